// Stands in for the DCM web-service API enum PowerOffOption (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

public enum PowerOffOption {

	GRACEFUL, FORCED;

	public String value() {
		return name();
	}

	public static PowerOffOption fromValue(String v) {
		return valueOf(v);
	}
}
