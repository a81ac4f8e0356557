/*
 * Achievement calls. One returns the Intent that c_2 gives for the client. The other passes a new
 * b, carrying the achievement ID, to client.b.
 */
package com.google.android.gms.games.internal.a;

import android.content.Intent;

import com.google.android.gms.games.c_2;

public final class a implements com.google.android.gms.games.achievement.b {
	@Override
	public final Intent a(com.google.android.gms.common.api.j client) {
		return c_2.a(client).a();
	}

	@Override
	public final void a(com.google.android.gms.common.api.j client, String achievementId) {
		client.b(new b(this, achievementId, client, achievementId));
	}
}
