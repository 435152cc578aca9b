/*
 * Holds one custom event definition as plain fields with getters and setters and no checks, so
 * callers must supply values the DCM server accepts.
 */
package com.velvera.jdcm.data;

import com.intel.dcm.intf.wsdl.ConditionOperator;
import com.intel.dcm.intf.wsdl.CustomEventType;

/**
 * A custom event or notification: raised when a reading of an entity meets a condition
 * over an evaluation period.
 */
public class DcmCustomEvent {
	/**
	 * Id of the event definition itself, 0 until set.
	 */
	private int id;
	/**
	 * The entity whose reading the condition tests.
	 */
	private int entityId;
	private CustomEventType eventType;
	/**
	 * How a reading is compared with threshold; null until set.
	 */
	private ConditionOperator conditionOperator;
	private int threshold;
	/**
	 * Length of the period the condition is evaluated over, 0 until set.
	 */
	private int evalPeriod;
	private String eventDescription;
	/**
	 * False by default, so a new definition starts disabled until setEnable(true).
	 */
	private boolean enable;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getEntityId() {
		return entityId;
	}

	public void setEntityId(int entityId) {
		this.entityId = entityId;
	}

	public CustomEventType getEventType() {
		return eventType;
	}

	public void setEventType(CustomEventType eventType) {
		this.eventType = eventType;
	}

	public ConditionOperator getConditionOperator() {
		return conditionOperator;
	}

	public void setConditionOperator(ConditionOperator conditionOperator) {
		this.conditionOperator = conditionOperator;
	}

	public int getThreshold() {
		return threshold;
	}

	public void setThreshold(int threshold) {
		this.threshold = threshold;
	}

	public int getEvalPeriod() {
		return evalPeriod;
	}

	public void setEvalPeriod(int evalPeriod) {
		this.evalPeriod = evalPeriod;
	}

	public String getEventDescription() {
		return eventDescription;
	}

	public void setEventDescription(String eventDescription) {
		this.eventDescription = eventDescription;
	}

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}
}
