/*
 * Sends a debounced tap on the charter-number list's back control to
 * CharterNumListActivity.back(), using ButterKnife's DebouncingOnClickListener, which calls
 * doClick.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CharterNumListBackClick extends DebouncingOnClickListener {

    final CharterNumListActivity$$ViewBinder binder;
    final CharterNumListActivity activity;

    CharterNumListBackClick(CharterNumListActivity$$ViewBinder binder, CharterNumListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
