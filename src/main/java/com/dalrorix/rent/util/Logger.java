/*
 * Static logging entry points with empty bodies. Calls still compile, and callers still pay for
 * building the message and tag strings they pass, but nothing is written anywhere.
 */
package com.dalrorix.rent.util;

/**
 * Logging facade; all methods are no-ops.
 */
public class Logger {

	public static void d(String message) {
	}

	public static void d(String tag, String message) {
	}

	public static void d(String tag, String message, Throwable throwable) {
	}

	public static void e(String message) {
	}

	public static void e(String tag, String message) {
	}

	public static void i(String message) {
	}

	public static void i(String tag, String message) {
	}

	public static void jw(Object source, Throwable throwable) {
	}

	public static void logException(Throwable throwable) {
	}

	public static void w(String message) {
	}

}
