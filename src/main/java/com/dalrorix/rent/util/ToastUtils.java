/*
 * Shows short or long toasts from any thread by handing a runnable to the activity's
 * runOnUiThread. It accepts resource ids, plain text, and MessageFormat patterns with arguments; a
 * resource pattern is first resolved with getString and then formatted. A null activity makes
 * every variant do nothing.
 */
package com.dalrorix.rent.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import java.text.MessageFormat;

public class ToastUtils {

	private static void postResToast(Activity activity, int resId, int duration) {
		if (activity != null) {
			activity.runOnUiThread(new ToastResRunnable(activity.getApplication(), resId, duration));
		}
	}

	private static void postTextToast(Activity activity, String text, int duration) {
		// Null or empty text, including an empty result from formatting, shows no toast.
		if (activity != null && !TextUtils.isEmpty(text)) {
			activity.runOnUiThread(new ToastTextRunnable(activity.getApplication(), text, duration));
		}
	}

	public static void showLong(Activity activity, int resId) {
		postResToast(activity, resId, Toast.LENGTH_LONG);
	}

	public static void showLong(Activity activity, int resId, Object... args) {
		if (activity != null) {
			showLong(activity, activity.getString(resId), args);
		}
	}

	public static void showLong(Activity activity, String text) {
		postTextToast(activity, text, Toast.LENGTH_LONG);
	}

	/**
	 * The text is a MessageFormat pattern, so "Saved {0} items" with 3 gives "Saved 3 items". A
	 * single quote starts quoted text, and a null pattern throws here before the activity is
	 * checked.
	 */
	public static void showLong(Activity activity, String text, Object... args) {
		postTextToast(activity, MessageFormat.format(text, args), Toast.LENGTH_LONG);
	}

	public static void showShort(Activity activity, int resId) {
		postResToast(activity, resId, Toast.LENGTH_SHORT);
	}

	public static void showShort(Activity activity, int resId, Object... args) {
		if (activity != null) {
			showShort(activity, activity.getString(resId), args);
		}
	}

	public static void showShort(Activity activity, String text) {
		postTextToast(activity, text, Toast.LENGTH_SHORT);
	}

	public static void showShort(Activity activity, String text, Object... args) {
		postTextToast(activity, MessageFormat.format(text, args), Toast.LENGTH_SHORT);
	}

}
