/*
 * Re-anchors the map browser's back button to the top-left corner of the current viewport, so the
 * button stays in place when the viewport height changes.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.ActionHandler;
import com.renlano.a.component.PositionComponent;
import com.renlano.core.ComponentMappers;

final class BrowserBackButtonPlacer implements ActionHandler {
	private MapBrowserScreen browser;
	BrowserBackButtonPlacer(MapBrowserScreen browser) {this.browser = browser;}
	@Override public final void handle(Entity entity, Object... args) {
		PositionComponent posc = ComponentMappers.bodyMapper.get(entity);
		// The y value is counted down from the viewport top, e.g. a 720-high viewport gives y 672;
		// -105 is the depth value passed to setPosition.
		posc.setPosition(48.0f, browser.camera.viewportHeight - 48.0f, -105.0f);
	}
}
