/*
 * Holds a managed device's properties as strings in an EntityProperties map keyed by
 * EntityProperty, which EntityProperties.toRecord sends to the server and fromRecord fills from a
 * server record. Each setter stores one value, and passing null removes the key. getElements turns
 * the map into display lines. parseCustomizedInfo combines CUSTOMIZED_INFO with the BMC address
 * and password to derive swExpired, so all three setters must run before it and getSwExpired reads
 * -1 until then.
 */
package com.velvera.jdcm.nodes;

import com.intel.dcm.intf.wsdl.EntityProperty;
import com.velvera.jhierarchy.nodes.Node;
import com.velvera.jutility.util.SecretUtility;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

/**
 * A managed DCM device (server node, PDU, UPS, switch, managed enclosure or DCM server).
 * Its type is the index of its EntityType in EntityType.values().
 */
public class DcmNode extends Node {
	/**
	 * Package-private so that EntityProperties.of can reach it from toRecord and fromRecord; an
	 * unset key is left out of the record sent to the server.
	 */
	final EntityProperties properties = new EntityProperties();
	/**
	 * Starts at -1 and changes only inside parseCustomizedInfo; setCustomizedInfo does not touch
	 * it.
	 */
	private int swExpired = -1;

	/**
	 * Empty constructor
	 */
	public DcmNode() {
	}

	/**
	 * Get the "label,value" lines describing the node
	 * 
	 * @return elements
	 */
	public Object[] getElements() {
		// The lines start with ID, NAME and TYPE; any key ending in PASSWORD or _KEY, and
		// CUSTOMIZED_INFO, is skipped, so secrets set below never reach this output.
		return EntityProperties.elements(this, properties);
	}

	/**
	 * Get the policy status the server reports
	 * 
	 * @return "on" while the node has an enabled policy, "off" otherwise
	 */
	public String getNodePolicyStatus() {
		// Null means the key was never set or was set to null; any stored string is returned
		// unchanged.
		String status = properties.get(EntityProperty.NODE_POLICY_STATUS);
		return status == null ? "off" : status;
	}

	/**
	 * Get the software licence flag read by parseCustomizedInfo()
	 * 
	 * @return 0 key found, 1 SW-FRU without key, -1 no SW-FRU support or no valid information
	 */
	public int getSwExpired() {
		return swExpired;
	}

	/**
	 * Read the licence flag from the customized information, which NMTool stores as the
	 * BMC address AES-encrypted with the BMC password, a comma and the flag. The flag
	 * counts only when the encrypted part decrypts to this node's BMC address.
	 */
	public void parseCustomizedInfo() throws InvalidKeyException, NoSuchAlgorithmException,
			NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
			BadPaddingException {
		// Reset first so that every early return below leaves -1 rather than a flag from an
		// earlier call.
		swExpired = -1;
		String info = properties.get(EntityProperty.CUSTOMIZED_INFO);
		// Both getters go through getOrEmpty, so an unset address or password reaches the
		// decryption as "" rather than null.
		String address = getBmcAddress();
		String password = getBmcPassword();
		if (info == null || address == null || password == null)
			return;

		// The last comma is used because Base64 text has no commas, so it splits "<cipher>,1" into
		// the encrypted part and the flag 1.
		int comma = info.lastIndexOf(',');
		if (comma < 0)
			return;
		int flag;
		try {
			// trim lets " 1 " parse as 1; an empty or non-numeric tail throws
			// NumberFormatException and leaves -1.
			flag = Integer.parseInt(info.substring(comma + 1).trim());
		} catch (NumberFormatException e) {
			return;
		}

		byte[] plain;
		try {
			// The part before the comma is Base64 of a 16-byte IV plus ciphertext, keyed from the
			// SHA-256 of the password. A wrong password usually fails with BadPaddingException,
			// and a short or non-Base64 text fails with IllegalBlockSizeException; both leave -1.
			// Other crypto exceptions propagate to the caller.
			plain = SecretUtility.aESDecrypt(info.substring(0, comma), password);
		} catch (BadPaddingException | IllegalBlockSizeException | IllegalArgumentException e) {
			return;	// not encrypted with this node's password
		}
		// The comparison is exact and case-sensitive, with the bytes decoded in the platform
		// charset, so info copied from a node with another BMC address keeps -1.
		if (plain != null && address.equals(new String(plain)))
			swExpired = flag;
	}

	public void setEnableTls(boolean value) {
		// Stored as "true" or "false".
		properties.set(EntityProperty.ENABLE_TLS, String.valueOf(value));
	}

	public void setHardCapping(boolean value) {
		properties.set(EntityProperty.HARD_CAPPING, String.valueOf(value));
	}

