/*
 * Sends a debounced click on the charter screen's back control to MyCharterActivity.back(),
 * keeping the binder and the activity.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCharterBackClickListener extends DebouncingOnClickListener {
    final MyCharterActivity$$ViewBinder binder;
    final MyCharterActivity activity;

    MyCharterBackClickListener(MyCharterActivity$$ViewBinder binder, MyCharterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
