/*
 * Holds at most one frame-buffer snapshot centred on a bound target entity, taken once the
 * target's sprite has a region and a time threshold has passed. bind must come before
 * captureIfDue, because the capture reads the camera and the target, and rebinding disposes any
 * earlier snapshot so that a new one can be taken.
 */
package com.renlano.snapshot;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.utils.ScreenUtils;
import com.renlano.a.component.PositionComponent;
import com.renlano.a.component.SpriteComponent;
import com.renlano.core.ComponentMappers;

public final class ScreenCapture {
	private OrthographicCamera camera;
	private Entity target;
	private Pixmap snapshot;
	
	
	// Grabs the part of the frame buffer around the target once, after a random delay.
	public final void captureIfDue(float elapsedSec) {
		// The null check on snapshot makes this a one-shot capture. The threshold is drawn anew on
		// each call, from 5000 up to 55000 in the units of elapsedSec.
		if (snapshot==null && elapsedSec>=(5+Math.random()*50)*1000 
				&& ComponentMappers.spriteMapper.get(target)!=null 
				&& (((SpriteComponent) ComponentMappers.spriteMapper.get(target)).getRegion()!=null)) {
			int width = 320;
			int height = 240;
			// Above zoom 1.9 the capture area doubles to 640 by 480, and it is still capped by the
			// screen size below.
			if (camera.zoom>1.9f) {
				width = 640;
				height = 480;
			}
			int w = Math.min(width,Gdx.graphics.getWidth());
			int h = Math.min(height,Gdx.graphics.getHeight());
			// Target position in screen space: its offset from the camera centre, divided by the
			// zoom, plus half the viewport.
			float xx = (((PositionComponent) ComponentMappers.bodyMapper.get(target)).getX()-camera.position.x)/camera.zoom+camera.viewportWidth/2;
			float yy = (((PositionComponent) ComponentMappers.bodyMapper.get(target)).getY()-camera.position.y)/camera.zoom+camera.viewportHeight/2;
			
			// Clamping keeps the w by h rectangle inside the screen. For example, on a 480-high
			// screen with h 240, a yy of 50 becomes 120, so the rectangle starts at row 0.
			xx = clamp(xx,w/2,Gdx.graphics.getWidth()-w/2);
			yy = clamp(yy,h/2,Gdx.graphics.getHeight()-h/2);

			snapshot = ScreenUtils.getFrameBufferPixmap((int)xx-w/2,(int)yy-h/2, w, h);
		
		}
	}
	
	private static float clamp(float value, float min, float max) {
		return value<min?min:(value>max?max:value);
	}

	public final void bind(OrthographicCamera camera, Entity target) {
		this.camera = camera;
		this.target = target;
		if (snapshot!=null) {
			snapshot.dispose();
			snapshot = null;
		}
	}

	public final Pixmap getSnapshot() {
		return snapshot;
	}


}
