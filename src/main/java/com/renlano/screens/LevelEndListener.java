/*
 * Leaves the summary screen when its back or escape entity fires. After a click, bonus mode
 * deactivates the rating panel and goes to the map browser, and otherwise goes to level select.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;
import com.renlano.newjadv.MainGame;

final class LevelEndListener implements EntityUpdater {
    private GameScreen2 game;
    private MainGame app;

    LevelEndListener(GameScreen2 game, MainGame app) {
        this.game = game;
        this.app = app;
    }

    @Override
    public void update(float alpha, Entity entity) {
        app.playClick();

        if (app.playerData.isBonusMode()) {
            game.ratingPanel.deactivate();
            game.transitionTo(app.mapBrowserScreen);
        } else {
            game.transitionTo(app.levelSelectScreen);
        }
    }
}
