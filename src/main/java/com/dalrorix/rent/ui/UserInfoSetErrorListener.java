/*
 * Volley failure callback for a request from the user-info screen. It logs the error with its
 * stack trace, dismisses that activity's progress dialog and shows the generic network-error
 * toast.
 */
package com.dalrorix.rent.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dalrorix.rent.R;
import com.dalrorix.rent.util.ToastUtils;

class UserInfoSetErrorListener implements Response.ErrorListener {
        final UserInfoSetActivity activity;
        UserInfoSetErrorListener(UserInfoSetActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onErrorResponse(final VolleyError error) {
            Log.e("UserInfoSetActivity", error.getMessage(), error);
            activity.dismissProgressDialog();
            ToastUtils.showLong(activity, activity.getString(R.string.network_error));
        }
    }
