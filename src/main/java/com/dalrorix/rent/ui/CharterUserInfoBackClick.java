/*
 * Sends a debounced tap on the back control of the charter user info screen to
 * CharterUserInfoActivity.back(), through ButterKnife's DebouncingOnClickListener, which calls
 * doClick.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CharterUserInfoBackClick extends DebouncingOnClickListener {

    final CharterUserInfoActivity$$ViewBinder binder;
    final CharterUserInfoActivity activity;

    CharterUserInfoBackClick(CharterUserInfoActivity$$ViewBinder binder, CharterUserInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
