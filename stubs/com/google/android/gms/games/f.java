package com.google.android.gms.games;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.e;
import com.google.android.gms.common.api.j;
import com.google.android.gms.common.api.n;
import com.google.android.gms.common.api.q;
import com.google.android.gms.common.api.r;

/**
 * Stand-in for a games API call: the games client runs it and sets its result at once, so the
 * caller, who gets the call back as its pending result, finds the result there.
 */
public abstract class f implements n {
	private q result;

	public f(j client) {
	}

	/** A result of this call that holds only the status. */
	public abstract q a(Status status);

	protected abstract void a(e client) throws RemoteException;

	/** Runs the call against the games client; a dead service fails it. */
	public final void run(e client) {
		try {
			a(client);
		} catch (RemoteException ex) {
			b(a(new Status("STATUS_INTERNAL_ERROR")));
		}
	}

	public final void b(q result) {
		this.result = result;
	}

	public final q a() {
		return result;
	}

	public final void a(r callback) {
		callback.a(result);
	}
}
