package com.renlano.systems;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector3;
import com.renlano.a.component.IdleComponent;
import com.renlano.a.component.PositionComponent;

/**
 * Taps the screen the way a finger does, through the input system of the engine.
 */
public final class Taps {
    private Taps() {
    }

    /** Taps where the world point shows, through the overlay camera or the main one. */
    public static void tap(Engine engine, float x, float y, boolean overlay) {
        InputSystem input = engine.getSystem(InputSystem.class);
        Camera camera = overlay ? input.secondaryCamera : input.camera;
        camera.update();
        Vector3 screen = camera.project(new Vector3(x, y, 0));
        int sx = Math.round(screen.x), sy = Gdx.graphics.getHeight() - Math.round(screen.y);
        Gdx.input.getInputProcessor().touchDown(sx, sy, 0, 0);
        Gdx.input.getInputProcessor().touchUp(sx, sy, 0, 0);
    }

    /** Taps the middle of the entity. */
    public static void tap(Engine engine, Entity entity) {
        PositionComponent p = entity.getComponent(PositionComponent.class);
        tap(engine, p.getX(), p.getY(), entity.getComponent(IdleComponent.class) != null);
    }
}
