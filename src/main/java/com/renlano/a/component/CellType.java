/*
 * Kinds of flag that a tile map cell can hold in its flag set.
 */
package com.renlano.a.component;

public enum CellType {
    BLOCK, EXIT, EMPTY, STAIR
}
