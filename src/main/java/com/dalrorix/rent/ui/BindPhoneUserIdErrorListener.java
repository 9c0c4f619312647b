package com.dalrorix.rent.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dalrorix.rent.R;
import com.dalrorix.rent.util.ToastUtils;

class BindPhoneUserIdErrorListener implements Response.ErrorListener {
        final BindPhoneActivity activity;
        BindPhoneUserIdErrorListener(BindPhoneActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onErrorResponse(final VolleyError error) {
            // On a network or HTTP failure, close the progress dialog and show the generic network
            // error string.
            Log.e("BindPhoneActivity", error.getMessage(), error);
            activity.dismissProgressDialog();
            ToastUtils.showLong(activity, activity.getString(R.string.network_error));
        }
    }
