/*
 * Base for scrolling list menus. The constructor fixes the camera width at 800 units and adds a
 * left panel, a full-viewport backdrop and a drag-listener entity. A subclass fills entries
 * through addEntryCard from buildContent; rebuildEntries then numbers the cards and adds each card
 * and its children to the engine. hide removes all of them and empties the list, and
 * resetSelection calls buildContent again. scrollOffset is shared with the drag listener and the
 * layout target.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.renlano.a.component.EntityListComponent;
import com.renlano.a.component.EntityUpdater;
import com.renlano.a.component.KeyComponent;
import com.renlano.a.component.PositionListener;
import com.renlano.core.ComponentMappers;
import com.renlano.core.EntityBuilder;
import com.renlano.core.Families;
import com.renlano.newjadv.MainGame;
import com.renlano.newjadv.PlayerStats;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

abstract class BaseMenuScreen extends BaseScreen {
    private Color panelColor;
    private Color selectedColor;
    private Color unselectedColor;
    protected EntityBuilder entityBuilder;
    protected List<Entity> entries;
    /**
     * After clampScroll this lies in [-maxScroll, 0], where 0 shows the top of the list.
     */
    protected int scrollOffset;
    private final PositionListener dragListener;
    private Color highlightColor;
    private Color shadowColor;
    Color[] selectedColors;
    Color[] unselectedColors;
    private final PlayerStats playerStats;

    public BaseMenuScreen(MainGame mainGame) {
        super(mainGame);
        panelColor = new Color(0x5065a1ff);

        selectedColor = new Color(0xb5aefeff);
        unselectedColor = new Color(0xfeaeb5ff);
        entityBuilder = EntityBuilder.create();
        entries = new ArrayList();
        scrollOffset = 0;
        dragListener = new DragListener(this);
        // setColors takes one color per corner, so four equal entries give a flat fill.
        selectedColors = new Color[] {selectedColor, selectedColor, selectedColor, selectedColor};
        unselectedColors = new Color[] {unselectedColor, unselectedColor, unselectedColor, unselectedColor};
        highlightColor = new Color(0xfbf6afff);
        shadowColor = new Color(0xd4bd62ff);
        playerStats = new PlayerStats();

        // Called here so the camera viewport is sized before the entities below read viewportWidth
        // and viewportHeight.
        resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        //panel filling left side of the screen
        addPanel(50, 32, highlightColor, shadowColor);

        // backdrop covering the whole viewport
        engine.addEntity(entityBuilder
                .setColors(panelColor, panelColor, panelColor, panelColor)
                .setPosition(camera.viewportWidth/2, camera.viewportHeight/2, 1)
                .setSize(camera.viewportWidth, camera.viewportHeight)
                .setBounds(new CenterViewportCallback(this))
                .setLoop()
                .build());

        // add drag listener
        engine.addEntity(entityBuilder.setDragListener(dragListener).build());
    }

    int clampScroll(int scroll) {
        // Each entry takes 56 units, with one extra slot added. For example, 20 entries in a
        // 600-high viewport give 21*56 - 600 = 576, so scroll is kept within [-576, 0]. With 5
        // entries, 336 - 600 is negative, so maxScroll is 0 and scroll is forced to 0.
        int maxScroll = Math.max(0, (entries.size() + 1) * 56 - (int)camera.viewportHeight);
        return Math.max(-maxScroll, Math.min(0, scroll));
    }

    abstract void buildContent();

    @Override
    public Screen setReturnScreen(Screen screen) {
        // Returns the given screen and stores nothing, unlike the GameScreen override.
        return screen;
    }

    /**
     * Entries are only collected by addEntryCard; they reach the engine here. Each entry must
     * carry a children list, which addEntryCard always sets.
     */
    protected final synchronized void rebuildEntries() {
        scrollOffset = clampScroll(scrollOffset);
        for (int i = 0; i < entries.size(); i++) {

            Entity entry = entries.get(i);
            //assign key by order of appearance
            KeyComponent key = new KeyComponent().setKey(i + 1);
            entry.add(key);

            // add children first
            EntityListComponent children = ComponentMappers.entityListMapper.get(entry);
            for (Entity e : children.getEntities()) {
                engine.addEntity(e);
            }

            engine.addEntity(entry);
        }
    }

    @Override
    public void resetSelection() {
        buildContent();
    }

    /**
     * A null uuid shows the default stats, and a null deleteAction leaves out the minus button.
     */
    protected final void addEntryCard(String display, EntityUpdater action, Deletable deleteAction, UUID uuid) {
        List<Entity> children = new ArrayList();

        // The remover is made before the entry exists and is given the entity once it is built.
        final EntryRemover removeAction = deleteAction == null ? null : new EntryRemover(this, deleteAction);

        // stats of the given profile, or the default ones
        PlayerStats playerStats;
        if (uuid == null) {
            playerStats = this.playerStats;
        } else {
            playerStats = game.playerData.getSaveGame().getLevelByKey(uuid.toString());
        }

        // text label
        children.add(entityBuilder
            .setLabel(MainGame.fontWName, display, 0.75F, true)
                .setPosition(camera.viewportWidth / 2.0F, 0.0F, -2.0f)
                .build());
        // The card background uses the selected colors when the profile has a recorded time above
        // 0, and the unselected colors otherwise.
        children.add(entityBuilder
            .setPosition(camera.viewportWidth / 2.0F, 0.0F, 0.0F)
            .setSize(camera.viewportWidth - 160.0F, 44.8F)
            .setLoop()
            .setColors(playerStats.getTime() > 0 ? selectedColors : unselectedColors)
            .build());
        // touch area running the entry's action
        children.add(entityBuilder
            .setPosition(camera.viewportWidth / 2.0F, 0.0F, -1.0f)
            .setSize(camera.viewportWidth - 220.0F, 50.399998F)
            .setTimedFrames(action, new int[0])
            .build());

        // one star per token
        for (int i = 0; i < playerStats.getStars(); i++) {
            // Stars step left by 56 * 0.35 = 19.6 units from viewportWidth - 100, so an 800-wide
            // view places them at 700, 680.4, 660.8 and so on.
            children.add(entityBuilder
                    .setPosition(camera.viewportWidth - 100.0F - i * 56.0f * 0.35F, 0.0F, -2.0f)
                    .setSize(42.0F, 42.0F)
                    .setRegionByName("gfx/gameplay.pack", "star")
                    .build());
        }

        //delete entry
        if (deleteAction != null) {
            children.add(entityBuilder
                    .setPosition(camera.viewportWidth - 60.0F, 0.0F, -3.0f)
                    .setRegionByName("gfx/gameplay.pack", "button_minus")
                    .setSize(44.8F, 44.8F)
                    .setTimedFrames(removeAction, new int[0])
                    .build());
        }

        // The parent entity holds the children list that rebuildEntries and hide walk.
        Entity entry = entityBuilder
            .setPosition(0.0F, 0.0F, 0.0F)
            .setTarget(new ItemLayoutSystem(this))
            .setChildren(children.toArray(new Entity[children.size()]))
            .build();

        if (removeAction != null) {
            removeAction.setEntity(entry);
        }
        entries.add(entry);
    }

    @Override
    public void dispose() {

    }

    @Override
    public void hide() {
        // Each child and then each card is removed from the engine and stripped of its components.
        // The cleared list means buildContent must refill it before the next rebuildEntries.
        Iterator<Entity> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Entity entity = iterator.next();
            EntityListComponent children = ComponentMappers.entityListMapper.get(entity);
            // A card without a children list is still removed itself.
            if (children != null) {
                Iterator<Entity> it = java.util.Arrays.asList(children.getEntities()).iterator();
                while(it.hasNext()) {
                    Entity e = it.next();
                    engine.removeEntity(e);
                    e.removeAll();
                }
            }
            engine.removeEntity(entity);
            entity.removeAll();
        }
        entries.clear();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resize(int width, int height) {
        camera.zoom = 1.0f;
        // The width is fixed at 800 units and the height follows the window's aspect in integer
        // math. For example, a 1080x1920 window gives 800*1920/1080 = 1422.
        camera.setToOrtho(false, 800, 800 * height / width);
        camera.update();
        // Each tile entity's action receives the new window size in pixels.
        for (Entity tile : engine.getEntitiesFor(Families.tileFamily)) {
            ComponentMappers.actionMapper.get(tile).dispatch(tile, width, height);
        }
    }

    @Override
    public void resume() {

    }
}
