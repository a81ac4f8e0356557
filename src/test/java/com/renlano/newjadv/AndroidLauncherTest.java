/*
 * Runs the Android launcher under Robolectric, with a shadow that lets libGDX's GL ES 2.0 check
 * pass without a GPU. Each test starts the activity and then drives it the way the platform would:
 * the reminder alarm, the exit interstitial, cloud save sync and conflicts, offer rewards and
 * videos, push messages, purchases, and the share and website intents. Work the launcher defers is
 * forced to run before the asserts, either by running its posted runnables from getRunnables by
 * hand or by idling the main looper.
 */
package com.renlano.newjadv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.text.strings.Strings;
import billing.Billing;

import com.google.android.gms.common.api.j;
import com.google.android.gms.games.c_2;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.d;
import com.google.firebase.messaging.RemoteMessage;
import com.renlano.PickupType;
import com.renlano.ScreenInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;


/**
 * The libGDX Android backend is not part of the Android SDK, so its package must be instrumented
 * before the NoGpu shadow can replace a method there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.badlogic.gdx.backends.android", shadows = AndroidLauncherTest.NoGpu.class)
public class AndroidLauncherTest {

    /** There is no GPU here: libGDX's check for GL ES 2.0 passes. */
    @Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
    public static class NoGpu {
        @Implementation
        protected boolean checkGL20() {
            // Answering true skips the real GL check, which has no GPU to query under Robolectric.
            return true;
        }
    }

    private static AndroidLauncher start() {
        // setup drives the activity through create, start and resume, so the game and its services
        // exist once this returns.
        return Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    }

    /**
     * A started launcher, signed in over the given local save as after create(). Launchers of one test
     * share a player; Robolectric clears the preferences between tests, so each test's player is new.
     */
    private static AndroidLauncher signIn(int score) {
        AndroidLauncher launcher = start();
        launcher.game.playerData = new PlayerData(); // what create() makes first
        launcher.game.playerData.setSaveGame(save(score));
        // The save is set before the posted sign-in runs, so the sign-in sees this score as the
        // local copy.
        for (Runnable posted : launcher.getRunnables()) {
            posted.run(); // the sign-in, which follows create()
        }
        return launcher;
    }

    private static LootData save(int score) {
        PlayerStats stats = new PlayerStats();
        stats.setScore(score);
        LootData save = new LootData();
        // A null uuid marks a story level, here world 1 level 1. A save holding only this level
        // has a totalScore equal to the given score.
        save.setLevel(null, 1, 1, stats);
        return save;
    }

    private static Snapshot open(j client) {
        return ((com.google.android.gms.games.snapshot.i) c_2.i.a(client, "Snapshot", true).a()).c();
    }

    private static void commit(j client, Snapshot snapshot, LootData save) {
        // The bytes written are the save's text form, the same form that the byte-array LootData
        // constructor reads back in the conflict test.
        snapshot.b().a(save.toString().getBytes());
        c_2.i.a(client, snapshot, d.a);
    }

    @Test
    public void theLauncherStartsTheGameAndSchedulesTheReminder() {
        AndroidLauncher launcher = start();
        assertEquals(launcher.game, launcher.getApplicationListener());
        // The next scheduled alarm's PendingIntent is unwrapped to the Intent it was made from.
        // The test then checks that it targets AlarmReceiver and carries the reminder string under
        // the key returned by Strings.get(188).
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(launcher.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        Intent reminder = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), reminder.getComponent().getClassName());
        assertEquals(launcher.getString(R.string.reminder), reminder.getStringExtra(Strings.get(188)));
    }

    @Test
    public void theInterstitialRunsOnShownThenOnClosed() {
        AndroidLauncher launcher = start();
        List<String> calls = new ArrayList<>();
        launcher.confirmExit(() -> calls.add("shown"), () -> calls.add("closed"));
        // Idling the main looper runs what confirmExit posted, so the order check sees both
        // callbacks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("shown", "closed"), calls);
    }

    @Test
    public void aSaveOfOneStartLoadsInTheNext() {
        AndroidLauncher first = signIn(30);
        // With this executor, async tasks run on the calling thread, so the sync started by
        // syncScores has finished before the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        first.syncScores();
        shadowOf(Looper.getMainLooper()).idle();
        // A second launcher signed in over a local score of 10 ends up with 30, so the save synced
        // by the first launcher was loaded over the lower local one.
        assertEquals(30, signIn(10).game.playerData.getSaveGame().totalScore());
    }

    @Test
    public void aConflictLoadsTheBetterCopyAndResolvesIt() throws Exception {
        j client = signIn(0).playServices.a();
        Snapshot first = open(client), second = open(client); // two devices save over one version
        commit(client, first, save(40));
        commit(client, second, save(50));
        // The sign-in settles the conflict on the copy scoring 50, over both 40 and the local 10.
        // Reopening the snapshot afterwards also reads 50, so the chosen copy was written back.
        assertEquals(50, signIn(10).game.playerData.getSaveGame().totalScore());
        assertEquals(50, new LootData(open(client).b().d()).totalScore());
    }

    @Test
    public void offerRewardsCountBeforeAndAfterCreateAndAWatchedVideoRunsTheTask() {
        AndroidLauncher launcher = start();
        // Rewards that arrive before playerData exists are counted in crystalCounts: two give 910,
        // that is 455 each. Once playerData is set, the next reward goes straight to the player,
        // giving 455 crystals.
        com.b.a.a.offerListener.a();
        com.b.a.a.offerListener.a();
        assertEquals(910, (int) launcher.game.crystalCounts.get(PickupType.CRYSTAL));
        launcher.game.playerData = new PlayerData(); // what create() makes first
        com.b.a.a.offerListener.a();
        assertEquals(455, (int) launcher.game.playerData.getResource(PickupType.CRYSTAL));
        List<String> calls = new ArrayList<>();
        // With the action ready, tryAction leads to the task scheduled just before it being
        // posted; running the posted runnables then runs the task exactly once.
        assertTrue(launcher.isActionReady());
        launcher.scheduleTask(() -> calls.add("task"));
        launcher.tryAction();
        for (Runnable posted : launcher.getRunnables()) {
            posted.run();
        }
        assertEquals(Collections.singletonList("task"), calls);
    }

    @Test
    public void aPushMessageReachesALocalReceiver() {
        ZFirebaseMessagingService service = Robolectric.setupService(ZFirebaseMessagingService.class);
        List<Intent> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(service).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(Strings.get(38)));
        // The data map's "level" value is passed through to the local broadcast, and the
        // notification title goes under the key returned by Strings.get(39). The receiver listens
        // on the action returned by Strings.get(38).
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("level", "0102"),
                new RemoteMessage.Notification("title", "body")));
        // LocalBroadcastManager delivers through the main looper, so nothing reaches the receiver
        // until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0102", received.get(0).getStringExtra("level"));
        assertEquals("title", received.get(0).getStringExtra(Strings.get(39)));
    }

    @Test
    public void onlyAPaidPurchaseCreditsItsTypeByItsAmount() {
        AndroidLauncher launcher = start();
        PlayerData player = launcher.game.playerData = new PlayerData();
        // The fifth listed item is used as the boots product. The first purchase goes through the
        // launcher's own billing in this environment and credits nothing.
        ScreenInfo boots = (ScreenInfo) launcher.getItems().get(4);
        launcher.purchase(boots);
        assertEquals(0, (int) player.getResource(PickupType.BOOT));
        // A Billing whose purchase always answers true makes the purchase count as paid. The BOOT
        // resource is then credited by the product's getHeight value.
        launcher.billing = new Billing() {
            @Override
            public boolean purchase(ScreenInfo product) {
                return true;
            }
        };
        launcher.purchase(boots);
        assertEquals(boots.getHeight(), (int) player.getResource(PickupType.BOOT));
    }

    @Test
    public void shareAndWebsiteStartTheirIntents() {
        AndroidLauncher launcher = start();
        launcher.share();
        // The started activity wraps the send intent under EXTRA_INTENT, as a chooser does, so the
        // test unwraps it before checking the action and the text.
        Intent send = shadowOf(launcher).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getStringExtra(Intent.EXTRA_TEXT));
        launcher.openWebsite();
        assertEquals(Intent.ACTION_VIEW, shadowOf(launcher).getNextStartedActivity().getAction());
    }
}
