/*
 * Handles a failed help-list request by logging the error and closing both the progress dialog and
 * the refresh spinner. It then steps the page counter back when a later page failed and shows the
 * network-problem toast.
 */
package com.dalrorix.rent.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dalrorix.rent.R;
import com.dalrorix.rent.util.ToastUtils;

class HelpErrorListener implements Response.ErrorListener {
    final HelpActivity activity;
    HelpErrorListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("HelpActivity", error.getMessage(), error);
        activity.dismissProgressDialog();
        activity.swipyRefreshLayout.setRefreshing(false);
        // The failed page is asked for again by the next pull from the bottom.
        if (activity.page > 1) {
            activity.page--;
        }
        ToastUtils.showLong(activity, activity.getString(R.string.network_problem));
    }
}
