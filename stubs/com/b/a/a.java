package com.b.a;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the reward offer SDK (offers and rewarded videos): it keeps the app's listeners and
 * shows its messages. It has no offers, so an offer grants nothing unless a test calls its listener;
 * a video is ready at once and counts as watched as soon as it is shown.
 */
public final class a {
	/** Told of each reward an offer grants. */
	public static e offerListener;

	private a() {
	}

	public static void start(Context context, e onReward) {
		offerListener = onReward;
	}

	public static boolean hasVideo() {
		return true;
	}

	/** Plays a video and tells the listener once it was watched to its end: here, at once. */
	public static boolean showVideo(Context context, e onWatched) {
		onWatched.a();
		return true;
	}

	public static void a(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}
}
