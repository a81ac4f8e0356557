/*
 * Snapshot operations. Each overload wraps its arguments in a call object from this package (i, j
 * or h), hands it to client.b, and returns that method's n.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

public final class g implements com.google.android.gms.games.snapshot.h {
	@Override
	public final com.google.android.gms.common.api.n a(com.google.android.gms.common.api.j client, Snapshot snapshot,
			com.google.android.gms.games.snapshot.d change) {
		return client.b(new i(this, client, snapshot, change));
	}

	@Override
	public final com.google.android.gms.common.api.n a(com.google.android.gms.common.api.j client, String snapshotId,
			Snapshot snapshot) {
		// Apart from the ID, every value comes from the snapshot. Its metadata is copied into a
		// change set through the snapshot.e builder, and the unique name and contents come from
		// metadata.c() and snapshot.b(). The snapshot must be non-null, since a() is called on it
		// first.
		SnapshotMetadata metadata = snapshot.a();
		com.google.android.gms.games.snapshot.d changeSet = (new com.google.android.gms.games.snapshot.e()).a(metadata).a();
		String uniqueName = metadata.c();
		SnapshotContents contents = snapshot.b();
		return client.b(new j(this, client, snapshotId, uniqueName, changeSet, contents));
	}

	@Override
	public final com.google.android.gms.common.api.n a(com.google.android.gms.common.api.j client, String snapshotId,
			boolean forceReload) {
		return client.b(new h(this, client, snapshotId, forceReload, -1));
	}
}
