/*
 * Volley failure handler for RentOthersFragment's list request. It logs the error, stops both the
 * progress dialog and the swipe spinner, steps page back by one and toasts load_failed.
 */
package com.dalrorix.rent.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dalrorix.rent.R;
import com.dalrorix.rent.util.ToastUtils;

class RentOthersErrorListener implements Response.ErrorListener {
  final RentOthersFragment fragment;

  RentOthersErrorListener(RentOthersFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    Log.e("RentOthersFragment", error.getMessage(), error);
    fragment.dismissProgressDialog();
    fragment.swipyRefreshLayout.setRefreshing(false);
    // The failed page is asked for again by the next pull from the bottom.
    if (fragment.page > 1) {
      fragment.page--;
    }
    ToastUtils.showLong(fragment.getActivity(), fragment.getString(R.string.load_failed));
  }
}
