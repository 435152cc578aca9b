package com.velvera.swproductkey;

/** An IPMI command of a product key operation that the BMC answered with an error **/
public class IPMICmdErrorCompletionCodeException extends Exception {
	private static final long serialVersionUID = 1L;

	public IPMICmdErrorCompletionCodeException(String message) {
		super(message);
	}
}
