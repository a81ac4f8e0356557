/*
 * MenuScreen hands this to setTimedFrames for the level_editor icon; update ignores its deltaTime
 * and entity and reaches the game only through the stored screen.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

/**
 * level_editor button: click sound, then mapListScreen.
 */
final class EditorButtonListener implements EntityUpdater {
	private MenuScreen screen;

    EditorButtonListener(MenuScreen menuScr) {
    	screen = menuScr;
	}
    
	@Override
    public final void update(float deltaTime, Entity e) {
    	screen.game.playClick();
    	
    	screen.transitionTo(screen.game.mapListScreen);
	}
}
