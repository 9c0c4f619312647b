/*
 * Runs on the main looper and implements press-back-twice-to-exit. Message 100 is a back press,
 * and message 200, queued two seconds after a first press, clears the pending flag.
 */
package com.dalrorix.rent.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dalrorix.rent.R;
import com.dalrorix.rent.util.ToastUtils;

class MainMessageHandler extends Handler {
    MainActivity activity;
    volatile boolean exitPending;

    MainMessageHandler(MainActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                // back pressed: exit on a second press within two seconds
                removeMessages(200);
                if (exitPending) {
                    activity.exitApp();
                } else {
                    exitPending = true;
                    sendEmptyMessageDelayed(200, 2000);
                    ToastUtils.showShort(activity, R.string.click_back_again_to_exit);
                }
                break;
            case 200:
                exitPending = false;
                break;
            default:
                break;
        }
    }
}
