// Stands in for the DCM web-service API enum ProtocolType (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import javax.xml.bind.annotation.XmlEnumValue;

public enum ProtocolType {

	@XmlEnumValue("IPMI") IPMI("IPMI"),
	@XmlEnumValue("SNMPv1v2c") SNM_PV_1_V_2_C("SNMPv1v2c"),
	@XmlEnumValue("SNMPv3") SNM_PV_3("SNMPv3");

	private final String value;

	ProtocolType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static ProtocolType fromValue(String v) {
		for (ProtocolType c : values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
