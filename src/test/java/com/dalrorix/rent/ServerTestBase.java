package com.dalrorix.rent;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalrorix.rent.stub.StubServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/**
 * Starts the stub server for a test class and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
	protected static StubServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = StubServer.start();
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

	/** Idles the main looper until the condition holds, for at most ten seconds. */
	public static void waitFor(BooleanSupplier condition) {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
