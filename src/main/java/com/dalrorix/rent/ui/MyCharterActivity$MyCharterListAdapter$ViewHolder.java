package com.dalrorix.rent.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrorix.rent.R;
import com.dalrorix.rent.ui.view.CircularImage;

/**
 * Holds one row's views so getView can reuse them through the row's tag instead of looking them up
 * again.
 */
class MyCharterActivity$MyCharterListAdapter$ViewHolder {
	@Bind(R.id.rent_head_image)
	CircularImage headView;
	@Bind(R.id.rent_name)
	TextView nameTv;
	@Bind(R.id.rent_coordinate)
	TextView coordinateTv;
	@Bind(R.id.rent_price_value)
	TextView priceValueTv;
	@Bind(R.id.rent_schedule_value)
	TextView scheduleValueTv;
	@Bind(R.id.rent_range_value)
	TextView rentRangeValueTv;
	@Bind(R.id.my_charter_status)
	TextView charterStatusTv;
	@Bind(R.id.left_btn)
	TextView leftBtn;
	@Bind(R.id.right_btn)
	TextView rightBtn;
	@Bind(R.id.rent_my_list_item_layout)
	RelativeLayout layout;
	final MyCharterActivity$MyCharterListAdapter adapter;

	public MyCharterActivity$MyCharterListAdapter$ViewHolder(
			MyCharterActivity$MyCharterListAdapter adapter, View v) {
		this.adapter = adapter;
		// The adapter is stored first; v must be an inflated row layout.
		ButterKnife.bind(this, v);
	}

}
