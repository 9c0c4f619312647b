package com.dalrorix.rent.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * Returns the tapped region as "provinceCode" and "provinceName" extras and closes the list.
 */
class CityItemClickListener implements AdapterView.OnItemClickListener {

    final CityListActivity activity;

    CityItemClickListener(CityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListView listView = (ListView) parent;
        if (listView.getChoiceMode() == ListView.CHOICE_MODE_SINGLE) {
            BaseAdapter adapter = (BaseAdapter) listView.getAdapter();
            adapter.notifyDataSetChanged();
        } else {
            CityListActivity.ViewHolder holder = (CityListActivity.ViewHolder) view.getTag();
            if (listView.isItemChecked(position)) {
                holder.gouIv.setVisibility(View.VISIBLE);
            } else {
                holder.gouIv.setVisibility(View.GONE);
            }
        }
        // Reads both parallel lists at the row position, so they must match the rows in length and
        // order. Row 0 is the entry added ahead of the server data, with an empty string in
        // provinceCodes.
        Intent intent = new Intent();
        intent.putExtra("provinceCode", activity.provinceCodes.get(position));
        intent.putExtra("provinceName", activity.provinceNames.get(position));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
