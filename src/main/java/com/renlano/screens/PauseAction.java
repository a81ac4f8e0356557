/*
 * Pauses a screen: sets its paused flag and stops all audio through the game.
 */
package com.renlano.screens;

// Marks the screen as paused
final class PauseAction implements Runnable {
  private BaseScreen screen;

  @Override
  public final void run() {
    screen.paused = true;
    screen.game.stopAllAudio();
  }

  PauseAction(final BaseScreen screen) {
    this.screen = screen;
  }
}
