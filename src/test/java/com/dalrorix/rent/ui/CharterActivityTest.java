/*
 * Covers booking a listing from the square list on MainActivity. openSquare seeds an owner with
 * one passed listing and a second user with a refused and an unreviewed one, signs in the given
 * user, waits until the square shows only passed listings, and taps the book button on the first
 * row. A registered user confirms and fills the charter form through two chooser screens; the
 * commit must add a charter and a message to the owner. An unregistered user gets the register
 * dialog instead, and the form refuses a commit until both choices are made, without sending
 * anything.
 */
package com.dalrorix.rent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

public class CharterActivityTest extends ServerTestBase {

	private String ownerId;
	private String rentId;

	/** A passed listing of Mei's, a refused and an unreviewed one of Bo's; the square opened. */
	private MainActivity openSquare(String userId) {
		ownerId = server.addUser(Collections.singletonMap("userName", "Mei"));
		rentId = server.addListing(ownerId, Map.of("price", "80", "unit", "1", "rentRange", "tea"));
		server.review(rentId, 2);
		String other = server.addUser(Collections.singletonMap("userName", "Bo"));
		server.review(server.addListing(other, Collections.emptyMap()), 3);
		server.addListing(other, Collections.emptyMap());
		RentApp.getInstance().setUserId(userId);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The square loads from the server, so its rows appear only after the reply has been
		// handled.
		waitFor(() -> !main.rentOthersFragment.items.isEmpty());
		assertEquals(rentId, main.rentOthersFragment.items.get(0).getRentId());
		// Every shown row must have rentStatus "2" on the server, the status the owner's passed
		// listing was given.
		assertTrue(main.rentOthersFragment.items.stream()
				.allMatch(row -> "2".equals(server.listings.get(row.getRentId()).get("rentStatus"))));
		ListView list = main.rentOthersFragment.mListView;
		click(list.getAdapter().getView(0, null, list).findViewById(R.id.charter_layout));
		return main;
	}

	@Test
	public void bookAPassedListingFromTheSquare() {
		String bookerId = server.addUser(Collections.singletonMap("userName", "Lin"));
		MainActivity main = openSquare(bookerId);
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertEquals("您确定租我吗", ((TextView) confirm.findViewById(R.id.message)).getText().toString());
		// In this confirm dialog the negative button is the one that goes on to the charter form.
		confirm.findViewById(R.id.negativeButton).performClick();
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(CharterActivity.class.getName(), started.getComponent().getClassName());
		// The target user and listing travel to the charter form through RentApp, not through the
		// intent.
		assertEquals(ownerId + "/" + rentId, RentApp.getInstance().getDestUserId() + "/" + RentApp.getInstance().getDestRentId());

		CharterActivity charter = Robolectric.buildActivity(CharterActivity.class, started).setup().get();
		// Row 2 of the desire list and row 1 of the pair list; they must show the texts asserted
		// next and be stored as desire "3" and pair "0".
		choose(charter, R.id.charter_desire, DesireChooseListActivity.class, s -> tapRow(s, R.id.choose_list, 2));
		choose(charter, R.id.charter_pair, PairChooseListActivity.class, s -> tapRow(s, R.id.pair_choose_list, 1));
		assertEquals("一定要约", charter.desireTv.getText().toString());
		assertEquals("不可以", charter.pairTv.getText().toString());
		int before = server.charters.size();
		click(charter, R.id.btn_commit);
		// Waits for the success dialog, whose msg_title view exists only after the server has
		// accepted the charter.
		waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.msg_title) != null);

		assertEquals("您的包租要求已提交，请等待惊喜来临~",
				((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msg_title)).getText().toString());
		assertEquals(before + 1, server.charters.size());
		// Takes the last value in the map's iteration order as the charter just added.
		Map<String, String> booked = server.charters.values().stream().reduce((a, b) -> b).get();
		assertEquals(bookerId + "/" + ownerId + "/" + rentId + "/3/0/1", String.join("/", booked.get("userId"),
				booked.get("destUserId"), booked.get("destRentId"), booked.get("desire"), booked.get("pair"),
				booked.get("charterStatus")));
		// The newest message goes to the owner and names the booker and the new charter.
		Map<String, String> told = server.messages.get(server.messages.size() - 1);
		assertEquals(ownerId + "/" + bookerId + "/" + rentId + "/" + booked.get("charterId"), String.join("/",
				told.get("userId"), told.get("aboutUserId"), told.get("destRentId"), told.get("charterId")));
	}

	@Test
	public void unregisteredGetsTheRegisterDialog() {
		// An empty user id counts as unregistered; the tag and the listing id are kept so sign-up
		// can return to this booking.
		openSquare("");
		assertEquals("您还不是注册用户，请先注册",
				((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
		assertEquals("fromOthers", RentApp.getInstance().getTag());
		assertEquals(rentId, RentApp.getInstance().getDestRentId());
	}

	@Test
	public void commitNeedsDesireThenPair() {
		// Counting the server's requests before and after proves both refusals are decided on the
		// device.
		int before = server.requests.size();
		CharterActivity charter = Robolectric.buildActivity(CharterActivity.class).setup().get();
		click(charter, R.id.btn_commit);
		assertEquals("请选择意愿程度", ShadowToast.getTextOfLatestToast());
		choose(charter, R.id.charter_desire, DesireChooseListActivity.class, s -> tapRow(s, R.id.choose_list, 0));
		click(charter, R.id.btn_commit);
		assertEquals("请选择是否帮您配对", ShadowToast.getTextOfLatestToast());
		assertEquals(before, server.requests.size());
	}
}
