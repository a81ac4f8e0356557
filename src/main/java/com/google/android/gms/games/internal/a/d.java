/*
 * Result that holds only the Status given at construction and returns it unchanged from b().
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

final class d implements com.google.android.gms.drive.metadata.b {
	private Status a;

	d(c call, Status status) {
		this.a = status;
	}

	@Override
	public final Status b() {
		return a;
	}
}
