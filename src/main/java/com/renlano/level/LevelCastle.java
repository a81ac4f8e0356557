package com.renlano.level;

public final class LevelCastle extends AbstractLevel implements Tileset {

  @Override
  public final String getMapFile() {
    return "level_castle.tsx";
  }

  @Override
  public final String getBackground() {
    // Even odds per call, so repeated calls may return different images.
    return Math.random() > 0.5 ? "bricks.png" : "tile2.png";
  }

  @Override
  public final int getHeight() {
    return 15 ;
  }

  @Override
  public final int getSpawnTile() {
    return Math.random() > 0.5 ? 0 : 11 ;
  }

  @Override
  public final int getEnemyTile() {
    // 13 on about 95% of calls, 18 otherwise; each call draws afresh.
    return Math.random() > 0.05 ? 13 : 18;
  }

  @Override
  public final int getCoinTile() {
    return 14 ;
  }

  @Override
  public final int getSpikeTile() {
    return 10 ;
  }

  @Override
  public final int getExitTile() {
    return 16;
  }
}
