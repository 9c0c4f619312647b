package com.dalrorix.rent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MainActivityTest extends ServerTestBase {

	private MainActivity launch(Intent intent) {
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	@Test
	public void tabsSwitchOnTapNotOnSwipe() {
		MainActivity activity = launch(new Intent());
		activity.findViewById(R.id.main_tab_profile).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, activity.viewPager.getCurrentItem());
		assertEquals(20f, activity.profileTv.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01);
		assertEquals(18f, activity.rentTv.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01);

		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
		assertFalse(activity.viewPager.onInterceptTouchEvent(down));
		assertFalse(activity.viewPager.onTouchEvent(down));

		activity.findViewById(R.id.main_tab_rent_others).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, activity.viewPager.getCurrentItem());
	}

	@Test
	public void redPointShowsOnBroadcastAndHidesOnProfileTab() {
		MainActivity activity = launch(new Intent());
		activity.sendBroadcast(new Intent("myAction"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, activity.redPointIv.getVisibility());
		activity.findViewById(R.id.main_tab_profile).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, activity.redPointIv.getVisibility());
	}

	@Test
	public void backOnceAsksForASecondPressWithinTwoSeconds() {
		MainActivity activity = launch(new Intent());
		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(activity.getString(R.string.click_back_again_to_exit), ShadowToast.getTextOfLatestToast());
		assertTrue(activity.handler.exitPending);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertFalse(activity.handler.exitPending);
	}

	@Test
	public void pushBindHandsTheChannelIdToTheApp() {
		launch(new Intent());
		waitFor(() -> RentApp.getInstance().getChannelId() != null);
		assertNotNull(RentApp.getInstance().getChannelId());
	}

	@Test
	public void updateCheckReachesTheServer() {
		int before = server.updateChecks.size();
		launch(new Intent().putExtra("checkVersion", "110"));
		waitFor(() -> server.updateChecks.size() > before);
		assertEquals("com.dalrorix.rent", server.updateChecks.get(before).get("package"));
	}
}
