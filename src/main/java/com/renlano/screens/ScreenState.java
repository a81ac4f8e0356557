package com.renlano.screens;

/**
 * The map browser's states, and, as int constants, the names the level and tutorial screens give
 * to the GameState values.
 */
public enum ScreenState {
    IDLE, LOADING, CHECKING, LISTED, READY;

    public static final int PLAYING = GameState.RUNNING;
    public static final int RESTART = GameState.RESTARTING;
    public static final int RESPAWN = GameState.EXITING;
    public static final int EXITING = GameState.EXITING;
    public static final int TUTORIAL_ENDED = GameState.EXITING;
    public static final int RESTART_PANEL = GameState.BOTTLE;
    public static final int DIALOG = GameState.SLIDING;
    public static final int HANDLED = GameState.HANDLED;
}
