package unnamed;

import java.io.IOException;
import java.util.Arrays;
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

	/** Table of the ASCII characters for decoding: the 6-bit value, -1 for '=', -5 for white space, -9 for the rest. */
	public static byte[] createEncodeTable(final int options) {
		final byte[] table = new byte[128];
		Arrays.fill(table, (byte) -9);
		final String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
		for (int i = 0; i < alphabet.length(); i++) {
			table[alphabet.charAt(i)] = (byte) i;
		}
		table['='] = -1;
		table[' '] = table['\t'] = table['\n'] = table['\r'] = -5;
		return table;
	}

	/** Encodes the first numBytes (1 to 3) bytes of source into the four characters of out. */
	public static byte[] encodeBlock(final byte[] out, final byte[] source, final int numBytes, final int options) {
		System.arraycopy(Base64.getEncoder().encode(Arrays.copyOf(source, numBytes)), 0, out, 0, 4);
		return out;
	}

	/** Decodes four Base64 characters of source into dest; returns the number of bytes written. */
	public static int encodeBlockPartial(final byte[] source, final int sourceOffset, final byte[] dest,
			final int destOffset, final int options) throws IOException {
		final byte[] bytes = decode(new String(source, sourceOffset, 4, "ISO-8859-1"));
		System.arraycopy(bytes, 0, dest, destOffset, bytes.length);
		return bytes.length;
	}
}
