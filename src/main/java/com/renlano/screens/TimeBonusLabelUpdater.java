/*
 * Shows the time-bonus label on the summary screen. start sets the localised "text.timebonus" text
 * plus the bonus and parks the label 180 above the top edge, and update slides it down.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.a.component.PositionComponent;
import com.renlano.core.ComponentMappers;
import com.renlano.newjadv.MainGame;

final class TimeBonusLabelUpdater extends EntityScriptAdapter {
    private GameScreen2 game;
    private MainGame app;

    TimeBonusLabelUpdater(GameScreen2 game, MainGame app) {
        this.game = game;
        this.app = app;
    }

    @Override
    public void start(Entity entity) {
        ComponentMappers.labelMapper.get(entity).setText(app.getStrings().getBundle().getString("text.timebonus") + " " + game.timeBonus);
        ComponentMappers.bodyMapper.get(entity).setY(game.camera.viewportHeight + 180.0f);
    }

    @Override
    public void update(Entity entity, float delta) {
        // Slides the label down until it rests just below the top edge
        PositionComponent position = ComponentMappers.bodyMapper.get(entity);
        // At 1500 units per second the label drops from +180 to -50 in about 0.15 s. Math.max
        // stops it exactly on the rest line, after which the check skips it.
        if (position.getY() > game.camera.viewportHeight - 50.0f)
            ComponentMappers.bodyMapper.get(entity).setY(
                    Math.max(position.getY() - 1500.0f * delta, game.camera.viewportHeight -50.0f));
    }
}
