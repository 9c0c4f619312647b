/*
 * Holds the adapter only to reach its activity. On click it forwards the row's charter id to
 * payCharter and does nothing else, leaving dialogs and requests to the activity.
 */
package com.dalrorix.rent.ui;

import android.view.View;

/**
 * Pays for the charter on the bound row. The id is read from charterList only when clicked, so
 * position must still index that list.
 */
class CharterPayClickListener implements View.OnClickListener {
    final MyCharterActivity.MyCharterListAdapter adapter;
    final int position;

    CharterPayClickListener(
            MyCharterActivity.MyCharterListAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.payCharter(adapter.activity.charterList.get(position).getCharterId());
    }
}
