/*
 * Two leaderboard calls on a j client: one returns an Intent, the other takes a long score.
 */
package com.google.android.gms.games.c;

import android.content.Intent;

import com.google.android.gms.common.api.j;

/**
 * Leaderboard operations
 */
public interface a {
	Intent a(j client, String leaderboardId);

	void a(j client, String leaderboardId, long score);
}
