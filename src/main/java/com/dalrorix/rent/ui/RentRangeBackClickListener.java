/*
 * Debounced click listener that sends each accepted click to the range list activity's back
 * method, keeping both the view binder and the target activity.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RentRangeBackClickListener extends DebouncingOnClickListener {
    final RentRangeListActivity$$ViewBinder binder;
    final RentRangeListActivity activity;

    RentRangeBackClickListener(RentRangeListActivity$$ViewBinder binder, RentRangeListActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
