/*
 * Exercises three timed state holders. A StateComponent alternates pike states and carries any
 * overshoot into the next state. A TimerComponent driven by SwitchState changes only when
 * restarted. A switch door built by EntityBuilder has a CycleTimerComponent whose clip timeline
 * decides whether TileMap lets its cell be passed.
 */
package com.renlano.a.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.ashley.core.Entity;
import com.renlano.core.EntityBuilder;
import org.junit.Test;

public class StateMachinesTest {

    @Test
    public void pikesAlternateAndKeepTheOvershoot() {
        StateComponent pikes = new StateComponent();
        assertSame(TimedState.ACTIVE, pikes.getState());
        // A null name maps to ACTIVE, the same state a new component starts in.
        assertSame(TimedState.ACTIVE, TimedState.fromName(null));
        pikes.setState(TimedState.fromName("inactive"));

        // Advancing 0.5 past INACTIVE's duration flips the state to ACTIVE and leaves 0.5 on the
        // timer instead of zero. That is why a later advance of exactly ACTIVE.duration is enough
        // to switch back.
        pikes.advance(TimedState.INACTIVE.duration + 0.5f);
        assertSame(TimedState.ACTIVE, pikes.getState());
        assertEquals(0.5f, pikes.getTimer(), 1e-6f);
        pikes.advance(TimedState.ACTIVE.duration);
        assertSame(TimedState.INACTIVE, pikes.getState());
    }

    @Test
    public void aSwitchRestsUntilRestarted() {
        TimerComponent lever = new TimerComponent();
        lever.setTimeline(SwitchState.INACTIVE);
        // Even a 100-second update leaves the switch where it is; each restart flips it between
        // INACTIVE and ACTIVE.
        lever.update(100f);
        assertSame(SwitchState.INACTIVE, lever.getTimeline());
        lever.restart();
        assertSame(SwitchState.ACTIVE, lever.getTimeline());
        lever.restart();
        assertSame(SwitchState.INACTIVE, lever.getTimeline());
    }

    @Test
    public void aSwitchDoorLetsThroughOnlyOnceOpened() {
        TileMap map = new TileMap();
        map.resize(3, 1);
        Entity door = EntityBuilder.create().setObject(ObjectType.SWITCHDOOR, 1).setOpen(false).build();
        // The door only affects isPassable once it sits in the map's entity grid at (1, 0).
        map.entities[1][0] = door;
        CycleTimerComponent clip = door.getComponent(CycleTimerComponent.class);

        // A closed door stays CLOSED however long it is updated; it starts moving only after a
        // restart.
        clip.update(100f);
        assertSame(ClipTimeline.CLOSED, clip.getTimeline());
        assertFalse(map.isPassable(1, 0));
        clip.restart();
        // Two steps of 0.3 move the restarted clip through OPENING to OPENED. Only OPENED makes
        // the cell passable, and it stays passable through any further updates.
        clip.update(0.3f);
        assertSame(ClipTimeline.OPENING, clip.getTimeline());
        assertFalse(map.isPassable(1, 0));
        clip.update(0.3f);
        assertSame(ClipTimeline.OPENED, clip.getTimeline());
        assertTrue(map.isPassable(1, 0));
        clip.update(100f);
        assertTrue(map.isPassable(1, 0));

        // A second restart blocks the cell at once, before any update, and a 0.6 step brings the
        // clip back to CLOSED.
        clip.restart();
        assertFalse(map.isPassable(1, 0));
        clip.update(0.6f);
        assertSame(ClipTimeline.CLOSED, clip.getTimeline());
    }
}
