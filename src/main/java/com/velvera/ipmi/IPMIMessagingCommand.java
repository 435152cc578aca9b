package com.velvera.ipmi;

/**
 * Application messaging commands: Get System GUID, and the BMC families its GUID tells apart.
 *
 * A GUID travels least significant byte first, so byte 7 is the clock-sequence byte that holds
 * the variant. Standard (RFC 4122) GUIDs have variant bits 10; the firmware families below mark
 * their GUIDs with the reserved variant 110 and put their family code in the low 5 bits.
 */
public class IPMIMessagingCommand extends IPMICommand {
	private final static byte app_Request = (byte) (0x06 << 2);
	private final static byte get_System_GUID = (byte) 0x37;

	private final static int AMI = 0x01, AMI_ADD_ON = 0x02, AMI_ON_BOARD = 0x03, AMI_SIMBL = 0x04,
			AMI_X9 = 0x05, ATEN = 0x06, RENESAS_ATEN = 0x07, RENESAS_ADD_ON_ATEN = 0x08, PEPPERCON = 0x09,
			PEPPERCON_NONE_KVM = 0x0A, SIMBL = 0x0B, OSA = 0x0C, CMM = 0x0D, NORMAL_BLADE_CMM = 0x0E,
			OFFICE_BLADE_CMM = 0x0F, TWIN_BLADE_CMM = 0x10;

	public IPMIMessagingCommand(IPMIInterface ipmiInterface) {
		super(ipmiInterface);
	}

	/** The 16 GUID bytes as the BMC sends them **/
	public byte[] getSystemGUID() {
		IPMIMessage message = sendCommand(app_Request, get_System_GUID, new byte[0]);
		if (message.completionCode != 0 || message.data.length < 16)
			throw new IllegalStateException("Get System GUID: " + GlobalDefine.getCompletionCodeString(
					message.completionCode != 0 ? message.completionCode : (byte) 0xCA));
		return message.data;
	}

	private static boolean isFamily(byte[] guid, int family) {
		return guid != null && guid.length >= 16 && (guid[7] & 0xE0) == 0xC0 && (guid[7] & 0x1F) == family;
	}

	public static boolean isAMIGUID(byte[] guid) { return isFamily(guid, AMI); }
	public static boolean isAMIAddOnGUID(byte[] guid) { return isFamily(guid, AMI_ADD_ON); }
	public static boolean isAMIOnBoardGUID(byte[] guid) { return isFamily(guid, AMI_ON_BOARD); }
	public static boolean isAMISIMBLGUID(byte[] guid) { return isFamily(guid, AMI_SIMBL); }
	public static boolean isAMIX9GUID(byte[] guid) { return isFamily(guid, AMI_X9); }
	public static boolean isATENGUID(byte[] guid) { return isFamily(guid, ATEN); }
	public static boolean isRenesasATENGUID(byte[] guid) { return isFamily(guid, RENESAS_ATEN); }
	public static boolean isRenesasAddOnATENGUID(byte[] guid) { return isFamily(guid, RENESAS_ADD_ON_ATEN); }
	public static boolean isPepperconGUID(byte[] guid) { return isFamily(guid, PEPPERCON); }
	public static boolean isPepperconNoneKVMGUID(byte[] guid) { return isFamily(guid, PEPPERCON_NONE_KVM); }
	public static boolean isSIMBL(byte[] guid) { return isFamily(guid, SIMBL); }
	public static boolean isOSAGUID(byte[] guid) { return isFamily(guid, OSA); }
	public static boolean isCMMGUID(byte[] guid) { return isFamily(guid, CMM); }
	public static boolean isNormalBladeCMMGUID(byte[] guid) { return isFamily(guid, NORMAL_BLADE_CMM); }
	public static boolean isOfficeBladeCMMGUID(byte[] guid) { return isFamily(guid, OFFICE_BLADE_CMM); }
	public static boolean isTwinBladeCMMGUID(byte[] guid) { return isFamily(guid, TWIN_BLADE_CMM); }
}
