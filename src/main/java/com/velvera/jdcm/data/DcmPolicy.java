/*
 * Holds one power policy. Scalar fields are plain getters and setters with no range checks. days
 * and priorityList are final lists created empty with the object and returned directly, so callers
 * fill or clear them in place instead of replacing them.
 */
package com.velvera.jdcm.data;

import com.intel.dcm.intf.wsdl.Day;
import com.intel.dcm.intf.wsdl.EntityPriority;
import com.intel.dcm.intf.wsdl.PolicyType;

import javax.xml.datatype.XMLGregorianCalendar;
import java.util.ArrayList;
import java.util.List;

/**
 * A power policy of an entity, with its schedule (dates, hours, days) and the
 * priorities of a group's members.
 */
public class DcmPolicy {
	private int id;
	private int entityId;
	private PolicyType policyType;
	private boolean enable;
	/**
	 * Stored as given; no range or sign check happens here.
	 */
	private int threshold;
	private int reserveBudget;
	private String policyDescription;
	/**
	 * Start and end dates of the schedule, null until set.
	 */
	private XMLGregorianCalendar startTime;
	private XMLGregorianCalendar endTime;
	/**
	 * Start and end hours as plain ints, 0 until set and not checked against 0..23.
	 */
	private int startHour;
	private int endHour;
	/**
	 * Never null and never replaced; the same list lives as long as the policy.
	 */
	private final List<Day> days = new ArrayList<Day>();
	/**
	 * Member priorities, used for a group's policy; empty for a new policy.
	 */
	private final List<EntityPriority> priorityList = new ArrayList<EntityPriority>();
	/**
	 * False by default and only stored.
	 */
	private boolean updatePriorityLists;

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

	public PolicyType getPolicyType() {
		return policyType;
	}

	public void setPolicyType(PolicyType policyType) {
		this.policyType = policyType;
	}

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	public int getThreshold() {
		return threshold;
	}

	public void setThreshold(int threshold) {
		this.threshold = threshold;
	}

	public int getReserveBudget() {
		return reserveBudget;
	}

	public void setReserveBudget(int reserveBudget) {
		this.reserveBudget = reserveBudget;
	}

	public String getPolicyDescription() {
		return policyDescription;
	}

	public void setPolicyDescription(String policyDescription) {
		this.policyDescription = policyDescription;
	}

	public XMLGregorianCalendar getStartTime() {
		return startTime;
	}

	public void setStartTime(XMLGregorianCalendar startTime) {
		this.startTime = startTime;
	}

	public XMLGregorianCalendar getEndTime() {
		return endTime;
	}

	public void setEndTime(XMLGregorianCalendar endTime) {
		this.endTime = endTime;
	}

	public int getStartHour() {
		return startHour;
	}

	public void setStartHour(int startHour) {
		this.startHour = startHour;
	}

	public int getEndHour() {
		return endHour;
	}

	public void setEndHour(int endHour) {
		this.endHour = endHour;
	}

	/**
	 * Get the days the policy applies on (live list)
	 * 
	 * @return days
	 */
	public List<Day> getDays() {
		// The field itself, not a copy: getDays().add(day) changes this policy.
		return days;
	}

	/**
	 * Get the member priorities of a group policy (live list)
	 * 
	 * @return priorities
	 */
	public List<EntityPriority> getPriorityList() {
		// Also the live field, so edits by the caller become part of the policy.
		return priorityList;
	}

	public boolean isUpdatePriorityLists() {
		return updatePriorityLists;
	}

	public void setUpdatePriorityLists(boolean updatePriorityLists) {
		this.updatePriorityLists = updatePriorityLists;
	}
}
