/*
 * Tests the owner's list of listings: review status text, price per unit, booking count, paging,
 * and the detail screen a row opens. Listings are added oldest first and the list shows newest
 * first, so it starts with the unreviewed one, then the passed one, then the refused one.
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
import com.dalrorix.rent.util.DateUtil;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.Map;

public class MyRentActivityTest extends ServerTestBase {

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void myListingsShowTheirReviewAndOpenTheirDetail() {
		String me = server.addUser(Collections.singletonMap("userName", "Mei"));
		// 18 plain listings plus three named ones make 21, one more than the first page of 20.
		for (int i = 0; i < 18; i++) {
			server.addListing(me, Collections.emptyMap());
		}
		String refused = server.addListing(me, Collections.emptyMap());
		server.review(refused, 3);
		// unit 2 shows as per day. The single status-2 booking on this listing shows as booked
		// once.
		String passed = server.addListing(me, Map.of("price", "80", "unit", "2", "schedule", "sat", "rentRange", "tea"));
		server.review(passed, 2);
		server.addCharter(server.addUser(Collections.emptyMap()), passed, 2);
		String waiting = server.addListing(me, Collections.emptyMap());
		RentApp.getInstance().setUserId(me);

		MyRentActivity activity = Robolectric.buildActivity(MyRentActivity.class).setup().get();
		waitFor(() -> activity.mListView.getAdapter() != null);
		ListView list = activity.mListView;
		assertEquals(20, list.getAdapter().getCount());
		assertEquals("未审核", text(list.getAdapter().getView(0, null, list), R.id.rent_status_value));
		assertEquals("审核拒绝", text(list.getAdapter().getView(2, null, list), R.id.rent_status_value));
		View row = list.getAdapter().getView(1, null, list);
		// The create time is the server's millisecond string formatted through DateUtil, so the
		// test matches whatever format that produces.
		assertEquals(DateUtil.getDateToString(Long.parseLong(server.listings.get(passed).get("createTime")))
				+ "|80元/天|sat|tea|已被包租1次|审核通过", String.join("|", text(row, R.id.create_time_value),
				text(row, R.id.price_value), text(row, R.id.schedule_value), text(row, R.id.rent_range_value),
				text(row, R.id.charter_value), text(row, R.id.rent_status_value)));

		// After a failed pull-up, the bottom pull still loads the 21st listing.
		failedPullUp(activity.swipyRefreshLayout);
		pull(activity.swipyRefreshLayout, SwipyRefreshLayoutDirection.BOTTOM);
		waitFor(() -> list.getAdapter().getCount() == 21);
		assertEquals(21, list.getAdapter().getCount());

		// Clicking row 1 opens the detail screen with that listing's id. After paging, rentList
		// still holds the newest listing at index 0.
		list.performItemClick(row, 1, 1);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(MyRentDetailActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(passed, started.getStringExtra("rentId"));
		assertEquals(waiting, activity.rentList.get(0).getRentId());
	}
}
