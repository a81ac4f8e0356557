package com.google.android.gms.games.snapshot;

/**
 * Stand-in for a saved game in the cloud: metadata and contents.
 */
public final class Snapshot {
	private final SnapshotMetadata metadata;
	private final SnapshotContents contents;

	public Snapshot(String name, int version, byte[] bytes) {
		metadata = new SnapshotMetadata(name, version);
		contents = new SnapshotContents(bytes);
	}

	public SnapshotMetadata a() {
		return metadata;
	}

	public SnapshotContents b() {
		return contents;
	}
}
