/*
 * Debounced click handler that passes a tap on to PairChooseListActivity.back(). Butter Knife's
 * DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap calls back() only
 * once.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PairChooseBackClickListener extends DebouncingOnClickListener {

	final PairChooseListActivity$$ViewBinder binder;
	final PairChooseListActivity activity;
	
	PairChooseBackClickListener(PairChooseListActivity$$ViewBinder binder, PairChooseListActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View v) {
		activity.back();
	}

}
