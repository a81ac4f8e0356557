/*
 * Drives the gameplay camera by easing a target point toward the player each frame, clamping it
 * inside the tile map's pixel area and letting a drag move the view by hand. A drag sets
 * followPaused, which stops the eased follow until something clears it. update(float, Entity)
 * recomputes that flag from whether the tile under the stored point can be moved to. start seeds
 * game.cameraTarget from the camera position, and the follow reads and writes that vector. The
 * first tile-map entity is cached in target, either on drag start or on the first clamp.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.math.Vector3;
import com.renlano.a.component.AnimationComponent;
import com.renlano.a.component.EntityScript;
import com.renlano.a.component.EntityUpdater;
import com.renlano.a.component.PositionComponent;
import com.renlano.a.component.PositionListener;
import com.renlano.a.component.TileMap;
import com.renlano.core.ComponentMappers;
import com.renlano.core.Families;

final class CameraController implements EntityScript, PositionListener, EntityUpdater {
    private GameScreen game;
    private Vector3 touchPoint;
    private float anchorX;
    private float anchorY;
    private TileMap target;

    CameraController(GameScreen game) {
        this.game = game;
        touchPoint = new Vector3();
    }

    // Centres the view on an area smaller than itself, otherwise keeps the view inside the area
    private static float clampAxis(float viewSize, float areaSize, float position, float offset) {
        if (viewSize > areaSize)
            return areaSize / 2;

        // Example: view 800, area 2000 and offset 0 give the range 400..1600, so a position of 100
        // becomes 400 and 1900 becomes 1600. The offset only raises the upper bound.
        return Math.min(Math.max(position, viewSize / 2), areaSize - viewSize / 2 + offset);
    }

    /**
     * Unprojects the stored point to world space. followPaused is set when the tile under it cannot be
     * moved to, and that stops the follow below. Tile index is the world coordinate divided by the
     * tile size, truncated.
     */
    @Override
    public void update(float alpha, Entity entity) {
        AnimationComponent animationComponent = ComponentMappers.animationMapper.get(entity);
        TileMap tileMap = ComponentMappers.tileMapMapper.get(entity);
        game.camera.unproject(touchPoint.set(animationComponent.getLoopStart(), animationComponent.getLoopEnd(), 0));
        game.followPaused = !game.canMove((int)touchPoint.x / tileMap.viewX, (int)touchPoint.y / tileMap.viewY);
    }

    @Override
    public void onDragStart(int x, int y) {
        // Stores the world point under the grab. The scaled offset is added on x and subtracted on
        // y, and onDragEnd reverses both with the new offset, so the content moves with the
        // pointer.
        anchorX = game.camera.position.x + x * game.camera.zoom;
        anchorY = game.camera.position.y - y * game.camera.zoom;
        // Assumes at least one tile-map entity exists at this point. clampToLevel checks the count
        // first, but this path does not.
        target = ComponentMappers.tileMapMapper.get(
                game.engine.getEntitiesFor(Families.tileMapFamily).get(0));
        game.followPaused = true;
    }

    @Override
    public void start(Entity entity) {
        game.cameraTarget = new Vector3(game.camera.position);
    }

    /**
     * Follows only when the game is not FINISHED, the result menu is active, a player exists, and
     * followPaused is false.
     */
    @Override
    public void update(Entity entity, float delta) {
        if (game.state != GameState.FINISHED && game.resultMenu.isActive() && game.playerEntity != null
                && !game.followPaused) {
            PositionComponent position = ComponentMappers.bodyMapper.get(game.playerEntity);
            float dx = position.getX() - game.cameraTarget.x;
            float dy = position.getY() - game.cameraTarget.y;
            // At 60 fps delta is about 0.0167, so alpha is about 0.033 and the target covers 3.3%
            // of the gap each frame. From delta 0.5 upward alpha caps at 1 and the target snaps
            // onto the player.
            float alpha = Math.min(1.0f, 2.0f * delta);
            game.cameraTarget.x += dx * alpha;
            game.cameraTarget.y += dy * alpha;
            // The target itself is clamped, so the next frame eases from the clamped point.
            clampToLevel(game.cameraTarget);
            game.camera.position.set(game.cameraTarget);
        }
    }

    public void clampToLevel(Vector3 cameraTarget) {
        // With no tile-map entity in the engine, the point is left unclamped.
        if (target == null) {
            if (game.engine.getEntitiesFor(Families.tileMapFamily).size() <= 0)
                return;

            target = ComponentMappers.tileMapMapper.get(
                    game.engine.getEntitiesFor(Families.tileMapFamily).get(0));
        }

        float virtualWidth = game.camera.viewportWidth * game.camera.zoom;
        // The level width is the tile width times the tile count. At zoom 1.5 a viewport 800 wide
        // covers 1200 units.
        cameraTarget.x = clampAxis(virtualWidth, target.viewX * target.width, cameraTarget.x, 0.0f);
        float virtualHeight = game.camera.viewportHeight * game.camera.zoom;
        // The y upper bound gets 48 units of the second camera's viewport, rescaled to this
        // camera's height and zoom. With equal viewport heights and zoom 1, that is exactly 48.
        cameraTarget.y = clampAxis(virtualHeight, target.viewY * target.height, cameraTarget.y,
                48.0f / game.camera2.viewportHeight * game.camera.viewportHeight * game.camera.zoom);
    }

    @Override
    public void onDragEnd(int x, int y) {
        if (game.followPaused) {
            game.camera.position.x = anchorX - x * game.camera.zoom;
            game.camera.position.y = anchorY + y * game.camera.zoom;
            touchPoint.set(game.camera.position);
            game.camera.unproject(touchPoint);
            clampToLevel(game.camera.position);
            // The resumed follow then starts from where the drag left the view.
            game.cameraTarget.set(game.camera.position);
        }
    }
}
