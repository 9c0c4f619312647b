// Stand-in for the Baidu push SDK's PushManager: startWork "binds" at once, broadcasting new ids
// to the app's receiver for com.baidu.android.pushservice.action.RECEIVE, whose onBind gets them.
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class PushManager {

    public static void startWork(Context context, int loginType, String apiKey) {
        context.sendBroadcast(new Intent("com.baidu.android.pushservice.action.RECEIVE")
                .setPackage(context.getPackageName())
                .putExtra("appid", apiKey)
                .putExtra("userId", UUID.randomUUID().toString())
                .putExtra("channelId", UUID.randomUUID().toString())
                .putExtra("requestId", UUID.randomUUID().toString()));
    }
}
