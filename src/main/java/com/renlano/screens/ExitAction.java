/*
 * Action bound to the Back and Escape keys on the main menu: it disposes the texture cache first,
 * then asks libGDX to quit the application.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.Gdx;
import com.renlano.core.TextureCache;
import com.renlano.a.component.EntityUpdater;

final class ExitAction implements EntityUpdater {
    ExitAction(final MainMenuScreen2 screen) {
        super();
    }

    @Override
    public final void update(final float delta, final Entity entity) {
        TextureCache.disposeAll();
        Gdx.app.exit();
    }
}
