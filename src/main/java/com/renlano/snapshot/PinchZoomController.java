package com.renlano.snapshot;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.a.component.MapLoader;
import com.renlano.newjadv.MainGame;

import java.util.Map;

/**
 * Eases the camera toward zoom. Every change is clamped to [0.25, 4] and stored in playerData.
 */
public final class PinchZoomController extends EntityScriptAdapter implements MapLoader {
	private float zoom;
	private float zoomVelocity = 0;
	private float baseZoom;
	private MainGame game;
	private OrthographicCamera camera;
	private int[] currentX = new int[2];
	private int[] currentY = new int[2];
	private int[] startX = new int[2];
	private int[] startY = new int[2];
	
	public PinchZoomController(MainGame game, OrthographicCamera camera) {
		this.game = game;
		this.camera = camera;
		zoom = game.playerData.getZoom();
	}
	
	@Override
	public final void onPinchStart() {
		// The zoom at this moment becomes the base that the next pinch scales from.
		this.baseZoom = zoom;
	}
	
	@Override
	public final void update(Entity entity, float deltaTime) {
		if (camera.zoom!=zoom) {
			float targetVelocity = zoom-camera.zoom;
			// Moves by the gap plus the previous gap, scaled by 4 per second.
			camera.zoom += (zoom-camera.zoom+zoomVelocity)*deltaTime*4f;
			zoomVelocity = targetVelocity;
			// Snapping ends the easing, since update only acts while the two values differ.
			if (Math.abs(zoom-camera.zoom)<0.0000002) {
				camera.zoom = zoom;
			}
		}
	}

	// Two-finger pinch: the zoom scales with the change of distance between the pointers.
	@Override
	public final void onPinch(Map startX, Map startY, Map currentX, Map currentY) {
			// Exactly two pointers fill the two-slot arrays. A bad cast or a missing current entry
			// throws, and the throw is ignored, leaving zoom unchanged.
			if (startX.size()==2) {
				try {
					int i=0;
					for (Object key:startX.keySet()) {
						int pointer = (Integer) key;
						this.startX[i] = (Integer) startX.get(pointer);
						this.currentX[i] = (Integer) currentX.get(pointer);
						this.startY[i] = (Integer) startY.get(pointer);
						this.currentY[i] = (Integer) currentY.get(pointer);
						i++;
					}
					
					// The result is start distance times baseZoom over current distance. For
					// example, a start of 100, a current distance of 200 and a base of 1 give zoom
					// 0.5.
					double initialSeparation = Math.sqrt( Math.pow((this.startX[0]-this.startX[1]), 2)+ Math.pow((this.startY[0]-this.startY[1]), 2) );
					double newSeparation = Math.sqrt( Math.pow((this.currentX[0]-this.currentX[1]), 2)+ Math.pow((this.currentY[0]-this.currentY[1]), 2) );
					// Zero distances are skipped to avoid dividing by zero.
					if (initialSeparation>0 && newSeparation>0) {
						zoom = (float) (initialSeparation * baseZoom / newSeparation);
						zoom = Math.max(Math.min(zoom, 4f), 0.25f);
						game.playerData.setZoom(zoom);
					} 
				} catch (Exception e) {}
			}
	}

	public final void resetZoom() {
		zoom = game.playerData.getZoom();
	}

	public final void zoomOut() {
		// Halves the zoom but not below 0.25, so 0.3 becomes 0.25.
		zoom = Math.max(zoom/2, 0.25f);
		game.playerData.setZoom(zoom);
	}

	public final void zoomIn() {
		// Doubles the zoom but not above 4.
		zoom = Math.min(zoom*2, 4f);
		game.playerData.setZoom(zoom);
	}


}
