/*
 * When called, polls every 50 ms until the launcher's game exists, then creates its SnapshotSync
 * and starts loading the cloud save.
 */
package com.renlano.newjadv;

final class SnapshotWaiter implements
		com.google.a.a.a.c {
	private AndroidLauncher launcher;

	SnapshotWaiter(AndroidLauncher launcher) {
		this.launcher = launcher;
	}

	@Override
	public final void a() {
		while(launcher.game == null) {
			try {
				Thread.sleep(50);
			}catch(Exception e){}
		}
		launcher.gameSaveHandler = new SnapshotSync(launcher.game, launcher.playServices);
		launcher.gameSaveHandler.load();
	}

}
