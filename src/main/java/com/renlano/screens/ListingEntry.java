/*
 * Holds one parsed listing row; only map rows fill uuid and version, and only link rows fill src.
 */
package com.renlano.screens;

public final class ListingEntry {
	String type;
	String name;
	String uuid;
	String src;
	String version;
}
