/*
 * Script that counts the level's remaining diamonds and coins into a score, one item each time its
 * timer passes 10. While any item is left, the timer grows at the screen's targetTime per second,
 * and the entity's height follows the timer. When the last item is counted, it starts the time
 * bonus label's script. Each update writes the current score into the screen's score label.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.a.component.LabelComponent;
import com.renlano.a.component.PositionComponent;
import com.renlano.a.component.SpriteComponent;
import com.renlano.core.ComponentMappers;
import com.renlano.core.TextureCache;
import com.renlano.newjadv.MainGame;

final class ScoreSystem extends EntityScriptAdapter {

	private MainGame game;
	private float timer = 0;
	private int score = 0;
	private GameScreen2 screen;

	ScoreSystem(GameScreen2 screen, MainGame game) {
		this.screen = screen;
		this.game = game;
	}

	@Override
	public void start(Entity entity) {
		// Resetting here lets the script be started again for a new count; the icon shows a
		// diamond only while diamonds remain.
		timer = 0;
		score = 0;
		SpriteComponent label = ComponentMappers.spriteMapper.get(entity);
		label.setRegion(TextureCache.getRegion("gfx/gameplay.pack", screen.diamonds > 0 ? "diamond" : "coin"));
	}

	@Override
	public void update(Entity entity, float deltaTime) {
		if (screen.diamonds > 0 || screen.coins > 0)
			timer += screen.targetTime * deltaTime;
		PositionComponent position = ComponentMappers.bodyMapper.get(entity);

		// diamonds are counted first (5 points each), then coins (1 point each)
		if (screen.diamonds > 0) {
			if (timer > 10) {
				timer = 0;
				screen.diamonds -= 1;
				score += 5;
				// When the diamonds run out the icon switches to a coin. The bonus label starts
				// here only if no coins follow; otherwise the coin branch starts it.
				if (screen.diamonds == 0) {
					SpriteComponent label = ComponentMappers.spriteMapper.get(entity);
					label.setRegion(TextureCache.getRegion("gfx/gameplay.pack", "coin"));
					if (screen.coins == 0)
						ComponentMappers.scriptMapper.get(screen.timeBonusLabel).start(screen.timeBonusLabel);
				}
			}
		} else if (screen.coins > 0)
			if (timer > 10) {
				timer = 0;
				score += 1;
				screen.coins -= 1;
				if (screen.coins == 0)
					ComponentMappers.scriptMapper.get(screen.timeBonusLabel).start(screen.timeBonusLabel);
			}

		// Height runs from 1.05 of the viewport at timer 0 toward 0.79 as the timer nears 10; for
		// a 720-high viewport that is 756 down to 568.8.
		float bonusHeight = screen.camera.viewportHeight * (2.10f - 0.52f * timer / 10) / 2f;

		position.setY(bonusHeight);
		LabelComponent scoreLabel = ComponentMappers.labelMapper.get(screen.scoreLabel);
		scoreLabel.setText(game.getStrings().getBundle().getString("text.score") + " " + score);
	}

}
