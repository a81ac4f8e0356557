/*
 * While the state is RUNNING, accumulates elapsed milliseconds on the game screen and shows them
 * as hh:mm:ss. When a player exists, the text also carries diamond hits, coin hits, stored bottles
 * and one entry per GameScreen.CODES index, each only when above zero.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.PickupType;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.a.component.ObjectType;
import com.renlano.core.ComponentMappers;

import java.util.Locale;

final class TimerLabelUpdater extends EntityScriptAdapter {
    private GameScreen game;

    TimerLabelUpdater(GameScreen game) {
        this.game = game;
    }

    @Override
    public void start(Entity entity) {}

    @Override
    public void update(Entity entity, float delta) {
        if (game.state == GameState.RUNNING) {
            // Elapsed time is kept in milliseconds and shown as hh:mm:ss
            game.elapsed += 1000 * delta;
            int millis = Math.round(game.elapsed);
            // The partial second is dropped, so 125400 ms gives 125 seconds, shown as 00:02:05.
            int totalSeconds = (millis - (millis % 1000)) / 1000;
            int seconds = totalSeconds % 60;
            int fullMinutes = (totalSeconds - seconds) / 60;
            int minutes = fullMinutes % 60;
            String text = String.format(Locale.US, "%02d:%02d:%02d",
                    (fullMinutes - minutes) / 60 % 60, minutes, seconds);

            if (game.playerEntity != null) {
                if (game.playerAnimator.getHits(ObjectType.DIAMOND) > 0)
                    text += " D" + game.playerAnimator.getHits(ObjectType.DIAMOND);

                if (game.playerAnimator.getHits(ObjectType.COIN) > 0)
                    text += " C" + game.playerAnimator.getHits(ObjectType.COIN);

                // Bottles come from the stored player data rather than from the animator's hits.
                Integer bottles = game.game.playerData.getResource(PickupType.BOTTLE);

                if (bottles > 0)
                    text += " c" + bottles;

                // Each code index with a positive count appends its code and the count, in array
                // order.
                for (int i = 0; i < GameScreen.CODES.length; i++) {
                    if (game.playerAnimator.getCount(i) > 0)
                        text += " " + GameScreen.CODES[i] + game.playerAnimator.getCount(i);
                }
            }
            ComponentMappers.labelMapper.get(entity).setText(text);
        }
    }
}
