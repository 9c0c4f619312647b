/*
 * Sends a debounced tap on the help screen's feedback control to HelpActivity.feedback(), through
 * ButterKnife's DebouncingOnClickListener, which calls doClick.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpFeedbackClick extends DebouncingOnClickListener {

    final HelpActivity$$ViewBinder binder;
    final HelpActivity activity;

    HelpFeedbackClick(HelpActivity$$ViewBinder binder, HelpActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.feedback();
    }
}
