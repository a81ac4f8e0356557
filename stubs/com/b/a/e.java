package com.b.a;

/**
 * Stand-in for the reward offer SDK's listener: told of each reward.
 */
public interface e {
	void a();
}
