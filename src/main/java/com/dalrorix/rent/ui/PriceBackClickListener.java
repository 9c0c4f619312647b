package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that passes a tap on to PriceActivity.back(), ignoring rapid repeat taps
 * so back() runs only once.
 */
class PriceBackClickListener extends DebouncingOnClickListener {

	final PriceActivity$$ViewBinder binder;
	final PriceActivity activity;
	
	PriceBackClickListener(PriceActivity$$ViewBinder binder, PriceActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View v) {
		activity.back();
	}

}
