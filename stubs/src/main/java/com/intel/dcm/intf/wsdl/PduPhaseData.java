// Stands in for the DCM web-service API bean PduPhaseData (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class PduPhaseData {

	protected int load;
	protected int phaseLoadUnitDivisor;
	protected int voltage;
	protected int phaseVoltageUnitDivisor;

	public int getLoad() {
		return load;
	}

	public void setLoad(int value) {
		this.load = value;
	}

	public int getPhaseLoadUnitDivisor() {
		return phaseLoadUnitDivisor;
	}

	public void setPhaseLoadUnitDivisor(int value) {
		this.phaseLoadUnitDivisor = value;
	}

	public int getVoltage() {
		return voltage;
	}

	public void setVoltage(int value) {
		this.voltage = value;
	}

	public int getPhaseVoltageUnitDivisor() {
		return phaseVoltageUnitDivisor;
	}

	public void setPhaseVoltageUnitDivisor(int value) {
		this.phaseVoltageUnitDivisor = value;
	}
}
