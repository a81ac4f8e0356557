/*
 * Raises its counter by one on each update call through setValue, so the counter's update can wrap
 * the value and refresh its label.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

final class IncrementListener implements EntityUpdater {
    private CounterBase counter;

    IncrementListener(CounterBase counter, MainMenuScreen menuScr) {
        this.counter = counter;
    }
    
    @Override
    public final void update(float deltaTime, Entity e) {
        counter.setValue(counter.value + 1);
    }
}
