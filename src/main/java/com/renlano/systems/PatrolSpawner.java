/*
 * Creates a patrolling entity for each matching map object: the object's direction and algorithm
 * properties pick its starting direction and patrol mode, and the shared builder centres it in its
 * cell, names its sprite and adds it to the engine.
 */
package com.renlano.systems;

import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.objects.TextureMapObject;
import com.renlano.a.component.Direction;
import com.renlano.a.component.PatrolMode;
import com.renlano.core.EntityBuilder;
import com.renlano.core.MapObjectListener;

final class PatrolSpawner implements MapObjectListener {
	private LevelLoader level;
	private EntityBuilder builder;

	PatrolSpawner(LevelLoader level, EntityBuilder builder) {
		this.level = level;
		this.builder = builder;
	}

	@Override
	public final void onMapObject(TextureMapObject tmo, String type, Integer indexValue, MapProperties props,
			MapProperties props2) {
		Direction initialDir = null;
		String dir = (String) props.get("direction");

		if ("left".equals(dir)) {
			initialDir = Direction.LEFT;
		} else if ("right".equals(dir)) {
			initialDir = Direction.RIGHT;
		} else if ("up".equals(dir)) {
			initialDir = Direction.UP;
		} else if ("down".equals(dir)) {
			initialDir = Direction.DOWN;
		} else if (Math.random() > 0.5) {
			initialDir = Direction.LEFT;
		} else {
			initialDir = Direction.RIGHT;
		}

		// Get patrol algorithm
		PatrolMode mode = PatrolMode.SIMPLE;
		// Anything other than clockwise or anticlockwise, including no property, leaves SIMPLE.
		String alg = (String) props.get("algorithm");

		if ("clockwise".equals(alg)) {
			mode = PatrolMode.CLOCKWISE;
		} else if ("anticlockwise".equals(alg)) {
			mode = PatrolMode.ANTICLOCKWISE;
		}

		// The region name joins type and direction label, frame 0; z -105 matches the depth
		// PlayerSpawner gives the player.
		level.engine.addEntity(
				builder.setPosition(tmo.getX() + (level.level.viewX / 2), tmo.getY() + (level.level.viewY / 2), -105f)
						.setSize(level.level.viewX, level.level.viewY).setPatrol(initialDir, type, mode)
						.setRegionIndexed("gfx/sprites.pack", type + "-" + initialDir.getLabel(), 0).build());
	}
}
