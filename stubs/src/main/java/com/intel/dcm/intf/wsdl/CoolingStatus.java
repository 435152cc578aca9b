// Stands in for the DCM web-service API enum CoolingStatus (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

public enum CoolingStatus {

	NORMAL, OVER_COOLED, UNDER_COOLED;

	public String value() {
		return name();
	}

	public static CoolingStatus fromValue(String v) {
		return valueOf(v);
	}
}
