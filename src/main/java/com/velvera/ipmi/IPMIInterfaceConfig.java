package com.velvera.ipmi;

/** Address, credentials and privilege level for a LAN session with a BMC **/
public class IPMIInterfaceConfig {
	/** RMCP port; the system property ipmi.port overrides it (a BMC stand-in on another port) **/
	private static final int DEFAULT_PORT = 623;

	private String ip;
	private String userName;
	private String password;
	private byte privilege = 4;

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public byte getPrivilege() {
		return privilege;
	}

	public void setPrivilege(byte privilege) {
		this.privilege = privilege;
	}

	public int getPort() {
		return Integer.getInteger("ipmi.port", DEFAULT_PORT);
	}
}
