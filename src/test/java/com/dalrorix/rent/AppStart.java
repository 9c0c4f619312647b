/*
 * Drives up to five screens in a row with Robolectric. Each activity is created through setup, and
 * the main looper is advanced in 200 ms steps until the screen finishes or asks to start another.
 * The visible texts are then printed. The next started intent names the following class, so the
 * chain stops when a screen starts nothing.
 */
package com.dalrorix.rent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrorix.rent.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * The README's start: runs the app from its launcher activity against the stub server, follows
 * each activity it starts and prints each screen's class and texts. Not part of the test run.
 */
public class AppStart extends ServerTestBase {

	@Test
	public void start() throws InterruptedException {
		System.out.println("stub server at " + server.url());
		Intent intent = new Intent(Intent.ACTION_MAIN);
		Class<? extends Activity> screen = SplashActivity.class;
		for (int step = 0; step < 5 && screen != null; step++) {
			// setup runs create, start and resume and makes the window visible, so the view tree
			// exists for printing.
			Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
			// until the screen finishes or starts another, at most 50 rounds (10 s of app time)
			for (int i = 0; i < 50 && !activity.isFinishing() && shadowOf(activity).peekNextStartedActivity() == null; i++) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
				// The real sleep gives work on other threads, such as stub server replies, time to
				// post back before the next idle.
				Thread.sleep(20);
			}
			System.out.println("== " + screen.getName());
			print(activity.getWindow().getDecorView());
			// getNextStartedActivity takes the intent off the queue, unlike the peek used in the
			// loop above.
			intent = shadowOf(activity).getNextStartedActivity();
			screen = null;
			if (intent != null) {
				try {
					// The component's class is loaded by name and must be an Activity; asSubclass
					// throws otherwise.
					screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
				} catch (ClassNotFoundException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}

	private static void print(View view) {
		// A hidden view hides its whole subtree, so none of its children are visited.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Buttons and edit fields are TextViews too, so their labels are printed as well.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("   " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
