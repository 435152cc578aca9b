package com.velvera.swproductkey;

/** A BMC without a software FRU for node product keys **/
public class NoSWFRUSupportException extends Exception {
	private static final long serialVersionUID = 1L;

	public NoSWFRUSupportException(String message) {
		super(message);
	}
}
