package com.velvera.ipmi;

/** Base of the command groups that talk to a BMC through an IPMIInterface **/
public abstract class IPMICommand {
	protected IPMIInterface ipmiInterface;

	public IPMICommand(IPMIInterface ipmiInterface) {
		this.ipmiInterface = ipmiInterface;
	}

	/** Sends one request and returns the raw response **/
	protected IPMIMessage sendCommand(byte netFnLun, byte command, byte[] data) {
		IPMIMessage ipmiMessage = new IPMIMessage();
		ipmiMessage.setCommandAndData(netFnLun, command, data);
		return ipmiInterface.send(ipmiMessage);
	}
}
