// Stands in for the DCM web-service API enum MetricType (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

public enum MetricType {

	AVG_PWR_PER_DIMENSION, MAX_PWR_PER_DIMENSION, MIN_PWR_PER_DIMENSION;

	public String value() {
		return name();
	}

	public static MetricType fromValue(String v) {
		return valueOf(v);
	}
}
