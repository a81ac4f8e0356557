/*
 * Deletes one menu entry together with its child entities once the bound Deletable confirms, then
 * renumbers the entries that remain.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityListComponent;
import com.renlano.a.component.EntityUpdater;
import com.renlano.a.component.KeyComponent;
import com.renlano.core.ComponentMappers;

/**
 * setEntity must be called before update runs, and again after each successful delete, because
 * update clears the stored entity.
 */
final class EntryRemover implements EntityUpdater {
	private BaseMenuScreen screen;
	private Entity entity;
	private Deletable deletable;

	public EntryRemover(BaseMenuScreen screen, Deletable deletable) {
		this.screen = screen;
		this.deletable = deletable;
	}

	/**
	 * The touched argument is not used; the row removed is the one given to setEntity.
	 */
	@Override public final void update(float deltaTime, Entity touched) {
		if(deletable.delete()) {
			// Each child is taken out of the engine before its components are stripped.
			for(Entity e : ComponentMappers.entityListMapper.get(entity).getEntities()) {
				screen.engine.removeEntity(e);
				e.removeAll();
			}
			EntityListComponent listc = ComponentMappers.entityListMapper.get(entity);
			listc.setEntities(null);
			screen.engine.removeEntity(entity);
			entity.removeAll();
			screen.entries.remove(entity);
			// Clearing the reference stops a later call from acting on the removed row.
			entity = null;
			// renumber the remaining entries
			for(int i = 0; i < screen.entries.size(); i++) {
				// Keys are one-based in list order, e.g. removing the second of three entries
				// leaves keys 1 and 2.
				KeyComponent keyc = ComponentMappers.keyMapper.get(screen.entries.get(i));
				keyc.setKey(Integer.valueOf(i + 1));
			}
		}
	}

	public void setEntity(Entity entity) {this.entity = entity;}
}
