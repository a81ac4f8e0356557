/*
 * Stores named float values, each in a one-element array so later writes update the same entry in
 * place. A separate set of flagged keys sits alongside, and a key can hold a value without being
 * flagged.
 */
package com.renlano.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FloatProperties {
	private Map floats;
	private Set flags;

	public FloatProperties() {
        floats = new HashMap<>();
        flags = new HashSet<>();
	}

	/**
	 * If evaluable reports a constant, the runnable runs at once. Otherwise it is appended to list
	 * for the caller to run later.
	 */
	public static void runOrQueue(List list, Evaluable evaluable, Runnable runnable) {
		if (evaluable.isConstant()) {
			runnable.run();
		} else {
			list.add(runnable);
		}
	}

	/**
	 * The key must have been set before. For an absent key, get returns null and the [0] access
	 * throws NullPointerException.
	 */
	public final float getFloat(Object key) {
		return ((float[]) this.floats.get(key))[0];
	}

	public final void setFloat(Object key, float value) {
		if (this.floats.containsKey(key)) {
			((float[]) this.floats.get(key))[0] = value;
		} else {
			float[] values = new float[]{value};
			this.floats.put(key, values);
		}

	}

	/**
	 * Writes the value as setFloat does, but also adds the key to flags when flagged is true and
	 * removes it otherwise. A later call with false unflags the key but keeps its value.
	 */
	public final void setFloatFlagged(Object key, float value, boolean flagged) {
		if (flagged) {
			this.flags.add(key);
		} else {
			this.flags.remove(key);
		}

		if (this.floats.containsKey(key)) {
			((float[]) this.floats.get(key))[0] = value;
		} else {
			float[] values = new float[]{value};
			this.floats.put(key, values);
		}
	}

	/**
	 * Returns true as soon as one key is not flagged; an empty set gives false. Elements are read
	 * as Strings, so any other element type throws ClassCastException.
	 */
	public final boolean hasUnset(Set set) {
        for (String key : (Set<String>) set) {
            if (!this.flags.contains(key)) {
                return true;
            }
        }

		return false;
	}

	public final boolean containsKey(Object obj) {
		return this.floats.containsKey(obj);
	}
}
