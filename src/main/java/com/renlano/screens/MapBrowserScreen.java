/*
 * Browses maps from an online store: folders are fetched as XML listings and cached per path, and
 * a chosen map is downloaded when missing or out of date, then started. Control runs through the
 * volatile state field, which the network listeners and button handlers set and render reads once
 * per frame. The path stack gives the current folder, and the listings map caches each parsed
 * reply under that path, so revisiting a folder skips the network.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Net.HttpRequest;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.XmlReader;
import com.renlano.newjadv.MainGame;

import java.util.HashMap;
import java.util.Stack;
import java.util.UUID;

public final class MapBrowserScreen extends BaseMenuScreen {
	/**
	 * Copied into the platform's file area at construction so downloaded maps find these graphics
	 * and tile sets beside them.
	 */
	final static private String[] requiredFiles = {
		"gfx/sprites/level_items.png",
		"gfx/sprites/level_castle.png",
		"gfx/sprites/level_aztec.png",
		"gfx/sprites/level_cave.png",
		"items.tsx",
		"level_castle.tsx",
		"level_aztec.tsx",
		"level_cave.tsx",
	};

	/**
	 * Written from network callbacks as well as the render thread, hence volatile.
	 */
	volatile ScreenState state = ScreenState.IDLE;
	String mapName;
	String mapVersion;
	String mapPath;
	/**
	 * Holds folder paths pushed by FolderOpenListener; empty means the top-level "list" listing.
	 */
	Stack pathStack = new Stack();
	/**
	 * Maps each path string to its parsed ListingResult for the life of this screen.
	 */
	HashMap listings = new HashMap();
	XmlReader xmlParser = new XmlReader();

	public MapBrowserScreen(MainGame game) {
		super(game);

		// The back button also binds the Back and Escape keys through its timed frames.
		Entity back = entityBuilder
			.setRegionByName("gfx/gameplay.pack", "button_back")
			.setPosition(48.0f, camera.viewportHeight - 60.0f, -10.0f)
			.setSize(72.0f, 72.0f)
			.setBounds(new BrowserBackButtonPlacer(this))
			.setTimedFrames(new BrowserBackListener(this, game), Input.Keys.BACK, Input.Keys.ESCAPE)
			.build();
		engine.addEntity(back);

		// copy the tile sets the maps depend on next to the downloaded maps
		for(String rf : requiredFiles) {
			FileHandle fh = game.platform.getFileHandle(rf);
			// Existing copies are kept, so a file is only copied once.
			if(!fh.exists()) Gdx.files.internal(rf).copyTo(fh);
		}
	}

	/**
	 * Gives "list" for an empty stack, otherwise the top folder path.
	 */
	final String currentPath() { return (pathStack.empty() ? "list": (String) pathStack.peek()).intern(); }

	@Override public final Screen setReturnScreen(Screen screen) {
		return super.setReturnScreen(screen);
	}

	/**
	 * Chooses between a cached listing and a new request; a cached path goes straight to LISTED so
	 * render builds the cards on the next frame.
	 */
	@Override public final void buildContent() {
		String path = currentPath();
		if(listings.containsKey(path)) {
			state = ScreenState.LISTED;
		} else {
			state = ScreenState.LOADING;

			HttpRequest httpRequest = new HttpRequest("GET");
			// The URL is the store base plus the path, e.g. an empty stack requests storeName +
			// "list".
			httpRequest.setUrl(MainGame.storeName + path);
			Gdx.net.sendHttpRequest(httpRequest, new ListingResponseListener(this));
		}
	}

	@Override public final void render(float delta) {
		// Only IDLE and LOADING call super.render.
		switch(state) {
			case IDLE:
			case LOADING:
				super.render(delta);
				break;
			case CHECKING:
				// The local file is named after mapName, which holds the map's uuid.
				FileHandle fh = game.platform.getFileHandle( mapName + ".tmx");
				String localVersion = "";
				// No local copy: fetch it, and DownloadResponseListener will move on to READY or
				// back to IDLE.
				if(!fh.exists()) {
					state = ScreenState.LOADING;

					HttpRequest httpRequest = new HttpRequest("GET");
					httpRequest.setUrl(MainGame.storeName + "list?uuid=" + mapName);
					Gdx.net.sendHttpRequest(httpRequest, new DownloadResponseListener(this, fh));
				} else {
					try {
						// The map's version is read from its properties element; a missing element
						// throws inside the try and falls into the catch.
						XmlReader.Element map = xmlParser.parse(fh);
						XmlReader.Element properties = map.getChildByName("properties");
						for(XmlReader.Element prop : properties.getChildrenByName("property")) {
							String name = prop.getAttribute("name");
							String value = prop.getAttribute("value");
							if("version".equals(name)) { localVersion = value; break; }
						}
					} catch (Exception e) {
						// An unreadable local file drops back to IDLE without launching.
						state = ScreenState.IDLE;
						break;
					}

					// If no version property is found, localVersion keeps its initial value, so a
					// non-empty listed version forces a redownload.
					if(!localVersion.equals(mapVersion)) {
						// The stale file is deleted before the new download writes to the same
						// handle.
						fh.delete();
						state = ScreenState.LOADING;

						HttpRequest httpRequest = new HttpRequest("GET");
						httpRequest.setUrl(MainGame.storeName + "list?uuid=" + mapName);
						Gdx.net.sendHttpRequest(httpRequest, new DownloadResponseListener(this, fh));
					} else {
						state = ScreenState.READY;
					}
				}
				break;
			case LISTED:
				// Each listing is turned into entry cards once, after which the state returns to
				// IDLE.
				ListingResult response = (ListingResult) listings.get(currentPath());
				for(ListingEntry entry : response.entries) {
					if("map".equals(entry.type)) {
						// Map rows need a valid uuid string; UUID.fromString throws on a malformed
						// one.
						addEntryCard(entry.name, new MapSelectListener(this, entry.uuid, entry.version), null, UUID.fromString(entry.uuid));
					} else if("link".equals(entry.type)) {
						addEntryCard(entry.name, new FolderOpenListener(this, entry.src), null, null);
					}
				}
				rebuildEntries();
				state = ScreenState.IDLE;
				break;
			// READY is set either after a download or when the local version already matches.
			case READY:
				state = ScreenState.IDLE;
				// The level screen is told to play this downloaded file in bonus mode and to
				// return here afterwards.
				game.playerData.setFallbackMap(mapPath);
				game.playerData.setCustomMap(false);
				game.playerData.setBonusMode(true);
				game.levelScreen.setReturnScreen(this);
				transitionTo(game.levelScreen);
				break;
		}
	}

}
