// Part of the DCM server stand-in (DcmStandIn): stands in for the DCM server's expert services - server, network
// and storage device power profiles and power models as given (with an action log record for each change), power
// prediction from a model's points, utilization metrics and the low-utilization evaluation from the readings over
// the last day, the cooling analysis of a room from its nodes' inlet temperatures, and fan failure models.
package com.intel.dcm.intf.wsdl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

final class StandInExpert {

	/** The readings evaluated for utilization: the samples of the last day. */
	static final long WINDOW_MILLIS = 86400000L;
	/** Chiller: heat removed per watt it draws, and the share of its power saved per degree the air is raised. */
	static final double CHILLER_COP = 3.5, SAVING_PER_DEGREE = 0.04;

	/** Power profiles of one kind, numbered from 1 in the order added. */
	private final class Profiles<T> {
		final String kind;
		final Function<T, Integer> id;
		final BiConsumer<T, Integer> setId;
		final Function<T, String> name;
		final Consumer<T> check;
		final Map<Integer, T> byId = new LinkedHashMap<>();
		int nextId = 1;

		Profiles(String kind, Function<T, Integer> id, BiConsumer<T, Integer> setId, Function<T, String> name,
				Consumer<T> check) {
			this.kind = kind;
			this.id = id;
			this.setId = setId;
			this.name = name;
			this.check = check;
		}

		synchronized void add(T profile) {
			check(profile);
			setId.accept(profile, nextId);
			byId.put(nextId++, profile);
			log.add(ActionLogType.CONFIGURATION, kind + " " + id.apply(profile) + " \"" + name.apply(profile)
					+ "\" added");
		}

		synchronized void update(T profile) {
			check(profile);
			get(id.apply(profile));
			byId.put(id.apply(profile), profile);
			log.add(ActionLogType.CONFIGURATION, kind + " " + id.apply(profile) + " \"" + name.apply(profile)
					+ "\" updated");
		}

		synchronized void remove(int profileId) {
			T profile = get(profileId);
			byId.remove(profileId);
			log.add(ActionLogType.CONFIGURATION, kind + " " + profileId + " \"" + name.apply(profile) + "\" removed");
		}

		synchronized List<T> list() {
			return new ArrayList<>(byId.values());
		}

		private T get(int profileId) {
			return DcmStandIn.existing(byId.get(profileId), kind + " " + profileId);
		}

		private void check(T profile) {
			if (profile == null)
				throw new IllegalArgumentException("No " + kind.toLowerCase() + " given");
			check.accept(profile);
		}
	}

	/** A power model: the power measured at each point of utilizations. */
	private static final class Model {
		final int id;
		final String description;
		final List<double[]> points = new ArrayList<>();
		final List<Double> powers = new ArrayList<>();

		Model(int id, String description) {
			this.id = id;
			this.description = description;
		}

		int dimension() {
			return points.get(0).length;
		}
	}

	private final StandInEntities entities;
	private final StandInReadings readings;
	private final StandInRealTime realTime;
	private final StandInActionLog log;
	private final Profiles<ServerPowerProfile> servers = new Profiles<>("Server power profile",
			ServerPowerProfile::getId, ServerPowerProfile::setId, p -> p.getVendor() + " " + p.getModel(), p -> {
				required(p.getVendor(), "vendor");
				required(p.getModel(), "model");
				for (int value : new int[] { p.getNodes(), p.getCpuFrequency(), p.getChips(), p.getCores(),
						p.getThreads(), p.getMemory(), p.getPeakPower(), p.getIdlePower() })
					if (value < 0)
						throw new IllegalArgumentException("Server power profile values must not be negative");
				if (p.getIdlePower() > p.getPeakPower())
					throw new IllegalArgumentException("Idle power " + p.getIdlePower() + " W is above peak power "
							+ p.getPeakPower() + " W");
			});
	private final Profiles<NetworkDevicePowerProfile> networkDevices = new Profiles<>(
			"Network device power profile", NetworkDevicePowerProfile::getId, NetworkDevicePowerProfile::setId,
			p -> p.getVendor() + " " + p.getSeries() + " " + p.getModel(),
			p -> device(p.getVendor(), p.getModel(), p.getTypicalPower()));
	private final Profiles<StorageDevicePowerProfile> storageDevices = new Profiles<>(
			"Storage device power profile", StorageDevicePowerProfile::getId, StorageDevicePowerProfile::setId,
			p -> p.getVendor() + " " + p.getSeries() + " " + p.getModel(),
			p -> device(p.getVendor(), p.getModel(), p.getTypicalPower()));
	private final Map<Integer, Model> models = new LinkedHashMap<>();
	private int nextModelId = 1;
	/** Build time of the fan failure model of each node. */
	private final Map<Integer, Long> fanModels = new HashMap<>();

