/*
 * If the launcher's interstitial is loaded, runs onShown just before showing it; otherwise
 * requests a new ad, with the emulator registered as a test device, and shows nothing.
 */
package com.renlano.newjadv;

import com.google.android.gms.ads.AdRequest;

final class ShowAdRunnable implements Runnable {

	private AndroidLauncher launcher;
	private Runnable onShown;

	ShowAdRunnable(AndroidLauncher launcher, Runnable onShown) {
		this.launcher = launcher;
		this.onShown = onShown;
	}

	public final void run() {
		if(launcher.interstitial.isLoaded()) {
			onShown.run();
			launcher.interstitial.show();
		}else {
			launcher.interstitial.loadAd(new AdRequest.Builder().addTestDevice(
					AdRequest.DEVICE_ID_EMULATOR).build());
		}
	}

}
