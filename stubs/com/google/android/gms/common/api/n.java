package com.google.android.gms.common.api;

/**
 * Stand-in for a call's pending result: waited for, or handed to a callback.
 */
public interface n {
	q a();

	void a(r callback);
}
