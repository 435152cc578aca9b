// Stands in for the DCM web-service API bean PropertyEx (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class PropertyEx {

	protected String name;
	protected List<Option> options;

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public List<Option> getOptions() {
		if (options == null) {
			options = new ArrayList<>();
		}
		return options;
	}
}
