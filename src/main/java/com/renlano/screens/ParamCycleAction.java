/*
 * Tap action that steps the selected cell's id or time property, whichever is the selected custom
 * property, and marks the level modified; any other selection does nothing.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

import java.util.Locale;

final class ParamCycleAction implements EntityUpdater {
    private GameplayScreen2 screen;

    ParamCycleAction(final GameplayScreen2 screen) {
        super();
        this.screen = screen;
    }

    @Override
    public final void update(final float delta, final Entity entity) {
        final String selectedCustom = this.screen.level.getSelectedCustom();
        if ("id".equals(selectedCustom)) {
            // Ids cycle 0 to 7, so 7 becomes (7 + 1) % 8 = 0; a missing id counts as 0, so the
            // first tap stores 1.
            final int nextId = (Integer.parseInt(this.screen.level.getSelectedCell().getProperty("id", "0")) + 1) % 8;
            this.screen.level.getSelectedCell().setProperty("id", Integer.toString(nextId));
            this.screen.level.setModified(true);
        } else if ("time".equals(selectedCustom)) {
            // Times step by 0.1 and wrap to 0.0 once past 1.0; formatting to one decimal with
            // Locale.US keeps a dot separator and stores values like "0.4" rather than long float
            // tails.
            float nextTime = Float.parseFloat(this.screen.level.getSelectedCell().getProperty("time", "0")) + 0.1f;
            if (nextTime > 1.0f) {
                nextTime = 0.0f;
            }
            this.screen.level.getSelectedCell().setProperty("time", String.format(Locale.US, "%.1f", nextTime));
            this.screen.level.setModified(true);
        }
    }
}
