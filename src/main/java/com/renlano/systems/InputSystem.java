/*
 * Routes libGDX input and per-frame updates to four tracked entity groups: animation,
 * frame-animation, physics and render-host entities. When added to the engine the system installs
 * a TouchInputHandler as the global input processor, and that handler reads and writes this
 * system's package-visible sets, touch points, cameras and pointer maps. Update then advances each
 * group's components and feeds the pointer maps to render hosts while more than one pointer is
 * down. Removing the system unregisters its listeners, empties the sets and clears the input
 * processor.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.EntityListener;
import com.badlogic.ashley.core.EntitySystem;
import com.badlogic.ashley.core.Family;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector3;
import com.renlano.core.ComponentMappers;
import com.renlano.core.Families;
import com.renlano.a.component.AnimationComponent;
import com.renlano.a.component.FrameAnimationComponent;
import com.renlano.a.component.PhysicsComponent;
import com.renlano.a.component.RenderHostComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class InputSystem extends EntitySystem{
	
	Set controlEntities = new CopyOnWriteArraySet(),
		actorEntities = new CopyOnWriteArraySet(),
		triggerEntities = new CopyOnWriteArraySet(),
		viewEntities = new CopyOnWriteArraySet();
	Vector3 touchPoint = new Vector3(),
				touchPoint2 = new Vector3();
	/**
	 * secondaryCamera is null when the one-argument constructor is used, and touch handling then
	 * leaves touchPoint2 unchanged.
	 */
	final Camera camera, secondaryCamera;
	/**
	 * Keyed by pointer index: pointerX and pointerY keep the coordinates from touchDown, while the
	 * last maps are also overwritten on every drag, so the entry count is the number of pointers
	 * currently down.
	 */
	Map pointerX = new ConcurrentHashMap(),
			pointerY = new ConcurrentHashMap(),
			lastPointerX = new ConcurrentHashMap(),
			lastPointerY = new ConcurrentHashMap();
	/**
	 * Tap tolerance in screen pixels, the display density times 12: a density of 2 gives 24.
	 */
	float touchSlop;
	/** The listeners trackEntities registered, removed again when the system leaves the engine. */
	private List<EntityListener> listeners = new ArrayList<>();
	
	public InputSystem(Camera camera){
		this(camera, null);
	}
	
	public InputSystem(Camera camera, Camera secondaryCamera) {
		this.camera = camera;
		this.secondaryCamera = secondaryCamera;
		touchSlop = Gdx.graphics.getDensity() * 12;
	}
	
	/**
	 * Seeds the set with the family's current members before registering the listener, so entities
	 * already in the engine are included; the listener is kept so removedFromEngine can unregister
	 * it.
	 */
	private void trackEntities(Engine engine, Family f, Set set){
		for(Entity e : engine.getEntitiesFor(f)){
			set.add(e);
		}
		EntityListener listener = new EntitySetListener(set);
		engine.addEntityListener(f, listener);
		listeners.add(listener);
	}
	
	/**
	 * Returns the live vector that each touch event overwrites, not a copy.
	 */
	public final Vector3 getTouchPoint2(){
		return touchPoint2;
	}
	
	/**
	 * A single handler instance is reused every time the system is added to an engine.
	 */
	private InputProcessor inputHandler = new TouchInputHandler(this);

	@Override
	public void addedToEngine(Engine e) {		
		trackEntities(e, Families.animationFamily, actorEntities);
		trackEntities(e, Families.frameAnimationFamily, controlEntities);
		trackEntities(e, Families.physicsFamily, triggerEntities);
		trackEntities(e, Families.renderHostFamily, viewEntities);
		
		// Pointers left from a previous engine are dropped so the pointer count starts at zero.
		pointerX.clear();
		lastPointerX.clear();
		pointerY.clear();
		lastPointerY.clear();
		// Replaces whatever input processor was set before.
		Gdx.input.setInputProcessor(inputHandler);
		
	}

	@Override
	public void removedFromEngine(Engine engine) {
		super.removedFromEngine(engine);
		for(EntityListener listener : listeners){
			engine.removeEntityListener(listener);
		}
		listeners.clear();
		actorEntities.clear();
		controlEntities.clear();
		triggerEntities.clear();
		viewEntities.clear();
		Gdx.input.setInputProcessor(null);
	}
	
	/** Method to allow frame animation components to update their contents*/
	@Override
	public void update(float delta) {		
		// Groups update in a fixed order: animation, then frame animation, then physics; members
		// whose component is missing are skipped.
		for(Iterator it = actorEntities.iterator(); it.hasNext();){
			Entity le = (Entity) it.next();
			AnimationComponent scorer = (AnimationComponent) ComponentMappers.animationMapper.get(le);
			if(scorer != null) scorer.update(delta, le);
		}
		for( Iterator it = controlEntities.iterator(); it.hasNext();){
			Entity e = (Entity) it.next();
			FrameAnimationComponent controlled = 
					(FrameAnimationComponent) ComponentMappers.frameAnimationMapper.get(e);
			if(controlled != null){
				controlled.update(delta, e);
			}
		}
		for(Iterator it = triggerEntities.iterator(); it.hasNext();){
			Entity e = (Entity) it.next();
			PhysicsComponent behavior = (PhysicsComponent) ComponentMappers.physicsMapper.get(e);
			if(behavior != null){
				behavior.update(delta);
			}
		}
		// View entities receive the pointer maps only while two or more pointers are down. Every
		// view entity is expected to carry the renderHostMapper component.
		if(pointerX.size() > 1){
			for(Iterator it = viewEntities.iterator(); it.hasNext();){
				Entity e = (Entity) it.next();
				RenderHostComponent viewport = (RenderHostComponent) ComponentMappers.renderHostMapper.get(e);
				viewport.pinch(pointerX, pointerY, lastPointerX, lastPointerY);
			}
		}
	}	
}
