/*
 * Turns a pull on the rent detail list into a load. From the top it resets page to 1, clears
 * charters and attaches the adapter again. From the bottom it increments page and loads more rows,
 * which are appended to those already shown.
 */
package com.dalrorix.rent.ui;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class RentDetailRefreshListener implements SwipyRefreshLayout.OnRefreshListener {

    final MyRentDetailActivity activity;

    RentDetailRefreshListener(MyRentDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            activity.page = 1;
            activity.charters.clear();
            activity.loadDetail();
            activity.mListView.setAdapter(activity.adapter);
        } else {
            activity.page++;
            activity.loadDetail();
        }
    }
}
