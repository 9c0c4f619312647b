/*
 * Shows a text and a checkbox for each string. The ticks are drawn from the static isSelected map
 * rather than the CheckBox, so they survive row recycling. Each new adapter replaces the map with
 * all-false entries, so only one adapter's state exists at a time and earlier ticks are lost.
 */
package com.dalrorix.rent.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalrorix.rent.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Multi-choice list of rent range items. The ticked state of each position is kept in a static map
 * that RentRangeItemClickListener updates and RentRangeListActivity reads.
 */
public class RangeSelectAdapter extends BaseAdapter {

    /**
     * Keyed by position from 0 to size minus 1. Anyone reading it through getIsSelected sees the
     * map of the most recently built adapter.
     */
    private static HashMap<Integer, Boolean> isSelected;

    private ArrayList<String> list;
    private LayoutInflater inflater;

    public RangeSelectAdapter(ArrayList<String> list, Context context) {
        this.list = list;
        inflater = LayoutInflater.from(context);
        // Every position starts unticked.
        isSelected = new HashMap<Integer, Boolean>();
        for (int i = 0; i < list.size(); i++) {
            isSelected.put(i, false);
        }
    }

    /**
     * Returns the live map, not a copy; changes made through it appear on the next getView.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        rangeItemHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the layout parameters of the row's root are not
            // applied.
            convertView = inflater.inflate(R.layout.listitem_rent_range, null);
            holder = new rangeItemHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.item_tv);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.item_cb);
            // Keeping the holder in the tag saves the findViewById calls when a row is reused.
            convertView.setTag(holder);
        } else {
            holder = (rangeItemHolder) convertView.getTag();
        }
        holder.textView.setText(list.get(position));
        // Positions must stay within the list size the constructor saw, since only those keys
        // exist in the map.
        holder.checkBox.setChecked(isSelected.get(position));
        return convertView;
    }
}
