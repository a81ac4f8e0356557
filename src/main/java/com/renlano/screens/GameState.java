package com.renlano.screens;

/**
 * The states of a level screen (GameScreen.state). ScreenState gives some of them other names.
 */
final class GameState {
    /** The level runs: the clock counts and the pause button works. */
    static final int RUNNING = 0;
    /** A restart was asked for; the next frame rebuilds the level. */
    static final int RESTARTING = 1;
    /** The exit was reached; the next frame shows the results. */
    static final int EXITING = 2;
    /** The results are being shown. */
    static final int STARTING = 3;
    static final int FINISHED = STARTING;
    /** The player died and the bottle offer is open. */
    static final int BOTTLE = 4;
    /** The item shop is open over the level. */
    static final int PAUSED = 5;
    /** A dialog is open; the restart button slides away. */
    static final int SLIDING = 6;
    /** A restart or the results have been handled. */
    static final int HANDLED = 7;

    private GameState() {
    }
}
