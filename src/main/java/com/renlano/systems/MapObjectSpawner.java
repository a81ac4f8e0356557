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

/**
 * Turns a map object into an entity, stores it in the level's entity grid and, for teleports, also
 * in the list kept per cell level.
 */
final class MapObjectSpawner implements MapObjectListener {
	private LevelLoader level;

	private int[] keyFrames;
	private float[] keyFrameDurations;
	private int[] coinFrames;
	private float[] coinFrameDurations;

	MapObjectSpawner(LevelLoader level) {
		this.level = level;

		int[] frameIndexes = new int[] { 0, 1, 2, 3 };
		float[] durations = new float[] { 0.25f, 0.25f, 0.25f, 0.25f };

		// Keys play frames 0 to 4 and back down to 1, eight steps of 0.35s, so one loop lasts
		// 2.8s.
		keyFrames = new int[] { 0, 1, 2, 3, 4, 3, 2, 1 };
		keyFrameDurations = new float[] { 0.35f, 0.35f, 0.35f, 0.35f, 0.35f, 0.35f, 0.35f, 0.35f };

		// Coins and diamonds share this frame array and use four frames of 0.2s, so one loop lasts
		// 0.8s.
		coinFrames = frameIndexes;
		coinFrameDurations = new float[] { 0.2f, 0.2f, 0.2f, 0.2f };
	}

	@Override
	public final void onMapObject(TextureMapObject tmo, String type, Integer indexValue, MapProperties props,
			MapProperties props2) {
		Entity ent;
		ObjectType obj = ObjectComponent.parseType(type);
		EntityBuilder ent2 = EntityBuilder.create();
		// Positions are cell centres: with viewX 16, an object at x 32 gets x 40.
		ent2.setColorRgb(tmo.getX() + (level.level.viewX / 2), tmo.getY() + (level.level.viewY / 2), -10f)
				.setSize(level.level.viewX, level.level.viewY).setIndex(obj, indexValue);

		switch (obj) {
		case KEY:
			String rf = null;
			switch (indexValue) {
			case 1:
				rf = "silver-key";
				break;
			case 2:
				rf = "key";
				break;
			}
			ent2.setRegionByName("gfx/sprites.pack", rf).setTarget(
					new RandomFrameScript(keyFrames, keyFrameDurations, "gfx/sprites.pack", rf));
			break;

		case DIAMOND:
			rf = "diamond";
			ent2.setRegionByName("gfx/sprites.pack", rf)
					.setTarget(new RandomFrameScript(coinFrames, coinFrameDurations, "gfx/sprites.pack", rf));
			level.level.scrollX++;
			break;

		case COIN:
			rf = "coin";
			ent2.setRegionByName("gfx/sprites.pack", rf)
					.setTarget(new RandomFrameScript(coinFrames, coinFrameDurations, "gfx/sprites.pack", rf));
			level.level.scrollY++;
			break;

		case EXIT:
			// The cell index is the map position divided by the cell size, e.g. x 48 with viewX 16
			// gives column 3.
			level.level.cellFlags[(int) (tmo.getX() / level.level.viewX)][(int) (tmo.getY() / level.level.viewY)]
					.add(CellType.EXIT);
			break;

		case SWITCHDOOR:
			// Check door state
			String state = (String) props2.get("state");

			ent2.clearRegion()
					.setOpen("opened".equals(state))
					.setRotation(-100f);
			break;
		case SWITCH: {
			// Check whether switch is active
			state = (String) props2.get("state");

			ent2.clearRegion().setActive("on".equals(state));
			break;
		}
		case DOOR:
			ent2.setRegion(tmo.getTextureRegion()).setRotation(-100f);
		default:
			ent2.setRegion(tmo.getTextureRegion());
			break;
		}

		ent = ent2.build();
		TileMap t = level.level;

		// Register map position for entity
		t.entities[(int) (tmo.getX() / level.level.viewX)][(int) (tmo.getY() / level.level.viewY)] = ent;

		if (ComponentMappers.shieldMapper.get(ent).getType() == ObjectType.TELEPORT) {
			int x = (int) (tmo.getX() / level.level.viewX);
			int y = (int) (tmo.getY() / level.level.viewY);
			// This local shadows the field and holds the teleport's cell level, so teleports
			// sharing an id end up in one list.
			Integer level = t.getCellLevel(x, y);
			if (!t.entitiesByCell.containsKey(level)) {
				t.entitiesByCell.put(level, new LinkedList<>());
			}
			t.entitiesByCell.get(level).add(ent);
		}

		level.engine.addEntity(ent);
	}
}
