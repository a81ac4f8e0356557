/*
 * Handles the result of loading the cloud save named "Snapshot" and keeps whichever save, local or
 * remote, has the higher totalScore.
 */
package com.renlano.newjadv;

import com.google.android.gms.games.c_2;

final class SnapshotLoadCallback implements com.google.android.gms.common.api.r {

	private SnapshotSync sync;

	SnapshotLoadCallback(SnapshotSync sync) {
		this.sync = sync;
	}

	public final void a(com.google.android.gms.common.api.q apiResult) {
		com.google.android.gms.games.snapshot.i result =
				(com.google.android.gms.games.snapshot.i) apiResult;
		String status = result.b().c();
		// loaded is set here even when parsing fails, and also when the snapshot is missing, which
		// lets SnapshotSync.save run; a conflict or any other status leaves it false.
		if(result.b().e()) {
			try {
				LootData current = sync.game.playerData.getSaveGame();
				LootData cloud = new LootData(result.
						c().b().d());
				// Equal totals keep the local save.
				if(current.totalScore() <
						cloud.totalScore()) {
					sync.game.playerData.setSaveGame(cloud);
				}
			}catch(Exception e){}
			sync.loaded = true;
		}else {
			if("STATUS_SNAPSHOT_NOT_FOUND".equals(status)) {
				sync.loaded = true;
			}else if("STATUS_SNAPSHOT_CONFLICT".equals(status)) {
				try {
					LootData current = sync.game.playerData.getSaveGame();
					LootData cloud = new LootData(result.c().b().
							d());
					LootData conflict = new LootData(result.
							e().b().d());
					// The local save is replaced only when a remote version beats it; then the
					// higher of the two remote versions wins, with ties going to the conflicting
					// one, as in local 10, cloud 20, conflict 15, where cloud wins.
					if(current.totalScore() < cloud.totalScore()
					  || current.totalScore() < conflict.
					  		totalScore()) {
						if(cloud.totalScore() > conflict.totalScore()) {
							sync.game.playerData.setSaveGame(cloud);
							c_2.i.a(sync.gameClient.a(),
									result.d(),
									result.c());
						}else {
							sync.game.playerData.setSaveGame(conflict);
							c_2.i.a(sync.gameClient.a(),
									result.d(),
									result.e());
						}
					}
				}catch(Exception e){}
			}
		}
	}

}
