package com.renlano.level;

import com.renlano.atlas.TmxLoader;
import com.renlano.atlas.TmxTileset;


abstract class AbstractLevel implements Tileset {

  private TmxTileset cachedLevel;

  @Override
  public TmxTileset getLevel() {
    // Loads on first call and caches the result; after a failed load it returns null and retries
    // next call.
    if (null == cachedLevel) {
      try { cachedLevel = TmxLoader.getInstance().load(getMapFile()); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
    }
    return cachedLevel;
  }
}
