// Stands in for the DCM web-service API bean EntityPriority (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class EntityPriority {

	protected int entityId;
	protected PriorityLevel priority;

	public int getEntityId() {
		return entityId;
	}

	public void setEntityId(int value) {
		this.entityId = value;
	}

	public PriorityLevel getPriority() {
		return priority;
	}

	public void setPriority(PriorityLevel value) {
		this.priority = value;
	}
}
