/*
 * Volley error callback for the photo list request. It logs the failure, closes the progress
 * dialog and shows a long toast saying the connection failed.
 */
package com.dalrorix.rent.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dalrorix.rent.R;
import com.dalrorix.rent.util.ToastUtils;

class PhotoAlbumLoadErrorListener implements Response.ErrorListener {

	final PhotoAlbumActivity activity;
	
	PhotoAlbumLoadErrorListener(PhotoAlbumActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		Log.e("PhotoAlbumActivity", error.getMessage(), error);
		// The dialog is closed before the toast so a failed request does not leave the screen
		// blocked.
		activity.dismissProgressDialog();
		ToastUtils.showLong(activity, activity.getString(R.string.err_msg_connect_fail));
	}

}
