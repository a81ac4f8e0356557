/*
 * Holds one shared Ashley ComponentMapper per component type, all created in the static block on
 * first use of the class. Systems read components with mapper.get(entity) instead of a lookup by
 * class. get returns null when the entity lacks that component. The filters in Families show where
 * a read is sure to find its component and where a null check is needed.
 */
package com.renlano.core;

import com.badlogic.ashley.core.ComponentMapper;
import com.renlano.a.component.ActionComponent;
import com.renlano.a.component.AnimationComponent;
import com.renlano.a.component.ColorComponent;
import com.renlano.a.component.ColorsComponent;
import com.renlano.a.component.CycleTimerComponent;
import com.renlano.a.component.EntityListComponent;
import com.renlano.a.component.EnabledComponent;
import com.renlano.a.component.FloatComponent;
import com.renlano.a.component.FrameAnimationComponent;
import com.renlano.a.component.IdleComponent;
import com.renlano.a.component.IndexComponent;
import com.renlano.a.component.IntervalTimer;
import com.renlano.a.component.JackAnimator;
import com.renlano.a.component.KeyComponent;
import com.renlano.a.component.LabelComponent;
import com.renlano.a.component.MapRendererComponent;
import com.renlano.a.component.MarkerComponent;
import com.renlano.a.component.MarkerComponent2;
import com.renlano.a.component.ModeComponent;
import com.renlano.a.component.ObjectComponent;
import com.renlano.a.component.OffsetComponent;
import com.renlano.a.component.PhysicsComponent;
import com.renlano.a.component.PositionComponent;
import com.renlano.a.component.RenderComponent;
import com.renlano.a.component.RenderHostComponent;
import com.renlano.a.component.ScriptComponent;
import com.renlano.a.component.SizeComponent;
import com.renlano.a.component.SpriteComponent;
import com.renlano.a.component.StateComponent;
import com.renlano.a.component.TagComponent;
import com.renlano.a.component.TargetComponent;
import com.renlano.a.component.TileMap;
import com.renlano.a.component.TiledDrawableComponent;
import com.renlano.a.component.TimerComponent;

public final class ComponentMappers {
	/**
	 * For entities in Families.movableFamily, which requires IndexComponent, get returns a
	 * non-null value.
	 */
	public static final ComponentMapper<IndexComponent> indexMapper;
	/**
	 * Matches Families.arrowSpawnerFamily, which requires IntervalTimer.
	 */
	public static final ComponentMapper<IntervalTimer> intervalTimerMapper;
	/**
	 * Reads PositionComponent, despite the name. Families.positionFamily selects the entities for
	 * which this returns a value.
	 */
	public static final ComponentMapper<PositionComponent> bodyMapper;
	/**
	 * No filter in Families is built on the color, offset, tag, sprite, float or size types. For
	 * these mappers, get may return null for any entity.
	 */
	public static final ComponentMapper<ColorComponent> colorMapper;
	public static final ComponentMapper<OffsetComponent> offsetMapper;
	public static final ComponentMapper<TagComponent> tagMapper;
	public static final ComponentMapper<SpriteComponent> spriteMapper;
	public static final ComponentMapper<FloatComponent> floatMapper;
	public static final ComponentMapper<SizeComponent> sizeMapper;
	/**
	 * Non-null for entities from Families.scriptFamily.
	 */
	public static final ComponentMapper<ScriptComponent> scriptMapper;
	/**
	 * Non-null for entities from Families.tileFamily, the only filter in Families on
	 * ActionComponent.
	 */
	public static final ComponentMapper<ActionComponent> actionMapper;
	/**
	 * The colors, entity-list, marker and render types have no filter in Families, so check get
	 * for null.
	 */
	public static final ComponentMapper<ColorsComponent> colorsMapper;
	public static final ComponentMapper<EntityListComponent> entityListMapper;
	public static final ComponentMapper<MarkerComponent> markerMapper;
	public static final ComponentMapper<RenderComponent> renderMapper;
	/**
	 * Families.animationFamily and frameAnimationFamily select the entities for this mapper and
	 * the next one.
	 */
	public static final ComponentMapper<AnimationComponent> animationMapper;
	public static final ComponentMapper<FrameAnimationComponent> frameAnimationMapper;
	/**
	 * Matches Families.physicsFamily.
	 */
	public static final ComponentMapper<PhysicsComponent> physicsMapper;
	/**
	 * LabelComponent, MarkerComponent2, ModeComponent and IdleComponent have no named filter in
	 * Families, so null-check get on these mappers.
	 */
	public static final ComponentMapper<LabelComponent> labelMapper;
	public static final ComponentMapper<MarkerComponent2> marker2Mapper;
	/**
	 * Non-null for entities from Families.mapRendererFamily.
	 */
	public static final ComponentMapper<MapRendererComponent> mapRendererMapper;
	public static final ComponentMapper<ModeComponent> modeMapper;
	public static final ComponentMapper<IdleComponent> idleMapper;
	/**
	 * For entities in Families.targetFamily this can return null, because that filter also accepts
	 * an entity that has only TargetComponent.
	 */
	public static final ComponentMapper<JackAnimator> playerMapper;
	/**
	 * Matches Families.tileMapFamily.
	 */
	public static final ComponentMapper<TileMap> tileMapMapper;
	/**
	 * Non-null for enemyFamily entities. targetFamily, however, also admits entities that have
	 * only JackAnimator, and for those this returns null.
	 */
	public static final ComponentMapper<TargetComponent> targetMapper;
	/**
	 * Matches Families.cursorFamily; the next mapper matches objectFamily.
	 */
	public static final ComponentMapper<EnabledComponent> enabledMapper;
	public static final ComponentMapper<ObjectComponent> objectMapper;
	/**
	 * Neither KeyComponent nor TiledDrawableComponent has a filter in Families.
	 */
	public static final ComponentMapper<KeyComponent> keyMapper;
	public static final ComponentMapper<TiledDrawableComponent> tiledDrawableMapper;
	/**
	 * Non-null for entities from Families.pikeFamily.
	 */
	public static final ComponentMapper<StateComponent> stateMapper;
	/**
	 * switchFamily accepts an entity with either TimerComponent or CycleTimerComponent. For its
	 * members, this mapper or the next one may return null: an entity with only a
	 * CycleTimerComponent gets null here.
	 */
	public static final ComponentMapper<TimerComponent> timerMapper;
	public static final ComponentMapper<CycleTimerComponent> cycleTimerMapper;
	/**
	 * Matches Families.renderHostFamily.
	 */
	public static final ComponentMapper<RenderHostComponent> renderHostMapper;

