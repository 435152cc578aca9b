/*
 * Reads, writes and clears software licenses on a BMC over IPMI: an OOB product key set through a
 * BIOS OEM command, and node product keys kept in software FRU records. Software FRU record 0
 * serves as an index: each byte from position 1 on is either blank (0x00 or 0xFF) or the software
 * ID of the key stored in the record with that position's number. Listing, activating and clearing
 * node keys all walk this index. Keys are parsed together with the MAC address, which is fetched
 * from the LAN configuration once and cached. Expiry is judged against the BMC's SEL clock, not
 * the local clock. Public operations branch on the activation type reported by the software FRU
 * command.
 */
package com.velvera.ipmi.text;

import com.velvera.ipmi.ByteUtility;
import com.velvera.ipmi.GlobalDefine;
import com.velvera.ipmi.IPMIBMCFileCommand;
import com.velvera.ipmi.IPMIException;
import com.velvera.ipmi.IPMIInterface;
import com.velvera.ipmi.IPMIInterfaceConfig;
import com.velvera.ipmi.IPMILanCommand;
import com.velvera.ipmi.IPMIMessage;
import com.velvera.ipmi.IPMINetworkInterface;
import com.velvera.ipmi.IPMIOOBLicenseCommand;
import com.velvera.ipmi.IPMISELCommand;
import com.velvera.ipmi.IPMISoftwareFRUCommand;
import com.velvera.ipmi.IPMISoftwareFRUCommand.Type;
import com.velvera.ipmi.IPMIVersion;
import com.velvera.ipmi.IPMIX9BIOSOEMCommand;
import com.velvera.ipmi.ISessionController;
import com.velvera.ipmi.activation.CSWProductKey;
import com.velvera.ipmi.activation.SoftwareFRU;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.codec.binary.Base64;

public class ActivationAPI {

	/**
	 * Result of getProductKeyLicense, ordered by precedence there: an unexpired node key beats the
	 * OOB key, which beats NoProductKey or NotSupported.
	 */
	public static enum License {
		NotSupported, NoProductKey, SFT_OOB_LIC, SFT_DCMS_SINGLE, Unknown
	}

	/**
	 * Raw MAC bytes of the BMC LAN port, loaded on first need and reused to parse every node key
	 * afterwards.
	 */
	private byte[] mac;
	private IPMIInterface ipmiInterface;
	private IPMIBMCFileCommand ipmiBMCFileCommand;
	private IPMILanCommand ipmiLanCommand;
	private IPMISELCommand ipmiSELCommand;
	private IPMISoftwareFRUCommand ipmiSoftwareFRUCommand;
	private IPMIOOBLicenseCommand ipmiOOBLicenseCommand;
	private IPMIX9BIOSOEMCommand ipmiX9BIOSOEMCommand;

	public int delay = 3000;
	/**
	 * Base64 node product key consumed by activateNodeProductKey.
	 */
	public String key;

	/**
	 * Frees one node key slot in two writes: the index entry fruID in record 0 is set to 0xFF,
	 * then the 256-byte record itself is overwritten with 0xFF.
	 */
	private void clearSoftwareFRUByID(byte fruID) throws Exception {

		byte[] fru = new byte[256];
		Arrays.fill(fru, (byte) 0xFF);

		byte[] swFRUID = new byte[1];
		Arrays.fill(swFRUID, (byte) 0xFF);

		ipmiSoftwareFRUCommand.writeSoftwareFRUIndexByID((byte) 0x00, fruID, swFRUID);

		ipmiSoftwareFRUCommand.writeSoftwareFRUByID(fruID, fru);

	}

	/**
	 * Same two-step clearing as clearSoftwareFRUByID, but through the signed software FRU index
	 * and record commands.
	 */
	private void clearSignSoftwareFRUByID(byte fruID) throws Exception {

		byte[] fru = new byte[256];
		Arrays.fill(fru, (byte) 0xFF);

		byte[] swFRUID = new byte[1];
		Arrays.fill(swFRUID, (byte) 0xFF);

		ipmiSoftwareFRUCommand.writeSignSoftwareFRUIndexByID((byte) 0x00, fruID, swFRUID);

		ipmiSoftwareFRUCommand.writeSignSoftwareFRUByID(fruID, fru);
	}

	private void sleep() throws InterruptedException {
		Thread.sleep(delay);
	}

