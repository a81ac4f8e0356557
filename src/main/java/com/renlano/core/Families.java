/*
 * Builds shared Ashley entity filters in one static block that runs on first use of the class.
 * Family.all matches entities that carry every listed component, and Family.one matches those that
 * carry at least one. get() turns the builder into the Family, and Ashley returns the same
 * instance for identical definitions. Each filter's types line up with a mapper in
 * ComponentMappers.
 */
package com.renlano.core;

import com.badlogic.ashley.core.Family;
import com.renlano.a.component.AnimationComponent;
import com.renlano.a.component.ActionComponent;
import com.renlano.a.component.BlankComponent;
import com.renlano.a.component.CycleTimerComponent;
import com.renlano.a.component.EnabledComponent;
import com.renlano.a.component.FrameAnimationComponent;
import com.renlano.a.component.IndexComponent;
import com.renlano.a.component.IntervalTimer;
import com.renlano.a.component.JackAnimator;
import com.renlano.a.component.LabelComponent;
import com.renlano.a.component.MapRendererComponent;
import com.renlano.a.component.ObjectComponent;
import com.renlano.a.component.PhysicsComponent;
import com.renlano.a.component.PositionComponent;
import com.renlano.a.component.RenderHostComponent;
import com.renlano.a.component.ScriptComponent;
import com.renlano.a.component.StateComponent;
import com.renlano.a.component.TargetComponent;
import com.renlano.a.component.TileMap;
import com.renlano.a.component.TimerComponent;

/**
 * Shared entity filters built once at class load, each named by the entities it matches.
 */
public final class Families {
	public static final Family targetFamily;
	public static final Family movableFamily;
	public static final Family arrowSpawnerFamily;
	public static final Family animationFamily;
    public static final Family frameAnimationFamily;
    public static final Family physicsFamily;

	static {
		// Because one() takes two types here, an entity qualifies with JackAnimator alone,
		// TargetComponent alone, or both. Systems over this filter must handle either component
		// being absent.
		targetFamily = Family.one(JackAnimator.class, TargetComponent.class).get();
		movableFamily = Family.all(IndexComponent.class).get();
		arrowSpawnerFamily = Family.all(IntervalTimer.class).get();
		Family.all(PositionComponent.class, LabelComponent.class).get();
		Family.all(PositionComponent.class, BlankComponent.class).get();
		// With a single type, one() selects the same entities that all() would.
		animationFamily = Family.one(AnimationComponent.class).get();
		frameAnimationFamily = Family.one(FrameAnimationComponent.class).get();
		physicsFamily = Family.one(PhysicsComponent.class).get();
		Family.all(PositionComponent.class, ScriptComponent.class).get();
		scriptFamily = Family.one(ScriptComponent.class).get();
		positionFamily = Family.one(PositionComponent.class).get();
		playerFamily = Family.one(JackAnimator.class).get();
		mapRendererFamily = Family.one(MapRendererComponent.class).get();
		tileMapFamily = Family.one(TileMap.class).get();
		enemyFamily = Family.one(TargetComponent.class).get();
		pikeFamily = Family.one(StateComponent.class).get();
		cursorFamily = Family.one(EnabledComponent.class).get();
		objectFamily = Family.one(ObjectComponent.class).get();
		// An entity with only a CycleTimerComponent is a member, so timerMapper.get returns null
		// for it.
		switchFamily = Family.one(TimerComponent.class, CycleTimerComponent.class).get();
		renderHostFamily = Family.one(RenderHostComponent.class).get();
		// tileFamily needs ActionComponent.
		tileFamily = Family.all(ActionComponent.class).get();
	}

    /**
     * These fields are assigned in the static block above although declared here. Java allows a
     * blank static final to be assigned by simple name before its declaration. Adding an
     * initializer here would be a second assignment and would not compile.
     */
    public static final Family scriptFamily;
    public static final Family positionFamily;
    public static final Family playerFamily;
    public static final Family mapRendererFamily;
    public static final Family tileMapFamily;
    public static final Family enemyFamily;
    public static final Family pikeFamily;
    public static final Family cursorFamily;
    public static final Family objectFamily;
    public static final Family switchFamily;
    public static final Family renderHostFamily;
    public static final Family tileFamily;
}
