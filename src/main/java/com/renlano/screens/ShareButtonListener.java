/*
 * Shares the gameplay screen capture. With a snapshot, it hands the image, player data and the
 * formatted elapsed time to the platform. Without one, it asks the platform to cancel sharing.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.graphics.Pixmap;
import com.renlano.a.component.EntityUpdater;
import com.renlano.newjadv.MainGame;

import java.util.Locale;

final class ShareButtonListener implements EntityUpdater {
    private GameScreen2 game;
    private MainGame app;

    ShareButtonListener(GameScreen2 game, MainGame app) {
        this.game = game;
        this.app = app;
    }

    @Override
    public void update(float deltaTime, Entity entity) {
        app.playClick();
        Pixmap pixmap = ((GameplayScreen) app.levelScreen).screenCapture.getSnapshot();
        if (pixmap != null) {
            // Elapsed seconds formatted as hh:mm:ss
            int totalSeconds = Math.round(game.elapsedSeconds);
            // Example: 3725.6 rounds to 3726, which is 6 seconds, 62 full minutes, 2 minutes and 1
            // hour, shown as 01:02:06. The hour field is taken modulo 60, and unlike
            // GameScreen2.formatTime this rounds rather than truncating.
            int seconds = totalSeconds % 60;
            int fullMinutes = (totalSeconds - seconds) / 60;
            int minutes = fullMinutes % 60;
            String playerTime = String.format(Locale.US, "%02d:%02d:%02d",
                    (fullMinutes - minutes) / 60 % 60, minutes, seconds);
            app.platform.share(pixmap, app.playerData, playerTime);
        }
        else app.platform.cancelShare();
    }
}
