package com.google.android.gms.games.snapshot;

/**
 * Stand-in for a snapshot's metadata: its unique name and the server's version it was opened at.
 */
public final class SnapshotMetadata {
	private final String name;
	public final int version;

	public SnapshotMetadata(String name, int version) {
		this.name = name;
		this.version = version;
	}

	public String c() {
		return name;
	}
}
