/*
 * Base for the achievement calls. It passes the client to games.f and answers a(Status) with a d
 * that wraps that status.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.q;

abstract class c extends com.google.android.gms.games.f {
	public c(String id, com.google.android.gms.common.api.j client) {
		super(client);
	}

	@Override
	public final q a(Status status) {
		return new d(this, status);
	}
}
