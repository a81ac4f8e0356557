package com.b.a;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the reward offer SDK (offers and rewarded videos): it keeps the app's listeners and
 * shows its messages. It has no offers and no videos, so it grants nothing unless a test calls a
 * listener.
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
		return false;
	}

	/** Plays a video if one is ready and tells the listener once it was watched to its end. */
	public static boolean showVideo(Context context, e onWatched) {
		return false;
	}

	public static void a(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}
}
