/*
 * Renders each positionFamily entity once per frame in sorted order, sharing one SpriteBatch,
 * ShapeRenderer and shader among a set of render steps. Each entity's ModeComponent names its
 * step, and while entities are processed the running step is deactivated and the next activated
 * only when their priorities differ, so consecutive entities with equal priority share one
 * activation. update clears the screen, applies the main camera and ends the last step.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.EntityListener;
import com.badlogic.ashley.systems.SortedIteratingSystem;
import com.badlogic.ashley.utils.ImmutableArray;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.renlano.a.component.ModeComponent;
import com.renlano.core.ComponentMappers;
import com.renlano.core.Families;
import com.renlano.core.SystemListener;

/**
 * Draws positionFamily entities in EntityOrderComparator order; each entity's ModeComponent picks its
 * render step.
 */
public class SpriteRenderSystem extends SortedIteratingSystem {
	// Rendering step variables
	private SystemListener emptyStep = new EmptyRenderStep(this);
	private SystemListener textStep = new TextRenderStep(this);
	private SystemListener spriteStep = new SpriteRenderStep(this);
	private SystemListener colorRectStep = new ColorRectRenderStep(this);
	private SystemListener tiledMapStep = new TiledMapRenderStep(this);
	private SystemListener barStep = new BarRenderStep(this);
	private SystemListener meshStep = new MeshRenderStep(this);
	private SystemListener shapeOutlineStep = new ShapeOutlineRenderStep(this);
	private SystemListener textureStep = new TextureRenderStep(this);

	private OrthographicCamera overlayCamera;
	/**
	 * activeState is the step currently activated; nextState holds the step of the entity being
	 * processed.
	 */
	private SystemListener activeState;
	private SystemListener nextState;
	/**
	 * Set once the overlay camera is applied, so the switch happens at most once per frame; update
	 * clears it.
	 */
	private boolean projectionDirty;

	/**
	 * Registered for positionFamily in addedToEngine and removed in removedFromEngine.
	 */
	private EntityListener entityListener = new RenderEntityListener(this);

	// Rendering fields
	OrthographicCamera camera;
	SpriteBatch spriteBatch;
	final ShapeRenderer shapeRenderer;
	ShaderProgram shader;

	// Constructor
	public SpriteRenderSystem(OrthographicCamera camera) {
		// Entities are processed in the order EntityOrderComparator gives, which decides both draw
		// order and where the overlay switch falls.
		super(Families.positionFamily, new EntityOrderComparator());

		this.camera = camera;
		this.spriteBatch = new SpriteBatch();
		// Both renderers start with the camera's current matrix; update reapplies it every frame
		// after camera.update().
		spriteBatch.setProjectionMatrix(camera.combined);

		this.shapeRenderer = new ShapeRenderer();
		shapeRenderer.setProjectionMatrix(camera.combined);

		// The vertex shader multiplies by u_projTrans and a separate u_meshTrans, so a per-mesh
		// transform can sit on top of the projection; the fragment shader only samples u_texture.
		ShaderProgram program = new ShaderProgram("attribute vec4 a_position;\n" + "attribute vec2 a_texCoord0;\n"
				+ "uniform mat4 u_projTrans;\n" + "uniform mat4 u_meshTrans;\n" + "varying vec2 v_texCoords;\n\n"
				+ "void main()\n" + "{\n" + "   v_texCoords = a_texCoord0;\n"
				+ "   gl_Position =  u_projTrans * u_meshTrans * a_position;\n" + "}\n",
				"#ifdef GL_ES\n" + "#define LOWP lowp\n" + "precision mediump float;\n" + "#else\n" + "#define LOWP \n"
						+ "#endif\n" + "varying vec2 v_texCoords;\n" + "uniform sampler2D u_texture;\n" + "void main()\n"
						+ "{\n" + "  gl_FragColor = texture2D(u_texture, v_texCoords);\n" + "}");

		// A failed compile throws from the constructor with the GL log, so the system is never
		// built without a compiled shader.
		if (!program.isCompiled())
			throw new IllegalArgumentException("Error compiling shader: " + program.getLog());

		this.shader = program;
	}

