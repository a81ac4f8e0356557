package com.renlano.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.renlano.PickupType;
import com.renlano.ScreenInfo;
import com.renlano.core.EntityBuilder;
import com.renlano.newjadv.MainGame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

// Store screen listing the purchasable items of the selected category
public final class MenuScreen2 extends BaseMenuScreen {
    // Create and store menu entities
    private EntityBuilder builder = EntityBuilder.create();
    // Screen to show back button destination
    Screen nextScreen = game.mainMenuScreen;
    // Current item category
    PickupType category = PickupType.CRYSTAL;
    /**
     * A raw Comparator over ScreenInfo, shared by every rebuild of the list.
     */
    private Comparator priceComparator;

    // Add all the static UI entities
    public MenuScreen2(final MainGame main) {
        super(main);
        priceComparator = new PriceComparator(this);
        // Runs first because the button and tab positions below read the camera's viewport sizes.
        this.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        engine.addEntity(builder
                .setRegionByName("gfx/gameplay.pack", "button_back")
                .setPosition(48, camera.viewportHeight - 60, -10).setSize(72, 72)
                .setBounds(new BackButtonPosition(this))
                .setTimedFrames(new BackButtonAction(this, main), Input.Keys.BACK, Input.Keys.ESCAPE).build());
        // Tabs sit at 1/3, 1/2 and 2/3 of the width, so 900 wide gives 300, 450 and 600.
        this.addCategoryTab(PickupType.CRYSTAL, camera.viewportWidth / 3f);
        this.addCategoryTab(PickupType.BOOT, camera.viewportWidth / 2f);
        this.addCategoryTab(PickupType.BOTTLE, camera.viewportWidth / 3f * 2f);
    }

    // Add a category tab: its icon and the box behind it
    private void addCategoryTab(final PickupType id, final float offset) {
        // Two entities per tab from one reused builder. The icon sits at depth -105 and the box at
        // -100, sharing x and y 44.
        engine.addEntity(builder
                .setPosition(0f, 0f, 0f)
                .setRegionByName("gfx/gameplay.pack", id.toString()).setSize(72f, 72f)
                .setScale(1, 1).setBounds(new CategoryTabPosition(this, offset))
                .setTarget(new CategoryTabScale(this, id))
                .setTimedFrames(new CategoryTabSelect(this, id)).build());
        engine.addEntity(builder.setPosition(0f, 0f, 0f).setSize(104f, 88f)
                .setLoop().setColors(unselectedColors)
                .setBounds(new ItemPosition(this, offset))
                .setTarget(new CategoryTabLabel(this, id)).build());
    }

    // Set the back button destination
    @Override
    public final Screen setReturnScreen(final Screen screen) {
        // Returns this so the call can be chained where a Screen is expected.
        nextScreen = screen;
        return this;
    }

    // Part of content loading - populate menu with items
    @Override
    final void buildContent() {
        // An item is listed when its title contains the category name, so a title naming two
        // categories shows in both. The base price is total / (1 + bonus/100) rounded: total 240
        // with a 20% bonus shows "200 + 20% free = 240".
        ArrayList<ScreenInfo> products = new ArrayList<ScreenInfo>();
        // Loop over all the items in the catalog
        for (final ScreenInfo product : (List<ScreenInfo>) game.platform.getItems()) {
            // Check if the item is in the currently selected category
            if (product.getTitle().contains(category.toString())) {
                products.add(product);
            }
        }
        // Sort items by bonus, largest first
        Collections.sort(products, priceComparator);
        // Add each item to the menu
        for (final ScreenInfo product : products) {
            // Price without the free bonus
            int basePrice = Math.round((float) product.getHeight() / (1f + product
                    .getWidth() / 100f));
            // Show base price, bonus percent, total and the item's two labels
            addEntryCard(String.format("%d + %d%% free = %d [%s %s]", basePrice,
                    product.getWidth(), product.getHeight(),
                    product.getSubtitle(), product.getDescription()),
                    new ItemBuyAction(this, product), null, null);
        }
        // Called once after all cards are added, so it sees the full sorted list.
        rebuildEntries();
    }
}
