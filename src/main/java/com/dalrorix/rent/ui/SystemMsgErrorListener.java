package com.dalrorix.rent.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dalrorix.rent.R;
import com.dalrorix.rent.util.ToastUtils;

/**
 * On a network failure it hides the dialog, stops the spinner, steps page back from a failed next
 * page and toasts. Messages are left unchanged.
 */
class SystemMsgErrorListener implements Response.ErrorListener {
    final SystemMsgActivity activity;

    SystemMsgErrorListener(SystemMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("SystemMsgActivity", error.getMessage(), error);
        activity.dismissProgressDialog();
        activity.swipyRefreshLayout.setRefreshing(false);
        // The failed page is asked for again by the next pull from the bottom.
        if (activity.page > 1) {
            activity.page--;
        }
        ToastUtils.showLong(activity, activity.getString(R.string.network_error));
    }
}