	// Rendering methods
	public static void clearState(Entity e) {
		// Without a ModeComponent processEntity skips the entity, so this stops it being drawn.
		e.remove(ModeComponent.class);
	}

	/**
	 * The first matching component wins, marker2Mapper first. An entity with none of them gets no
	 * ModeComponent and is not drawn.
	 */
	public final void assignState(Entity e) {
		if (ComponentMappers.marker2Mapper.get(e) != null) {
			e.add(new ModeComponent(meshStep));
		} else if (ComponentMappers.spriteMapper.get(e) != null) {
			e.add(new ModeComponent(spriteStep));
		} else if (ComponentMappers.renderMapper.get(e) != null) {
			e.add(new ModeComponent(shapeOutlineStep));
		} else if (ComponentMappers.markerMapper.get(e) != null) {
			e.add(new ModeComponent(colorRectStep));
		} else if (ComponentMappers.labelMapper.get(e) != null) {
			e.add(new ModeComponent(textStep));
		} else if (ComponentMappers.colorMapper.get(e) != null) {
			e.add(new ModeComponent(barStep));
		} else if (ComponentMappers.mapRendererMapper.get(e) != null) {
			e.add(new ModeComponent(tiledMapStep));
		} else if (ComponentMappers.tiledDrawableMapper.get(e) != null) {
			e.add(new ModeComponent(textureStep));
		}
	}

	/**
	 * Without an overlay camera the overlay switch in processEntity never happens.
	 */
	public final void setOverlayCamera(OrthographicCamera overlayCamera) {
		this.overlayCamera = overlayCamera;
	}

	@Override
	public void addedToEngine(Engine engine) {
		super.addedToEngine(engine);

		// Listen for entities of the rendered family
		engine.addEntityListener(Families.positionFamily, entityListener);

		// Assign rendering states to entities already present
		ImmutableArray<Entity> entities = engine.getEntitiesFor(Families.positionFamily);
		// Entities already in the engine do not trigger the new listener, so they are given a step
		// here.
		for (int i = 0; i < entities.size(); i++) {
			assignState(entities.get(i));
		}
	}

	/**
	 * Only the field changes; the new camera's matrix reaches the renderers at the next update.
	 */
	public final void setCamera(OrthographicCamera camera) {
		this.camera = camera;
	}

	@Override
	protected void processEntity(Entity entity, float deltaTime) {
		// The first entity with an IdleComponent switches both renderers to the overlay
		// camera for the rest of the frame. The active step is stopped and started again around
		// the switch.
		if (!projectionDirty && ComponentMappers.idleMapper.get(entity) != null && overlayCamera != null) {
			overlayCamera.update();
			// Switch to the overlay camera
			spriteBatch.setProjectionMatrix(overlayCamera.combined);
			shapeRenderer.setProjectionMatrix(overlayCamera.combined);

			projectionDirty = true;
			activeState.onDeactivate();
			activeState.onActivate();
		}

		ModeComponent mode = ComponentMappers.modeMapper.get(entity);
		if (mode != null) {
			this.nextState = mode.getState();

			// Steps are compared by priority, not identity; two different steps of equal priority
			// are swapped without either being deactivated or activated.
			if (activeState.getPriority() != this.nextState.getPriority()) {
				activeState.onDeactivate();
				this.nextState.onActivate();
			}

			// The entity reaches its step through onEntityAdded on every frame, not only when
			// first added.
			nextState.onEntityAdded(entity);
			activeState = nextState;
		}
	}

	@Override
	public void removedFromEngine(Engine engine) {
		super.removedFromEngine(engine);
		// Unregisters the listener added in addedToEngine.
		engine.removeEntityListener(entityListener);
	}

	@Override
	public void update(float deltaTime) {
		// Cleared each frame so the overlay switch can fire again.
		projectionDirty = false;

		// Clear the screen to black
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Reapplying the main camera every frame undoes any overlay projection left from the
		// previous frame.
		camera.update();
		spriteBatch.setProjectionMatrix(camera.combined);
		shapeRenderer.setProjectionMatrix(camera.combined);

		// The empty step gives the first entity a priority to compare against; the closing
		// onDeactivate ends whichever step ran last.
		activeState = emptyStep;

		super.update(deltaTime);

		activeState.onDeactivate();
	}
}
