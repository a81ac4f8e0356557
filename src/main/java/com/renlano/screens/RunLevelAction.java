/*
 * Run button action. If the level has an exit and a player and saves, it records the saved local
 * file as the player's custom map and opens the level screen with the editor as its return screen.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

final class RunLevelAction implements EntityUpdater {
    private GameplayScreen2 screen;

    RunLevelAction(final GameplayScreen2 screen) {
        super();
        this.screen = screen;
    }

    @Override
    public final void update(final float delta, final Entity entity) {
        try {
            // With &&, save is tried only when an exit and a player exist; any exception along the
            // way leaves the editor open.
            if (this.screen.level.hasExitAndPlayer() && this.screen.level.save()) {
                this.screen.game.playerData.setFallbackMap("local" + this.screen.level.uuid + ".tmx");
                this.screen.game.playerData.setCustomMap(true);
                this.screen.game.setScreen(this.screen.game.levelScreen.setReturnScreen(this.screen));
            }
        }
        catch (Exception ex) {
        }
    }
}
