/*
 * Volley failure handler for the album request of RentOthersAlbumActivity. It logs the error with
 * its stack trace, closes the progress dialog and toasts the load_failed string, leaving the album
 * lists as they were.
 */
package com.dalrorix.rent.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dalrorix.rent.R;
import com.dalrorix.rent.util.ToastUtils;

class RentOthersAlbumErrorListener implements Response.ErrorListener {
  final RentOthersAlbumActivity activity;

  RentOthersAlbumErrorListener(RentOthersAlbumActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    Log.e("RentOthersAlbumActivity", error.getMessage(), error);
    activity.dismissProgressDialog();
    ToastUtils.showLong(activity, activity.getString(R.string.load_failed));
  }
}
