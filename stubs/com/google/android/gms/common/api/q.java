package com.google.android.gms.common.api;

/**
 * Stand-in for a Play services call's result: its status.
 */
public interface q {
	Status b();
}
