// Stands in for the DCM web-service API bean PduOutletData (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Holds one PDU outlet reading in JAXB-bound fields; load, power and voltage each sit as an int
 * beside its own divisor, and no code here applies the divisor.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class PduOutletData {

	protected int index;
	protected String state;
	protected int load;
	protected int outletLoadUnitDivisor;
	protected int power;
	protected int outletPowerUnitDivisor;
	protected int voltage;
	protected int outletVoltageUnitDivisor;

	public int getIndex() {
		return index;
	}

	public void setIndex(int value) {
		this.index = value;
	}

	public String getState() {
		return state;
	}

	public void setState(String value) {
		this.state = value;
	}

	public int getLoad() {
		return load;
	}

	public void setLoad(int value) {
		this.load = value;
	}

	public int getOutletLoadUnitDivisor() {
		return outletLoadUnitDivisor;
	}

	public void setOutletLoadUnitDivisor(int value) {
		this.outletLoadUnitDivisor = value;
	}

	public int getPower() {
		return power;
	}

	public void setPower(int value) {
		this.power = value;
	}

	public int getOutletPowerUnitDivisor() {
		return outletPowerUnitDivisor;
	}

	public void setOutletPowerUnitDivisor(int value) {
		this.outletPowerUnitDivisor = value;
	}

	public int getVoltage() {
		return voltage;
	}

	public void setVoltage(int value) {
		this.voltage = value;
	}

	public int getOutletVoltageUnitDivisor() {
		return outletVoltageUnitDivisor;
	}

	public void setOutletVoltageUnitDivisor(int value) {
		this.outletVoltageUnitDivisor = value;
	}
}