	StandInExpert(StandInEntities entities, StandInReadings readings, StandInRealTime realTime,
			StandInActionLog log) {
		this.entities = entities;
		this.readings = readings;
		this.realTime = realTime;
		this.log = log;
	}

	private static void required(String value, String what) {
		if (value == null || value.trim().isEmpty())
			throw new IllegalArgumentException("The " + what + " is missing");
	}

	private static void device(String vendor, String model, int typicalPower) {
		required(vendor, "vendor");
		required(model, "model");
		if (typicalPower < 0)
			throw new IllegalArgumentException("Typical power must not be negative");
	}

	// ---- power profiles ----

	void addServerProfile(ServerPowerProfile profile) { servers.add(profile); }
	void updateServerProfile(ServerPowerProfile profile) { servers.update(profile); }
	void removeServerProfile(int id) { servers.remove(id); }
	List<ServerPowerProfile> serverProfiles() { return servers.list(); }
	void addNetworkProfile(NetworkDevicePowerProfile profile) { networkDevices.add(profile); }
	void updateNetworkProfile(NetworkDevicePowerProfile profile) { networkDevices.update(profile); }
	void removeNetworkProfile(int id) { networkDevices.remove(id); }
	List<NetworkDevicePowerProfile> networkProfiles() { return networkDevices.list(); }
	void addStorageProfile(StorageDevicePowerProfile profile) { storageDevices.add(profile); }
	void updateStorageProfile(StorageDevicePowerProfile profile) { storageDevices.update(profile); }
	void removeStorageProfile(int id) { storageDevices.remove(id); }
	List<StorageDevicePowerProfile> storageProfiles() { return storageDevices.list(); }

	// ---- power models ----

	private static void utilizations(List<Double> values) {
		for (Double value : values)
			if (value == null || !(value >= 0 && value <= 100))
				throw new IllegalArgumentException("Utilization " + value + " is not between 0 and 100");
	}

	synchronized void addModel(String description, List<PowerUtilizationData> data) {
		required(description, "model description");
		if (data == null || data.isEmpty())
			throw new IllegalArgumentException("A power model needs at least one point");
		Model model = new Model(nextModelId, description);
		for (PowerUtilizationData point : data) {
			List<Double> values = point.getUtilizationData();
			if (values.isEmpty() || (!model.points.isEmpty() && values.size() != model.dimension()))
				throw new IllegalArgumentException("Every point of a power model needs the same number of "
						+ "utilizations and a power");
			utilizations(values);
			if (!(point.getPower() >= 0) || Double.isInfinite(point.getPower()))
				throw new IllegalArgumentException("Power " + point.getPower() + " is not a power");
			double[] utilization = new double[values.size()];
			for (int i = 0; i < utilization.length; i++)
				utilization[i] = values.get(i);
			model.points.add(utilization);
			model.powers.add(point.getPower());
		}
		models.put(nextModelId++, model);
		log.add(ActionLogType.CONFIGURATION, "Power model " + model.id + " \"" + description + "\" added ("
				+ model.points.size() + " points)");
	}

	synchronized List<ModelInfo> modelInfos() {
		List<ModelInfo> infos = new ArrayList<>();
		for (Model model : models.values()) {
			ModelInfo info = new ModelInfo();
			info.setModelId(model.id);
			info.setDimension(model.dimension());
			info.setDescription(model.description);
			infos.add(info);
		}
		return infos;
	}

