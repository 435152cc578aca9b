/*
 * Sends license-clearing requests over an IPMI interface. Each public method calls a private
 * builder, which packs a small data block, sends it through ipmiInterface.send and returns the
 * reply. A nonzero completion code in that reply becomes an IPMIException.
 */
package com.velvera.ipmi;

public class IPMIOOBLicenseCommand extends IPMICommand {

	/**
	 * Sole data byte of the request built by clearOOBLicenseCommand.
	 */
	private final static byte clearOOB = (byte)0xf2;

	public IPMIOOBLicenseCommand(IPMIInterface ipmiInterface) {
		super(ipmiInterface);
	}

	private IPMIMessage clearOOBLicenseCommand() {
		IPMIMessage ipmiMessage = new IPMIMessage();
		byte[] data = new byte[1];
		data[0] = clearOOB;
		ipmiMessage.setCommandAndData((byte)0xc0, (byte)0x70, data);
		IPMIMessage resMessage = ipmiInterface.send(ipmiMessage);
		return resMessage;
	}

	/**
	 * Shared by both HSM clear methods, which differ only in the third data byte:
	 * clearHSMOOBLicense passes 0x01 and clearHSMDCMSLicense passes 0x02.
	 */
	private IPMIMessage clearHSMLicenseCommand(byte licenseID) {
		IPMIMessage ipmiMessage = new IPMIMessage();
		byte[] data = new byte[3];
		data[0] = 0x36;
		data[1] = 0x01;
		data[2] = licenseID;
		ipmiMessage.setCommandAndData((byte)0xc0, (byte)0xa0, data);
		IPMIMessage resMessage = ipmiInterface.send(ipmiMessage);
		return resMessage;
	}

	/** Clear out-of-band license **/
	public void clearOOBLicense() throws IPMIException {
		IPMIMessage message = clearOOBLicenseCommand();
		// Zero means success and nothing is returned; any other code is turned into message text
		// by GlobalDefine.getCompletionCodeString.
		if(message.completionCode != 0)
			throw new IPMIException(GlobalDefine.getCompletionCodeString(message.completionCode));
	}

	/** Clear hardware security module out-of-band license **/
	public void clearHSMOOBLicense() throws IPMIException {
		IPMIMessage message = clearHSMLicenseCommand((byte)0x01);
		if(message.completionCode != 0)
			throw new IPMIException(GlobalDefine.getCompletionCodeString(message.completionCode));
	}

	/** Clear hardware security module DCMS license **/
	public void clearHSMDCMSLicense() throws IPMIException {
		IPMIMessage message = clearHSMLicenseCommand((byte)0x02);
		if(message.completionCode != 0)
			throw new IPMIException(GlobalDefine.getCompletionCodeString(message.completionCode));
	}
}
