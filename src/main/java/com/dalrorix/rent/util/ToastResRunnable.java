/*
 * When run, shows a toast from a string resource with the given duration. ToastUtils builds it
 * with the activity's application context and posts it to the UI thread.
 */
package com.dalrorix.rent.util;

import android.content.Context;
import android.widget.Toast;

final class ToastResRunnable implements Runnable {
    
    final Context context;
    final int resId;
    final int duration;
    
    ToastResRunnable(Context context, int resId, int duration) {
        this.context = context;
        this.resId = resId;
        this.duration = duration;
    }

    @Override
    public void run() {
        Toast.makeText(context, resId, duration).show();
    }

}
