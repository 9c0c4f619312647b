/*
 * Feeds the province choice list. Rows are read live from activity.provinceNames, which
 * CityListResponseListener fills. Each row is a recycled listitem_choose view whose holder is kept
 * in its tag.
 */
package com.dalrorix.rent.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.dalrorix.rent.R;

/**
 * Rows come from activity.provinceNames. The check mark follows the ListView's checked state.
 */
public class CityListAdapter extends BaseAdapter {

    final CityListActivity activity;

    public CityListAdapter(CityListActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return activity.provinceNames.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.provinceNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position. The click handler uses the position to index the parallel
        // code list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityListActivity.ViewHolder holder = null;
        if (convertView == null) {
            // Inflation happens only for a new view. A recycled view reuses the holder from its
            // tag, so it skips findViewById work.
            convertView = inflater.inflate(R.layout.listitem_choose, null);
            holder = new CityListActivity.ViewHolder(activity, convertView);
            convertView.setTag(holder);
        } else {
            holder = (CityListActivity.ViewHolder) convertView.getTag();
        }
        holder.textTv.setText(activity.provinceNames.get(position));
        ListView lv = (ListView) parent;
        // Both branches set visibility because a recycled row may still show the previous row's
        // mark.
        if (lv.isItemChecked(position)) {
            holder.gouIv.setVisibility(View.VISIBLE);
        } else {
            holder.gouIv.setVisibility(View.GONE);
        }
        return convertView;
    }

    private LayoutInflater inflater;
}
