/*
 * Stands in for the platform in the headless tests. Calls a test cares about append a short label
 * to the public calls list, in call order, while the rest do nothing or answer with fixed values.
 * Tests read calls afterwards, for example checking that it contains "notifyDeath" or
 * "reportResult 3". confirmExit runs both callbacks at once, shown then closed, and answers true.
 * Files resolve under libGDX local storage.
 */
package com.renlano;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.renlano.newjadv.PlayerData;

import java.util.ArrayList;
import java.util.List;

/**
 * The platform as the tests see it: no ads, videos or services; it notes what the game asks of it.
 */
public class Host implements GameHost {
    /**
     * Nothing here clears the list, so it holds every label since this Host was made; a test that
     * shares one Host sees all earlier calls too.
     */
    public final List<String> calls = new ArrayList<>();

    public String getUserId() {
        return "tester";
    }

    public void showAd() {
        calls.add("showAd");
    }

    public void notifyDeath() {
        calls.add("notifyDeath");
    }

    public void syncScores() {
        calls.add("syncScores");
    }

    public void showHighscores() {
        calls.add("showHighscores");
    }

    public void showAchievements() {
        calls.add("showAchievements");
    }

    public void onShopOpened() {
    }

    public void openWebsite() {
    }

    public void cancelShare() {
    }

    public void share() {
        calls.add("share");
    }

    public void onCoinCollected() {
    }

    public void onDiamondCollected() {
    }

    public boolean confirmExit(Runnable onShown, Runnable onClosed) {
        onShown.run();
        onClosed.run();
        return true;
    }

    public List getItems() {
        return new ArrayList<ScreenInfo>();
    }

    public boolean isRunning() {
        return false;
    }

    public boolean isActionReady() {
        return false;
    }

    public boolean tryAction() {
        return false;
    }

    public void submitScore(int score) {
        // The score is part of the label, so a test must match the exact value, for example
        // "submitScore 120".
        calls.add("submitScore " + score);
    }

    public void reportResult(int stars, int bonus) {
        // Only the star count goes into the label, which gives tests a fixed string to look for,
        // such as "reportResult 3".
        calls.add("reportResult " + stars);
    }

    public void share(Pixmap screenshot, PlayerData data, String text) {
    }

    public void purchase(ScreenInfo product) {
    }

    public void scheduleTask(Runnable runnable) {
    }

    /**
     * Paths resolve against libGDX local storage, which is where EditorTest looks for the saved
     * map files.
     */
    public FileHandle getFileHandle(String path) {
        return Gdx.files.local(path);
    }
}
