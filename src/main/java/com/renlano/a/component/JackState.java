package com.renlano.a.component;

/**
 * The player's animation states, kept by JackAnimator as an int. Names that share a value are one
 * state: IDLE and REVIVED are drawn as STANDING, WALK_UP and WALK_DOWN as the climbs, and DYING,
 * STOPPED and NORMAL all mean the player is dead.
 */
public final class JackState {
    public static final int STANDING = 0;
    public static final int IDLE = STANDING;
    public static final int REVIVED = STANDING;
    public static final int HIDDEN = 1;
    public static final int WALK_LEFT = 2;
    public static final int WALK_RIGHT = 3;
    public static final int CLIMB_UP = 4;
    public static final int WALK_UP = CLIMB_UP;
    public static final int CLIMB_DOWN = 5;
    public static final int WALK_DOWN = CLIMB_DOWN;
    public static final int STAIR_IDLE = 6;
    public static final int SWITCH_ON = 7;
    public static final int SWITCH_OFF = 8;
    public static final int DYING = 9;
    public static final int STOPPED = DYING;
    public static final int NORMAL = DYING;

    private JackState() {
    }
}
