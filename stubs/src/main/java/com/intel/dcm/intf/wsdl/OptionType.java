// Stands in for the DCM web-service API enum OptionType (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

public enum OptionType {

	DEFAULT, CHOICE, MIN, MAX;

	public String value() {
		return name();
	}

	public static OptionType fromValue(String v) {
		return valueOf(v);
	}
}
