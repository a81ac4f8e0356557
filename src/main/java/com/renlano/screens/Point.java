/*
 * Mutable float x/y pair with package-visible fields.
 */
package com.renlano.screens;

final class Point {
  float x, y;

  public Point(final float startX, final float startY) {
    x = startX;
    y = startY;
  }
}
