/*
 * Debounced click handler that passes a tap on to ProfileDetailActivity.selectPic(), ignoring
 * rapid repeat taps so only one picture selection starts.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileSelectPicClickListener extends DebouncingOnClickListener {

	final ProfileDetailActivity$$ViewBinder binder;
	final ProfileDetailActivity activity;
	
	ProfileSelectPicClickListener(ProfileDetailActivity$$ViewBinder binder, ProfileDetailActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View v) {
		activity.selectPic();
	}

}
