package com.google.android.gms.drive.metadata;

/**
 * Stand-in for a result that holds only its status (a committed snapshot, an unlocked achievement).
 */
public interface b extends com.google.android.gms.common.api.q {
}
