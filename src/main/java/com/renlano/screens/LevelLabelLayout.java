package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.ActionHandler;
import com.renlano.core.ComponentMappers;

/**
 * level label placement
 *
 */
final class LevelLabelLayout implements ActionHandler {
    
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
     * new label layout updater
     * 
     * @param screen to set
     * @param x column
     * @param y row
     */
    LevelLabelLayout(final LevelSelectScreen screen, final int x, final int y) {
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
        Integer width = (Integer) params[0];
        Integer height = (Integer) params[1];

        // Same size rule as LevelButtonLayout: 1280x720 gives 160 and a font scale of 1.6. The 0.4
        // row factor puts the label 24 units above the button's centre on a 240 cell.
        float fontSize = (width + height) * 0.4f / 5.0f;

        // scale font by buttonSize
        ComponentMappers.labelMapper.get(thisEntity).setScale(
                fontSize / 100.0f);

        // set position
        ComponentMappers.bodyMapper.get(thisEntity)
                .setX((width - fontSize / 2.0f) / 5.0f * (0.6f + column))
                .setY(height - (width - fontSize / 2.0f) / 5.0f
                        * (0.4f + row));

        // set allowed range for scrolling
        screen.minScroll = Math.min(screen.minScroll, height - width / 5
                * (1.0f + row));
        // minScroll and scrollOffset get the same values as in LevelButtonLayout.
        screen.scrollOffset = fontSize / 2.0f;
    }

}
