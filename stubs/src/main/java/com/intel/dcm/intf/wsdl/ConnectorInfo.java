// Stands in for the DCM web-service API bean ConnectorInfo (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class ConnectorInfo {

	protected String uname;
	protected String type;
	protected String displayName;
	protected String version;
	protected String description;
	protected List<ExtendPoint> extendPoints;

	public String getUname() {
		return uname;
	}

	public void setUname(String value) {
		this.uname = value;
	}

	public String getType() {
		return type;
	}

	public void setType(String value) {
		this.type = value;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String value) {
		this.displayName = value;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String value) {
		this.version = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	public List<ExtendPoint> getExtendPoints() {
		if (extendPoints == null) {
			extendPoints = new ArrayList<>();
		}
		return extendPoints;
	}
}
