/*
 * Resolves a map path by trying internal, absolute, external and local file handles in that order,
 * returning the first that exists, or the local handle when none does.
 */
package com.renlano.systems;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;

final class InternalFileResolver implements FileHandleResolver
{
    InternalFileResolver(LevelLoader system)
    {
    }

    @Override
    public final FileHandle resolve(String p)
    {
        FileHandle fileHandle = Gdx.files.internal(p);
        if (!fileHandle.exists())
        {
            fileHandle = Gdx.files.absolute(p);
        }
        if (!fileHandle.exists())
        {
            fileHandle = Gdx.files.external(p);
        }
        if (!fileHandle.exists())
        {
            fileHandle = Gdx.files.local(p);
        }
        return fileHandle;
    }
}
