package com.google.android.gms.games.internal;

import android.os.RemoteException;

/**
 * Stand-in for the games service's score submission.
 */
public interface r {
	void a(Object callbacks, String leaderboardId, long score, String scoreTag) throws RemoteException;
}
