/*
 * Sends a debounced tap on the back control of the desire choice list to
 * DesireChooseListActivity.back(), through ButterKnife's DebouncingOnClickListener, which calls
 * doClick.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DesireBackClick extends DebouncingOnClickListener {

    final DesireChooseListActivity$$ViewBinder binder;
    final DesireChooseListActivity activity;

    DesireBackClick(DesireChooseListActivity$$ViewBinder binder, DesireChooseListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
