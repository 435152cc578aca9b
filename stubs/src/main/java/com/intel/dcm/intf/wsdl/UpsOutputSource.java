// Stands in for the DCM web-service API enum UpsOutputSource (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

public enum UpsOutputSource {

	OTHER, NONE, NORMAL, BYPASS, BATTERY, BOOSTER, REDUCER;

	public String value() {
		return name();
	}

	public static UpsOutputSource fromValue(String v) {
		return valueOf(v);
	}
}
