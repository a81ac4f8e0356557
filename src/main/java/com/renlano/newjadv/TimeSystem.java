/*
 * Per-frame driver for a scene: each update adds delta to elapsed and publishes it as "time". It
 * sets "signed" to 1 when the platform reports running and to 0 otherwise, then runs the
 * timeline's updates in list order.
 */
package com.renlano.newjadv;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.core.FloatProperties;

final class TimeSystem extends EntityScriptAdapter {

	private MainGame game;
	private FloatProperties settings;
	private Timeline scene;
	private float elapsed = 0.0f;

	TimeSystem(
			MainGame game,
			FloatProperties settings,
			Timeline scene) {
		this.game = game;
		this.settings = settings;
		this.scene = scene;
	}

	public final void start(Entity me) {
		this.elapsed = 0f;
	}

	public final void update(Entity me, float delta) {
		elapsed += delta;
		settings.setFloatFlagged("time", elapsed, false);
		settings.setFloatFlagged("signed", game.platform.isRunning()?1.0f:0.0f, false);
		for(Runnable r : scene.updates) {
			r.run();
		}
	}
}
