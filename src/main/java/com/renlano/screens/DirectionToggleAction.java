/*
 * Tap action that turns the selected cell's direction property from up to right, down, left and
 * back to up, then marks the level modified.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

final class DirectionToggleAction implements EntityUpdater {
    private GameplayScreen2 screen;

    DirectionToggleAction(final GameplayScreen2 screen) {
        super();
        this.screen = screen;
    }

    @Override
    public final void update(final float delta, final Entity entity) {
        // An unset direction counts as "up", so the first tap stores "right"; an unknown value is
        // written back unchanged.
        String s = this.screen.level.getSelectedCell().getProperty("direction", "up");
        if (s.equals("up")) {
            s = "right";
        } else if (s.equals("right")) {
            s = "down";
        } else if (s.equals("down")) {
            s = "left";
        } else if (s.equals("left")) {
            s = "up";
        }
        this.screen.level.getSelectedCell().setProperty("direction", s);
        this.screen.level.setModified(true);
    }
}
