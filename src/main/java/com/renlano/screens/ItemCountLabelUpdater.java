package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.PickupType;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.core.ComponentMappers;

/**
 * Each frame shows the item count, or moves both entities to y 100 once the count is zero.
 */
final class ItemCountLabelUpdater extends EntityScriptAdapter {
    private ShopOverlay shop;
    private PickupType item;
    private Entity countLabel;
    private float labelY;
    private float iconX;

    /**
     * From addItemIcon, labelY receives -96 and iconX receives the icon's x.
     */
    ItemCountLabelUpdater(ShopOverlay shop, PickupType item, Entity countLabel, float labelY, float iconX) {
        this.shop = shop;
        this.item = item;
        this.countLabel = countLabel;
        this.labelY = labelY;
        this.iconX = iconX;
    }

    @Override
    public void update(Entity entity, float delta) {
        if (shop.app.playerData.getResource(item) > 0) {
            ComponentMappers.labelMapper.get(countLabel)
                    .setText(shop.app.playerData.getResource(item).toString());
            // y gets labelY and x gets iconX minus 24. For an icon at x 400, the label goes to
            // (376, -96).
            ComponentMappers.bodyMapper.get(countLabel)
                    .setY(labelY)
                    .setX(iconX-24.0f);
        } else {
            // Nothing left: move the count and the icon out of view
            ComponentMappers.bodyMapper.get(countLabel)
                    .setY(100.0f);
            ComponentMappers.bodyMapper.get(entity)
                    .setY(100.0f);
        }
    }
}
