/*
 * Turns swipe refreshes into charter-list loads. A top pull resets to page 1 and clears
 * charterList before loading, while any other direction increments the page and appends the next
 * one. A failed later page is stepped back again by MyCharterListErrorListener.
 */
package com.dalrorix.rent.ui;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class MyCharterRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    final MyCharterActivity activity;

    MyCharterRefreshListener(MyCharterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            activity.page = 1;
            activity.charterList.clear();
            // The list is cleared first, so page 1's results replace the old rows instead of being
            // appended to them.
            activity.loadMyCharters();
        } else {
            activity.page++;
            activity.loadMyCharters();
        }
    }
}
