/*
 * Base for snapshot calls whose a(Status) result is an n. Subclasses use the two-argument
 * constructor, which delegates to the private one that passes the client to games.f.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.q;

abstract class m extends com.google.android.gms.games.f {
	private m(com.google.android.gms.common.api.j client) {
		super(client);
	}

	m(com.google.android.gms.common.api.j client, byte marker) {
		this(client);
	}

	@Override
	public final q a(Status status) {
		return new n(this, status);
	}
}
