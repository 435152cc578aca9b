// Transfer bean of the DcmApi stand-in interface: a custom event or
// notification definition as it travels between DcmCommander and the DCM server stand-in.
package com.intel.dcm.intf.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class CustomEventRecord {

	protected int id;
	protected int entityId;
	protected CustomEventType eventType;
	protected ConditionOperator conditionOperator;
	protected int threshold;
	protected int evalPeriod;
	protected String eventDescription;
	protected boolean enable;

	public int getId() {
		return id;
	}

	public void setId(int value) {
		this.id = value;
	}

	public int getEntityId() {
		return entityId;
	}

	public void setEntityId(int value) {
		this.entityId = value;
	}

	public CustomEventType getEventType() {
		return eventType;
	}

	public void setEventType(CustomEventType value) {
		this.eventType = value;
	}

	public ConditionOperator getConditionOperator() {
		return conditionOperator;
	}

	public void setConditionOperator(ConditionOperator value) {
		this.conditionOperator = value;
	}

	public int getThreshold() {
		return threshold;
	}

	public void setThreshold(int value) {
		this.threshold = value;
	}

	public int getEvalPeriod() {
		return evalPeriod;
	}

	public void setEvalPeriod(int value) {
		this.evalPeriod = value;
	}

	public String getEventDescription() {
		return eventDescription;
	}

	public void setEventDescription(String value) {
		this.eventDescription = value;
	}

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean value) {
		this.enable = value;
	}
}
