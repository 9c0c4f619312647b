/*
 * Handles a failed charter-payment request: it logs the error, closes the progress dialog and
 * shows the network-problem toast.
 */
package com.dalrorix.rent.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dalrorix.rent.R;
import com.dalrorix.rent.util.ToastUtils;

class MyCharterPayErrorListener implements Response.ErrorListener {
    final MyCharterActivity activity;

    MyCharterPayErrorListener(MyCharterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("MyCharterActivity", error.getMessage(), error);
        activity.dismissProgressDialog();
        ToastUtils.showLong(activity, activity.getString(R.string.network_problem));
    }
}
