// Stands in for the DCM web-service API enum ConditionOperator (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

public enum ConditionOperator {

	GREATER_THAN, LESS_THAN, EQUAL;

	public String value() {
		return name();
	}

	public static ConditionOperator fromValue(String v) {
		return valueOf(v);
	}
}
