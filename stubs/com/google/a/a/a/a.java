package com.google.a.a.a;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.j;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the games sign-in helper: signs the device's local player in at once (an id made on
 * the first sign-in and kept in the app's preferences), with a client of that player's in-memory game
 * server. Each player's server is kept for the life of the process, so what one start saved the
 * next one loads; nothing goes to files or the network.
 */
public class a {
	private static final Map<String, com.google.android.gms.games.internal.c> servers = new HashMap<>();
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
		synchronized (servers) {
			client = new j(servers.computeIfAbsent(prefs.getString("player", null), com.google.android.gms.games.internal.c::new));
		}
		listener.a();
	}

	public boolean isSignedIn() {
		return client != null;
	}
}
