/*
 * Trading screen: the player taps one item to pay from the left column and one to receive from the
 * right. When prices holds a rate for that pair, buy, plus, minus and label entities are added.
 * Every visual is an entity whose script polls this screen's package-visible fields each frame, so
 * the listeners only change those fields and the trade entity list. The constructor fills the rate
 * table, sizes the camera, and adds the back button, background, bubbles and seven entities per
 * item type.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.renlano.PickupType;
import com.renlano.core.ComponentMappers;
import com.renlano.core.EntityBuilder;
import com.renlano.core.Families;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.newjadv.MainGame;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class ShopScreen extends BaseScreen {

	/**
	 * getPrice returns this when either side is unset, so cost labels and affordability checks
	 * come out as 0.
	 */
	private static Point ZERO_COST = new Point(0, 0);

	/**
	 * Paid item, chosen in the left column by ItemSelectListener; null when none is chosen.
	 */
	PickupType selectedItem;

	/**
	 * Received item, chosen in the right column by CodeEntryListener; null when none is chosen.
	 */
	PickupType pendingItem;

	/**
	 * Units of the rate to trade. Plus and minus change it in whole steps, and clearTradeEntities
	 * resets it to 0.
	 */
	float quantity;

	/**
	 * Reused for every entity built in the constructor and addShopItems; addTradeEntities makes
	 * its own.
	 */
	private EntityBuilder entityBuilder = EntityBuilder.create();

	/**
	 * Field initialisers run after super(game), so game is already set here.
	 */
	Screen returnScreen = game.worldsScreen;

	// Trade rates: paid item -> received item -> (cost per unit, amount received per unit)
	Map prices = new HashMap();

	/**
	 * Trade controls currently in the engine; clearTradeEntities empties it.
	 */
	List entities = new LinkedList();

	/**
	 * Grows with each right-column tap and is cleared only on a code match or by resetSelection.
	 */
	String codeBuffer = "";

	public ShopScreen(final MainGame game)
	{
		super(game);
		Map rates = new HashMap();
		rates.put(PickupType.COIN, new Point(1, 2));
		rates.put(PickupType.CRYSTAL, new Point(10, 1));
		// Keyed by the paid item: paying diamonds, 1 buys 2 coins and 10 buy 1 crystal.
		this.prices.put(PickupType.DIAMOND, rates);
		rates = new HashMap();
		rates.put(PickupType.DIAMOND, new Point(5, 1));
		rates.put(PickupType.CRYSTAL, new Point(20, 1));
		this.prices.put(PickupType.COIN, rates);
		rates = new HashMap();
		rates.put(PickupType.BOTTLE, new Point(5, 1));
		rates.put(PickupType.BOOT, new Point(7, 1));
		this.prices.put(PickupType.CRYSTAL, rates);
		// The camera's viewport is 0 by 0 until this runs, and every position below is computed
		// from it; the engine has no entities yet, so no handlers fire.
		this.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		// The item buttons pass an empty key array, but this one passes the BACK and ESCAPE key
		// codes alongside BackListener.
		this.engine.addEntity(this.entityBuilder.setRegionByName("gfx/gameplay.pack", "button_back")
				.setPosition(48.0F, this.camera.viewportHeight - 48.0F, -105.0F).setSize(72.0F, 72.0F)
				.setBounds(new BackButtonPlacer(this)).setTimedFrames(new BackListener(this, game), Input.Keys.BACK, Input.Keys.ESCAPE).build());
		Color backgroundColor = new Color(0.275F, 0.275F, 0.431F, 1.0F);
		Color starColor = new Color(0.452F, 0.28F, 0.452F, 1.0F);
		Color starOutlineColor = new Color(0.226F, 0.14F, 0.226F, 1.0F);
		// Full-screen background at depth 1; CenterAction recentres it on resize.
		this.engine.addEntity(this.entityBuilder.setLoop()
				.setPosition(this.camera.viewportWidth / 2.0F, this.camera.viewportHeight / 2.0F, 1.0F)
				.setColors(backgroundColor, backgroundColor, backgroundColor, backgroundColor).setSize(this.camera.viewportWidth, this.camera.viewportHeight)
				.setBounds(new CenterAction(this)).build());
		this.addPanel(50, 32.0F, starColor, starOutlineColor);
		this.addShopItems();
	}

	/**
	 * Large image for one side, started at 1.2 viewport heights with size 0; PanelSlideAction
	 * moves it into view and out again.
	 */
	private Entity createItemEntity(final float scale, final boolean selected, final PickupType item)
	{
		return this.entityBuilder.setRegionByName("gfx/gameplay.pack", item.toString())
				.setPosition(0.0F, this.camera.viewportHeight * 1.2F, -20.0F).setSize(0.0F, 0.0F)
				.setTarget(new PanelSlideAction(this, selected, item, scale)).build();
	}

	/**
	 * Gives a script that holds an entity at viewport fractions dx and dy with depth -10 and
	 * scales it from the viewport.
	 */
	final EntityScriptAdapter createCameraTween(final float dx, final float dy, final float dz, final float widthScale, final float heightScale, final Camera camera)
	{
		return new CameraTween(this, camera, dx, dy, -10.0F, widthScale, heightScale);
	}

	/**
	 * The region index cycles through five shop-item frames (index % 5), and an offset of index ×
	 * scale sets the row.
	 */
	private EntityBuilder createShopItemBuilder(final int index, final float scale, final boolean selected, final PickupType item)
	{
		return this.entityBuilder.setRegionIndexed("gfx/episodes.pack", "shop-item", index % 5).setPosition(0.0F, 0.0F, 0.0F).setSize(0.0F, 0.0F)
				.setScale(1.0F, 1.0F).setTarget(new ShopItemAction(this, selected, item, scale, index * scale));
	}

	/**
	 * Resetting quantity here means any change of side starts the trade at zero; each entity loses
	 * its components before it leaves the engine.
	 */
	void clearTradeEntities()
	{
		this.quantity = 0.0F;
		for (Entity entity : (List<Entity>) this.entities)
		{
			entity.removeAll();
			this.engine.removeEntity(entity);
		}
		this.entities.clear();
	}

	/**
	 * True only when both sides are set and a rate exists for the pair; listeners check this
	 * before adding the trade controls that call getPrice.
	 */
	boolean hasPrice()
	{
		return this.selectedItem != null && this.pendingItem != null && this.prices.containsKey(this.selectedItem)
				&& ((Map) this.prices.get(this.selectedItem)).containsKey(this.pendingItem);
	}

	private void addShopItems()
	{
		// One row per type plus 1.5 rows of margin; with five types, scale is 1/6.5, about 0.154.
		float scale = 1.0F / (PickupType.copyValues().length + 1.5F);
		PickupType[] items = PickupType.copyValues();
		for (int i = 0; i < items.length; i++)
		{
			PickupType item = items[i];
			// Left tiles choose the paid item, while right tiles go through CodeEntryListener,
			// which also builds the code buffer.
			Entity gemSelectedIcon = createShopItemBuilder(i, scale, true, item).setTimedFrames(new ItemSelectListener(this, item), new int[0]).build();
			Entity gemPendingIcon = createShopItemBuilder(i, scale, false, item).setTimedFrames(new CodeEntryListener(this, item), new int[0]).build();
			// Count label; ItemHighlightAction positions it and rewrites its text each frame.
			Entity label = this.entityBuilder
					.setLabel(MainGame.fontYName, "", 0.5F, true).setSize(12.0F, 12.0F).setPosition(0.0F, 0.0F, 0.0F).build();
			Entity background = this.entityBuilder
					.setRegionByName("gfx/gameplay.pack", item.toString()).setPosition(0.0F, 0.0F, 0.0F)
					.setSize(0.0F, 0.0F).setScale(1.0F, 1.0F).setTarget(new ItemHighlightAction(this, item, label, gemSelectedIcon, scale))
					.build();
			Entity gemPendingBackground = this.entityBuilder
					.setRegionByName("gfx/gameplay.pack", item.toString()).setPosition(0.0F, 0.0F, -15.0F)
					.setSize(0.0F, 0.0F).setScale(1.0F, 1.0F).setTarget(new ItemSlideAction(this, item, gemPendingIcon, scale)).build();
			this.engine.addEntity(this.createItemEntity(scale, true, item));
			this.engine.addEntity(this.createItemEntity(scale, false, item));
			this.engine.addEntity(gemSelectedIcon);
			this.engine.addEntity(background);
			this.engine.addEntity(gemPendingIcon);
			this.engine.addEntity(gemPendingBackground);
			this.engine.addEntity(label);
		}
	}

	// Adds the buy, plus and minus buttons and the two labels for the current trade
	void addTradeEntities()
	{
		// Each button's CameraTween places it: buy at mid-width near the bottom, plus at 0.625 and
		// minus at 0.375 of the width, both at mid-height.
		EntityBuilder builder = EntityBuilder.create();
		Entity buyButton = builder.setRegionByName("gfx/gameplay.pack", "button_check").setPosition(0.0F, 0.0F, 0.0F)
				.setSize(0.0F, 0.0F)
				.setTarget(this.createCameraTween(0.5F, 0.2F, -10.0F, 0.2F, 0.2F, this.camera))
				.setTimedFrames(new BuyListener(this), new int[0]).build();
		Entity plusButton = builder.setRegionByName("gfx/gameplay.pack", "button_plus").setPosition(0.0F, 0.0F, 0.0F)
				.setSize(0.0F, 0.0F)
				.setTarget(this.createCameraTween(0.625F, 0.5F, -10.0F, 0.1F, 0.1F, this.camera))
				.setTimedFrames(new AddListener(this), new int[0]).build();
		Entity minusButton = builder.setRegionByName("gfx/gameplay.pack", "button_minus").setPosition(0.0F, 0.0F, 0.0F)
				.setSize(0.0F, 0.0F)
				.setTarget(this.createCameraTween(0.375F, 0.5F, -10.0F, 0.1F, 0.1F, this.camera))
				.setTimedFrames(new RemoveListener(this), new int[0]).build();
		Entity costLabel = builder.setLabel(MainGame.fontYName, "", 0.5F, true)
				.setPosition(0.0F, 0.0F, 0.0F).setSize(12.0F, 12.0F)
				.setTarget(new CostLabelAction(this)).build();
		Entity totalLabel = builder.setLabel(MainGame.fontYName, "", 0.5F, true)
				.setPosition(0.0F, 0.0F, 0.0F).setSize(12.0F, 12.0F)
				.setTarget(new ScoreLabelUpdater(this)).build();
		this.entities.add(buyButton);
		this.entities.add(plusButton);
		this.entities.add(minusButton);
		this.entities.add(costLabel);
		this.entities.add(totalLabel);
		for (Entity entity : (List<Entity>) this.entities)
		{
			this.engine.addEntity(entity);
		}
	}

	@Override
	public final Screen setReturnScreen(final Screen screen)
	{
		this.returnScreen = screen;
		return this;
	}

	/**
	 * Calls happen only from trade entities, which exist only after hasPrice was true, and every
	 * change of side removes them.
	 */
	final Point getPrice()
	{
		return (this.selectedItem == null || this.pendingItem == null) ? ZERO_COST
				: (Point) ((Map) this.prices.get(this.selectedItem)).get(this.pendingItem);
	}

	/**
	 * Runs from BaseScreen.show each time the screen appears, clearing both sides, their trade
	 * controls and the typed code before notifying the platform.
	 */
	@Override
	public final void resetSelection()
	{
		this.pendingItem = null;
		this.selectedItem = null;
		this.codeBuffer = "";
		clearTradeEntities();
		this.game.platform.onShopOpened();
	}

	@Override
	public final void dispose()
	{}

	@Override
	public final void hide()
	{}

	@Override
	public final void pause()
	{}

	@Override
	public final void resize(final int width, final int height)
	{
		// Width is fixed at 800 units and height follows the aspect with integer truncation, so
		// 1280 by 720 gives 800 × 720 / 1280 = 450.
		this.camera.setToOrtho(false, 800.0F, 800 * height / width);
		// Runs after the camera update so handlers such as CenterAction read the new viewport.
		for (Entity entity : this.engine.getEntitiesFor(Families.tileFamily))
		{
			ComponentMappers.actionMapper.get(entity).dispatch(entity, width, height);
		}
	}

	@Override
	public final void resume()
	{}
}
