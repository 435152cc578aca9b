// Stands in for the DCM web-service API enum QueryType (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

public enum QueryType {

	MAX_PWR, AVG_PWR, MIN_PWR, MAX_INLET_TEMP, AVG_INLET_TEMP, MIN_INLET_TEMP;

	public String value() {
		return name();
	}

	public static QueryType fromValue(String v) {
		return valueOf(v);
	}
}
