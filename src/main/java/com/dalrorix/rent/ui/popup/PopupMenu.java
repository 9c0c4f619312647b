/*
 * Wraps a PopupWindow around the ListView from title_popup. addAction appends items to the shared
 * actions list. ActionAdapter reads that list for each row, and ActionClickListener maps a tapped
 * row back to the same index, so insertion order is the position the callback gets.
 * setItemOnClickListener must be called before the first tap, because the click handler calls the
 * listener directly.
 */
package com.dalrorix.rent.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalrorix.rent.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down list of FilterItem titles under an anchor view. A tap dismisses it and tells the
 * OnItemClickListener.
 */
public class PopupMenu extends PopupWindow {

    private Context context;
    private ListView listView;
    List<FilterItem> actions = new ArrayList<FilterItem>();
    OnItemClickListener itemOnClickListener;
    /**
     * Created by the field initializer, so it exists before the constructor sets it on the list.
     */
    private ActionAdapter adapter = new ActionAdapter(this);

    public PopupMenu(Context context, int width, int height) {
        // The final true makes the window focusable, so it receives key events such as back while
        // it is shown.
        super(LayoutInflater.from(context).inflate(R.layout.title_popup, null), width, height, true);
        this.context = context;
        // A background lets a touch outside dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        listView = (ListView) getContentView().findViewById(R.id.title_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ActionClickListener(this));
    }

    public void addAction(FilterItem action) {
        actions.add(action);
        // Lets a menu that is already showing draw the new row.
        adapter.notifyDataSetChanged();
    }

    public void setItemOnClickListener(OnItemClickListener listener) {
        itemOnClickListener = listener;
    }

    public void show(View anchor) {
        // Places the popup below the anchor, aligned with its left edge.
        showAsDropDown(anchor);
    }

    static class ActionClickListener implements AdapterView.OnItemClickListener {
        final PopupMenu popup;

        ActionClickListener(PopupMenu popup) {
            this.popup = popup;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Dismissed before the callback, so the listener sees a closed menu and may open
            // another.
            popup.dismiss();
            popup.itemOnClickListener.onItemClick(popup.actions.get(position), position);
        }
    }

    static class ActionAdapter extends BaseAdapter {
        final PopupMenu popup;

        ActionAdapter(PopupMenu popup) {
            this.popup = popup;
        }

        @Override
        public int getCount() {
            return popup.actions.size();
        }

        @Override
        public Object getItem(int position) {
            return popup.actions.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions; the adapter offers no stable ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused and only a missing row is inflated. The item layout's root
            // is cast to TextView below, so it must be one.
            if (convertView == null) {
                convertView = LayoutInflater.from(popup.context).inflate(R.layout.title_popup_item, parent, false);
            }
            ((TextView) convertView).setText(popup.actions.get(position).title);
            return convertView;
        }
    }
}
