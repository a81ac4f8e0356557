package com.google.android.gms.common.api;

import com.google.android.gms.games.f;

/**
 * Stand-in for the Play services client of a signed-in player: it runs each call at once against
 * the games client it holds.
 */
public final class j {
	public final e a;

	public j(e client) {
		a = client;
	}

	public n b(f call) {
		call.run(a);
		return call;
	}
}
