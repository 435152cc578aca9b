package com.velvera.ipmi;

/** Opens and closes one LAN session with a BMC **/
public interface ISessionController {

	/** Logs in; returns null when the BMC does not answer or refuses the login **/
	IPMINetworkInterface startup(IPMIInterfaceConfig config);

	/** Closes the session that startup opened, if any **/
	void closeSession();
}
