/*
 * Counter titled "world" that wraps within 0 to maxValue - 1 and shows the value in a number label
 * at (x, y), between the arrows.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.core.ComponentMappers;
import com.renlano.newjadv.MainGame;

final class WrappingCounter extends CounterBase {
    private int maxValue;
    private Entity label;

    public WrappingCounter(MainMenuScreen scr, float x, float y, int maxValue) {
        super(scr, x, y, "world");
        this.maxValue = maxValue;
        // Number label
        label = scr.layoutAt(x, y)
            .setLabelTinted(MainGame.fontDName, String.valueOf(value), 1.25f, true, scr.labelColor).build();
        scr.engine.addEntity(label);

    }

    @Override
    final void update() {
        // Example with maxValue 5: stepping up from 4 gives 5, which becomes 0; stepping down from
        // 0 gives -1, which becomes 4.
        if (value >= maxValue) {            
            value = 0;
        }        
        if (value < 0) {            
            value = maxValue - 1;
        }
        ComponentMappers.labelMapper.get(label)
                .setText(String.valueOf(value));
    }
}
