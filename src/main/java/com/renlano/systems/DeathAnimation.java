/*
 * Drives a companion entity that shows the player's death: while the player's animator reports
 * DYING it follows the player, swaying sideways, rising and cycling three frames, and otherwise it
 * hides and rewinds its clock. The player is read through the spawner's level, so that entity must
 * be set before the first update.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.a.component.JackAnimator;
import com.renlano.a.component.JackState;
import com.renlano.a.component.PositionComponent;
import com.renlano.core.ComponentMappers;
import com.renlano.core.TextureCache;

final class DeathAnimation extends EntityScriptAdapter {
	private PlayerSpawner spawner;
	private float elapsed = 0f;

	DeathAnimation(PlayerSpawner spawner) {
		this.spawner = spawner;
	}

	@Override
	public final void update(Entity e, float deltaTime) {
		elapsed += deltaTime;
		JackAnimator component = ComponentMappers.playerMapper.get(spawner.level.playerEntity);

		if (component.getAnimation() == JackState.DYING) {
			PositionComponent deathPos = ComponentMappers.bodyMapper.get(e);
			PositionComponent pos = ComponentMappers.bodyMapper.get(spawner.level.playerEntity);
			// The sway is sin(2t)·16 and the rise 16 units per second; at elapsed 0.25 the x
			// offset is sin(0.5)·16 ≈ 7.7, y rises 4, and frame (int)2.5 % 3 = 2.
			deathPos.setX(pos.getX() + ((float) Math.sin(elapsed * 2f)) * 16);
			deathPos.setY(pos.getY() + elapsed * 16);
			ComponentMappers.spriteMapper.get(e)
					.setRegion(TextureCache.getIndexedRegion("gfx/sprites.pack", "jack-die", (int) (elapsed * 10f) % 3));
		} else {
			elapsed = 0f;
			ComponentMappers.spriteMapper.get(e).setRegion(null);
		}
	}
}
