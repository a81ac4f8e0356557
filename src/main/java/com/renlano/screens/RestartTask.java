package com.renlano.screens;

/**
 * show restart button
 *
 */
final class RestartTask implements Runnable {
    
    /**
     * screen
     */
    private GameplayScreen screen;

    /**
     * new restart task
     * 
     * @param screen to set
     */
    RestartTask(final GameplayScreen screen) {
        this.screen = screen;
    }

    /**
     * show the restart button
     * 
     * {@inheritDoc}
     */
    @Override
    public final void run() {
        // Shows the restart button directly, without the bottle check GameplayStartTask makes.
        screen.showRestartButton();
    }

}
