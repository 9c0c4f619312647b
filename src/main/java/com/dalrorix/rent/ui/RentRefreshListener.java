/*
 * Turns a pull on the rent list into a load. From the top it resets page to 1 and clears rentList,
 * because RentLoadListener appends rows. From the bottom it increments page and loads the next
 * page.
 */
package com.dalrorix.rent.ui;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class RentRefreshListener implements SwipyRefreshLayout.OnRefreshListener {

	final MyRentActivity activity;
	
	RentRefreshListener(MyRentActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onRefresh(SwipyRefreshLayoutDirection direction) {
		if(direction == SwipyRefreshLayoutDirection.TOP){
			activity.page = 1;
			activity.rentList.clear();
			activity.loadRentList();
		} else {
			activity.page ++;
			activity.loadRentList();
		}

	}
}
