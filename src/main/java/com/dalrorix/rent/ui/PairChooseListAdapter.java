/*
 * Adapter for the pair choice list that draws each string in the activity's items list as a row.
 * The tick icon shows whether the ListView marks that row as checked. Row data is read live from
 * activity.items, and the tick state from the list's choice state, so both must be current before
 * a redraw.
 */
package com.dalrorix.rent.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.dalrorix.rent.R;

/**
 * 选择列表 适配器
 * 
 */
public class PairChooseListAdapter extends BaseAdapter {

    /**
     * 布局填充器
     */
    private LayoutInflater inflater;

    /**
     * 当前Activity
     */
    final PairChooseListActivity activity;

    /**
     * 构造方法
     * 
     * @param activity 当前Activity
     */
    public PairChooseListAdapter(PairChooseListActivity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount() {
        // The count is read from the activity's list each time, so changes to items show only
        // after notifyDataSetChanged.
        return activity.items.size();
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position) {
        return activity.items.get(position);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        // Row ids are the positions themselves, so an id no longer matches the same item after
        // items are added or removed.
        return position;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PairChooseListActivity.ViewHolder holder;
        // A new row is inflated only when there is no recycled view. A recycled view reuses the
        // ViewHolder stored in its tag, so every row must be given a holder when it is first
        // created.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_choose, null);
            holder = new PairChooseListActivity.ViewHolder(activity, convertView);
            convertView.setTag(holder);
        } else {
            holder = (PairChooseListActivity.ViewHolder) convertView.getTag();
        }
        // The text and the tick are reset on every call, so a recycled row never keeps the
        // previous row's state.
        holder.textTv.setText(activity.items.get(position));
        // This cast assumes the adapter is attached to a ListView. The tick comes from
        // isItemChecked, not from the data, which is why the item click listener redraws the list
        // after the selection changes.
        ListView listView = (ListView) parent;
        if (listView.isItemChecked(position)) {
            // 显示打勾标识
            holder.gouIv.setVisibility(View.VISIBLE);
        } else {
            // 隐藏打勾标识
            holder.gouIv.setVisibility(View.GONE);
        }
        return convertView;
    }

}
