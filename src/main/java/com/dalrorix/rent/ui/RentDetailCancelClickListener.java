/*
 * Click handler for one row of the rent detail list. It finds that row's charter in the activity's
 * charters list and passes its id to MyRentDetailActivity.cancelCharter.
 */
package com.dalrorix.rent.ui;

import android.view.View;

class RentDetailCancelClickListener implements View.OnClickListener {

	final MyRentDetailActivity.MyRentDetailListAdapter adapter;
	final int position;

	RentDetailCancelClickListener(MyRentDetailActivity.MyRentDetailListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The charter id is looked up at click time, so position must still be valid in charters.
		adapter.activity.cancelCharter(adapter.activity.charters.get(position).getCharterId());
	}

}
