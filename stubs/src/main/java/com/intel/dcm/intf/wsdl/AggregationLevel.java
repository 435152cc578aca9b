// Stands in for the DCM web-service API enum AggregationLevel (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

public enum AggregationLevel {

	SELF, CHILDREN, SELF_AND_CHILDREN;

	public String value() {
		return name();
	}

	public static AggregationLevel fromValue(String v) {
		return valueOf(v);
	}
}
