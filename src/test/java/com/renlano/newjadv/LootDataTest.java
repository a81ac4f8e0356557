/*
 * Covers the saved game and the player settings. LootData round-trips through its text form and
 * tolerates null or broken JSON. PlayerData settings written by one instance are seen by a new
 * one. Story levels are looked up by world and level, with findLastPlayedLevel and totalScore read
 * over them.
 */
package com.renlano.newjadv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.renlano.Headless;
import com.renlano.PickupType;
import org.junit.Test;

import java.util.UUID;

public class LootDataTest {

    private static PlayerStats played(int score, int stars) {
        PlayerStats stats = new PlayerStats();
        stats.setTime(42);
        stats.setScore(score);
        stats.setStars(stars);
        return stats;
    }

    @Test
    public void theSaveSurvivesItsTextForm() throws Exception {
        LootData save = new LootData();
        // Loading null gives an empty save, in which an artifact never set counts 0, not null.
        save.loadFromJson(null);
        assertEquals(Integer.valueOf(0), save.getArtifactCount(PickupType.BOTTLE));
        save.addArtifacts(PickupType.COIN, 7);
        // addArtifacts adds to what is there, so 7 then 3 gives 10, while setArtifactCount
        // replaces the value.
        save.addArtifacts(PickupType.COIN, 3);
        save.setArtifactCount(PickupType.BOTTLE, 2);
        UUID own = UUID.randomUUID();
        save.setLevel(own, 0, 0, played(90, 3));
        // The best score is set on the record returned by getLevelByKey, and the copy shows 4, so
        // the record writes through to the save.
        save.getLevelByKey(own.toString()).setBestScore(4);

        LootData copy = new LootData(save.toString().getBytes());
        assertEquals(Integer.valueOf(10), copy.getArtifactCount(PickupType.COIN));
        assertEquals(Integer.valueOf(2), copy.getArtifactCount(PickupType.BOTTLE));
        assertEquals(3, copy.getLevelByKey(own.toString()).getStars());
        assertEquals(Integer.valueOf(4), copy.getLevelByKey(own.toString()).getBestScore());
        // An unknown key still yields a level record, not null, but its best score is null.
        assertNull(copy.getLevelByKey("unknown").getBestScore());

        LootData broken = new LootData();
        // Malformed JSON leaves an empty save with a total score of 0, and no exception escapes.
        broken.loadFromJson("{not json");
        assertEquals(0, broken.totalScore());
    }

    @Test
    public void aSettingChangedBeforeItIsReadIsKept() {
        Headless.freshInstall();
        PlayerData settings = new PlayerData();
        settings.setZoom(2f);
        settings.setMusicEnabled(false);
        settings.setSoundEnabled(false);
        settings.setVibraEnabled(false);

        // A second PlayerData reads back the zoom and the three switches set on the first, so each
        // setter stores its value as it is called.
        PlayerData read = new PlayerData();
        assertEquals(2f, read.getZoom(), 0f);
        assertFalse(read.isMusicEnabled() || read.isSoundEnabled() || read.isVibraEnabled());
    }

    @Test
    public void aStoryLevelIsFoundByWorldAndLevel() {
        LootData save = new LootData();
        save.setLevel(null, 2, 1, played(30, 1));
        save.setLevel(null, 2, 2, played(50, 2));
        save.setLevel(null, 2, 4, played(10, 1));
        save.setLevel(UUID.randomUUID(), 2, 3, played(5, 1));

        assertEquals(2, save.getLevel(null, 2, 2).getStars());
        // A story level never set still comes back as a record, with 0 stars.
        assertEquals(0, save.getLevel(null, 1, 2).getStars());
        assertEquals(2, save.findLastPlayedLevel(2, 10));
        assertEquals(1, save.findLastPlayedLevel(2, 1));
        assertEquals(0, save.findLastPlayedLevel(1, 10));
        // totalScore sums every level, including the one under a UUID: 30 + 50 + 10 + 5 = 95.
        assertEquals(95, save.totalScore());
    }
}
