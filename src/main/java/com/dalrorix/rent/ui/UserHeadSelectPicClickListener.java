/*
 * Debounced click listener that sends each accepted click to the head picture activity's selectPic
 * method, keeping the binder and target activity.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserHeadSelectPicClickListener extends DebouncingOnClickListener {
    final UserHeadSculptureSetActivity$$ViewBinder binder;
    final UserHeadSculptureSetActivity activity;

    UserHeadSelectPicClickListener(UserHeadSculptureSetActivity$$ViewBinder binder, UserHeadSculptureSetActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.selectPic();
    }
}
