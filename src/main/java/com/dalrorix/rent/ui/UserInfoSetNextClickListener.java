/*
 * Debounced click listener that sends each accepted click to the user info setup activity's next
 * method, keeping the binder and target activity.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoSetNextClickListener extends DebouncingOnClickListener {
    final UserInfoSetActivity$$ViewBinder binder;
    final UserInfoSetActivity activity;

    UserInfoSetNextClickListener(UserInfoSetActivity$$ViewBinder binder, UserInfoSetActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.next();
    }
}
