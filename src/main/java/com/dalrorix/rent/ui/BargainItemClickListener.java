/*
 * Handles a tap on a bargain option. It first updates the check marks, then returns the choice to
 * the calling screen as a "bargain" string extra and closes the activity.
 */
package com.dalrorix.rent.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

 class BargainItemClickListener implements AdapterView.OnItemClickListener {
     final BargainChooseListActivity activity;
    BargainItemClickListener(BargainChooseListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListView lst = (ListView) parent;
        // In single-choice mode, checking one row unchecks another, so every row is redrawn
        // through the adapter. In other modes, only the tapped row's mark is toggled through its
        // ViewHolder tag.
        if (lst.getChoiceMode() == ListView.CHOICE_MODE_SINGLE) {
            ((BaseAdapter) lst.getAdapter()).notifyDataSetChanged();
        } else {
            BargainChooseListActivity.ViewHolder holder = (BargainChooseListActivity.ViewHolder) view.getTag();
            if (lst.isItemChecked(position)) {
               holder.gouIv.setVisibility(View.VISIBLE);
            } else {
                holder.gouIv.setVisibility(View.GONE);
            }
        }
        //设置Intent
        Intent intent=new Intent();
        //通过switch判断用户单击了哪一个条目，然后用相应数据填充intent,然后通过setResult放入intent
        switch(position)
        {
            // Position 0 returns "1" and position 1 returns "0". Any other position sets no result
            // and leaves the activity open.
            case 0:
                intent.putExtra("bargain", "1");
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
            case 1:
                intent.putExtra("bargain", "0");
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
        }

    }
}
