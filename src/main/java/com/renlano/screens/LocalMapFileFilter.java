package com.renlano.screens;

import java.io.File;
import java.io.FileFilter;

/**
 * filters out non-maps
 * 
 * 
 */
final class LocalMapFileFilter implements FileFilter {

    /**
     * @param screen to be bound
     */
    LocalMapFileFilter(final MapListScreen screen) {
    }

    /**
     * only accepts tmx file witch with prefix
     * 
     * @param itemFile to check
     * @return if its a tmx file
     */
    @Override
    public final boolean accept(final File itemFile) {
        // matches() tests the whole name: local_1.tmx passes, while mylocal.tmx and local.tmx.bak
        // do not.
        return itemFile.getName().matches("local.*\\.tmx");
    }

}
