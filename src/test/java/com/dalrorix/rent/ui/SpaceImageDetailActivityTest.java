/*
 * Checks the zoom animation of the full-screen image view, started with a source rectangle and an
 * empty image string. After 400 ms the image sits at full scale. Back then starts a reverse zoom
 * instead of finishing at once. After another 400 ms the scale equals source width over view
 * width, and the activity finishes.
 */
package com.dalrorix.rent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dalrorix.rent.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class SpaceImageDetailActivityTest extends ServerTestBase {

	@Test
	public void zoomsInThenOutOnBackAndFinishes() {
		Intent intent = new Intent().putExtra("images", "").putExtra("locationX", 20).putExtra("locationY", 100)
				.putExtra("width", 40).putExtra("height", 60);
		SpaceImageDetailActivity activity = Robolectric.buildActivity(SpaceImageDetailActivity.class, intent).setup().get();
		// 400 ms of looper time lets the opening animation run to its end in the test.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		assertEquals(1f, activity.imageView.getScaleX(), 0.001);
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		// The reverse zoom ends at the source size: scale = 40 / view width, so the image shrinks
		// back to the 40-pixel source.
		assertEquals(40f / activity.imageView.getWidth(), activity.imageView.getScaleX(), 0.001);
		assertTrue(activity.isFinishing());
	}
}
