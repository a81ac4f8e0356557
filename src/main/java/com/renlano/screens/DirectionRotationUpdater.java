/*
 * Per-frame script for the direction arrow in the editor panel. It shows only when "algorithm" is
 * the selected custom property and the cell's algorithm is not "simple", rotated to the cell's
 * direction; otherwise it is parked off-screen.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.EntityScriptAdapter;

final class DirectionRotationUpdater extends EntityScriptAdapter {
    private GameplayScreen2 screen;

    DirectionRotationUpdater(final GameplayScreen2 screen) {
        super();
        this.screen = screen;
    }

    @Override
    public final void start(final Entity entity) {
    }

    @Override
    public final void update(final Entity entity, final float delta) {
        // Comparing from the literals handles a null selection. A missing algorithm counts as
        // simple, which hides the arrow.
        if ("algorithm".equals(this.screen.level.getSelectedCustom()) && !"simple".equals(this.screen.level.getSelectedCell().getProperty("algorithm", "simple"))) {
            // A missing direction reads as "up", the same default DirectionToggleAction starts its
            // cycle from.
            final String property = this.screen.level.getSelectedCell().getProperty("direction", "up");
            if ("up".equals(property)) {
                // Angles step by 90 degrees in up, right, down, left order; any other value keeps
                // the previous rotation.
                ComponentMappers.floatMapper.get(entity).setValue(0.0f);
            } else if ("right".equals(property)) {
                ComponentMappers.floatMapper.get(entity).setValue(90.0f);
            } else if ("down".equals(property)) {
                ComponentMappers.floatMapper.get(entity).setValue(180.0f);
            } else if ("left".equals(property)) {
                ComponentMappers.floatMapper.get(entity).setValue(270.0f);
            }
            // x 140 places the arrow beside the algorithm icon at x 70.
            ComponentMappers.bodyMapper.get(entity).setX(140f);
        }
        else {
            ComponentMappers.bodyMapper.get(entity).setX(-1000f);
        }
    }
}
