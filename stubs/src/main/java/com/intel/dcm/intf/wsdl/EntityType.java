// Stands in for the DCM web-service API enum EntityType (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

public enum EntityType {

	NODE, ENCLOSURE, RACK, ROW, ROOM, DATACENTER, LOGICAL_GROUP, DCM_SERVER;

	public String value() {
		return name();
	}

	public static EntityType fromValue(String v) {
		return valueOf(v);
	}
}
