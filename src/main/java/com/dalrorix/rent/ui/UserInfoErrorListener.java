/*
 * On a failed user info request it logs the error, dismisses the progress dialog and shows the
 * network error toast. The activity stays open and its views are not filled.
 */
package com.dalrorix.rent.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dalrorix.rent.R;
import com.dalrorix.rent.util.ToastUtils;

class UserInfoErrorListener implements Response.ErrorListener {
    final UserInfoActivity activity;

    UserInfoErrorListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("UserInfoActivity", error.getMessage(), error);
        activity.dismissProgressDialog();
        ToastUtils.showLong(activity, activity.getString(R.string.network_error));
    }
}
