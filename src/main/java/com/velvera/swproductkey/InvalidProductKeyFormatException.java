package com.velvera.swproductkey;

/** A node product key whose bytes do not have the product key format **/
public class InvalidProductKeyFormatException extends Exception {
	private static final long serialVersionUID = 1L;

	public InvalidProductKeyFormatException(String message) {
		super(message);
	}
}
