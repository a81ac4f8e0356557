package com.google.android.gms.games.internal;

import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.e;
import com.google.android.gms.games.f;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.d;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

/**
 * Stand-in for the games service and its client: an in-memory game server for the signed-in player.
 * It keeps snapshots by name with their versions (a commit of a snapshot opened at an older version
 * than the saved one is kept as that snapshot's conflict, until resolved), unlocked achievements
 * and best scores, and answers each call at once.
 */
public final class c implements e, r {
	private final String playerId;
	private final Map<String, Snapshot> saved = new HashMap<>();
	private final Map<String, Snapshot> conflicts = new HashMap<>();
	private final TreeSet<String> unlocked = new TreeSet<>();
	private final Map<String, Long> best = new HashMap<>();

	public c(String playerId) {
		this.playerId = playerId;
	}

	public String getPlayerId() {
		return playerId;
	}

	public r zzatx() {
		return this;
	}

	/** The achievements screen, with the unlocked ones. */
	public synchronized Intent a() {
		return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS").putExtra("unlocked", unlocked.toArray(new String[0]));
	}

	/** The leaderboard's screen, with the player's best score. */
	public synchronized Intent a(String leaderboardId, int timeSpan, int collection) {
		return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD").putExtra("best", best.get(leaderboardId));
	}

	public synchronized void a(Object callbacks, String leaderboardId, long score, String scoreTag) {
		best.merge(leaderboardId, score, Math::max);
	}

	public synchronized void a(f call, String achievementId) {
		unlocked.add(achievementId);
		if (call != null) {
			call.b(call.a(Status.OK));
		}
	}

	/** Opens a snapshot (made first if asked); with a conflict held, answers both and the conflict id. */
	public synchronized void a(f call, String name, boolean createIfNotFound, int conflictPolicy) {
		Snapshot head = saved.get(name);
		if (head == null && !createIfNotFound) {
			call.b(call.a(new Status("STATUS_SNAPSHOT_NOT_FOUND")));
			return;
		}
		if (head == null) {
			saved.put(name, head = new Snapshot(name, 0, new byte[0]));
		}
		call.b(new Opened(head, name, conflicts.get(name)));
	}

	/** Saves the snapshot when it was opened at the saved version, else keeps it as the conflict. */
	public synchronized void a(f call, Snapshot snapshot, d change) {
		String name = snapshot.a().c();
		int version = saved.get(name).a().version;
		if (snapshot.a().version == version) {
			saved.put(name, new Snapshot(name, version + 1, snapshot.b().d()));
		} else {
			conflicts.put(name, snapshot);
		}
		call.b(call.a(Status.OK));
	}

	/** Resolves the held conflict: the given contents become the saved ones. */
	public synchronized void a(f call, String conflictId, String name, d change, SnapshotContents contents) {
		if (conflicts.remove(conflictId) == null) {
			call.b(call.a(new Status("STATUS_SNAPSHOT_CONFLICT_MISSING")));
			return;
		}
		saved.put(name, new Snapshot(name, saved.get(name).a().version + 1, contents.d()));
		call.b(call.a(Status.OK));
	}

	/** An opened snapshot: copies of the saved one and of the conflict, if one is held. */
	private static final class Opened implements com.google.android.gms.games.snapshot.i {
		private final Snapshot snapshot, conflict;
		private final String conflictId;

		Opened(Snapshot head, String name, Snapshot conflict) {
			snapshot = copy(head);
			this.conflict = conflict == null ? null : copy(conflict);
			conflictId = conflict == null ? null : name;
		}

		private static Snapshot copy(Snapshot s) {
			return new Snapshot(s.a().c(), s.a().version, s.b().d());
		}

		public Status b() {
			return conflict == null ? Status.OK : new Status("STATUS_SNAPSHOT_CONFLICT");
		}

		public Snapshot c() {
			return snapshot;
		}

		public String d() {
			return conflictId;
		}

		public Snapshot e() {
			return conflict;
		}
	}
}
