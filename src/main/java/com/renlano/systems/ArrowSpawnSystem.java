/*
 * Spawns arrow entities beside each tracked arrow-spawner entity whenever that spawner's
 * IntervalTimer fires during an update. The timer's count picks three things: the left or right
 * arrow sprite, the side of the spawner the arrow appears on, and the index given to the new
 * entity. ScrollingSystem later compares that index with DirectionCodes.LEFT to choose the
 * direction the entity moves.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.Family;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.renlano.core.ComponentMappers;
import com.renlano.core.EntityBuilder;
import com.renlano.core.Families;
import com.renlano.core.TextureCache;
import com.renlano.a.component.DirectionCodes;
import com.renlano.a.component.IntervalTimer;
import com.renlano.a.component.PositionComponent;

import java.util.List;

public final class ArrowSpawnSystem extends EntityTrackingSystem {

	@Override
	final Family getFamily() {
		return Families.arrowSpawnerFamily;
	}

	@Override
	public final void update(float delta) {
		super.update(delta);
		
		Engine engine = getEngine();
		EntityBuilder builder = EntityBuilder.create();
		
		for(Entity e : (List<Entity>) entities){
			IntervalTimer spawner = (IntervalTimer) ComponentMappers.intervalTimerMapper.get(e);
			if(spawner.tick(delta)){
				PositionComponent body = (PositionComponent) ComponentMappers.bodyMapper.get(e);
				TextureRegion arrowFrame = TextureCache.getRegion("gfx/sprites.pack", spawner.getCount() == DirectionCodes.LEFT ? 
						"arrow-left" : "arrow-right");
				// The arrow starts one frame width beside the spawner on its facing side, at the
				// same y and a z 0.1 higher: with the spawner at x 100 and a 16-wide frame, a left
				// arrow is placed at x 84 and any other count gives x 116.
				engine.addEntity(
					builder.setIndex(spawner.getCount())
						.setPosition(body.getX() + (spawner.getCount() == DirectionCodes.LEFT ? -1 : 1) * arrowFrame.getRegionWidth(), 
								body.getY(), 
								body.getZ() + .1f)
						.setRegion(arrowFrame)
						.setSize(arrowFrame.getRegionWidth(), arrowFrame.getRegionHeight()).build());
			}
		}		
		
	}
}
