// Stands in for the DCM web-service API bean UpsBypassEntry (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class UpsBypassEntry {

	protected int index;
	protected int voltage;
	protected int current;
	protected int power;

	public int getIndex() {
		return index;
	}

	public void setIndex(int value) {
		this.index = value;
	}

	public int getVoltage() {
		return voltage;
	}

	public void setVoltage(int value) {
		this.voltage = value;
	}

	public int getCurrent() {
		return current;
	}

	public void setCurrent(int value) {
		this.current = value;
	}

	public int getPower() {
		return power;
	}

	public void setPower(int value) {
		this.power = value;
	}
}
