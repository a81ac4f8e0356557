package com.renlano.newjadv;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import app.text.strings.Strings;
import billing.Billing;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.c_2;
import com.renlano.GameHost;
import com.renlano.PickupType;
import com.renlano.ScreenInfo;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * The Android start: runs MainGame and does the platform's part of GameHost with ads, game
 * services, billing and the reward offer SDK.
 */
public class AndroidLauncher extends AndroidApplication implements GameHost {
	MainGame game;
	InterstitialAd interstitial;
	/** Runs when the interstitial closes. */
	Runnable interstitialCallback;
	SnapshotSync gameSaveHandler;
	com.google.a.a.a.a playServices;
	/** Runs when a rewarded video was watched to its end. */
	Runnable pendingRunnable;
	/** Answers unpaid; only a test may put a paying one here. */
	Billing billing = new Billing();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		game = new MainGame(this);
		interstitial = new InterstitialAd(this);
		interstitial.setAdListener(new AdClosedListener(this));
		interstitial.loadAd(new AdRequest.Builder().build());
		playServices = new com.google.a.a.a.a(this);
		com.b.a.a.start(this, new CrystalRewardCallback(this));
		scheduleReminder();
		initialize(game, new AndroidApplicationConfiguration());
		// Runs after create(), so the cloud save merges into the player data that create() makes.
		postRunnable(() -> playServices.signIn(new SnapshotWaiter(this)));
	}

	/** A notification a day after the last start. */
	private void scheduleReminder() {
		Intent reminder = new Intent(this, AlarmReceiver.class).putExtra(Strings.get(187), getString(R.string.app_name))
				.putExtra(Strings.get(188), getString(R.string.reminder)).putExtra(Strings.get(189), getString(R.string.reminder));
		((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.RTC, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
				PendingIntent.getBroadcast(this, 0, reminder, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
	}

	public String getUserId() {
		if (isRunning()) {
			String id = c_2.a(playServices.a()).getPlayerId();
			game.playerData.setPlayerId(id);
			return id;
		}
		return game.playerData.getPlayerId();
	}

	public void showAd() {
		confirmExit(() -> {
		}, null);
	}

	public void notifyDeath() {
		showAd();
	}

	public void syncScores() {
		if (gameSaveHandler != null) {
			runOnUiThread(gameSaveHandler::save);
		}
	}

	public void showHighscores() {
		if (isRunning()) {
			startActivityForResult(c_2.leaderboards.a(playServices.a(), getString(R.string.leaderboard_score)), 1);
		}
	}

	public void showAchievements() {
		if (isRunning()) {
			startActivityForResult(c_2.achievements.a(playServices.a()), 2);
		}
	}

	/** The billing stand-in has no pending purchases to restore. */
	public void onShopOpened() {
	}

	public void openWebsite() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.website))));
	}

	public void cancelShare() {
		runOnUiThread(() -> Toast.makeText(this, R.string.nothing_to_share, Toast.LENGTH_SHORT).show());
	}

	public void share() {
		LocalizedStrings strings = new LocalizedStrings();
		startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_SUBJECT, strings.getSubject()).putExtra(Intent.EXTRA_TEXT, strings.getShareText()), null));
	}

	public void onCoinCollected() {
		unlock(R.string.achievement_coin);
	}

	public void onDiamondCollected() {
		unlock(R.string.achievement_diamond);
	}

	private void unlock(int achievement) {
		if (isRunning()) {
			c_2.achievements.a(playServices.a(), getString(achievement));
		}
	}

	/** Shows the interstitial if one is loaded (then onShown runs, and onClosed when it closes), else loads one. */
	public boolean confirmExit(Runnable onShown, Runnable onClosed) {
		interstitialCallback = onClosed;
		runOnUiThread(new ShowAdRunnable(this, onShown));
		return interstitial.isLoaded();
	}

	public List getItems() {
		return billing.getProducts();
	}

	public boolean isRunning() {
		return playServices.isSignedIn();
	}

	public boolean isActionReady() {
		return com.b.a.a.hasVideo();
	}

	public boolean tryAction() {
		return com.b.a.a.showVideo(this, () -> {
			if (pendingRunnable != null) {
				postRunnable(pendingRunnable);
			}
		});
	}

	public void submitScore(int score) {
		if (isRunning()) {
			c_2.leaderboards.a(playServices.a(), getString(R.string.leaderboard_score), score);
		}
	}

	public void reportResult(int position, int max) {
		unlock(R.string.achievement_level);
	}

	/** Shares the screenshot as a PNG in the shared pictures, with the share text and the result. */
	public void share(Pixmap screenshot, PlayerData data, String result) {
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
		Uri image = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		try (OutputStream out = getContentResolver().openOutputStream(image)) {
			PixmapIO.PNG png = new PixmapIO.PNG();
			png.write(out, screenshot);
			png.dispose();
		} catch (IOException | SecurityException e) {
			// Android 6 to 9 also need the storage permission granted: then nothing is shared.
			return;
		}
		startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, image)
				.putExtra(Intent.EXTRA_TEXT, new LocalizedStrings().getShareText() + " " + result), null));
	}

	/** A paid product credits its pickup type, the one its title names, by its amount. */
	public void purchase(ScreenInfo product) {
		if (billing.purchase(product)) {
			for (PickupType type : PickupType.values()) {
				if (product.getTitle().contains(type.toString())) {
					game.playerData.addResource(type, product.getHeight());
				}
			}
		}
	}

	public void scheduleTask(Runnable runnable) {
		pendingRunnable = runnable;
	}

	public FileHandle getFileHandle(String path) {
		return Gdx.files.local(path);
	}
}
