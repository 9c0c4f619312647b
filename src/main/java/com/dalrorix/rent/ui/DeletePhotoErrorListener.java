/*
 * Logs the error with its stack trace under the AlbumActivity tag, so the detail stays in the log
 * and never reaches the user, who only sees that loading failed.
 */
package com.dalrorix.rent.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dalrorix.rent.R;
import com.dalrorix.rent.util.ToastUtils;

/**
 * Network failure handler for AlbumActivity that dismisses the progress dialog and toasts a fixed
 * resource string.
 */
class DeletePhotoErrorListener implements Response.ErrorListener {
  final AlbumActivity activity;

  DeletePhotoErrorListener(AlbumActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    Log.e("AlbumActivity", error.getMessage(), error);
    // Runs on every failure; without it the dialog opened before the request would stay on screen.
    activity.dismissProgressDialog();
    ToastUtils.showLong(activity, activity.getString(R.string.load_failed));
  }
}
