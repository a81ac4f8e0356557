/*
 * Base for calls whose a(Status) result is an l holding only that status. Subclasses use the
 * two-argument constructor, which delegates to the private one that passes the client to games.f.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.q;

abstract class k extends com.google.android.gms.games.f {
	private k(com.google.android.gms.common.api.j client) {
		super(client);
	}

	k(com.google.android.gms.common.api.j client, byte marker) {
		this(client);
	}

	@Override
	public final q a(Status status) {
		return new l(this, status);
	}
}
