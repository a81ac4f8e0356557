package com.google.android.gms.games.internal;

import android.util.Log;

/**
 * Stand-in for the games library's logger.
 */
public final class k {
	private k() {
	}

	public static void a(String tag, String message) {
		Log.w(tag, message);
	}
}
