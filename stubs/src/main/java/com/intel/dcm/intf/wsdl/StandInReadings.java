// Part of the DCM server stand-in (DcmStandIn): stands in for the DCM server's monitoring - the power, temperatures,
// utilization and health it samples from each entity, computed here from what the stand-in holds.
package com.intel.dcm.intf.wsdl;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Readings of the entities, computed at any time from what the stand-in holds. A node draws its derated (else
 * nameplate) power with a small deterministic variation over time, at most the cap of its enabled power policies
 * and nothing while powered off; a group or enclosure draws the sum of its members plus its unmanaged equipment, at
 * most its own cap. Temperatures and utilization follow from the power, health from these and the power state.
 * Samples are taken once per NODE_POWER_SAMPLING_FREQUENCY seconds from the entity's creation on; any sample is
 * computed when asked for.
 */
final class StandInReadings {

	/** Air temperature (Celsius) at an inlet with no load, and its rise per watt a node draws. */
	static final double AMBIENT = 18.0, RISE_PER_WATT = 0.025;
	/** The variation of a node's power: down to this share of its rating, over one cycle of this length. */
	static final double LOWEST_SHARE = 0.85, CYCLE_MILLIS = 3600000.0;
	/** A derated rating is this share of the nameplate power (for the utilization when no nameplate is held). */
	static final double DERATED_SHARE = 0.8;
	/** An idle node draws this share of its full power. */
	static final double IDLE_SHARE = 0.5;
	/** A CPU runs this much (Celsius) above the inlet per percent of utilization. */
	static final double CPU_RISE_PER_PERCENT = 0.5;
	/** Highest healthy inlet temperature (the recommended limit) and CPU temperature (Celsius). */
	static final int INLET_LIMIT = 27, CPU_LIMIT = 85;
	static final String OK = "OK", WARNING = "Warning";

	final StandInEntities entities;
	final StandInGlobals globals;
	final StandInPolicies policies;

	StandInReadings(StandInEntities entities, StandInGlobals globals, StandInPolicies policies) {
		this.entities = entities;
		this.globals = globals;
		this.policies = policies;
	}

	/** The sampling period in milliseconds. */
	long period() {
		return globals.getInt(GlobalProperty.NODE_POWER_SAMPLING_FREQUENCY) * 1000L;
	}

	/** The entity; the server's error when it does not exist. */
	StandInEntities.Entity entity(int id) {
		return entities.entity(id);
	}

	/** The sample times of the entity from start to end (both included): from its creation on, up to now. */
	List<Long> sampleTimes(int id, long start, long end) {
		long period = period();
		long created = entity(id).created;
		long to = Math.min(end, System.currentTimeMillis());
		List<Long> times = new ArrayList<>();
		for (long time = created + Math.max(0, Math.floorDiv(start - created - 1, period) + 1) * period; time <= to;
				time += period)
			times.add(time);
		return times;
	}

	/** The time of the entity's latest sample at or before that time (its first one when none is earlier). */
	long sampleAt(int id, long timeMillis) {
		long period = period();
		long created = entity(id).created;
		return created + Math.max(0, Math.floorDiv(timeMillis - created, period)) * period;
	}

	/** The time of the entity's latest sample. */
	long latestSample(int id) {
		return sampleAt(id, System.currentTimeMillis());
	}

	/** Power (watts) the entity draws at that time. */
	double power(int id, long timeMillis) {
		StandInEntities.Entity entity = entity(id);
		double power;
		if (entity.type == EntityType.NODE) {
			if (!policies.isPoweredOn(id))
				return 0;
			double phase = 2 * Math.PI * (timeMillis / CYCLE_MILLIS) + id;
			power = rating(entity) * (LOWEST_SHARE + (1 - LOWEST_SHARE) * (1 + Math.sin(phase)) / 2);
		} else {
			power = number(entity, EntityProperty.NAMEPLATE_PWR_UNMNGD_EQPMNT);
			for (int child : children(entity))
				power += power(child, timeMillis);
		}
		Integer cap = policies.powerCap(id, timeMillis);
		return cap == null ? power : Math.min(power, cap);
	}

	/** Whether a power limit (its own or its share of a group's) holds the entity's power down at that time. */
	boolean capped(int id, long timeMillis) {
		Integer cap = policies.powerCap(id, timeMillis);
		return cap != null && power(id, timeMillis) >= cap;
	}

	/** Inlet temperature (Celsius): a node's from its power, a group's the average of its nodes'. */
	double inletTemperature(int id, long timeMillis) {
		StandInEntities.Entity entity = entity(id);
		if (entity.type == EntityType.NODE)
			return AMBIENT + RISE_PER_WATT * power(id, timeMillis);
		List<Integer> nodes = nodes(id);
		double sum = 0;
		for (int node : nodes)
			sum += inletTemperature(node, timeMillis);
		return nodes.isEmpty() ? AMBIENT : sum / nodes.size();
	}

