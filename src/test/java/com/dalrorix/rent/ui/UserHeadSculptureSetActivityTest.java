/*
 * Checks the avatar upload screen. The head layout opens a picker, which pickPicture answers with
 * a PNG written by writePng, and the preview must then hold a bitmap. The title-bar button uploads
 * it. With the tag "fromProfileDetail" set on RentApp, the screen clears back to MainActivity with
 * tag "111" and the server stores a .png path for the user. Confirming without a picture toasts
 * and sends nothing.
 */
package com.dalrorix.rent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.HashMap;

public class UserHeadSculptureSetActivityTest extends ServerTestBase {

	@Test
	public void chosenPictureIsUploadedAndRoutesByTag() throws IOException {
		String userId = server.addUser(new HashMap<>());
		RentApp.getInstance().setUserId(userId);
		// The tag is set on the app object before the screen is built; it decides where the screen
		// goes after the upload.
		RentApp.getInstance().setTag("fromProfileDetail");
		UserHeadSculptureSetActivity activity = Robolectric.buildActivity(UserHeadSculptureSetActivity.class).setup().get();

		activity.findViewById(R.id.head_view_layout).performClick();
		pickPicture(activity, writePng(activity));
		assertNotNull(((BitmapDrawable) activity.headViewIv.getDrawable()).getBitmap());

		activity.findViewById(R.id.title_bar_right).performClick();
		// Peek rather than get, so getNextStartedActivity below still finds the intent started
		// once the asynchronous upload finished.
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("111", next.getStringExtra("tag"));
		// FLAG_ACTIVITY_CLEAR_TOP must be set, so returning home removes the screens above
		// MainActivity.
		assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		// Only the suffix is checked, since the server chooses the rest of the stored path.
		assertTrue(server.users.get(userId).get("headSculpture").endsWith(".png"));
	}

	@Test
	public void nextWithoutPictureSaysThePathIsWrong() {
		int before = server.requests.size();
		UserHeadSculptureSetActivity activity = Robolectric.buildActivity(UserHeadSculptureSetActivity.class).setup().get();
		// With no picture chosen, confirming shows the file-path error toast, and the request
		// count stays the same.
		click(activity, R.id.title_bar_right);
		assertEquals("上传的文件路径出错", ShadowToast.getTextOfLatestToast());
		assertEquals(before, server.requests.size());
	}
}
