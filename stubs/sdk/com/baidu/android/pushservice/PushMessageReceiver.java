// Stand-in for the Baidu push SDK's PushMessageReceiver: the callbacks the app's receiver
// overrides; PushManager's bind broadcast goes to onBind, and a notification-arrived or
// notification-click broadcast (extras title, description, customContentString) goes to
// onNotificationArrived or onNotificationClicked.
package com.baidu.android.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only these three actions are handled; unlike the SDK, nothing here ever calls onMessage,
        // onUnbind or the tag callbacks.
        if ("com.baidu.android.pushservice.action.RECEIVE".equals(intent.getAction())) {
            // errorCode is always 0, so the app never sees a failed bind.
            onBind(context, 0, intent.getStringExtra("appid"), intent.getStringExtra("userId"),
                    intent.getStringExtra("channelId"), intent.getStringExtra("requestId"));
        } else if ("com.baidu.android.pushservice.action.notification.CLICK".equals(intent.getAction())) {
            onNotificationClicked(context, intent.getStringExtra("title"),
                    intent.getStringExtra("description"), intent.getStringExtra("customContentString"));
        } else if ("com.baidu.android.pushservice.action.notification.ARRIVED".equals(intent.getAction())) {
            onNotificationArrived(context, intent.getStringExtra("title"),
                    intent.getStringExtra("description"), intent.getStringExtra("customContentString"));
        }
    }

    public abstract void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId);

    public abstract void onUnbind(Context context, int errorCode, String requestId);

    public abstract void onSetTags(Context context, int errorCode, List<String> sucessTags, List<String> failTags, String requestId);

    public abstract void onDelTags(Context context, int errorCode, List<String> sucessTags, List<String> failTags, String requestId);

    public abstract void onListTags(Context context, int errorCode, List<String> tags, String requestId);

    public abstract void onMessage(Context context, String message, String customContentString);

    public abstract void onNotificationArrived(Context context, String title, String description, String customContent);

    public abstract void onNotificationClicked(Context context, String title, String description, String customContent);
}
