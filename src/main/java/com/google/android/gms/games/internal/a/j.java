/*
 * Snapshot call that carries an ID, a unique name, a change set and contents. When it runs, it
 * passes all four, plus itself, to the client cast to games.internal.c. Because it extends m,
 * a(Status) yields an n whose snapshot and string accessors return null.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.snapshot.SnapshotContents;

final class j extends m {
	private String b;
	private String c;
	private com.google.android.gms.games.snapshot.d d;
	private SnapshotContents e;

	j(g impl, com.google.android.gms.common.api.j client, String snapshotId, String uniqueName,
			com.google.android.gms.games.snapshot.d changeSet, SnapshotContents contents) {
		super(client, (byte) 0);
		this.b = snapshotId;
		this.c = uniqueName;
		this.d = changeSet;
		this.e = contents;
	}

	@Override
	protected final void a(com.google.android.gms.common.api.e client) throws RemoteException {
		((com.google.android.gms.games.internal.c) client).a(this, b, c, this.d, this.e);
	}
}
