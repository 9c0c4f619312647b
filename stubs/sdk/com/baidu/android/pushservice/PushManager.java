// Stand-in for the Baidu push SDK's PushManager: startWork "binds" at once, handing a new channel
// id to onBind of each receiver the app's manifest registers for
// com.baidu.android.pushservice.action.RECEIVE, on the main thread.
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class PushManager {

    public static void startWork(final Context context, int loginType, final String apiKey) {
        final String userId = UUID.randomUUID().toString().replace("-", "");
        final String channelId = UUID.randomUUID().toString().replace("-", "");
        final String requestId = UUID.randomUUID().toString().replace("-", "");
        Intent intent = new Intent("com.baidu.android.pushservice.action.RECEIVE");
        intent.setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            final PushMessageReceiver receiver;
            try {
                receiver = (PushMessageReceiver) Class.forName(info.activityInfo.name, true,
                        context.getClassLoader()).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                Log.w("PushManager", "cannot create " + info.activityInfo.name, e);
                continue;
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    receiver.onBind(context, 0, apiKey, userId, channelId, requestId);
                }
            });
        }
    }
}
