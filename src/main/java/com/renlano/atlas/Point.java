/*
 * Holds a grid coordinate pair that MazeGenerator queues as a carving candidate.
 */
package com.renlano.atlas;

final class Point {
    int x;
    int y;

    public Point(MazeGenerator generator, int x, int y) {
        this.x = x;
        this.y = y;
    }
}
