/*
 * Sends a debounced tap on the feedback screen's back control to FeedbackActivity.back(), through
 * ButterKnife's DebouncingOnClickListener, which calls doClick.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackBackClick extends DebouncingOnClickListener {

    final FeedbackActivity$$ViewBinder binder;
    final FeedbackActivity activity;

    FeedbackBackClick(FeedbackActivity$$ViewBinder binder, FeedbackActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
