/*
 * Tests the profile tab of the main screen: sharing, the server-error toast, and where each row
 * leads for a registered and an unregistered user. A registered user is one added to the server
 * whose id is set on RentApp. Without that, the rows either ask the user to register or open the
 * registration screen. Every test opens the main screen on the profile tab first.
 */
package com.dalrorix.rent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

public class ProfileFragmentTest extends ServerTestBase {

	private MainActivity launchOnProfileTab() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		click(activity, R.id.main_tab_profile);
		return activity;
	}

	private static String nextStarted(MainActivity activity) {
		// Takes the next started intent off the queue, so each call sees the screen started by the
		// latest click.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	private static String registeredUser() {
		Map<String, String> fields = new HashMap<>();
		fields.put("userName", "Lin");
		String userId = server.addUser(fields);
		RentApp.getInstance().setUserId(userId);
		return userId;
	}

	@Test
	public void sharesTheApp() {
		String userId = registeredUser();
		MainActivity activity = launchOnProfileTab();
		click(activity, R.id.profile_share);
		// shareInfo is filled by the share reply. The started intent carries the send intent in
		// EXTRA_INTENT.
		waitFor(() -> activity.profileFragment.shareInfo != null);
		Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("来租我吧", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The text joins the user's name with the server's share URL for this user id.
		assertEquals("Lin邀请你一起来租我吧 " + server.url() + "/share?userId=" + userId, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void shareErrorToastsServerError() {
		MainActivity activity = launchOnProfileTab();
		// With the server down the share request fails, which shows the server_error string.
		withServerDown(() -> {
			click(activity, R.id.profile_share);
			waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
			assertEquals(activity.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
		});
	}

	@Test
	public void registeredUsersRowsOpenTheirScreens() {
		registeredUser();
		MainActivity activity = launchOnProfileTab();
		// The register prompt is hidden for a registered user.
		assertEquals(View.GONE, activity.profileFragment.unsetTv.getVisibility());
		int[] rows = {R.id.profile_rent_me, R.id.profile_my_rent, R.id.profile_my_charter, R.id.profile_my_income,
				R.id.profile_detail, R.id.profile_bind_phone, R.id.profile_identity, R.id.profile_system_msg,
				R.id.profile_feedback, R.id.profile_about};
		Class<?>[] screens = {RentMeActivity.class, MyRentActivity.class, MyCharterActivity.class, MyIncomeActivity.class,
				ProfileDetailActivity.class, BindPhoneActivity.class, IdentityActivity.class, SystemMsgActivity.class,
				HelpActivity.class, AboutActivity.class};
		// Each click starts one screen, read off the queue right away so the next row's check is
		// not mixed up with it.
		for (int i = 0; i < rows.length; i++) {
			click(activity, rows[i]);
			assertEquals(screens[i].getName(), nextStarted(activity));
		}
	}

	@Test
	public void unregisteredUserIsAskedToRegister() {
		MainActivity activity = launchOnProfileTab();
		assertEquals(View.VISIBLE, activity.profileFragment.unsetTv.getVisibility());
		// These three rows record a tag naming where the user came from, start nothing, and show a
		// dialog whose button opens registration.
		int[] rows = {R.id.profile_rent_me, R.id.profile_bind_phone, R.id.profile_identity};
		String[] tags = {"fromRentMe", "fromBindPhone", "fromIdentity"};
		for (int i = 0; i < rows.length; i++) {
			click(activity, rows[i]);
			assertEquals(tags[i], RentApp.getInstance().getTag());
			assertNull(shadowOf(activity).getNextStartedActivity());
			Dialog dialog = ShadowDialog.getLatestDialog();
			TextView register = dialog.findViewById(R.id.negativeButton);
			assertEquals("立即注册", register.getText().toString());
			register.performClick();
			assertEquals(UserInfoSetActivity.class.getName(), nextStarted(activity));
		}
		// The detail row skips the dialog and opens registration directly, with its own tag.
		click(activity, R.id.profile_detail);
		assertEquals("fromProfileDetail", RentApp.getInstance().getTag());
		assertEquals(UserInfoSetActivity.class.getName(), nextStarted(activity));
	}
}
