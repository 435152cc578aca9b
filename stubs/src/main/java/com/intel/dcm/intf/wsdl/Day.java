// Stands in for the DCM web-service API enum Day (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

public enum Day {

	MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY;

	public String value() {
		return name();
	}

	public static Day fromValue(String v) {
		return valueOf(v);
	}
}
