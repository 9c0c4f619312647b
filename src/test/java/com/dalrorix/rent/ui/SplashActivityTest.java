/*
 * Checks where the splash screen sends the user once its delay ends: the guide on a fresh install,
 * home for a known user, or finish with a toast for an unknown user or an outage. launch waits
 * until the handler has queued message 1000 or 1001, or the activity is finishing. It then
 * advances the main looper three seconds so the delayed message is delivered. Shared preferences
 * and the logged-in id on RentApp set up each route.
 */
package com.dalrorix.rent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

public class SplashActivityTest extends ServerTestBase {

	private SplashActivity launch() {
		SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// The wait must come before idling; if the delayed message is not yet queued, advancing
		// time would deliver nothing.
		waitFor(() -> activity.handler.hasMessages(1000) || activity.handler.hasMessages(1001)
				|| activity.isFinishing());
		// Three seconds of looper time is enough to fire the delayed jump queued above.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		return activity;
	}

	@Test
	public void freshInstallGoesToTheGuide() {
		SplashActivity activity = launch();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(ViewPagerActivity.class.getName(), next.getComponent().getClassName());
		// With no stored user, the login id stays an empty string.
		assertEquals("", RentApp.getInstance().getLoginUserId());
	}

	@Test
	public void knownUserAfterTheGuideGoesHomeWithUpdateCheck() {
		Map<String, String> fields = new HashMap<>();
		fields.put("userName", "Lin");
		String userId = server.addUser(fields);
		RentApp.getInstance().setUserId(userId);
		// Writing version_code 1 and isFirstIn false marks the guide as already seen; these are
		// the values ViewPagerActivity records after its last page.
		RentApp.getInstance().getSharedPreferences("first_pref", Context.MODE_PRIVATE).edit()
				.putInt("version_code", 1).putBoolean("isFirstIn", false).commit();

		SplashActivity activity = launch();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// The home intent must carry the checkVersion extra "110".
		assertEquals("110", next.getStringExtra("checkVersion"));
		assertEquals(userId, RentApp.getInstance().getLoginUserId());
	}

	@Test
	public void backBeforeTheJumpOpensNothing() {
		// The controller is kept so the activity can be paused, stopped and destroyed after back.
		// No start may happen even after the queued message's delay passes.
		ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
		SplashActivity activity = controller.get();
		waitFor(() -> activity.handler.hasMessages(1001));
		activity.onBackPressed();
		controller.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void unknownUserToastsTheServerMessageAndCloses() {
		// An id the server does not know makes the user check fail. The activity finishes without
		// navigating and toasts the server's message.
		RentApp.getInstance().setUserId("no-such-user");
		SplashActivity activity = launch();
		assertTrue(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void networkErrorToastsAndCloses() {
		withServerDown(() -> {
			// When the server cannot be reached, the activity toasts the network-error string and
			// finishes.
			SplashActivity activity = launch();
			assertTrue(activity.isFinishing());
			assertEquals(activity.getString(com.dalrorix.rent.R.string.network_error),
					ShadowToast.getTextOfLatestToast());
		});
	}
}
