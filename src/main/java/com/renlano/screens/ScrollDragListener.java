package com.renlano.screens;

import com.badlogic.gdx.Gdx;
import com.renlano.a.component.PositionListener;

/**
 * the drag action on the screen
 *
 */
final class ScrollDragListener implements PositionListener {
    
    /**
     * screen
     */
    private LevelSelectScreen screen;
    
    /**
     * initial
     */
    private int dragStart;

    /**
     * new drag action
     * 
     * @param screen to set
     */
    ScrollDragListener(final LevelSelectScreen screen) {
        this.screen = screen;
        this.dragStart = 0;
    }

    /**
     * set initial touched coordinates
     * 
     * {@inheritDoc}
     */
    @Override
    public final void onDragStart(final int pointerX, final int pointerY) {
        // Stores the camera-to-pointer offset, truncated to int, so the view moves by exactly the
        // pointer's travel.
        dragStart = (int) (screen.camera.position.y - pointerY);
    }

    /**
     * move the view within the scroll range
     * 
     * {@inheritDoc}
     */
    @Override
    public final void onDragEnd(final int pointerX, final int pointerY) {
        // Camera y is kept within [height/2 + minScroll, height/2 + scrollOffset]. The lower bound
        // is checked last and wins if the range is inverted.
        screen.camera.position.y = dragStart + pointerY;
        
        // set allowed range for scrolling
        if (Gdx.graphics.getHeight() / 2 - screen.camera.position.y < -screen.scrollOffset) {
            screen.camera.position.y = Gdx.graphics.getHeight() / 2
                    + screen.scrollOffset;
        }
        
        if (Gdx.graphics.getHeight() / 2 - screen.camera.position.y > -screen.minScroll) {
            screen.camera.position.y = Gdx.graphics.getHeight() / 2
                    + screen.minScroll;
        }
    }

}
