/*
 * Debounced click listener that sends each accepted click to the user info activity's back method,
 * keeping the binder and target activity.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoBackClickListener extends DebouncingOnClickListener {
    final UserInfoActivity$$ViewBinder binder;
    final UserInfoActivity activity;

    UserInfoBackClickListener(UserInfoActivity$$ViewBinder binder, UserInfoActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
