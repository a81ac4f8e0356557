/*
 * Checks each update whether the player is close to hazards or to collectable map objects, and
 * reacts with sounds, vibration, save-data changes and the callbacks passed to the constructor.
 * Nothing is checked while the player's animation is JackState.NORMAL. Unless the bottle is
 * active, a nearby enemy, active pike or movable entity runs onEncounter and ends the update.
 * Tracked object entities are then handled by type: keys, doors, coins and diamonds are swapped
 * for pooled stardust particles from StardustSystem and cleared from the tile map's entity grid.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.EntityListener;
import com.badlogic.ashley.core.EntitySystem;
import com.badlogic.ashley.core.Family;
import com.renlano.PickupType;
import com.renlano.core.ComponentMappers;
import com.renlano.core.Families;
import com.renlano.a.component.JackAnimator;
import com.renlano.a.component.JackState;
import com.renlano.a.component.ObjectComponent;
import com.renlano.a.component.ObjectType;
import com.renlano.a.component.OffsetComponent;
import com.renlano.a.component.PositionComponent;
import com.renlano.a.component.ScriptComponent;
import com.renlano.a.component.StateComponent;
import com.renlano.a.component.TimedState;
import com.renlano.a.component.TileMap;
import com.renlano.newjadv.LootData;
import com.renlano.newjadv.MainGame;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class InteractionSystem extends EntitySystem{

	private Set trackedEntities = new CopyOnWriteArraySet();
	private Map listeners = new HashMap();
	private MainGame game;
	private Runnable onEncounter, onExit, onStuck;
	
	/**
	 * The stuck callback is the third argument and the exit callback the fourth, unlike the field
	 * order.
	 */
	public InteractionSystem(MainGame game, Runnable onEncounter, Runnable onStuck, Runnable onExit){
		this.game = game;
		this.onEncounter = onEncounter;
		this.onExit = onExit;
		this.onStuck = onStuck;
	}
	
	/**
	 * Needs a StardustSystem in the engine. Each particle's x is x - width/2 + random*width, so
	 * with x 100 and map.viewX 32 it lands in [84, 116); y works the same with map.viewY. A pool
	 * with fewer than 50 entries is simply emptied, and the collected sprite is removed from the
	 * engine afterwards.
	 */
	private void respawnFromPool(Entity sprite, TileMap map){
		PositionComponent pos = (PositionComponent) ComponentMappers.bodyMapper.get(sprite);
		/** Scatter up to 50 pooled particles around the position and add them to the engine*/
		StardustSystem stardust = getEngine().getSystem(StardustSystem.class);
		float x = pos.getX(), y = pos.getY(), width = map.viewX, height = map.viewY;		
		Iterator it = stardust.particles.iterator();
		for(int count = 0; it.hasNext() && count < 50; count++){
			Entity e = (Entity) it.next();
			((PositionComponent) ComponentMappers.bodyMapper.get(e)).setX((float) (x - width / 2 + Math.random() * width))
				.setY((float) (y - height / 2 + Math.random() * height));
			((ScriptComponent) ComponentMappers.scriptMapper.get(e)).start(e);
			stardust.getEngine().addEntity(e);
			it.remove();
		}
		
		getEngine().removeEntity(sprite);
	}	

	/**
	 * Strict on both axes: with deltaX 10, a gap of exactly 10 is not near.
	 */
	private static boolean isNear(Entity e, PositionComponent pos, float deltaX, float deltaY){
		PositionComponent posB = (PositionComponent) ComponentMappers.bodyMapper.get(e);
		return Math.abs(posB.getX() - pos.getX()) < deltaX &&
				Math.abs(posB.getY() - pos.getY()) < deltaY;
	}

	@Override
	public final void addedToEngine(Engine engine) {
		super.addedToEngine(engine);
		Family family = Families.objectFamily;
		Set set = trackedEntities;
		EntitySetListener listener = new EntitySetListener(set);
		for(Entity e : engine.getEntitiesFor(family)){
			set.add(e);
		}
		engine.addEntityListener(listener);
		// Keyed by family so removedFromEngine can find and unregister the same listener.
		listeners.put(family, listener);
	}

	@Override
	public final void removedFromEngine(Engine engine) {
		super.removedFromEngine(engine);
		Family family = Families.objectFamily;
		Set set = trackedEntities;
		if(listeners.get(family) != null){
			engine.removeEntityListener((EntityListener) listeners.get(family));
		}
		listeners.remove(family);	
		set.clear();
	}	
	
	@Override
	public final void update(float delta) {
		super.update(delta);
		
		/**Poll everything for interactions here*/
		Entity playerEntity = (Entity) getEngine().getEntitiesFor(Families.playerFamily).get(0);
		// The first player-family and first tile-map entities are used; get(0) on an empty family
		// fails, so both must exist whenever this system updates.
		JackAnimator player = (JackAnimator) ComponentMappers.playerMapper.get(playerEntity);
		Entity mapEntity = (Entity) getEngine().getEntitiesFor(Families.tileMapFamily).get(0);
		TileMap map = (TileMap) ComponentMappers.tileMapMapper.get(mapEntity);
		// Any state other than NORMAL enables all checks below; in NORMAL the update does nothing.
		if(player.getAnimation() != JackState.NORMAL){
			LootData stats = game.playerData.getSaveGame();
			PositionComponent pos = (PositionComponent) ComponentMappers.bodyMapper.get(playerEntity);
			if(!JackAnimator.isBottleActive()){
				/** Poll for enemies*/
				for(Iterator it = getEngine().getEntitiesFor(Families.enemyFamily).iterator(); it.hasNext();){
					Entity e = (Entity) it.next();
					// Example: map.viewX and viewY of 30 make an enemy count when it is under 10
					// units away on both axes.
					if(isNear(e, pos, map.viewX / 3, map.viewY / 3)){
						onEncounter.run();
						// Returning here skips the remaining checks, object pickups included, for
						// this frame.
						return;
					}
				}			
				/** Poll for lights*/
				for(Iterator it = getEngine().getEntitiesFor(Families.pikeFamily).iterator(); it.hasNext();){
					Entity e = (Entity) it.next();
					StateComponent state = ComponentMappers.stateMapper.get(e);
					// Pikes in TimedState.INACTIVE are ignored; the others use a wide, flat box of
					// half a view width by a tenth of a view height.
					if(state.getState() != TimedState.INACTIVE && isNear(e, pos, map.viewX / 2, map.viewY / 10)){
						onEncounter.run();
						return;
					}
				}
				/** Poll for members of the movable family*/
				for(Iterator it = getEngine().getEntitiesFor(Families.movableFamily).iterator(); it.hasNext();){
					Entity e = (Entity) it.next();
					OffsetComponent offset = (OffsetComponent) ComponentMappers.offsetMapper.get(e);
					// The box grows by half the movable entity's offset size on each axis.
					if(isNear(e, pos, map.viewX / 3 + offset.getOffsetX() / 2, 
							map.viewX / 2.1f + offset.getOffsetY() / 2)){
						onEncounter.run();
						return;
					}
				}
			}
			/** Poll for tracked entities*/
			for(Iterator it = trackedEntities.iterator(); it.hasNext();){
				Entity e = (Entity) it.next();
				// Members without an object component are skipped.
				if(ComponentMappers.objectMapper.get(e) != null){
					ObjectComponent object = ComponentMappers.objectMapper.get(e);
					ObjectType objectType = object.getType();
					switch(objectType){
					case KEY:
						if(isNear(e, pos, map.viewX / 3, map.viewY / 3)){
							game.playSound("key");
							game.vibrate(20L, 5L, 10L, 5L, 5L);
							respawnFromPool(e, map);
							// The player count grows by the key's count; doors reduce it by
							// theirs.
							player.increment(object.getCount());
							PositionComponent posB = (PositionComponent) ComponentMappers.bodyMapper.get(e);
							// Position divided by map.viewX and map.viewY gives the grid cell
							// cleared below: x 70 with viewX 32 is column 2.
							int x = (int)(posB.getX() / map.viewX);
							int y = (int)(posB.getY() / map.viewY);
							map.entities[x][y] = null;
							// onStuck runs only if the PathfindingSystem finds no exit, key or door
							// reachable from the key's tile.
							if(getEngine().getSystem(PathfindingSystem.class).isStuck(x, y)) onStuck.run();
						}
						break;
					case DOOR:
						// Doors use a range of nearly a full view size: viewX 32 allows a gap
						// under 30.
						if(isNear(e, pos, map.viewX - 2, map.viewY - 2)){
							game.playSound("door");
							game.vibrate(10L, 5L, 10L);
							respawnFromPool(e, map);
							player.decrement(object.getCount());
							PositionComponent posB = (PositionComponent) ComponentMappers.bodyMapper.get(e);
							int x = (int)(posB.getX() / map.viewX);
							int y = (int)(posB.getY() / map.viewY);
							map.entities[x][y] = null;
							if(getEngine().getSystem(PathfindingSystem.class).isStuck(x, y)) onStuck.run();
						}
						break;
					case DIAMOND:
					case COIN:
						if(isNear(e, pos, map.viewX / 3, map.viewY / 3)){
							if(objectType == ObjectType.COIN){	
								// Save data gains the artifact only while playerData is not
								// capped; sound, vibration and the platform callback happen either
								// way.
								if(!game.playerData.isCapped())stats.addArtifacts(PickupType.COIN, 1);
								game.playSound("coin");
								game.vibrate(15L, 7L, 15L, 7L, 15L);
								game.platform.onCoinCollected();
							}
							else{
								if(!game.playerData.isCapped())stats.addArtifacts(PickupType.DIAMOND, 1);
								game.playSound("diamond");
								game.vibrate(10L, 5L, 10L, 5L, 10L, 5L, 10L);
								game.platform.onDiamondCollected();
							}
							respawnFromPool(e, map);
							// Coins and diamonds do not run the stuck check that keys and doors
							// do.
							player.recordHit(objectType);	
							PositionComponent posB = (PositionComponent) ComponentMappers.bodyMapper.get(e);
							map.entities[(int)(posB.getX() / map.viewX)][(int)(posB.getY() / map.viewY)] = null;
						}break;
					case EXIT:
						if(isNear(e, pos, map.viewX / 3, map.viewY / 3)){
							game.playSound("door");
							game.vibrate(10L, 5L, 10L);
							// The exit is removed directly, with no stardust and no change to the
							// tile map grid.
							onExit.run();
							getEngine().removeEntity(e);
						}
						break;
					}
				}
			}
		}
	}	
	
}
