/*
 * Drag listener for the board entity that pans the editor's world camera and keeps the left
 * 320-unit toolbar strip out of play. onDragStart cancels the drag if it begins over the toolbar;
 * otherwise it caches the level size and records an anchor from the camera position and touch
 * point. onDragEnd places the camera at the anchor offset by the touch point, then clamps it to
 * the level area right of the toolbar.
 */
package com.renlano.screens;

import com.renlano.core.ComponentMappers;
import com.renlano.a.component.PositionListener;

final class CameraDragListener2 implements PositionListener {
    /**
     * The anchor is set in onDragStart; camera x becomes the anchor minus touch x, and camera y
     * the anchor plus touch y, because libGDX touch y grows downward.
     */
    private float dragOffsetX;
    private float dragOffsetY;
    /**
     * Level size in world units (tile count times tile size), cached at drag start.
     */
    private int levelWidth;
    private int levelHeight;
    private GameplayScreen2 screen;

    CameraDragListener2(final GameplayScreen2 screen) {
        super();
        this.screen = screen;
    }

    // Centres the view when it is larger than the level, otherwise keeps it inside the level bounds.
    private static float clamp(final float viewSize, final float levelSize, final float value, final float offset) {
        // With view 800 and level 600 the result is 300, the level centre. With view 400, level
        // 1000 and value 100 it is max(100, 200) = 200, the lowest centre that keeps the view
        // inside.
        return viewSize > levelSize ? (levelSize / 2.0f) : Math.min(Math.max(value, viewSize / 2.0f), levelSize - viewSize / 2.0f + offset);
    }

    @Override
    public final void onDragStart(final int x, final int y) {
        // Converts the toolbar's 320 overlay units into world units; with overlay width 1280 and
        // camera width 1920 that is 480.
        final float toolbarCamWidth = 320.0f / screen.camera5.viewportWidth * screen.camera.viewportWidth;
        if (x <= toolbarCamWidth) {
            // Clearing dragging and the pointer id stops a touch that starts over the toolbar from
            // panning the map.
            ComponentMappers.physicsMapper.get(screen.boardEntity).dragging = false;
            ComponentMappers.physicsMapper.get(screen.boardEntity).pointerId = -1;
        } else {
            this.levelWidth = this.screen.level.getWidth() * this.screen.level.items.tileWidth;
            this.levelHeight = this.screen.level.getHeight() * this.screen.level.items.tileHeight;
            // Half the toolbar width is added here and subtracted again after clamping, so the
            // clamp works on the centre of the area right of the toolbar.
            this.dragOffsetX = toolbarCamWidth / 2.0f + (this.screen.camera.position.x + x);
            this.dragOffsetY = this.screen.camera.position.y - y;
        }
    }

    @Override
    public final void onDragEnd(final int x, final int y) {
        final float toolbarCamWidth = 320.0f / screen.camera5.viewportWidth * screen.camera.viewportWidth;
        this.screen.camera.position.x = this.dragOffsetX - x;
        this.screen.camera.position.y = this.dragOffsetY + y;
        // The clamp's view width excludes the toolbar, so the level can scroll fully into the
        // visible part to its right.
        this.screen.camera.position.x = clamp(this.screen.camera.viewportWidth - toolbarCamWidth, this.levelWidth, this.screen.camera.position.x, 0f) - toolbarCamWidth / 2.0f;
        this.screen.camera.position.y = clamp(this.screen.camera.viewportHeight, this.levelHeight, this.screen.camera.position.y, 0);
    }
}
