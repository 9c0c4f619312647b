/*
 * Robolectric tests of the main screen's two-tab pager, how it joins and leaves the app's activity
 * list, the double-press back exit, and the push and update calls it makes at launch. Each test
 * builds a new MainActivity and reads its fields directly. Checks that depend on the server poll
 * with waitFor instead of asserting at once.
 */
package com.dalrorix.rent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

public class MainActivityTest extends ServerTestBase {

	/**
	 * setup takes the activity through create, start and resume, so the fields the tests read
	 * already hold their views.
	 */
	private MainActivity launch(Intent intent) {
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	@Test
	public void tabsSwitchOnTapNotOnSwipe() {
		MainActivity activity = launch(new Intent());
		click(activity, R.id.main_tab_profile);
		assertEquals(1, activity.viewPager.getCurrentItem());
		assertProfileTabSizes(activity);

		// A plain touch-down at (10,10). Both the intercept and the touch handler return false, so
		// the pager ignores finger drags and only the tab clicks change the page.
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
		assertFalse(activity.viewPager.onInterceptTouchEvent(down));
		assertFalse(activity.viewPager.onTouchEvent(down));

		click(activity, R.id.main_tab_rent_others);
		assertEquals(0, activity.viewPager.getCurrentItem());
	}

	/**
	 * Dividing the pixel text size by scaledDensity gives sp back. On the profile tab the selected
	 * label is 20sp and the other is 18sp, within 0.01 to allow for float rounding.
	 */
	private static void assertProfileTabSizes(MainActivity activity) {
		float scaledDensity = activity.getResources().getDisplayMetrics().scaledDensity;
		assertEquals(20f, activity.profileTv.getTextSize() / scaledDensity, 0.01);
		assertEquals(18f, activity.rentTv.getTextSize() / scaledDensity, 0.01);
	}

	@Test
	public void openedAfterRegisteringShowsTheProfileTab() {
		// A tag extra of 111 opens the profile tab (index 1) instead of the default index 0.
		MainActivity activity = launch(new Intent().putExtra("tag", "111"));
		assertEquals(1, activity.viewPager.getCurrentItem());
		assertProfileTabSizes(activity);
	}

	@Test
	public void aClosedScreenLeavesTheAppsList() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// Reads the app's private activities list by reflection. The same list object is checked
		// before and after destroy, so the activity must be removed during the destroy steps.
		List<Activity> screens = ReflectionHelpers.getField(RentApp.getInstance(), "activities");
		assertTrue(screens.contains(controller.get()));
		controller.pause().stop().destroy();
		assertFalse(screens.contains(controller.get()));
	}

	@Test
	public void backOnceAsksForASecondPressWithinTwoSeconds() {
		MainActivity activity = launch(new Intent());
		activity.onBackPressed();
		// Runs the queued main-looper work so the toast exists before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(activity.getString(R.string.click_back_again_to_exit), ShadowToast.getTextOfLatestToast());
		assertTrue(activity.handler.exitPending);
		// Advancing the main looper's clock by two seconds runs the delayed reset that clears
		// exitPending.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertFalse(activity.handler.exitPending);
	}

	@Test
	public void pushBindHandsTheChannelIdToTheApp() {
		launch(new Intent());
		// The channel id is filled in some time after launch, so the test polls for it before
		// asserting.
		waitFor(() -> RentApp.getInstance().getChannelId() != null);
		assertNotNull(RentApp.getInstance().getChannelId());
	}

	@Test
	public void updateCheckReachesTheServer() {
		// The checkVersion extra leads to a request to /api/v1/update that carries the app's
		// package name.
		launch(new Intent().putExtra("checkVersion", "110"));
		waitFor(() -> lastRequest("/api/v1/update") != null);
		assertEquals("com.dalrorix.rent", lastRequest("/api/v1/update").get("package"));
	}
}
