/*
 * Tests the album of a paid booking: picking a photo uploads it, it shows in the grid, and the
 * grid reloads after returning from the full-screen album. The test waits on albumResponse and on
 * grid counts because the loads and the upload reply arrive later.
 */
package com.dalrorix.rent.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

public class PhotoAlbumActivityTest extends ServerTestBase {

	@Test
	public void pickedPhotoIsUploadedAndShowsInTheGrid() throws Exception {
		String owner = server.addUser(Map.of());
		String booker = server.addUser(Map.of());
		String rentId = server.addListing(owner, Map.of("price", "80", "unit", "1"));
		String charterId = server.addCharter(booker, rentId, 5);
		RentApp.getInstance().setUserId(booker);
		Intent intent = new Intent().putExtra("charterId", charterId).putExtra("rentId", rentId);
		PhotoAlbumActivity activity = Robolectric.buildActivity(PhotoAlbumActivity.class, intent).setup().get();
		waitFor(() -> activity.albumResponse != null);
		assertEquals(0, activity.mGridView.getCount());

		click(activity.titleRight);
		// The add button starts the picker with request code 3, and pickPicture answers that
		// request.
		assertEquals(3, shadowOf(activity).peekNextStartedActivityForResult().requestCode);
		File file = writePng(activity);
		pickPicture(activity, file);
		waitFor(() -> activity.mGridView.getCount() == 1);

		assertEquals("上传照片成功", ShadowToast.getTextOfLatestToast());
		// The picture id shown in the grid keys the server's stored picture, which records this
		// listing.
		Map<String, String> stored = server.pictures.get(activity.photoList.get(0).getPicId());
		assertEquals(rentId, stored.get("rentId"));
		assertEquals(stored.get("picUrl"), activity.photoList.get(0).getPicUrl());
		// Fetching the stored URL returns the same bytes as the PNG written before picking.
		try (InputStream in = new URL(stored.get("picUrl")).openStream()) {
			assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
		}

		// Back from the full-screen album: the grid reloads and may lay out before the reply.
		click(activity.mGridView.getAdapter().getView(0, null, activity.mGridView).findViewById(R.id.gridview_img));
		Intent album = shadowOf(activity).getNextStartedActivity();
		assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
		// Answering the album intent with RESULT_OK stands for returning from the full-screen
		// album.
		shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent());
		// Forcing a layout before the reply arrives checks the grid copes while the reload is
		// pending and still ends with one photo.
		activity.mGridView.layout(0, 0, 480, 800);
		waitFor(() -> activity.mGridView.getCount() == 1);
	}
}
