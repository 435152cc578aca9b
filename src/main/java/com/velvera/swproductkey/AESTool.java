package com.velvera.swproductkey;

import com.sun.org.apache.xml.internal.security.exceptions.Base64DecodingException;
import com.sun.org.apache.xml.internal.security.utils.Base64;
import com.velvera.ipmi.ByteUtility;
import com.velvera.ipmi.activation.SoftwareFRU;

import java.io.UnsupportedEncodingException;

/**
 * Decrypts a node product key with the key bound to the BMC's MAC, through SoftwareFRU:
 * AES-128/CBC whose key and IV are the hex texts of the two halves of MD5(MAC hex + "ejmb").
 */
public class AESTool {
	private static final int KEY_LENGTH = 256;

	/** Base64 text of a stored key to its clear block followed by the decrypted body **/
	public static byte[] getBase64DecodeAndDecrypted(int numUnencryptedBlocks, String macAddress, String base64Key)
			throws Base64DecodingException, UnsupportedEncodingException, InvalidMacAddressFormatException,
			InvalidProductKeyFormatException {
		if (macAddress == null || !ProductKeyListInstance.validMacAddress(macAddress)) {
			throw new InvalidMacAddressFormatException("Invalid MAC address: " + macAddress);
		}
		byte[] raw = Base64.decode(base64Key.getBytes("UTF-8"));
		if (raw.length != KEY_LENGTH || numUnencryptedBlocks != ProductKey.getNumOfUnencryptBlock()) {
			throw new InvalidProductKeyFormatException("A node product key has " + KEY_LENGTH + " bytes, this one " + raw.length + ".");
		}
		try {
			return new SoftwareFRU(ByteUtility.hexToBytes(macAddress.replaceAll("[:-]", "")), raw).result;
		} catch (Exception e) {
			throw new InvalidProductKeyFormatException(e.getMessage());
		}
	}
}
