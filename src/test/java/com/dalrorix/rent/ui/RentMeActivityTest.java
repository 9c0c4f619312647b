/*
 * Drives the rent-me publishing screen against the in-process test server from ServerTestBase,
 * with a fresh logged-in user before each test. The happy path types the text fields and answers
 * every chooser activity through choose. It then checks the label each choice shows, that exactly
 * one stored listing carries every field, and that the confirmation dialog leads to MainActivity.
 * The other tests set the chooser-backed fields directly through fillAll. They check that
 * validation toasts stop any request, and that a server outage toasts and dismisses the progress
 * dialog.
 */
package com.dalrorix.rent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.ServerTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

public class RentMeActivityTest extends ServerTestBase {

	/**
	 * Rebuilt by openRentMe before every test, so no typed or chosen value carries over between
	 * tests.
	 */
	private RentMeActivity activity;

	@Before
	public void openRentMe() {
		// The user must exist on the server and be the logged-in user before the activity is
		// built, because the stored listing's userId is later compared with getLoginUserId.
		RentApp.getInstance().setUserId(server.addUser(Collections.singletonMap("userName", "Lin")));
		activity = Robolectric.buildActivity(RentMeActivity.class).setup().get();
	}

	/**
	 * Fills only the four free-text inputs; choice-backed fields come from the chooser screens or
	 * from fillAll.
	 */
	private void typeFields() {
		((EditText) activity.findViewById(R.id.constellation)).setText("Leo");
		((EditText) activity.findViewById(R.id.schedule)).setText("weekends");
		((EditText) activity.findViewById(R.id.cipher)).setText("Moon");
		((EditText) activity.findViewById(R.id.extendInfo)).setText("tall");
	}

	/**
	 * Reads a TextView's displayed text by id so a chooser's result can be compared with the label
	 * it produced.
	 */
	private String shown(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void publishSendsEveryFieldAndTheDialogLeadsHome() {
		typeFields();
		// Each choose clicks a layout, lets the lambda drive the started chooser, and feeds its
		// result back. The row picked decides the stored value the joined assertion below expects:
		// bargain row 1 gives "0", sexual-orientation row 2 gives "3", charter row 3 gives "10"
		// and pair row 0 gives "1".
		choose(activity, R.id.bargain_layout, BargainChooseListActivity.class, s -> tapRow(s, R.id.choose_list, 1));
		choose(activity, R.id.sexualOrientation_layout, SexOrientListActivity.class, s -> tapRow(s, R.id.choose_list, 2));
		choose(activity, R.id.charterNum_layout, CharterNumListActivity.class, s -> tapRow(s, R.id.choose_list, 3));
		choose(activity, R.id.pair_layout, PairChooseListActivity.class, s -> tapRow(s, R.id.pair_choose_list, 0));
		// The range chooser is multi-select: rows 0 and 2 are ticked, then title_bar_right
		// confirms. The two items come back joined by a full-width comma.
		choose(activity, R.id.rentRange_layout, RentRangeListActivity.class, s -> {
			tapRow(s, R.id.rent_range_list, 0);
			tapRow(s, R.id.rent_range_list, 2);
			click(s, R.id.title_bar_right);
		});
		choose(activity, R.id.price_layout, PriceActivity.class, s -> {
			((EditText) s.findViewById(R.id.price_et)).setText("200");
			((Spinner) s.findViewById(R.id.spinner)).setSelection(1);
			// Idling the main looper lets the spinner's selection callback run before confirming,
			// so selection 1 is recorded (stored as unit "2"). The typed "200" is formatted to two
			// decimals, as "200.00".
			shadowOf(Looper.getMainLooper()).idle();
			click(s, R.id.title_bar_right);
		});
		assertEquals("不可以", shown(R.id.bargain));
		assertEquals("双性恋", shown(R.id.sexualOrientation_tv));
		assertEquals("10个以内", shown(R.id.charterNum_tv));
		assertEquals("可以", shown(R.id.pair_tv));
		assertEquals("看电影，吃饭", shown(R.id.rentRange_tv));
		assertEquals("200.00 /天", shown(R.id.price_tv));

		// Counting first lets the later assertion prove that exactly one listing was added, not
		// merely that one exists.
		int before = server.listings.size();
		click(activity, R.id.btn_commit);
		// Commit completes asynchronously, so the test waits until the result dialog is showing
		// with its message view inflated; reading the listings earlier could miss the new one.
		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.msg_title) != null);

