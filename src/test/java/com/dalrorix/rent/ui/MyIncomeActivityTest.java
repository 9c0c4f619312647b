/*
 * Tests the owner's income screen: totals from paid and finished bookings, the withdraw action in
 * the title bar, paging, and what a user with no id sees. open waits for incomeResponse, the reply
 * the activity keeps. Later steps wait for that reference to change, which marks a new reply. List
 * row 0 is a header, so bookings start at row 1.
 */
package com.dalrorix.rent.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.ServerTestBase;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class MyIncomeActivityTest extends ServerTestBase {

	private MyIncomeActivity open() {
		MyIncomeActivity activity = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
		waitFor(() -> activity.incomeResponse != null);
		return activity;
	}

	/** The text of row view id in list row position (the header is row 0). */
	private static String row(MyIncomeActivity activity, int position, int id) {
		// Each call inflates a new row from the adapter with no recycled view.
		View row = activity.mListView.getAdapter().getView(position, null, activity.mListView);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void paidBookingsShowAsIncomeAndWithdrawMovesThemToWithdrawing() {
		String owner = server.addUser(Map.of());
		String booker = server.addUser(Map.of("userName", "Bob"));
		String rentId = server.addListing(owner, Map.of("price", "100", "unit", "1"));
		// Statuses 5 and 6 both count as income and status 2 does not. Two bookings at 100 give
		// 200.00 total and available, and the list holds the header plus two rows.
		String paid = server.addCharter(booker, rentId, 5);
		String finished = server.addCharter(booker, rentId, 6);
		server.addCharter(booker, rentId, 2);
		RentApp.getInstance().setUserId(owner);

		MyIncomeActivity activity = open();
		assertEquals("200.00", activity.totalIncomeTv.getText().toString());
		assertEquals("200.00", activity.availableTv.getText().toString());
		assertEquals("0.00", activity.pendingTv.getText().toString());
		assertEquals(3, activity.mListView.getAdapter().getCount());
		assertEquals("Bob", row(activity, 1, R.id.charter_name_value));
		assertEquals("100元/小时", row(activity, 1, R.id.price_value));
		assertEquals("未提款", row(activity, 2, R.id.status_value));

		// Withdraw replaces incomeResponse when it reloads, so comparing references detects the
		// new reply.
		Object before = activity.incomeResponse;
		activity.titleRight.performClick();
		waitFor(() -> activity.incomeResponse != before);
		assertEquals("已申请提款200.00元，请等待到账", ShadowToast.getTextOfLatestToast());
		// Withdrawing sets moneyStatus 4 on both the paid and the finished booking and moves the
		// 200.00 from available to pending.
		assertEquals("4", server.charters.get(paid).get("moneyStatus"));
		assertEquals("4", server.charters.get(finished).get("moneyStatus"));
		assertEquals("200.00", activity.pendingTv.getText().toString());
		assertEquals("0.00", activity.availableTv.getText().toString());
		assertEquals("提款中", row(activity, 1, R.id.status_value));

		// A second withdraw with nothing available gets the no-income toast. The wait compares the
		// text because a toast is already showing.
		activity.titleRight.performClick();
		waitFor(() -> "没有可提取的收入".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("没有可提取的收入", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void withdrawAfterPagingReloadsFromTheFirstPage() {
		String owner = server.addUser(Map.of());
		String booker = server.addUser(Map.of("userName", "Bob"));
		// 22 paid bookings at 10 each: page 1 shows the header plus 20 rows (21), and page 2 adds
		// the other two (23).
		String rentId = server.addListing(owner, Map.of("price", "10", "unit", "2"));
		for (int i = 0; i < 22; i++) {
			server.addCharter(booker, rentId, 5);
		}
		RentApp.getInstance().setUserId(owner);

		MyIncomeActivity activity = open();
		assertEquals(21, activity.mListView.getAdapter().getCount());
		failedPullUp(activity.swipyRefreshLayout);
		Object first = activity.incomeResponse;
		pull(activity.swipyRefreshLayout, SwipyRefreshLayoutDirection.BOTTOM);
		waitFor(() -> activity.incomeResponse != first);
		assertEquals(23, activity.mListView.getAdapter().getCount());

		Object second = activity.incomeResponse;
		// Withdraw after paging resets page to 1 and reloads. The list falls back to 21, and its
		// last row (position 20) shows the withdrawing status.
		activity.titleRight.performClick();
		waitFor(() -> activity.incomeResponse != second);
		assertEquals(1, activity.page);
		assertEquals(21, activity.mListView.getAdapter().getCount());
		assertEquals("提款中", row(activity, 20, R.id.status_value));
	}

	@Test
	public void unregisteredSeesThePlainBackgroundOnly() {
		RentApp.getInstance().setUserId("");
		// Counting requests before launch shows that an unregistered user sends none.
		int requests = server.requests.size();
		MyIncomeActivity activity = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
		// Runs pending main-looper work so any request the activity would post is made before the
		// count is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, activity.swipyRefreshLayout.getVisibility());
		assertEquals(View.GONE, activity.mListView.getVisibility());
		assertEquals(View.GONE, activity.titleRight.getVisibility());
		// The root layout's background becomes the not-logged-in drawable.
		assertEquals(R.drawable.not_login_bg, shadowOf(activity.rootLayout.getBackground()).getCreatedFromResId());
		assertEquals(requests, server.requests.size());
	}
}
