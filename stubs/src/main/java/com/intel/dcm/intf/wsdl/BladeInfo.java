// Stands in for the DCM web-service API bean BladeInfo (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class BladeInfo {

	protected String generation;
	protected int masterSlotNumber;
	protected List<Integer> slotNumber;
	protected String slotName;
	protected String serviceTag;
	protected String model;
	protected String ipAddress;
	protected String macAddress;

	public String getGeneration() {
		return generation;
	}

	public void setGeneration(String value) {
		this.generation = value;
	}

	public int getMasterSlotNumber() {
		return masterSlotNumber;
	}

	public void setMasterSlotNumber(int value) {
		this.masterSlotNumber = value;
	}

	public List<Integer> getSlotNumber() {
		if (slotNumber == null) {
			slotNumber = new ArrayList<>();
		}
		return slotNumber;
	}

	public String getSlotName() {
		return slotName;
	}

	public void setSlotName(String value) {
		this.slotName = value;
	}

	public String getServiceTag() {
		return serviceTag;
	}

	public void setServiceTag(String value) {
		this.serviceTag = value;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String value) {
		this.model = value;
	}

	public String getIPAddress() {
		return ipAddress;
	}

	public void setIPAddress(String value) {
		this.ipAddress = value;
	}

	public String getMACAddress() {
		return macAddress;
	}

	public void setMACAddress(String value) {
		this.macAddress = value;
	}
}
