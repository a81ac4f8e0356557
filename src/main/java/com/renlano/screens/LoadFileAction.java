/*
 * Map-list entry action that loads its file into the editor screen, and switches to the editor
 * only if loading succeeded; on failure the list stays on screen.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.files.FileHandle;
import com.renlano.a.component.EntityUpdater;

final class LoadFileAction implements EntityUpdater {
    private MapListScreen owner;
    private FileHandle file;

    LoadFileAction(final MapListScreen owner, final FileHandle file) {
        super();
        this.owner = owner;
        this.file = file;
    }

    @Override
    public final void update(final float delta, final Entity entity) {
        if (this.owner.game.editorScreen.loadLevel(this.file)) {
            this.owner.game.setScreen(this.owner.game.editorScreen);
        }
    }
}
