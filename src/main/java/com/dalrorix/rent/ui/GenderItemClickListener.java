/*
 * Handles a tap in the gender choice list. It updates the check marks, returns the choice as the
 * "gender" result extra and finishes the activity.
 */
package com.dalrorix.rent.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

class GenderItemClickListener implements AdapterView.OnItemClickListener {

    final GenderChooseListActivity activity;

    GenderItemClickListener(GenderChooseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListView listView = (ListView) parent;
        // Single choice refreshes the whole list through the adapter. Other modes toggle only the
        // tapped row's mark.
        if (listView.getChoiceMode() == ListView.CHOICE_MODE_SINGLE) {
            BaseAdapter adapter = (BaseAdapter) listView.getAdapter();
            adapter.notifyDataSetChanged();
        } else {
            GenderChooseListActivity.ViewHolder holder = (GenderChooseListActivity.ViewHolder) view.getTag();
            if (listView.isItemChecked(position)) {
                holder.gouIv.setVisibility(View.VISIBLE);
            } else {
                holder.gouIv.setVisibility(View.GONE);
            }
        }
        Intent intent = new Intent();
        // The value is the 1-based position as a string, so row 0 returns "1" and row 1 returns
        // "2". The result depends on the row order of items.
        intent.putExtra("gender", String.valueOf(position + 1));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
