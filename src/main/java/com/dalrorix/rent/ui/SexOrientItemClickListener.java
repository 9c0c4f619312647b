/*
 * Handles a click in the orientation list. It first refreshes the check mark, then returns the
 * choice to the caller and closes the activity. Positions 0, 1 and 2 map to the sex extra values
 * "1", "2" and "3"; any other position only refreshes the mark and leaves the activity open.
 */
package com.dalrorix.rent.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

class SexOrientItemClickListener implements AdapterView.OnItemClickListener {
    final SexOrientListActivity activity;

    SexOrientItemClickListener(SexOrientListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListView lv = (ListView) parent;
        // Single choice mode redraws the whole list so the adapter can clear the previous row's
        // mark. Other modes set only this row's mark from its checked state.
        if (lv.getChoiceMode() == ListView.CHOICE_MODE_SINGLE) {
            ((BaseAdapter) lv.getAdapter()).notifyDataSetChanged();
        } else {
            SexOrientListActivity.ViewHolder holder = (SexOrientListActivity.ViewHolder) view.getTag();
            if (lv.isItemChecked(position)) {
                holder.gouIv.setVisibility(View.VISIBLE);
            } else {
                holder.gouIv.setVisibility(View.GONE);
            }
        }

        Intent intent = new Intent();
        // The result is set before finish so the caller receives it.
        switch (position) {
            case 0:
                intent.putExtra("sex", "1");
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
            case 1:
                intent.putExtra("sex", "2");
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
            case 2:
                intent.putExtra("sex", "3");
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
        }
    }
}