	public void setManagementDcmServerId(int value) {
		// Stored as the decimal text of the id, the same key the enclosure and group setters use.
		properties.set(EntityProperty.DCM_SERVER_ID, String.valueOf(value));
	}

	public void setAssetTag(String value) {
		properties.set(EntityProperty.ASSET_TAG, value);
	}

	public String getBmcAddress() {
		// Returns "" rather than null when unset, unlike getConnectorUName and getSnmpProtocol.
		return properties.getOrEmpty(EntityProperty.BMC_ADDRESS);
	}

	public void setBmcAddress(String value) {
		properties.set(EntityProperty.BMC_ADDRESS, value);
	}

	public void setBmcGuid(String value) {
		properties.set(EntityProperty.BMC_GUID, value);
	}

	public void setBmcKey(String value) {
		properties.set(EntityProperty.BMC_KEY, value);
	}

	public void setBmcMacAddress(String value) {
		properties.set(EntityProperty.BMC_MAC_ADDRESS, value);
	}

	public String getBmcPassword() {
		// Also read by parseCustomizedInfo as the decryption key string.
		return properties.getOrEmpty(EntityProperty.BMC_PASSWORD);
	}

	/**
	 * Hidden from getElements by its PASSWORD suffix but still sent by toRecord.
	 */
	public void setBmcPassword(String value) {
		properties.set(EntityProperty.BMC_PASSWORD, value);
	}

	public String getBmcUser() {
		return properties.getOrEmpty(EntityProperty.BMC_USER);
	}

	public void setBmcUser(String value) {
		properties.set(EntityProperty.BMC_USER, value);
	}

	public void setCapabilities(String value) {
		properties.set(EntityProperty.CAPABILITIES, value);
	}

	public void setConnectorDName(String value) {
		properties.set(EntityProperty.CONNECTOR_DNAME, value);
	}

	public String getConnectorUName() {
		// Null when unset. fromRecord reads this key to decide whether an enclosure record becomes
		// a DcmNode or a DcmEnclosure.
		return properties.get(EntityProperty.CONNECTOR_UNAME);
	}

	public void setConnectorUName(String value) {
		properties.set(EntityProperty.CONNECTOR_UNAME, value);
	}

	public void setCustomizedInfo(String value) {
		// After changing this, call parseCustomizedInfo again, or getSwExpired keeps the old flag.
		properties.set(EntityProperty.CUSTOMIZED_INFO, value);
	}

	public void setDcmServerAddress(String value) {
		properties.set(EntityProperty.DCM_SERVER_ADDRESS, value);
	}

	public void setDcmServerPort(String value) {
		properties.set(EntityProperty.DCM_SERVER_PORT, value);
	}

	public void setDeratedPwr(String value) {
		properties.set(EntityProperty.DERATED_PWR, value);
	}

	public void setDescription(String value) {
		properties.set(EntityProperty.DESCRIPTION, value);
	}

	public void setDeviceModel(String value) {
		properties.set(EntityProperty.DEVICE_MODEL, value);
	}

	public void setDeviceType(String value) {
		properties.set(EntityProperty.DEVICE_TYPE, value);
	}

	public void setDimension(String value) {
		properties.set(EntityProperty.DIMENSION, value);
	}

	public void setDistinguishedName(String value) {
		properties.set(EntityProperty.DISTINGUISHED_NAME, value);
	}

	public void setEnclosureAddress(String value) {
		properties.set(EntityProperty.ENCLOSURE_ADDRESS, value);
	}

	public void setEventHandlerAddress(String value) {
		// Stored under EVENT_HANDLER_HOST_ADDRESS; the setter name and key differ.
		properties.set(EntityProperty.EVENT_HANDLER_HOST_ADDRESS, value);
	}

	public void setEventHandlerPort(String value) {
		properties.set(EntityProperty.EVENT_HANDLER_PORT, value);
	}

	public void setFwVersion(String value) {
		properties.set(EntityProperty.FW_VERSION, value);
	}

	public void setGroupLimitOnEnclosure(String value) {
		properties.set(EntityProperty.GROUP_LIMIT_ON_ENCLOSURE, value);
	}

	public void setHttpBasicPassword(String value) {
		properties.set(EntityProperty.HTTP_BASIC_PASSWORD, value);
	}

	public void setHttpBasicUser(String value) {
		properties.set(EntityProperty.HTTP_BASIC_USER, value);
	}

	public void setHttpsAddress(String value) {
		properties.set(EntityProperty.HTTPS_ADDRESS, value);
	}

