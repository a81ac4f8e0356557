/*
 * Plays a scripted tutorial on the game screen. spawnEntities loads the JSON file named by
 * setTutorialName, so that call must come first, queuing its commands and loading its map. While
 * tutorialState is PROCESS_COMMANDS, render pops one command per frame. A message opens
 * DialogScene, whose close listener sets the state back. A click shows the hand, and canMove then
 * waits for a tap on the target tile, followed by a wait for the player's arrival or a 1.2 s
 * timer.
 */
package com.renlano.tutorial;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.renlano.a.component.ObjectComponent;
import com.renlano.a.component.ObjectType;
import com.renlano.a.component.PositionComponent;
import com.renlano.a.component.TileMap;
import com.renlano.core.ComponentMappers;
import com.renlano.core.EntityBuilder;
import com.renlano.core.ToggleEntitySystem;
import com.renlano.newjadv.MainGame;
import com.renlano.screens.GameScreen;
import com.renlano.systems.InteractionSystem;
import com.renlano.systems.PlayerMoveSystem;

import java.util.LinkedList;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Runs the tutorial from a JSON command list. tutorialState tracks the tutorial step, separately
 * from the screen state.
 */
public final class TutorialScreen extends GameScreen {
	
	/** The message panel's colour. */
	static final com.badlogic.gdx.graphics.Color PANEL_COLOR = new com.badlogic.gdx.graphics.Color(0x1c2a4ae8);

	/**
	 * While this dialog is open, pause and show leave player movement to it.
	 */
	ToggleEntitySystem dialog;
	private LinkedList commands = new LinkedList();
	String font;
	int tutorialState = TutorialState.INITIAL;
	/**
	 * Target tile in grid cells, set by a click command and read by canMove and HandPulseScript.
	 */
	int targetX,targetY;
	String messageText = "";
	private String tutorialName;
	/**
	 * World point the player must reach for WAIT_ARRIVE to end, compared after truncation to int.
	 */
	private int focusX;
	private int focusY;
	private Entity handEntity;
	/**
	 * Seconds spent in WAIT_TIMER, reset to zero on each accepted tap.
	 */
	private float waitElapsed;
	
	public TutorialScreen(MainGame game) {
		super(game);
		interactionSystem = new InteractionSystem(game, new RetryAction(this), new ShowRestartPanel(this), new SetTutorialState(this));
		dialog = new DialogScene(this,engine);
	}

	public final TutorialScreen setTutorialName(String name) {
		this.tutorialName = name;
		return this;
	}
	
	@SneakyThrows
	@Override
	protected final void spawnEntities() {
		game.playerData.setZoom(1);
		commands.clear();
		FileHandle file = Gdx.files.internal("tutorials/"+tutorialName);
		// The file must be a top-level object with a commands array and font and map strings; a
		// missing key throws from the org.json getter.
		JSONObject json = (JSONObject) new JSONTokener(file.readString()).nextValue();
		JSONArray arr = json.getJSONArray("commands");
		for (int i=0; i<arr.length(); i++) {
			JSONObject command = arr.getJSONObject(i);
			commands.add(command);
		}
		font = json.getString("font");
		levelLoader.loadMap(game.playerData, json.getString("map"));
	}

	@Override
	protected final void onPlayerSpawn(Entity player) {
		// Reaching the player spawn records the tutorial's name as a flag in the player data and
		// moves on to nextScreen.
		game.playerData.markFlag(tutorialName);
		transitionTo(nextScreen);
	}
	
	// Only the tile the tutorial points at may be tapped.
	@Override
	public final boolean canMove(int x, int y) {
		boolean moved = false;
		// A tap anywhere else, or in any other state, returns false and changes nothing.
		if (tutorialState == TutorialState.AWAIT_TAP && x == targetX && y == targetY) {
			moved = engine.getSystem(PlayerMoveSystem.class).moveTo(x,y);
			TileMap map = ((TileMap) ComponentMappers.tileMapMapper.get(playerBody));
			ObjectComponent tile = map.getCellTile(targetX, targetY);
			// On a teleport tile, the focus is the position of the entity that cycleEntityAt
			// returns. Otherwise it is the tile's centre, so tile (2,3) gives (160, 224).
			if (tile!=null && ObjectType.TELEPORT.equals(tile.getType())) {
				Entity e = map.cycleEntityAt(targetX,targetY);
				PositionComponent pc = ((PositionComponent) ComponentMappers.bodyMapper.get(e));
				focusX = (int) pc.getX();
				focusY = (int) pc.getY();
			} else {
				focusX = targetX * 64 + 32;
				focusY = targetY * 64 + 32;
			}
			handEntity.removeAll();
			// A refused move waits on the 1.2 s timer instead of waiting for arrival.
			tutorialState = moved?TutorialState.WAIT_ARRIVE:TutorialState.WAIT_TIMER;
			waitElapsed = 0;
		}
		return moved;
	}

