/*
 * Checks the system-message list for a listing owner. The server creates messages through reviews
 * and a booking, and the list pages 20 at a time with newest first. Tapping a booking row opens
 * its detail screen, while other rows do nothing. An unregistered user sees only a background, and
 * no request is sent.
 */
package com.dalrorix.rent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.ServerTestBase;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class SystemMsgActivityTest extends ServerTestBase {

	/**
	 * Builds a fresh row view from the adapter, so any position can be checked whether or not it
	 * is laid out.
	 */
	private static View row(SystemMsgActivity activity, int position) {
		return activity.mListView.getAdapter().getView(position, null, activity.mListView);
	}

	@Test
	public void ownerPagesThroughMessagesAndABookingOpensItsDetail() {
		String owner = server.addUser(Map.of());
		String booker = server.addUser(Map.of("userName", "Bob"));
		String rentId = server.addListing(owner, Map.of("price", "100", "unit", "1"));
		// 19 reviews with status 3, one approval and one booking make 21 messages, one more than a
		// page.
		for (int i = 0; i < 19; i++) {
			server.review(rentId, 3);
		}
		server.review(rentId, 2);
		String charterId = server.addCharter(booker, rentId, 1);
		RentApp.getInstance().setUserId(owner);

		SystemMsgActivity activity = Robolectric.buildActivity(SystemMsgActivity.class).setup().get();
		// Waits until the response field is set, which happens only once the first page has
		// arrived.
		waitFor(() -> activity.response != null);
		assertEquals(20, activity.mListView.getAdapter().getCount());
		assertEquals("Bob想租你，快去看看吧", ((TextView) row(activity, 0).findViewById(R.id.text)).getText().toString());
		// The gou view shows on the booking row and is hidden on the approval row.
		assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.gou).getVisibility());
		assertEquals("您的出租信息已通过审核", ((TextView) row(activity, 1).findViewById(R.id.text)).getText().toString());
		assertEquals(View.GONE, row(activity, 1).findViewById(R.id.gou).getVisibility());

		assertEquals(SwipyRefreshLayoutDirection.BOTH, activity.swipyRefreshLayout.getDirection());
		failedPullUp(activity.swipyRefreshLayout);
		// Page 2 adds the one remaining message. The layout then switches to TOP, since a short
		// page means there is nothing more to load.
		pull(activity.swipyRefreshLayout, SwipyRefreshLayoutDirection.BOTTOM);
		waitFor(() -> activity.mListView.getAdapter().getCount() == 21);
		assertEquals(21, activity.mListView.getAdapter().getCount());
		assertEquals(SwipyRefreshLayoutDirection.TOP, activity.swipyRefreshLayout.getDirection());

		// Clicking the approval row starts nothing. Only the booking row opens
		// MyRentDetailActivity, with the booker, charter and listing ids.
		activity.mListView.performItemClick(row(activity, 1), 1, 1);
		assertNull(shadowOf(activity).getNextStartedActivity());
		activity.mListView.performItemClick(row(activity, 0), 0, 0);
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(MyRentDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(booker, detail.getStringExtra("userId"));
		assertEquals(charterId, detail.getStringExtra("charterId"));
		assertEquals(rentId, detail.getStringExtra("rentId"));
	}

	@Test
	public void unregisteredSeesThePlainBackgroundOnly() {
		RentApp.getInstance().setUserId("");
		// Counting requests first proves the screen sends nothing when no user is logged in.
		int requests = server.requests.size();
		SystemMsgActivity activity = Robolectric.buildActivity(SystemMsgActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, activity.swipyRefreshLayout.getVisibility());
		// getCreatedFromResId tells which drawable resource produced the background.
		assertEquals(R.drawable.notice_no_login_sys, shadowOf(activity.rootLayout.getBackground()).getCreatedFromResId());
		assertEquals(requests, server.requests.size());
	}
}
