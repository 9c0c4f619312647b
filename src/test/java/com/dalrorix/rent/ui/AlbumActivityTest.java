/*
 * Covers the photo path of a booking: the grid screen lists the listing's pictures, a tapped cell
 * opens the pager for result, and the pager deletes the shown picture on the server. Pictures are
 * written straight into the stub's pictures map for one listing, and left() counts what remains
 * there, so every delete is checked against both the server and the pager's page count. When the
 * last picture goes, the pager finishes with RESULT_OK, and handing that result back makes the
 * grid reload its empty list.
 */
package com.dalrorix.rent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;

public class AlbumActivityTest extends ServerTestBase {

	private String rentId;
	private Intent albumIntent;

	private String addPicture(String name) {
		// The picture URLs point at an unreachable port, so the test needs no real image data.
		server.pictures.put("pic-" + name, new HashMap<>(Map.of("picId", "pic-" + name, "rentId", rentId,
				"picUrl", "http://127.0.0.1:1/" + name + ".png")));
		return "pic-" + name;
	}

	@Test
	public void gridTapOpensThePagerWhichDeletesTheShownPictureAndClosesWhenEmpty() {
		// A booker holding a charter on the owner's listing is signed in, which is the user the
		// grid and pager are opened for.
		String owner = server.addUser(Map.of());
		String booker = server.addUser(Map.of());
		rentId = server.addListing(owner, Map.of("price", "80", "unit", "1"));
		String charterId = server.addCharter(booker, rentId, 6);
		RentApp.getInstance().setUserId(booker);
		String[] ids = {addPicture("a"), addPicture("b"), addPicture("c"), addPicture("d")};
		Intent intent = new Intent().putExtra("charterId", charterId).putExtra("rentId", rentId);
		PhotoAlbumActivity grid = Robolectric.buildActivity(PhotoAlbumActivity.class, intent).setup().get();
		waitFor(() -> grid.albumResponse != null);
		assertEquals(4, grid.mGridView.getCount());

		AlbumActivity album = openAlbum(grid, 0);
		album.imageViews.get(0).performClick();
		// Tapping the picture on the pager's first page closes the pager without deleting
		// anything.
		assertTrue(album.isFinishing());

		album = openAlbum(grid, 1);
		assertEquals(1, album.viewPager.getCurrentItem());
		// the pager goes back one page, then the next picture moves into the first place
		for (int i : new int[] {1, 0, 2}) {
			delete(album);
			assertFalse(server.pictures.containsKey(ids[i]));
			assertEquals(left(), album.viewPager.getAdapter().getCount());
		}
		assertFalse(album.isFinishing());
		delete(album);
		assertEquals(0, left());
		assertTrue(album.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());

		Object before = grid.albumResponse;
		// The pager was built apart from the grid, so its result has to be handed back by hand
		// before the grid reloads.
		shadowOf(grid).receiveResult(albumIntent, Activity.RESULT_OK, shadowOf(album).getResultIntent());
		// Waits for a new reply object rather than a count, because the reload ends with an empty
		// grid either way.
		waitFor(() -> grid.albumResponse != before);
		assertEquals(0, grid.mGridView.getCount());
	}

	private AlbumActivity openAlbum(PhotoAlbumActivity grid, int cell) {
		// Idles first so the grid has laid out its cells; getChildAt returns only views that
		// exist.
		shadowOf(Looper.getMainLooper()).idle();
		grid.mGridView.getChildAt(cell).findViewById(R.id.gridview_img).performClick();
		ShadowActivity.IntentForResult started = shadowOf(grid).getNextStartedActivityForResult();
		albumIntent = started.intent;
		assertEquals(4, started.requestCode);
		assertEquals(rentId, started.intent.getStringExtra("rentId"));
		AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, started.intent).setup().get();
		// The adapter is set only once the pager's own load has been answered.
		waitFor(() -> album.viewPager.getAdapter() != null);
		return album;
	}

	private long left() {
		return server.pictures.values().stream().filter(p -> rentId.equals(p.get("rentId"))).count();
	}

	private void delete(AlbumActivity album) {
		int before = album.imageViews.size();
		album.titleRight.performClick();
		// The shrinking view list shows that the server's reply to the delete has been applied on
		// screen.
		waitFor(() -> album.imageViews.size() < before);
	}
}
