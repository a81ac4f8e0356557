package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

// Rotating sunburst of alternating rays
final class SunburstBackground implements BackgroundLayer {
    // Number of ray pairs
    private int rayCount;
    // Seconds for half a turn
    private int period;
    // Secondary stripe color
    private Color altColor;
    // Primary stripe color
    private Color color;
    // Outline color
    private Color glowColor;
    // Animation time progress
    private float time;
    private BaseScreen game;

    @Override
    public final void start(final Entity entity) {
        time = 0;
    }

    // Update the animation position
    @Override
    public final void update(final Entity entity, final float delta) {
        time += delta;
    }

    // Render the rays, alternating between two colors
    @Override
    public final void draw(final ShapeRenderer shapeRenderer) {
        int i;

        // 2 × rayCount slices of π/rayCount cover the full circle. With rayCount 8 this gives 16
        // slices of 22.5°.
        double angle = Math.PI / rayCount; // Angle between rays
        float width = game.camera.viewportWidth; // Viewport width
        float height = game.camera.viewportHeight; // Viewport height
        float centerX = width / 2f; // Viewport center X
        float centerY = height / 2f; // Viewport center Y
        // This lets the renderer switch shape type itself when line() is called between Filled
        // triangles.
        shapeRenderer.setAutoShapeType(true);
        shapeRenderer.set(ShapeRenderer.ShapeType.Filled);
        // The full diagonal reaches every corner even when the center is shifted toward one edge.
        double r = Math.sqrt(width * width + height * height); // Ray length
        // Half a turn (π) every period seconds, negative direction. The time is a float, so this
        // is float division, and period must not be zero.
        float offsetAngle = -1f * (float) (time / period * Math.PI); // Ray
        // rotation
        // The rays' center follows the camera more slowly than the view
        centerX = (game.camera.position.x - centerX) / 1.15f + centerX;
        centerY = (game.camera.position.y - centerY) / 1.15f + centerY;
        // Draw the triangle fan to form the rays. The primary and secondary
        // colors are alternated to create stripes.
        for (i = 0; i < rayCount * 2; ++i) {
            // Even slices use the primary color and odd slices use the alternate color.
            shapeRenderer.setColor(i % 2 == 0 ? color : altColor);
            shapeRenderer
                .triangle(
                    centerX, centerY,
                    centerX + (float) (Math.cos(offsetAngle +
                            (i * angle)) * r),
                    centerY + (float) (Math.sin(offsetAngle +
                            (i * angle)) * r),
                    centerX + (float) (Math.cos(offsetAngle +
                            ((i + 1) * angle)) * r),
                    centerY + (float) (Math.sin(offsetAngle +
                            ((i + 1) * angle)) * r));
            // Draw a light line along the ray's edge
            shapeRenderer.setColor(glowColor);
            shapeRenderer
                .line(centerX,
                      centerY,
                      (float) (Math.cos(offsetAngle +
                              ((i) * angle)) * r)
                      + centerX,
                      (float) (Math.sin(offsetAngle +
                              ((i) * angle)) * r)
                      + centerY);
        }
    }

    SunburstBackground(final BaseScreen screen, final int initialRayCount, final int initialPeriod,
                       final Color initialColor, final Color initialAltColor) {
        game = screen;
        rayCount = initialRayCount;
        period = initialPeriod;
        color = initialColor;
        altColor = initialAltColor;
        // White at 15% alpha, used for the ray edge lines.
        glowColor = new Color(1.0f, 1.0f, 1.0f, 0.15f);
        time = 0;
    }
}
