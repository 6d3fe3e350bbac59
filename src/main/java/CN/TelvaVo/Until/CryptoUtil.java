/*
 * encrypt and decrypt must be given the same key text. The stored form is the 12-byte random
 * nonce, then the ciphertext with its 16-byte tag, all Base64 with no line breaks.
 */
package CN.TelvaVo.Until;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// AES-GCM with a key made from the key text (a wrong key is detected); the output is Base64 text, so it survives a round trip through a String.
public final class CryptoUtil {

	private static Cipher cipher(int mode, String key, byte[] iv) throws Exception {
		byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes("UTF-8"));
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		// The key is the first 16 bytes of the SHA-256 hash of the key text, which makes it
		// AES-128.
		cipher.init(mode, new SecretKeySpec(hash, 0, 16, "AES"), new GCMParameterSpec(128, iv));
		return cipher;
	}

	public static byte[] encrypt(byte[] data, String key) throws Exception {
		byte[] iv = new byte[12];
		// A fresh nonce on every call means the same data encrypts to different output each time.
		new SecureRandom().nextBytes(iv);
		byte[] body = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(data);
		byte[] out = new byte[iv.length + body.length];
		System.arraycopy(iv, 0, out, 0, iv.length);
		System.arraycopy(body, 0, out, iv.length, body.length);
		return Base64.encode(out, Base64.NO_WRAP);
	}

	// Returns null for a wrong key or input that is not this class's output.
	public static byte[] decrypt(byte[] data, String key) {
		try {
			byte[] in = Base64.decode(data, Base64.NO_WRAP);
			// Bytes 0 to 11 are the nonce and the rest is decrypted; a failed tag check or input
			// that is too short throws, which yields null.
			return cipher(Cipher.DECRYPT_MODE, key, java.util.Arrays.copyOf(in, 12)).doFinal(in, 12, in.length - 12);
		} catch (Exception e) {
			return null;
		}
	}
}
