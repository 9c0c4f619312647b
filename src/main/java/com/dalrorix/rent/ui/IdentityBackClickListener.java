/*
 * Sends a debounced click on the identity screen's back control to IdentityActivity.back(),
 * keeping the binder and the activity.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IdentityBackClickListener extends DebouncingOnClickListener {
    final IdentityActivity$$ViewBinder binder;
    final IdentityActivity activity;

    IdentityBackClickListener(IdentityActivity$$ViewBinder binder, IdentityActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
