/*
 * Opens MyRentDetailActivity for the tapped row and passes that row's rent id as the extra
 * "rentId". Because position indexes rentList directly, the list view's rows must match rentList
 * one to one.
 */
package com.dalrorix.rent.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class RentItemClickListener implements AdapterView.OnItemClickListener {
	final MyRentActivity activity;
	
	RentItemClickListener(MyRentActivity activity){
		this.activity = activity;
	}
	
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, MyRentDetailActivity.class);
        intent.putExtra("rentId", activity.rentList.get(position).getRentId());
        activity.startActivity(intent);
    }
}
