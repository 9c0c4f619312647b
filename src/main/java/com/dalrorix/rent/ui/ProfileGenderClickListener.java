/*
 * Debounced click handler that passes a tap on to ProfileDetailActivity.genderLayout(), ignoring
 * rapid repeat taps so it is called only once.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileGenderClickListener extends DebouncingOnClickListener {

	final ProfileDetailActivity$$ViewBinder binder;
	final ProfileDetailActivity activity;
	
	ProfileGenderClickListener(ProfileDetailActivity$$ViewBinder binder, ProfileDetailActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View v) {
		activity.genderLayout();
	}

}
