/*
 * Opens the tutorial message box. Activating it removes the screen's world systems, pauses player
 * movement and builds a panel, a text label and a play button. Timed actions chain them in order:
 * the panel grows, then the text types out, then the button scales in. Deactivation adds the same
 * systems back and unpauses movement.
 */
package com.renlano.tutorial;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.PositionComponent;
import com.renlano.a.component.TimedAction;
import com.renlano.core.ComponentMappers;
import com.renlano.core.EntityBuilder;
import com.renlano.core.ToggleEntitySystem;
import com.renlano.screens.ScreenState;

import java.util.LinkedList;

final class DialogScene extends ToggleEntitySystem {
	private EntityBuilder factory = EntityBuilder.create();
	/**
	 * Set by the typewriter or by the first button tap, and reset on each opening so that every
	 * message types afresh.
	 */
	boolean finished = false;
	final TutorialScreen screen;
	final TimedAction fadeInAction;
	private TimedAction buttonFadeAction;
	final TimedAction typewriterAction;
	
	DialogScene(TutorialScreen screen, Engine engine) {
		super(engine);
		this.screen = screen;
		fadeInAction = new FadeInAction(this, 0);
		typewriterAction = new TypewriterAction(this, 0);
		buttonFadeAction = new ButtonFadeAction(this, 0);
	}
	
	@Override
	protected final Entity[] createEntities() {
		screen.engine.addSystem(screen.defaultView);
		finished = false;
		// The same six systems are added back in onDeactivated, so the two lists must stay in
		// step.
		screen.removeSystems(screen.viewportSystem,screen.moveSystem,screen.behaviourSystem,screen.arrowSpawnSystem,screen.scrollingSystem,screen.animationSystem);
		screen.playerMoveSystem.setPaused(true);
		screen.state = ScreenState.DIALOG;
		LinkedList list = new LinkedList();
		float buttonSize = screen.camera2.viewportWidth/9;
		float pos = 0;
		// The box goes to the half of the screen the player is not in.
		if (((PositionComponent) ComponentMappers.bodyMapper.get(screen.playerEntity)).getY()>screen.camera.position.y) {
			pos = 0;
		} else {
			pos=screen.camera2.viewportHeight/2;
		}

		// The panel starts at scale 0 and buttonFadeAction grows it, while its TriggerFadeListener
		// resumes the button's fade-in when it fires.
		list.add(factory
			.setLoop().setVisible()
			.setPosition(screen.camera2.viewportWidth/2, pos-screen.camera2.viewportHeight*3/4, -502)
			.setSize(screen.camera2.viewportWidth-32,screen.camera2.viewportHeight/2-32)
			.setColors(TutorialScreen.PANEL_COLOR, TutorialScreen.PANEL_COLOR, TutorialScreen.PANEL_COLOR, TutorialScreen.PANEL_COLOR)
			.setScale(0, 0)
			.setTarget(buttonFadeAction)
			.setTimedFrames(new TriggerFadeListener(this))
		.build());
		
		list.add(factory
				.setVisible()
				.setLabel(screen.font, "", 1f, false)
				.setPosition(32, pos-screen.camera2.viewportHeight/2-32, -503)
				.setTarget(typewriterAction)
		.build());

		// The button gets CloseDialogListener with the live list, so a later close also reaches
		// this entity, which is added to the list right after build.
		list.add(factory
				.setVisible()
				.setRegionByName("gfx/gameplay.pack", "button_play")
				.setPosition(screen.camera2.viewportWidth-(buttonSize/3+16), pos-screen.camera2.viewportHeight+(buttonSize/3+16), -504)
				.setSize(buttonSize,buttonSize)
				.setScale(0, 0)
				.setTarget(fadeInAction)
				.setTimedFrames(new CloseDialogListener(this,list))
		.build());
		
		// Only the panel animation starts running; the typewriter and the button fade-in wait for
		// the actions that resume them.
		fadeInAction.setRunning(false);
		typewriterAction.setRunning(false);
		buttonFadeAction.setRunning(true);
		return (Entity[]) list.toArray(new Entity[list.size()]);
	}

	@Override
	protected final void onDeactivated() {
		screen.engine.removeSystem(screen.defaultView);
		screen.addSystems(screen.viewportSystem,screen.moveSystem,screen.behaviourSystem,screen.arrowSpawnSystem,screen.scrollingSystem,screen.animationSystem);
		screen.playerMoveSystem.setPaused(false);
	}
}
