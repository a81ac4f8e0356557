/*
 * Toggleable panel that asks the player to rate a level. Creating its entities swaps the screen's
 * viewport system for the gameplay system, and onDeactivated swaps them back. It builds a dim
 * full-screen backdrop, five gray star buttons each paired with a highlighted star that starts at
 * zero scale, a prompt label and a submit button. Pressing a star stores the rating on the screen
 * and restarts every star's tween, so the stars up to the rating grow in.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;
import com.renlano.core.ToggleEntitySystem;
import com.renlano.newjadv.MainGame;

import java.util.ArrayList;
import java.util.List;

final class RatingPanelSystem extends ToggleEntitySystem {

	final GameScreen2 screen;
	final MainGame game;

	RatingPanelSystem(GameScreen2 screen, Engine engine, MainGame game) {
		super(engine);
		this.screen = screen;
		this.game = game;
	}

	@Override
	public Entity[] createEntities() {
		screen.engine.removeSystem(screen.viewportSystem);
		screen.engine.addSystem(screen.gameplaySystem);
		List<Entity> entities = new ArrayList<Entity>();
		entities.add(screen.entityBuilder.setVisible().setLoop()
				.setColors(GameScreen2.dimColor, GameScreen2.dimColor, GameScreen2.dimColor, GameScreen2.dimColor)
				.setPosition(screen.camera.viewportWidth / 2.0f, screen.camera.viewportHeight / 2.0f, -10)
				.setSize(screen.camera.viewportWidth, screen.camera.viewportHeight).build());

		// Shared by every StarSelectCallback, so a single press can restart all five highlight
		// tweens.
		Entity[] stars = new Entity[5];
		for (int i = 0; i < 5; ++i) {
			int stageNumber = i + 1;
			float size = screen.camera.viewportWidth * 0.15f;
			float x = screen.camera.viewportWidth;
			// Halving the sum puts neighbours 0.75 of a size apart around the centre. For width
			// 1280 the size is 192, star 1 sits at (1280 - 576) / 2 = 352, and star 3 sits at 640.
			float px = (x + size * 1.5f * (stageNumber - 3)) / 2.0f;
			float y = screen.camera.viewportHeight * 0.7f;
			// Highlighted stars get depths -12 to -16 and start times from -0.025 for star 1 to
			// -0.125 for star 5.
			stars[i] = screen.entityBuilder.setScale(0, 0).setVisible().setRegionByName("gfx/gameplay.pack", "like")
					.setPosition(px, y, -12 - i).setSize(size, size)
					.setTarget(new StarPulseTween(this, -stageNumber / 40f, stageNumber)).build();
			entities.add(screen.entityBuilder.setVisible().setRegionByName("gfx/gameplay.pack", "like_gray")
					.setPosition(px, y, -11).setSize(size, size)
					.setTimedFrames(new StarSelectCallback(this, stageNumber, stars)).build());
			entities.add(stars[i]);
		}
		entities.add(
				screen.entityBuilder.setVisible()
						.setPosition(screen.camera.viewportWidth / 2.0f, screen.camera.viewportHeight - 125, -15)
						.setLabel(MainGame.fontYName, "Please rate this level.", 2.5f, true).build());

		// The submit button sends the rating, and through RatingSliderSystem it stays below the
		// screen until a star is chosen.
		entities.add(screen.entityBuilder.setVisible()
				.setRegionByName("gfx/gameplay.pack", "button_check")
				.setSize(screen.camera.viewportWidth * 0.12f, screen.camera.viewportWidth * 0.12f)
				.setPosition(screen.camera.viewportWidth / 2.0f, 100, -15)
				.setTimedFrames(new SubmitRatingCallback(this)).setTarget(new RatingSliderSystem(this)).build());
		return entities.toArray(new Entity[entities.size()]);
	}

	@Override
	public void onDeactivated() {
		screen.engine.removeSystem(screen.gameplaySystem);
		screen.engine.addSystem(screen.viewportSystem);
	}

}
