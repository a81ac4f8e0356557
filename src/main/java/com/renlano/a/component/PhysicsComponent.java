/*
 * Turns touch input into a drag and fling. touchDown records the start point and clears velocity.
 * The first touchDragged for the same pointer ends the drag and may set a velocity. update then
 * glides the position while decaying that velocity. The PositionListener gets onDragStart on touch
 * down and onDragEnd on touch up and on every gliding frame.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;
import com.badlogic.gdx.math.Vector2;

public class PhysicsComponent implements Component {
    private Vector2 position = new Vector2();
    private float velocityX, velocityY, dragTime;
    public boolean dragging;
    private PositionListener listener;
    public int pointerId;

    public final PhysicsComponent setListener(PositionListener listener) {
        this.listener = listener;
        return this;
    }

    public final void update(float deltaTime) {
        if (dragging) {
            this.dragTime += deltaTime;
        } else {
            position.x += velocityX * deltaTime;
            position.y += velocityY * deltaTime;

            // Each frame, velocity loses 5 * deltaTime of itself, e.g. 10% at 0.02 s. Once both
            // axes are at most 1, the decay and the callback stop.
            if (Math.abs(velocityX) > 1 || Math.abs(velocityY) > 1) {
                velocityY -= (velocityY * deltaTime * 5.f);
                velocityX -= (velocityX * deltaTime * 5.f);

                // pointerId matches itself here, so each gliding frame reports the current
                // position to onDragEnd.
                touchUp((int) position.x, (int) position.y, pointerId);
            }
        }
    }

    public final void touchUp(int x, int y, int pointer) {
        if (pointerId == pointer) {
            listener.onDragEnd(x, y);
        }
    }

    public final void touchDown(int x, int y, int pointer) {
        this.position.x = x;
        this.position.y = y;
        this.dragging = true;
        this.dragTime = 0;
        velocityX = velocityY = 0.f;
        pointerId = pointer;
        // The listener is called without a check, so setListener must come before any touchDown.
        listener.onDragStart(x, y);
    }

    public final void touchDragged(int x, int y, int pointer) {

        if (pointerId == pointer) {
            dragging = false;

            float dx = x - position.x;
            float dy = y - position.y;

            // Needs more than 5 units on both axes and some time since touchDown. A purely
            // horizontal or vertical move, or one within the same frame, leaves velocity as it
            // was. Velocity is distance divided by the time since touchDown.
            if (Math.abs(dx) > 5 && Math.abs(dy) > 5 && dragTime > 0) {
                // Example: dx 30 and dy 12 after 0.2 s give 150 and 60 units per second.
                velocityX = dx / dragTime;
                velocityY = dy / dragTime;
                position.x = x;
                position.y = y;
            }
        }
    }
}
