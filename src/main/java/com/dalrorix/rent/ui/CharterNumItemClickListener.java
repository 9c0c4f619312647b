/*
 * Handles a tap in the charter-number list. It refreshes the row check marks, returns the chosen
 * number as the "charterNum" result extra and closes the activity.
 */
package com.dalrorix.rent.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

class CharterNumItemClickListener implements AdapterView.OnItemClickListener {

    final CharterNumListActivity activity;

    CharterNumItemClickListener(CharterNumListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListView listView = (ListView) parent;
        // In single-choice mode the adapter redraws every row, so the old check mark clears and
        // the new one shows. Other modes only toggle the tapped row's mark from the holder stored
        // in its tag.
        if (listView.getChoiceMode() == ListView.CHOICE_MODE_SINGLE) {
            BaseAdapter adapter = (BaseAdapter) listView.getAdapter();
            adapter.notifyDataSetChanged();
        } else {
            CharterNumListActivity.ViewHolder holder = (CharterNumListActivity.ViewHolder) view.getTag();
            if (listView.isItemChecked(position)) {
                holder.gouIv.setVisibility(View.VISIBLE);
            } else {
                holder.gouIv.setVisibility(View.GONE);
            }
        }
        Intent intent = new Intent();
        // Only positions 0 to 3 map to a value: 0→"0", 1→"3", 2→"5", 3→"10". Any other position
        // sets no result and leaves the activity open, so these cases must stay in step with the
        // order of activity.items.
        switch (position) {
            case 0:
                intent.putExtra("charterNum", "0");
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
            case 1:
                intent.putExtra("charterNum", "3");
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
            case 2:
                intent.putExtra("charterNum", "5");
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
            case 3:
                intent.putExtra("charterNum", "10");
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;

        }
    }
}
