/*
 * Pages the system message list. A pull from the top resets to page 1 and clears the messages
 * before reloading. A pull from the bottom moves to the next page and appends to the list.
 */
package com.dalrorix.rent.ui;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class SystemMsgRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    final SystemMsgActivity activity;

    SystemMsgRefreshListener(SystemMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            activity.page = 1;
            activity.messages.clear();
            activity.loadMessages();
        } else {
            activity.page++;
            activity.loadMessages();
        }
    }
}
