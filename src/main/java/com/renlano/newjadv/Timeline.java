/*
 * Holds a scene's per-frame update runnables and its cleanup runnables; both lists start null.
 */
package com.renlano.newjadv;

import java.util.List;

public final class Timeline {

	public List<Runnable> updates;
	public List<Runnable> cleanups;


}