	@Override
	public final void resetSelection() {
		int area = Gdx.graphics.getWidth()*Gdx.graphics.getHeight();
		// The zoom scales inversely with the square root of the screen area. An area of 384000
		// gives 1, and 1600 by 960, four times that area, gives 0.5.
		float factor = (float) (Math.sqrt(384000)/Math.sqrt(area));
		game.playerData.setZoom(factor);
		super.resetSelection();
		// After the superclass reset, the tutorial goes back to reading commands.
		tutorialState = TutorialState.PROCESS_COMMANDS;
	}
	
	public final void showRestartButton() {
		Entity button = EntityBuilder.create().setVisible()
		.setRegionByName("gfx/gameplay.pack","button_restart")
		.setPosition(camera2.viewportWidth-24,0-32+8,-5)
		.setSize(44,44).setRotation(1)
		.setTarget(new SlideRestartButton(this))
		.setTimedFrames(new ResumeGameListener(this))
		.build();
		engine.addEntity(button);
	}

	@Override
	public final void pause() {
		// While a dialog is open, the dialog manages playerMoveSystem itself.
		if (!dialog.isActive()) {
			playerMoveSystem.setPaused(true);
		}
	}

	@SneakyThrows
	@Override
	public final void render(float deltaTime) {
		// The game world updates first, then the tutorial advances one step.
		super.render(deltaTime);

		switch (tutorialState) {
		case TutorialState.WAIT_TIMER:
			waitElapsed+=deltaTime;
			if (waitElapsed>1.2f) {
				tutorialState=TutorialState.PROCESS_COMMANDS;
			}
			break;
		case TutorialState.WAIT_ARRIVE:
			int x = ((int) ((PositionComponent) ComponentMappers.bodyMapper.get(playerEntity)).getX());
			int y = ((int) ((PositionComponent) ComponentMappers.bodyMapper.get(playerEntity)).getY());
			// An exact integer match is needed, so a player who stops one unit off keeps the state
			// in WAIT_ARRIVE.
			if (x==focusX && y==focusY) {
				tutorialState=TutorialState.PROCESS_COMMANDS;
			}
			break;
		case TutorialState.PROCESS_COMMANDS:
			// An empty queue leaves the state at PROCESS_COMMANDS with nothing further happening;
			// a command of any other type is popped and dropped.
			if (commands.size()>0) {
				JSONObject command = (JSONObject) commands.pop();
				String type = command.getString("type");
				if ("messagebox".equals(type)) {
					String key = command.getString("message");
					// TypewriterAction reads messageText once the dialog opens.
					messageText = game.getStrings().getBundle().getString(key);
					dialog.activate();
					tutorialState = TutorialState.MESSAGE;
				} else if ("click".equals(type)) {
					// The previous hand, which canMove only stripped, is removed from the engine
					// here, so at most one hand exists at a time.
					if (handEntity!=null) {
						handEntity.removeAll();
						engine.removeEntity(handEntity);
					}
					handEntity = EntityBuilder.create()
							.setSize(64, 64)
							.setRegionByName("gfx/gameplay.pack","hand")
							.setScale(1,1)
							.setPosition(0,0,100)
							.setTarget(new HandPulseScript(this))
					.build();
					engine.addEntity(handEntity);
					JSONObject target = command.getJSONObject("target");
					targetX = target.getInt("x");
					targetY = target.getInt("y");
					tutorialState=TutorialState.AWAIT_TAP;
				}
			}
			break;
		}
	}

	@Override
	public final void resume() {
	}

	@Override
	public final void show() {
		super.show();
		// Mirrors pause, so an open dialog keeps movement paused.
		if (!dialog.isActive()) {
			playerMoveSystem.setPaused(false);
		}
	}
}
