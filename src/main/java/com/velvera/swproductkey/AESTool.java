package com.velvera.swproductkey;

import com.sun.org.apache.xml.internal.security.exceptions.Base64DecodingException;
import com.sun.org.apache.xml.internal.security.utils.Base64;
import com.velvera.ipmi.ByteUtility;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts a node product key with the key bound to the BMC's MAC, as SoftwareFRU does:
 * AES-128/CBC whose key and IV are the hex texts of the two halves of MD5(MAC hex + "ejmb").
 */
public class AESTool {
	private static final int KEY_LENGTH = 256;
	private static final int BLOCK = 16;

	/** Base64 text of a stored key to its clear blocks followed by the decrypted body **/
	public static byte[] getBase64DecodeAndDecrypted(int numUnencryptedBlocks, String macAddress, String base64Key)
			throws Base64DecodingException, UnsupportedEncodingException, InvalidMacAddressFormatException,
			InvalidProductKeyFormatException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
			InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
		if (macAddress == null || !ProductKeyListInstance.validMacAddress(macAddress)) {
			throw new InvalidMacAddressFormatException("Invalid MAC address: " + macAddress);
		}
		byte[] mac = ByteUtility.hexToBytes(macAddress.replaceAll("[:-]", ""));
		byte[] raw = Base64.decode(base64Key.getBytes("UTF-8"));
		int clear = numUnencryptedBlocks * BLOCK;
		if (raw.length != KEY_LENGTH || clear < 0 || clear >= raw.length) {
			throw new InvalidProductKeyFormatException("A node product key has " + KEY_LENGTH + " bytes, this one " + raw.length + ".");
		}

		byte[] digest = MessageDigest.getInstance("MD5").digest((ByteUtility.bytesToHexNoSpace(mac) + "ejmb").getBytes("UTF-8"));
		String iv = ByteUtility.bytesToHexNoSpace(Arrays.copyOfRange(digest, 0, 8)).toLowerCase();
		String key = ByteUtility.bytesToHexNoSpace(Arrays.copyOfRange(digest, 8, 16)).toLowerCase();
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"), new IvParameterSpec(iv.getBytes("UTF-8")));
		byte[] body = cipher.doFinal(raw, clear, raw.length - clear);

		byte[] result = Arrays.copyOf(raw, clear + body.length);
		System.arraycopy(body, 0, result, clear, body.length);
		return result;
	}
}
