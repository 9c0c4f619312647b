/*
 * Formats epoch milliseconds as year-month-day hour:minute, using a new formatter on each call
 * with the default time zone and locale.
 */
package com.dalrorix.rent.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

	public static String getDateToString(long time) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
	}
}
