/*
 * Sizes and places one level button in the five-column grid from the width and height passed to
 * handle. It also widens the screen's scroll range far enough to reach the button's row.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.ActionHandler;
import com.renlano.core.ComponentMappers;

/**
 * level button placement
 *
 */
final class LevelButtonLayout implements ActionHandler {
    
    /**
     * screen
     */
    private LevelSelectScreen screen;
    
    /**
     * column
     */
    private int column;
    
    /**
     * row
     */
    private int row;

    /**
     * new button layout updater
     * 
     * @param screen to set
     * @param x column
     * @param y row
     */
    LevelButtonLayout(final LevelSelectScreen screen, final int x, final int y) {
        this.screen = screen;
        this.column = x;
        this.row = y;
    }

    /**
     * recalculate positions
     * 
     * {@inheritDoc}
     */
    @Override
    public final void handle(final Entity thisEntity, final Object... params) {
        // params[0] and params[1] must be Integers, as LevelSelectScreen.resize dispatches them.
        Integer width = (Integer) params[0];
        Integer height = (Integer) params[1];

        // For 800 by 480, the size is 102.4, column 0 sits at x 89.856 and row 0 sits at y 405.12.
        float buttonSize = (width + height) * 0.4f / 5.0f;

        ComponentMappers.offsetMapper.get(thisEntity).setOffsetY(buttonSize)
                .setOffsetX(buttonSize);
        ComponentMappers.bodyMapper.get(thisEntity)
                .setX((width - buttonSize / 2.0f) / 5.0f * (0.6f + column))
                .setY(height - (width - buttonSize / 2.0f) / 5.0f
                        * (0.5f + row));

        // width / 5 is integer division, so 480 - 160 * (1 + row) gives 0 for row 2 and -160 for
        // row 3.
        screen.minScroll = Math.min(screen.minScroll, height - width / 5
                * (1.0f + row));
        screen.scrollOffset = buttonSize / 2.0f;
    }

}
