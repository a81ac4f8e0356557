/*
 * Read-only screen description: three text fields plus an integer width and height.
 */
package com.renlano;

public interface ScreenInfo {
	String getTitle();
	String getSubtitle();
	String getDescription();
	int getWidth();
	int getHeight();
}
