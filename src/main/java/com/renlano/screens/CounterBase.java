/*
 * Base for an on-screen number with arrows: the constructor adds a title label 96 units above (x,
 * y) and left and right icons 96 units to either side, wired to DecrementListener and
 * IncrementListener, which change value only through setValue so the subclass's update can wrap it
 * or redraw.
 */
package com.renlano.screens;

import com.renlano.newjadv.MainGame;

abstract class CounterBase {
    int value;

    /**
     * update must not be called from here, since subclass fields such as WrappingCounter's label
     * are assigned only after this constructor returns.
     */
    public CounterBase(final MainMenuScreen scr, float x, float y, String text) {
        scr.engine.addEntity(scr.layoutAt(x, y + 96)
            .setLabelTinted(MainGame.fontDName, text, 1.25f, true, scr.labelColor).build());
        scr.engine.addEntity(MainMenuScreen.createIcon(scr, x - 96, y, 50, 96, "left")
                .setTimedFrames(new DecrementListener(this, scr)).build());
        scr.engine.addEntity(MainMenuScreen.createIcon(scr, x + 96, y, 50, 96, "right")
                .setTimedFrames(new IncrementListener(this, scr)).build());
    }

    abstract void update();

    /**
     * update may rewrite value after this assignment, so read value afterwards rather than
     * trusting the argument.
     */
    public final void setValue(int value) {
        this.value = value;
        update();
    }    
}
