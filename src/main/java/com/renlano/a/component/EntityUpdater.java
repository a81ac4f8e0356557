/*
 * Callback that AnimationComponent and FrameAnimationComponent run with the time step and the
 * entity.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Entity;

public interface EntityUpdater {
    void update(float deltaTime, Entity entity);
}
