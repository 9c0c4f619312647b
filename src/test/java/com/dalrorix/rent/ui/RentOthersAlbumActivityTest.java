/*
 * Checks the photo viewer for a single listing. Pictures are registered on the test server under a
 * rentId, and the activity is started with that rentId extra. launch blocks until the album has
 * loaded, after which the page counter, the total label, swiping, tap-to-close and the no-photo
 * case are checked.
 */
package com.dalrorix.rent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dalrorix.rent.R;
import com.dalrorix.rent.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

public class RentOthersAlbumActivityTest extends ServerTestBase {

	/**
	 * Loading is asynchronous, so the method waits for album to be set; views read before that
	 * would still show their initial state.
	 */
	private RentOthersAlbumActivity launch(String rentId) {
		RentOthersAlbumActivity activity = Robolectric.buildActivity(RentOthersAlbumActivity.class,
				new Intent().putExtra("rentId", rentId)).setup().get();
		waitFor(() -> activity.album != null);
		return activity;
	}

	/**
	 * Registers one picture record directly in the server's map, keyed by picId and tied to the
	 * listing through rentId.
	 */
	private static void addPicture(String rentId, String picId) {
		Map<String, String> pic = new HashMap<>();
		pic.put("picId", picId);
		pic.put("rentId", rentId);
		// The picture URL points at the test server's files path, so the viewer fetches images
		// from the same server.
		pic.put("picUrl", server.url() + "/files/" + picId + ".jpg");
		server.pictures.put(picId, pic);
	}

	@Test
	public void pagesThroughAListingsPhotosAndClosesOnATap() {
		String rentId = server.addListing(server.addUser(new HashMap<>()), new HashMap<>());
		addPicture(rentId, "p1");
		addPicture(rentId, "p2");
		RentOthersAlbumActivity activity = launch(rentId);
		assertEquals("1", activity.imageNumTv.getText().toString());
		assertEquals(activity.getString(R.string.album_total_num, 2), activity.imageTotalNumTv.getText().toString());
		// After a swipe to index 1, the counter reads "2" (it is one-based), but only once the
		// looper has run the page-change callback.
		activity.viewPager.setCurrentItem(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("2", activity.imageNumTv.getText().toString());
		activity.imageViews.get(1).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void noPhotosShowsNone() {
		String rentId = server.addListing(server.addUser(new HashMap<>()), new HashMap<>());
		RentOthersAlbumActivity activity = launch(rentId);
		// With no pictures, the counter shows the no-photo text instead of a number.
		assertEquals("无照片", activity.imageNumTv.getText().toString());
	}
}
