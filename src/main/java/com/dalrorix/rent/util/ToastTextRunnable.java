/*
 * When run, shows a toast with the given text and duration. ToastUtils builds it with the
 * activity's application context and posts it to the UI thread only for non-empty text.
 */
package com.dalrorix.rent.util;

import android.content.Context;
import android.widget.Toast;

final class ToastTextRunnable implements Runnable {
    
    final Context context;
    final String text;
    final int duration;
    
    ToastTextRunnable(Context context, String text, int duration) {
        this.context = context;
        this.text = text;
        this.duration = duration;
    }

    @Override
    public void run() {
        Toast.makeText(context, text, duration).show();
    }

}
