package com.velvera.ipmi;

/**
 * OEM commands for the out-of-band (OOB) product key that the BIOS/BMC firmware checks:
 * NetFn 0x30, command 0x70 with sub-function 0xF0 (status) and 0xF1 (set key), next to 0xF2
 * (clear) of IPMIOOBLicenseCommand.
 */
public class IPMIX9BIOSOEMCommand extends IPMICommand {
	private final static byte oem_Request = (byte) 0xc0;
	private final static byte oob_License = (byte) 0x70;
	private final static byte get_OOB_Status = (byte) 0xf0;
	private final static byte set_OOB_Key = (byte) 0xf1;

	public IPMIX9BIOSOEMCommand(IPMIInterface ipmiInterface) {
		super(ipmiInterface);
	}

	/** Hands an OOB product key to the firmware, which verifies it; true when it accepted the key **/
	public boolean biosSetProductKey(byte[] productKey) throws IPMIException {
		byte[] data = new byte[1 + productKey.length];
		data[0] = set_OOB_Key;
		System.arraycopy(productKey, 0, data, 1, productKey.length);
		IPMIMessage message = sendCommand(oem_Request, oob_License, data);
		if (message.completionCode != 0)
			throw new IPMIException(GlobalDefine.getCompletionCodeString(message.completionCode));
		return true;
	}

	/** True when no OOB product key is activated **/
	public boolean checkIfProductNotActivated() throws IPMIException {
		IPMIMessage message = sendCommand(oem_Request, oob_License, new byte[] { get_OOB_Status });
		if (message.completionCode != 0)
			throw new IPMIException(GlobalDefine.getCompletionCodeString(message.completionCode));
		if (message.data.length < 1)
			throw new IPMIException(GlobalDefine.getCompletionCodeString((byte) 0xCA));
		return message.data[0] == 0;
	}
}
