package com.renlano;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.renlano.newjadv.PlayerData;

import java.util.List;

public interface GameHost {
	String getName();

	void start();

	void stop();

	void resume();

	void show();

	void hide();

	void reset();

	void dispose();

    void pause();

    boolean postOrRun(Runnable runnable, Runnable runnable2);

	/**
	 * Returns a raw List, so callers cast its elements themselves.
	 */
	List getItems();

	boolean isRunning();

	boolean isVisible();

	boolean isLoaded();

	void setScore(int score);

	void setPosition(int position, int max);

	void saveScreenshot(Pixmap screenshot, PlayerData data, String libs);

	void addListener(ScreenInfo iStatusScreen);

	void post(Runnable runnable);

	FileHandle resolveFile(String path);
}
