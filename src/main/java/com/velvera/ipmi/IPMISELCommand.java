package com.velvera.ipmi;

/** System event log commands **/
public class IPMISELCommand extends IPMICommand {
	private final static byte storage_Request = (byte) (0x0A << 2);
	private final static byte get_SEL_Time = (byte) 0x48;

	public IPMISELCommand(IPMIInterface ipmiInterface) {
		super(ipmiInterface);
	}

	/** Raw Get SEL Time response: data[0..3] are the BMC's Unix seconds, least significant byte first **/
	public IPMIMessage getSELTimeCommand() {
		return sendCommand(storage_Request, get_SEL_Time, new byte[0]);
	}
}
