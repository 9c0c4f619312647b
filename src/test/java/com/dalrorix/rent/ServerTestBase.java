/*
 * Starts one StubServer per test class, publishes its URL in the "rent.server" system property,
 * and gives the screen tests shared helpers for driving the app. Network replies arrive on other
 * threads and reach the app only when Robolectric's paused main looper is idled, so most helpers
 * idle it, and waitFor polls a condition between idles. The chooser helpers take the activity the
 * caller just started, build it from that same intent, let the test act on it and, if it finishes,
 * pass its result back to the caller. withServerDown points the property at an unreachable address
 * and always restores the stub URL afterwards.
 */
package com.dalrorix.rent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.android.volley.NetworkDispatcher;
import com.dalrorix.rent.stub.StubServer;
import com.dalrorix.rent.ui.GenderChooseListActivity;
import com.dalrorix.rent.ui.SelectPicActivity;
import com.dalrorix.rent.util.VolleyManager;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Starts the stub server for a test class and points the app at it; the steps the screen tests share.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
	/**
	 * Shared by all tests of a class: set before the first test and stopped after the last, so a
	 * test sees the users, listings and requests that earlier tests in the same class left behind.
	 */
	protected static StubServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = StubServer.start();
		// The property is set only after start returns, so it holds the URL of a server that is
		// already listening.
		System.setProperty("rent.server", server.url());
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	/** The device's IMEI: Robolectric's TelephonyManager has none, and a form body cannot carry a null. */
	@Before
	public void setDeviceId() {
		RentApp.getInstance().deviceId = "860000000000001";
	}

	/** Idles the main looper until the condition holds; fails after about ten seconds. */
	public static void waitFor(BooleanSupplier condition) {
		// The condition is checked before every round, so a condition that already holds costs no
		// sleep; 500 rounds of 20 ms sleeps plus idle time give the roughly ten-second limit.
		for (int i = 0; !condition.getAsBoolean(); i++) {
			if (i == 500) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		// This last idle runs work posted by the same reply that made the condition true, such as
		// adapter updates, before the test asserts on the screen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Clicks and idles the main looper (ButterKnife drops a second click until then). */
	public static void click(View view) {
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void click(Activity screen, int id) {
		click(screen.findViewById(id));
	}

	/** Pulls a list as a finger would: through the refresh listener its screen registered. */
	public static void pull(SwipyRefreshLayout layout, SwipyRefreshLayoutDirection direction) {
		// Marks the layout as refreshing before the listener runs, as a real pull would; without
		// this, failedPullUp's wait for isRefreshing to turn false would pass at once.
		layout.setRefreshing(true);
		// Reads the listener from the library's private mListener field, so the screen's own
		// handler runs without simulating a touch gesture.
		SwipyRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(layout, "mListener");
		listener.onRefresh(direction);
	}

	/** Pulls from the bottom while the server is unreachable; fails unless the spinner stops. */
	public static void failedPullUp(SwipyRefreshLayout layout) {
		withServerDown(() -> {
			pull(layout, SwipyRefreshLayoutDirection.BOTTOM);
			waitFor(() -> !layout.isRefreshing());
		});
	}

	/** Volley's network threads now running; a screen that loads on the app's shared queues adds none. */
	public static long volleyThreads() {
		// Gets the shared manager first so that any dispatcher threads it starts are already
		// counted; a later count then rises only if a screen builds queues of its own.
		VolleyManager.getInstance(RentApp.getInstance());
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
	}

	/** Runs the app with its server unreachable. */
	public static void withServerDown(Runnable steps) {
		// Port 1 on the loopback address, so requests fail instead of reaching the stub; the
		// finally block restores the stub URL even when an assertion inside steps throws.
		System.setProperty("rent.server", "http://127.0.0.1:1");
		try {
			steps.run();
		} finally {
			System.setProperty("rent.server", server.url());
		}
	}

	/** The parameters of the last request on path the server got, or null. */
	public static Map<String, String> lastRequest(String path) {
		// Holds the server's monitor for the whole scan, so the scan never runs alongside code
		// that locks the same object while appending requests.
		synchronized (server) {
			Map<String, String> last = null;
			for (Map<String, String> r : server.requests) {
				// Every match overwrites last, so the newest request with this path wins; when no
				// request matches, null comes back.
				if (path.equals(r.get("path"))) {
					last = r;
				}
			}
			return last;
		}
	}

	public static void tapRow(Activity screen, int listId, int position) {
		ListView list = (ListView) screen.findViewById(listId);
		// Builds the row through the adapter rather than taking a laid-out child, so it works on a
		// list that was never measured; the position doubles as the row id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	/** Taps row rowId of from and runs the chooser it opens (runChooser). */
	public static <T extends Activity> T choose(Activity from, int rowId, Class<T> chooser, Consumer<T> pick) {
		click(from, rowId);
		return runChooser(from, chooser, pick);
	}

	/** Runs the chooser from started, lets pick act on it and, if it closed, hands its result back. */
	public static <T extends Activity> T runChooser(Activity from, Class<T> chooser, Consumer<T> pick) {
		Intent started = shadowOf(from).getNextStartedActivity();
		// Checks the started class before building it, so a wrong screen fails here rather than
		// inside pick.
		assertEquals(chooser.getName(), started.getComponent().getClassName());
		T screen = Robolectric.buildActivity(chooser, started).setup().get();
		pick.accept(screen);
		// Idling lets a finish() that pick triggered take effect; only a finishing chooser hands a
		// result back, so one left open gives the caller nothing.
		shadowOf(Looper.getMainLooper()).idle();
		if (screen.isFinishing()) {
			shadowOf(from).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
		}
		return screen;
	}

	/** Runs the gender list from started on its row `row`. */
	public static void chooseGender(Activity from, int row) {
		assertTrue(runChooser(from, GenderChooseListActivity.class,
				s -> tapRow(s, R.id.gender_choose_list, row)).isFinishing());
	}

	/** A small real PNG in the app's cache folder. */
	public static File writePng(Context context) throws IOException {
		// A fixed name, so every call overwrites the same file in the cache folder.
		File file = new File(context.getCacheDir(), "head.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// An 8 by 8 ARGB bitmap written as PNG; the quality argument has no effect on PNG
			// output.
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	/** Runs the picture chooser from started: picks the file from the gallery and hands the result back. */
	public static void pickPicture(Activity from, File picture) {
		SelectPicActivity chooser = runChooser(from, SelectPicActivity.class, s -> {
			click(s, R.id.btn_pick_photo);
			// Hands the gallery's reply back to the chooser itself, which must then finish with
			// the file's path in its "photo_path" extra.
			Intent gallery = shadowOf(s).getNextStartedActivity();
			assertEquals(Intent.ACTION_PICK, gallery.getAction());
			shadowOf(s).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		});
		assertTrue(chooser.isFinishing());
		assertEquals(picture.getPath(), shadowOf(chooser).getResultIntent().getStringExtra("photo_path"));
	}
}
