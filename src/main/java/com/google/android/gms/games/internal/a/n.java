/*
 * Snapshot result built by m.a(Status). It keeps only the status, and its two Snapshot accessors
 * and its String accessor all return null, so callers must check the status before using them.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.Snapshot;

final class n implements com.google.android.gms.games.snapshot.i {
	private Status a;

	n(m call, Status status) {
		this.a = status;
	}

	@Override
	public final Snapshot c() {
		return null;
	}

	@Override
	public final String d() {
		return null;
	}

	@Override
	public final Snapshot e() {
		return null;
	}

	@Override
	public final Status b() {
		return a;
	}
}
