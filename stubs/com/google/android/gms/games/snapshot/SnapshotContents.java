package com.google.android.gms.games.snapshot;

/**
 * Stand-in for a snapshot's contents: bytes read and written whole.
 */
public final class SnapshotContents {
	private byte[] bytes;

	public SnapshotContents(byte[] bytes) {
		this.bytes = bytes;
	}

	public byte[] d() {
		return bytes.clone();
	}

	public boolean a(byte[] bytes) {
		this.bytes = bytes.clone();
		return true;
	}
}
