package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that passes a tap on to PriceActivity.complete(), ignoring rapid repeat
 * taps so complete() is not called twice.
 */
class PriceCompleteClickListener extends DebouncingOnClickListener {

	final PriceActivity$$ViewBinder binder;
	final PriceActivity activity;
	
	PriceCompleteClickListener(PriceActivity$$ViewBinder binder, PriceActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View v) {
		activity.complete();
	}

}
