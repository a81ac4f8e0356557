/*
 * Lazily loads the tileset named by a subclass's getTsxFile and caches it; if loading throws a
 * RuntimeException, the trace is printed, null is returned, and the next call retries the load.
 */
package com.renlano.level;

import com.renlano.atlas.TmxLoader;
import com.renlano.atlas.TmxTileset;


abstract class AbstractLevel implements Tileset {

  private TmxTileset cachedTileset;

  @Override
  public TmxTileset getTmxTileset() {
    if (null == cachedTileset) {
      try { cachedTileset = TmxLoader.getInstance().load(getTsxFile()); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
    }
    return cachedTileset;
  }
}
