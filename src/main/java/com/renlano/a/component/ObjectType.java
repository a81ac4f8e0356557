/*
 * Map object kinds; getValues returns a copy of all constants in order.
 */
package com.renlano.a.component;

public enum ObjectType {
    KEY, DIAMOND, COIN, DOOR, TELEPORT, SWITCH, SWITCHDOOR, EXIT;

    public static ObjectType[] getValues() {
        return values().clone();
    }
}
