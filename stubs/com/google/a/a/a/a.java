package com.google.a.a.a;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.j;

import java.util.UUID;

/**
 * Stand-in for the games sign-in helper: signs the device's local player in at once (an id made on
 * the first sign-in and kept in the app's preferences), with a games client of its own.
 */
public class a {
	private final Context context;
	private j client;

	public a(Context context) {
		this.context = context;
	}

	/** The Play services client; null until signed in. */
	public j a() {
		return client;
	}

	public void signIn(c listener) {
		SharedPreferences prefs = context.getSharedPreferences("games", Context.MODE_PRIVATE);
		if (!prefs.contains("player")) {
			prefs.edit().putString("player", UUID.randomUUID().toString()).apply();
		}
		client = new j(new com.google.android.gms.games.internal.c(prefs.getString("player", null)));
		listener.a();
	}

	public boolean isSignedIn() {
		return client != null;
	}
}
