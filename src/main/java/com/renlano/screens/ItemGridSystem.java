/*
 * Overlay item picker. On activation it first swaps the screen's input from viewportSystem to
 * selectionSystem. It then builds one 64-unit button per item tile in an 8-column grid, on a
 * bordered 512-unit panel right of the toolbar. Tapping a tile runs ItemSelectAction, and
 * deactivation swaps the input systems back.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;
import com.renlano.core.EntityBuilder;
import com.renlano.core.ToggleEntitySystem;

import java.util.ArrayList;
import java.util.List;

final class ItemGridSystem extends ToggleEntitySystem {
    /**
     * Package-visible so ItemSelectAction can reach the screen through this grid.
     */
    final GameplayScreen2 screen;
    private EntityBuilder entityBuilder;

    ItemGridSystem(final GameplayScreen2 screen, final Engine engine) {
        super(engine);
        this.entityBuilder = EntityBuilder.create();
        this.screen = screen;
    }

    @Override
    public final Entity[] createEntities() {
        this.screen.engine2.removeSystem(this.screen.viewportSystem);
        this.screen.engine2.addSystem(this.screen.selectionSystem);
        final List<Entity> entityList = new ArrayList<Entity>();
        for (int i = 0; i < this.screen.level.items.tiles.size(); ++i) {
            // Column i % 8 and row i / 8 each step by 64 (shift by 6). With camera5 at 1280x720,
            // item 9 sits at x 192 + 384 + 64 = 640 and y 616 - 64 - 32 = 520. The panel holds 8
            // rows, so items 64 and above fall below it.
            entityList.add(this.entityBuilder.setVisible().setPosition(192.0f + (this.screen.camera5.viewportWidth - 512.0f) / 2.0f + (i % 8 << 6), (this.screen.camera5.viewportHeight + 512.0f) / 2.0f - (i / 8 << 6) - 32.0f, -10.0f).setRegion(this.screen.level.items.tiles.get(i).region).setSize(64.0f, 64.0f).setTimedFrames(new ItemSelectAction(this, i), new int[0]).build());
        }
        // The panel and border share a centre, 160 right of the overlay centre to clear the
        // toolbar. The 528 border shows 8 units around the 512 panel, and the tiles, panel and
        // border use z -10, -2 and -1.
        entityList.add(this.entityBuilder.setLoop().setVisible().setSize(512.0f, 512.0f).setColors(this.screen.panelColor, this.screen.panelColor, this.screen.panelColor, this.screen.panelColor).setPosition(this.screen.camera5.viewportWidth / 2.0f + 160.0f, this.screen.camera5.viewportHeight / 2.0f, -2.0f).build());
        entityList.add(this.entityBuilder.setLoop().setVisible().setSize(528.0f, 528.0f).setColors(this.screen.borderColor, this.screen.borderColor, this.screen.borderColor, this.screen.borderColor).setPosition(this.screen.camera5.viewportWidth / 2.0f + 160.0f, this.screen.camera5.viewportHeight / 2.0f, -1.0f).build());
        return entityList.toArray(new Entity[entityList.size()]);
    }

    @Override
    public final void onDeactivated() {
        // Restores the pan input that createEntities removed.
        this.screen.engine2.removeSystem(this.screen.selectionSystem);
        this.screen.engine2.addSystem(this.screen.viewportSystem);
    }
}
