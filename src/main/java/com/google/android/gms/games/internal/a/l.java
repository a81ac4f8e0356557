/*
 * Result that holds only the Status supplied by k.a(Status) and returns it from b().
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

final class l implements com.google.android.gms.drive.metadata.b {
	private Status a;

	l(k call, Status status) {
		this.a = status;
	}

	@Override
	public final Status b() {
		return a;
	}
}
