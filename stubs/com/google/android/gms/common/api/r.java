package com.google.android.gms.common.api;

/**
 * Stand-in for the callback that gets a call's result.
 */
public interface r {
	void a(q result);
}
