/*
 * Feeds an expandable list from the help screen's data. Group rows are read from activity.items
 * and child rows from activity.groupedItems, so both lists must stay index-aligned, with one
 * sublist per item. Each row view is inflated once and then reused through a holder kept in its
 * tag. Ids are not stable, and no child can be selected.
 */
package com.dalrorix.rent.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorix.rent.R;

class HelpListAdapter extends BaseExpandableListAdapter {
    final HelpActivity activity;
    public HelpListAdapter(HelpActivity activity) {
        this.activity = activity;
        // The inflater is made once from the activity and reused for every new row.
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Reads from groupedItems, so an index outside the rebuilt groups throws.
        return activity.groupedItems.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every child reports id 0; because hasStableIds returns false, the list does not depend
        // on these ids.
        return 0;
    }

    private LayoutInflater inflater;

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        HelpChildHolder holder;
        // A null convertView means there is no row to recycle: a new row is inflated, its views
        // are looked up once, and the holder is stored in the tag for later calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_expendlist_child, null);
            holder = new HelpChildHolder(this);
            holder.contentTv = (TextView) convertView.findViewById(R.id.listitem_expendlist_child_tv);
            holder.layout = (LinearLayout) convertView.findViewById(R.id.list_item_child_ll);
            convertView.setTag(holder);
        } else {
            holder = (HelpChildHolder) convertView.getTag();
        }
        // Child rows show the record's reply text, while group rows show its content.
        holder.contentTv.setText(activity.groupedItems.get(groupPosition).get(childPosition).getReplay());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // HelpSuccessListener fills each sublist with exactly one record, so this returns 1 for
        // every group it built.
        return activity.groupedItems.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return activity.items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // The group count comes from items, while the child lookups go through groupedItems, so
        // the two sizes must match.
        return activity.items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        HelpGroupHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_expendlist_group, null);
            holder = new HelpGroupHolder(this);
            holder.contentTv = (TextView) convertView.findViewById(R.id.listitem_expendlist_group_tv);
            holder.layout = (RelativeLayout) convertView.findViewById(R.id.list_item_group_rl);
            convertView.setTag(holder);
        } else {
            holder = (HelpGroupHolder) convertView.getTag();
        }
        holder.contentTv.setText(activity.items.get(groupPosition).getContent());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
