/*
 * Fills a ListView of choice rows from the activity's orientNames list, each row showing a name
 * and a check mark image. Row views are recycled through a holder kept as the view tag, and each
 * mark follows the list's checked state for that position.
 */
package com.dalrorix.rent.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.dalrorix.rent.R;

public class SexOrientListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    final SexOrientListActivity activity;

    public SexOrientListAdapter(SexOrientListActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {

        return activity.orientNames.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.orientNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply the row positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SexOrientListActivity.ViewHolder holder;
        if (convertView == null) {
            // A new row is inflated only when no recycled view is offered; its holder is tagged
            // onto it for later reuse.
            convertView = inflater.inflate(R.layout.listitem_choose, null);
            holder = new SexOrientListActivity.ViewHolder(activity, convertView);
            convertView.setTag(holder);
        } else {
            holder = (SexOrientListActivity.ViewHolder) convertView.getTag();
        }

        holder.textTv.setText(activity.orientNames.get(position));
        // The parent must be a ListView, because the mark is read from its checked items;
        // redrawing the list refreshes every mark.
        ListView lv = (ListView) parent;
        if (lv.isItemChecked(position)) {
            holder.gouIv.setVisibility(View.VISIBLE);
        } else {
            holder.gouIv.setVisibility(View.GONE);
        }
        return convertView;
    }
}
