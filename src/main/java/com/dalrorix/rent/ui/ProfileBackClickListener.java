/*
 * Debounced click handler that passes a tap on to ProfileDetailActivity.back(), ignoring rapid
 * repeat taps so back() runs only once.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileBackClickListener extends DebouncingOnClickListener {

	final ProfileDetailActivity$$ViewBinder binder;
	final ProfileDetailActivity activity;
	
	ProfileBackClickListener(ProfileDetailActivity$$ViewBinder binder, ProfileDetailActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View v) {
		activity.back();
	}

}
