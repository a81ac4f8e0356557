/*
 * Drag handler that scrolls a menu screen: it keeps the offset from the drag start and applies it,
 * clamped, when the drag ends.
 */
package com.renlano.screens;

import com.renlano.a.component.PositionListener;

final class DragListener implements PositionListener {

	private BaseMenuScreen screen;

	DragListener(BaseMenuScreen screen) {
		this.screen = screen;
		this.anchor = 0;
	}

	private int anchor;

	@Override
	public void onDragStart(int x, int y) {
		// Anchor is scroll minus start y: for example, scroll 100 and start y 40 give 60, so
		// ending at y 70 asks for 130.
		this.anchor = screen.scrollOffset - y;
	}

	@Override
	public void onDragEnd(int x, int y) {
		screen.scrollOffset = screen.clampScroll(this.anchor + y);
	}
}
