package com.renlano.screens;

// Marks the screen as paused
final class PauseAction implements Runnable {
  private BaseScreen game;

  /**
   * Sets the flag and stops all audio. ResumeAction reverses both.
   */
  @Override
  public final void run() {
    game.paused = true;
    game.game.stopAllAudio();
  }

  PauseAction(final BaseScreen screen) {
    game = screen;
  }
}
