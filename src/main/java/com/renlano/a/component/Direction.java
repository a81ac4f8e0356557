/*
 * Four movement directions, each with unit steps dx and dy (positive dy means up) and a label. UP
 * and DOWN share the label "stair".
 */
package com.renlano.a.component;

public enum Direction {
    RIGHT("right", 1, 0),
    LEFT("left", -1, 0),
    UP("stair", 0, 1),
    DOWN("stair", 0, -1);
    private String label;
    private int dx, dy;

    private Direction(String asset, int dx, int dy) {
        this.label = asset;
        this.dx = dx;
        this.dy = dy;
    }

    public final String getLabel() {
        return label;
    }

    public final int getDx() {
        return dx;
    }

    public final int getDy() {
        return dy;
    }
}
