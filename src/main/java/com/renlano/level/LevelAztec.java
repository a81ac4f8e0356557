/*
 * Supplies the Aztec level's tileset file, background image and tile indices. The background and
 * the single, inner and right-edge wall tiles are picked at random on every call, so repeated
 * calls can differ.
 */
package com.renlano.level;

public final class LevelAztec extends AbstractLevel implements Tileset {

  @Override
  public final String getTsxFile() {
    return "level_aztec.tsx";
  }


  @Override
  public final String getBackground() {
    return Math.random() > 0.5 ? "sky.png" : "night.png";
  }

  @Override
  public final int getTopRowTile() {
    return 23 ;
  }

  @Override
  public final int getSingleWallTile() {
    // Math.random() lies in [0,1), so about 90% of calls return 0 and the rest return 11.
    return Math.random() > 0.1 ? 0 : 11 ;
  }

  @Override
  public final int getInnerWallTile() {
    // Scaling by 6 and truncating gives 0 to 5 evenly. Cases 4 and 5 both fall to default, so 13
    // comes up a third of the time and each other tile a sixth.
    switch ((int)(Math.random() * 6)) {
      case 0: return 17;
      case 1: return 21;
      case 2: return 22;
      case 3: return 0;
      default: return 13;
    }
  }

  @Override
  public final int getRightEdgeWallTile() {
    return Math.random() > 0.5 ? 10 : 14 ;
  }

  @Override
  public final int getLeftEdgeWallTile() {
    return 12 ;
  }

  @Override
  public final int getExitTile() {
    return 16;
  }
}
