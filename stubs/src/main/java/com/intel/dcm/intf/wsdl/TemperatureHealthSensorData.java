// Stands in for the DCM web-service API bean TemperatureHealthSensorData (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class TemperatureHealthSensorData {

	protected String component;
	protected String sensorName;
	protected int sensorReading;
	protected int threshold;
	protected TemperatureValueType valueType;

	public String getComponent() {
		return component;
	}

	public void setComponent(String value) {
		this.component = value;
	}

	public String getSensorName() {
		return sensorName;
	}

	public void setSensorName(String value) {
		this.sensorName = value;
	}

	public int getSensorReading() {
		return sensorReading;
	}

	public void setSensorReading(int value) {
		this.sensorReading = value;
	}

	public int getThreshold() {
		return threshold;
	}

	public void setThreshold(int value) {
		this.threshold = value;
	}

	public TemperatureValueType getValueType() {
		return valueType;
	}

	public void setValueType(TemperatureValueType value) {
		this.valueType = value;
	}
}
