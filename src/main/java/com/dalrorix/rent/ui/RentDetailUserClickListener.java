/*
 * Handles a tap on a charter row in the rent detail list. It hides that row's red point, clears
 * the activity's charterId if it matches this charter, and opens UserInfoActivity with the charter
 * user's id and the charter status.
 */
package com.dalrorix.rent.ui;

import android.content.Intent;
import android.view.View;

class RentDetailUserClickListener implements View.OnClickListener {

	final MyRentDetailActivity.MyRentDetailListAdapter adapter;
	/**
	 * The holder and position are fixed when the listener is built, so the listener must be
	 * replaced whenever a recycled row is bound to a different position.
	 */
	final MyRentDetailActivity.MyRentDetailListAdapter.ViewHolder holder;
	final int position;

	RentDetailUserClickListener(MyRentDetailActivity.MyRentDetailListAdapter adapter,
			MyRentDetailActivity.MyRentDetailListAdapter.ViewHolder holder, int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// Hiding the red point here changes only the current view. Clearing charterId below is
		// what keeps the point hidden when the row is drawn again.
		holder.redPointIv.setVisibility(View.GONE);
		// The charter the screen was opened for keeps its red point hidden on later redraws.
		if (adapter.activity.charters.get(position).getCharterId().equals(adapter.activity.charterId)) {
			adapter.activity.charterId = null;
		}
		Intent intent = new Intent(adapter.activity, UserInfoActivity.class);
		// Both extras are read from the charter at the listener's position in the activity's
		// charters list at the time of the tap.
		intent.putExtra("userId", adapter.activity.charters.get(position).getUser().getUserId());
		intent.putExtra("charterStatus", adapter.activity.charters.get(position).getCharterStatus());
		adapter.activity.startActivity(intent);
	}

}
