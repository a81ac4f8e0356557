/*
 * Calls start on an entity's ScriptComponent; loadScene adds one to a timeline's cleanups for the
 * entity that carries the scene's TimeSystem.
 */
package com.renlano.newjadv;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.ScriptComponent;
import com.renlano.core.ComponentMappers;

final class EntityUpdater implements Runnable {

	private Entity e;

	EntityUpdater(Entity e) {
		this.e = e;
	}

	public final void run() {
		((ScriptComponent) ComponentMappers.scriptMapper.get(
				e)).start(e);
	}

}