	/**
	 * Scans the index from position 1 and returns the first blank position; index bytes [x, 0x12,
	 * 0xFF, ...] give 2. Returns -1 when every position is occupied. Returns 1 when record 0
	 * cannot be read.
	 */
	private int findBlankIndex() throws IPMIException {
		try {
			byte[] fru0 = ipmiSoftwareFRUCommand.readSoftwareFRUByID((byte) 0x00);
			for (int i = 1; i < fru0.length; i++) {
				if (fru0[i] == 0x00 || fru0[i] == (byte) 0xFF) {
					return i;
				}
			}
		} catch (IPMIException e) {
			return 1;
		}
		return -1;
	}

	/**
	 * The four data bytes are read least significant first, so 10 20 30 40 yields 0x40302010. A
	 * nonzero completion code becomes an IPMIException carrying its text.
	 */
	private long getSELTime() throws Exception {
		IPMIMessage message = ipmiSELCommand.getSELTimeCommand();
		if (message.completionCode != 0) {
			throw new IPMIException(GlobalDefine.getCompletionCodeString(message.completionCode));
		} else {
			return ByteUtility.fourBytesToIntByLSBFirst(message.data);
		}
	}

	/**
	 * Every command helper wraps the same IPMI interface.
	 */
	public ActivationAPI(IPMIInterface ipmiInterface) {
		this.ipmiInterface = ipmiInterface;
		ipmiBMCFileCommand = new IPMIBMCFileCommand(this.ipmiInterface);
		ipmiLanCommand = new IPMILanCommand(this.ipmiInterface);
		ipmiSELCommand = new IPMISELCommand(this.ipmiInterface);
		ipmiSoftwareFRUCommand = new IPMISoftwareFRUCommand(this.ipmiInterface);
		ipmiOOBLicenseCommand = new IPMIOOBLicenseCommand(this.ipmiInterface);
		ipmiX9BIOSOEMCommand = new IPMIX9BIOSOEMCommand(this.ipmiInterface);
	}

	public ActivationAPI(IPMIInterface ipmiInterface, String key) {
		this.ipmiInterface = ipmiInterface;
		ipmiBMCFileCommand = new IPMIBMCFileCommand(this.ipmiInterface);
		ipmiLanCommand = new IPMILanCommand(this.ipmiInterface);
		ipmiSELCommand = new IPMISELCommand(this.ipmiInterface);
		ipmiSoftwareFRUCommand = new IPMISoftwareFRUCommand(this.ipmiInterface);
		ipmiOOBLicenseCommand = new IPMIOOBLicenseCommand(this.ipmiInterface);
		ipmiX9BIOSOEMCommand = new IPMIX9BIOSOEMCommand(this.ipmiInterface);
		this.key = key;
	}

	/**
	 * Converts the formatted key with fromFormatKey and passes the bytes to the BIOS
	 * set-product-key command. An IPMIException is printed and reported as false; other exceptions
	 * propagate.
	 */
	public boolean activateOOBKey(String key) throws Exception {
		byte[] productKey = ByteUtility.fromFormatKey(key);

		try {
			boolean result = ipmiX9BIOSOEMCommand.biosSetProductKey(productKey);
			return result;
		} catch (IPMIException ex) {
			ex.printStackTrace();
			return false;
		}

	}

