/*
 * When its broadcast arrives, it makes MainActivity's red-point indicator visible; nothing in this
 * listener hides it again.
 */
package com.dalrorix.rent.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

class MainRedPointReceiver extends BroadcastReceiver {
    final MainActivity activity;

    MainRedPointReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //显示红点
        activity.redPointIv.setVisibility(View.VISIBLE);
    }
}
