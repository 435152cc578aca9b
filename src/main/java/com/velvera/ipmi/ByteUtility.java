package com.velvera.ipmi;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Byte conversions used by the IPMI commands; multi-byte values are least significant byte first **/
public class ByteUtility {
	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	/** Writes the low 16 bits of value at dst[off], least significant byte first **/
	public static void intTo2Bytes(byte[] dst, int off, int value) {
		dst[off] = (byte) value;
		dst[off + 1] = (byte) (value >> 8);
	}

	/** Writes value at dst[off..off+3], least significant byte first **/
	public static void intTo4Bytes(byte[] dst, int off, int value) {
		for (int i = 0; i < 4; i++) {
			dst[off + i] = (byte) (value >> (8 * i));
		}
	}

	/** The signed int in bytes[off..off+3], least significant byte first **/
	public static int fourBytesToInt(byte[] bytes, int off) {
		return (bytes[off] & 0xFF) | (bytes[off + 1] & 0xFF) << 8 | (bytes[off + 2] & 0xFF) << 16
				| (bytes[off + 3] & 0xFF) << 24;
	}

	public static int fourBytesToIntByLSBFirst(byte[] bytes) {
		return fourBytesToInt(bytes, 0);
	}

	public static long fourBytesToLongByLSBFirst(byte[] bytes) {
		return fourBytesToInt(bytes, 0) & 0xFFFFFFFFL;
	}

	/** Four bytes of Unix seconds as local time, yyyy/MM/dd HH:mm:ss **/
	public static String fourByteToDateFormat2(byte[] bytes) {
		return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(fourBytesToLongByLSBFirst(bytes) * 1000L));
	}

	public static String byteToHex(byte b) {
		return new String(new char[] { HEX[(b >> 4) & 0xF], HEX[b & 0xF] });
	}

	/** Upper-case hex digits, two per byte, no separator **/
	public static String bytesToHexNoSpace(byte[] bytes) {
		StringBuilder hex = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			hex.append(HEX[(b >> 4) & 0xF]).append(HEX[b & 0xF]);
		}
		return hex.toString();
	}

	public static byte[] hexToBytes(String hex) {
		if (hex.length() % 2 != 0) {
			throw new IllegalArgumentException("Odd number of hex digits: " + hex);
		}
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			int high = Character.digit(hex.charAt(2 * i), 16);
			int low = Character.digit(hex.charAt(2 * i + 1), 16);
			if (high < 0 || low < 0) {
				throw new IllegalArgumentException("Not a hex number: " + hex);
			}
			bytes[i] = (byte) (high << 4 | low);
		}
		return bytes;
	}

	/** An OOB key as printed, hex digit groups separated by dashes (XXXX-XXXX-...), to its bytes **/
	public static byte[] fromFormatKey(String key) {
		return hexToBytes(key.trim().replace("-", ""));
	}
}
