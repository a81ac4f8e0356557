/*
 * Interface through which the game core reaches its host platform. It covers user identity, ads,
 * score and achievement screens, sharing, purchases, pickup notifications, task scheduling and
 * file access. Only declarations are present, so what each call does is up to the host that
 * implements it.
 */
package com.renlano;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.renlano.newjadv.PlayerData;

import java.util.List;

public interface GameHost {
	String getUserId();

	void showAd();

	void notifyDeath();

	void syncScores();

	void showHighscores();

	void showAchievements();

	void onShopOpened();

	void openWebsite();

    void cancelShare();

	void share();

	void onCoinCollected();

	void onDiamondCollected();

    boolean confirmExit(Runnable runnable, Runnable runnable2);

	List getItems();

	boolean isRunning();

	boolean isActionReady();

	boolean tryAction();

	void submitScore(int score);

	void reportResult(int position, int max);

	void share(Pixmap screenshot, PlayerData data, String libs);

	void purchase(ScreenInfo iStatusScreen);

	void scheduleTask(Runnable runnable);

	FileHandle getFileHandle(String path);
}
