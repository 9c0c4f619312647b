/*
 * Checks real-name verification for a freshly added, signed-in user. The screen opens with a
 * progress dialog while it asks the server for the user's status and shows the form while nothing
 * is stored. A commit saves name and identity number on the server, and reopening then hides the
 * button and shows both values masked. Empty fields are refused locally without any request.
 */
package com.dalrorix.rent.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.ServerTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

public class IdentityActivityTest extends ServerTestBase {

	private String userId;

	@Before
	public void signIn() {
		userId = server.addUser(new HashMap<>());
		RentApp.getInstance().setUserId(userId);
	}

	private IdentityActivity open() {
		IdentityActivity activity = Robolectric.buildActivity(IdentityActivity.class).setup().get();
		// The progress dialog closes once the status reply has been handled.
		waitFor(() -> !activity.progressDialog.isShowing());
		return activity;
	}

	private void commit(IdentityActivity activity, String name, String identity) {
		activity.nameEt.setText(name);
		activity.identityEt.setText(identity);
		click(activity.commitBtn);
	}

	@Test
	public void committedRealNameIsShownMaskedNextTime() {
		IdentityActivity activity = open();
		assertEquals(View.VISIBLE, activity.nameEt.getVisibility());
		assertEquals(View.VISIBLE, activity.commitBtn.getVisibility());

		commit(activity, "张小明", "110101199001011234");
		waitFor(activity::isFinishing);
		assertEquals("您的实名认证信息已提交成功", ShadowToast.getTextOfLatestToast());
		assertEquals("110101199001011234", server.users.get(userId).get("identity"));

		IdentityActivity again = open();
		assertEquals(View.GONE, again.commitBtn.getVisibility());
		// Masking keeps the first and last characters of the name, so 张小明 shows as 张*明, and the
		// identity number keeps its first twelve digits with the last six starred.
		assertEquals("张*明", again.nameValueTv.getText().toString());
		assertEquals("110101199001******", again.identityValueTv.getText().toString());
	}

	@Test
	public void emptyInputsAreRefused() {
		IdentityActivity activity = open();
		int before = server.requests.size();
		commit(activity, "", "110101199001011234");
		assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
		commit(activity, "张小明", "");
		assertEquals("请输入真实身份证号", ShadowToast.getTextOfLatestToast());
		// The request count is unchanged, so both refusals happened on the device.
		assertEquals(before, server.requests.size());
	}
}
