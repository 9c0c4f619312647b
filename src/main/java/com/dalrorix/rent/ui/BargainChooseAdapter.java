/*
 * Feeds the bargain choice ListView. The count, items and row text all come from the activity's
 * options list, so the adapter holds no data of its own and shows whatever options contains when a
 * row is drawn. Each row's check mark mirrors the ListView's checked state.
 */
package com.dalrorix.rent.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.dalrorix.rent.R;

public class BargainChooseAdapter extends BaseAdapter {
    private LayoutInflater inflater; // 加载XML
    final BargainChooseListActivity activity;
    public BargainChooseAdapter(BargainChooseListActivity activity) {
        this.activity = activity;
        inflater= LayoutInflater.from(activity);
    }
    @Override
    public int getCount() {
        return activity.options.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.options.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift if options changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BargainChooseListActivity.ViewHolder holder = null;
        // New rows are inflated once and keep their ViewHolder in the view tag. Recycled rows
        // reuse that holder, which skips the view lookups.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.listitem_choose, null);
            holder = new BargainChooseListActivity.ViewHolder(activity,convertView);
            convertView.setTag(holder);

        }else {
            holder = (BargainChooseListActivity.ViewHolder) convertView.getTag();
        }
        holder.textTv.setText(activity.options.get(position));
        // Because the check mark is read from the ListView on every draw, calling
        // notifyDataSetChanged after a click is enough to move it. The parent must be a ListView,
        // or this cast throws.
        if(((ListView) parent).isItemChecked(position)){
            holder.gouIv.setVisibility(View.VISIBLE);
        }else {
            holder.gouIv.setVisibility(View.GONE);
        }
        return convertView;
    }
}
