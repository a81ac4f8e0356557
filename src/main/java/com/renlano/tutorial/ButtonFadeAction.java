/*
 * Grows the dialog panel over half a second, then fixes it at full size, pauses itself and resumes
 * the typewriter, so the text types only once the panel is open.
 */
package com.renlano.tutorial;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.SizeComponent;
import com.renlano.a.component.TimedAction;
import com.renlano.core.ComponentMappers;

final class ButtonFadeAction extends TimedAction {
	private DialogScene dialogScene;

	ButtonFadeAction(DialogScene dialogScene, float delay) {
		super(0.0f);
		this.dialogScene = dialogScene;
	}

	@Override
	public final void onTick(float elapsed, Entity e) {
		SizeComponent sc = ((SizeComponent) ComponentMappers.sizeMapper.get(e));
		if (elapsed>0.5f) {
			sc.setSize(1);
			pause();
			dialogScene.typewriterAction.resume();
		}
		sc.setSize(com.google.android.gms.common.internal.d.a(elapsed/0.5f));
	}
}
