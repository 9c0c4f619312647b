/*
 * Keeps the logged-in user ID under key userId in the private preferences file rent_userinfo.
 * Reads return an empty string when nothing is stored, and setUserId commits synchronously before
 * returning.
 */
package com.dalrorix.rent.data;

import android.content.Context;
import android.content.SharedPreferences;

public class UserInfoStore {

	private Context context;
	private SharedPreferences prefs;

	public UserInfoStore(Context context) {
		this.context = context;
		prefs = this.context.getSharedPreferences("rent_userinfo", Context.MODE_PRIVATE);
	}

	public String getUserId() {
		return prefs.getString("userId", "");
	}

	public void setUserId(String userId) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("userId", userId);
		editor.commit();
	}

}
