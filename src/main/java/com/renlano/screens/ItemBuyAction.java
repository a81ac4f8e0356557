package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.ScreenInfo;
import com.renlano.a.component.EntityUpdater;

// Launch purchase on item click
final class ItemBuyAction implements EntityUpdater {
  private ScreenInfo item;
  private MenuScreen2 menu;

  // Send the item to the platform to process
  @Override
  public final void update(final float delta, final Entity entity) {
    // Passes the item captured when this card was built. A category switch rebuilds the cards with
    // new actions.
    menu.game.platform.purchase(item);
  }

  ItemBuyAction(final MenuScreen2 screen, final ScreenInfo item) {
    menu = screen;
    this.item = item;
  }
}
