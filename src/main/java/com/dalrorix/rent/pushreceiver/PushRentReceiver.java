/*
 * Receives callbacks from the push service library and reacts to them, logging each callback's
 * arguments under the same tag first. A successful bind stores the channel id on the RentApp
 * singleton. An arrived notification sends a local broadcast, and a clicked notification opens a
 * screen. Custom content is parsed with org.json, and a JSONException is printed and swallowed, so
 * a malformed payload never escapes a callback. On a click, a payload holding aboutUserId opens
 * MainActivity with that id, and an empty payload opens SystemMsgActivity.
 */
package com.dalrorix.rent.pushreceiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.ui.MainActivity;
import com.dalrorix.rent.ui.SystemMsgActivity;
import com.dalrorix.rent.util.Logger;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PushRentReceiver extends PushMessageReceiver {

	@Override
	public void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId) {
		Logger.d(
				"PushRentReceiver",
				"onBind errorCode=" + errorCode + " appid=" + appid + " userId=" + userId + " channelId=" + channelId + " requestId=" + requestId);

		// Only errorCode 0 is treated as success; any other code leaves the channel id already
		// held by RentApp as it was.
		if (errorCode == 0) {
			RentApp.getInstance().setChannelId(channelId);

		}
	}

	@Override
	public void onUnbind(Context context, int errorCode, String requestId) {
		Logger.d("PushRentReceiver", errorCode + "--" + requestId);
	}

	@Override
	public void onSetTags(Context context, int errorCode, List<String> sucessTags, List<String> failTags, String requestId) {}

	@Override
	public void onDelTags(Context context, int errorCode, List<String> sucessTags, List<String> failTags, String requestId) {}

	@Override
	public void onListTags(Context context, int errorCode, List<String> tags, String requestId) {}

	@Override
	public void onMessage(Context context, String message, String customContentString) {
		String messageString =
				"透传消息 message=\"" + message + "\" " + "customContentString=" + customContentString;
		Logger.d("PushRentReceiver", messageString);

		// 自定义内容获取方式，mykey对应透传消息推送时自定义内容中设置的键
		if (!TextUtils.isEmpty(customContentString)) {
			JSONObject customJson = null;
			try {
				customJson = new JSONObject(customContentString);
				// isNull is true when the key is absent or maps to JSON null, so getString, which
				// throws on a missing key, is only reached for a present value.
				if (!customJson.isNull("mykey")) {
					customJson.getString("mykey");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}

	@Override
	public void onNotificationArrived(Context context, String title, String description, String customContent) {
		String notifyString =
				"onNotificationArrived  title=\"" + title + "\" description=\"" + description + "\" customContent=" + customContent;
		Logger.d("PushRentReceiver", notifyString);

		if (!TextUtils.isEmpty(customContent)) {
			JSONObject customJson = null;
			try {
				customJson = new JSONObject(customContent);
				if (!customJson.isNull("aboutUserId")) {
					customJson.getString("aboutUserId");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

		// The broadcast carries no extras and is sent whether or not the custom content parsed, so
		// a receiver learns only that a notification arrived.
		context.sendBroadcast(new Intent("myAction"));
	}

	@Override
	public void onNotificationClicked(Context context, String title, String description, String customContent) {
		String notifyString = "通知点击 title=\"" + title + "\" " + "description=\"" + description + "\" customContent=" + customContent;
		Logger.d("PushRentReceiver", notifyString);

		// An empty payload goes to the system message screen; a non-empty payload without
		// aboutUserId, or one that fails to parse, starts nothing.
		if (!TextUtils.isEmpty(customContent)) {
			JSONObject customJson = null;
			try {
				customJson = new JSONObject(customContent);
				if (!customJson.isNull("aboutUserId")) {
					String aboutUserId = customJson.getString("aboutUserId");
					Intent intent = new Intent();
					intent.setClass(context.getApplicationContext(), MainActivity.class);
					// The value of aboutUserId travels to MainActivity under the extra key
					// "userId".
					intent.putExtra("userId", aboutUserId);
					// NEW_TASK is required because the activity is started from the application
					// context rather than an Activity; without it startActivity throws.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.getApplicationContext().startActivity(intent);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else {
			Intent intent = new Intent();
			intent.setClass(context.getApplicationContext(), SystemMsgActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.getApplicationContext().startActivity(intent);
		}

	}
}
