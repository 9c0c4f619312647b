/*
 * Tests the booker's list of bookings against the test server: row text and buttons, paging,
 * cancel, pay, finish, and the owner-info screen a row opens. signIn seeds a booker, an owner and
 * one reviewed listing. book adds bookings of a given status on that listing, so signIn must run
 * first. The asserts map status codes to states: 1 waiting, 2 accepted, 4 cancelled, 5 paid, 6
 * finished. Helpers build row views straight from the adapter, tap buttons, then poll for the
 * reply's toast and the reloaded list.
 */
package com.dalrorix.rent.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.ServerTestBase;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

public class MyCharterActivityTest extends ServerTestBase {

	/**
	 * Listing set by signIn and used by book. It is null until signIn runs.
	 */
	private String rentId;

	/** A new booker signed in, and a listing of Mei's, 80 per hour, to book. */
	private void signIn() {
		RentApp.getInstance().setUserId(server.addUser(Collections.singletonMap("userName", "Lin")));
		String owner = server.addUser(Map.of("userName", "Mei", "coordinate", "Hangzhou"));
		rentId = server.addListing(owner, Map.of("price", "80", "unit", "1", "schedule", "sat", "rentRange", "tea"));
		// Review status 2 marks the listing as passed.
		server.review(rentId, 2);
	}

	private String book(int status) {
		// The booker is the login user that signIn set through setUserId.
		return server.addCharter(RentApp.getInstance().getLoginUserId(), rentId, status);
	}

	private MyCharterActivity open() {
		MyCharterActivity activity = Robolectric.buildActivity(MyCharterActivity.class).setup().get();
		// The adapter is set only once the first page arrives, so this wait marks the end of
		// loading.
		waitFor(() -> activity.mListView.getAdapter() != null);
		return activity;
	}

