/*
 * On a failed splash request it logs the error, shows the network error toast and finishes the
 * splash activity, so no next screen is started from here.
 */
package com.dalrorix.rent.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dalrorix.rent.R;
import com.dalrorix.rent.util.ToastUtils;

class SplashErrorListener implements Response.ErrorListener {
    final SplashActivity activity;

    SplashErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("SplashActivity", error.getMessage(), error);
        ToastUtils.showLong(activity, activity.getString(R.string.network_error));
        activity.finish();
    }
}
