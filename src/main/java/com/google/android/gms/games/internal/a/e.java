/*
 * Leaderboard implementation. Showing a board returns the Intent c_2 gives for the ID with -1 for
 * both int arguments. Score submission skips the client's call queue and talks to the service
 * object directly.
 */
package com.google.android.gms.games.internal.a;

import android.content.Intent;
import android.os.RemoteException;

import com.google.android.gms.games.c_2;
import com.google.android.gms.games.internal.r;

public final class e implements com.google.android.gms.games.c.a {

	@Override
	public final Intent a(com.google.android.gms.common.api.j client, String leaderboardId) {
		return c_2.a(client).a(leaderboardId, -1, -1);
	}

	@Override
	public final void a(com.google.android.gms.common.api.j client, String leaderboardId, long score) {
		com.google.android.gms.games.internal.c g = c_2.a(client, false);
		// A null from c_2.a(client, false) means the score is dropped silently. A RemoteException
		// is only logged under "LeaderboardsImpl", so the caller gets no error either way.
		if (g != null) {
			try {
				((r) g.zzatx()).a(null, leaderboardId, score, null);
			} catch (RemoteException e) {
				com.google.android.gms.games.internal.k.a("LeaderboardsImpl", "service died");
			}
		}
	}
}
