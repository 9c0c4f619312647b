/*
 * Turns a pull on the income list into a load. From the top it resets page to 1 and clears
 * incomeList, because the load listener appends rows. From the bottom it increments page and loads
 * the next page.
 */
package com.dalrorix.rent.ui;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class IncomeRefreshListener implements SwipyRefreshLayout.OnRefreshListener {

	final MyIncomeActivity activity;
	
	IncomeRefreshListener(MyIncomeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onRefresh(SwipyRefreshLayoutDirection direction) {
		if(direction == SwipyRefreshLayoutDirection.TOP){
			activity.page = 1;
			activity.incomeList.clear();
			activity.loadIncomeList();
		} else {
			activity.page ++;
			activity.loadIncomeList();
		}

	}
}
