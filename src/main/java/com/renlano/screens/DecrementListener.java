/*
 * Lowers its counter by one on each update call, going through setValue so the counter's update
 * can wrap the result and refresh its label.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

final class DecrementListener implements EntityUpdater {
    private CounterBase counter;

    DecrementListener(CounterBase counter, MainMenuScreen menuScr) {
        this.counter = counter;
    }
    
    @Override
    public final void update(float deltaTime, Entity e) {
        counter.setValue(counter.value - 1);
    }
}
