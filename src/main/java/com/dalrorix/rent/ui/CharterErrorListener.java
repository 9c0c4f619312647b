/*
 * Handles a failed Volley request for CharterActivity by logging the error under the
 * CharterActivity tag, closing the activity's progress dialog and showing the server-unavailable
 * string as a long toast.
 */
package com.dalrorix.rent.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dalrorix.rent.R;
import com.dalrorix.rent.util.ToastUtils;

class CharterErrorListener implements Response.ErrorListener {

	final CharterActivity activity;
	
	/**
	 * 请求错误监听器
	 * @param charterActivity
	 */
	CharterErrorListener(CharterActivity charterActivity) {
		activity = charterActivity;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {

		Log.e("CharterActivity", error.getMessage(), error);

		activity.dismissProgressDialog();
		ToastUtils.showLong(activity, activity.getString(R.string.server_not_available));
	}
}
