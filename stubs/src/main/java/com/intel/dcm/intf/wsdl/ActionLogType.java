// Stands in for the DCM web-service API enum ActionLogType (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

public enum ActionLogType {

	ALL, ENTITY, POLICY, EVENT, CONFIGURATION;

	public String value() {
		return name();
	}

	public static ActionLogType fromValue(String v) {
		return valueOf(v);
	}
}
