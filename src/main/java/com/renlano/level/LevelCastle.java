/*
 * Supplies the castle level's tileset file, background and tile indices. The background, single
 * wall and inner wall picks are random per call, and the other tiles are fixed.
 */
package com.renlano.level;

public final class LevelCastle extends AbstractLevel implements Tileset {

  @Override
  public final String getTsxFile() {
    return "level_castle.tsx";
  }

  @Override
  public final String getBackground() {
    return Math.random() > 0.5 ? "bricks.png" : "tile2.png";
  }

  @Override
  public final int getTopRowTile() {
    return 15 ;
  }

  @Override
  public final int getSingleWallTile() {
    return Math.random() > 0.5 ? 0 : 11 ;
  }

  @Override
  public final int getInnerWallTile() {
    // About 95% of calls return 13 and about 5% return 18.
    return Math.random() > 0.05 ? 13 : 18;
  }

  @Override
  public final int getRightEdgeWallTile() {
    return 14 ;
  }

  @Override
  public final int getLeftEdgeWallTile() {
    return 10 ;
  }

  @Override
  public final int getExitTile() {
    return 16;
  }
}
