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

/**
 * Mappers read one component type each; get() returns null when an entity lacks that component.
 */
public final class ComponentMappers {
	public static final ComponentMapper<IndexComponent> tagMapper;
	public static final ComponentMapper<IntervalTimer> transformMapper;
	public static final ComponentMapper<PositionComponent> bodyMapper;
	public static final ComponentMapper<ColorComponent> velocityMapper;
	public static final ComponentMapper<OffsetComponent> healthMapper;
	public static final ComponentMapper<TagComponent> stateMapper;
	public static final ComponentMapper<SpriteComponent> timerMapper;
	public static final ComponentMapper<FloatComponent> spriteMapper;
	public static final ComponentMapper<SizeComponent> animationMapper;
	public static final ComponentMapper<ScriptComponent> cameraMapper;
	public static final ComponentMapper<ActionComponent> ownerMapper;
	public static final ComponentMapper<ColorsComponent> inputMapper;
	public static final ComponentMapper<EntityListComponent> soundMapper;
	public static final ComponentMapper<MarkerComponent> weaponMapper;
	public static final ComponentMapper<RenderComponent> lifeMapper;
	public static final ComponentMapper<AnimationComponent> scoreMapper;
	public static final ComponentMapper<FrameAnimationComponent> enemyMapper;
	public static final ComponentMapper<PhysicsComponent> targetMapper;
	public static final ComponentMapper<LabelComponent> particleMapper;
	public static final ComponentMapper<MarkerComponent2> lootMapper;
	public static final ComponentMapper<MapRendererComponent> mapMapper;
	public static final ComponentMapper<ModeComponent> pathMapper;
	public static final ComponentMapper<IdleComponent> collisionMapper;
	public static final ComponentMapper<JackAnimator> playerMapper;
	public static final ComponentMapper<TileMap> ammoMapper;
	public static final ComponentMapper<TargetComponent> lightMapper;
	public static final ComponentMapper<EnabledComponent> bulletMapper;
	public static final ComponentMapper<ObjectComponent> shieldMapper;
	public static final ComponentMapper<KeyComponent> resourceMapper;
	public static final ComponentMapper<TiledDrawableComponent> dialogMapper;
	public static final ComponentMapper<StateComponent> triggerMapper;
	public static final ComponentMapper<TimerComponent> aiMapper;
	public static final ComponentMapper<CycleTimerComponent> slotMapper;
	public static final ComponentMapper<RenderHostComponent> sizeMapper;

	static {
		// getFor needs only the class, so these run at class load without an engine. Each mapper
		// reads the class given here, not the type its field name suggests, e.g. tagMapper reads
		// IndexComponent and healthMapper reads OffsetComponent.
		tagMapper = ComponentMapper.getFor(IndexComponent.class);
		transformMapper = ComponentMapper.getFor(IntervalTimer.class);
		bodyMapper = ComponentMapper.getFor(PositionComponent.class);
		velocityMapper = ComponentMapper.getFor(ColorComponent.class);
		healthMapper = ComponentMapper.getFor(OffsetComponent.class);
		stateMapper = ComponentMapper.getFor(TagComponent.class);
		timerMapper = ComponentMapper.getFor(SpriteComponent.class);
		spriteMapper = ComponentMapper.getFor(FloatComponent.class);
		animationMapper = ComponentMapper.getFor(SizeComponent.class);
		cameraMapper = ComponentMapper.getFor(ScriptComponent.class);
		ownerMapper = ComponentMapper.getFor(ActionComponent.class);
		inputMapper = ComponentMapper.getFor(ColorsComponent.class);
		soundMapper = ComponentMapper.getFor(EntityListComponent.class);
		weaponMapper = ComponentMapper.getFor(MarkerComponent.class);
		lifeMapper = ComponentMapper.getFor(RenderComponent.class);
		scoreMapper = ComponentMapper.getFor(AnimationComponent.class);
		enemyMapper = ComponentMapper.getFor(FrameAnimationComponent.class);
		// targetMapper reads PhysicsComponent; TargetComponent is read through lightMapper.
		targetMapper = ComponentMapper.getFor(PhysicsComponent.class);
		particleMapper = ComponentMapper.getFor(LabelComponent.class);
		lootMapper = ComponentMapper.getFor(MarkerComponent2.class);
		mapMapper = ComponentMapper.getFor(MapRendererComponent.class);
		pathMapper = ComponentMapper.getFor(ModeComponent.class);
		collisionMapper = ComponentMapper.getFor(IdleComponent.class);
		// playerMapper reads JackAnimator, the type Families.playerFamily matches.
		playerMapper = ComponentMapper.getFor(JackAnimator.class);
		ComponentMapper.getFor(MapRendererComponent.class);
		ammoMapper = ComponentMapper.getFor(TileMap.class);
		// lightMapper reads TargetComponent; StateComponent, which Families.pikeFamily matches,
		// is read through triggerMapper.
		lightMapper = ComponentMapper.getFor(TargetComponent.class);
		bulletMapper = ComponentMapper.getFor(EnabledComponent.class);
		shieldMapper = ComponentMapper.getFor(ObjectComponent.class);
		resourceMapper = ComponentMapper.getFor(KeyComponent.class);
		dialogMapper = ComponentMapper.getFor(TiledDrawableComponent.class);
		triggerMapper = ComponentMapper.getFor(StateComponent.class);
		aiMapper = ComponentMapper.getFor(TimerComponent.class);
		slotMapper = ComponentMapper.getFor(CycleTimerComponent.class);
		sizeMapper = ComponentMapper.getFor(RenderHostComponent.class);
	}
}
