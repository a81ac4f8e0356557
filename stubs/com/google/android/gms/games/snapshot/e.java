package com.google.android.gms.games.snapshot;

/**
 * Stand-in for the builder of a metadata change.
 */
public final class e {
	public e a(SnapshotMetadata metadata) {
		return this;
	}

	public d a() {
		return d.a;
	}
}
