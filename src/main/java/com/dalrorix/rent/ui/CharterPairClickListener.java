/*
 * Forwards a click on the view it is attached to into CharterActivity.pair(), and the ButterKnife
 * debouncing base class calls doClick.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CharterPairClickListener extends DebouncingOnClickListener {
	final CharterActivity$$ViewBinder binder;
	final CharterActivity activity;

	CharterPairClickListener(CharterActivity$$ViewBinder binder, CharterActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.pair();
	}
}