	private Model model(int id) {
		return DcmStandIn.existing(models.get(id), "Power model " + id);
	}

	synchronized void removeModel(int id) {
		Model model = model(id);
		models.remove(id);
		log.add(ActionLogType.CONFIGURATION, "Power model " + id + " \"" + model.description + "\" removed");
	}

	/**
	 * The power the model predicts at the utilizations: the linear least-squares fit of its points (the smallest
	 * weights that fit when the points do not fix all of them), to the milliwatt, not below 0.
	 */
	synchronized double predict(int id, List<Double> utilizations) {
		Model model = model(id);
		int d = model.dimension();
		if (utilizations == null || utilizations.size() != d)
			throw new IllegalArgumentException("Power model " + id + " needs " + d + " utilizations");
		utilizations(utilizations);
		int n = model.points.size();
		double[] mean = new double[d];
		double meanPower = 0;
		for (int p = 0; p < n; p++) {
			for (int i = 0; i < d; i++)
				mean[i] += model.points.get(p)[i] / n;
			meanPower += model.powers.get(p) / n;
		}
		double[][] a = new double[d][d + 1];
		double trace = 0;
		for (int p = 0; p < n; p++) {
			double[] x = model.points.get(p);
			for (int i = 0; i < d; i++) {
				for (int j = 0; j < d; j++)
					a[i][j] += (x[i] - mean[i]) * (x[j] - mean[j]);
				a[i][d] += (x[i] - mean[i]) * (model.powers.get(p) - meanPower);
			}
		}
		for (int i = 0; i < d; i++)
			trace += a[i][i];
		for (int i = 0; i < d; i++)
			a[i][i] += 1e-9 * (1 + trace);
		double[] weights = solve(a);
		double power = meanPower;
		for (int i = 0; i < d; i++)
			power += weights[i] * (utilizations.get(i) - mean[i]);
		return Math.max(0, round(power, 3));
	}

	/** Solves the system held in the augmented matrix (Gaussian elimination with partial pivoting). */
	private static double[] solve(double[][] a) {
		int d = a.length;
		for (int col = 0; col < d; col++) {
			int pivot = col;
			for (int row = col + 1; row < d; row++)
				if (Math.abs(a[row][col]) > Math.abs(a[pivot][col]))
					pivot = row;
			double[] swap = a[col];
			a[col] = a[pivot];
			a[pivot] = swap;
			for (int row = col + 1; row < d; row++) {
				double factor = a[row][col] / a[col][col];
				for (int k = col; k <= d; k++)
					a[row][k] -= factor * a[col][k];
			}
		}
		double[] x = new double[d];
		for (int row = d - 1; row >= 0; row--) {
			double sum = a[row][d];
			for (int k = row + 1; k < d; k++)
				sum -= a[row][k] * x[k];
			x[row] = sum / a[row][row];
		}
		return x;
	}

	// ---- utilization ----

	/** The entity's utilization samples of the last day, sorted (a reading now when no sample is due yet). */
	private List<Double> utilizationSamples(int id) {
		long now = System.currentTimeMillis();
		List<Double> samples = new ArrayList<>();
		for (long time : readings.sampleTimes(id, now - WINDOW_MILLIS, now))
			samples.add(readings.utilization(id, time));
		if (samples.isEmpty())
			samples.add(readings.utilization(id, now));
		Collections.sort(samples);
		return samples;
	}

	private static double average(List<Double> values) {
		double sum = 0;
		for (double value : values)
			sum += value;
		return sum / values.size();
	}

	/** The nearest-rank percentile of sorted values. */
	private static double percentile(List<Double> sorted, double percent) {
		int rank = (int) Math.ceil(percent / 100 * sorted.size());
		return sorted.get(Math.max(0, Math.min(sorted.size(), rank) - 1));
	}

	private static double round(double value, int decimals) {
		double scale = Math.pow(10, decimals);
		return Math.round(value * scale) / scale;
	}

