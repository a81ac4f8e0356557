/*
 * Moves each tracked movable-family entity horizontally at 256 units per second, left when its
 * index equals DirectionCodes.LEFT and right otherwise. It removes the entity from the engine once
 * the tile at its leading edge is not passable. The first tile-map entity supplies the map; with
 * none, nothing happens after the inherited update.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.Family;
import com.badlogic.ashley.utils.ImmutableArray;
import com.renlano.core.ComponentMappers;
import com.renlano.core.Families;
import com.renlano.a.component.DirectionCodes;
import com.renlano.a.component.IndexComponent;
import com.renlano.a.component.OffsetComponent;
import com.renlano.a.component.PositionComponent;
import com.renlano.a.component.TileMap;

import java.util.List;

public final class ScrollingSystem extends EntityTrackingSystem {

	@Override
	final Family getFamily() {
		return Families.movableFamily;
	}

	@Override
	public final void update(float delta) {
		super.update(delta);		
		Engine engine = getEngine();
		ImmutableArray controlledEntity = getEngine().getEntitiesFor(Families.tileMapFamily);
		if(controlledEntity.size() == 0) return;		
		else{
			Entity e = (Entity) controlledEntity.get(0);
			TileMap map = (TileMap) ComponentMappers.tileMapMapper.get(e);
			for(Entity f : (List<Entity>) entities){
				PositionComponent body = (PositionComponent) ComponentMappers.bodyMapper.get(f);
				OffsetComponent offset = (OffsetComponent) ComponentMappers.offsetMapper.get(f);
				float direction = ((IndexComponent) ComponentMappers.indexMapper.get(f)).getIndex() == DirectionCodes.LEFT ?
						-1 : 1;
				// At 60 frames a second, a delta of about 0.0167, this is roughly 4.3 units a
				// frame.
				body.setX(body.getX() + 256f * direction * delta);				
				// The leading edge is x plus half the offset width in the travel direction,
				// divided by map.viewX and truncated: x 100, offset 16 and viewX 32 moving right
				// give 108 / 32 = 3.375, column 3.
				if(!map.isPassable((int) (body.getX() / map.viewX + direction * .5f * offset.getOffsetX() / map.viewX), 
						(int) (body.getY() / map.viewY))){
					engine.removeEntity(f);
				}
			}			
		}
	}

}
