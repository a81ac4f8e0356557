/*
 * Completes this task with an exception: while holding lock a it checks and sets flag c and stores
 * the exception, then, after releasing the lock, passes itself to b.a.
 */
package com.google.android.gms.c;

final class d extends a {
	private boolean c;
	private Exception e;
	private final Object a = new Object();
	private final c b = new c();

	public final void a(final Exception exception) {
		boolean notComplete = true;
		com.google.android.gms.common.internal.d.b(exception, "Exception must not be null");
		synchronized (this.a) {
			if (c) {
				notComplete = false;
			}
			com.google.android.gms.common.internal.d.a(notComplete, "Task is already complete");
			this.c = true;
			this.e = exception;
		}
		this.b.a(this);
	}
}
