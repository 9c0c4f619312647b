/*
 * Debounced click listener that sends each accepted click to the range list activity's complete
 * method, keeping both the view binder and the target activity.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RentRangeCompleteClickListener extends DebouncingOnClickListener {
    final RentRangeListActivity$$ViewBinder binder;
    final RentRangeListActivity activity;

    RentRangeCompleteClickListener(RentRangeListActivity$$ViewBinder binder, RentRangeListActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.complete();
    }
}
