package com.velvera.swproductkey;

import com.velvera.ipmi.ByteUtility;
import com.velvera.ipmi.GlobalDefine;
import com.velvera.ipmi.IPMIException;
import com.velvera.ipmi.IPMIInterfaceConfig;
import com.velvera.ipmi.IPMILanCommand;
import com.velvera.ipmi.IPMIMessage;
import com.velvera.ipmi.IPMINetworkInterface;
import com.velvera.ipmi.IPMISELCommand;
import com.velvera.ipmi.IPMISoftwareFRUCommand;
import com.velvera.ipmi.IPMIVersion;
import com.velvera.ipmi.ISessionController;

/**
 * The node product keys stored in a BMC's software FRU, read in one session of its own:
 * FRU 0 holds the SW-ID of the key in each slot (0xFF for an empty slot), FRU 1..254 the
 * encrypted keys.
 */
public class ProductKeyActivation {
	private static final int FIRST_SLOT = 1;
	private static final int LAST_SLOT = 0xFE;

	private final String macAddress;
	private final long selTime;
	private final byte[] index;
	private final byte[][] keys = new byte[LAST_SLOT + 1][];

	public ProductKeyActivation(String ip, String id, String pw)
			throws IPMICmdErrorCompletionCodeException, NoSWFRUSupportException {
		IPMIInterfaceConfig config = config(ip, id, pw);
		ISessionController sessionController = IPMIVersion.getSessionController(config);
		IPMINetworkInterface ipmini = sessionController == null ? null : sessionController.startup(config);
		if (ipmini == null) {
			throw new IPMICmdErrorCompletionCodeException("Cannot log in to the BMC at " + ip + " as " + id + ".");
		}
		try {
			IPMISoftwareFRUCommand fruCommand = new IPMISoftwareFRUCommand(ipmini);
			if (fruCommand.getActivationType() != IPMISoftwareFRUCommand.Type.Legacy || !fruCommand.checkIfSoftwareFRUExist()) {
				throw new NoSWFRUSupportException("The BMC at " + ip + " has no software FRU for node product keys.");
			}
			macAddress = new IPMILanCommand(ipmini).getMAC();
			IPMIMessage selTimeMessage = new IPMISELCommand(ipmini).getSELTimeCommand();
			if (selTimeMessage.completionCode != 0 || selTimeMessage.data.length < 4) {
				throw new IPMIException(GlobalDefine.getCompletionCodeString(selTimeMessage.completionCode));
			}
			selTime = ByteUtility.fourBytesToLongByLSBFirst(selTimeMessage.data);
			index = fruCommand.readSoftwareFRUByID((byte) 0);
			for (int slot = FIRST_SLOT; slot <= LAST_SLOT; slot++) {
				if (index[slot] != (byte) 0xFF) {
					keys[slot] = fruCommand.readSoftwareFRUByID((byte) slot);
				}
			}
		} catch (IPMIException e) {
			throw new IPMICmdErrorCompletionCodeException(e.getMessage());
		} finally {
			sessionController.closeSession();
		}
	}

	/** True when a session with the BMC can be opened with these credentials **/
	public static boolean isIpmiLoginable(String ip, String id, String pw) {
		IPMIInterfaceConfig config = config(ip, id, pw);
		ISessionController sessionController = IPMIVersion.getSessionController(config);
		if (sessionController == null || sessionController.startup(config) == null) {
			return false;
		}
		sessionController.closeSession();
		return true;
	}

	private static IPMIInterfaceConfig config(String ip, String id, String pw) {
		IPMIInterfaceConfig config = new IPMIInterfaceConfig();
		config.setIp(ip);
		config.setUserName(id);
		config.setPassword(pw);
		config.setPrivilege((byte) 0x04);
		return config;
	}

	private static void checkSlot(int slot) throws InvalidSWFRUIndexException {
		if (slot < FIRST_SLOT || slot > LAST_SLOT) {
			throw new InvalidSWFRUIndexException("Software FRU slots are " + FIRST_SLOT + " to " + LAST_SLOT + ", not " + slot + ".");
		}
	}

	public int getNumOfProductKey() {
		int count = 0;
		for (int slot = FIRST_SLOT; slot <= LAST_SLOT; slot++) {
			if (keys[slot] != null) {
				count++;
			}
		}
		return count;
	}

	/** SW-ID of the key in a slot, 0xFF when the slot is empty **/
	public byte getProductKeySWID(int slot) throws InvalidSWFRUIndexException {
		checkSlot(slot);
		return index[slot];
	}

	/** The 256 encrypted bytes stored in a slot **/
	public byte[] getEncryptedProductKey(int slot) throws InvalidSWFRUIndexException {
		checkSlot(slot);
		if (keys[slot] == null) {
			throw new InvalidSWFRUIndexException("Software FRU slot " + slot + " holds no node product key.");
		}
		return keys[slot].clone();
	}

	/** MAC of the BMC, "aa:bb:cc:dd:ee:ff"; the keys are encrypted for it **/
	public String getMacAddress() {
		return macAddress;
	}

	/** A key has expired when it has an expiration date and the BMC's SEL time has reached it **/
	public boolean isProductKeyExpired(ProductKey productKey) {
		long expiration = productKey.getExpirationSeconds();
		return expiration != 0 && selTime >= expiration;
	}
}
