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
    private Entity iconEntity;
    private float labelX;
    private float labelY;

    /**
     * From addItemIcon, iconEntity receives the count label, labelX receives -96 and labelY
     * receives the icon's x.
     */
    ItemCountLabelUpdater(ShopOverlay shop, PickupType item, Entity iconEntity, float labelX, float labelY) {
        this.shop = shop;
        this.item = item;
        this.iconEntity = iconEntity;
        this.labelX = labelX;
        this.labelY = labelY;
    }

    @Override
    public void update(Entity entity, float delta) {
        if (shop.app.playerData.getResource(item) > 0) {
            ComponentMappers.particleMapper.get(iconEntity)
                    .setText(shop.app.playerData.getResource(item).toString());
            // y gets labelX and x gets labelY minus 24. For an icon at x 400, the label goes to
            // (376, -96).
            ComponentMappers.bodyMapper.get(iconEntity)
                    .setY(labelX)
                    .setX(labelY-24.0f);
        } else {
            // Nothing left: move the count and the icon out of view
            ComponentMappers.bodyMapper.get(iconEntity)
                    .setY(100.0f);
            ComponentMappers.bodyMapper.get(entity)
                    .setY(100.0f);
        }
    }
}
