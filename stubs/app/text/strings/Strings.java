package app.text.strings;

/**
 * Stand-in for the app's hidden strings: the code names its own strings by number. This returns
 * the number's digits, not the text, and nothing here decodes anything.
 */
public final class Strings {
	private Strings() {
	}

	public static String get(int id) {
		return String.valueOf(id);
	}
}
