// Stands in for the DCM web-service API enum HistoryType (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

public enum HistoryType {

	POWER_CAP_REQUESTED, POWER_CAP_APPLIED;

	public String value() {
		return name();
	}

	public static HistoryType fromValue(String v) {
		return valueOf(v);
	}
}
