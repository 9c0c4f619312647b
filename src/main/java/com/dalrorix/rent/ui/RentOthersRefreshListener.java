/*
 * Connects the charter list's swipe refresh to RentOthersFragment's paging. It changes the
 * fragment's page counter and item list, then calls loadCharterList. For example, after pages 1
 * and 2 a bottom pull asks for page 3, and a top pull goes back to page 1 with an empty list.
 */
package com.dalrorix.rent.ui;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class RentOthersRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
  final RentOthersFragment fragment;

  RentOthersRefreshListener(RentOthersFragment fragment) {
    this.fragment = fragment;
  }

  // Pulling from the top reloads the first page; pulling from the bottom loads the next page.
  @Override
  public void onRefresh(SwipyRefreshLayoutDirection direction) {
    if (direction == SwipyRefreshLayoutDirection.TOP) {
      fragment.page = 1;
      // Clearing before the reload keeps page one from being appended a second time on top of old
      // rows.
      fragment.items.clear();
      fragment.loadCharterList();
    } else {
      // The counter advances before the request, so the load asks for the following page.
      fragment.page++;
      fragment.loadCharterList();
    } 
  }
}
