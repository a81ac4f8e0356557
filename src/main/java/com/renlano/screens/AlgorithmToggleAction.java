/*
 * Tap action that cycles the selected cell's algorithm property from simple to clockwise to
 * anticlockwise and back to simple, then marks the level modified.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

final class AlgorithmToggleAction implements EntityUpdater {
    private GameplayScreen2 screen;

    AlgorithmToggleAction(final GameplayScreen2 screen) {
        super();
        this.screen = screen;
    }

    @Override
    public final void update(final float delta, final Entity entity) {
        // A cell without the property counts as "simple", so its first tap stores "clockwise".
        String property = this.screen.level.getSelectedCell().getProperty("algorithm", "simple");
        if (property.equals("simple")) {
            property = "clockwise";
        } else if (property.equals("clockwise")) {
            property = "anticlockwise";
        } else if (property.equals("anticlockwise")) {
            property = "simple";
            // Returning to simple also drops the direction, so a later non-simple choice starts
            // again from the "up" default.
            this.screen.level.getSelectedCell().removeProperty("direction");
        }
        // An unrecognised value passes through the chain untouched and is written back as is.
        this.screen.level.getSelectedCell().setProperty("algorithm", property);
        this.screen.level.setModified(true);
    }
}
