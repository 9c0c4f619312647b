/*
 * Sends a debounced tap on the province list's back control to CityListActivity.back(), through
 * ButterKnife's DebouncingOnClickListener, which calls doClick.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CityListBackClick extends DebouncingOnClickListener {

    final CityListActivity$$ViewBinder binder;
    final CityListActivity activity;

    CityListBackClick(CityListActivity$$ViewBinder binder, CityListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
