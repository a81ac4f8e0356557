package com.renlano.systems;

/**
 * A step of the player's path, in world units; jump marks a step made through a teleport.
 */
public final class PathNode {
	public final int x;
	public final int y;
	public boolean jump;

	PathNode(int x, int y, boolean jump) {
		this.x = x;
		this.y = y;
		this.jump = jump;
	}
}
