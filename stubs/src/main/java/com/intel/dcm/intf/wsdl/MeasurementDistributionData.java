// Stands in for the DCM web-service API bean MeasurementDistributionData (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class MeasurementDistributionData {

	protected int value;
	protected double proportion;

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public double getProportion() {
		return proportion;
	}

	public void setProportion(double value) {
		this.proportion = value;
	}
}