	/**
	 * Order of checks: fetch the MAC, read the SEL time and parse the key, then reject duplicates,
	 * expired keys and a full index. Only after all of these pass are the index entry and the
	 * record written.
	 */
	public void activateNodeProductKey() throws Exception {
		Type type = ipmiSoftwareFRUCommand.getActivationType();

		if (key != null) {
			key.replaceAll("\n", "");
		}

		// Legacy
		if (type == Type.Legacy) {
			// Legacy Flow
			if (mac == null) {
				// Removing the colons turns text such as "01:02:03:04:05:06" into "010203040506"
				// for hexToBytes.
				String macStr = ipmiLanCommand.getMAC().replaceAll(":", "");
				mac = ByteUtility.hexToBytes(macStr);
			}

			// Get System Time
			long selTime = getSELTime();

			// Parsing Key
			SoftwareFRU sf = new SoftwareFRU(mac, Base64.decodeBase64(key));

			// Converts the parsed record to CSWProductKey so its software ID and expiration date
			// can be checked.
			CSWProductKey ck = sf.toCSWProductKey();

			// Check if Duplicate Key

			ArrayList<CSWProductKey> list = new ArrayList<CSWProductKey>();
			// Duplicates are found by software ID string across all stored keys, expired ones
			// included, so one ID can occupy only one slot.
			list = getNodeProductKeyList();

			for (CSWProductKey ck1 : list) {
				if (ck1.swIDToString().equals(ck.swIDToString())) {
					throw new Exception("Node product key has already been activated.");
				}
			}

			// Check Expiration Date

			long expirationTime = (long) ByteUtility.fourBytesToIntByLSBFirst(ck.expirationDate);

			// An expiration of 0 means no expiry; otherwise the key counts as expired once the SEL
			// time reaches it, so an expiration of 1000 with a SEL time of 1000 is rejected.
			if (expirationTime > 0 && selTime >= expirationTime) {
				ck.bExpire = true;
			}

			if (ck.bExpire) {
				throw new Exception("Node product key has expired.");
			}

			

			// Get Blank Index
			int index = findBlankIndex();

			if (index == -1) {
				throw new Exception("Space for storing node product keys is full.");
			}

			// Write SoftwareFRU Index

			byte[] swFRUID = new byte[1];
			// The index entry holds the key's software ID byte, while the record receives the raw
			// decoded key bytes.
			swFRUID[0] = ck.swIDToByte();
			// The index entry is written before the record.
			ipmiSoftwareFRUCommand.writeSoftwareFRUIndexByID((byte) 0x00, (byte) index, swFRUID);

			// Write SoftwareFRU

			ipmiSoftwareFRUCommand.writeSoftwareFRUByID((byte) index, sf.raw);

		} else if (type == Type.NotSupported) {
			throw new Exception("Not supported.");
		} else {
			throw new Exception("Unknown platform.");
		}
	}

	/**
	 * Clears the OOB key if the BIOS reports one active, then on Legacy platforms clears every
	 * occupied node slot. NotSupported is rejected before anything is cleared. Other non-Legacy
	 * types still get the OOB step.
	 */
	public void clearLicense() throws Exception {

		Type type = ipmiSoftwareFRUCommand.getActivationType();

		if (type == Type.NotSupported) {
			throw new Exception("Not supported.");
		}

		// Clear OOB Key
		if (ipmiX9BIOSOEMCommand.checkIfProductNotActivated() == false) {
			ipmiOOBLicenseCommand.clearOOBLicense();
		}

		// Clear Node Product Key
		if (type == Type.Legacy) {
			// Legacy Flow
			if (type == Type.Legacy) {
				// Walks the index exactly as findBlankIndex does, clearing each non-blank
				// position.
				byte[] fru0 = ipmiSoftwareFRUCommand.readSoftwareFRUByID((byte) 0x00);
				for (int i = 1; i < fru0.length; i++) {
					if (fru0[i] == 0x00 || fru0[i] == (byte) 0xFF) {
						// Blank Index
					} else {
						clearSoftwareFRUByID((byte) i);
					}
				}
			}
		}
	}

	public void clearOOBLicense() throws Exception {
		if (ipmiX9BIOSOEMCommand.checkIfProductNotActivated() == false) {
			ipmiOOBLicenseCommand.clearOOBLicense();
		}
	}

	/**
	 * Proceeds for any type other than NotSupported and Unknown, clearing every occupied slot
	 * listed in record 0.
	 */
	public void clearNodeProductKeyAll() throws Exception {
		Type type = ipmiSoftwareFRUCommand.getActivationType();
		if (type == Type.NotSupported) {
			throw new Exception("Not supported.");
		} else if (type == Type.Unknown) {
			throw new Exception("Unknown platform.");
		}

		// Legacy Flow
		byte[] fru0 = ipmiSoftwareFRUCommand.readSoftwareFRUByID((byte) 0x00);
		for (int i = 1; i < fru0.length; i++) {
			if (fru0[i] == 0x00 || fru0[i] == (byte) 0xFF) {
				// Blank Index
			} else {
				clearSoftwareFRUByID((byte) i);
			}
		}
	}

	public void clearNodeProductKeyByFRUID(byte fruID) throws Exception {
		Type type = ipmiSoftwareFRUCommand.getActivationType();
		if (type == Type.NotSupported) {
			throw new Exception("Not supported.");
		} else if (type == Type.Unknown) {
			throw new Exception("Unknown platform.");
		}


		// Legacy  Flow
		byte[] fru0 = ipmiSoftwareFRUCommand.readSoftwareFRUByID((byte) 0x00);
		// fruID indexes record 0 directly; a negative byte such as (byte) 0x80, or a value past
		// the record's length, throws ArrayIndexOutOfBoundsException before any write.
		if (fru0[fruID] == 0x00 || fru0[fruID] == (byte) 0xFF) {
			throw new Exception("No such FRU ID.");
		}

		clearSoftwareFRUByID(fruID);
	}

