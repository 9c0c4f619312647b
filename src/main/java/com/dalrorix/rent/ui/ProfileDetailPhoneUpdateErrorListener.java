/*
 * Volley failure callback for the phone save. Like the gender, promote info and wxId failure
 * listeners, it shows the server_error string rather than the connect-failure message. The cached
 * profile is left as it was.
 */
package com.dalrorix.rent.ui;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.dalrorix.rent.R;
import com.dalrorix.rent.util.ToastUtils;

/**
 * Error path for a profile detail request: logs the failure, closes the progress dialog and shows
 * the generic server error.
 */
class ProfileDetailPhoneUpdateErrorListener implements ErrorListener
{
    /**
     * Activity whose progress dialog is closed and which provides the toast context.
     */
    final ProfileDetailActivity activity;

    ProfileDetailPhoneUpdateErrorListener(ProfileDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        Log.e("ProfileDetailActivity", error.getMessage(), error);
        // The dialog is closed before the toast so it never outlives a failed request.
        activity.dismissProgressDialog();
        ToastUtils.showLong(activity, activity.getString(R.string.server_error));
    }
}
