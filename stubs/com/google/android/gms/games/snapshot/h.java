package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.api.j;
import com.google.android.gms.common.api.n;

/**
 * Stand-in for the snapshots API: commit, resolve a conflict, open by name.
 */
public interface h {
	n a(j client, Snapshot snapshot, d change);

	n a(j client, String conflictId, Snapshot snapshot);

	n a(j client, String name, boolean createIfNotFound);
}
