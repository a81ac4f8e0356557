/*
 * Turns a drag on the menu panel into horizontal scrolling of MenuScreen's scrolling camera,
 * anchoring at drag start and applying the clamped result at drag end.
 */
package com.renlano.screens;

import com.renlano.a.component.PositionListener;

final class CameraDragListener implements PositionListener {
	
	private MenuScreen screen;
	private int dragStart;

	CameraDragListener(MenuScreen menuScr) {
		screen = menuScr;
		dragStart = 0;
	}
	
	@Override
	public final void onDragStart(final int offsetX, final int offsetY) {
		dragStart = (int)(screen.camera.position.x + offsetX);
	}
	
	@Override
	public final void onDragEnd(final int offsetX, final int offsetY) {
		// Example: camera x 1000 and start offset 200 give dragStart 1200; an end offset of 150
		// then sets x 1050, which setCameraX clamps to the layout's limits.
		screen.setCameraX(dragStart - offsetX);
	}

}
