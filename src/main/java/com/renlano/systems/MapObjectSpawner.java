/*
 * Turns each object read from a tile map into an entity. It parses the type string, centres the
 * entity in the object's cell, then adds type-specific sprites, animation scripts, counters or
 * flags. It records the entity in the level's cell grid and adds it to the engine. Keys, diamonds
 * and coins share frame tables built once in the constructor.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.objects.TextureMapObject;
import com.renlano.a.component.CellType;
import com.renlano.a.component.ObjectComponent;
import com.renlano.a.component.ObjectType;
import com.renlano.a.component.RandomFrameScript;
import com.renlano.a.component.TileMap;
import com.renlano.core.ComponentMappers;
import com.renlano.core.EntityBuilder;
import com.renlano.core.MapObjectListener;

import java.util.LinkedList;

final class MapObjectSpawner implements MapObjectListener {
	private LevelLoader level;

	private int[] keyFrames;
	private float[] keyFrameDurations;
	private int[] coinFrames;
	private float[] coinFrameDurations;

	MapObjectSpawner(LevelLoader level) {
		this.level = level;

		// Keys ping-pong through frames 0 to 4 and back, each shown 0.35 s, so one loop of eight
		// entries lasts 2.8 s.
		keyFrames = new int[] { 0, 1, 2, 3, 4, 3, 2, 1 };
		keyFrameDurations = new float[] { 0.35f, 0.35f, 0.35f, 0.35f, 0.35f, 0.35f, 0.35f, 0.35f };

		// Coins and diamonds share these four 0.2 s frames, a 0.8 s loop.
		coinFrames = new int[] { 0, 1, 2, 3 };
		coinFrameDurations = new float[] { 0.2f, 0.2f, 0.2f, 0.2f };
	}

	@Override
	public final void onMapObject(TextureMapObject tmo, String type, Integer indexValue, MapProperties props,
			MapProperties tileProps) {
		Entity ent;
		ObjectType obj = ObjectComponent.parseType(type);
		EntityBuilder builder = EntityBuilder.create();
		// Adding half a cell moves the entity from the object's position to the cell centre; with
		// 16-unit cells an object at (32, 48) is placed at (40, 56).
		builder.setPosition(tmo.getX() + (level.level.viewX / 2), tmo.getY() + (level.level.viewY / 2), -10f)
				.setSize(level.level.viewX, level.level.viewY).setObject(obj, indexValue);

		switch (obj) {
		case KEY:
			String regionName = null;
			// Index 1 selects the silver key and 2 the plain key; the same name feeds both the
			// still region and the frame script.
			switch (indexValue) {
			case 1:
				regionName = "silver-key";
				break;
			case 2:
				regionName = "key";
				break;
			}
			builder.setRegionByName("gfx/sprites.pack", regionName).setTarget(
					new RandomFrameScript(keyFrames, keyFrameDurations, "gfx/sprites.pack", regionName));
			break;

		case DIAMOND:
			regionName = "diamond";
			builder.setRegionByName("gfx/sprites.pack", regionName)
					.setTarget(new RandomFrameScript(coinFrames, coinFrameDurations, "gfx/sprites.pack", regionName));
			level.level.diamondCount++;
			break;

		case COIN:
			regionName = "coin";
			builder.setRegionByName("gfx/sprites.pack", regionName)
					.setTarget(new RandomFrameScript(coinFrames, coinFrameDurations, "gfx/sprites.pack", regionName));
			level.level.coinCount++;
			break;

		case EXIT:
			// The cell is found by dividing the object position by the cell size, e.g. x 48 with
			// 16-unit cells is column 3.
			level.level.cellFlags[(int) (tmo.getX() / level.level.viewX)][(int) (tmo.getY() / level.level.viewY)]
					.add(CellType.EXIT);
			break;

		case SWITCHDOOR:
			// Check door state
			String state = (String) tileProps.get("state");

			// Switch doors start without a region, open only when the tile state is exactly
			// "opened", and sit at z -100 instead of the -10 set above.
			builder.clearRegion()
					.setOpen("opened".equals(state))
					.setZ(-100f);
			break;
		case SWITCH: {
			// Check whether switch is active
			state = (String) tileProps.get("state");

			// Only a state of exactly "on" makes the switch active; a missing property leaves it
			// off.
			builder.clearRegion().setSwitchActive("on".equals(state));
			break;
		}
		// DOOR has no break, so it continues into default and sets the same region again, keeping
		// z -100.
		case DOOR:
			builder.setRegion(tmo.getTextureRegion()).setZ(-100f);
		default:
			builder.setRegion(tmo.getTextureRegion());
			break;
		}

		ent = builder.build();
		TileMap t = level.level;

		// Register map position for entity
		t.entities[(int) (tmo.getX() / level.level.viewX)][(int) (tmo.getY() / level.level.viewY)] = ent;

		// Teleports are also grouped by their cell's level number, so teleports sharing a number
		// can be found together; the list is created with the first one.
		if (ComponentMappers.objectMapper.get(ent).getType() == ObjectType.TELEPORT) {
			int x = (int) (tmo.getX() / level.level.viewX);
			int y = (int) (tmo.getY() / level.level.viewY);
			Integer level = t.getCellLevel(x, y);
			if (!t.entitiesByCell.containsKey(level)) {
				t.entitiesByCell.put(level, new LinkedList<>());
			}
			t.entitiesByCell.get(level).add(ent);
		}

		// Added to the engine last, once the grid entries are in place.
		level.engine.addEntity(ent);
	}
}
