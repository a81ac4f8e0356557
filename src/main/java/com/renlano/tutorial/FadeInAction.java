/*
 * Scales the play button up from zero as time passes and fixes it at full size after more than a
 * second. TypewriterAction or TriggerFadeListener resumes it.
 */
package com.renlano.tutorial;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.SizeComponent;
import com.renlano.a.component.TimedAction;
import com.renlano.core.ComponentMappers;

final class FadeInAction extends TimedAction {
	FadeInAction(DialogScene dialogScene, float delay) {
		super(0.0f);
	}

	@Override
	public final void onTick(float elapsed, Entity e) {
		SizeComponent sc = ((SizeComponent) ComponentMappers.sizeMapper.get(e));
		if (elapsed>1) {
			sc.setSize(1);
			pause();
		}
		sc.setSize(com.google.android.gms.common.internal.d.a(elapsed/0.5f));
	}
}
