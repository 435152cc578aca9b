// Stands in for the DCM web-service API enum PolicyType (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

public enum PolicyType {

	CUSTOM_POWER_LIMIT, MINIMUM_POWER;

	public String value() {
		return name();
	}

	public static PolicyType fromValue(String v) {
		return valueOf(v);
	}
}
