/*
 * Reloads the paged help list on a swipe. A top swipe starts again from page 1, and any other
 * direction fetches the next page.
 */
package com.dalrorix.rent.ui;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class HelpRefreshListener implements SwipyRefreshLayout.OnRefreshListener {

    final HelpActivity activity;

    HelpRefreshListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A top swipe resets page to 1 and empties items before loadHelp, so the list is rebuilt
        // from the first page.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            activity.page = 1;
            activity.items.clear();
            activity.loadHelp();
        } else {
            // Any other direction advances page and keeps the current items, so the next page is
            // added after them.
            activity.page++;
            activity.loadHelp();
        }
    }
}
