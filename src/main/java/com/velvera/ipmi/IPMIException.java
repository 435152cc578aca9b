package com.velvera.ipmi;

/** An IPMI command that failed **/
public class IPMIException extends Exception {
	private static final long serialVersionUID = 1L;

	public IPMIException(String message) {
		super(message);
	}
}
