// Stands in for the DCM web-service API bean HealthData (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
public class HealthData {

	protected int entityId;
	protected XMLGregorianCalendar timeStamp;
	protected List<HealthRawData> healthRawData;

	public int getEntityId() {
		return entityId;
	}

	public void setEntityId(int value) {
		this.entityId = value;
	}

	public XMLGregorianCalendar getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(XMLGregorianCalendar value) {
		this.timeStamp = value;
	}

	public List<HealthRawData> getHealthRawData() {
		if (healthRawData == null) {
			healthRawData = new ArrayList<>();
		}
		return healthRawData;
	}
}
