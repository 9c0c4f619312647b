/*
 * Handles a tap on a row of the pair choice list. It first updates the row's tick mark, then picks
 * a result from the tapped position, hands it to the caller with RESULT_OK and finishes the
 * activity.
 */
package com.dalrorix.rent.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

class PairChooseItemClickListener implements AdapterView.OnItemClickListener {

	final PairChooseListActivity activity;
	
	PairChooseItemClickListener(PairChooseListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ListView listView = (ListView) parent;
		// In single choice mode, redrawing the whole list lets the adapter's getView check each
		// row again, so only the new row keeps its tick. In other modes only the tapped row's tick
		// is switched, through its ViewHolder.
		if (listView.getChoiceMode() == ListView.CHOICE_MODE_SINGLE) {
			((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
		} else {
			PairChooseListActivity.ViewHolder holder = (PairChooseListActivity.ViewHolder) view.getTag();
			if (listView.isItemChecked(position)) {
				holder.gouIv.setVisibility(View.VISIBLE);
			} else {
				holder.gouIv.setVisibility(View.GONE);
			}
		}
		Intent intent = new Intent();
		// Position 0 returns pair "1" and position 1 returns pair "0". Any other position sets no
		// result and leaves the activity open.
		switch (position) {
		case 0:
			intent.putExtra("pair", "1");
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
			break;
		case 1:
			intent.putExtra("pair", "0");
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
			break;
		}
	}
	
}
