/*
 * Carries out the splash screen's delayed navigation. Message 1000 opens the main activity with
 * the checkVersion extra, and 1001 opens the view pager activity; either way the splash activity
 * then finishes. Every message, handled or not, is also passed to the base handler.
 */
package com.dalrorix.rent.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class SplashHandler extends Handler {
    final SplashActivity activity;

    SplashHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                Intent intent = new Intent();
                intent.setClass(activity, MainActivity.class);
                intent.putExtra("checkVersion", "110");//选择版本更新标识
                activity.startActivity(intent);
                activity.finish();
                break;
            case 1001:
                Intent intent2 = new Intent();
                intent2.setClass(activity, ViewPagerActivity.class);
                activity.startActivity(intent2);
                activity.finish();
                break;
        }
        super.handleMessage(msg);
    }
}
