/*
 * Checks that the about screen shows the version name, and that the agreement link on both the
 * rent-me and charter forms opens ProtocolActivity on the stub server's protocol page. The web
 * view under Robolectric loads nothing, so the test fetches the same URL itself over HTTP and
 * checks that the page is served and carries the agreement title.
 */
package com.dalrorix.rent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dalrorix.rent.R;
import com.dalrorix.rent.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AboutActivityTest extends ServerTestBase {

	@Test
	public void aboutShowsTheVersionName() {
		AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals("1.0", ((TextView) activity.findViewById(R.id.about_text_version)).getText().toString());
	}

	@Test
	public void agreementLinksOpenTheProtocolPage() throws Exception {
		// Both forms extend BaseActivity and put the link in a view with the same agreement id, so
		// one loop covers both.
		for (Class<? extends BaseActivity> screen : new Class[] {RentMeActivity.class, CharterActivity.class}) {
			BaseActivity activity = Robolectric.buildActivity(screen).setup().get();
			TextView agreement = (TextView) activity.findViewById(R.id.agreement);
			Spanned text = (Spanned) agreement.getText();
			// Calls the first clickable span's onClick directly, which is what a tap on the link
			// text triggers.
			text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(agreement);

			Intent next = shadowOf(activity).getNextStartedActivity();
			assertEquals(ProtocolActivity.class.getName(), next.getComponent().getClassName());
			ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class, next).setup().get();
			String page = shadowOf(protocol.protocolWebView).getLastLoadedUrl();
			assertEquals(server.url() + "/protocol.html", page);
			// Fetches the URL the web view was given, proving that the page it points to is really
			// served and not only that the address was built correctly.
			HttpURLConnection connection = (HttpURLConnection) new URL(page).openConnection();
			assertEquals(200, connection.getResponseCode());
			assertTrue(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("用户协议"));
		}
	}
}
