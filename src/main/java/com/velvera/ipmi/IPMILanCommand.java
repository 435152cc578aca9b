/*
 * Reads the MAC address of the BMC's LAN channel with one Get LAN Configuration Parameters request
 * and formats it as colon-separated lower-case hex.
 */
package com.velvera.ipmi;

/** Transport commands for the LAN channel **/
public class IPMILanCommand extends IPMICommand {
	/**
	 * NetFn 0x0C in the upper six bits with LUN 0 in the low two gives 0x30.
	 */
	private final static byte transport_Request = (byte) (0x0C << 2);
	private final static byte get_LAN_Configuration_Parameters = (byte) 0x02;
	private final static byte lan_Channel = (byte) 0x01;
	private final static byte mac_Address_Parameter = (byte) 0x05;

	public IPMILanCommand(IPMIInterface ipmiInterface) {
		super(ipmiInterface);
	}

	/** MAC address of the BMC's LAN channel, as "aa:bb:cc:dd:ee:ff" **/
	public String getMAC() throws IPMIException {
		// Request data: channel 1, parameter 5, set selector 0, block selector 0.
		IPMIMessage message = sendCommand(transport_Request, get_LAN_Configuration_Parameters,
				new byte[] { lan_Channel, mac_Address_Parameter, 0x00, 0x00 });
		if (message.completionCode != 0)
			throw new IPMIException(GlobalDefine.getCompletionCodeString(message.completionCode));
		// The answer must hold one leading byte plus six MAC bytes, so a shorter one is reported
		// as 0xCA.
		if (message.data.length < 7)
			throw new IPMIException(GlobalDefine.getCompletionCodeString((byte) 0xCA));

		StringBuilder mac = new StringBuilder();
		// Starting at 1 skips data[0]; data 11 00 1A 2B 3C 4D 5E gives "00:1a:2b:3c:4d:5e".
		for (int i = 1; i <= 6; i++) {
			mac.append(i > 1 ? ":" : "").append(ByteUtility.byteToHex(message.data[i]).toLowerCase());
		}
		return mac.toString();
	}
}
