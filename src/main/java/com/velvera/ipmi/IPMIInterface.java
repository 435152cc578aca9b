package com.velvera.ipmi;

/** Carries IPMI requests to a BMC **/
public interface IPMIInterface {

	/**
	 * Sends a request and waits for its response. Never returns null: a request that gets
	 * no answer comes back with completion code 0xC3 (timeout).
	 */
	IPMIMessage send(IPMIMessage request);
}