	public void setHttpsPort(String value) {
		properties.set(EntityProperty.HTTPS_PORT, value);
	}

	public void setInbandAddress(String value) {
		properties.set(EntityProperty.INBAND_ADDRESS, value);
	}

	public void setInbandPassword(String value) {
		properties.set(EntityProperty.INBAND_PASSWORD, value);
	}

	public void setInbandUsername(String value) {
		// Stored under INBAND_USER.
		properties.set(EntityProperty.INBAND_USER, value);
	}

	public void setIpmiCipherSuite(String value) {
		properties.set(EntityProperty.IPMI_CIPHER_SUITE, value);
	}

	public void setLocation(String value) {
		properties.set(EntityProperty.LOCATION, value);
	}

	public void setMaxPowerDraw(String value) {
		properties.set(EntityProperty.MAX_PWR_DRAW, value);
	}

	public void setMinPowerDraw(String value) {
		properties.set(EntityProperty.MIN_PWR_DRAW, value);
	}

	public void setNamePlatePwr(String value) {
		properties.set(EntityProperty.NAMEPLATE_PWR, value);
	}

	public void setNodePolicyStatus(String value) {
		// Null removes the key, so getNodePolicyStatus then returns "off".
		properties.set(EntityProperty.NODE_POLICY_STATUS, value);
	}

	public void setNodePowerLimit(String value) {
		properties.set(EntityProperty.NODE_PWR_LIMIT, value);
	}

	public void setNodeStatus(String value) {
		properties.set(EntityProperty.NODE_STATUS, value);
	}

	public void setOriginalCapability(String value) {
		properties.set(EntityProperty.ORIGINAL_CAPABILITY, value);
	}

	public void setPduPowerLimit(String value) {
		properties.set(EntityProperty.PDU_PWR_LIMIT, value);
	}

	public void setPlatformId(String value) {
		properties.set(EntityProperty.PLATFORM_ID, value);
	}

	public void setPowerEstimator(String value) {
		properties.set(EntityProperty.PWR_ESTIMATOR, value);
	}

	public void setPowerMeasurementPeriod(String value) {
		// Stored under SERVER_POWER_SAMPLING_PERIOD.
		properties.set(EntityProperty.SERVER_POWER_SAMPLING_PERIOD, value);
	}

	public void setSnmpAddress(String value) {
		properties.set(EntityProperty.SNMP_ADDRESS, value);
	}

	public void setSnmpAuthenticationPass(String value) {
		properties.set(EntityProperty.SNMP_AUTHENTICATION_PASSWORD, value);
	}

	public void setSnmpCommunityString(String value) {
		properties.set(EntityProperty.SNMP_COMMUNITY_STRING, value);
	}

	public void setSnmpEncryptionPass(String value) {
		properties.set(EntityProperty.SNMP_ENCRYPTION_PASSWORD, value);
	}

	public String getSnmpProtocol() {
		return properties.get(EntityProperty.SNMP_PROTOCOL);
	}

	public void setSnmpProtocol(String value) {
		properties.set(EntityProperty.SNMP_PROTOCOL, value);
	}

	public void setSnmpUser(String value) {
		properties.set(EntityProperty.SNMP_USER, value);
	}

	public void setSshAddress(String value) {
		properties.set(EntityProperty.SSH_ADDRESS, value);
	}

	public void setSshPassword(String value) {
		properties.set(EntityProperty.SSH_PASSWORD, value);
	}

	public void setSshPort(String value) {
		properties.set(EntityProperty.SSH_PORT, value);
	}

	public void setSshUser(String value) {
		properties.set(EntityProperty.SSH_USER, value);
	}

	public void setThermalMeasurementPeriod(String value) {
		// Stored under SERVER_THERMAL_SAMPLING_PERIOD.
		properties.set(EntityProperty.SERVER_THERMAL_SAMPLING_PERIOD, value);
	}

	public void setUcsPassword(String value) {
		properties.set(EntityProperty.UCS_PASSWORD, value);
	}

	public void setUcsUser(String value) {
		properties.set(EntityProperty.UCS_USER, value);
	}

	public void setUnmanagedEquipmentPower(String value) {
		// Stored under NAMEPLATE_PWR_UNMNGD_EQPMNT, the same key as the enclosure and group
		// setNameplatePwrUnmngdEqpmnt.
		properties.set(EntityProperty.NAMEPLATE_PWR_UNMNGD_EQPMNT, value);
	}

	public void setUserDefinedTag(String value) {
		properties.set(EntityProperty.USER_DEFINED_TAG, value);
	}

	public void setUuid(String value) {
		properties.set(EntityProperty.UUID, value);
	}
}
