// Stands in for the DCM web-service API bean RealTimePduData (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Holds one PDU snapshot in JAXB-bound fields; the outlet and phase lists lack setters, start
 * empty on first get and are filled in place.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class RealTimePduData {

	protected XMLGregorianCalendar time;
	protected int power;
	protected int powerUnitDivisor;
	protected int outletNumber;
	protected List<PduOutletData> outletData;
	protected List<PduPhaseData> phaseData;

	public XMLGregorianCalendar getTime() {
		return time;
	}

	public void setTime(XMLGregorianCalendar value) {
		this.time = value;
	}

	public int getPower() {
		return power;
	}

	public void setPower(int value) {
		this.power = value;
	}

	public int getPowerUnitDivisor() {
		return powerUnitDivisor;
	}

	public void setPowerUnitDivisor(int value) {
		this.powerUnitDivisor = value;
	}

	public int getOutletNumber() {
		return outletNumber;
	}

	public void setOutletNumber(int value) {
		this.outletNumber = value;
	}

	public List<PduOutletData> getOutletData() {
		if (outletData == null) {
			outletData = new ArrayList<>();
		}
		return outletData;
	}

	public List<PduPhaseData> getPhaseData() {
		if (phaseData == null) {
			phaseData = new ArrayList<>();
		}
		return phaseData;
	}
}
