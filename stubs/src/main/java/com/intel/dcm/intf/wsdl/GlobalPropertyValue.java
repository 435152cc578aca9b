// Transfer bean of the DcmApi stand-in interface: a global property and
// its value; a null value in setGlobalProperties restores the default.
package com.intel.dcm.intf.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class GlobalPropertyValue {

	protected GlobalProperty property;
	protected String value;

	public GlobalProperty getProperty() {
		return property;
	}

	public void setProperty(GlobalProperty value) {
		this.property = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
