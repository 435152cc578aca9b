package com.velvera.swproductkey;

/** A MAC address that is not six hex bytes **/
public class InvalidMacAddressFormatException extends Exception {
	private static final long serialVersionUID = 1L;

	public InvalidMacAddressFormatException(String message) {
		super(message);
	}
}
