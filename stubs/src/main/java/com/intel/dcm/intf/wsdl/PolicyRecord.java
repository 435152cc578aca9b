// Transfer bean of the DcmApi stand-in interface: a power policy with its
// schedule and member priorities as it travels between DcmCommander and the DCM server stand-in.
package com.intel.dcm.intf.wsdl;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Carries a power policy in JAXB-bound fields; days and priorityList have no setters, so callers
 * add entries to the list each getter creates empty on its first call and returns on every later
 * call.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class PolicyRecord {

	protected int id;
	protected int entityId;
	protected PolicyType policyType;
	protected boolean enable;
	protected int threshold;
	protected int reserveBudget;
	protected String policyDescription;
	protected XMLGregorianCalendar startTime;
	protected XMLGregorianCalendar endTime;
	protected int startHour;
	protected int endHour;
	protected List<Day> days;
	protected List<EntityPriority> priorityList;
	protected boolean updatePriorityLists;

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

	public PolicyType getPolicyType() {
		return policyType;
	}

	public void setPolicyType(PolicyType value) {
		this.policyType = value;
	}

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean value) {
		this.enable = value;
	}

	public int getThreshold() {
		return threshold;
	}

	public void setThreshold(int value) {
		this.threshold = value;
	}

	public int getReserveBudget() {
		return reserveBudget;
	}

	public void setReserveBudget(int value) {
		this.reserveBudget = value;
	}

	public String getPolicyDescription() {
		return policyDescription;
	}

	public void setPolicyDescription(String value) {
		this.policyDescription = value;
	}

	public XMLGregorianCalendar getStartTime() {
		return startTime;
	}

	public void setStartTime(XMLGregorianCalendar value) {
		this.startTime = value;
	}

	public XMLGregorianCalendar getEndTime() {
		return endTime;
	}

	public void setEndTime(XMLGregorianCalendar value) {
		this.endTime = value;
	}

	public int getStartHour() {
		return startHour;
	}

	public void setStartHour(int value) {
		this.startHour = value;
	}

	public int getEndHour() {
		return endHour;
	}

	public void setEndHour(int value) {
		this.endHour = value;
	}

	public List<Day> getDays() {
		if (days == null) {
			days = new ArrayList<>();
		}
		return days;
	}

	public List<EntityPriority> getPriorityList() {
		if (priorityList == null) {
			priorityList = new ArrayList<>();
		}
		return priorityList;
	}

	public boolean isUpdatePriorityLists() {
		return updatePriorityLists;
	}

	public void setUpdatePriorityLists(boolean value) {
		this.updatePriorityLists = value;
	}
}
