// Transfer bean of the event delivery stand-in interface EventHandlerApi:
// one event as a DCM server delivers it to a subscribed event handler. eventTime is an xsd:dateTime string.
package com.intel.dcm.intf.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Holds one delivered event in fields that JAXB binds directly; eventTime stays an unparsed
 * string, and unset ids read as 0.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class EventRecord {

	protected String messageId;
	protected String predefinedEventType;
	protected int customEventId;
	protected int policyId;
	protected int entityId;
	protected String eventTime;
	protected String severityLevel;
	protected String information;
	protected String data;

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String value) {
		this.messageId = value;
	}

	public String getPredefinedEventType() {
		return predefinedEventType;
	}

	public void setPredefinedEventType(String value) {
		this.predefinedEventType = value;
	}

	public int getCustomEventId() {
		return customEventId;
	}

	public void setCustomEventId(int value) {
		this.customEventId = value;
	}

	public int getPolicyId() {
		return policyId;
	}

	public void setPolicyId(int value) {
		this.policyId = value;
	}

	public int getEntityId() {
		return entityId;
	}

	public void setEntityId(int value) {
		this.entityId = value;
	}

	public String getEventTime() {
		return eventTime;
	}

	public void setEventTime(String value) {
		this.eventTime = value;
	}

	public String getSeverityLevel() {
		return severityLevel;
	}

	public void setSeverityLevel(String value) {
		this.severityLevel = value;
	}

	public String getInformation() {
		return information;
	}

	public void setInformation(String value) {
		this.information = value;
	}

	public String getData() {
		return data;
	}

	public void setData(String value) {
		this.data = value;
	}
}
