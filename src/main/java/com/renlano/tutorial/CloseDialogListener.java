/*
 * Tap handler for the dialog's play button, sharing the finished flag with TypewriterAction and
 * the entity list that DialogScene built.
 */
package com.renlano.tutorial;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;
import com.renlano.screens.ScreenState;

import java.util.LinkedList;

// The first tap finishes the text, the next one closes the dialog.
final class CloseDialogListener implements EntityUpdater {
	private DialogScene dialogScene;
	private LinkedList entities;

	CloseDialogListener(DialogScene dialogScene, LinkedList entities) {
		this.dialogScene = dialogScene;
		this.entities = entities;
	}

	@Override
	public final void update(float deltaTime, Entity e) {
		if (!dialogScene.finished) {
			dialogScene.finished = true;
		} else {
			// Closing strips the components from each dialog entity, empties the shared list, and
			// returns the screen to play with the tutorial reading its next command.
			for (Entity item:(LinkedList<Entity>)entities) {
				item.removeAll();
			}
			entities.clear();
			dialogScene.screen.dialog.deactivate();
			dialogScene.screen.state = ScreenState.PLAYING;
			dialogScene.screen.tutorialState=TutorialState.PROCESS_COMMANDS;
		}
	}
}
