/*
 * Chooses Jack's sprite region on each update from an int animation state. Walk and climb frames
 * follow the entity's position, and switch frames follow the time spent in the state. The sprite
 * blinks while bottle time remains. The class also keeps per-key counters and per-ObjectType hit
 * tallies. Pickup timers and speed live in static fields, so they are shared by every instance.
 * update expects the entity to have the position and sprite components read through
 * ComponentMappers.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;
import com.badlogic.ashley.core.Entity;
import com.renlano.PickupType;
import com.renlano.core.ComponentMappers;
import com.renlano.core.TextureCache;

import java.util.HashMap;

public class JackAnimator implements Component {
    /**
     * Frame order 0 to 4 and back to 1, so repeating it plays forward and then backward.
     */
    private int[] frameSequence = {0, 1, 2, 3, 4, 3, 2, 1};
    /**
     * Raw maps with Integer values: counts is keyed by Integer and hits by ObjectType. A missing
     * key reads as 0.
     */
    private HashMap counts = new HashMap();
    private HashMap hits = new HashMap();
    private float animTime = 0;
    private int animation = JackState.STANDING;
    private float stateTime = 0;
    /**
     * Static, so every JackAnimator shares one base speed and one bottle timer, and bootTime below
     * likewise.
     */
    public static float baseSpeed = 128.f, bottleTime = 0.f;
    private static float bootTime = 0.f;
    public static boolean enabled;

    public final int getCount(Integer key) {
        if (counts.containsKey(key))
            return ((Integer) counts.get(key)).intValue();
        return 0;
    }

    public final int getAnimation() {
        return this.animation;
    }

    private void setCount(Integer key, int count) {
        counts.put(key, count);
    }

    public final JackAnimator setAnimation(int animation) {
        this.animation = animation;
        this.stateTime = 0;
        return this;
    }

    public static void activate(PickupType type) {
        switch (type) {
            case BOTTLE:
                // Each pickup adds 30 seconds, so repeated pickups stack. Other pickup types leave
                // both timers unchanged.
                bottleTime += 30;
                break;
            case BOOT:
                bootTime += 30;
                break;
        }
    }

    public static void addBottleTime(float seconds) {
        // Clamped at zero, so subtracting more than remains ends the effect without going
        // negative.
        bottleTime = Math.max(0, bottleTime + seconds);
    }

    public static boolean isBottleActive() {
        return bottleTime > 0;
    }

    public static void addBootTime(float seconds) {
        bootTime = Math.max(0, bootTime + seconds);
    }

    public static float getCurrentSpeed() {
        // Doubles the speed while boot time remains: 128 becomes 256 with the default base speed.
        return (bootTime > 0 ? 2 : 1) * baseSpeed;
    }

    public final void update(Entity entity, float deltaTime) {
        animTime += deltaTime;
        stateTime += deltaTime;
        PositionComponent pos = (PositionComponent) ComponentMappers.bodyMapper.get(entity);
        SpriteComponent sc = (SpriteComponent) ComponentMappers.spriteMapper.get(entity);

        // (int)(animTime * 5) changes parity every 0.2 s. The sprite is hidden in even slots and
        // drawn by the rules below in odd ones, which makes it blink.
        if (isBottleActive() && (int) (animTime * 5) % 2 == 0) {
            sc.setRegion(null);
            return;
        }

        if (animation == JackState.STANDING) {
            sc.setRegion(TextureCache.getIndexedRegion("gfx/sprites.pack", "jack-stay", 0));
        } else if (animation == JackState.HIDDEN) {
            // A null region is how this state hides the sprite.
            sc.setRegion(null);
        } else if (animation == JackState.WALK_LEFT) {
            // The frame comes from horizontal position: |x| / 8 truncated, then modulo 8. x = 20
            // gives slot 2 and frame 2; x = 44 gives slot 5 and frame 3.
            sc.setRegion(TextureCache.getIndexedRegion("gfx/sprites.pack", "jack-left", frameSequence[(int) ((Math.abs(pos.getX()) / 8)) % frameSequence.length]));
        } else if (animation == JackState.WALK_RIGHT) {
            sc.setRegion(TextureCache.getIndexedRegion("gfx/sprites.pack", "jack-right", frameSequence[(int) ((Math.abs(pos.getX()) / 8)) % frameSequence.length]));
        } else if (animation == JackState.CLIMB_UP || animation == JackState.CLIMB_DOWN) {
            // Climbing uses y the same way, so frames advance with vertical distance rather than
            // time.
            sc.setRegion(TextureCache.getIndexedRegion("gfx/sprites.pack", "jack-stair", frameSequence[(int) ((Math.abs(pos.getY()) / 8)) % frameSequence.length]));
        } else if (animation == JackState.STAIR_IDLE) {
            sc.setRegion(TextureCache.getIndexedRegion("gfx/sprites.pack", "jack-stay-stair", 0));
        } else if (animation == JackState.SWITCH_ON) {
            // After half a second it returns to STANDING, which also zeroes stateTime. Until then
            // the frame is stateTime / 0.5 * 5 truncated, so 0.3 s gives frame 3.
            if (stateTime > .5f) {
                setAnimation(JackState.STANDING);
            } else {
                sc.setRegion(TextureCache.getIndexedRegion("gfx/sprites.pack", "jack-switch", (int) ((stateTime / .5f) * 5)));
            }
        } else if (animation == JackState.SWITCH_OFF) {
            if (stateTime > .5f) {
                setAnimation(JackState.STANDING);
            } else {
                // Same timing played backward: 0.3 s gives 4 - 3, which is frame 1.
                sc.setRegion(TextureCache.getIndexedRegion("gfx/sprites.pack", "jack-switch", 4 - (int) ((stateTime / .5f) * 5)));
            }
        }
    }

    public final void increment(Integer key) {
        Integer count = getCount(key) + 1;
        setCount(key, count);
    }

    public final void decrement(Integer key) {
        // There is no floor at zero: decrementing a missing key stores -1.
        Integer count = getCount(key) - 1;
        setCount(key, count);
    }

    public final boolean isWalking() {
        // The switch animations count as walking here, alongside moving and climbing.
        return animation == JackState.CLIMB_DOWN
                || animation == JackState.WALK_LEFT
                || animation == JackState.WALK_RIGHT
                || animation == JackState.CLIMB_UP
                || animation == JackState.SWITCH_ON
                || animation == JackState.SWITCH_OFF;
    }

    /**
     * Clears counts and hits only; the animation state, timers and static fields keep their
     * values.
     */
    public final void clear() {
        counts.clear();
        hits.clear();
    }

    public final void recordHit(ObjectType type) {
        Integer hit = getHits(type) + 1;
        hits.put(type, hit);
    }

    public final int getHits(ObjectType type) {
        if (hits.containsKey(type))
            return ((Integer) hits.get(type)).intValue();
        return 0;
    }
}
