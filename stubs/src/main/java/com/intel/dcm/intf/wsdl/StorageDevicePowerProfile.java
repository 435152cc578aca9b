// Stands in for the DCM web-service API bean StorageDevicePowerProfile (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class StorageDevicePowerProfile {

	protected int id;
	protected String vendor;
	protected String series;
	protected String model;
	protected int typicalPower;
	protected String otherPowerInfo;

	public int getId() {
		return id;
	}

	public void setId(int value) {
		this.id = value;
	}

	public String getVendor() {
		return vendor;
	}

	public void setVendor(String value) {
		this.vendor = value;
	}

	public String getSeries() {
		return series;
	}

	public void setSeries(String value) {
		this.series = value;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String value) {
		this.model = value;
	}

	public int getTypicalPower() {
		return typicalPower;
	}

	public void setTypicalPower(int value) {
		this.typicalPower = value;
	}

	public String getOtherPowerInfo() {
		return otherPowerInfo;
	}

	public void setOtherPowerInfo(String value) {
		this.otherPowerInfo = value;
	}
}
