// Stands in for the DCM web-service API bean PredictiveFanFailureSensorData (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class PredictiveFanFailureSensorData {

	protected String sensorName;
	protected double value;

	public String getSensorName() {
		return sensorName;
	}

	public void setSensorName(String value) {
		this.sensorName = value;
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}
}
