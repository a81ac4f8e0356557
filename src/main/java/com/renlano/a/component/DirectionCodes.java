/*
 * Maps direction words to int codes: up gives 1, down 2, left 3 and right 4.
 */
package com.renlano.a.component;

public final class DirectionCodes {
    private static int TOP = 1, BOTTOM = 2, RIGHT = 4;
    public static final int LEFT = 3;

    protected DirectionCodes() {
    }

    public static int toCode(String direction) {
        // equals is called on the literal and is case-sensitive, so "Up" or null reaches the
        // fallback and returns 4.
        if ("up".equals(direction))
            return TOP;
        if ("down".equals(direction))
            return BOTTOM;
        if ("left".equals(direction))
            return LEFT;
        if ("right".equals(direction))
            return RIGHT;

        // anything else falls back to right
        return RIGHT;
    }
}
