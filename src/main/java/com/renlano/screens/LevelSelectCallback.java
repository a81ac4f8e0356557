package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

/**
 * button click handler for level selection
 *
 */
final class LevelSelectCallback implements EntityUpdater {
    
    /**
     * screen
     */
    private LevelSelectScreen screen;

    /**
     * given level
     */
    private int levelIndex;

    /**
     * new level select button handler
     * 
     * @param screen to set
     * @param levelIndex to set
     */
    LevelSelectCallback(final LevelSelectScreen screen, final int levelIndex) {
        this.screen = screen;
        this.levelIndex = levelIndex;
    }

    /**
     * start level
     * 
     * {@inheritDoc}
     */
    @Override
    public final void update(final float delta, final Entity thisEntity) {
        screen.game.playClick();
        // The chosen 1-based level number is stored through setCurrentLevel, then levelScreen opens and is
        // told to return here.
        screen.game.playerData.setCurrentLevel(levelIndex);
        screen.transitionTo(screen.game.levelScreen.setReturnScreen(screen));
    }

}
