/*
 * Handles a failed rent detail page load by logging it, closing the progress dialog, stopping the
 * refresh indicator and toasting request_failed.
 */
package com.dalrorix.rent.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dalrorix.rent.R;
import com.dalrorix.rent.util.ToastUtils;

class RentDetailLoadErrorListener implements Response.ErrorListener {

    final MyRentDetailActivity activity;

    RentDetailLoadErrorListener(MyRentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("MyRentDetailActivity", error.getMessage(), error);
        activity.dismissProgressDialog();
        activity.swipyRefreshLayout.setRefreshing(false);
        // The failed page is asked for again by the next pull from the bottom.
        if (activity.page > 1) {
            // If page 2 fails, page returns to 1, and the next bottom pull asks for page 2 again.
            // Page 1 stays at 1.
            activity.page--;
        }
        ToastUtils.showLong(activity, activity.getString(R.string.request_failed));
    }
}
