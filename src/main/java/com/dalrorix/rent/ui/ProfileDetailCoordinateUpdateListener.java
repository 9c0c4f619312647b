/*
 * Volley success callback for the coordinate save. The JSON reply is logged and mapped onto
 * UserInfoSetResponse. The status code inside that body, not the transport result, chooses between
 * a fixed success toast and the server's own message. The activity's cached profile is not touched
 * on either branch.
 */
package com.dalrorix.rent.ui;

import com.android.volley.Response.Listener;
import com.dalrorix.rent.model.UserInfoSetResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.apache.http.HttpStatus;
import org.json.JSONObject;

class ProfileDetailCoordinateUpdateListener implements Listener<JSONObject> {

	final ProfileDetailActivity activity;
	
	ProfileDetailCoordinateUpdateListener(ProfileDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResponse(JSONObject response) {
		Logger.d("ProfileDetailActivity", response.toString());
		// The dialog is closed before parsing so it never stays open. Only status code 200 counts
		// as success. Any other code shows the server's message.
		activity.dismissProgressDialog();
		// The reply is turned back into text so that JsonUtils can map it onto the model class.
		UserInfoSetResponse uisr = JsonUtils.getObject(response.toString(), UserInfoSetResponse.class);
		ResponseStatus rs = uisr.getStatus();
		if (rs.getCode() == HttpStatus.SC_OK) {// 成功
			ToastUtils.showLong(activity, "修改成功");
		} else {
			ToastUtils.showLong(activity, rs.getMessage());
			Logger.d("ProfileDetailActivity", rs.getMessage());
		}
	}

}
