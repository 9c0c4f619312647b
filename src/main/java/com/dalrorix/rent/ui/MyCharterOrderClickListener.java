/*
 * On click, passes the charterId of the record at the stored position to
 * MyCharterActivity.cancelCharter.
 */
package com.dalrorix.rent.ui;

import android.view.View;

class MyCharterOrderClickListener implements View.OnClickListener {
    final MyCharterActivity.MyCharterListAdapter adapter;
    final int position;

    MyCharterOrderClickListener(MyCharterActivity.MyCharterListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.cancelCharter(adapter.activity.charterList.get(position).getCharterId());
    }
}
