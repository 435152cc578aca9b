// Stands in for the DCM web-service API bean EntityDiscoverInfo (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class EntityDiscoverInfo {

	protected String name;
	protected String address;
	protected String connectorName;
	protected String deviceType;
	protected String model;
	protected String platformId;
	protected String nodeCaps;
	protected String assetTag;
	protected String distinguishedName;
	protected String serialNumber;
	protected String otherInfo;

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String value) {
		this.address = value;
	}

	public String getConnectorName() {
		return connectorName;
	}

	public void setConnectorName(String value) {
		this.connectorName = value;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String value) {
		this.deviceType = value;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String value) {
		this.model = value;
	}

	public String getPlatformId() {
		return platformId;
	}

	public void setPlatformId(String value) {
		this.platformId = value;
	}

	public String getNodeCaps() {
		return nodeCaps;
	}

	public void setNodeCaps(String value) {
		this.nodeCaps = value;
	}

	public String getAssetTag() {
		return assetTag;
	}

	public void setAssetTag(String value) {
		this.assetTag = value;
	}

	public String getDistinguishedName() {
		return distinguishedName;
	}

	public void setDistinguishedName(String value) {
		this.distinguishedName = value;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String value) {
		this.serialNumber = value;
	}

	public String getOtherInfo() {
		return otherInfo;
	}

	public void setOtherInfo(String value) {
		this.otherInfo = value;
	}
}
