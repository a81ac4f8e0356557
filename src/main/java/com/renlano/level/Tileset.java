package com.renlano.level;

import com.renlano.atlas.TmxTileset;

/**
 * A world's look: its TSX tileset, backgrounds and the tile ids the editor chooses from.
 */
public interface Tileset {
  String getTsxFile();

  String getBackground();

  /** The tile of a map's top row. */
  int getTopRowTile();

  /** A wall with open cells left and right. */
  int getSingleWallTile();

  /** A wall with walls left and right. */
  int getInnerWallTile();

  /** A wall with a wall on its left only. */
  int getRightEdgeWallTile();

  /** A wall with a wall on its right only. */
  int getLeftEdgeWallTile();

  int getExitTile();

  TmxTileset getTmxTileset();
}
