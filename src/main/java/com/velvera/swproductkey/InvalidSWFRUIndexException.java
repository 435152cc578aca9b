package com.velvera.swproductkey;

/** A software FRU slot outside 1..254, or a slot without a key **/
public class InvalidSWFRUIndexException extends Exception {
	private static final long serialVersionUID = 1L;

	public InvalidSWFRUIndexException(String message) {
		super(message);
	}
}
