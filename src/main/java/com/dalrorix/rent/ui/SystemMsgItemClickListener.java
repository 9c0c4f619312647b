/*
 * Opens the rent detail screen for a system message that names a related user, passing that user
 * id, the charter id and the destination rent id. Clicks on messages whose related user id is null
 * or empty do nothing.
 */
package com.dalrorix.rent.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

class SystemMsgItemClickListener implements AdapterView.OnItemClickListener {
    final SystemMsgActivity activity;

    SystemMsgItemClickListener(SystemMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!TextUtils.isEmpty(activity.messages.get(position).getAboutUserId())) {
            Intent intent = new Intent(activity, MyRentDetailActivity.class);
            intent.putExtra("userId", activity.messages.get(position).getAboutUserId());
            intent.putExtra("charterId", activity.messages.get(position).getCharterId());
            intent.putExtra("rentId", activity.messages.get(position).getDestRentId());
            activity.startActivity(intent);
        }
    }
}
