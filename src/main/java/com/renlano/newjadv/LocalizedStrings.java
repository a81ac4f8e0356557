/*
 * Loads the "messages" bundle once per instance, reading internal property files as ISO-8859-1,
 * and looks up fixed keys; getString throws MissingResourceException when a key is absent.
 */
package com.renlano.newjadv;

import com.badlogic.gdx.Files;
import com.renlano.i18n.EncodingBundleControl;

import java.util.ResourceBundle;

public final class LocalizedStrings {
	public ResourceBundle getBundle() {
		return bundle;
	}

	ResourceBundle bundle =
		ResourceBundle.getBundle(
				"messages",
				new EncodingBundleControl(
						"ISO-8859-1",
						Files.FileType.Internal));

	public final String getSubject() {
		return bundle.getString("subject");
	}

	public final String getShareText() {
		return bundle.getString("share.with.friends");
	}
}
