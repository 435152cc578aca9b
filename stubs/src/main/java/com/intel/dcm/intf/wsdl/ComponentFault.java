// Stands in for the DCM web-service API bean ComponentFault (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class ComponentFault {

	protected String componentName;
	protected String faultMessage;

	public String getComponentName() {
		return componentName;
	}

	public void setComponentName(String value) {
		this.componentName = value;
	}

	public String getFaultMessage() {
		return faultMessage;
	}

	public void setFaultMessage(String value) {
		this.faultMessage = value;
	}
}
