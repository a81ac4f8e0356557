package com.renlano.systems;

/**
 * A grid cell waiting in the flood fill, with the distance it was reached at.
 */
final class PathCell {
	final int x;
	final int y;
	int distance;

	PathCell(PathfindingSystem system, int x, int y, int distance) {
		this.x = x;
		this.y = y;
		this.distance = distance;
	}
}
