/*
 * Pickup kinds, each with a lowercase name that toString returns and a one-letter code. BOOT's
 * code is "T" and BOTTLE's is "B".
 */
package com.renlano;

public enum PickupType {
	COIN("coin", "C"),
	DIAMOND("diamond", "D"),
	CRYSTAL("crystal", "L"),
	BOTTLE("bottle", "B"),
	BOOT("boot", "T");

	private String code, name;

	PickupType(String name, String code) {
		this.name = name;
		this.code = code;
	}

	/**
	 * Returns a separate copy, so a caller can change the array without affecting the enum.
	 */
	public static PickupType[] copyValues() {
		return values().clone();
	}

	public final String getCode() {
		return code;
	}

	/**
	 * COIN.toString() is "coin", while name() still gives "COIN".
	 */
	@Override
	public final String toString() {
		return name;
	}
}
