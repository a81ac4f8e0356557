/*
 * Deletable backed by one file; delete returns FileHandle's own result, which is false when the
 * file was not removed.
 */
package com.renlano.screens;

import com.badlogic.gdx.files.FileHandle;

final class FileDeletable implements Deletable {
    private FileHandle file;

    FileDeletable(final MapListScreen owner, final FileHandle file) {
        super();
        this.file = file;
    }

    @Override
    public final boolean delete() {
        return this.file.delete();
    }
}
