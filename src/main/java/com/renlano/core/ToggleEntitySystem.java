/*
 * Adds a batch of entities to an engine as a unit and later removes them. The enabled flag is true
 * while idle. activate creates and adds the entities once, and deactivate removes them and
 * notifies the subclass. Repeated calls in the same state do nothing.
 */
package com.renlano.core;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;

public abstract class ToggleEntitySystem {
	private Entity[] entities;
	private boolean enabled;
	private Engine engine;

	public ToggleEntitySystem(Engine engine) {
		this.enabled = true;
		this.engine = engine;
	}

	/**
	 * Runs only while the flag is true, so a second activate without a deactivate does not add
	 * duplicates. createEntities must return a non-null array, because its length is read without
	 * a check.
	 */
	public final void activate() {
		if (this.enabled) {
			this.enabled = false;
			this.entities = this.createEntities();
            Entity[] created = this.entities;
            int count = created.length;

            for (int index = 0; index < count; ++index) {
			    Entity entity = created[index];
			    this.engine.addEntity(entity);
		    }
		}

	}

	protected abstract Entity[] createEntities();

	/**
	 * The stored entities are removed before onDeactivated runs, and the array is cleared so the
	 * next activate builds a new batch.
	 */
	public final void deactivate() {
		if (!this.enabled) {
			this.enabled = true;
			if (this.entities != null) {
                Entity[] created = this.entities;
                int count = created.length;

                for (int index = 0; index < count; ++index) {
                    Entity entity = created[index];
                    this.engine.removeEntity(entity);
                }

				this.entities = null;
			}

			this.onDeactivated();
		}

	}

	protected abstract void onDeactivated();

	/**
	 * Returns the flag itself: true before activate and after deactivate, false in between.
	 */
	public final boolean isActive() {
		return this.enabled;
	}
}
