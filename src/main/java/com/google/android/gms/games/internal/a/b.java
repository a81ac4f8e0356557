/*
 * Achievement call. When it runs, it casts the client to games.internal.c and passes null plus the
 * achievement ID captured at construction.
 */
package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

final class b extends c {
	private String b;

	b(a impl, String id, com.google.android.gms.common.api.j client, String achievementId) {
		super(id, client);
		this.b = achievementId;
	}

	@Override
	public final void a(com.google.android.gms.common.api.e client) throws RemoteException {
		((com.google.android.gms.games.internal.c) client).a(null, this.b);
	}
}
