package com.google.android.gms.games;

import com.google.android.gms.common.api.j;
import com.google.android.gms.games.internal.c;

/**
 * Stand-in for the games API's entry points: the snapshots, achievements and leaderboards
 * implementations (the first commit's), and the games client of a signed-in Play services client.
 */
public final class c_2 {
	public static final com.google.android.gms.games.snapshot.h i = new com.google.android.gms.games.internal.a.g();
	public static final com.google.android.gms.games.achievement.b achievements = new com.google.android.gms.games.internal.a.a();
	public static final com.google.android.gms.games.c.a leaderboards = new com.google.android.gms.games.internal.a.e();

	private c_2() {
	}

	public static c a(j client) {
		return (c) client.a;
	}

	public static c a(j client, boolean required) {
		return a(client);
	}
}
