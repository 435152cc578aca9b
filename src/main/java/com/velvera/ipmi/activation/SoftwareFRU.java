/*
 * Decrypts a stored software FRU image with a key derived from a MAC address and hands the
 * plaintext to CSWProductKey. The first 16 bytes stay as they are. The rest is decrypted with
 * AES-128 in CBC mode with PKCS5 padding, using a key and IV built from the MD5 digest of the
 * MAC's hex string plus a fixed suffix. The constructor runs parse, which stores header plus
 * plaintext in result, and toCSWProductKey parses that array.
 */
package com.velvera.ipmi.activation;

import com.velvera.ipmi.ByteUtility;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.ArrayUtils;

public class SoftwareFRU {
	public byte[] mac;
	public byte[] raw;
	public byte[] result;

	private byte[] md5(String text) throws Exception {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			return md.digest(text.getBytes());
		}
		catch(NoSuchAlgorithmException e) {
			throw new Exception("Encoding MD5 is failed.");
		}
	}

	private byte[] AES128CBCDecoding(byte[] raw, String key, String iv) throws Exception {
		try {
			// key and iv are 16-character hex strings, so getBytes gives the 16 bytes each that
			// AES-128 and CBC require.
			SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "AES");
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			IvParameterSpec ivs = new IvParameterSpec(iv.getBytes());

			cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivs);

			return cipher.doFinal(raw);
		} catch (Exception e) {
			throw new Exception("Decoding AES CBC 128 failed.");
		}
	}

	public SoftwareFRU(byte[] mac, byte[] raw) throws Exception {
		this.mac = mac;
		this.raw = raw;
		this.parse();
	}

	public void parse() throws Exception {
		if (this.mac.length == 0)
			throw new Exception("MAC is emtpy.");

		if (this.raw.length == 0)
			throw new Exception("RawData is emtpy.");

		// The header is prepended unchanged to the plaintext, so result keeps the offsets
		// CSWProductKey checks from byte 0.
		byte[] pkHeader = Arrays.copyOfRange(this.raw, 0, 16);
		byte[] pkBody = Arrays.copyOfRange(this.raw, 16, this.raw.length);

		String ejmb = ByteUtility.bytesToHexNoSpace(this.mac) + "ejmb";

		try {
			byte[] ejmbMD5 = md5(ejmb);

			// IV and key are the hex strings of the two halves of the MD5 digest
			String iv = ByteUtility.bytesToHexNoSpace(Arrays.copyOfRange(ejmbMD5, 0, 8)).toLowerCase();
			String key = ByteUtility.bytesToHexNoSpace(Arrays.copyOfRange(ejmbMD5, 8, ejmbMD5.length)).toLowerCase();

			byte[] temp = AES128CBCDecoding(pkBody, key, iv);

			this.result = ArrayUtils.addAll(pkHeader, temp);
		} catch (Exception e) {
			throw e;
		}
	}

	public CSWProductKey toCSWProductKey() throws Exception {
		return new CSWProductKey(this.result);
	}
}
