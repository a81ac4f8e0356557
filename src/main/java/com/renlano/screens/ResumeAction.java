package com.renlano.screens;

// Marks the screen as no longer paused
final class ResumeAction implements Runnable {
  private BaseScreen game;

  /**
   * Clears the pause flag and restarts the current music, the reverse of PauseAction.
   */
  @Override
  public final void run() {
    game.paused = false;
    game.game.playCurrentMusic();
  }

  ResumeAction(final BaseScreen screen) {
    game = screen;
  }
}
