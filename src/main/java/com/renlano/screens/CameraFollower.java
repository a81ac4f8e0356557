/*
 * Each frame, ties the entity's body to the camera: it sits one zoomed viewport left of and below
 * the camera centre at depth 100, with an offset of twice the zoomed viewport.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.core.ComponentMappers;

final class CameraFollower extends EntityScriptAdapter {
    private GameScreen game;

    CameraFollower(GameScreen game) {
        this.game = game;
    }

    @Override
    public void start(Entity entity) {}

    @Override
    public void update(Entity entity, float delta) {
        // Each extent is derived from its side of the viewport
        float followX = game.camera.viewportWidth * game.camera.zoom;
        float followY = game.camera.viewportHeight * game.camera.zoom;
        ComponentMappers.bodyMapper.get(entity).setPosition(
                game.camera.position.x-followX, game.camera.position.y-followY, 100.0f);
        // A 1600x900 viewport at zoom 1 gives an offset of 3200x1800.
        ComponentMappers.offsetMapper.get(entity).setOffset(followX * 2.0f, followY * 2.0f);
    }
}
