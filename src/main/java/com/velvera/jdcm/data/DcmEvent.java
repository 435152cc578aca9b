package com.velvera.jdcm.data;

import com.intel.dcm.intf.wsdl.EventRecord;

/**
 * An event a DCM server delivered to the event handler.
 */
public class DcmEvent {
	private final EventRecord record;

	/**
	 * Constructor
	 * 
	 * @param record the event as delivered
	 */
	public DcmEvent(EventRecord record) {
		this.record = record;
	}

	public int getCustomEventId() {
		return record.getCustomEventId();
	}

	public String getData() {
		return record.getData();
	}

	public int getEntityId() {
		return record.getEntityId();
	}

	/**
	 * Get the event time as the server wrote it (xsd:dateTime)
	 * 
	 * @return event time
	 */
	public String getEventTime() {
		return record.getEventTime();
	}

	public String getInformation() {
		return record.getInformation();
	}

	public String getMessageId() {
		return record.getMessageId();
	}

	public int getPolicyId() {
		return record.getPolicyId();
	}

	public String getPredefinedEventType() {
		return record.getPredefinedEventType();
	}

	public String getSeverityLevel() {
		return record.getSeverityLevel();
	}
}
