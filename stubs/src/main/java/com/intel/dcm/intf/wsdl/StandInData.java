// Part of the DCM server stand-in (DcmStandIn): stands in for the DCM server's data service - measurement and
// metric queries, policy history, estimations, cooling and workload analysis, distributions, telemetry and health -
// all computed from the samples of StandInReadings, with an action log record for each change.
package com.intel.dcm.intf.wsdl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StandInData {

	/** A reading of an entity at a time. */
	private interface Reading {
		double at(int id, long timeMillis);
	}

	/** How long an enumeration handle of a dump stays valid. */
	static final long HANDLE_LIFETIME = 600000;
	/** Number of equal-width classes a power distribution is cut into. */
	static final int CLASSES = 10;
	/** The health types getLatestHealthDataById knows, besides "all" (a type matches components it starts). */
	static final String[] HEALTH_TYPES = { "Power", "Power limit", "Inlet temperature", "CPU temperature", "Members" };
	private static final Pattern LEADING_NUMBER = Pattern.compile("\\s*(\\d+(\\.\\d+)?)");

	private final StandInReadings readings;
	private final StandInEntities entities;
	private final StandInGlobals globals;
	private final StandInPolicies policies;
	private final StandInActionLog log;
	private final Map<Integer, Long> idleResets = new HashMap<>();
	private final Map<Integer, Long> maxResets = new HashMap<>();
	/** Power distribution collections: entity id to {start, stop (0 while collecting)}. */
	private final Map<Integer, long[]> collections = new HashMap<>();
	private int nextHandle = 1;

	StandInData(StandInReadings readings, StandInActionLog log) {
		this.readings = readings;
		this.entities = readings.entities;
		this.globals = readings.globals;
		this.policies = readings.policies;
		this.log = log;
	}

	// ---- measurements and metrics ----

	List<AggregationPeriod> queryPeriods(Calendar start, Calendar end, QueryType type) {
		return periods(start, end, granularity(require(type, "query type")));
	}

	List<AggregationPeriod> metricPeriods(Calendar start, Calendar end, MetricType type) {
		require(type, "metric type");
		return periods(start, end, globals.getInt(GlobalProperty.NODE_POWER_MEASUREMENT_GRANULARITY));
	}

	List<PtData> query(int id, QueryType type, AggregationLevel level, Calendar start, Calendar end, int period) {
		return series(id, level, start, end, period, require(type, "query type").name(), measurement(type));
	}

	List<PtData> metric(int id, MetricType type, AggregationLevel level, Calendar start, Calendar end, int period) {
		return series(id, level, start, end, period, require(type, "metric type").name(), this::perDimension);
	}

	RawPtData latestQuery(int id, QueryType type) {
		return latest(id, require(type, "query type").name(), measurement(type), granularity(type));
	}

	RawPtData latestMetric(int id, MetricType type) {
		return latest(id, require(type, "metric type").name(), this::perDimension,
				globals.getInt(GlobalProperty.NODE_POWER_MEASUREMENT_GRANULARITY));
	}

	EnumerationRawData dumpQuery(int id, QueryType type, Calendar start, Calendar end) {
		return dump(id, require(type, "query type").name(), measurement(type), start, end, granularity(type));
	}

	EnumerationRawData dumpMetric(int id, MetricType type, Calendar start, Calendar end) {
		return dump(id, require(type, "metric type").name(), this::perDimension, start, end,
				globals.getInt(GlobalProperty.NODE_POWER_MEASUREMENT_GRANULARITY));
	}

	/** The window as one period of the measurement granularity; data older than the deletion time is gone. */
	private List<AggregationPeriod> periods(Calendar start, Calendar end, int granularity) {
		long oldest = System.currentTimeMillis()
				- globals.getInt(GlobalProperty.TIME_UNTIL_NODE_DATA_DELETION) * 86400000L;
		long[] window = window(start, end, oldest);
		List<AggregationPeriod> periods = new ArrayList<>();
		if (Math.max(window[0], oldest) <= window[1])
			periods.add(period(Math.max(window[0], oldest), window[1], granularity));
		return periods;
	}

	/** One value (max, average or min as the type's name begins) per aggregation period from the start on. */
	private List<PtData> series(int id, AggregationLevel level, Calendar start, Calendar end, int period,
			String kind, Reading reading) {
		if (period <= 0)
			throw new IllegalArgumentException("The aggregation period must be above 0 seconds, not " + period);
		long[] window = window(start, end, readings.entity(id).created);
		List<PtData> data = new ArrayList<>();
		for (int entity : select(id, level)) {
			Map<Long, List<Double>> buckets = new LinkedHashMap<>();
			for (long time : readings.sampleTimes(entity, window[0], window[1]))
				buckets.computeIfAbsent((time - window[0]) / (period * 1000L), k -> new ArrayList<>())
						.add(reading.at(entity, time));
			for (Map.Entry<Long, List<Double>> bucket : buckets.entrySet())
				data.add(point(entity, window[0] + bucket.getKey() * period * 1000L,
						aggregate(kind, bucket.getValue())));
		}
		return data;
	}

	/** The aggregate of the samples in the granularity period that ends with the latest sample. */
	private RawPtData latest(int id, String kind, Reading reading, int granularity) {
		long time = readings.latestSample(id);
		List<Double> values = new ArrayList<>();
		for (long sample : readings.sampleTimes(id, time - granularity * 1000L + 1, time))
			values.add(reading.at(id, sample));
		if (values.isEmpty())
			values.add(reading.at(id, time));
		return raw(time, aggregate(kind, values), granularity);
	}

	/** The stored data: one aggregate per granularity period (aligned to whole periods) in the window. */
	private EnumerationRawData dump(int id, String kind, Reading reading, Calendar start, Calendar end,
			int granularity) {
		long[] window = window(start, end, readings.entity(id).created);
		long step = granularity * 1000L;
		Map<Long, List<Double>> buckets = new TreeMap<>();
		for (long time : readings.sampleTimes(id, window[0], window[1]))
			buckets.computeIfAbsent(Math.floorDiv(time, step), k -> new ArrayList<>()).add(reading.at(id, time));
		EnumerationRawData dump = new EnumerationRawData();
		for (Map.Entry<Long, List<Double>> bucket : buckets.entrySet())
			dump.getQueryData().add(raw(bucket.getKey() * step, aggregate(kind, bucket.getValue()), granularity));
		synchronized (this) {
			dump.setEnumerationHandle(nextHandle++);
		}
		dump.setExpirationDate(StandInReadings.xml(System.currentTimeMillis() + HANDLE_LIFETIME));
		return dump;
	}

	private Reading measurement(QueryType type) {
		return type.name().endsWith("_TEMP") ? readings::inletTemperature : readings::power;
	}

	private int granularity(QueryType type) {
		return globals.getInt(type.name().endsWith("_TEMP") ? GlobalProperty.NODE_THERMAL_MEASUREMENT_GRANULARITY
				: GlobalProperty.NODE_POWER_MEASUREMENT_GRANULARITY);
	}

	/** Power per unit of the entity's dimension (e.g. "2U": 2; a node without one: 1; a group: its members'). */
	private double perDimension(int id, long timeMillis) {
		return readings.power(id, timeMillis) / dimension(id);
	}

	private double dimension(int id) {
		StandInEntities.Entity entity = readings.entity(id);
		String value = entities.property(entity, EntityProperty.DIMENSION);
		Matcher number = LEADING_NUMBER.matcher(value == null ? "" : value);
		if (number.lookingAt() && Double.parseDouble(number.group(1)) > 0)
			return Double.parseDouble(number.group(1));
		if (entity.type == EntityType.NODE)
			return 1;
		double sum = 0;
		for (int node : readings.nodes(id))
			sum += dimension(node);
		return sum > 0 ? sum : 1;
	}

	// ---- policy history ----

	/** The power limit requested (in force) or applied (holding the power down) at each sample where it changes. */
	List<PtData> policyHistory(int id, HistoryType type, AggregationLevel level, Calendar start, Calendar end) {
		require(type, "history type");
		long[] window = window(start, end, readings.entity(id).created);
		List<PtData> data = new ArrayList<>();
		for (int entity : select(id, level)) {
			int last = 0;
			for (long time : readings.sampleTimes(entity, window[0], window[1])) {
				Integer cap = policies.powerCap(entity, time);
				int value = cap == null || (type == HistoryType.POWER_CAP_APPLIED && !readings.capped(entity, time))
						? 0 : cap;
				if (value != last)
					data.add(point(entity, time, value));
				last = value;
			}
		}
		return data;
	}

	// ---- estimations ----

	/** The lowest power drawn while on, over the samples since the entity's creation or the last reset. */
	int activeIdlePower(int id) {
		double lowest = Double.MAX_VALUE;
		for (double power : powerSince(id, idleResets))
			if (power > 0)
				lowest = Math.min(lowest, power);
		return lowest == Double.MAX_VALUE ? 0 : (int) Math.round(lowest);
	}

	/** The highest power drawn over the samples since the entity's creation or the last reset. */
	int observedMaxPower(int id) {
		double highest = 0;
		for (double power : powerSince(id, maxResets))
			highest = Math.max(highest, power);
		return (int) Math.round(highest);
	}

	void resetActiveIdlePower(int id) {
		reset(id, idleResets, "active idle power estimation");
	}

	void resetObservedMaxPower(int id) {
		reset(id, maxResets, "observed maximum power");
	}

	private void reset(int id, Map<Integer, Long> resets, String what) {
		String name = readings.entity(id).name();
		synchronized (this) {
			resets.put(id, System.currentTimeMillis());
		}
		log.add(ActionLogType.ENTITY, "Entity " + id + " \"" + name + "\": " + what + " reset");
	}

	/** Deletes what was collected for these (removed) entities: their resets and power distribution collections. */
	void deleteCollected(List<Integer> ids) {
		synchronized (this) {
			idleResets.keySet().removeAll(ids);
			maxResets.keySet().removeAll(ids);
			collections.keySet().removeAll(ids);
		}
		log.add(ActionLogType.ENTITY, "Collected data of entities " + ids + " deleted");
	}

	/** The power samples from the one in force at the last reset (else from the entity's creation) on. */
	private List<Double> powerSince(int id, Map<Integer, Long> resets) {
		Long reset;
		synchronized (this) {
			reset = resets.get(id);
		}
		long from = reset == null ? readings.entity(id).created : readings.sampleAt(id, reset);
		List<Double> powers = new ArrayList<>();
		for (long time : readings.sampleTimes(id, from, System.currentTimeMillis()))
			powers.add(readings.power(id, time));
		return powers;
	}

	// ---- cooling ----

	/**
	 * Under-cooling: per node of the entity, how far its latest inlet temperature reaches from the lower to the
	 * higher of the two temperatures (0 at or below the lower, 100 at or above the higher), averaged.
	 */
	int coolingIndicator(int id, int allowed, int recommended) {
		return cooling(id, allowed, recommended, false);
	}

	/**
	 * Over-cooling: per node of the entity, how far its latest inlet temperature lies below the lower of the two
	 * temperatures, in widths of the band between them (100 at one width or more), averaged.
	 */
	int overCoolingIndicator(int id, int allowed, int recommended) {
		return cooling(id, allowed, recommended, true);
	}

	private int cooling(int id, int allowed, int recommended, boolean over) {
		int low = Math.min(allowed, recommended), high = Math.max(allowed, recommended);
		List<Integer> nodes = readings.nodes(id);
		double sum = 0;
		for (int node : nodes) {
			double inlet = readings.inletTemperature(node, readings.latestSample(node));
			double share = high == low ? ((over ? inlet < low : inlet > high) ? 1 : 0)
					: (over ? low - inlet : inlet - low) / (high - low);
			sum += 100 * Math.max(0, Math.min(1, share));
		}
		return nodes.isEmpty() ? 0 : (int) Math.round(sum / nodes.size());
	}

	/** The highest latest inlet temperature of the entity's nodes above the supply air temperature. */
	int temperatureRise(int id) {
		double rise = 0;
		for (int node : readings.nodes(id))
			rise = Math.max(rise,
					readings.inletTemperature(node, readings.latestSample(node)) - StandInReadings.AMBIENT);
		return (int) Math.round(rise);
	}

	// ---- workload analysis ----

	/** CPU, memory and I/O used: the average, highest and lowest utilization over the last period seconds. */
	WorkloadPattern workloadPattern(int serverId, int period) {
		double[] use = usage(serverId, period);
		WorkloadPattern pattern = new WorkloadPattern();
		pattern.setAvgCPUUsed((int) Math.round(use[0]));
		pattern.setAvgMemoryUsed((int) Math.round(use[1]));
		pattern.setAvgIOUsed((int) Math.round(use[2]));
		return pattern;
	}

	/** The headroom (percent) left on the server's tightest resource with the workload added (0: no fit). */
	double evaluateForWorkload(int serverId, WorkloadPattern workload, int period) {
		return score(serverId, demand(workload), period);
	}

	List<ServerScore> rankForWorkload(WorkloadPattern workload, int period) {
		return rank(demand(workload), period, 0);
	}

	double evaluateForMigration(int sourceId, int destinationId, int period) {
		if (sourceId == destinationId)
			throw new IllegalArgumentException("Source and destination are the same server (" + sourceId + ")");
		server(destinationId);
		return score(destinationId, usage(sourceId, period), period);
	}

	List<ServerScore> rankForMigration(int sourceId, int period) {
		return rank(usage(sourceId, period), period, sourceId);
	}

	private List<ServerScore> rank(double[] demand, int period, int except) {
		List<ServerScore> scores = new ArrayList<>();
		for (int server : entities.ids(-1, EntityType.NODE))
			if (server != except) {
				ServerScore score = new ServerScore();
				score.setServerId(server);
				score.setScore(score(server, demand, period));
				scores.add(score);
			}
		scores.sort(Comparator.comparingDouble(ServerScore::getScore).reversed()
				.thenComparingInt(ServerScore::getServerId));
		return scores;
	}

	private double score(int serverId, double[] demand, int period) {
		double[] use = usage(serverId, period);
		double tightest = 0;
		for (int i = 0; i < use.length; i++)
			tightest = Math.max(tightest, use[i] + demand[i]);
		return Math.max(0, 100 - tightest);
	}

	/** CPU, memory and I/O use (percent) of the server over the last period seconds (see workloadPattern). */
	private double[] usage(int serverId, int period) {
		server(serverId);
		if (period <= 0)
			throw new IllegalArgumentException("The aggregation period must be above 0 seconds, not " + period);
		long now = System.currentTimeMillis();
		List<Long> times = readings.sampleTimes(serverId, now - period * 1000L, now);
		if (times.isEmpty())
			times.add(readings.latestSample(serverId));
		double sum = 0, highest = 0, lowest = 100;
		for (long time : times) {
			double utilization = readings.utilization(serverId, time);
			sum += utilization;
			highest = Math.max(highest, utilization);
			lowest = Math.min(lowest, utilization);
		}
		return new double[] { sum / times.size(), highest, lowest };
	}

	private static double[] demand(WorkloadPattern workload) {
		if (workload == null)
			throw new IllegalArgumentException("No workload pattern given");
		int[] demand = { workload.getAvgCPUUsed(), workload.getAvgMemoryUsed(), workload.getAvgIOUsed() };
		for (int value : demand)
			if (value < 0 || value > 100)
				throw new IllegalArgumentException("Workload use must be 0 to 100 percent, not " + value);
		return new double[] { demand[0], demand[1], demand[2] };
	}

	private StandInEntities.Entity server(int id) {
		return entities.entity(id, EntityType.NODE);
	}

	// ---- distributions ----

	void startCollecting(int id) {
		String name = readings.entity(id).name();
		synchronized (this) {
			long[] collection = collections.get(id);
			if (collection != null && collection[1] == 0)
				throw new IllegalArgumentException("The power distribution of entity " + id
						+ " is already being collected");
			collections.put(id, new long[] { System.currentTimeMillis(), 0 });
		}
		log.add(ActionLogType.ENTITY, "Entity " + id + " \"" + name + "\": power distribution collecting started");
	}

	void stopCollecting(int id) {
		String name = readings.entity(id).name();
		synchronized (this) {
			long[] collection = collections.get(id);
			if (collection == null || collection[1] != 0)
				throw new IllegalArgumentException("The power distribution of entity " + id
						+ " is not being collected");
			collection[1] = System.currentTimeMillis();
		}
		log.add(ActionLogType.ENTITY, "Entity " + id + " \"" + name + "\": power distribution collecting stopped");
	}

	/**
	 * The shares of the power samples (from the one in force at the start of collecting to its stop or now) in up
	 * to CLASSES equal classes between the lowest and highest power; only classes that hold samples.
	 */
	PowerDistributionInfo powerDistribution(int id) {
		readings.entity(id);
		long[] collection;
		synchronized (this) {
			collection = collections.get(id) == null ? null : collections.get(id).clone();
		}
		if (collection == null)
			throw new IllegalArgumentException("No power distribution of entity " + id
					+ " collected: start collecting first");
		long end = collection[1] == 0 ? System.currentTimeMillis() : collection[1];
		List<Long> powers = new ArrayList<>();
		for (long time : readings.sampleTimes(id, readings.sampleAt(id, collection[0]), end))
			powers.add((long) Math.floor(readings.power(id, time)));
		PowerDistributionInfo info = new PowerDistributionInfo();
		info.setDuration((int) ((end - collection[0]) / 1000));
		if (powers.isEmpty())
			return info;
		long lowest = powers.stream().min(Long::compare).get(), highest = powers.stream().max(Long::compare).get();
		long width = Math.max(1, (highest - lowest + CLASSES) / CLASSES);
		Map<Long, Integer> counts = new TreeMap<>();
		for (long power : powers)
			counts.merge((power - lowest) / width, 1, Integer::sum);
		for (Map.Entry<Long, Integer> count : counts.entrySet()) {
			PowerDistributionData data = new PowerDistributionData();
			data.setLowerbound(lowest + count.getKey() * width);
			data.setUpperbound(lowest + (count.getKey() + 1) * width);
			data.setProportion((double) count.getValue() / powers.size());
			info.getPdDatas().add(data);
		}
		return info;
	}

	/** The shares of the whole-degree inlet temperatures of the entity's nodes over the last granularity period. */
	MeasurementDistributionInfo inletTemperatureDistribution(int id) {
		long now = System.currentTimeMillis();
		int granularity = globals.getInt(GlobalProperty.NODE_THERMAL_MEASUREMENT_GRANULARITY);
		Map<Long, Integer> counts = new TreeMap<>();
		int total = 0;
		for (int node : readings.nodes(id)) {
			List<Long> times = readings.sampleTimes(node, now - granularity * 1000L + 1, now);
			if (times.isEmpty())
				times.add(readings.latestSample(node));
			for (long time : times) {
				counts.merge(Math.round(readings.inletTemperature(node, time)), 1, Integer::sum);
				total++;
			}
		}
		MeasurementDistributionInfo info = new MeasurementDistributionInfo();
		info.setTime(StandInReadings.xml(readings.latestSample(id)));
		info.setPeriod(granularity);
		for (Map.Entry<Long, Integer> count : counts.entrySet()) {
			MeasurementDistributionData data = new MeasurementDistributionData();
			data.setValue(count.getKey().intValue());
			data.setProportion((double) count.getValue() / total);
			info.getMdDatas().add(data);
		}
		return info;
	}

	// ---- telemetry and health ----

	List<TemperatureHealthSensorData> componentTemperatures(int id) {
		server(id);
		long time = readings.latestSample(id);
		List<TemperatureHealthSensorData> sensors = new ArrayList<>();
		sensors.add(sensor("Inlet", "Inlet Temp", readings.inletTemperature(id, time), StandInReadings.INLET_LIMIT));
		sensors.add(sensor("CPU", "CPU Temp", readings.cpuTemperature(id, time), StandInReadings.CPU_LIMIT));
		return sensors;
	}

	List<TelemetryData> telemetry(int id) {
		StandInEntities.Entity entity = readings.entity(id);
		long time = readings.latestSample(id);
		Integer cap = policies.powerCap(id, time);
		List<TelemetryData> data = new ArrayList<>();
		data.add(telemetry("Sample time", StandInActionLog.text(time)));
		if (entity.type == EntityType.NODE)
			data.add(telemetry("Power state", policies.isPoweredOn(id) ? "on" : "off"));
		else
			data.add(telemetry("Nodes", String.valueOf(readings.nodes(id).size())));
		data.add(telemetry("Power (W)", String.valueOf(Math.round(readings.power(id, time)))));
		data.add(telemetry("Power limit (W)", cap == null ? "none" : String.valueOf(cap)));
		data.add(telemetry("Inlet temperature (C)", String.valueOf(Math.round(readings.inletTemperature(id, time)))));
		if (entity.type == EntityType.NODE)
			data.add(telemetry("CPU temperature (C)", String.valueOf(Math.round(readings.cpuTemperature(id, time)))));
		data.add(telemetry("Utilization (%)", String.valueOf(Math.round(readings.utilization(id, time)))));
		return data;
	}

	/** The latest health of each entity, its components limited to the type ("all": every component). */
	List<HealthData> health(List<Integer> ids, String type) {
		String wanted = type == null ? "all" : type.trim();
		boolean known = wanted.equalsIgnoreCase("all");
		for (String health : HEALTH_TYPES)
			known |= matches(health, wanted);
		if (!known)
			throw new IllegalArgumentException("Unknown health type \"" + type + "\": all or "
					+ String.join(", ", HEALTH_TYPES) + " expected");
		List<HealthData> data = new ArrayList<>();
		long now = System.currentTimeMillis();
		for (int id : ids == null ? new ArrayList<Integer>() : ids) {
			HealthData health = readings.health(id, now);
			if (!wanted.equalsIgnoreCase("all"))
				health.getHealthRawData().removeIf(part -> !matches(part.getComponentname(), wanted));
			data.add(health);
		}
		return data;
	}

	List<Integer> unhealthyEntities() {
		List<Integer> ids = new ArrayList<>();
		for (HealthData health : unhealthyEntityData())
			ids.add(health.getEntityId());
		return ids;
	}

	List<HealthData> unhealthyEntityData() {
		List<HealthData> unhealthy = new ArrayList<>();
		long now = System.currentTimeMillis();
		for (int id : entities.ids(-1, null)) {
			HealthData health = readings.health(id, now);
			if (!StandInReadings.healthy(health))
				unhealthy.add(health);
		}
		return unhealthy;
	}

	private static boolean matches(String component, String type) {
		return !type.isEmpty() && component.toLowerCase().startsWith(type.toLowerCase());
	}

	// ---- helpers ----

	/** {from, to}: start (null: the given default) to end (null: now); an error when the end is before the start. */
	private static long[] window(Calendar start, Calendar end, long defaultStart) {
		long from = start == null ? defaultStart : start.getTimeInMillis();
		long to = end == null ? System.currentTimeMillis() : end.getTimeInMillis();
		if (to < from)
			throw new IllegalArgumentException("The end time " + StandInActionLog.text(to)
					+ " is before the start time " + StandInActionLog.text(from));
		return new long[] { from, to };
	}

	/** The entity (SELF, also when null), its children, or both. */
	private List<Integer> select(int id, AggregationLevel level) {
		StandInEntities.Entity entity = readings.entity(id);
		List<Integer> ids = new ArrayList<>();
		if (level != AggregationLevel.CHILDREN)
			ids.add(id);
		if (level == AggregationLevel.CHILDREN || level == AggregationLevel.SELF_AND_CHILDREN)
			synchronized (entities) {
				ids.addAll(entity.children);
			}
		return ids;
	}

	private static <T> T require(T value, String what) {
		if (value == null)
			throw new IllegalArgumentException("No " + what + " given");
		return value;
	}

	/** The maximum, average or minimum of the values, as the type name begins with MAX, AVG or MIN. */
	private static double aggregate(String kind, List<Double> values) {
		double result = kind.startsWith("MAX") ? -Double.MAX_VALUE : kind.startsWith("MIN") ? Double.MAX_VALUE : 0;
		for (double value : values)
			result = kind.startsWith("MAX") ? Math.max(result, value)
					: kind.startsWith("MIN") ? Math.min(result, value) : result + value / values.size();
		return result;
	}

	static AggregationPeriod period(long from, long to, int value) {
		AggregationPeriod period = new AggregationPeriod();
		period.setStart(StandInReadings.xml(from));
		period.setEnd(StandInReadings.xml(to));
		period.setValue(value);
		return period;
	}

	static PtData point(int id, long time, double value) {
		PtData point = new PtData();
		point.setEntityId(id);
		point.setTime(StandInReadings.xml(time));
		point.setValue((int) Math.round(value));
		return point;
	}

	private static RawPtData raw(long time, double value, int period) {
		RawPtData raw = new RawPtData();
		raw.setTime(StandInReadings.xml(time));
		raw.setValue((int) Math.round(value));
		raw.setPeriod(period);
		return raw;
	}

	private static TemperatureHealthSensorData sensor(String component, String name, double reading, int threshold) {
		TemperatureHealthSensorData sensor = new TemperatureHealthSensorData();
		sensor.setComponent(component);
		sensor.setSensorName(name);
		sensor.setSensorReading((int) Math.round(reading));
		sensor.setThreshold(threshold);
		sensor.setValueType(TemperatureValueType.ABSOLUTE);
		return sensor;
	}

	private static TelemetryData telemetry(String description, String value) {
		TelemetryData data = new TelemetryData();
		data.setDesc(description);
		data.setValue(value);
		return data;
	}
}
