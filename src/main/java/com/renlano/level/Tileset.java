package com.renlano.level;

import com.renlano.atlas.TmxTileset;

/**
 * A world's look: its TSX tileset, backgrounds and the tile ids the editor chooses from.
 */
public interface Tileset {
  String getMapFile();

  String getBackground();

  /** The tile of a map's top row. */
  int getHeight();

  /** A wall with open cells left and right. */
  int getSpawnTile();

  /** A wall with walls left and right. */
  int getEnemyTile();

  /** A wall with a wall on its left only. */
  int getCoinTile();

  /** A wall with a wall on its right only. */
  int getSpikeTile();

  int getExitTile();

  TmxTileset getLevel();
}
