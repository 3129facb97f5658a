/*
 * Thin wrappers over android.util.Log for each level, all gated by one switch.
 */
package com.galtenor.luyao.aurora;

import android.util.Log;

public class Logger {
	/**
	 * Set to false to silence every call below; as a static final constant the guarded calls can
	 * be dropped at compile time.
	 */
	private static final boolean LOG_ENABLE = true;

	public static void i(String tag, String msg) {
		if (LOG_ENABLE) {
			Log.i(tag, msg);
		}
	}

	public static void v(String tag, String msg) {
		if (LOG_ENABLE) {
			Log.v(tag, msg);
		}
	}

	public static void d(String tag, String msg) {
		if (LOG_ENABLE) {
			Log.d(tag, msg);
		}
	}

	public static void w(String tag, String msg) {
		if (LOG_ENABLE) {
			Log.w(tag, msg);
		}
	}

	public static void e(String tag, String msg) {
		if (LOG_ENABLE) {
			Log.e(tag, msg);
		}
	}
}
