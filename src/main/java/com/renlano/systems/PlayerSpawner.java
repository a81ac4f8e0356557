package com.renlano.systems;

import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.utils.ImmutableArray;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.objects.TextureMapObject;
import com.renlano.a.component.JackAnimator;
import com.renlano.a.component.JackState;
import com.renlano.core.ComponentMappers;
import com.renlano.core.EntityBuilder;
import com.renlano.core.Families;
import com.renlano.core.MapObjectListener;

/**
 * Places the player on the map object's cell and builds the player and its death entity only when
 * the engine has no player yet.
 */
final class PlayerSpawner implements MapObjectListener {
	final LevelLoader level;

	private JackAnimator playerComponent;
	private EntityBuilder builder;

	PlayerSpawner(LevelLoader level, JackAnimator playerComponent, EntityBuilder builder) {
		this.level = level;
		this.playerComponent = playerComponent;
		this.builder = builder;
	}

	@Override
	public final void onMapObject(TextureMapObject tmo, String type, Integer indexValue, MapProperties props,
			MapProperties props2) {
		// The first playerFamily entity is taken as the player, both here and in
		// PathfindingSystem.
		ImmutableArray<Entity> pickups = level.engine.getEntitiesFor(Families.playerFamily);
		playerComponent.setAnimation(JackState.IDLE);

		if (pickups.size() == 0) {
			// Add player entity on first occurrence, plus its death animation entity
			level.playerEntity = builder.putComponent(playerComponent).setPosition(0, 0, 0)
					.setSize(level.level.viewX, level.level.viewY).setRegionIndexed("gfx/sprites.pack", "jack-stay", 0)
					.build();

			// The death entity reads level.playerEntity, so the player must be assigned above before
			// this script first runs.
			Entity dieEntity = builder.setZ(-110f).clearRegion().setSize(level.level.viewX, level.level.viewY)
					.setTarget(new DeathAnimation(this)).build();
			level.engine.addEntity(dieEntity);
			level.engine.addEntity(level.playerEntity);
		} else {
			// Reuse the existing player entity and reset its offset
			level.playerEntity = pickups.get(0);
			// A reused player gets its offset set back to one cell size.
			ComponentMappers.offsetMapper.get(level.playerEntity).setOffset(level.level.viewX, level.level.viewY);
		}

		// Runs for both new and reused players: cell centre, z -105.
		ComponentMappers.bodyMapper.get(level.playerEntity).setX(tmo.getX() + (level.level.viewX / 2))
				.setY(tmo.getY() + (level.level.viewY / 2)).setZ(-105f);
	}
}
