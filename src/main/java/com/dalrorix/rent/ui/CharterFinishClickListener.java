/*
 * One instance is made per row, and its position is fixed when it is built. A click hands that
 * row's charter id to MyCharterActivity.finishCharter, which does all of the actual work.
 */
package com.dalrorix.rent.ui;

import android.view.View;

/**
 * Finishes the charter on the bound row. The id is read from charterList only when clicked, so
 * position must still index that list.
 */
class CharterFinishClickListener implements View.OnClickListener {

    final MyCharterActivity.MyCharterListAdapter adapter;
    final int position;


    CharterFinishClickListener(
            MyCharterActivity.MyCharterListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        adapter.activity.finishCharter(adapter.activity.charterList.get(position).getCharterId());
    }
}
