package com.velvera.swproductkey;

import com.velvera.ipmi.ByteUtility;
import com.velvera.ipmi.activation.CSWProductKey;

import java.util.Date;

/** A decrypted node product key (255 bytes), in the format CSWProductKey reads **/
public class ProductKey {
	private final CSWProductKey key;

	private ProductKey(CSWProductKey key) {
		this.key = key;
	}

	/** Checks and reads the decrypted bytes (clear block followed by the decrypted body) **/
	public static ProductKey parseByteArray(byte[] decrypted) throws InvalidProductKeyFormatException {
		try {
			return new ProductKey(new CSWProductKey(decrypted));
		} catch (Exception e) {
			throw new InvalidProductKeyFormatException(e.getMessage());
		}
	}

	/** A key starts with one unencrypted 16-byte block **/
	public static int getNumOfUnencryptBlock() {
		return 1;
	}

	/** Name of the key's software type (SW-ID), as the node product key list shows it **/
	public String getSWName() {
		return key.swIDToString();
	}

	public Date getKeyCreationDate() {
		return new Date(ByteUtility.fourBytesToLongByLSBFirst(key.creationDate) * 1000L);
	}

	public Date getExpirationDate() {
		return new Date(getExpirationSeconds() * 1000L);
	}

	/** Unix seconds when the key expires, 0 for never **/
	long getExpirationSeconds() {
		return ByteUtility.fourBytesToLongByLSBFirst(key.expirationDate);
	}
}
