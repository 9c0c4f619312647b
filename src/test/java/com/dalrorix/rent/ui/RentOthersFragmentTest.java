/*
 * Seeds 22 users with listings once for the whole class, then tests the browse list hosted in
 * MainActivity. The tests cover a first page of 20 rows ordered newest first, the text and price
 * unit of each row, loading more and refreshing, and the gender and province filters. They also
 * cover share, album and avatar-enlarge actions started from a row. lastListRequest reads the
 * parameters of the latest list call, so the page and filter values actually sent can be checked.
 */
package com.dalrorix.rent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrorix.rent.R;
import com.dalrorix.rent.ServerTestBase;
import com.dalrorix.rent.ui.popup.FilterItem;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class RentOthersFragmentTest extends ServerTestBase {
	/**
	 * Holds the rentId of the last reviewed listing (i = 20), the row expected first in the list.
	 */
	static String newestRentId;
	/**
	 * A file URI to a drawable in the source tree is used as u20's avatar, so the image loads
	 * locally.
	 */
	static String picture = "file://" + new File("src/main/res/drawable/default_photo.png").getAbsolutePath();

	/** 21 passed listings: 19 men in Guangdong, then 2 women in Beijing (the newest verified, hourly, with a picture); a 22nd waits for review. */
	@BeforeClass
	public static void seed() {
		// Rows 0–18 are men in Guangdong and rows 19–21 are women in Beijing. Only i = 20 gets an
		// identity number, an avatar and unit "1". Prices are 100 + i, so u20 costs 120 and u19
		// costs 119.
		for (int i = 0; i < 22; i++) {
			Map<String, String> user = new HashMap<>();
			user.put("userName", "u" + i);
			user.put("gender", i < 19 ? "1" : "2");
			user.put("coordinate", i < 19 ? "广东深圳" : "北京朝阳");
			user.put("profession", "教师");
			user.put("promoteInfo", "hi" + i);
			user.put("identity", i == 20 ? "110101199001011234" : "");
			user.put("headSculpture", i == 20 ? picture : "");
			Map<String, String> listing = new HashMap<>();
			listing.put("price", String.valueOf(100 + i));
			listing.put("unit", i == 20 ? "1" : "2");
			listing.put("schedule", "周末");
			listing.put("rentRange", "吃饭");
			listing.put("cipher", "c" + i);
			String rentId = server.addListing(server.addUser(user), listing);
			// Skipping review for i = 21 keeps that listing out of every list; the expected count
			// of 21 depends on this.
			if (i < 21) {
				server.review(rentId, 2);
				newestRentId = rentId;
			}
		}
	}

	private RentOthersFragment launch() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Waits until the fragment exists and has laid out at least one row, since the list is
		// filled asynchronously.
		waitFor(() -> activity.rentOthersFragment != null && activity.rentOthersFragment.mListView.getChildCount() > 0);
		return activity.rentOthersFragment;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static Map<String, String> lastListRequest() {
		return lastRequest("/api/v1/charter/list");
	}

	@Test
	public void browsesPassedListingsPageByPage() {
		RentOthersFragment f = launch();
		// Pages hold 20 rows, so the 21 passed listings split into 20 plus 1.
		assertEquals(20, f.items.size());
		View row = f.mListView.getChildAt(0);
		assertEquals("u20", text(row, R.id.nick_name));
		assertEquals("hi20", text(row, R.id.promote_info));
		assertEquals("职业：教师", text(row, R.id.profession));
		assertEquals("坐标：北京朝阳", text(row, R.id.coordinate));
		assertEquals("出租范围：吃饭", text(row, R.id.rent_range));
		assertEquals("档期：周末", text(row, R.id.schedule));
		assertEquals("暗号：c20", text(row, R.id.cipher));
		// u20's unit "1" is shown per hour. Row 1 is built through the adapter and shows u19's
		// unit "2" as per day at 119, even if that row is not laid out.
		assertEquals("120元/小时", text(row, R.id.price));
		// The identity badge is visible only for the user seeded with an identity number; the next
		// row's badge is gone.
		assertEquals(View.VISIBLE, row.findViewById(R.id.identity).getVisibility());
		assertEquals("119元/天", text(f.listAdapter.getView(1, null, f.mListView), R.id.price));
		assertEquals(View.GONE, f.listAdapter.getView(1, null, f.mListView).findViewById(R.id.identity).getVisibility());
		assertEquals(SwipyRefreshLayoutDirection.BOTH, f.swipyRefreshLayout.getDirection());

		failedPullUp(f.swipyRefreshLayout);
		// Page 2 holds only u0, the oldest listing. After this short page, the layout switches to
		// TOP so it cannot load further.
		pull(f.swipyRefreshLayout, SwipyRefreshLayoutDirection.BOTTOM);
		waitFor(() -> f.items.size() > 20);
		assertEquals(21, f.items.size());
		assertEquals("u0", f.items.get(20).getUserName());
		assertEquals(SwipyRefreshLayoutDirection.TOP, f.swipyRefreshLayout.getDirection());

		// Pulling down reloads page 1 and replaces the list, so the size drops back to 20 instead
		// of growing to 41.
		pull(f.swipyRefreshLayout, SwipyRefreshLayoutDirection.TOP);
		waitFor(() -> f.items.size() == 20);
		assertEquals("1", lastListRequest().get("page"));
	}

	@Test
	public void networkErrorToasts() {
		withServerDown(() -> {
			MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
			assertEquals(activity.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
		});
	}

	@Test
	public void filtersByGender() {
		RentOthersFragment f = launch();
		click(f.titleRight);
		// The filter popup's list is found through the application shadow's latest popup window.
		// Item 2 is the women option, sent as gender "2", the same value the seed uses for women.
		ListView menu = shadowOf(f.getActivity().getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.title_list);
		assertEquals("妹纸", ((FilterItem) menu.getAdapter().getItem(2)).title);
		menu.performItemClick(null, 2, 2);
		waitFor(() -> f.items.size() == 2);
		assertEquals("2", lastListRequest().get("gender"));
		assertEquals("u20", f.items.get(0).getUserName());
		assertEquals("u19", f.items.get(1).getUserName());
	}

	@Test
	public void filtersByProvinceFromPageOne() {
		RentOthersFragment f = launch();
		// Loading page 2 first shows that choosing a province resets paging to page 1.
		pull(f.swipyRefreshLayout, SwipyRefreshLayoutDirection.BOTTOM);
		waitFor(() -> f.items.size() > 20);

		click(f.getView().findViewById(R.id.province));
		Activity activity = f.getActivity();
		Intent picker = shadowOf(activity).getNextStartedActivity();
		assertEquals(CityListActivity.class.getName(), picker.getComponent().getClassName());
		// receiveResult feeds the province code and name back as if the city picker had returned
		// them.
		shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
				new Intent().putExtra("provinceCode", "110000").putExtra("provinceName", "北京市"));
		waitFor(() -> f.items.size() == 2);
		assertEquals("北京市", f.provinceTv.getText().toString());
		assertEquals("110000", lastListRequest().get("regionId"));
		assertEquals("1", lastListRequest().get("page"));
		assertEquals("u19", f.items.get(1).getUserName());
	}

	@Test
	public void sharesARow() {
		RentOthersFragment f = launch();
		// Sharing wraps an ACTION_SEND intent in a chooser. The subject includes the nickname, and
		// the text ends with a share link carrying the listing's rentId.
		click(f.mListView.getChildAt(0).findViewById(R.id.share_layout));
		Intent chooser = shadowOf(f.getActivity()).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("来租我吧：u20", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/share?rentId=" + newestRentId));
	}

	@Test
	public void opensARowsPhotos() {
		RentOthersFragment f = launch();
		// The photo area opens the album screen for that row's listing, passing its rentId.
		click(f.mListView.getChildAt(0).findViewById(R.id.photo_layout));
		Intent album = shadowOf(f.getActivity()).getNextStartedActivity();
		assertEquals(RentOthersAlbumActivity.class.getName(), album.getComponent().getClassName());
		assertEquals(newestRentId, album.getStringExtra("rentId"));
	}

	@Test
	public void enlargesALoadedAvatar() {
		RentOthersFragment f = launch();
		View avatar = f.mListView.getChildAt(0).findViewById(R.id.network_image_view);
		// The avatar's click listener is attached only after the image has loaded, so the click
		// waits for it.
		waitFor(avatar::hasOnClickListeners);
		click(avatar);
		Intent detail = shadowOf(f.getActivity()).getNextStartedActivity();
		assertEquals(SpaceImageDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(picture, detail.getStringExtra("images"));
		// The avatar's on-screen width is passed along; the detail screen uses it as the starting
		// size of its zoom.
		assertEquals(avatar.getWidth(), detail.getIntExtra("width", -1));

		// Row 1 belongs to u19, whose avatar is empty, so tapping it toasts instead of opening the
		// detail screen.
		click(f.listAdapter.getView(1, null, f.mListView).findViewById(R.id.network_image_view));
		assertEquals("此用户没有上传头像", ShadowToast.getTextOfLatestToast());
	}
}
