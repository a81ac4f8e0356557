package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;
import com.renlano.atlas.TileTypes;
import com.renlano.newjadv.MainGame;

final class SaveScoreCallback implements EntityUpdater {

	private MainMenuScreen screen;
	private MainGame game;

	SaveScoreCallback(MainMenuScreen screen, MainGame game) {
		super();
		this.screen = screen;
		this.game = game;
	}

	@Override
	public void update(float deltaTime, Entity entity) {
		MainMenuScreen previousScreen = screen;
		GameplayScreen2 selectedLevelScreen = game.editorScreen;
		// The palette value indexes tileTypes and must be in range. create runs before the
		// transition, so the new screen starts with these values.
		selectedLevelScreen.level.create(screen.widthSlider.value, screen.heightSlider.value, screen.code,
				screen.sessionId, TileTypes.tileTypes[screen.paletteSelector.value]);
		previousScreen.transitionTo(selectedLevelScreen);
	}

}
