/*
 * Abstract base that lazily creates one h, caches it, and runs a one-time shutdown in e(). f()
 * reports whether the h exists, which a(...) checks so it builds the h only once. g() returns
 * field f. Subclasses supply a Drawable, a View and two CharSequences.
 */
package com.google.android.gms.games.internal.b;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.crypto.abc;
import com.google.android.gms.crypto.acv;
import com.google.android.gms.crypto.adl;
import com.google.android.gms.common.api.d;
import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.k;
import com.google.android.gms.common.api.l;
import com.google.android.gms.common.api.m;
import com.google.android.gms.common.api.r;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class a implements r {
	Object a;
	private Context b;
	private com.google.android.gms.common.api.a d;
	private com.google.android.gms.common.api.b e;
	private abc f;
	private int g;
	private acv h;
	private AtomicBoolean i;
	private AtomicInteger j;
	private adl c;
	private h k;

	public abstract Drawable a();

	/**
	 * On the first call this builds the h through d.b().a(...), using context b, the result of new
	 * k(b).a(), field e and the given listeners. Later calls return the cached h and ignore their
	 * arguments, including a different looper.
	 */
	public h a(Looper looper, l connectionCallbacks,
			m connectionFailedListener) {
		if (!f()) {
			d factory = com.google.android.gms.common.api.d.b();
			Context context1 = this.b;
			Context context2 = this.b;
			k builder = new k(context2);
			this.k = factory.a(context1, looper,
					builder.a(),
					this.e, connectionCallbacks, connectionFailedListener);
		}
		return this.k;
	}

	public abstract CharSequence b();

	public abstract View c();

	public abstract CharSequence d();

	/**
	 * getAndSet(true) lets only the first call run the body, even when called from several
	 * threads. The body calls c.a(), then h.a with client id g and whether counter j is above
	 * zero. For example, a count of 0 passes false and a count of 3 passes true.
	 */
	public void e() {
		boolean refsPresent = true;
		if (!this.i.getAndSet(true)) {
			this.c.a();
			acv sessionCallbacks = this.h;
			int clientId = this.g;
			AtomicInteger refCount = this.j;
			if (refCount.get() <= 0) {
				refsPresent = false;
			}
			sessionCallbacks.a(clientId, refsPresent);
		}
	}

	public boolean f() {
		return (this.k != null);
	}

	public abc g() {
		return this.f;
	}
}
