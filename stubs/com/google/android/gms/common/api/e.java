package com.google.android.gms.common.api;

/**
 * Stand-in for a Play services API client that the calls run against (here only the games client).
 */
public interface e {
}
