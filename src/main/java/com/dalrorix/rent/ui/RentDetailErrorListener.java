/*
 * Handles a failed request on the rent detail screen by logging it, closing the progress dialog
 * and toasting request_failed. Unlike RentDetailLoadErrorListener, it changes neither page nor the
 * refresh indicator.
 */
package com.dalrorix.rent.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dalrorix.rent.R;
import com.dalrorix.rent.util.ToastUtils;

class RentDetailErrorListener implements Response.ErrorListener {

    final MyRentDetailActivity activity;

    RentDetailErrorListener(MyRentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("MyRentDetailActivity", error.getMessage(), error);
        activity.dismissProgressDialog();
        ToastUtils.showLong(activity, activity.getString(R.string.request_failed));
    }
}
