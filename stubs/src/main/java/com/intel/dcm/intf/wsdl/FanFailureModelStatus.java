// Stands in for the DCM web-service API bean FanFailureModelStatus (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
public class FanFailureModelStatus {

	protected String state;
	protected XMLGregorianCalendar builtTime;

	public String getState() {
		return state;
	}

	public void setState(String value) {
		this.state = value;
	}

	public XMLGregorianCalendar getBuiltTime() {
		return builtTime;
	}

	public void setBuiltTime(XMLGregorianCalendar value) {
		this.builtTime = value;
	}
}
