/*
 * Debounced click listener that sends each accepted click to the orientation list activity's back
 * method, keeping the view binder and target activity.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SexOrientBackClickListener extends DebouncingOnClickListener {
    final SexOrientListActivity$$ViewBinder binder;
    final SexOrientListActivity activity;

    SexOrientBackClickListener(SexOrientListActivity$$ViewBinder binder, SexOrientListActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
