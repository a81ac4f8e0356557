/*
 * Resumes the dialog's button fade-in when fired; DialogScene attaches it to the panel entity.
 */
package com.renlano.tutorial;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

final class TriggerFadeListener implements EntityUpdater {
	private DialogScene dialogScene;

	TriggerFadeListener(DialogScene dialogScene) {
		this.dialogScene = dialogScene;
	}

	@Override
	public final void update(float deltaTime, Entity e) {
		dialogScene.fadeInAction.resume();
	}
}
