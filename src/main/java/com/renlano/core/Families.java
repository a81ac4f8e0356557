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
 * Shared entity filters built once at class load. Field names do not follow the component types
 * they match.
 */
public final class Families {
	public static final Family targetFamily;
	public static final Family movableFamily;
	public static final Family physicalFamily;
	public static final Family solidFamily;
    public static final Family spawnableFamily;
    public static final Family breakableFamily;

	static {
		// These assignments come before the field declarations below; Java allows plain assignment
		// to them here, but reading them here would not compile. one() matches an entity holding
		// any listed component; all() needs every listed one.
		targetFamily = Family.one(JackAnimator.class, TargetComponent.class).get();
		movableFamily = Family.all(IndexComponent.class).get();
		physicalFamily = Family.all(IntervalTimer.class).get();
		Family.all(PositionComponent.class, LabelComponent.class).get();
		Family.all(PositionComponent.class, BlankComponent.class).get();
		solidFamily = Family.one(AnimationComponent.class).get();
		spawnableFamily = Family.one(FrameAnimationComponent.class).get();
		breakableFamily = Family.one(PhysicsComponent.class).get();
		Family.all(PositionComponent.class, ScriptComponent.class).get();
		emitterFamily = Family.one(ScriptComponent.class).get();
		aiFamily = Family.one(PositionComponent.class).get();
		pickupFamily = Family.one(JackAnimator.class).get();
		damageableFamily = Family.one(MapRendererComponent.class).get();
		controlledFamily = Family.one(TileMap.class).get();
		renderedFamily = Family.one(TargetComponent.class).get();
		lightFamily = Family.one(StateComponent.class).get();
		triggerFamily = Family.one(EnabledComponent.class).get();
		textFamily = Family.one(ObjectComponent.class).get();
		// Matches entities holding either timer component.
		projectileFamily = Family.one(TimerComponent.class, CycleTimerComponent.class).get();
		scriptedFamily = Family.one(RenderHostComponent.class).get();
		// tileFamily is the only all() family that is stored, and it needs ActionComponent.
		tileFamily = Family.all(ActionComponent.class).get();
	}

    public static final Family emitterFamily;
    public static final Family aiFamily;
    public static final Family pickupFamily;
    public static final Family damageableFamily;
    public static final Family controlledFamily;
    public static final Family renderedFamily;
    public static final Family lightFamily;
    public static final Family triggerFamily;
    public static final Family textFamily;
    public static final Family projectileFamily;
    public static final Family scriptedFamily;
    public static final Family tileFamily;
}
