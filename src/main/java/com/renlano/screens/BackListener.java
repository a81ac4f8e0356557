package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;
import com.renlano.newjadv.MainGame;

/**
 * Back button tap. It plays a click and fades to returnScreen, which is worldsScreen unless
 * setReturnScreen changed it.
 */
final class BackListener implements EntityUpdater
{

	private ShopScreen shop;
	private MainGame game;

	BackListener(final ShopScreen shopScreen, final MainGame mainGame)
	{
		this.shop = shopScreen;
		this.game = mainGame;
	}

	@Override
	public final void update(final float n, final Entity entity)
	{
		this.game.playClick();
		this.shop.transitionTo(this.shop.returnScreen);
	}
}
