/*
 * Sends a debounced tap on the feedback submit control to FeedbackActivity.commit(); the debounce
 * drops taps that come too close together.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackCommitClick extends DebouncingOnClickListener {

    final FeedbackActivity$$ViewBinder binder;
    final FeedbackActivity activity;

    FeedbackCommitClick(FeedbackActivity$$ViewBinder binder, FeedbackActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.commit();
    }
}