	/** How little the node is used: average and 99th percentile utilization; score 1 - percentile / 100. */
	EvaluationResult evaluateLowUtilization(int id) {
		realTime.server(id);
		List<Double> samples = utilizationSamples(id);
		double top = percentile(samples, 99);
		EvaluationResult result = new EvaluationResult();
		result.setAverageUtilization(round(average(samples), 2));
		result.setNinetyNinePercentileUtilization(round(top, 2));
		result.setEvaluationScore(round(1 - top / 100, 3));
		return result;
	}

	List<UtilizationMetric> utilizationMetrics(List<Integer> ids, double percentile) {
		if (ids == null || ids.isEmpty())
			throw new IllegalArgumentException("No entity given");
		if (!(percentile > 0 && percentile <= 100))
			throw new IllegalArgumentException("Percentile " + percentile + " is not above 0 and at most 100");
		List<UtilizationMetric> metrics = new ArrayList<>();
		for (int id : ids) {
			List<Double> samples = utilizationSamples(id);
			UtilizationMetric metric = new UtilizationMetric();
			metric.setEntityId(id);
			metric.setSampleNumber(samples.size());
			metric.setAverageUtil(round(average(samples), 2));
			metric.setPercentileUtil(round(percentile(samples, percentile), 2));
			metrics.add(metric);
		}
		return metrics;
	}

	// ---- cooling ----

	/**
	 * The room's cooling from its hottest server inlet: under-cooled above the recommended inlet temperature,
	 * over-cooled when the air can be raised by a whole degree or more. The chiller draws the room's power over its
	 * COP; each degree raised saves SAVING_PER_DEGREE of it. Raises: aggressive up to the recommended maximum,
	 * conservative half of that, high temperature ambient (HTA) up to the allowable maximum.
	 */
	CoolingStatusInfo analyzeCooling(int id) {
		StandInEntities.Entity room = entities.entity(id, EntityType.ROOM);
		List<Integer> nodes = readings.nodes(id);
		nodes.removeIf(node -> !realTime.isServer(entities.entity(node)));
		if (nodes.isEmpty())
			throw new IllegalArgumentException("Room " + id + " \"" + room.name() + "\" holds no servers");
		long now = System.currentTimeMillis();
		Map<Integer, Double> inlets = new LinkedHashMap<>();
		for (int node : nodes)
			inlets.put(node, readings.inletTemperature(node, now));
		List<Integer> hottest = new ArrayList<>(nodes);
		hottest.sort((x, y) -> Double.compare(inlets.get(y), inlets.get(x)));
		double top = inlets.get(hottest.get(0));
		int aggressive = (int) Math.max(0, Math.floor(StandInRealTime.INLET_RECOMMENDED - top));
		int conservative = aggressive / 2;
		int hta = (int) Math.max(0, Math.floor(StandInRealTime.INLET_ALLOWABLE - top));
		double chiller = readings.power(id, now) / CHILLER_COP;

		CoolingStatusInfo info = new CoolingStatusInfo();
		info.setChillerPowerEstimated(round(chiller, 1));
		info.setConservativeTemperatureRaise(conservative);
		info.setConservativeChillerPowerSavingPercentageEstimated(savingShare(conservative));
		info.setConservativeChillerPowerSavingEstimated(round(chiller * savingShare(conservative) / 100, 1));
		info.setAggressiveTemperatureRaise(aggressive);
		info.setAggressiveChillerPowerSavingPercentageEstimated(savingShare(aggressive));
		info.setAggressiveChillerPowerSavingEstimated(round(chiller * savingShare(aggressive) / 100, 1));
		info.setHtaTemperatureRaise(hta);
		info.setHtaChillerPowerSavingPercentageEstimated(savingShare(hta));
		info.setHtaChillerPowerSavingEstimated(round(chiller * savingShare(hta) / 100, 1));
		String hot = String.format("node %d \"%s\" at %.1f C", hottest.get(0), entities.entity(hottest.get(0))
				.name(), top);
		if (top > StandInRealTime.INLET_RECOMMENDED) {
			info.setStatus(CoolingStatus.UNDER_COOLED);
			info.setSeverity(top > StandInRealTime.INLET_ALLOWABLE ? CoolingStatusSeverity.CRITICAL
					: CoolingStatusSeverity.WARNING);
			info.setBenefits("Inlets at " + (int) StandInRealTime.INLET_RECOMMENDED + " C or less keep the servers "
					+ "in their recommended range");
			info.setPossibleActions("Lower the supply air temperature or move load away from the hottest nodes");
			info.setSuggestion("Cool the room: the hottest inlet is " + hot);
		} else {
			info.setStatus(aggressive > 0 ? CoolingStatus.OVER_COOLED : CoolingStatus.NORMAL);
			info.setSeverity(aggressive >= 5 ? CoolingStatusSeverity.WARNING : CoolingStatusSeverity.NORMAL);
			info.setBenefits(aggressive > 0 ? String.format("Raising the supply air by %d C saves about %.1f W "
					+ "of chiller power", aggressive, info.getAggressiveChillerPowerSavingEstimated()) : "");
			info.setPossibleActions(aggressive > 0 ? "Raise the cooling set point by up to " + aggressive + " C"
					: "None: the hottest inlet is at the recommended maximum");
			info.setSuggestion(aggressive > 0 ? "Raise the set point by " + Math.max(1, conservative)
					+ " C first; the hottest inlet is " + hot : "Keep the set point; the hottest inlet is " + hot);
		}
		for (int node : hottest)
			info.getProminentData().add(StandInData.point(node, now, inlets.get(node)));
		return info;
	}

