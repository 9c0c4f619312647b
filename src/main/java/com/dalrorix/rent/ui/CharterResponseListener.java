/*
 * Handles a successful Volley JSON reply for CharterActivity: the progress dialog closes first,
 * then the status in the body chooses between the activity's alert dialog and a toast of the
 * server message.
 */
package com.dalrorix.rent.ui;

import com.android.volley.Response;
import com.dalrorix.rent.model.CharterResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.json.JSONObject;

class CharterResponseListener implements Response.Listener<JSONObject> {

	final CharterActivity activity;
	
	/**
	 * 请求接口返回数据监听器
	 * @param charterActivity
	 */
	CharterResponseListener(CharterActivity charterActivity) {
		activity = charterActivity;
	}
	
	@Override
	public void onResponse(JSONObject response) {
		Logger.d("CharterActivity", response.toString());
		activity.dismissProgressDialog();
		// The JSONObject is turned back into text and parsed as CharterResponse only to read its
		// status. Only code 200 counts as success, so a 500 goes to the else branch.
		ResponseStatus status = JsonUtils.getObject(response.toString(), CharterResponse.class).getStatus();
		
		if (status.getCode() == 200) {
			activity.showAlertDialog();
		}
		else {
			ToastUtils.showLong(activity, status.getMessage());
			Logger.d("CharterActivity", status.getMessage());
		}
	}

}
