// Stands in for the DCM web-service API enum PriorityLevel (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

public enum PriorityLevel {

	LOW, MEDIUM, HIGH;

	public String value() {
		return name();
	}

	public static PriorityLevel fromValue(String v) {
		return valueOf(v);
	}
}
