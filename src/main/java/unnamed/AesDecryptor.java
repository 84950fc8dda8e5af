/*
 * Turns dot-separated decimal numbers into bytes and uses them as an AES key and ciphertext,
 * returning the decrypted text. Both inputs go through the same parser, so key and message share
 * one textual format.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.StringTokenizer;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class AesDecryptor {
	private static String algorithm = "AES";
	private static String separator = ".";

	/**
	 * Each token is parsed as an int and only its low 8 bits are kept, so "1.255.-1" gives 0x01,
	 * 0xFF, 0xFF. An empty string gives an empty array, and a non-numeric token throws
	 * NumberFormatException.
	 */
	private static byte[] parseDottedBytes(final String dottedString) {
		final ByteArrayOutputStream bytesOutputStream = new ByteArrayOutputStream();
		final StringTokenizer tokenizer = new StringTokenizer(dottedString, separator, false);

		while (tokenizer.hasMoreTokens()) {
			bytesOutputStream.write((byte) Integer.parseInt(tokenizer.nextToken()));
		}

		return bytesOutputStream.toByteArray();
	}

	/**
	 * Decrypt a message with a given key.
	 * 
	 * @param key the key to use for decryption.
	 * @param message the encrypted message.
	 */
	public static String decrypt(final String key, final String message) throws InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// The parsed key must be 16, 24 or 32 bytes long, or init throws InvalidKeyException.
		final SecretKeySpec secretKey = new SecretKeySpec(parseDottedBytes(key), algorithm);
		final Cipher cipher = Cipher.getInstance(algorithm);

		cipher.init(Cipher.DECRYPT_MODE, secretKey);

		// The plaintext bytes are turned into a String with the platform default charset.
		return new String(cipher.doFinal(parseDottedBytes(message)));
	}
}
