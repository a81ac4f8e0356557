/*
 * Per-frame script for one pickup button and its count label on the HUD: if the pickup has a slot
 * it shows the player's count and places both in that slot across the HUD width, otherwise it
 * moves both out of view. Slots come from MenuScreen.pickupSlots, so placement follows the last
 * resetSelection.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.PickupType;
import com.renlano.core.ComponentMappers;

final class EpisodeLabelUpdater extends EntityScriptAdapter {
    private PickupType pickup;
    private Entity labelEntity;
    private PickupType indexedPickup;
    private MenuScreen screen;

    EpisodeLabelUpdater(MenuScreen menuScr, PickupType pickup, Entity countEntity) {
        screen = menuScr;
        this.pickup = pickup;
        indexedPickup = pickup;
        labelEntity = countEntity;
    }

    @Override
    public final void start(Entity e) {
    }

    @Override
    public final void update(Entity e, float deltaTime) {


        // pickupSlots is rebuilt in resetSelection. Pickups missing from it go to y 100, above
        // the HUD's top edge at 0.
        if (screen.pickupSlots.containsKey(indexedPickup)) {
            // Update value from player settings.
            ComponentMappers.labelMapper.get(labelEntity)
                .setText(screen.game.playerData.getResource(pickup).toString());
            
            float margin = 180;
            float buttonSize = 48;
            float labelSize = 64;
            
            // pickupCount is at least one here because the map holds this pickup, so the division
            // below is never by zero.
            int pickupCount = screen.pickupSlots.size();         
            float countArea = (screen.hudCamera.viewportWidth - 2 * margin);
            
            // Example: HUD width 800 and three owned pickups give space (800 - 360) / 3 ≈ 146.7;
            // slot 1 then sits at x ≈ 384.7, its label 12 further right.
            float space = countArea / pickupCount;
            
            float offsetX = 238;
            float posX = offsetX + ((Integer)screen.pickupSlots.get(indexedPickup)).intValue() * space;
            
            // y -64 and -48 keep label and button below the HUD's top edge at 0.
            ComponentMappers.bodyMapper.get(labelEntity).setY(-labelSize).setX(posX + 12);
            ComponentMappers.bodyMapper.get(e).setY(-buttonSize).setX(posX);
        } else {
            // Move both out of view.
            ComponentMappers.bodyMapper.get(labelEntity).setY(100);
            ComponentMappers.bodyMapper.get(e).setY(100);
        }
    }
}
