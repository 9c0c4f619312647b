/*
 * Handles a failed reject request on the rent detail screen by logging the error, closing the
 * progress dialog and toasting request_failed. Neither page nor the refresh indicator changes.
 */
package com.dalrorix.rent.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dalrorix.rent.R;
import com.dalrorix.rent.util.ToastUtils;

class RentDetailRejectErrorListener implements Response.ErrorListener {

    final MyRentDetailActivity activity;

    RentDetailRejectErrorListener(MyRentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("MyRentDetailActivity", error.getMessage(), error);
        activity.dismissProgressDialog();
        ToastUtils.showLong(activity, activity.getString(R.string.request_failed));
    }
}
