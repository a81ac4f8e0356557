package com.renlano.screens;

import com.renlano.ScreenInfo;

import java.util.Comparator;

// Orders items by their bonus percent
final class PriceComparator implements Comparator {
  PriceComparator(final MenuScreen2 menu) {
  }

  // Bonus percent of the item, 0 for null
  private static Integer priceOf(final ScreenInfo a) {
    int r = 0;

    if (a != null) {
      r = a.getWidth();
    }
    return r;
  }

  // Largest bonus first
  @Override
  public final int compare(final Object obj0, final Object obj1) {
    final ScreenInfo a = (ScreenInfo) obj0;
    final ScreenInfo b = (ScreenInfo) obj1;
    // Negated so a larger bonus percent sorts first. Null counts as 0, so bonuses 20, null and 50
    // sort as 50, 20, null.
    return -1 * priceOf(a).compareTo(priceOf(b));
  }
}
