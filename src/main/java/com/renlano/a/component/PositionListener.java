/*
 * Callbacks PhysicsComponent fires with integer coordinates when a drag starts, ends or glides.
 */
package com.renlano.a.component;

public interface PositionListener {
    void onDragEnd(int x, int y);

    void onDragStart(int x, int y);
}
