// Part of the DCM server stand-in (DcmStandIn): stands in for the DCM server's power policy and power control
// service - power policies per entity with their schedules, the power state, power-saving mode and disabled cores of
// each node, with an action log record for each change. Other areas read powerCap, isPoweredOn and hasEnabledPolicy.
package com.intel.dcm.intf.wsdl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class StandInPolicies {

	private final Map<Integer, PolicyRecord> policies = new LinkedHashMap<>();
	private final Set<Integer> poweredOff = new HashSet<>();
	private final Set<Integer> powerSaving = new HashSet<>();
	private final Map<Integer, Integer> disabledCores = new HashMap<>();
	/** When each policy was set or last enabled: it limits no sample from before (readings are computed later). */
	private final Map<Integer, Long> enabledSince = new ConcurrentHashMap<>();
	private final StandInEntities entities;
	private final StandInActionLog log;
	private int nextId = 1;

	// Locking: this object's lock is never held while calling into the entities, so other areas may call the
	// contract methods below while they hold the entities' lock.

	StandInPolicies(StandInEntities entities, StandInActionLog log) {
		this.entities = entities;
		this.log = log;
	}

	// ---- contract for the other areas ----

	/**
	 * The power limit in force on an entity at a time, or null: the lowest threshold of its enabled policies in
	 * force then (schedule dates, hours and days), and for a member of a group the group's limit shared out by the
	 * member priorities of the group's policies (LOW 1, MEDIUM 2, HIGH 3 parts; MEDIUM when not listed).
	 */
	Integer powerCap(int entityId, long timeMillis) {
		return cap(entityId, timeMillis, snapshot(), new HashSet<>());
	}

	/** The power state powerOn/powerOff keep (on until powered off). */
	synchronized boolean isPoweredOn(int nodeId) {
		return !poweredOff.contains(nodeId);
	}

	/** True when an enabled policy governs the entity: one of its own or one of a group holding it. */
	boolean hasEnabledPolicy(int entityId) {
		return governed(entityId, snapshot(), new HashSet<>());
	}

	private Integer cap(int id, long time, List<PolicyRecord> all, Set<Integer> seen) {
		StandInEntities.Entity entity = find(id);
		if (entity == null || !seen.add(id))
			return null;
		Integer cap = null;
		for (PolicyRecord policy : all)
			if (policy.getEntityId() == id && policy.isEnable() && inForce(policy, time))
				cap = min(cap, policy.getThreshold());
		for (Integer parentId : ids(entity.parents)) {
			StandInEntities.Entity parent = find(parentId);
			Integer parentCap = parent == null ? null : cap(parentId, time, all, new HashSet<>(seen));
			if (parentCap == null)
				continue;
			int parts = 0;
			for (Integer child : ids(parent.children))
				parts += weight(parentId, child, time, all);
			cap = min(cap, (int) ((long) parentCap * weight(parentId, id, time, all) / Math.max(parts, 1)));
		}
		return cap;
	}

	private static Integer min(Integer a, int b) {
		return a == null ? b : Math.min(a, b);
	}

	/** A member's parts of a group's limit: its priority in the group's enabled policies in force. */
	private int weight(int groupId, int memberId, long time, List<PolicyRecord> all) {
		for (PolicyRecord policy : all)
			if (policy.getEntityId() == groupId && policy.isEnable() && inForce(policy, time))
				for (EntityPriority priority : policy.getPriorityList())
					if (priority.getEntityId() == memberId && priority.getPriority() != null)
						return priority.getPriority().ordinal() + 1;
		return PriorityLevel.MEDIUM.ordinal() + 1;
	}

	/** Whether the schedule lets the policy act at that time (not before it was set or enabled). */
	private boolean inForce(PolicyRecord policy, long time) {
		if (time < enabledSince.getOrDefault(policy.getId(), Long.MIN_VALUE))
			return false;
		if (policy.getStartTime() != null && time < policy.getStartTime().toGregorianCalendar().getTimeInMillis())
			return false;
		if (policy.getEndTime() != null && time > policy.getEndTime().toGregorianCalendar().getTimeInMillis())
			return false;
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		if (!policy.getDays().isEmpty()
				&& !policy.getDays().contains(Day.values()[(calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7]))
			return false;
		int minute = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
		return !hasHours(policy) || (minute >= policy.getStartHour() && minute < policy.getEndHour());
	}

	/** Start and end hour (minutes of the day) form a window; -1/-1 or equal values mean all day. */
	private static boolean hasHours(PolicyRecord policy) {
		return policy.getStartHour() >= 0 && policy.getEndHour() > policy.getStartHour();
	}

	private boolean governed(int id, List<PolicyRecord> all, Set<Integer> seen) {
		StandInEntities.Entity entity = find(id);
		if (entity == null || !seen.add(id))
			return false;
		for (PolicyRecord policy : all)
			if (policy.getEntityId() == id && policy.isEnable())
				return true;
		for (Integer parent : ids(entity.parents))
			if (governed(parent, all, seen))
				return true;
		return false;
	}

	private StandInEntities.Entity find(int id) {
		try {
			return entities.entity(id);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	/** Copies of the policies, to read without this lock. */
	private synchronized List<PolicyRecord> snapshot() {
		List<PolicyRecord> copies = new ArrayList<>();
		for (PolicyRecord policy : policies.values())
			copies.add(copy(policy));
		return copies;
	}

	/** The parents or children list of an entity, copied under the entities' lock. */
	private List<Integer> ids(List<Integer> ids) {
		synchronized (entities) {
			return new ArrayList<>(ids);
		}
	}

	// ---- node policy status in the entity records ----

	/** The record with the node policy status ("on" when an enabled policy governs the node, else "off"). */
	EntityRecord status(EntityRecord record) {
		if (record == null || StandInEntities.CONTAINERS.contains(record.getType())
				&& record.getType() != EntityType.ENCLOSURE)
			return record;
		record.getProperties().removeIf(property -> property.getName() == EntityProperty.NODE_POLICY_STATUS);
		Property status = new Property();
		status.setName(EntityProperty.NODE_POLICY_STATUS);
		status.setValue(hasEnabledPolicy(record.getId()) ? "on" : "off");
		record.getProperties().add(status);
		return record;
	}

	List<EntityRecord> status(List<EntityRecord> records) {
		for (EntityRecord record : records)
			status(record);
		return records;
	}

	// ---- policies ----

	int set(PolicyRecord record) {
		StandInEntities.Entity entity = check(record);
		PolicyRecord policy = new PolicyRecord();
		policy.setEntityId(entity.id);
		policy.setPolicyType(record.getPolicyType());
		policy.setEnable(record.isEnable());
		policy.setThreshold(record.getThreshold());
		policy.setReserveBudget(record.getReserveBudget());
		policy.setPolicyDescription(record.getPolicyDescription() == null ? "" : record.getPolicyDescription());
		policy.setStartHour(-1);
		policy.setEndHour(-1);
		policy.getPriorityList().addAll(record.getPriorityList());
		synchronized (this) {
			policy.setId(nextId++);
			policies.put(policy.getId(), policy);
			enabledSince.put(policy.getId(), System.currentTimeMillis());
		}
		log.add(ActionLogType.POLICY, "Policy " + policy.getId() + " (" + policy.getPolicyType() + ", "
				+ policy.getThreshold() + " W, " + (policy.isEnable() ? "enabled" : "disabled") + ") set on entity "
				+ entity.id + " \"" + entity.name() + "\"");
		return policy.getId();
	}

	/** Checks a policy's entity, type, threshold, reserve budget and member priorities; returns its entity. */
	private StandInEntities.Entity check(PolicyRecord record) {
		if (record == null || record.getPolicyType() == null)
			throw new IllegalArgumentException("Policy type missing");
		StandInEntities.Entity entity = entities.entity(record.getEntityId());
		if (record.getThreshold() <= 0)
			throw new IllegalArgumentException("The policy threshold must be greater than 0 W");
		if (record.getReserveBudget() < 0)
			throw new IllegalArgumentException("The reserve budget must not be negative");
		for (EntityPriority priority : record.getPriorityList())
			if (!ids(entity.children).contains(priority.getEntityId()) || priority.getPriority() == null)
				throw new IllegalArgumentException("Entity " + priority.getEntityId() + " is no member of entity "
						+ entity.id + " or has no priority");
		return entity;
	}

	PolicyRecord get(int id) {
		PolicyRecord policy = live(id);
		synchronized (this) {
			return copy(policy);
		}
	}

	/** The policies of an entity, or of every entity for -1. */
	List<PolicyRecord> list(int entityId) {
		if (entityId != -1)
			entities.entity(entityId);
		List<PolicyRecord> list = new ArrayList<>();
		for (PolicyRecord policy : snapshot())
			if ((entityId == -1 || policy.getEntityId() == entityId) && find(policy.getEntityId()) != null)
				list.add(policy);
		return list;
	}

	/** Sets threshold, reserve budget, description and, when asked, the member priorities. */
	void update(PolicyRecord record) {
		PolicyRecord policy = live(record == null ? 0 : record.getId());
		record.setEntityId(policy.getEntityId());
		record.setPolicyType(policy.getPolicyType());
		if (!record.isUpdatePriorityLists()) {
			record.getPriorityList().clear();
			record.getPriorityList().addAll(policy.getPriorityList());
		}
		check(record);
		synchronized (this) {
			policy.setThreshold(record.getThreshold());
			policy.setReserveBudget(record.getReserveBudget());
			policy.setPolicyDescription(record.getPolicyDescription() == null ? "" : record.getPolicyDescription());
			policy.getPriorityList().clear();
			policy.getPriorityList().addAll(record.getPriorityList());
		}
		log.add(ActionLogType.POLICY, "Policy " + policy.getId() + " updated: " + policy.getThreshold()
				+ " W, reserve " + policy.getReserveBudget() + " W");
	}

	/** Sets the schedule: start and end time, the hours between (minutes of the day) and the days. */
	void schedule(PolicyRecord record) {
		PolicyRecord policy = live(record == null ? 0 : record.getId());
		if (record.getStartTime() != null && record.getEndTime() != null
				&& record.getStartTime().toGregorianCalendar().after(record.getEndTime().toGregorianCalendar()))
			throw new IllegalArgumentException("The policy start time is after its end time");
		if (hasHours(record) && record.getEndHour() > 24 * 60)
			throw new IllegalArgumentException("The hours to apply the policy between are not within a day");
		synchronized (this) {
			policy.setStartTime(record.getStartTime());
			policy.setEndTime(record.getEndTime());
			policy.setStartHour(hasHours(record) ? record.getStartHour() : -1);
			policy.setEndHour(hasHours(record) ? record.getEndHour() : -1);
			policy.getDays().clear();
			policy.getDays().addAll(new LinkedHashSet<>(record.getDays()));
		}
		log.add(ActionLogType.POLICY, "Policy " + policy.getId() + " scheduled: from "
				+ (policy.getStartTime() == null ? "now" : policy.getStartTime()) + " to "
				+ (policy.getEndTime() == null ? "no end" : policy.getEndTime()) + ", "
				+ (hasHours(policy) ? String.format("%02d:%02d-%02d:%02d", policy.getStartHour() / 60,
						policy.getStartHour() % 60, policy.getEndHour() / 60, policy.getEndHour() % 60) : "all day")
				+ ", " + (policy.getDays().isEmpty() ? "every day" : policy.getDays()));
	}

	void setState(int id, boolean enable) {
		PolicyRecord policy = live(id);
		synchronized (this) {
			if (enable && !policy.isEnable())
				enabledSince.put(id, System.currentTimeMillis());
			policy.setEnable(enable);
		}
		log.add(ActionLogType.POLICY, "Policy " + id + (enable ? " enabled" : " disabled"));
	}

	void remove(int id) {
		live(id);
		synchronized (this) {
			policies.remove(id);
		}
		log.add(ActionLogType.POLICY, "Policy " + id + " removed");
	}

	/** Removes every policy of a node. */
	void clearNode(int nodeId) {
		StandInEntities.Entity entity = entities.entity(nodeId);
		int removed;
		synchronized (this) {
			int before = policies.size();
			policies.values().removeIf(policy -> policy.getEntityId() == nodeId);
			removed = before - policies.size();
		}
		log.add(ActionLogType.POLICY, removed + " policies of entity " + nodeId + " \"" + entity.name()
				+ "\" removed");
	}

	/** The stored policy of an existing entity; an error when there is none. */
	private PolicyRecord live(int id) {
		PolicyRecord policy;
		synchronized (this) {
			policy = policy(id);
		}
		if (find(policy.getEntityId()) == null) {
			synchronized (this) {
				policies.remove(id);
			}
			throw new IllegalArgumentException("Policy " + id + " does not exist");
		}
		return policy;
	}

	private PolicyRecord policy(int id) {
		return DcmStandIn.existing(policies.get(id), "Policy " + id);
	}

	private static PolicyRecord copy(PolicyRecord policy) {
		PolicyRecord copy = new PolicyRecord();
		copy.setId(policy.getId());
		copy.setEntityId(policy.getEntityId());
		copy.setPolicyType(policy.getPolicyType());
		copy.setEnable(policy.isEnable());
		copy.setThreshold(policy.getThreshold());
		copy.setReserveBudget(policy.getReserveBudget());
		copy.setPolicyDescription(policy.getPolicyDescription());
		copy.setStartTime(policy.getStartTime());
		copy.setEndTime(policy.getEndTime());
		copy.setStartHour(policy.getStartHour());
		copy.setEndHour(policy.getEndHour());
		copy.getDays().addAll(policy.getDays());
		copy.getPriorityList().addAll(policy.getPriorityList());
		return copy;
	}

	// ---- power control ----

	/** The nodes an id stands for: the node itself, or every node a group or enclosure holds. */
	private List<StandInEntities.Entity> nodes(int id) {
		List<StandInEntities.Entity> nodes = new ArrayList<>();
		collect(entities.entity(id), nodes, new HashSet<>());
		return nodes;
	}

	private void collect(StandInEntities.Entity entity, List<StandInEntities.Entity> nodes, Set<Integer> seen) {
		if (!seen.add(entity.id))
			return;
		if (ids(entity.children).isEmpty() && !StandInEntities.CONTAINERS.contains(entity.type))
			nodes.add(entity);
		for (Integer child : ids(entity.children)) {
			StandInEntities.Entity member = find(child);
			if (member != null)
				collect(member, nodes, seen);
		}
	}

	void powerOff(List<Integer> ids, PowerOffOption option) {
		if (option == null)
			throw new IllegalArgumentException("Power off option missing");
		power(ids, false, option.value().toLowerCase());
	}

	void powerOn(List<Integer> ids) {
		power(ids, true, null);
	}

	private void power(List<Integer> ids, boolean on, String how) {
		if (ids == null || ids.isEmpty())
			throw new IllegalArgumentException("No entity given");
		List<StandInEntities.Entity> nodes = new ArrayList<>();
		for (Integer id : ids)
			nodes.addAll(nodes(id));
		if (nodes.isEmpty())
			throw new IllegalArgumentException("Entities " + ids + " hold no node to power " + (on ? "on" : "off"));
		for (StandInEntities.Entity node : nodes) {
			boolean changed;
			synchronized (this) {
				changed = on ? poweredOff.remove(node.id) : poweredOff.add(node.id);
			}
			log.add(ActionLogType.POLICY, "Node " + node.id + " \"" + node.name() + "\" " + (changed ? "powered "
					+ (on ? "on" : "off (" + how + ")") : "already powered " + (on ? "on" : "off")));
		}
	}

	/** A node of its own (no group or enclosure); an error otherwise. */
	private StandInEntities.Entity node(int id) {
		StandInEntities.Entity entity = entities.entity(id);
		if (StandInEntities.CONTAINERS.contains(entity.type) || !ids(entity.children).isEmpty())
			throw new IllegalArgumentException("Entity " + id + " is a " + entity.type + ", not a node");
		return entity;
	}

	void startPowerSaving(int id) {
		StandInEntities.Entity node = node(id);
		synchronized (this) {
			if (!powerSaving.add(id))
				throw new IllegalArgumentException("Node " + id + " is already in power saving mode");
		}
		log.add(ActionLogType.POLICY, "Node " + id + " \"" + node.name() + "\" started power saving mode");
	}

	void stopPowerSaving(int id) {
		StandInEntities.Entity node = node(id);
		synchronized (this) {
			if (!powerSaving.remove(id))
				throw new IllegalArgumentException("Node " + id + " is not in power saving mode");
		}
		log.add(ActionLogType.POLICY, "Node " + id + " \"" + node.name() + "\" stopped power saving mode");
	}

	void updateWorkloadIntensity(int id, double intensity) {
		StandInEntities.Entity node = node(id);
		if (!(intensity >= 0 && intensity <= 1))
			throw new IllegalArgumentException("The workload intensity must be between 0 and 1");
		saving(id);
		log.add(ActionLogType.POLICY, "Node " + id + " \"" + node.name() + "\" workload intensity " + intensity);
	}

	void updatePerformanceFeedback(int id, boolean feedback) {
		StandInEntities.Entity node = node(id);
		saving(id);
		log.add(ActionLogType.POLICY, "Node " + id + " \"" + node.name() + "\" performance feedback "
				+ (feedback ? "on" : "off"));
	}

	/** Workload intensity and performance feedback go to a node in power saving mode only. */
	private synchronized void saving(int id) {
		if (!powerSaving.contains(id))
			throw new IllegalArgumentException("Node " + id + " is not in power saving mode");
	}

	void disableCore(int id, int coreNumber) {
		StandInEntities.Entity node = node(id);
		if (coreNumber < 0)
			throw new IllegalArgumentException("The number of cores to disable must not be negative");
		Integer before;
		synchronized (this) {
			before = disabledCores.put(id, coreNumber);
		}
		log.add(ActionLogType.POLICY, "Node " + id + " \"" + node.name() + "\": " + coreNumber
				+ " cores disabled (before " + (before == null ? 0 : before) + ")");
	}
}
