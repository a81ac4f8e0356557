package com.renlano.screens;

import com.renlano.PickupType;
import com.renlano.a.component.JackState;

/**
 * vibrates, then offers a bottle or shows the restart button
 *
 */
final class GameplayStartTask implements Runnable {
    
    /**
     * screen
     */
    private GameplayScreen screen;

    /**
     * new task
     * 
     * @param screen to set
     */
    GameplayStartTask(final GameplayScreen screen) {
        this.screen = screen;
    }

    /**
     * reset the player state and continue with bottle or restart
     * 
     * {@inheritDoc}
     */
    @Override
    public final void run() {
        screen.playerAnimator.setAnimation(JackState.DYING);
        
        screen.game.vibrate(30L, 5L, 30L, 5L, 30L);
        screen.game.platform.notifyDeath();
        
        // A bottle is offered only when one is owned and the state is not already BOTTLE. A second
        // trigger while in BOTTLE falls through to the restart button.
        if (screen.game.playerData.getResource(PickupType.BOTTLE) > 0
                && screen.state != GameState.BOTTLE) {
            screen.state = GameState.BOTTLE;
            screen.pauseMenu.activate();
        } else {
            screen.showRestartButton();
        }
        
    }

}
