package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.PickupType;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.EntityListComponent;
import com.renlano.a.component.EntityUpdater;

// Process the category selection and update the category buttons
final class CategoryTabSelect implements EntityUpdater {
  private MenuScreen2 menu;
  private PickupType category;

  CategoryTabSelect(final MenuScreen2 screen, final PickupType id) {
    menu = screen;
    category = id;
  }

  @Override
  public final void update(final float delta, final Entity entity) {
    // Acts only on a change, so pressing the active tab again keeps the current list.
    if (menu.category != category) {
      // Transition to a new category by destroying all the menu entries and
      // adding the entries for the new category
      menu.category = category;
      // Each entry's child entities in its EntityListComponent are removed before the entry
      // itself. removeAll strips their components.
      for (final Entity entry : menu.entries) {
        final EntityListComponent component =
          ComponentMappers.entityListMapper.get(entry);
        if (component != null) {
          for (final Entity sub : component.getEntities()) {
            menu.engine.removeEntity(sub);
            sub.removeAll();
          }
        }
        menu.engine.removeEntity(entry);
        entry.removeAll();
      }
      // Reset the entry list
      menu.entries.clear();
      // Runs after the category is set, because buildContent filters on menu.category.
      menu.buildContent();
    }
  }
}
