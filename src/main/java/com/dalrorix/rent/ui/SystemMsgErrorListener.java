package com.dalrorix.rent.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dalrorix.rent.R;
import com.dalrorix.rent.util.ToastUtils;

/**
 * On a network failure it hides the dialog and toasts. Messages and page are left unchanged.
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
        ToastUtils.showLong(activity, activity.getString(R.string.network_error));
    }
}
