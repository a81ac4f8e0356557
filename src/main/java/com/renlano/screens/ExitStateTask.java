package com.renlano.screens;

/**
 * switches the screen to the exiting state
 *
 */
final class ExitStateTask implements Runnable {
    
    /**
     * screen
     */
    private GameplayScreen screen;

    /**
     * new exit state task
     * 
     * @param screen to set
     */
    ExitStateTask(final GameplayScreen screen) {
        this.screen = screen;
    }

    /**
     * set exiting state
     * 
     * {@inheritDoc}
     */
    @Override
    public final void run() {
        // Only the state changes; no screen transition happens here.
        screen.state = GameState.EXITING;
    }

}
