/*
 * Turns libGDX key and touch events into changes on the InputSystem's tracked entities, reading
 * its sets, cameras, touch points, pointer maps and touchSlop directly. Keys whose code appears in
 * an entity's frames array start or stop animation and frame-animation entities. A single-pointer
 * touch is hit-tested in world space and goes to touched animation or frame-animation entities,
 * falling through to physics entities when no frame-animation entity takes it. More than one
 * pointer down switches to pinch handling on render-host entities. Every handler returns the
 * InputAdapter result, so events are reported as unhandled.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.InputAdapter;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.AnimationComponent;
import com.renlano.a.component.FrameAnimationComponent;
import com.renlano.a.component.OffsetComponent;
import com.renlano.a.component.PhysicsComponent;
import com.renlano.a.component.PositionComponent;
import com.renlano.a.component.RenderHostComponent;

import java.util.Iterator;

final class TouchInputHandler extends InputAdapter {
	private InputSystem owner;
	
	TouchInputHandler(InputSystem system){
		owner = system;
	}

	/**
	 * Converts screen coordinates to world space in place: touchPoint through the main camera and
	 * touchPoint2 through the secondary one, each only when that camera exists, so the other point
	 * keeps its previous value.
	 */
	private void unprojectTouch(int x, int y){
		if(owner.camera != null){
			owner.camera.unproject(owner.touchPoint.set(x, y, 0));
		}
		if(owner.secondaryCamera != null){
			owner.secondaryCamera.unproject(owner.touchPoint2.set(x, y, 0));
		}
	}

	/** Entities with an IdleComponent are tested against the secondary camera's touch point*/
	private boolean isTouchingEntity(Entity entity){
		OffsetComponent offset = (OffsetComponent) ComponentMappers.offsetMapper.get(entity);
		PositionComponent pos = (PositionComponent) ComponentMappers.bodyMapper.get(entity);
		// Box test centred on the position, using the offset as full width and height and strict
		// on every edge: position (100, 50) with offset (20, 10) hits only for x in (90, 110) and
		// y in (45, 55). A missing offset, position or camera gives false, and the points are
		// whatever unprojectTouch last wrote, so callers unproject first.
		return ComponentMappers.idleMapper.get(entity) == null ?
				owner.camera != null && offset != null && pos != null && 
				pos.getX() - offset.getOffsetX() / 2 < owner.touchPoint.x &&
				pos.getX() + offset.getOffsetX() / 2 > owner.touchPoint.x &&
				pos.getY() - offset.getOffsetY() / 2 < owner.touchPoint.y &&
				pos.getY() + offset.getOffsetY() / 2 > owner.touchPoint.y : 
					owner.secondaryCamera != null && offset != null && pos != null && 
					pos.getX() - offset.getOffsetX() / 2 < owner.touchPoint2.x &&
					pos.getX() + offset.getOffsetX() / 2 > owner.touchPoint2.x &&
					pos.getY() - offset.getOffsetY() / 2 < owner.touchPoint2.y &&
					pos.getY() + offset.getOffsetY() / 2 > owner.touchPoint2.y; 

	}

	@Override
	public final boolean keyDown(int keycode) {
		// Every actor entity must carry the animationMapper component here, unlike in update. Only
		// non-looping actors start on key down.
		for(Iterator it = owner.actorEntities.iterator(); it.hasNext();){
			Entity le = (Entity) it.next();
			AnimationComponent scorer = (AnimationComponent) ComponentMappers.animationMapper.get(le);
			int[] frames = scorer.getFrames();
			if(frames != null && !scorer.isLooping()){					
				for(int frame : frames){
					if(frame == keycode){
						scorer.play(true);
					}
				}
			}
		}
		// Frame-animation entities run while a listed key is held and stop on key up; every one
		// must have a frameAnimationMapper component.
		for(Iterator it = owner.controlEntities.iterator(); it.hasNext();){
			Entity e = (Entity) it.next();
			FrameAnimationComponent controlled = (FrameAnimationComponent) ComponentMappers.frameAnimationMapper.get(e);
			int[] frames = controlled.getFrames();
			if(frames != null){					
				for(int frame : frames){
					if(frame == keycode){
						controlled.setRunning(true);
					}
				}
			}
		}			
		// InputAdapter returns false, so the key is reported as unhandled.
		return super.keyDown(keycode);
	}
	@Override
	public final boolean keyUp(int keycode) {
		for(Iterator it = owner.actorEntities.iterator(); it.hasNext();){
			Entity le = (Entity) it.next();
			AnimationComponent scorer = (AnimationComponent) ComponentMappers.animationMapper.get(le);
			int[] frames = scorer.getFrames();				
			// Looping actors start on key up instead of key down.
			if(frames != null && scorer.isLooping()){					
				for(int frame : frames){
					if(frame == keycode){
						scorer.play(true);
					}
				}
			}				
		}
		for(Iterator it = owner.controlEntities.iterator(); it.hasNext();){
			Entity e = (Entity) it.next();
			FrameAnimationComponent controlled = (FrameAnimationComponent) ComponentMappers.frameAnimationMapper.get(e);
			int[] frames = controlled.getFrames();
			if(frames != null){					
				for(int frame : frames){
					if(frame == keycode){
						controlled.setRunning(false);
					}
				}
			}
		}			
		return super.keyUp(keycode);
	}

	@Override
	public final boolean touchDown(int x, int y, int pointer, int button) {
		// The down position seeds both the start and last maps, so the pointer count includes this
		// pointer from here on.
		owner.pointerX.put(pointer, x);
		owner.pointerY.put(pointer, y);
		owner.lastPointerX.put(pointer, x);
		owner.lastPointerY.put(pointer, y);
		// A second pointer down makes the count 2: every actor's frame index is set to -1,
		// cancelling any pending tap, and render hosts start a pinch; no hit test is done.
		if(owner.pointerX.size() > 1){
			for(Iterator it = owner.actorEntities.iterator(); it.hasNext();){
				Entity le = (Entity) it.next();
				AnimationComponent scorer = (AnimationComponent) ComponentMappers.animationMapper.get(le);
				scorer.setFrameIndex(-1);
			}
			for(Iterator it = owner.viewEntities.iterator(); it.hasNext();){
				Entity e = (Entity) it.next();
				RenderHostComponent viewport = (RenderHostComponent) ComponentMappers.renderHostMapper.get(e);
				viewport.startPinch();
			}
		}
		else{					
			unprojectTouch(x, y);
			boolean handledEntities = false;
			/** Capture user input for actor entities*/
			for(Iterator it = owner.actorEntities.iterator(); it.hasNext();){
				Entity le = (Entity) it.next();
				if(isTouchingEntity(le)){
					AnimationComponent scorer = (AnimationComponent) ComponentMappers.animationMapper.get(le);
					// Non-looping actors play at once; looping ones remember the pointer and the
					// raw screen position so touchUp can treat a short, still touch as a tap.
					if(!scorer.isLooping()) scorer.play(true);
					else{
						scorer.setFrameIndex(pointer).setLoop(x, y);
					}
				}
			}				
			/** Capture user input for controlled entities*/
			for(Iterator it = owner.controlEntities.iterator(); it.hasNext();){
				Entity e = (Entity) it.next();
				if(isTouchingEntity(e)){
					FrameAnimationComponent controlled = 
							(FrameAnimationComponent) ComponentMappers.frameAnimationMapper.get(e);
					controlled.setRunning(true);
					controlled.setFrameIndex(pointer);
					// A touched frame-animation entity keeps this pointer index, which touchUp
					// matches to stop it, and the hit keeps the touch from physics entities.
					handledEntities = true;
				}
			}
			/** Pass along raw touch coordinates for the trigger entities to alter*/
			if(!handledEntities){
				for(Iterator it = owner.triggerEntities.iterator(); it.hasNext();){
					Entity e = (Entity) it.next();
					PhysicsComponent behavior = (PhysicsComponent) ComponentMappers.physicsMapper.get(e);
					behavior.touchDown(x, y, pointer);
				}
			}
		}
		return super.touchDown(x, y, pointer, button);
	}
	@Override
	public final boolean touchDragged(int x, int y, int pointer) {			
		unprojectTouch(x, y);
		// Only the last maps move, so the two map pairs hold the start and current positions of
		// each pointer.
		owner.lastPointerX.put(pointer, x);
		owner.lastPointerY.put(pointer, y);
		if(owner.pointerX.size() <= 1){
			for(Iterator it = owner.actorEntities.iterator(); it.hasNext();){
				Entity le = (Entity) it.next();
				AnimationComponent scorer = (AnimationComponent) ComponentMappers.animationMapper.get(le);
				// Moving beyond touchSlop on either axis from the recorded position cancels the
				// tap: with a slop of 24, dragging from x 100 to x 130 sets the index to -1.
				if(scorer.getFrameIndex() == pointer && (Math.abs(x - scorer.getLoopStart()) > owner.touchSlop || 
						Math.abs(y - scorer.getLoopEnd()) > owner.touchSlop)) scorer.setFrameIndex(-1);
			}
			boolean handledEntities = false;
			for(Iterator it = owner.controlEntities.iterator(); it.hasNext();){
				Entity e = (Entity) it.next();
				FrameAnimationComponent controlled = 
						(FrameAnimationComponent) ComponentMappers.frameAnimationMapper.get(e);
				// Any running frame-animation entity keeps the drag from physics entities.
				handledEntities = handledEntities || controlled.isRunning();
			}
			if(!handledEntities){
				for(Iterator it = owner.triggerEntities.iterator(); it.hasNext();){
					Entity e = (Entity) it.next();
					PhysicsComponent behavior = (PhysicsComponent) ComponentMappers.physicsMapper.get(e);
					behavior.touchUp(x, y, pointer);
				}
			}
		}
		return super.touchDragged(x, y, pointer);
	}

	@Override
	public final boolean touchUp(int x, int y, int pointer, int button) {			
		unprojectTouch(x, y);
		// Removing the pointer first makes the count below the number still down, so lifting one
		// of two fingers re-enters single-pointer handling; actors set to -1 by the pinch then
		// match no pointer, since libGDX pointer indexes are not negative.
		owner.pointerX.remove(pointer);
		owner.pointerY.remove(pointer);
		owner.lastPointerX.remove(pointer);
		owner.lastPointerY.remove(pointer);
		if(owner.pointerX.size() <= 1){
			for(Iterator it = owner.actorEntities.iterator(); it.hasNext();){
				Entity le = (Entity) it.next();
				AnimationComponent scorer = (AnimationComponent) ComponentMappers.animationMapper.get(le);
				// A tap needs the actor to be looping, tied to this pointer, still within
				// touchSlop on both axes and under the touch point recomputed above.
				if(scorer.isLooping() && scorer.getFrameIndex() == pointer && 
						Math.abs(x - scorer.getLoopStart()) < owner.touchSlop && Math.abs(y - scorer.getLoopEnd()) < owner.touchSlop){
					if(isTouchingEntity(le)){
						scorer.play(true);
					}
				}
			}
			boolean handledEntities = false;
			for(Iterator it = owner.controlEntities.iterator(); it.hasNext();){
				Entity e = (Entity) it.next();
				FrameAnimationComponent controlled = 
						(FrameAnimationComponent) ComponentMappers.frameAnimationMapper.get(e);
				// Only the entity started by this pointer stops, and stopping it keeps the release
				// from physics entities.
				if(pointer == controlled.getFrameIndex() && controlled.isRunning()){
					controlled.setRunning(false);
					handledEntities = true;
				}
			}
			if(!handledEntities){
				for(Iterator it = owner.triggerEntities.iterator(); it.hasNext();){
					Entity e = (Entity) it.next();
					PhysicsComponent behavior = (PhysicsComponent) ComponentMappers.physicsMapper.get(e);
					behavior.touchDragged(x, y, pointer);
				}
			}
		}
		return super.touchUp(x, y, pointer, button);
	}
}
