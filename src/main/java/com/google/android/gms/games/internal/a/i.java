/*
 * Snapshot call that carries a Snapshot and a d change. When it runs, it casts the client to
 * games.internal.c and passes itself with both. Because it extends k, its a(Status) result is an l
 * that holds only the status.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.games.snapshot.Snapshot;

final class i extends k {
	private Snapshot b;
	private com.google.android.gms.games.snapshot.d c;

	i(g impl, com.google.android.gms.common.api.j client, Snapshot snapshot, com.google.android.gms.games.snapshot.d metadataChange) {
		super(client, (byte) 0);
		this.b = snapshot;
		this.c = metadataChange;
	}

	@Override
	protected final void a(com.google.android.gms.common.api.e client) throws RemoteException {
		((com.google.android.gms.games.internal.c) client).a(this, b, c);
	}
}
