/*
 * Per-frame script on a map-list entity: it sets x to -48 when the list has more than 50 entries
 * and to 48 otherwise, so exactly 50 gives 48.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.EntityScriptAdapter;

final class PanSpeedAction extends EntityScriptAdapter {
    private MapListScreen owner;

    PanSpeedAction(final MapListScreen owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void update(final Entity entity, final float delta) {
        ComponentMappers.bodyMapper.get(entity).setX(this.owner.entries.size() > 50 ? -48.0f : 48.0f);
    }
}
