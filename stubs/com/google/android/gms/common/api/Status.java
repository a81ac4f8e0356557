package com.google.android.gms.common.api;

/**
 * Stand-in for a call's status: success, or the name of what went wrong.
 */
public final class Status {
	public static final Status OK = new Status("STATUS_OK");

	private final String name;

	public Status(String name) {
		this.name = name;
	}

	/** The status's name, such as STATUS_SNAPSHOT_NOT_FOUND. */
	public String c() {
		return name;
	}

	/** Whether the call succeeded. */
	public boolean e() {
		return this == OK;
	}
}
