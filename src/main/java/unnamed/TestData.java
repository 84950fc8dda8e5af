package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.Random;

/**
 * The word lists of the random test data (names, cities, states, streets,
 * companies), read from /resources/TestData.properties, and random picks.
 */
final class TestData {

	static final String LOWER = "abcdefghijklmnopqrstuvwxyz";
	static final String UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	static final String DIGITS = "0123456789";
	static final String PUNCTUATION = "!#$%&*+-.,:;=?@_";
	static final Random random = new Random();
	private static Properties lists = null;

	/** @return a random entry of the comma-separated list named key */
	static synchronized String pick(String key) {
		if (lists == null) {
			lists = new Properties();
			try (InputStream in = TestData.class.getResourceAsStream("/resources/TestData.properties")) {
				lists.load(in);
			} catch (IOException e) {
				ErrorReporter.showException(e);
			}
		}
		return pick(lists.getProperty(key).split(","));
	}

	static String pick(String[] list) {
		return list[random.nextInt(list.length)];
	}

	/** @return count random characters of chars */
	static String letters(String chars, int count) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < count; i++) {
			text.append(chars.charAt(random.nextInt(chars.length())));
		}
		return text.toString();
	}
}
