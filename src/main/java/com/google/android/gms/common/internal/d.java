package com.google.android.gms.common.internal;

/**
 * The game's wave and easing helpers for tweens and scene expressions.
 */
public final class d {
	private d() {
	}

	/**
	 * Eases from 0 to 1 as t goes from 0 to 1, fast at first; 0 at or below 0, 1 at or above 1.
	 */
	public static float a(float t) {
		if (t <= 0) {
			return 0;
		}
		if (t >= 1) {
			return 1;
		}
		float u = 1 - t;
		return 1 - u * u * u;
	}

	/**
	 * A triangle wave of the given period: 0 at the start, 1 at mid-period, 0 again at its end.
	 */
	public static float a(float t, float period) {
		float x = phase(t, period);
		return x < 0.5f ? 2 * x : 2 - 2 * x;
	}

	/**
	 * A saw wave of the given period, rising from 0 towards 1.
	 */
	public static float b(float t, float period) {
		return phase(t, period);
	}

	/**
	 * Elastic ease-out over the given duration: overshoots 1, swings back and settles at 1.
	 */
	public static float c(float t, float duration) {
		float x = Math.max(0, Math.min(1, t / duration));
		if (x == 0 || x == 1) {
			return x;
		}
		return (float) (Math.pow(2, -10 * x) * Math.sin((x * 10 - 0.75) * (2 * Math.PI / 3)) + 1);
	}

	private static float phase(float t, float period) {
		float m = t % period;
		return (m < 0 ? m + period : m) / period;
	}
}