	private static double savingShare(int degrees) {
		return round(Math.min(100, 100 * SAVING_PER_DEGREE * degrees), 1);
	}

	// ---- fans ----

	void rebuildFanModel(int id) {
		StandInEntities.Entity node = realTime.server(id);
		synchronized (this) {
			fanModels.put(id, System.currentTimeMillis());
		}
		log.add(ActionLogType.CONFIGURATION, "Fan failure model of node " + id + " \"" + node.name() + "\" rebuilt");
	}

	FanFailureModelStatus fanModelStatus(int id) {
		realTime.server(id);
		Long built;
		synchronized (this) {
			built = fanModels.get(id);
		}
		FanFailureModelStatus status = new FanFailureModelStatus();
		status.setState(built == null ? "not built" : "built");
		status.setBuiltTime(built == null ? null : StandInReadings.xml(built));
		return status;
	}

	/**
	 * The nodes with a fan failure model whose fans are predicted to fail: those running at FAN_STRAINED of their
	 * range or more at the latest sample, with each fan's speed and the inlet temperature.
	 */
	List<PredictiveFanFailureInfo> predictiveFanFailures() {
		List<Integer> modelled;
		synchronized (this) {
			modelled = new ArrayList<>(fanModels.keySet());
		}
		Collections.sort(modelled);
		List<PredictiveFanFailureInfo> failures = new ArrayList<>();
		for (int id : modelled) {
			if (entities.record(id) == null)
				continue;
			long time = readings.latestSample(id);
			double share = realTime.fanShare(id, time);
			if (share < StandInRealTime.FAN_STRAINED)
				continue;
			PredictiveFanFailureInfo info = new PredictiveFanFailureInfo();
			info.setEntityId(id);
			info.setTime(StandInReadings.xml(time));
			for (int fan = 1; fan <= realTime.fans(entities.entity(id)); fan++)
				info.getData().add(sensor("Fan " + fan + " (rpm)", Math.round(StandInRealTime.fanRpm(share))));
			info.getData().add(sensor("Inlet temperature (C)", round(readings.inletTemperature(id, time), 1)));
			failures.add(info);
		}
		return failures;
	}

	private static PredictiveFanFailureSensorData sensor(String name, double value) {
		PredictiveFanFailureSensorData sensor = new PredictiveFanFailureSensorData();
		sensor.setSensorName(name);
		sensor.setValue(value);
		return sensor;
	}
}
