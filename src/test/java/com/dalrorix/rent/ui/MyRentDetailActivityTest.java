/*
 * Tests the owner's view of one listing's bookings: paging, the accept, refuse and cancel buttons,
 * and a screen opened from a message with a charterId extra. signIn makes Mei the owner and login
 * user of one passed listing. bookedBy adds a new booker and a booking on that listing, so signIn
 * must run first. open and tap wait on the activity's charters list, which is non-empty once a
 * load has finished.
 */
package com.dalrorix.rent.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.ServerTestBase;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class MyRentDetailActivityTest extends ServerTestBase {

	/**
	 * Set by signIn and read by bookedBy and the test intents.
	 */
	private String rentId;

	/** Mei signed in with a passed listing. */
	private void signIn() {
		String me = server.addUser(Collections.singletonMap("userName", "Mei"));
		rentId = server.addListing(me, Collections.emptyMap());
		server.review(rentId, 2);
		RentApp.getInstance().setUserId(me);
	}

	private String bookedBy(String name, int status) {
		return server.addCharter(server.addUser(Collections.singletonMap("userName", name)), rentId, status);
	}

	private static MyRentDetailActivity open(Intent intent) {
		MyRentDetailActivity activity = Robolectric.buildActivity(MyRentDetailActivity.class, intent).setup().get();
		// charters stays empty until the first page arrives, so each test needs at least one
		// booking or this wait never ends.
		waitFor(() -> !activity.charters.isEmpty());
		return activity;
	}

	private static View row(MyRentDetailActivity activity, int position) {
		ListView list = activity.mListView;
		return list.getAdapter().getView(position, null, list);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Taps a row's button, waits for the reply's toast and the reload. */
	private static String tap(MyRentDetailActivity activity, int position, int id) {
		// Resetting first makes the toast wait see only this reply's toast. The charters wait
		// covers the reload that follows.
		ShadowToast.reset();
		row(activity, position).findViewById(id).performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		waitFor(() -> !activity.charters.isEmpty());
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void pullingUpAfterAFailedPullLoadsTheNextPage() {
		signIn();
		// 21 bookings: 20 on the first page, and the last one after the bottom pull.
		for (int i = 0; i < 21; i++) {
			bookedBy("B" + i, 1);
		}
		MyRentDetailActivity activity = open(new Intent().putExtra("rentId", rentId));
		assertEquals(20, activity.charters.size());
		failedPullUp(activity.swipyRefreshLayout);
		pull(activity.swipyRefreshLayout, SwipyRefreshLayoutDirection.BOTTOM);
		waitFor(() -> activity.charters.size() == 21);
	}

	@Test
	public void acceptRefuseAndCancelBookings() {
		signIn();
		// Bookings are added oldest first and rows run newest first: Cai at 0, Bea at 1, Ann at 2.
		String accepted = bookedBy("Ann", 2);
		String second = bookedBy("Bea", 1);
		String first = bookedBy("Cai", 1);
		MyRentDetailActivity activity = open(new Intent().putExtra("rentId", rentId));
		View row = row(activity, 0);
		// A waiting booking (status 1) offers refuse on the left and accept on the right.
		assertEquals("Cai|等待您同意|拒绝|接受", String.join("|", text(row, R.id.name), text(row, R.id.charterStatus),
				text(row, R.id.btn_left), text(row, R.id.btn_right)));

		// Accept moves Cai to 2, refuse moves Bea to 3, and cancel on the accepted Ann moves her
		// to 4. Rows keep their positions across the reloads.
		assertEquals("接受成功", tap(activity, 0, R.id.btn_right));
		assertEquals("已同意", text(row(activity, 0), R.id.charterStatus));
		assertEquals("拒绝成功", tap(activity, 1, R.id.btn_left));
		assertEquals("取消成功", tap(activity, 2, R.id.btn_right));
		assertEquals("2/3/4", server.charters.get(first).get("charterStatus") + "/"
				+ server.charters.get(second).get("charterStatus") + "/" + server.charters.get(accepted).get("charterStatus"));
		assertEquals("已取消", text(row(activity, 2), R.id.charterStatus));
	}

	@Test
	public void fromAMessageTheBookerAndTheAlbumOpen() {
		signIn();
		String paid = bookedBy("Ann", 5);
		// The charterId extra marks that booking's row with a red dot until the row is tapped.
		MyRentDetailActivity activity = open(new Intent().putExtra("rentId", rentId).putExtra("charterId", paid));
		View row = row(activity, 0);
		assertEquals(View.VISIBLE, row.findViewById(R.id.red_point).getVisibility());

		row.findViewById(R.id.layout).performClick();
		assertEquals(View.GONE, row.findViewById(R.id.red_point).getVisibility());
		// Checking a newly built row shows the cleared dot is kept in the data, not only on the
		// old view.
		assertEquals(View.GONE, row(activity, 0).findViewById(R.id.red_point).getVisibility());
		Intent info = shadowOf(activity).getNextStartedActivity();
		assertEquals(UserInfoActivity.class.getName(), info.getComponent().getClassName());
		// The booker's info screen receives their user id and the booking's status 5.
		assertEquals(server.charters.get(paid).get("userId") + "/5",
				info.getStringExtra("userId") + "/" + info.getStringExtra("charterStatus"));

		// On a paid booking the right button opens the album for that booking and listing.
		row.findViewById(R.id.btn_right).performClick();
		Intent album = shadowOf(activity).getNextStartedActivity();
		assertEquals(PhotoAlbumActivity.class.getName(), album.getComponent().getClassName());
		assertEquals(paid + "/" + rentId, album.getStringExtra("charterId") + "/" + album.getStringExtra("rentId"));
	}
}
