/*
 * Gathers the components for one Ashley entity in a map keyed by component class. Each setter
 * fetches its component through componentOf, which creates the component with its no-argument
 * constructor when missing, writes the given values into it and returns the builder for chaining;
 * setPikeState alone returns nothing. Setters that reach the same class, such as setPosition and
 * setZ or setLabel and setLabelTinted, share one instance, so later calls overwrite earlier
 * values. Marker setters only make sure a default component exists.
 */
package com.renlano.core;

import com.badlogic.ashley.core.Component;
import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.renlano.a.component.ActionComponent;
import com.renlano.a.component.ActionHandler;
import com.renlano.a.component.AnimationComponent;
import com.renlano.a.component.ClipTimeline;
import com.renlano.a.component.ColorsComponent;
import com.renlano.a.component.CycleTimerComponent;
import com.renlano.a.component.Direction;
import com.renlano.a.component.DirectionCodes;
import com.renlano.a.component.EnabledComponent;
import com.renlano.a.component.EntityListComponent;
import com.renlano.a.component.EntityScript;
import com.renlano.a.component.EntityUpdater;
import com.renlano.a.component.FloatComponent;
import com.renlano.a.component.FrameAnimationComponent;
import com.renlano.a.component.IdleComponent;
import com.renlano.a.component.IndexComponent;
import com.renlano.a.component.IntervalTimer;
import com.renlano.a.component.JackAnimator;
import com.renlano.a.component.LabelComponent;
import com.renlano.a.component.MapLoader;
import com.renlano.a.component.MarkerComponent;
import com.renlano.a.component.ObjectComponent;
import com.renlano.a.component.ObjectType;
import com.renlano.a.component.OffsetComponent;
import com.renlano.a.component.PatrolMode;
import com.renlano.a.component.PhysicsComponent;
import com.renlano.a.component.PositionComponent;
import com.renlano.a.component.PositionListener;
import com.renlano.a.component.RenderComponent;
import com.renlano.a.component.RenderHostComponent;
import com.renlano.a.component.ScriptComponent;
import com.renlano.a.component.ShapeDrawer;
import com.renlano.a.component.SizeComponent;
import com.renlano.a.component.SpriteComponent;
import com.renlano.a.component.StateComponent;
import com.renlano.a.component.TimedState;
import com.renlano.a.component.SwitchState;
import com.renlano.a.component.TargetComponent;
import com.renlano.a.component.TiledDrawableComponent;
import com.renlano.a.component.TimerComponent;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Builder for Ashley entities. Each component type is created on first use and reused by later calls on the
 * same builder; {@link #build()} adds all collected components to a new Entity and clears the builder.
 */
public final class EntityBuilder {
    /**
     * Keys are component classes and values are their single instance for the entity being built,
     * so there is at most one component per class.
     */
    private Map components;

    /**
     * Private; instances come from create().
     */
    private EntityBuilder() {
        components = new HashMap();
    }

    /**
     * Looks up the instance for a class and creates it with newInstance() on first request; a
     * class without an accessible no-argument constructor makes this throw a RuntimeException that
     * wraps the reflection error.
     */
    private Component componentOf(Class<? extends Component> type) {
        try {
        	if (!components.containsKey(type)) components.put(type, type.newInstance());
            return (Component) components.get(type);
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static EntityBuilder create() {
        return new EntityBuilder();
    }

    /**
     * The value goes to FloatComponent.setValue; no other setter here uses that component.
     */
    public final EntityBuilder setRotation(float rotation) {
        ((FloatComponent) componentOf(FloatComponent.class)).setValue(rotation);
        return this;
    }

    /**
     * x and y go to OffsetComponent; setScale is the call that fills SizeComponent.
     */
    public final EntityBuilder setSize(float x, float y) {
    	((OffsetComponent) componentOf(OffsetComponent.class)).setOffset(x, y);
    	return this;
    }
    
    /**
     * All three values go to PositionComponent.setPosition; setZ writes into the same
     * component instance.
     */
    public final EntityBuilder setPosition(float x, float y, float z) {
        ((PositionComponent) componentOf(PositionComponent.class)).setPosition(x, y, z);
        return this;
    }

    public final EntityBuilder setIndex(int index) {
        ((IndexComponent) componentOf(IndexComponent.class)).setIndex(index);
        return this;
    }

    /**
     * Sets the region on the one SpriteComponent that setRegionByName, setRegionIndexed and
     * clearRegion also reach.
     */
    public final EntityBuilder setRegion(TextureRegion region) {
        ((SpriteComponent) componentOf(SpriteComponent.class)).setRegion(region);
        return this;
    }
    
    public final EntityBuilder setPinchListener(MapLoader listener) {
        ((RenderHostComponent) componentOf(RenderHostComponent.class)).setListener(listener);
        return this;
    }

    /**
     * Stores the given instance directly under JackAnimator.class, replacing any earlier one,
     * without going through componentOf.
     */
    public final EntityBuilder putComponent(JackAnimator jack) {
        components.put(JackAnimator.class, jack);
        return this;
    }

    public final EntityBuilder setBounds(ActionHandler bounds) {
        ((ActionComponent) componentOf(ActionComponent.class)).setHandler(bounds);
        return this;
    }

    public final EntityBuilder setShapeDrawer(ShapeDrawer drawer) {
        ((RenderComponent) componentOf(RenderComponent.class)).setDrawer(drawer);
        return this;
    }

    /**
     * Assigns the public script field directly instead of calling a setter.
     */
    public final EntityBuilder setTarget(EntityScript target) {
        ((ScriptComponent) componentOf(ScriptComponent.class)).script = target;
        return this;
    }

    /**
     * The values go into TargetComponent through a chain of setters: direction, then kind, then
     * name.
     */
    public final EntityBuilder setPatrol(Direction direction, String name, PatrolMode kind) {
        ((TargetComponent) componentOf(TargetComponent.class)).setDirection(direction).setKind(kind).setName(name);
        return this;
    }

    public final EntityBuilder setDragListener(PositionListener listener) {
        ((PhysicsComponent) componentOf(PhysicsComponent.class)).setListener(listener);
        return this;
    }

    public final EntityBuilder setFrames(EntityUpdater updater, int... frames) {
    	FrameAnimationComponent animation = (FrameAnimationComponent) componentOf(FrameAnimationComponent.class);
        animation.setFrames(frames);
        animation.setUpdater(updater);
        return this;
    }

    /**
     * The boxed Integer index goes to setCount as given, and the type is set after it.
     */
    public final EntityBuilder setObject(ObjectType type, Integer index) {
        ((ObjectComponent) componentOf(ObjectComponent.class)).setCount(index).setType(type);
        return this;
    }

    /**
     * DirectionCodes.toCode turns the direction string into a numeric code, which is stored as the
     * IntervalTimer count.
     */
    public final EntityBuilder setDirection(String direction) {
    	((IntervalTimer) componentOf(IntervalTimer.class)).setCount(DirectionCodes.toCode(direction));
        return this;
    }
    
    /**
     * Resolves the named atlas via TextureCache, then looks up the region by name and passes it to
     * setRegion.
     */
    public final EntityBuilder setRegionByName(String atlasName, String region) {
    	return setRegion(TextureCache.getAtlas(atlasName).findRegion(region));
    }

    /**
     * Leaves any color already on the LabelComponent untouched; only setLabelTinted sets one.
     */
    public final EntityBuilder setLabel(String font, String text, float size, boolean centered) {
    	((LabelComponent) componentOf(LabelComponent.class)).setFont(font).setText(text).setScale(size).setCentered(centered);
        return this;
    }

    /**
     * Uses the same LabelComponent as setLabel, so a color set here stays if setLabel is
     * called afterwards.
     */
    public final EntityBuilder setLabelTinted(String font, String text, float size, boolean centered, Color color) {
    	((LabelComponent) componentOf(LabelComponent.class)).setFont(font).setText(text).setScale(size).setCentered(centered).setColor(color);
        return this;
    }

    /**
     * Like setRegionByName, but picks the region by both name and index within the atlas.
     */
    public final EntityBuilder setRegionIndexed(String atlasName, String region, int index) {
    	return setRegion(TextureCache.getAtlas(atlasName).findRegion(region, index));
    }

    /**
     * false maps to SwitchState.INACTIVE and true to SwitchState.ACTIVE, stored as the
     * TimerComponent timeline.
     */
    public final EntityBuilder setSwitchActive(boolean active) {
        ((TimerComponent) componentOf(TimerComponent.class)).setTimeline(
                !active ? SwitchState.INACTIVE : SwitchState.ACTIVE);
        return this;
    }

    /**
     * Passes the varargs array itself to EntityListComponent; no copy is made here.
     */
    public final EntityBuilder setChildren(Entity... children) {
    	((EntityListComponent) componentOf(EntityListComponent.class)).setEntities(children);
    	return this;
    }
    
    /**
     * Like setChildren, this hands the varargs array itself to ColorsComponent.
     */
    public final EntityBuilder setColors(Color... colors) {
    	((ColorsComponent) componentOf(ColorsComponent.class)).setColors(colors);
    	return this;
    }
    
    /**
     * Returns void, so it must end a chained call; the timer is set first, then the state name is
     * converted with TimedState.fromName.
     */
    public final void setPikeState(float timer, String state) {
    	StateComponent pikes = (StateComponent) componentOf(StateComponent.class);
    	pikes.setTimer(timer);
    	pikes.setState(TimedState.fromName(state));
    }
    
	/**
	 * Only makes sure a SpriteComponent exists; a region set earlier on this builder stays in
	 * place.
	 */
	public final EntityBuilder clearRegion() {
    	componentOf(SpriteComponent.class);
    	return this;
    }
    
    /**
     * Loads the texture named by the argument through TextureCache and wraps a region covering all
     * of it, from the top-left corner, in a new TiledDrawable.
     */
    public final EntityBuilder setTiledBackground(String atlas) {
    	TiledDrawableComponent comp = ((TiledDrawableComponent) componentOf(TiledDrawableComponent.class));
    	Texture texture = TextureCache.loadTexture(atlas);
    	
        comp.setBackground(new TiledDrawable(new TextureRegion(texture, texture.getWidth(), texture.getHeight())));
        return this;
    }
    
    /**
     * true selects ClipTimeline.OPENED and false selects ClipTimeline.CLOSED, stored as the
     * CycleTimerComponent timeline.
     */
    public final EntityBuilder setOpen(boolean open) {
    	((CycleTimerComponent) componentOf(CycleTimerComponent.class)).setTimeline(open ? ClipTimeline.OPENED : ClipTimeline.CLOSED);
    	return this;
    }
    
    /**
     * Writes into the same PositionComponent as setPosition, so whichever of the two runs last
     * wins on that value.
     */
    public final EntityBuilder setZ(float z) {
    	((PositionComponent) componentOf(PositionComponent.class)).setZ(z);
    	return this;
    }
    
    public final EntityBuilder setScale(float width, float height) {
    	((SizeComponent) componentOf(SizeComponent.class)).setWidth(width).setHeight(height);
    	return this;
    }
    
    /**
     * Same shape as setFrames, but it fills AnimationComponent instead of FrameAnimationComponent,
     * so both can sit on one entity.
     */
    public final EntityBuilder setTimedFrames(EntityUpdater updater, int... frames) {
    	AnimationComponent animation = (AnimationComponent) componentOf(AnimationComponent.class);
        animation.setFrames(frames);
        animation.setUpdater(updater);
        return this;
    }
    
    /**
     * Each stored component is added to the new Entity; clearing afterwards gives the next entity
     * fresh instances instead of sharing these.
     */
    public final Entity build() {
        Entity entity = new Entity();
        
        for (Component comp : (Collection<Component>) components.values())
            entity.add(comp);
        components.clear();
        return entity;
    }
    
    /**
     * setLoop, setVisible and setEnabledFlag each only add a default component: MarkerComponent,
     * IdleComponent and EnabledComponent.
     */
    public final EntityBuilder setLoop() {
    	componentOf(MarkerComponent.class);
    	return this;
    }

	public final EntityBuilder setVisible() {
		componentOf(IdleComponent.class);
		 return this;
	 }

	 public final EntityBuilder setEnabledFlag() {
		 componentOf(EnabledComponent.class);
		 return this;
	 }

}
