/*
 * Handles each page of the list for RentOthersFragment. It stops the spinner and the progress
 * dialog, then parses the reply into a RentOthersResponse stored on the fragment; a code other
 * than 200 only shows the message. On success the page's users are appended to items, the swipe
 * direction is set from the page size, and the adapter is notified.
 */
package com.dalrorix.rent.ui;

import com.android.volley.Response;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dalrorix.rent.model.RentOthersResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.json.JSONObject;

class RentOthersResponseListener implements Response.Listener<JSONObject> {
  final RentOthersFragment fragment;

  RentOthersResponseListener(RentOthersFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(JSONObject response) {
    Logger.d("RentOthersFragment", response.toString());
    fragment.swipyRefreshLayout.setRefreshing(false);
    fragment.dismissProgressDialog();
    fragment.response = JsonUtils.getObject(response.toString(), RentOthersResponse.class);
    ResponseStatus status = fragment.response.getStatus();
    if (status.getCode() != 200) {
      ToastUtils.showLong(fragment.getActivity(), status.getMessage());
      Logger.d("RentOthersFragment", status.getMessage());
      return;
    } 
    for (int i = 0; i < fragment.response.getUsers().size(); i++)
      fragment.items.add(fragment.response.getUsers().get(i)); 
    // A page shorter than 20 entries is the last one, so only pull-to-refresh stays enabled.
    if (fragment.response.getUsers().size() < 20) {
      fragment.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
    } else {
      fragment.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
    } 
    fragment.listAdapter.notifyDataSetChanged();
    // The list view gets its adapter only for page 1. Setting it again puts the new list at the
    // top, while later pages are appended through notifyDataSetChanged and keep the scroll
    // position.
    if (fragment.page == 1)
      fragment.mListView.setAdapter(fragment.listAdapter); 
  }
}
