/*
 * Sends a debounced tap on the gender choice list's back control to
 * GenderChooseListActivity.back(), through ButterKnife's DebouncingOnClickListener, which calls
 * doClick.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GenderBackClick extends DebouncingOnClickListener {

    final GenderChooseListActivity$$ViewBinder binder;
    final GenderChooseListActivity activity;

    GenderBackClick(GenderChooseListActivity$$ViewBinder binder, GenderChooseListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
