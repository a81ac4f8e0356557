/*
 * Lifecycle callbacks for activation, each added entity and deactivation, plus an integer
 * priority.
 */
package com.renlano.core;

import com.badlogic.ashley.core.Entity;

public interface SystemListener {
	void onActivate();
	void onEntityAdded(Entity entity);
	void onDeactivate();
	int getPriority();
}
