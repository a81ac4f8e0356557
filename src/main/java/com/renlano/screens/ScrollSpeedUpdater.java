package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.core.ComponentMappers;

/**
 * moves the entity depending on the platform entries
 *
 */
final class ScrollSpeedUpdater extends EntityScriptAdapter {
    
    /**
     * screen
     */
    private MenuScreen screen;

    /**
     * new scroll speed updater
     * 
     * @param screen to set
     */
    ScrollSpeedUpdater(final MenuScreen screen) {
        this.screen = screen;
    }

    /**
     * update button's location
     * 
     * {@inheritDoc}
     */
    @Override
    public final void update(final Entity entity, final float delta) {
        // This is checked again on every update. The entity sits at y -48 while the platform has
        // any entries, and at y 100 when the list is empty.
        if (screen.game.platform.getItems().size() > 0) {
            ComponentMappers.bodyMapper.get(entity).setY(-48.0f);
        } else {
            ComponentMappers.bodyMapper.get(entity).setY(100.0f);
        }
    }

}
