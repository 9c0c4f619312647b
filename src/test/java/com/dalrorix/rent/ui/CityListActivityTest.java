/*
 * Checks the province chooser: it lists a leading "不限" entry followed by the provinces the server
 * returns, nine rows in all, and a tap finishes with RESULT_OK and the row's code and name.
 * Choosing the leading entry returns an empty province code, so callers can treat it as no filter.
 */
package com.dalrorix.rent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dalrorix.rent.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CityListActivityTest extends ServerTestBase {

	private CityListActivity launch() {
		CityListActivity activity = Robolectric.buildActivity(CityListActivity.class).setup().get();
		// Rows exist only after the server's province list has arrived and been laid out.
		waitFor(() -> activity.mListView.getChildCount() > 0);
		return activity;
	}

	@Test
	public void listsAnyThenTheServersProvincesAndReturnsTheTappedOne() {
		CityListActivity activity = launch();
		assertEquals(9, activity.mListView.getAdapter().getCount());
		assertEquals("不限", activity.mListView.getAdapter().getItem(0));
		assertEquals("北京市", activity.mListView.getAdapter().getItem(1));
		shadowOf(activity.mListView).performItemClick(1);
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		Intent result = shadowOf(activity).getResultIntent();
		assertEquals("110000", result.getStringExtra("provinceCode"));
		assertEquals("北京市", result.getStringExtra("provinceName"));

		// The first tap finished the screen, so a fresh one is launched for the second choice.
		activity = launch();
		shadowOf(activity.mListView).performItemClick(0);
		assertEquals("", shadowOf(activity).getResultIntent().getStringExtra("provinceCode"));
	}
}
