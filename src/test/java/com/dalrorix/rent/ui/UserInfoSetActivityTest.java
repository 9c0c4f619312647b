/*
 * Checks the sign-up form. fill builds a fresh activity and types every field except gender, which
 * comes from a dialog answered by chooseGender. The title-bar button validates and posts. On
 * success the server holds the new user, the login id is set, and the avatar screen opens. A
 * missing gender or a malformed phone number is refused before any request.
 */
package com.dalrorix.rent.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class UserInfoSetActivityTest extends ServerTestBase {

	private UserInfoSetActivity fill(String phone) {
		UserInfoSetActivity activity = Robolectric.buildActivity(UserInfoSetActivity.class).setup().get();
		activity.nameEt.setText("Lin");
		activity.ageEt.setText("24");
		activity.professionEt.setText("designer");
		activity.coordinateEt.setText("Shanghai");
		// The "&" in the WeChat id checks that the value reaches the server intact through request
		// encoding.
		activity.wxIdEt.setText("lin&xi");
		activity.phoneEt.setText(phone);
		activity.descEt.setText("hello");
		return activity;
	}

	@Test
	public void signUpCreatesTheUserAndOpensTheHeadPicture() {
		UserInfoSetActivity activity = fill("13812345678");
		activity.genderLayout.performClick();
		// Choice index 1 shows the female label and is stored as gender "2".
		chooseGender(activity, 1);
		assertEquals("妹纸", activity.genderTv.getText().toString());

		click(activity, R.id.title_bar_right);
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

		assertEquals(UserHeadSculptureSetActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// The new user is looked up by the login id, which the sign-up response set.
		Map<String, String> user = server.users.get(RentApp.getInstance().getLoginUserId());
		assertEquals("Lin", user.get("userName"));
		assertEquals("2", user.get("gender"));
		assertEquals("13812345678", user.get("phone"));
		assertEquals("lin&xi", user.get("wxId"));
		assertEquals("hello", user.get("promoteInfo"));
	}

	@Test
	public void missingGenderOrBadPhoneSendsNothing() {
		int before = server.requests.size();
		UserInfoSetActivity activity = fill("13812345678");
		// Everything except gender is filled, so the toast comes from the missing gender.
		click(activity, R.id.title_bar_right);
		assertEquals("请填全个人资料", ShadowToast.getTextOfLatestToast());

		// A number beginning with 12 fails the phone check; gender is chosen here so that the
		// phone is the only fault.
		activity = fill("12812345678");
		activity.genderLayout.performClick();
		chooseGender(activity, 0);
		click(activity, R.id.title_bar_right);
		assertEquals("请输入正确格式的手机号码", ShadowToast.getTextOfLatestToast());
		// Neither refused attempt reached the server.
		assertEquals(before, server.requests.size());
	}
}
