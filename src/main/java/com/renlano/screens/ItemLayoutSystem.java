/*
 * Script that lays out one menu row and its children on each update. Rows are stacked 56 units
 * apart down from the top of the screen's camera viewport and shifted by the screen's scroll
 * offset.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.a.component.KeyComponent;
import com.renlano.a.component.PositionComponent;
import com.renlano.core.ComponentMappers;

/**
 * handler for button position updates
 *
 */
final class ItemLayoutSystem extends EntityScriptAdapter {
    
    /**
     * screen
     */
    private BaseMenuScreen screen;

    /**
     * new menu item update handler
     * 
     * @param screen to set
     */
    ItemLayoutSystem(final BaseMenuScreen screen) {
        this.screen = screen;
    }

    /**
     * script that positions entries
     * 
     * {@inheritDoc}
     */
    @Override
    public final void update(final Entity thisEntity, final float delta) {

        final KeyComponent key = ComponentMappers.keyMapper
                .get(thisEntity);

        // The key is the row index: viewport 480, key 2 and offset 0 give y 368.
        ComponentMappers.bodyMapper.get(thisEntity).setY(
                screen.camera.viewportHeight - key.getKey() * 56
                        - screen.scrollOffset
                );

        // likewise update children
        for (final Entity child : ComponentMappers.entityListMapper
                .get(thisEntity).getEntities()) {
            final PositionComponent shadowBody = ComponentMappers.bodyMapper
                    .get(child);
            // Each child moves halfway from its own y to the row's y on every update, so it eases
            // in: from 300 toward 368 it goes to 334, then 351.
            shadowBody.setY((screen.camera.viewportHeight
                    - key.getKey() * 56
                    - screen.scrollOffset + shadowBody.getY()) / 2.0f);

        }

    }

}
