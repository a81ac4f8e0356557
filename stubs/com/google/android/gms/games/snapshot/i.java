package com.google.android.gms.games.snapshot;

/**
 * Stand-in for the result of opening a snapshot: the snapshot, and with a conflict its id and the
 * conflicting snapshot.
 */
public interface i extends com.google.android.gms.common.api.q {
	Snapshot c();

	String d();

	Snapshot e();
}
