/*
 * Tests the profile editing screen: fields shown from the server's user record, saving a field
 * when done is pressed, the checks that block empty or badly formed input, the gender chooser, and
 * the avatar upload. open adds a user on first use and keeps its id in userId. A test can
 * therefore seed its own user first, and open reuses it. Every save is checked against the
 * server's stored user map.
 */
package com.dalrorix.rent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.ServerTestBase;
import com.nostra13.universalimageloader.cache.disc.impl.TotalSizeLimitedDiscCache;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ProfileDetailActivityTest extends ServerTestBase {

	/**
	 * Null until open or a test seeds a user. Once set, open signs in as this user instead of
	 * adding another.
	 */
	private String userId;

	private ProfileDetailActivity open() {
		if (userId == null) {
			Map<String, String> fields = new HashMap<>();
			// Key and value pairs, read two at a time by the loop below.
			String[] values = {"userName", "Lin", "gender", "2", "age", "24", "profession", "designer",
					"coordinate", "Shanghai", "wxId", "lin_wx", "phone", "13812345678", "promoteInfo", "hello"};
			for (int i = 0; i < values.length; i += 2) {
				fields.put(values[i], values[i + 1]);
			}
			userId = server.addUser(fields);
		}
		RentApp.getInstance().setUserId(userId);
		ProfileDetailActivity activity = Robolectric.buildActivity(ProfileDetailActivity.class).setup().get();
		waitFor(() -> activity.profile != null);
		return activity;
	}

	/**
	 * Simulates pressing done on the keyboard, then runs queued main-looper work so a validation
	 * toast appears at once.
	 */
	private void done(EditText field, String text) {
		field.setText(text);
		field.onEditorAction(EditorInfo.IME_ACTION_DONE);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsTheProfileTheServerHolds() {
		ProfileDetailActivity activity = open();
		// Stored gender 2 shows as 妹纸.
		assertEquals("妹纸", activity.genderTv.getText().toString());
		EditText[] fields = {activity.nameEt, activity.ageEt, activity.professionEt, activity.coordinateEt,
				activity.wxIdEt, activity.phoneEt, activity.userDescEt};
		String[] shown = {"Lin", "24", "designer", "Shanghai", "lin_wx", "13812345678", "hello"};
		for (int i = 0; i < fields.length; i++) {
			assertEquals(shown[i], fields[i].getText().toString());
		}
	}

	@Test
	public void doneOnAFieldSavesThatField() {
		ProfileDetailActivity activity = open();
		EditText[] fields = {activity.nameEt, activity.ageEt, activity.professionEt, activity.coordinateEt,
				activity.wxIdEt, activity.phoneEt, activity.userDescEt};
		String[] keys = {"userName", "age", "profession", "coordinate", "wxId", "phone", "promoteInfo"};
		// Includes a name with non-ASCII characters and a space, checked to reach the server
		// unchanged.
		String[] values = {"美美 M", "25", "teacher", "Beijing", "mei_wx", "15900001111", "hi there"};
		for (int i = 0; i < fields.length; i++) {
			// Every field gives the same success text, so each save is awaited by the toast count
			// rising.
			int toasts = ShadowToast.shownToastCount();
			done(fields[i], values[i]);
			waitFor(() -> ShadowToast.shownToastCount() > toasts);
			assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
			assertEquals(values[i], server.users.get(userId).get(keys[i]));
		}
	}

	@Test
	public void emptyFieldOrBadPhoneShowsItsMessageAndSendsNothing() {
		ProfileDetailActivity activity = open();
		int before = server.requests.size();
		EditText[] fields = {activity.nameEt, activity.ageEt, activity.professionEt, activity.coordinateEt,
				activity.wxIdEt, activity.userDescEt, activity.phoneEt};
		String[] messages = {"名字不能为空", "年龄不能为空", "职业不能为空", "位置不能为空", "微信ID不能为空",
				"推荐信息不能为空", "请输入正确格式的手机号码"};
		for (int i = 0; i < fields.length; i++) {
			done(fields[i], "");
			assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
		}
		// 12812345678 has 11 digits but is still rejected. None of these inputs sends a request.
		done(activity.phoneEt, "12812345678");
		assertEquals("请输入正确格式的手机号码", ShadowToast.getTextOfLatestToast());
		assertEquals(before, server.requests.size());
	}

	@Test
	public void genderIsSentOnlyWhenChangedAndCanBeChangedBack() {
		ProfileDetailActivity activity = open();
		int before = server.requests.size();
		activity.genderLayout.performClick();
		// Choice index 1 is the gender already stored (2), so nothing is sent and the user is
		// asked to change it.
		chooseGender(activity, 1);
		assertEquals("请修改您的性别", ShadowToast.getTextOfLatestToast());
		assertEquals(before, server.requests.size());

		activity.genderLayout.performClick();
		// Index 0 stores 1 and shows 汉纸. Choosing index 1 afterwards must send, because the stored
		// value now differs.
		chooseGender(activity, 0);
		waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("汉纸", activity.genderTv.getText().toString());
		assertEquals("1", server.users.get(userId).get("gender"));

		// Resetting stops the wait from matching the earlier success toast.
		ShadowToast.reset();
		activity.genderLayout.performClick();
		chooseGender(activity, 1);
		waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("2", server.users.get(userId).get("gender"));
	}

	@Test
	public void genderCanBeChosenWhenNoneIsStored() {
		Map<String, String> fields = new HashMap<>();
		// A null gender means none is chosen, and choosing index 0 must still save.
		fields.put("gender", null);
		userId = server.addUser(fields);
		ProfileDetailActivity activity = open();
		activity.genderLayout.performClick();
		chooseGender(activity, 0);
		waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("1", server.users.get(userId).get("gender"));
	}

	@Test
	public void chosenAvatarIsUploadedAndServedBack() throws IOException {
		ProfileDetailActivity activity = open();
		activity.findViewById(R.id.select_pic).performClick();
		pickPicture(activity, writePng(activity));
		// The 4-pixel-wide picked image shows at once, before the upload reply.
		assertEquals(4, ((BitmapDrawable) activity.head_view.getDrawable()).getBitmap().getWidth());
		waitFor(() -> "修改头像成功".equals(ShadowToast.getTextOfLatestToast()));
		String url = server.users.get(userId).get("headSculpture");
		assertTrue(url.endsWith(".png"));

		// A second open reads the new URL and loads it through ImageLoader, replacing the loading
		// drawable.
		ProfileDetailActivity again = open();
		assertEquals(url, again.profile.getUser().getHeadSculpture());
		Drawable loading = again.head_view.getDrawable();
		waitFor(() -> again.head_view.getDrawable() != loading);
		// the served picture, stretched to the 72dp avatar (the 24px placeholder shows on failure)
		assertEquals(72, ((BitmapDrawable) again.head_view.getDrawable()).getBitmap().getWidth());
		assertTrue(ImageLoader.getInstance().getDiscCache() instanceof TotalSizeLimitedDiscCache);
		// The loaded file is kept in the disc cache under that URL.
		assertTrue(ImageLoader.getInstance().getDiscCache().get(url).exists());
	}
}