	static {
		// getFor needs only the class, so these run at class load without an engine.
		indexMapper = ComponentMapper.getFor(IndexComponent.class);
		intervalTimerMapper = ComponentMapper.getFor(IntervalTimer.class);
		bodyMapper = ComponentMapper.getFor(PositionComponent.class);
		colorMapper = ComponentMapper.getFor(ColorComponent.class);
		offsetMapper = ComponentMapper.getFor(OffsetComponent.class);
		tagMapper = ComponentMapper.getFor(TagComponent.class);
		spriteMapper = ComponentMapper.getFor(SpriteComponent.class);
		floatMapper = ComponentMapper.getFor(FloatComponent.class);
		sizeMapper = ComponentMapper.getFor(SizeComponent.class);
		scriptMapper = ComponentMapper.getFor(ScriptComponent.class);
		actionMapper = ComponentMapper.getFor(ActionComponent.class);
		colorsMapper = ComponentMapper.getFor(ColorsComponent.class);
		entityListMapper = ComponentMapper.getFor(EntityListComponent.class);
		markerMapper = ComponentMapper.getFor(MarkerComponent.class);
		renderMapper = ComponentMapper.getFor(RenderComponent.class);
		animationMapper = ComponentMapper.getFor(AnimationComponent.class);
		frameAnimationMapper = ComponentMapper.getFor(FrameAnimationComponent.class);
		physicsMapper = ComponentMapper.getFor(PhysicsComponent.class);
		labelMapper = ComponentMapper.getFor(LabelComponent.class);
		marker2Mapper = ComponentMapper.getFor(MarkerComponent2.class);
		mapRendererMapper = ComponentMapper.getFor(MapRendererComponent.class);
		modeMapper = ComponentMapper.getFor(ModeComponent.class);
		idleMapper = ComponentMapper.getFor(IdleComponent.class);
		// playerMapper reads JackAnimator, the type Families.playerFamily matches.
		playerMapper = ComponentMapper.getFor(JackAnimator.class);
		ComponentMapper.getFor(MapRendererComponent.class);
		tileMapMapper = ComponentMapper.getFor(TileMap.class);
		targetMapper = ComponentMapper.getFor(TargetComponent.class);
		enabledMapper = ComponentMapper.getFor(EnabledComponent.class);
		objectMapper = ComponentMapper.getFor(ObjectComponent.class);
		keyMapper = ComponentMapper.getFor(KeyComponent.class);
		tiledDrawableMapper = ComponentMapper.getFor(TiledDrawableComponent.class);
		stateMapper = ComponentMapper.getFor(StateComponent.class);
		timerMapper = ComponentMapper.getFor(TimerComponent.class);
		cycleTimerMapper = ComponentMapper.getFor(CycleTimerComponent.class);
		renderHostMapper = ComponentMapper.getFor(RenderHostComponent.class);
	}
}
