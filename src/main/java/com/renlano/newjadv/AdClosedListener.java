/*
 * When an ad closes, runs the launcher's pending interstitial callback once and then clears it, so
 * a later close cannot run it again.
 */
package com.renlano.newjadv;

import com.google.android.gms.ads.AdListener;

final class AdClosedListener extends AdListener {

	private AndroidLauncher launcher;

	AdClosedListener(AndroidLauncher launcher) {
		this.launcher = launcher;
	}

	public final void onAdClosed() {
		super.onAdClosed();
		if(launcher.interstitialCallback!=null) {
			launcher.interstitialCallback.run();
			launcher.interstitialCallback = null;
		}
	}

}
