/*
 * Draws a fixed set of filled, outlined five-pointed stars that slowly spin, each at a random
 * viewport fraction with a random size. The constructor picks each star's radius and place once.
 * Each update advances one shared angle and rebuilds every star's ten outline points into points.
 * Each draw fills and outlines the stars from those points, so a draw shows the shape from the
 * most recent update.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

// Rotating five-pointed stars scattered over the screen
final class WobblingBubbles implements BackgroundLayer {
    // Number of stars
    private int count;
    // Base star radius
    private float radius;
    // Random radius of each star
    private float radii[];
    // Position of each star as a fraction of the viewport
    private float offsets[][];
    // Outline points of each star, recomputed every frame
    private float points[][];
    // Fill color
    private Color color;
    // Outline color
    private Color outlineColor;
    // Animation progress
    private float angle;
    // Parent screen
    private BaseScreen game;

    @Override
    public final void start(final Entity entity) {
    }

    // Update animation
    @Override
    public final void update(final Entity entity, final float delta) {
        // The spin advances 0.25 radians per second of delta.
        angle += delta / 4.0f;
        for (int i = 0; i < count; ++i) {
            // The loop header adds 2 and the body adds 2 more, so j is 0, 4, 8, 12, 16 and each
            // pass writes one outer point and one inner point. The result is ten points in 20
            // floats, alternating outer and inner.
            for (int j = 0; j < 20; j += 2) {
                // Outer point at the full radius
                points[i][j] = offsets[i][0] * game.camera.viewportWidth
                        + (float) (Math.cos(angle + 0.6283185307179586 * j / 2.0) * radii[i]);
                points[i][j + 1] = offsets[i][1] * game.camera.viewportHeight
                        + (float) (Math.sin(angle + 0.6283185307179586 * j / 2.0) * radii[i]);
                // Step to the inner vertex that follows; the loop header then steps past it to the
                // next outer one.
                j += 2;

                // Inner point at half the radius
                points[i][j] = offsets[i][0] * game.camera.viewportWidth
                        + (float) (Math.cos(angle + 0.6283185307179586 * j / 2.0) * radii[i] / 2d);
                points[i][j + 1] = offsets[i][1] * game.camera.viewportHeight
                        + (float) (Math.sin(angle + 0.6283185307179586 * j / 2.0) * radii[i] / 2d);
            }
        }
    }

    // Render the animation
    @Override
    public final void draw(final ShapeRenderer shapeRenderer) {
        // Points with an even vertex index are outer tips and odd ones are inner corners. Each tip
        // triangle joins one outer point with the inner corners on either side of it.
        for (int i = 0; i < count; ++i) {
            shapeRenderer.setColor(color);
            shapeRenderer.set(ShapeRenderer.ShapeType.Filled);
            // The five tips
            shapeRenderer.triangle(points[i][2], points[i][3], points[i][4], points[i][5],
                    points[i][6], points[i][7]);
            shapeRenderer.triangle(points[i][6], points[i][7], points[i][8], points[i][9],
                    points[i][10], points[i][11]);
            shapeRenderer.triangle(points[i][10], points[i][11], points[i][12], points[i][13],
                    points[i][14], points[i][15]);
            shapeRenderer.triangle(points[i][14], points[i][15], points[i][16], points[i][17],
                    points[i][18], points[i][19]);
            shapeRenderer
                    .triangle(points[i][18], points[i][19], points[i][0], points[i][1],
                            points[i][2], points[i][3]);
            // The inner pentagon
            shapeRenderer.triangle(points[i][6], points[i][7], points[i][10],
                    points[i][11], points[i][14], points[i][15]);
            shapeRenderer.triangle(points[i][6], points[i][7], points[i][14],
                    points[i][15], points[i][18], points[i][19]);
            shapeRenderer.triangle(points[i][6], points[i][7], points[i][18],
                    points[i][19], points[i][2], points[i][3]);
            shapeRenderer.setColor(outlineColor);
            // The 20 floats are read as ten x,y vertices in order, tracing the zigzag star
            // outline.
            shapeRenderer.polygon(points[i]);
        }
    }

    WobblingBubbles(final BaseScreen screen, final int initialCount, final float initialRadius,
                    final Color initialColor, final Color initialOutlineColor) {
        game = screen;
        count = initialCount;
        radius = initialRadius;
        color = initialColor;
        outlineColor = initialOutlineColor;
        // Ten points of two floats each per star, filled by update.
        points = new float[count][20];
        radii = new float[count];
        offsets = new float[count][2];
        angle = 0;
        for (int i = 0; i < count; ++i) {
            // Radius is uniform between half and all of the base radius: base 40 gives 20 up to
            // just under 40.
            radii[i] = (float) Math.random() * radius / 2f + radius / 2f;
            // Positions are viewport fractions in [0, 1), so stars keep their relative place when
            // the viewport size changes.
            offsets[i][0] = (float) Math.random();
            offsets[i][1] = (float) Math.random();
        }
    }
}
