/*
 * Click handler for one row of the rent detail list. It opens PhotoAlbumActivity with the row's
 * charter id and the current rent id as the charterId and rentId extras.
 */
package com.dalrorix.rent.ui;

import android.content.Intent;
import android.view.View;

class RentDetailCompletedAlbumClickListener implements View.OnClickListener {

	final MyRentDetailActivity.MyRentDetailListAdapter adapter;
	/**
	 * Row index fixed when the listener is built; it does not follow later changes to charters.
	 */
	final int position;

	RentDetailCompletedAlbumClickListener(MyRentDetailActivity.MyRentDetailListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Both extras are read at click time: the charter comes from charters at position, and the
		// rent id from the current detail.
		Intent intent = new Intent(adapter.activity, PhotoAlbumActivity.class);
		intent.putExtra("charterId", adapter.activity.charters.get(position).getCharterId());
		// detailResponse and its rent must already be set when the row is tapped.
		intent.putExtra("rentId", adapter.activity.detailResponse.getRent().getRentId());
		adapter.activity.startActivity(intent);
	}

}
