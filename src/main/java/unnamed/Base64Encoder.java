package unnamed;

import java.io.IOException;
import java.util.Base64;

/**
 * Base64 encoding and decoding of bytes.
 */
public final class Base64Encoder {

	private Base64Encoder() {
	}

	public static String encodeBytes(final byte[] source) {
		return Base64.getEncoder().encodeToString(source);
	}

	/** Decodes Base64 text; line breaks and other whitespace are skipped. */
	public static byte[] decode(final String text) throws IOException {
		try {
			return Base64.getMimeDecoder().decode(text);
		} catch (IllegalArgumentException e) {
			throw new IOException(e.getMessage(), e);
		}
	}
}
