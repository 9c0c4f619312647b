package com.dalrorix.rent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;

import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class UserHeadSculptureSetActivityTest extends ServerTestBase {

	/** A small real PNG in the app's cache folder. */
	static File writePng(Context context) throws IOException {
		File file = new File(context.getCacheDir(), "head.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	/** Opens the picture chooser the screen started, picks the file from the gallery and hands its result back. */
	static void pickPicture(Activity from, File picture) {
		Intent started = shadowOf(from).getNextStartedActivity();
		assertEquals(SelectPicActivity.class.getName(), started.getComponent().getClassName());
		SelectPicActivity chooser = Robolectric.buildActivity(SelectPicActivity.class, started).setup().get();
		chooser.findViewById(R.id.btn_pick_photo).performClick();
		Intent gallery = shadowOf(chooser).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, gallery.getAction());
		shadowOf(chooser).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		assertTrue(chooser.isFinishing());
		assertEquals(picture.getPath(), shadowOf(chooser).getResultIntent().getStringExtra("photo_path"));
		shadowOf(from).receiveResult(started, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
	}

	@Test
	public void chosenPictureIsUploadedAndRoutesByTag() throws IOException {
		String userId = server.addUser(new HashMap<>());
		RentApp.getInstance().setUserId(userId);
		RentApp.getInstance().setTag("fromProfileDetail");
		UserHeadSculptureSetActivity activity = Robolectric.buildActivity(UserHeadSculptureSetActivity.class).setup().get();

		activity.findViewById(R.id.head_view_layout).performClick();
		pickPicture(activity, writePng(activity));
		assertNotNull(((BitmapDrawable) activity.headViewIv.getDrawable()).getBitmap());

		activity.findViewById(R.id.title_bar_right).performClick();
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("111", next.getStringExtra("tag"));
		assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(server.users.get(userId).get("headSculpture").endsWith(".png"));
	}

	@Test
	public void nextWithoutPictureSaysThePathIsWrong() {
		int before = server.requests.size();
		UserHeadSculptureSetActivity activity = Robolectric.buildActivity(UserHeadSculptureSetActivity.class).setup().get();
		activity.findViewById(R.id.title_bar_right).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("上传的文件路径出错", ShadowToast.getTextOfLatestToast());
		assertEquals(before, server.requests.size());
	}
}