		assertEquals(before + 1, server.listings.size());
		// reduce keeping b returns the last entry in the map's iteration order, taken here as the
		// listing just published.
		Map<String, String> listing = server.listings.values().stream().reduce((a, b) -> b).get();
		assertEquals(RentApp.getInstance().getLoginUserId(), listing.get("userId"));
		// Joining twelve fields into one string checks them all in a single assertion, and a
		// mismatch prints the whole row; rentStatus is "1" for the fresh listing.
		assertEquals("Leo|200.00|2|0|weekends|看电影，吃饭|Moon|3|10|1|tall|1",
				String.join("|", listing.get("constellation"), listing.get("price"), listing.get("unit"),
						listing.get("bargain"), listing.get("schedule"), listing.get("rentRange"), listing.get("cipher"),
						listing.get("sexualOrientation"), listing.get("charterNum"), listing.get("pair"),
						listing.get("extendInfo"), listing.get("rentStatus")));

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("您的出租信息已提交，审核后会正式上架，请等待惊喜来临~",
				((TextView) dialog.findViewById(R.id.msg_title)).getText().toString());
		// Tapping the dialog's button must start MainActivity, which is read from the shadow's
		// queue of started intents.
		dialog.findViewById(R.id.msg_click).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	/** Every field, as the choosers would set them. */
	private void fillAll() {
		typeFields();
		// Assigning the activity's fields directly sets every chooser-backed value to "1" without
		// opening any chooser screen, so only validation is exercised.
		activity.bargain = activity.sex = activity.charterNum = activity.pair = activity.priceType = "1";
		activity.price = "5.00";
		activity.rangeOthers = "tea";
	}

	@Test
	public void anEmptyFieldAndBadChoicesAreRefused() {
		// The server's request count taken now must be unchanged at the end, showing every refusal
		// happened before any network call.
		int before = server.requests.size();
		fillAll();
		((EditText) activity.findViewById(R.id.cipher)).setText("");
		click(activity, R.id.btn_commit);
		assertEquals("请填全信息", ShadowToast.getTextOfLatestToast());

		// choose returns the started chooser, so the same PriceActivity can be driven again below;
		// confirming with no price shows the enter-a-price toast.
		PriceActivity price = choose(activity, R.id.price_layout, PriceActivity.class, s -> click(s, R.id.title_bar_right));
		assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
		((EditText) price.findViewById(R.id.price_et)).setText("0");
		// "0" parses as a number but is refused for not being above zero, with a different toast.
		click(price, R.id.title_bar_right);
		assertEquals("定价必须大于0元", ShadowToast.getTextOfLatestToast());
		((EditText) price.findViewById(R.id.price_et)).setText(".");
		click(price, R.id.title_bar_right);
		assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());

		// Confirming the range chooser with nothing ticked and no "other" text is refused.
		RentRangeListActivity range = choose(activity, R.id.rentRange_layout, RentRangeListActivity.class,
				s -> click(s, R.id.title_bar_right));
		assertEquals("请至少选择一项或输入其他", ShadowToast.getTextOfLatestToast());
		// Neither refused chooser finished, so the user stays on it to correct the input.
		assertFalse(range.isFinishing() || price.isFinishing());
		assertEquals(before, server.requests.size());
	}

	@Test
	public void networkErrorToastsAndClosesTheDialog() {
		fillAll();
		// The commit runs while the server is unreachable; the failure toast is awaited because
		// the error arrives asynchronously.
		withServerDown(() -> {
			click(activity, R.id.btn_commit);
			waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
			assertEquals(activity.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
			// The progress dialog opened for commit must also be dismissed on failure, not only on
			// success.
			assertFalse(activity.progressDialog.isShowing());
		});
	}
}
