package com.dalrorix.rent.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dalrorix.rent.R;
import com.dalrorix.rent.util.ToastUtils;

/**
 * Network failure handler that logs the Volley error with its stack trace, closes the progress
 * dialog and toasts a fixed resource string.
 */
class RentMeErrorListener implements Response.ErrorListener {
  final RentMeActivity activity;

  RentMeErrorListener(RentMeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    Log.e("RentMeActivity", error.getMessage(), error);
    activity.dismissProgressDialog();
    ToastUtils.showLong(activity, activity.getString(R.string.load_failed));
  }
}
