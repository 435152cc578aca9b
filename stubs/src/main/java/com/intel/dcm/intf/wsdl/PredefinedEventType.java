// Stands in for the DCM web-service API enum PredefinedEventType (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

public enum PredefinedEventType {

	ENTITY_ADDED, ENTITY_REMOVED, NODE_CONNECTION_LOST, NODE_CONNECTION_RESTORED, CANT_SET_NODE_EVENT,
	POLICY_VIOLATED;

	public String value() {
		return name();
	}

	public static PredefinedEventType fromValue(String v) {
		return valueOf(v);
	}
}
