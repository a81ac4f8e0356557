/*
 * Background task that opens the "Snapshot" cloud save, writes the string given as its first
 * parameter into it and commits it; it yields false when either result's check fails.
 */
package com.renlano.newjadv;

import android.os.AsyncTask;

import com.google.android.gms.games.c_2;
import com.google.android.gms.games.snapshot.Snapshot;

final class SnapshotSaveTask extends
		AsyncTask<String, Void, Boolean> {

	private SnapshotSync sync;

	SnapshotSaveTask(SnapshotSync sync) {
		this.sync = sync;
	}

	protected final void onPreExecute() {}

	protected final Boolean doInBackground(String... params) {
		com.google.android.gms.games.snapshot.i openResult =
				(com.google.android.gms.games.snapshot.i) c_2.i.a(sync.gameClient.a(),
				"Snapshot", true).a();
		Boolean retval;
		if(!openResult.b().e()) {
			retval = false;
		}else {
			Snapshot whatToSave = openResult.c();
			// getBytes() uses the platform default charset.
			whatToSave.b().a(params[0].getBytes());
			com.google.android.gms.drive.metadata.b commitResult =
				(com.google.android.gms.drive.metadata.b) c_2.i.a(sync.gameClient.a(),
					whatToSave, com.google.android.gms.games.snapshot.d.a).a();
			if(!commitResult.b().e()) {
				retval = false;
			}else {
				retval = true;
			}
		}
		return retval;
	}

	/**
	 * Runs on the UI thread once the task finishes and clears saving whatever the outcome, so
	 * SnapshotSync.save can start another upload.
	 */
	protected final void onPostExecute(Boolean result) {
		sync.saving = false;
	}

}
