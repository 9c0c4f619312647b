/*
 * Sends a debounced click on the identity screen's commit control to IdentityActivity.commit(),
 * keeping the binder and the activity.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IdentityCommitClickListener extends DebouncingOnClickListener {
    final IdentityActivity$$ViewBinder binder;
    final IdentityActivity activity;

    IdentityCommitClickListener(IdentityActivity$$ViewBinder binder, IdentityActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.commit();
    }
}
