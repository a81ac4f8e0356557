package com.renlano.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.XmlReader.Element;
import com.renlano.newjadv.MainGame;

import java.io.FileFilter;
import java.util.Collections;
import java.util.Comparator;
import java.util.UUID;

/**
 * the list of local maps
 * 
 * 
 */
public final class MapListScreen extends BaseMenuScreen {

    /**
     * accepts only maps
     */
    private FileFilter mapFilter;
    /**
     * compare maps using their name attribute
     */
    private Comparator mapOrder;

    /**
     * reusable xml reader
     */
    private XmlReader xmlReader;

    /**
     * Create a new list for maps
     * 
     * @param game to set
     */
    public MapListScreen(final MainGame game) {
        super(game);

        this.mapFilter = new LocalMapFileFilter(this);
        this.mapOrder = new MapNameComparator(this);
        this.xmlReader = new XmlReader();
        
        // ButtonLayoutAction replaces this y whenever layout runs.
        engine.addEntity(entityBuilder.setRegionByName("gfx/gameplay.pack",
                "button_back")
                .setPosition(
                        48.0f,
                        camera.viewportHeight - 60.0f,
                        -10.0f)
                .setSize(72.0f,
                        72.0f)
                .setBounds(new ButtonLayoutAction(this))
                .setTimedFrames(new BackToMenuCallback(this, game),
                        Input.Keys.BACK,
                        Input.Keys.ESCAPE)
                .build());
        
        // add map button
        engine.addEntity(entityBuilder
                .setRegionByName("gfx/gameplay.pack",
                        "button_plus")
                .setPosition(48.0f, 48.0f,
                        -10.0f)
                .setSize(72.0f,
                        72.0f)
                .setTarget(new PanSpeedAction(this))
                .setTimedFrames(new SetScreenAction(this, game))
                .build());
    }

    /**
     * renders all maps on local storage
     */
    @Override
    public final void buildContent() {
        // collect maps
        for (FileHandle fileHandle : Gdx.files.local(".").list(mapFilter)) {
            // A file that fails to parse or has no properties element is left out of the list.
            try {
                String title = fileHandle.name();
                // parse xml
                final Element xml = xmlReader.parse(fileHandle);

                for (final Element prop : xml.getChildByName("properties")
                        .getChildrenByName("property")) {
                    // The title defaults to the file name; the last property named name overrides
                    // it.
                    title = "name".equals(prop.getAttribute("name")) ? prop
                            .getAttribute("value") : title;
                }
                
                UUID id = null;
                try {
                    // The id is the name between "local" and the extension; it stays null when
                    // that is not a UUID, and the entry is still added.
                    id = UUID.fromString(fileHandle.nameWithoutExtension().substring("local".length()));
                } catch(Exception e) {}
                // Entries are sorted only after all files are added, then rebuilt once.
                addEntryCard(title, new LoadFileAction(this, fileHandle), new FileDeletable(this, fileHandle), id);
            } catch (Exception e) {
                // skip unreadable map files
            }
        }

        // sort maps
        Collections.sort(entries, mapOrder);

        // display them
        rebuildEntries();
    }

}
