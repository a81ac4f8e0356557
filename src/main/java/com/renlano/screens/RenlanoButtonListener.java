/*
 * Plays the click and asks the platform to open the website; no screen transition happens, so the
 * menu stays current.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

final class RenlanoButtonListener implements EntityUpdater {
    private MenuScreen screen;

    RenlanoButtonListener(MenuScreen menuScr) {
        screen = menuScr;
    }
    
    @Override
    public final void update(float deltaTime, Entity e) {
        screen.game.playClick();
        screen.game.platform.openWebsite();
    }
}
