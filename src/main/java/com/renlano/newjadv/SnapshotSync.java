/*
 * Links a MainGame to a games client so the cloud save named "Snapshot" can be loaded and saved.
 */
package com.renlano.newjadv;

import com.google.android.gms.games.c_2;

public final class SnapshotSync {
	final MainGame game;
	final com.google.a.a.a.a gameClient;
	boolean loaded = false;
	boolean saving = false;
	public SnapshotSync(MainGame game, com.google.a.a.a.a gameHelper) {
		this.game = game;
		this.gameClient = gameHelper;
	}

	public final void load() {
		if(!loaded) {
			c_2.i.a(
					gameClient.a(), "Snapshot", false).a(
			new SnapshotLoadCallback(this));
		}
	}

	public final void save() {
		// Saving waits for a finished load so the cloud copy is not replaced before it has been
		// compared, and only one upload runs at a time.
		if(!loaded || saving) {
			return;
		}
		saving = true;
		new SnapshotSaveTask(this).execute(
				game.playerData.getSaveGame().toString());
	}

}
