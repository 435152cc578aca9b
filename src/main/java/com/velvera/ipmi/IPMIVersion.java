package com.velvera.ipmi;

/** Chooses the session controller for a BMC **/
public class IPMIVersion {

	/** Every BMC is reached with an IPMI v1.5 LAN session **/
	public static ISessionController getSessionController(IPMIInterfaceConfig config) {
		if (config == null || config.getIp() == null) {
			return null;
		}
		return new IPMILanSessionController();
	}
}
