/*
 * Each frame, sets the editor icon sprite from the value type selected on the level, picking the
 * "left" region when an id or time value is chosen.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.a.component.SpriteComponent;
import com.renlano.core.ComponentMappers;
import com.renlano.core.TextureCache;

final class IconUpdater extends EntityScriptAdapter {
	private GameplayScreen2 menu;
	IconUpdater(GameplayScreen2 menu) {this.menu = menu;}
	@Override public final void start(Entity entity) {}
	@Override public final void update(Entity entity, float deltaTime) {
		String key = menu.level.getSelectedCustom();
		SpriteComponent iconc = ComponentMappers.spriteMapper.get(entity);
		// Any other selection passes a null region name to the lookup; index 0 is used in both
		// cases.
		iconc.setRegion(TextureCache.getIndexedRegion("icons.atlas",
			"id".equals(key) || "time".equals(key) ? "left" : null, 0));
	}
}
