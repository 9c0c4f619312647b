/*
 * Debounced click listener that sends each accepted click to the system message activity's back
 * method, keeping the binder and target activity.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SystemMsgBackClickListener extends DebouncingOnClickListener {
    final SystemMsgActivity$$ViewBinder binder;
    final SystemMsgActivity activity;

    SystemMsgBackClickListener(SystemMsgActivity$$ViewBinder binder, SystemMsgActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
