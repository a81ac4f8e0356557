/*
 * Lays out a horizontal row of buttons from the height passed to handle. Every button gets the
 * first button's size, is centered vertically, and starts 5% of a button width after the previous
 * one ends. centerX records the viewport center, and overflow is derived from where the row ends.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.ActionHandler;
import com.renlano.a.component.EntityListComponent;
import com.renlano.core.ComponentMappers;

/**
 * set button placement
 *
 */
final class RowLayoutAction implements ActionHandler {
    
    /**
     * center x
     */
    float centerX;
    
    /**
     * overflow
     */
    float overflow;

    /**
     * parent screen
     */
    private MenuScreen screen;

    /**
     * new button layout updater
     * 
     * @param screen to set
     */
    RowLayoutAction(final MenuScreen screen) {
        this.screen = screen;
    }
    
    /**
     * The byte argument is not read; this behaves like the one-argument constructor.
     */
    RowLayoutAction(final MenuScreen screen, byte handytricks) {
        this(screen);
    }

    /**
     * recalculate positions
     * 
     * {@inheritDoc}
     */
    @Override
    public final void handle(final Entity thisEntity, final Object... params) {
        
        final int height = (Integer) params[1];
        final EntityListComponent buttons = ComponentMappers.entityListMapper
                .get(thisEntity);
        final Entity[] buttonArray = buttons.getEntities();
        
        // An empty list leaves centerX and overflow as they were.
        if (buttonArray.length > 0) {
            Entity first = buttonArray[0];
            
            final float ratio = screen.getRegionAspectRatio(first);
            final float buttonHeight = height / 3.0f * 2.0f;
            final float buttonWidth = buttonHeight * ratio;
            centerX = screen.camera.viewportWidth / 2.0f;
            float buttonX = 0.55f * buttonWidth;
    
            for (final Entity buttonEntity : buttonArray) {
                ComponentMappers.offsetMapper.get(buttonEntity).setOffset(
                        buttonWidth,
                        buttonHeight);
                ComponentMappers.bodyMapper.get(buttonEntity).setX(buttonX)
                        .setY(height / 2.0f);
                buttonX += 1.05f * buttonWidth;
            }
            
            // buttonX is already one step past the last button: height 480, ratio 1.5 and three
            // buttons in an 800-wide view give 1776 - 640 = 1136.
            overflow = buttonX - (screen.camera.viewportWidth + buttonWidth) / 2.0f;
        }
    }
}