	/**
	 * Utilization (percent) by the linear power model: a node draws IDLE_SHARE of its full power (nameplate, else
	 * derated / DERATED_SHARE) when idle and its full power at 100 percent. A group: its nodes' utilization
	 * weighted by their full power.
	 */
	double utilization(int id, long timeMillis) {
		StandInEntities.Entity entity = entity(id);
		if (entity.type == EntityType.NODE) {
			double full = fullPower(entity);
			double used = full <= 0 ? 0 : 100 * (power(id, timeMillis) - IDLE_SHARE * full) / ((1 - IDLE_SHARE) * full);
			return Math.max(0, Math.min(100, used));
		}
		double weighted = 0, full = 0;
		for (int node : nodes(id)) {
			weighted += utilization(node, timeMillis) * fullPower(entity(node));
			full += fullPower(entity(node));
		}
		return full <= 0 ? 0 : weighted / full;
	}

	/** CPU temperature (Celsius) of a node: its inlet temperature plus a rise per percent of utilization. */
	double cpuTemperature(int id, long timeMillis) {
		return inletTemperature(id, timeMillis) + CPU_RISE_PER_PERCENT * utilization(id, timeMillis);
	}

	/**
	 * Health of the entity at its latest sample up to that time: its power (state, limit) and inlet temperature, a
	 * node's CPU temperature, a group's members. A component is "Warning" when powered off, held at a policy's
	 * power limit or above its temperature limit, or (group) when a member is unhealthy.
	 */
	HealthData health(int id, long timeMillis) {
		StandInEntities.Entity entity = entity(id);
		long time = sampleAt(id, timeMillis);
		HealthData health = new HealthData();
		health.setEntityId(id);
		health.setTimeStamp(xml(time));
		List<HealthRawData> parts = health.getHealthRawData();
		boolean node = entity.type == EntityType.NODE;
		long power = Math.round(power(id, time));
		if (node && !policies.isPoweredOn(id))
			parts.add(part("Power", WARNING, "Powered off"));
		else
			parts.add(part("Power", OK, "Drawing " + power + " W"));
		Integer cap = policies.powerCap(id, time);
		parts.add(cap == null ? part("Power limit", OK, "No power limit")
				: capped(id, time) ? part("Power limit", WARNING, "Held at the power limit of " + cap + " W")
						: part("Power limit", OK, "Below the power limit of " + cap + " W"));
		parts.add(temperature("Inlet temperature", inletTemperature(id, time), INLET_LIMIT));
		if (node) {
			parts.add(temperature("CPU temperature", cpuTemperature(id, time), CPU_LIMIT));
		} else {
			List<Integer> unhealthy = new ArrayList<>();
			for (int child : children(entity))
				if (!healthy(health(child, timeMillis)))
					unhealthy.add(child);
			parts.add(unhealthy.isEmpty() ? part("Members", OK, children(entity).size() + " members healthy")
					: part("Members", WARNING, "Unhealthy members: " + unhealthy));
		}
		return health;
	}

	static boolean healthy(HealthData health) {
		for (HealthRawData part : health.getHealthRawData())
			if (!OK.equals(part.getStatus()))
				return false;
		return true;
	}

	private static HealthRawData temperature(String component, double celsius, int limit) {
		long value = Math.round(celsius);
		return value > limit ? part(component, WARNING, value + " C, above " + limit + " C")
				: part(component, OK, value + " C, limit " + limit + " C");
	}

	static HealthRawData part(String component, String status, String description) {
		HealthRawData part = new HealthRawData();
		part.setComponentname(component);
		part.setStatus(status);
		part.setDesc(description);
		return part;
	}

	/** A time as the API's XML calendar. */
	static XMLGregorianCalendar xml(long millis) {
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTimeInMillis(millis);
		try {
			return DatatypeFactory.newInstance().newXMLGregorianCalendar(calendar);
		} catch (DatatypeConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A node's derated power, else its nameplate power (watts, 0 when it holds neither). */
	double rating(StandInEntities.Entity node) {
		double derated = number(node, EntityProperty.DERATED_PWR);
		return derated > 0 ? derated : number(node, EntityProperty.NAMEPLATE_PWR);
	}

	/** A node's nameplate power, else its derated power over the derated share. */
	double fullPower(StandInEntities.Entity node) {
		double nameplate = number(node, EntityProperty.NAMEPLATE_PWR);
		return nameplate > 0 ? nameplate : number(node, EntityProperty.DERATED_PWR) / DERATED_SHARE;
	}

	/** A numeric property of the entity, 0 when missing or not a number. */
	double number(StandInEntities.Entity entity, EntityProperty property) {
		String value = entities.property(entity, property);
		try {
			return value == null ? 0 : Double.parseDouble(value.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private List<Integer> children(StandInEntities.Entity entity) {
		synchronized (entities) {
			return new ArrayList<>(entity.children);
		}
	}

	/** The nodes the entity is or holds, each once. */
	List<Integer> nodes(int id) {
		Set<Integer> nodes = new LinkedHashSet<>();
		collectNodes(id, nodes);
		return new ArrayList<>(nodes);
	}

	private void collectNodes(int id, Set<Integer> nodes) {
		StandInEntities.Entity entity = entity(id);
		if (entity.type == EntityType.NODE)
			nodes.add(id);
		else
			for (int child : children(entity))
				collectNodes(child, nodes);
	}
}
