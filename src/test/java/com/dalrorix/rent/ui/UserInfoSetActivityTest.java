package com.dalrorix.rent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class UserInfoSetActivityTest extends ServerTestBase {

	/** Opens the gender list the screen started, taps a row and returns the list's result. */
	static Intent chooseGender(Activity from, int row) {
		Intent started = shadowOf(from).getNextStartedActivity();
		assertEquals(GenderChooseListActivity.class.getName(), started.getComponent().getClassName());
		GenderChooseListActivity chooser = Robolectric.buildActivity(GenderChooseListActivity.class, started).setup().get();
		shadowOf(chooser.mListView).performItemClick(row);
		assertTrue(chooser.isFinishing());
		shadowOf(from).receiveResult(started, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
		return started;
	}

	private UserInfoSetActivity fill(String phone) {
		UserInfoSetActivity activity = Robolectric.buildActivity(UserInfoSetActivity.class).setup().get();
		activity.nameEt.setText("Lin");
		activity.ageEt.setText("24");
		activity.professionEt.setText("designer");
		activity.coordinateEt.setText("Shanghai");
		activity.wxIdEt.setText("lin_wx");
		activity.phoneEt.setText(phone);
		activity.descEt.setText("hello");
		return activity;
	}

	private void next(Activity activity) {
		activity.findViewById(R.id.title_bar_right).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void signUpCreatesTheUserAndOpensTheHeadPicture() {
		UserInfoSetActivity activity = fill("13812345678");
		activity.ganderLayout.performClick();
		chooseGender(activity, 1);
		assertEquals("妹纸", activity.genderTv.getText().toString());

		next(activity);
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

		assertEquals(UserHeadSculptureSetActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		Map<String, String> user = server.users.get(RentApp.getInstance().getLoginUserId());
		assertEquals("Lin", user.get("userName"));
		assertEquals("2", user.get("gender"));
		assertEquals("13812345678", user.get("phone"));
		assertEquals("hello", user.get("promoteInfo"));
	}

	@Test
	public void missingGenderOrBadPhoneSendsNothing() {
		int before = server.requests.size();
		UserInfoSetActivity activity = fill("13812345678");
		next(activity);
		assertEquals("请填全个人资料", ShadowToast.getTextOfLatestToast());

		activity = fill("12812345678");
		activity.ganderLayout.performClick();
		chooseGender(activity, 0);
		next(activity);
		assertEquals("请输入正确格式的手机号码", ShadowToast.getTextOfLatestToast());
		assertEquals(before, server.requests.size());
	}
}
