/*
 * Handles a failed Volley request for the charter user profile. It logs the error, closes the
 * progress dialog and shows the networkerror string as a long toast.
 */
package com.dalrorix.rent.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dalrorix.rent.R;
import com.dalrorix.rent.util.ToastUtils;

class CharterUserInfoErrorListener implements Response.ErrorListener {

    final CharterUserInfoActivity activity;

    CharterUserInfoErrorListener(CharterUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("CharterUserInfoActivity", error.getMessage(), error);
        activity.dismissProgressDialog();
        ToastUtils.showLong(activity, activity.getString(R.string.networkerror));
    }
}
