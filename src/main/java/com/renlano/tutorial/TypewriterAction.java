/*
 * Timed action on the dialog's text label, resumed by ButtonFadeAction; it shares
 * DialogScene.finished with CloseDialogListener.
 */
package com.renlano.tutorial;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.LabelComponent;
import com.renlano.a.component.TimedAction;
import com.renlano.core.ComponentMappers;

// Reveals the message gradually; once finished, shows the whole text and fades in the play button.
final class TypewriterAction extends TimedAction {
	private DialogScene dialogScene;

	TypewriterAction(DialogScene dialogScene, float delay) {
		super(0.0f);
		this.dialogScene = dialogScene;
	}

	@Override
	public final void onTick(float elapsed, Entity e) {
		// Reveals 35 characters per second, so 14 show at 0.4 s and a 70-character message
		// completes at 2 s.
		int expected = (int) (35.0f * elapsed);
		int shown = Math.min(expected, dialogScene.screen.messageText.length());
		if (shown == dialogScene.screen.messageText.length()) {
			dialogScene.finished = true;
		} else {
			((LabelComponent) ComponentMappers.labelMapper.get(e)).setText(dialogScene.screen.messageText.substring(0, Math.min(shown, dialogScene.screen.messageText.length())));
		}
		// A first button tap also sets finished, which cuts the typing short: the full text shows
		// at once and the button fade-in resumes.
		if (dialogScene.finished) {
			((LabelComponent) ComponentMappers.labelMapper.get(e)).setText(dialogScene.screen.messageText);
			pause();
			dialogScene.fadeInAction.resume();
		}
	}
}
