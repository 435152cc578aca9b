// Stands in for the DCM web-service API enum TemperatureValueType (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

public enum TemperatureValueType {

	ABSOLUTE, MARGIN;

	public String value() {
		return name();
	}

	public static TemperatureValueType fromValue(String v) {
		return valueOf(v);
	}
}
