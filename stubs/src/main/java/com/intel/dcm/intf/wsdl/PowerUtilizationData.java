// Stands in for the DCM web-service API bean PowerUtilizationData (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class PowerUtilizationData {

	protected List<Double> utilizationData;
	protected double power;

	public List<Double> getUtilizationData() {
		if (utilizationData == null) {
			utilizationData = new ArrayList<>();
		}
		return utilizationData;
	}

	public double getPower() {
		return power;
	}

	public void setPower(double value) {
		this.power = value;
	}
}
