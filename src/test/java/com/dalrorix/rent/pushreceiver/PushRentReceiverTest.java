/*
 * Plays the push service by broadcasting its notification actions to the app's own package, then
 * checks what the app does with them. An arrival lights a red point on the profile tab and on the
 * system-message row, and each point clears only when that element is opened. A click with an
 * aboutUserId in its custom content opens MainActivity, which goes on to UserInfoActivity for that
 * user; a click with empty content opens the system messages directly.
 */
package com.dalrorix.rent.pushreceiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dalrorix.rent.R;
import com.dalrorix.rent.ServerTestBase;
import com.dalrorix.rent.ui.MainActivity;
import com.dalrorix.rent.ui.SystemMsgActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/** The test plays the push server: it broadcasts what the push service would hand the app. */
public class PushRentReceiverTest extends ServerTestBase {

	private static void push(String action, String customContent) {
		Application app = RuntimeEnvironment.getApplication();
		// setPackage keeps delivery to the app's own receivers; the idle afterwards lets
		// Robolectric run the queued broadcast before the caller checks the screen.
		app.sendBroadcast(new Intent("com.baidu.android.pushservice.action.notification." + action)
				.setPackage(app.getPackageName()).putExtra("title", "来租我吧").putExtra("description", "新消息")
				.putExtra("customContentString", customContent));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void arrivalShowsRedPointsUntilOpened() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		push("ARRIVED", "");
		View tabPoint = activity.findViewById(R.id.main_tab_profile).findViewById(R.id.red_point);
		View rowPoint = activity.findViewById(R.id.profile_system_msg).findViewById(R.id.red_point);
		assertEquals(View.VISIBLE, tabPoint.getVisibility());
		assertEquals(View.VISIBLE, rowPoint.getVisibility());
		// Opening the profile tab clears only the tab's point; the row's point stays on until the
		// system-message row itself is opened.
		click(activity, R.id.main_tab_profile);
		assertEquals(View.GONE, tabPoint.getVisibility());
		click(activity, R.id.profile_system_msg);
		assertEquals(View.GONE, rowPoint.getVisibility());
	}

	@Test
	public void clickOpensTheUserOrTheSystemMessages() {
		Application app = RuntimeEnvironment.getApplication();
		String userId = server.addUser(new HashMap<>());
		// The custom content is a JSON object whose aboutUserId names a user the stub knows.
		push("CLICK", "{\"aboutUserId\":\"" + userId + "\"}");
		Intent main = shadowOf(app).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		// MainActivity is built from the very intent the receiver started, so it sees the extras
		// the receiver put on it and can forward to the user screen.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
		Intent user = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.dalrorix.rent.ui.UserInfoActivity", user.getComponent().getClassName());
		assertEquals(userId, user.getStringExtra("userId"));

		// Empty custom content skips MainActivity: the receiver starts SystemMsgActivity straight
		// from the application context.
		push("CLICK", "");
		assertEquals(SystemMsgActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
