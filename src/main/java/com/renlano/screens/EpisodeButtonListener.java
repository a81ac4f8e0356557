package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

final class EpisodeButtonListener implements EntityUpdater {
    private int episode;
    private MenuScreen screen;

    EpisodeButtonListener(MenuScreen menuScr, int episode) {
        screen = menuScr;
        this.episode = episode;
    }

    @Override
    public final void update(float deltaTime, Entity e) {
        screen.game.playClick();
        // The episode number counts from 1 and is stored before the switch to levelSelectScreen.
        screen.game.playerData.setCurrentWorld(Integer.valueOf(episode));
        screen.transitionTo(screen.game.levelSelectScreen);
    }
}
