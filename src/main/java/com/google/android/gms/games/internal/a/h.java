/*
 * Snapshot call that holds an ID, a reload flag and an int d, which g sets to -1. When it runs, it
 * casts the client to games.internal.c and passes itself with all three.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

final class h extends m {
	private String b;
	private boolean c;
	private int d;

	h(g impl, com.google.android.gms.common.api.j client, String snapshotId, boolean forceReload, int maxResults) {
		super(client, (byte) 0);
		this.b = snapshotId;
		this.c = forceReload;
		this.d = maxResults;
	}

	@Override
	protected final void a(com.google.android.gms.common.api.e client) throws RemoteException {
		((com.google.android.gms.games.internal.c) client).a(this, b, c, d);
	}
}
