/*
 * Checks the three-page first-run guide. The pager jumps straight to the last page, the test waits
 * for its enter button, and tapping it must open MainActivity. It also must store version_code 1
 * and isFirstIn false in "first_pref", the values SplashActivityTest writes to skip the guide.
 */
package com.dalrorix.rent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;

import com.dalrorix.rent.R;
import com.dalrorix.rent.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ViewPagerActivityTest extends ServerTestBase {

	@Test
	public void lastPageOpensHomeAndRecordsTheVersion() {
		ViewPagerActivity activity = Robolectric.buildActivity(ViewPagerActivity.class).setup().get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_activity);
		assertEquals(3, pager.getAdapter().getCount());
		// Jumping without animation, then waiting, is needed because the enter button exists only
		// once the last page's view has been created.
		pager.setCurrentItem(2, false);
		waitFor(() -> activity.findViewById(R.id.tvInNew) != null);

		activity.findViewById(R.id.tvInNew).performClick();

		assertEquals(MainActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		SharedPreferences prefs = activity.getSharedPreferences("first_pref", Context.MODE_PRIVATE);
		// The defaults 0 and true make these assertions fail if the keys were never written.
		assertEquals(1, prefs.getInt("version_code", 0));
		assertFalse(prefs.getBoolean("isFirstIn", true));
	}
}