	private static View row(MyCharterActivity activity, int position) {
		ListView list = activity.mListView;
		// Builds a new row view with no recycled view, so it reflects the adapter's current data
		// and not what is on screen.
		return list.getAdapter().getView(position, null, list);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Taps a row's button and waits for the reply's toast. */
	private static void tap(MyCharterActivity activity, View row, int id) {
		// Clearing the toast first lets the wait below tell this reply's toast from an earlier
		// one. The second wait covers the list reload that follows.
		ShadowToast.reset();
		row.findViewById(id).performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		waitFor(() -> activity.mListView.getAdapter().getCount() > 0);
	}

	@Test
	public void myBookingsShowPageByPage() {
		signIn();
		// 20 status-3 bookings plus one waiting booking make 21. The first page holds 20 rows with
		// the newest (the waiting one) as row 0, so the 21st row appears only after the bottom
		// pull.
		for (int i = 0; i < 20; i++) {
			book(3);
		}
		book(1);
		MyCharterActivity activity = open();
		assertEquals(20, activity.mListView.getAdapter().getCount());
		View row = row(activity, 0);
		// The price reads 80 per hour for unit 1. A waiting booking shows only the right-hand
		// cancel button, and the left button is gone.
		assertEquals("Mei|Hangzhou|80元/小时|sat|tea|等待对方同意|取消", String.join("|", text(row, R.id.name),
				text(row, R.id.coordinate), text(row, R.id.price_value), text(row, R.id.schedule_value),
				text(row, R.id.rent_range_value), text(row, R.id.charterStatus), text(row, R.id.btn_right)));
		assertEquals(View.GONE, row.findViewById(R.id.btn_left).getVisibility());

		// A failed pull-up comes first, then a successful one: paging must still advance to page 2
		// after the failure.
		failedPullUp(activity.swipyRefreshLayout);
		pull(activity.swipyRefreshLayout, SwipyRefreshLayoutDirection.BOTTOM);
		waitFor(() -> activity.mListView.getAdapter().getCount() == 21);
		assertEquals(21, activity.mListView.getAdapter().getCount());
		// Pulling from the top reloads page 1 and replaces the list, dropping back to 20 rows.
		pull(activity.swipyRefreshLayout, SwipyRefreshLayoutDirection.TOP);
		waitFor(() -> activity.mListView.getAdapter().getCount() == 20);
		assertEquals(20, activity.mListView.getAdapter().getCount());
	}

	@Test
	public void unregisteredSeesNoList() {
		// An empty user id counts as not registered, so the list and its refresh layout are
		// hidden.
		RentApp.getInstance().setUserId("");
		MyCharterActivity activity = Robolectric.buildActivity(MyCharterActivity.class).setup().get();
		assertEquals(View.GONE, activity.mListView.getVisibility());
		assertEquals(View.GONE, activity.swipyRefreshLayout.getVisibility());
	}

	@Test
	public void cancelWaitingAndAcceptedBookings() {
		signIn();
		String accepted = book(2);
		String waiting = book(1);
		MyCharterActivity activity = open();
		// Row 0 is the newest booking, the waiting one. Cancelling moves it to status 4, and after
		// the reload the row shows the cancelled text.
		tap(activity, row(activity, 0), R.id.btn_right);
		assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
		assertEquals("4", server.charters.get(waiting).get("charterStatus"));
		assertEquals("已取消", text(row(activity, 0), R.id.charterStatus));

		// The accepted booking at row 1 also offers cancel on its right button.
		View row = row(activity, 1);
		assertEquals("取消", text(row, R.id.btn_right));
		tap(activity, row, R.id.btn_right);
		assertEquals("4", server.charters.get(accepted).get("charterStatus"));
	}

	@Test
	public void payAnAcceptedBooking() {
		signIn();
		String charterId = book(2);
		MyCharterActivity activity = open();
		View row = row(activity, 0);
		assertEquals("对方已同意|付款", text(row, R.id.charterStatus) + "|" + text(row, R.id.btn_left));
		// Counts the WeChat requests before the tap, so the new request is the one at index sent.
		int sent = WXAPIFactory.sentRequests().size();
		row.findViewById(R.id.btn_left).performClick();
		waitFor(() -> WXAPIFactory.sentRequests().size() > sent);

		// The prepay id in the sent request is the key of the server's order, which ties the order
		// to this booking at a price of 80.
		String prepayId = WXAPIFactory.sentRequests().get(sent).prepayId;
		assertEquals(charterId, server.orders.get(prepayId).get("charterId"));
		assertEquals("80", server.orders.get(prepayId).get("price"));
		// Sending the pay request alone leaves the booking at 2; only markPaid moves it to 5.
		assertEquals("2", server.charters.get(charterId).get("charterStatus"));
		server.markPaid(charterId);
		assertEquals("5", server.charters.get(charterId).get("charterStatus"));
	}

	@Test
	public void finishAPaidBooking() {
		signIn();
		// A paid booking (5) offers complete on the right button, and tapping it moves the booking
		// to 6.
		String charterId = book(5);
		MyCharterActivity activity = open();
		View row = row(activity, 0);
		assertEquals("已付款|完成", text(row, R.id.charterStatus) + "|" + text(row, R.id.btn_right));
		tap(activity, row, R.id.btn_right);
		assertEquals("包租已确认完成", ShadowToast.getTextOfLatestToast());
		assertEquals("6", server.charters.get(charterId).get("charterStatus"));
		assertEquals("已完成", text(row(activity, 0), R.id.charterStatus));
	}

	/** Taps the first booking and returns what the owner's info screen shows. */
	private String ownerInfo() {
		MyCharterActivity activity = open();
		// Clicking the row layout starts the owner's info screen. Robolectric does not launch it,
		// so its intent is handed to a newly built CharterUserInfoActivity.
		row(activity, 0).findViewById(R.id.layout).performClick();
		CharterUserInfoActivity info = Robolectric.buildActivity(CharterUserInfoActivity.class,
				shadowOf(activity).getNextStartedActivity()).setup().get();
		// profile is set when the info reply arrives.
		waitFor(() -> info.profile != null);
		return String.join("|", info.promoteInfoTv.getText(), info.nickNameTv.getText(), info.professionTv.getText(),
				info.coordinateTv.getText(), info.wxIdTv.getText(), info.rentRangeTv.getText(),
				info.scheduleTv.getText(), info.priceTv.getText(), info.phoneTv.getText());
	}

	@Test
	public void rowShowsTheOwnersInfoWithThePhoneOncePaid() {
		signIn();
		String owner = server.listings.get(rentId).get("userId");
		// Extra owner fields go straight into the server's user map, so the info screen has every
		// field to show.
		server.users.get(owner).putAll(Map.of("phone", "13800000001", "profession", "chef", "wxId", "mei8", "promoteInfo", "hi"));
		String charterId = book(2);
		// Before payment (status 2) the phone line shows placeholder text instead of the number.
		assertEquals("hi|Mei|职业：chef|坐标：Hangzhou|微信：mei8|出租范围：tea|档期：sat|价格：80|手机：付款后才可以看到哦", ownerInfo());
		// The volleyThreads count must be the same after the second open, so opening the screen
		// again leaves no extra threads.
		long threads = volleyThreads();
		server.markPaid(charterId);
		assertEquals("hi|Mei|职业：chef|坐标：Hangzhou|微信：mei8|出租范围：tea|档期：sat|价格：80|手机：13800000001", ownerInfo());
		assertEquals(threads, volleyThreads());
	}
}
