/*
 * Volley failure callback for the name save, ending the wait that ProfileDetailActivity began. The
 * activity's stored profile keeps its old name on this path.
 */
package com.dalrorix.rent.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dalrorix.rent.R;
import com.dalrorix.rent.util.ToastUtils;

class ProfileDetailNameUpdateErrorListener implements Response.ErrorListener {

	/**
	 * Activity that owns the progress dialog; it is also the Context for the toast and the string
	 * lookup.
	 */
	final ProfileDetailActivity activity;
	
	ProfileDetailNameUpdateErrorListener(ProfileDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		// Logs the failure, closes the progress dialog, and shows the generic connect-failure
		// message. The error text itself is never shown.
		Log.e("ProfileDetailActivity", error.getMessage(), error);
		activity.dismissProgressDialog();
		ToastUtils.showLong(activity, activity.getString(R.string.err_msg_connect_fail));
	}

}
