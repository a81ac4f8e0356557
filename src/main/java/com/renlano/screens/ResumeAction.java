package com.renlano.screens;

// Marks the screen as no longer paused
final class ResumeAction implements Runnable {
  private BaseScreen screen;

  /**
   * Clears the pause flag and restarts the current music, the reverse of PauseAction.
   */
  @Override
  public final void run() {
    screen.paused = false;
    screen.game.playCurrentMusic();
  }

  ResumeAction(final BaseScreen screen) {
    this.screen = screen;
  }
}
