package com.renlano.screens;

import com.renlano.PickupType;

/**
 * the award items task
 * 
 * 
 */
final class CrystalBonusTask implements Runnable {

    /**
     * game
     */
    private MenuScreen game;

    /**
     * Creates a new crystal bonus task
     * 
     * @param game to set
     */
    CrystalBonusTask(final MenuScreen game) {
        this.game = game;
    }

    /**
     * give crystals
     * 
     * {@inheritDoc}
     */
    @Override
    public final void run() {
        // Adds five crystals to the stored count, e.g. 12 becomes 17; no upper limit is applied
        // here.
        game.game.playerData.setResource(PickupType.CRYSTAL,
                game.game.playerData.getResource(PickupType.CRYSTAL) + 5);
    }

}
