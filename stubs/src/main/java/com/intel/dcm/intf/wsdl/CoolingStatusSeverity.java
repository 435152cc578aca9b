// Stands in for the DCM web-service API enum CoolingStatusSeverity (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

public enum CoolingStatusSeverity {

	NORMAL, WARNING, CRITICAL;

	public String value() {
		return name();
	}

	public static CoolingStatusSeverity fromValue(String v) {
		return valueOf(v);
	}
}
