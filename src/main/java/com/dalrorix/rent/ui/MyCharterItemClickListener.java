/*
 * Opens CharterUserInfoActivity for the clicked charter, copying seven fields of the record at the
 * stored position into intent extras. The position is fixed when the listener is made, so it must
 * still index the same record in charterList when the click arrives.
 */
package com.dalrorix.rent.ui;

import android.content.Intent;
import android.view.View;

class MyCharterItemClickListener implements View.OnClickListener {
    final MyCharterActivity.MyCharterListAdapter adapter;
    final int position;

    MyCharterItemClickListener(MyCharterActivity.MyCharterListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, CharterUserInfoActivity.class);
        intent.putExtra("userId", adapter.activity.charterList.get(position).getUserId());
        intent.putExtra("range", adapter.activity.charterList.get(position).getRentRange());
        intent.putExtra("schedule", adapter.activity.charterList.get(position).getSchedule());
        intent.putExtra("cipher", adapter.activity.charterList.get(position).getCipher());
        intent.putExtra("price", adapter.activity.charterList.get(position).getPrice());
        // The record's unit is sent under the key "type".
        intent.putExtra("type", adapter.activity.charterList.get(position).getUnit());
        intent.putExtra("charterStatus", adapter.activity.charterList.get(position).getCharterStatus());
        adapter.activity.startActivity(intent);
    }
}
