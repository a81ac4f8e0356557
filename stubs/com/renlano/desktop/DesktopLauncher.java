package com.renlano.desktop;

import billing.Billing;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.renlano.GameHost;
import com.renlano.ScreenInfo;
import com.renlano.newjadv.MainGame;
import com.renlano.newjadv.PlayerData;

import java.util.List;
import java.util.UUID;
import java.util.zip.Deflater;

/**
 * Stand-in for the phone: runs the game in a desktop window. Files and settings live in the working
 * folder; there are no ads and no game services, a rewarded video counts as watched as soon as it
 * is asked for, and purchases go unpaid.
 */
public final class DesktopLauncher implements GameHost {
	private MainGame game;
	private final Billing billing = new Billing();
	private Runnable videoReward;

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("newjadv");
		config.setWindowedMode(900, 540);
		config.setPreferencesConfig(".prefs/", Files.FileType.Local);
		DesktopLauncher host = new DesktopLauncher();
		host.game = new MainGame(host);
		new Lwjgl3Application(host.game, config);
	}

	public String getUserId() {
		if ("anonymous".equals(game.playerData.getPlayerId())) {
			game.playerData.setPlayerId(UUID.randomUUID().toString());
		}
		return game.playerData.getPlayerId();
	}

	public void showAd() {
	}

	public void notifyDeath() {
	}

	public void syncScores() {
	}

	public void showHighscores() {
	}

	public void showAchievements() {
	}

	public void onShopOpened() {
	}

	public void openWebsite() {
	}

	public void cancelShare() {
	}

	public void share() {
	}

	public void onCoinCollected() {
	}

	public void onDiamondCollected() {
	}

	/** No ad to show: the screen pauses and resumes at once. */
	public boolean confirmExit(Runnable onShown, Runnable onClosed) {
		onShown.run();
		onClosed.run();
		return true;
	}

	public List getItems() {
		return billing.getProducts();
	}

	public boolean isRunning() {
		return false;
	}

	/** A video is always ready. */
	public boolean isActionReady() {
		return true;
	}

	/** The video counts as watched at once: its reward task runs on the game's thread. */
	public boolean tryAction() {
		if (videoReward != null) {
			Gdx.app.postRunnable(videoReward);
		}
		return true;
	}

	public void submitScore(int score) {
	}

	public void reportResult(int position, int max) {
	}

	/** Writes the screenshot to share.png in the working folder, flipped, as GL reads it bottom up. */
	public void share(Pixmap screenshot, PlayerData data, String text) {
		PixmapIO.writePNG(Gdx.files.local("share.png"), screenshot, Deflater.DEFAULT_COMPRESSION, true);
	}

	public void purchase(ScreenInfo product) {
		billing.purchase(product);
	}

	public void scheduleTask(Runnable runnable) {
		videoReward = runnable;
	}

	public FileHandle getFileHandle(String path) {
		return Gdx.files.local(path);
	}
}
