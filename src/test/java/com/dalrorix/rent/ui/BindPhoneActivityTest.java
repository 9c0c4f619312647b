/*
 * Covers binding a phone through a code sent by text message. The screen first asks the server
 * about the user and then shows either layout1, with the number already bound, or layout2, the
 * form. getCode types a number, asks for a code and reads back from the stub the code it would
 * have sent. Input checks and a wrong code are refused with toasts and leave the screen open,
 * while a right code either saves the number for the signed-in user or, on the sign-up path, signs
 * in the account that owns the number.
 */
package com.dalrorix.rent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

public class BindPhoneActivityTest extends ServerTestBase {

	private BindPhoneActivity open(Intent intent) {
		BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
		// Neither layout is visible until the server has answered, so waiting for either one waits
		// for that reply.
		waitFor(() -> activity.layout1.getVisibility() == View.VISIBLE || activity.layout2.getVisibility() == View.VISIBLE);
		return activity;
	}

	/** Types the phone, asks for a code and waits for the reply; returns the code the SMS stand-in logged. */
	private String getCode(BindPhoneActivity activity, String phone) {
		activity.bindPhoneEt.setText(phone);
		click(activity, R.id.get);
		waitFor(() -> activity.codeRequested);
		assertEquals("已发送验证码到" + phone, ShadowToast.getTextOfLatestToast());
		return server.lastSmsCode(phone);
	}

	private String newUser(String phone) {
		Map<String, String> fields = new HashMap<>();
		fields.put("phone", phone);
		return server.addUser(fields);
	}

	@Test
	public void signedInUserBindsAPhone() {
		// A user with an empty phone, so the screen must offer the form.
		String userId = newUser("");
		RentApp.getInstance().setUserId(userId);
		BindPhoneActivity activity = open(new Intent());
		assertEquals(View.VISIBLE, activity.layout2.getVisibility());

		activity.phoneVerificationEt.setText(getCode(activity, "13700001111"));
		// Right after a code is sent, the button shows a countdown ending in seconds instead of
		// its label.
		assertTrue(activity.btnGet.getText().toString().endsWith("秒"));
		click(activity, R.id.btn_next);
		waitFor(activity::isFinishing);
		assertEquals("手机号绑定成功", ShadowToast.getTextOfLatestToast());
		assertEquals("13700001111", server.users.get(userId).get("mobile"));

		// Reopening runs the status request again, and the stored number now makes the screen show
		// layout1.
		BindPhoneActivity again = open(new Intent());
		assertEquals(View.VISIBLE, again.layout1.getVisibility());
		assertEquals("13700001111", again.bindPhoneValueTV.getText().toString());
	}

	@Test
	public void signUpScreenFindsTheAccountOfAPhone() {
		String userId = newUser("13900002222");
		// This tag marks the sign-up route, which makes a correct code look up the account that
		// owns the phone instead of binding a new number.
		RentApp.getInstance().setTag("fromIdentity");
		UserInfoSetActivity signUp = Robolectric.buildActivity(UserInfoSetActivity.class).setup().get();
		signUp.findViewById(R.id.get_userId_layout).performClick();
		BindPhoneActivity activity = open(shadowOf(signUp).getNextStartedActivity());
		assertEquals(View.VISIBLE, activity.layout2.getVisibility());

		activity.phoneVerificationEt.setText(getCode(activity, "13900002222"));
		click(activity, R.id.btn_next);
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(IdentityActivity.class.getName(), next.getComponent().getClassName());
		// CLEAR_TOP on the intent to IdentityActivity, and the app's login user becomes the
		// account that already owned the number.
		assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertEquals(userId, RentApp.getInstance().getLoginUserId());
	}

	@Test
	public void checksAndAWrongCodeAreRefused() {
		BindPhoneActivity activity = open(new Intent());
		click(activity, R.id.get);
		assertEquals("请输入您的手机号", ShadowToast.getTextOfLatestToast());
		// Seven digits fail the local format check; the next step shows that entering a code
		// before asking for one is refused too, all without waiting for the server.
		activity.bindPhoneEt.setText("1380000");
		click(activity, R.id.get);
		assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
		activity.phoneVerificationEt.setText("123456");
		click(activity, R.id.btn_next);
		assertEquals("请先获取验证码！", ShadowToast.getTextOfLatestToast());

		String code = getCode(activity, "13500003333");
		activity.phoneVerificationEt.setText("");
		click(activity, R.id.btn_next);
		assertEquals("请输入验证码！", ShadowToast.getTextOfLatestToast());
		// Appending a digit makes the code surely wrong; only the server can tell, so the test
		// waits for its toast.
		activity.phoneVerificationEt.setText(code + "9");
		click(activity, R.id.btn_next);
		waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}
}