	/**
	 * True when the BIOS reports the product activated.
	 */
	public boolean checkOOBKey() throws Exception {
		if (ipmiX9BIOSOEMCommand.checkIfProductNotActivated()) {
			return false;
		} else {
			return true;
		}
	}

	public License getProductKeyLicense() throws Exception {

		Type type = ipmiSoftwareFRUCommand.getActivationType();

		if (type == Type.Legacy) {

			// Any exception while listing node keys is ignored, so the result falls back to the
			// OOB check.
			try {
				ArrayList<CSWProductKey> list = getNodeProductKeyList();
				for (CSWProductKey ck : list) {
					if (!ck.bExpire) {
						return License.SFT_DCMS_SINGLE;
					}

				}
			} catch (Exception e) {

			}

			boolean result = ipmiX9BIOSOEMCommand.checkIfProductNotActivated();
			if (!result) {
				return License.SFT_OOB_LIC;
			} else {
				return License.NoProductKey;
			}

		} else if (type == Type.NotSupported) {

			boolean result = ipmiX9BIOSOEMCommand.checkIfProductNotActivated();
			if (!result) {
				return License.SFT_OOB_LIC;
			} else {
				return License.NotSupported;
			}
		}

		return License.Unknown;

	}

	/**
	 * Returns one entry per occupied index position, including expired keys, which are flagged
	 * through bExpire. Returns null for NotSupported and throws for any other non-Legacy type.
	 */
	public ArrayList<CSWProductKey> getNodeProductKeyList() throws Exception {
		Type type = ipmiSoftwareFRUCommand.getActivationType();
		if (type == Type.Legacy) {

			// Legacy flow
			ArrayList<CSWProductKey> list = new ArrayList<CSWProductKey>();
			if (mac == null) {
				String macStr = ipmiLanCommand.getMAC().replaceAll(":", "");
				mac = ByteUtility.hexToBytes(macStr);
			}

			long selTime = getSELTime();

			byte[] fru0 = ipmiSoftwareFRUCommand.readSoftwareFRUByID((byte) 0x00);

			for (int i = 1; i < fru0.length; i++) {
				if (fru0[i] == 0x00 || fru0[i] == (byte) 0xFF) {
					continue;
				}

				// Get SoftwareFRU
				byte[] fru = ipmiSoftwareFRUCommand.readSoftwareFRUByID((byte) i);

				SoftwareFRU sf = new SoftwareFRU(mac, fru);
				CSWProductKey ck = sf.toCSWProductKey();
				// Records the slot number so a listed key can be mapped back to its FRU record.
				ck.swFRULocation = (byte) i;
				ck.setSwName(ck.swIDToString());

				long expirationTime;
				expirationTime = (long) ByteUtility.fourBytesToIntByLSBFirst(ck.expirationDate);

				// Same expiry rule as activation: 0 means no expiry, otherwise expired once the
				// SEL time reaches the stored date.
				if (expirationTime != 0 && selTime >= expirationTime) {
					ck.bExpire = true;
				}

				list.add(ck);
			}

			return list;
		} else if (type == Type.NotSupported) {

			return null;

		} else {
			throw new Exception("Unknown platform.");
		}
	}

	/**
	 * Connects with a fixed configuration and prints the name and dates of each listed node key.
	 */
	public static void main(String[] args) {
		IPMIInterfaceConfig config = new IPMIInterfaceConfig();
		config.setIp("10.163.55.200");
		config.setUserName("ADMIN");
		config.setPassword("ADMIN");

		config.setPrivilege((byte) 4);

		ISessionController sessionController = IPMIVersion.getSessionController(config);
		IPMINetworkInterface ipmini = sessionController.startup(config);
		if (ipmini == null) {
			System.out.println("Can not connect to device");
			return;
		}

		ActivationAPI actAPI = new ActivationAPI((IPMIInterface) ipmini);

		try {
			ArrayList<CSWProductKey> keys = actAPI.getNodeProductKeyList();
			for (int i = 0; i < keys.size(); i++) {
				CSWProductKey ck = keys.get(i);
				System.out.println(ck.getSwName());
				System.out.println(ck.getCreateDate());
				System.out.println(ck.getExpireDate());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
