/*
 * Handles a failed identity-info request: it logs the error, closes the progress dialog and shows
 * the network-problem toast, leaving the form's visibility unchanged.
 */
package com.dalrorix.rent.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dalrorix.rent.R;
import com.dalrorix.rent.util.ToastUtils;

class IdentityInfoErrorListener implements Response.ErrorListener {
    final IdentityActivity activity;

    IdentityInfoErrorListener(IdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("IdentityActivity", error.getMessage(), error);
        activity.dismissProgressDialog();
        ToastUtils.showLong(activity, activity.getString(R.string.network_problem));
    }
}
