package com.google.android.gms.games.snapshot;

/**
 * Stand-in for a change to a snapshot's metadata; the in-memory server keeps no metadata but the
 * name and version, so every change is the empty one.
 */
public final class d {
	public static final d a = new d();

	private d() {
	}
}
