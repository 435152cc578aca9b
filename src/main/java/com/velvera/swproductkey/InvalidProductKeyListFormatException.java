package com.velvera.swproductkey;

/** A line of a product key list file that does not have the list format **/
public class InvalidProductKeyListFormatException extends Exception {
	private static final long serialVersionUID = 1L;

	public InvalidProductKeyListFormatException(String message) {
		super(message);
	}
}
