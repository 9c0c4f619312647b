/*
 * Toggles a range row's checkbox on click and stores the new checked state, keyed by row position,
 * in the shared selection map that RangeSelectAdapter exposes.
 */
package com.dalrorix.rent.ui;

import android.view.View;
import android.widget.AdapterView;

import com.dalrorix.rent.ui.view.RangeSelectAdapter;
import com.dalrorix.rent.ui.view.rangeItemHolder;

class RentRangeItemClickListener implements AdapterView.OnItemClickListener {
    final RentRangeListActivity activity;

    RentRangeItemClickListener(RentRangeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked row view must carry its holder as its tag.
        rangeItemHolder holder = (rangeItemHolder) view.getTag();

        holder.checkBox.toggle();//触发操作，变为相反的状态
        RangeSelectAdapter.getIsSelected().put(position, holder.checkBox.isChecked());
    }
}
