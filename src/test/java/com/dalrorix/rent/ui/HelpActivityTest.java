/*
 * Checks the help screen, whose expandable list shows five fixed help entries followed by the
 * user's feedback, each feedback group titled with "回复：" plus its content and its child holding
 * the reply, empty while unanswered. reload starts something and waits until helpResponse is
 * replaced, which each server reply does; pulls from the top refresh, pulls from the bottom add
 * the next page. Feedback goes through FeedbackActivity opened for result, and returning its
 * result makes the list reload with the new entry.
 */
package com.dalrorix.rent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.ServerTestBase;
import com.dalrorix.rent.model.HelpResponse;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

public class HelpActivityTest extends ServerTestBase {

	private HelpActivity open() {
		HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
		waitFor(() -> activity.helpResponse != null);
		return activity;
	}

	/** Runs a reload and waits for its reply. */
	private static void reload(HelpActivity activity, Runnable start) {
		// Compares by identity, so even a reply equal to the last one ends the wait.
		HelpResponse before = activity.helpResponse;
		start.run();
		waitFor(() -> activity.helpResponse != before);
	}

	private static String group(HelpActivity activity, int group) {
		// Group and child views are built through the adapter, so their texts are read without the
		// list being laid out.
		return text(activity.mListView.getExpandableListAdapter().getGroupView(group, true, null, activity.mListView),
				R.id.listitem_expendlist_group_tv);
	}

	private static String child(HelpActivity activity, int group) {
		return text(activity.mListView.getExpandableListAdapter().getChildView(group, 0, true, null, activity.mListView),
				R.id.listitem_expendlist_child_tv);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void helpsAndOwnFeedbackShowWithTheLatestReplies() {
		String userId = server.addUser(Map.of());
		Map<String, String> own = new HashMap<>(Map.of("userId", userId, "content", "Slow?", "replay", ""));
		server.feedbacks.add(own);
		RentApp.getInstance().setUserId(userId);

		HelpActivity activity = open();
		// Six groups: the five fixed entries plus the user's one feedback at index 5.
		assertEquals(6, activity.mListView.getExpandableListAdapter().getGroupCount());
		assertEquals("怎样发布出租信息？", group(activity, 0));
		assertTrue(child(activity, 0).startsWith("在“我的”页面点“我要出租”"));
		assertEquals("回复：Slow?", group(activity, 5));
		assertEquals("", child(activity, 5));

		// Changing the server's stored map is enough; a pull from the top reloads the reply from
		// it.
		own.put("replay", "Fixed now");
		reload(activity, () -> pull(activity.swipyRefreshLayout, SwipyRefreshLayoutDirection.TOP));
		assertEquals(6, activity.mListView.getExpandableListAdapter().getGroupCount());
		assertEquals("Fixed now", child(activity, 5));
	}

	@Test
	public void pullingUpAddsTheNextPage() {
		String userId = server.addUser(Map.of());
		for (int i = 1; i <= 16; i++) {
			server.feedbacks.add(Map.of("userId", userId, "content", "q" + i, "replay", ""));
		}
		RentApp.getInstance().setUserId(userId);

		HelpActivity activity = open();
		// Sixteen feedbacks, but the first page shows 20 groups: five fixed entries and fifteen
		// feedbacks.
		assertEquals(20, activity.mListView.getExpandableListAdapter().getGroupCount());
		// A failed pull from the bottom must stop the spinner and leave paging working, as the
		// next pull then shows.
		failedPullUp(activity.swipyRefreshLayout);
		reload(activity, () -> pull(activity.swipyRefreshLayout, SwipyRefreshLayoutDirection.BOTTOM));
		// The second page adds only q16, so the count goes from 20 to 21.
		assertEquals(21, activity.mListView.getExpandableListAdapter().getGroupCount());
		assertEquals("回复：q16", group(activity, 20));
	}

	@Test
	public void feedbackIsSentEncodedAndTheListShowsIt() {
		String userId = server.addUser(Map.of());
		RentApp.getInstance().setUserId(userId);
		HelpActivity help = open();
		click(help.titleRight);
		ShadowActivity.IntentForResult started = shadowOf(help).getNextStartedActivityForResult();
		assertEquals(FeedbackActivity.class.getName(), started.intent.getComponent().getClassName());
		assertEquals(10, started.requestCode);

		FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, started.intent).setup().get();
		int requests = server.requests.size();
		// Empty content is refused on the device, and the unchanged request count proves nothing
		// was sent.
		click(feedback, R.id.title_bar_right);
		assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
		assertEquals(requests, server.requests.size());

		// Non-ASCII text with &, + and ? must reach the server unchanged, which it can only do if
		// the form body is encoded.
		String text = "好用 & fast+good?";
		feedback.feedbackContentEt.setText(text);
		feedback.findViewById(R.id.title_bar_right).performClick();
		waitFor(feedback::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(feedback).getResultCode());
		Map<String, String> stored = server.feedbacks.get(server.feedbacks.size() - 1);
		assertEquals(userId, stored.get("userId"));
		assertEquals(text, stored.get("content"));

		reload(help, () -> shadowOf(help).receiveResult(started.intent, Activity.RESULT_OK,
				shadowOf(feedback).getResultIntent()));
		assertEquals(6, help.mListView.getExpandableListAdapter().getGroupCount());
		assertEquals("回复：" + text, group(help, 5));
		assertEquals("", child(help, 5));
	}

	@Test
	public void unregisteredIsAskedToRegisterBeforeFeedback() {
		// An empty user id counts as unregistered, so the feedback button shows a toast and opens
		// nothing.
		RentApp.getInstance().setUserId("");
		HelpActivity help = open();
		click(help.titleRight);
		assertEquals("您还不是注册用户，请先注册", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(help).getNextStartedActivity());
	}
}
