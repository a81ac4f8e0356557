package com.renlano.screens;

import com.renlano.ScreenInfo;

import java.util.Comparator;

// Orders items by their bonus percent
final class PriceComparator implements Comparator {
  PriceComparator(final MenuScreen2 menu) {
  }

  // Bonus percent of the item, 0 for null
  private static Integer bonusOf(final ScreenInfo item) {
    int bonus = 0;

    if (item != null) {
      bonus = item.getWidth();
    }
    return bonus;
  }

  // Largest bonus first
  @Override
  public final int compare(final Object first, final Object second) {
    // Negated so a larger bonus percent sorts first. Null counts as 0, so bonuses 20, null and 50
    // sort as 50, 20, null.
    return -1 * bonusOf((ScreenInfo) first).compareTo(bonusOf((ScreenInfo) second));
  }
}
