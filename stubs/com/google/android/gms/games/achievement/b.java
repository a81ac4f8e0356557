package com.google.android.gms.games.achievement;

import android.content.Intent;

import com.google.android.gms.common.api.j;

/**
 * Stand-in for the achievements API: the screen that lists them, and unlocking one.
 */
public interface b {
	Intent a(j client);

	void a(j client, String achievementId);
}
