package com.renlano.a.component;

import java.util.Map;

/**
 * Implementations receive parsed map data through load; unload is its counterpart.
 */
public interface MapLoader {
        public void load(Map variables, Map objects, Map group, Map tracks);
        public void unload();
}
