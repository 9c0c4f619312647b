/*
 * Forwards a click on the view it is attached to into AboutActivity.back(), and the debouncing
 * base class decides when doClick runs.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutBackClickListener extends DebouncingOnClickListener {
	final AboutActivity$$ViewBinder binder;
	final AboutActivity activity;

	AboutBackClickListener(AboutActivity$$ViewBinder binder, AboutActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.back();
	}
}
