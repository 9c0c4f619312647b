/*
 * Checks the profile shown for a booker, opened with a charterStatus extra. For status "2" the
 * phone line shows a must-pay-first notice; for "6" it shows the number. Both screens are built in
 * one loop. A before-and-after volleyThreads count confirms that opening the screen twice leaves
 * no extra request threads.
 */
package com.dalrorix.rent.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dalrorix.rent.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class UserInfoActivityTest extends ServerTestBase {

	@Test
	public void showsTheBookerWithThePhoneOnlyOncePaid() {
		String booker = server.addUser(Map.of("userName", "Lin", "profession", "coder", "coordinate", "Suzhou",
				"wxId", "lin7", "phone", "13900000002", "promoteInfo", "hello"));
		// Counted before any screen opens, so the final check proves the two screens started no
		// lasting threads.
		long threads = volleyThreads();
		for (String[] status : new String[][] {{"2", "手机：对方付款后才可以看到哦"}, {"6", "手机：13900000002"}}) {
			UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class,
					new Intent().putExtra("userId", booker).putExtra("charterStatus", status[0])).setup().get();
			// Waits until profile is set, which happens only once the asynchronous load has
			// returned.
			waitFor(() -> info.profile != null);
			assertEquals("个人说明：hello|Lin|职业：coder|坐标：Suzhou|微信：lin7|" + status[1],
					String.join("|", info.promoteInfoTv.getText(), info.nickNameTv.getText(), info.professionTv.getText(),
							info.coordinateTv.getText(), info.wxIdTv.getText(), info.phoneTv.getText()));
		}
		assertEquals(threads, volleyThreads());
	}
}
