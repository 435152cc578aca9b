// Stands in for the DCM web-service API enum CustomEventType (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

public enum CustomEventType {

	POWER, INLET_TEMPERATURE;

	public String value() {
		return name();
	}

	public static CustomEventType fromValue(String v) {
		return valueOf(v);
	}
}
