package com.google.a.a.a;

/**
 * Stand-in for the sign-in helper's listener: told when the player is signed in.
 */
public interface c {
	void a();
}
