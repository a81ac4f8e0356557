package com.renlano.systems;

import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.Family;
import com.renlano.a.component.CycleTimerComponent;
import com.renlano.a.component.SpriteComponent;
import com.renlano.a.component.TimerComponent;
import com.renlano.core.ComponentMappers;
import com.renlano.core.Families;

import java.util.List;

/**
 * Advances the timers of switchFamily entities and applies each timeline to the sprite.
 */
public class AnimationSystem extends EntityTrackingSystem {

    @Override
    final Family getFamily() {
        return Families.switchFamily;
    }

    @Override
    public void update(final float deltaTime) {
        for (final Entity entity : (List<Entity>) this.entities) {
            final TimerComponent timerComponent =
                    (TimerComponent) ComponentMappers.timerMapper.get(entity);
            // Entities without a TimerComponent must carry the cycleTimerMapper CycleTimerComponent. The
            // timer updates before its timeline is applied, so the sprite reflects the new time.
            if (timerComponent != null) {
                timerComponent.update(deltaTime);
                timerComponent.getTimeline().apply(
                        timerComponent, (SpriteComponent) ComponentMappers.spriteMapper.get(entity));
            } else {
                final CycleTimerComponent cycleTimerComponent =
                        (CycleTimerComponent)
                         ComponentMappers.cycleTimerMapper.get(entity);
                cycleTimerComponent.update(deltaTime);
                cycleTimerComponent.getTimeline().apply(
                        cycleTimerComponent, (SpriteComponent) ComponentMappers.spriteMapper.get(entity));
            }
        }
    }
}
