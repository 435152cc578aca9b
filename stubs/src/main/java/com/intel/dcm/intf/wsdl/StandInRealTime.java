// Part of the DCM server stand-in (DcmStandIn): stands in for the DCM server's real-time access to devices - PDU
// outlets (switched here, kept per PDU), UPS and PDU readings, SNMP walks, node health and component faults, all
// computed at the time asked from the entity's stored properties and its readings (StandInReadings).
package com.intel.dcm.intf.wsdl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A PDU or UPS is a node whose connector names one (dcmEntity add APCPDUV1 ..., APCUPSV1 ...). A PDU has OUTLETS
 * outlets, all on until switched off; the power of its node reading is shared equally by the outlets that are on.
 * A UPS's node reading is its output load and its capacity is its nameplate (else derated / 0.8) power. Voltages
 * drop with the current over the line resistance. A UPS battery is warmed by the UPS's losses. A server's fans
 * speed up with its inlet temperature, from ambient to the allowable maximum.
 */
final class StandInRealTime {

	/** Outlets of a stand-in PDU. */
	static final int OUTLETS = 8;
	/** Supply line: nominal voltage (V), resistance (ohm), frequency (Hz). */
	static final double NOMINAL_VOLTAGE = 230.0, LINE_RESISTANCE = 0.1, LINE_FREQUENCY = 50.0;
	/** UPS: share of the input power it delivers (the rest heats it), battery runtime (minutes) at full load,
	 * percent load from which it warns. */
	static final double UPS_EFFICIENCY = 0.95, FULL_LOAD_MINUTES = 10.0, UPS_LOAD_WARNING = 90;
	/** Inlet temperature (Celsius): the recommended maximum (the health limit) and the allowable maximum. */
	static final double INLET_RECOMMENDED = StandInReadings.INLET_LIMIT, INLET_ALLOWABLE = 35.0;
	/** Fans: speed range (rpm), watts of full power cooled per fan, the speed share from which a fan is strained. */
	static final double FAN_MIN_RPM = 3000, FAN_MAX_RPM = 15000, WATTS_PER_FAN = 250, FAN_STRAINED = 0.8;

	static final String OK = StandInReadings.OK, WARNING = StandInReadings.WARNING;

	private final StandInEntities entities;
	private final StandInReadings readings;
	private final StandInActionLog log;
	/** Outlet states per PDU id: true = on. */
	private final Map<Integer, boolean[]> outlets = new HashMap<>();

	StandInRealTime(StandInEntities entities, StandInReadings readings, StandInActionLog log) {
		this.entities = entities;
		this.readings = readings;
		this.log = log;
	}

	// ---- devices ----

	/** Whether the entity is a node whose connector names the kind ("pdu", "ups"). */
	private boolean is(StandInEntities.Entity entity, String kind) {
		String connector = entities.property(entity, EntityProperty.CONNECTOR_UNAME);
		return entity.type == EntityType.NODE && connector != null && connector.toLowerCase().contains(kind);
	}

	private StandInEntities.Entity device(int id, String kind, String what) {
		StandInEntities.Entity entity = entities.entity(id);
		if (!is(entity, kind))
			throw new IllegalArgumentException("Entity " + id + " \"" + entity.name() + "\" is not a " + what);
		return entity;
	}

	/** Whether the entity is a node that is neither a PDU nor a UPS. */
	boolean isServer(StandInEntities.Entity entity) {
		return entity.type == EntityType.NODE && !is(entity, "pdu") && !is(entity, "ups");
	}

	StandInEntities.Entity server(int id) {
		StandInEntities.Entity entity = entities.entity(id, EntityType.NODE);
		if (!isServer(entity))
			throw new IllegalArgumentException("Entity " + id + " \"" + entity.name() + "\" is a "
					+ (is(entity, "pdu") ? "PDU" : "UPS") + ", not a server");
		return entity;
	}

	/** Line voltage under a current (A). */
	static double voltage(double current) {
		return NOMINAL_VOLTAGE - LINE_RESISTANCE * current;
	}

	// ---- outlets ----

	/** The outlet states of the PDU (a copy), all on at first. */
	private synchronized boolean[] states(int pduId) {
		return outlets.computeIfAbsent(pduId, id -> {
			boolean[] on = new boolean[OUTLETS];
			Arrays.fill(on, true);
			return on;
		}).clone();
	}

	List<String> outletState(int id) {
		device(id, "pdu", "PDU");
		List<String> states = new ArrayList<>();
		for (boolean on : states(id))
			states.add(on ? "on" : "off");
		return states;
	}

	void switchOutlet(int id, int outlet, boolean on) {
		StandInEntities.Entity pdu = device(id, "pdu", "PDU");
		if (outlet < 1 || outlet > OUTLETS)
			throw new IllegalArgumentException("PDU " + id + " \"" + pdu.name() + "\" has no outlet " + outlet
					+ " (outlets 1-" + OUTLETS + ")");
		boolean was;
		synchronized (this) {
			states(id);
			was = outlets.get(id)[outlet - 1];
			outlets.get(id)[outlet - 1] = on;
		}
		log.add(ActionLogType.POLICY, "PDU " + id + " \"" + pdu.name() + "\" outlet " + outlet + " powered "
				+ (on ? "on" : "off") + (was == on ? " (it already was)" : ""));
	}

	// ---- PDU and UPS readings ----

	RealTimePduData pduData(int id) {
		device(id, "pdu", "PDU");
		long now = System.currentTimeMillis();
		boolean[] on = states(id);
		double share = readings.power(id, now) / OUTLETS;
		RealTimePduData data = new RealTimePduData();
		data.setTime(StandInReadings.xml(now));
		data.setOutletNumber(OUTLETS);
		data.setPowerUnitDivisor(1);
		double power = 0, current = 0;
		for (int i = 0; i < OUTLETS; i++) {
			double outletPower = on[i] ? share : 0;
			double outletCurrent = outletPower / NOMINAL_VOLTAGE;
			power += outletPower;
			current += outletCurrent;
			PduOutletData outlet = new PduOutletData();
			outlet.setIndex(i + 1);
			outlet.setState(on[i] ? "on" : "off");
			outlet.setPower((int) Math.round(outletPower));
			outlet.setOutletPowerUnitDivisor(1);
			outlet.setLoad((int) Math.round(outletCurrent * 10));
			outlet.setOutletLoadUnitDivisor(10);
			outlet.setVoltage((int) Math.round(voltage(outletCurrent) * 10));
			outlet.setOutletVoltageUnitDivisor(10);
			data.getOutletData().add(outlet);
		}
		data.setPower((int) Math.round(power));
		PduPhaseData phase = new PduPhaseData();
		phase.setLoad((int) Math.round(current * 10));
		phase.setPhaseLoadUnitDivisor(10);
		phase.setVoltage((int) Math.round(voltage(current) * 10));
		phase.setPhaseVoltageUnitDivisor(10);
		data.getPhaseData().add(phase);
		return data;
	}

	RealTimeUpsData upsData(int id) {
		StandInEntities.Entity ups = device(id, "ups", "UPS");
		long now = System.currentTimeMillis();
		boolean on = readings.policies.isPoweredOn(id);
		double power = readings.power(id, now);
		double capacity = readings.fullPower(ups);
		double current = power / NOMINAL_VOLTAGE;
		double input = power / UPS_EFFICIENCY;
		RealTimeUpsData data = new RealTimeUpsData();
		data.setUPSOutputSource(on ? UpsOutputSource.NORMAL : UpsOutputSource.NONE);
		data.setUPSSecondsOnBattery(0);
		data.setUPSEstimatedChargeRemaining(100);
		data.setUPSEstimatedMinutesRemaining(minutesRemaining(power, capacity));
		data.setUpsBatterytemperature((int) Math.round(StandInReadings.AMBIENT + StandInReadings.RISE_PER_WATT
				* (input - power)));
		data.setUpsMaxLoad((int) Math.round(capacity));
		data.setUPSOutputFrequency((int) LINE_FREQUENCY);
		data.setUPSBypassFrequency((int) LINE_FREQUENCY);
		UpsInputEntry inputEntry = new UpsInputEntry();
		inputEntry.setIndex(1);
		inputEntry.setFrequency((int) LINE_FREQUENCY);
		inputEntry.setPower((int) Math.round(input));
		inputEntry.setCurrent((int) Math.round(input / NOMINAL_VOLTAGE));
		inputEntry.setVoltage((int) Math.round(voltage(input / NOMINAL_VOLTAGE)));
		data.getInputTable().add(inputEntry);
		UpsOutputEntry output = new UpsOutputEntry();
		output.setIndex(1);
		output.setPower((int) Math.round(power));
		output.setCurrent((int) Math.round(current));
		output.setVoltage((int) Math.round(on ? voltage(current) : 0));
		output.setPercentLoad((int) Math.round(capacity <= 0 ? 0 : 100 * power / capacity));
		data.getOutputTable().add(output);
		UpsBypassEntry bypass = new UpsBypassEntry();
		bypass.setIndex(1);
		bypass.setVoltage((int) Math.round(NOMINAL_VOLTAGE));
		data.getBypassTable().add(bypass);
		return data;
	}

	/** Battery runtime at a load: the full-load runtime stretched by capacity over load. */
	private static int minutesRemaining(double power, double capacity) {
		if (capacity <= 0)
			return 0;
		return (int) Math.round(FULL_LOAD_MINUTES * capacity / Math.max(power, capacity / 100));
	}

	// ---- health ----

	/** Fans of a node: one per WATTS_PER_FAN of its full power, at least two. */
	int fans(StandInEntities.Entity node) {
		return Math.max(2, (int) Math.ceil(readings.fullPower(node) / WATTS_PER_FAN));
	}

	/** The share (0-1) of its speed range a node's fans run at: from ambient to the allowable inlet temperature. */
	double fanShare(int id, long time) {
		double share = (readings.inletTemperature(id, time) - StandInReadings.AMBIENT)
				/ (INLET_ALLOWABLE - StandInReadings.AMBIENT);
		return Math.max(0, Math.min(1, share));
	}

	static double fanRpm(double share) {
		return FAN_MIN_RPM + (FAN_MAX_RPM - FAN_MIN_RPM) * share;
	}


	/**
	 * The node's health as the data area reads it at its latest sample (StandInReadings.health), with what is read
	 * from the device itself: a PDU's outlets, a UPS's output and battery (a server's inlet and CPU temperatures do
	 * not apply to these), a server's fans.
	 */
	HealthData health(int id) {
		StandInEntities.Entity node = entities.entity(id, EntityType.NODE);
		HealthData health = readings.health(id, System.currentTimeMillis());
		long time = health.getTimeStamp().toGregorianCalendar().getTimeInMillis();
		List<HealthRawData> rows = health.getHealthRawData();
		if (is(node, "pdu")) {
			rows.removeIf(row -> row.getComponentname().endsWith("temperature"));
			int on = 0;
			for (boolean state : states(id))
				on += state ? 1 : 0;
			rows.add(StandInReadings.part("Outlets", OK, on + " of " + OUTLETS + " outlets on"));
		} else if (is(node, "ups")) {
			rows.removeIf(row -> row.getComponentname().endsWith("temperature"));
			RealTimeUpsData ups = upsData(id);
			int load = ups.getOutputTable().get(0).getPercentLoad();
			rows.add(StandInReadings.part("Output", load >= UPS_LOAD_WARNING ? WARNING : OK, ups.getUPSOutputSource() + ", " + load
					+ "% load"));
			rows.add(StandInReadings.part("Battery", OK, ups.getUPSEstimatedChargeRemaining() + "% charged, "
					+ ups.getUPSEstimatedMinutesRemaining() + " minutes at this load, "
					+ ups.getUpsBatterytemperature() + " C"));
		} else {
			double share = fanShare(id, time);
			rows.add(StandInReadings.part("Fans", share >= FAN_STRAINED ? WARNING : OK, String.format(
					"%d fans at %.0f rpm (%.0f%% of their range)", fans(node), fanRpm(share), 100 * share)));
		}
		return health;
	}

	/** The components of the node's health that are not OK. */
	List<ComponentFault> faults(int id) {
		List<ComponentFault> faults = new ArrayList<>();
		for (HealthRawData row : health(id).getHealthRawData()) {
			if (OK.equals(row.getStatus()))
				continue;
			ComponentFault fault = new ComponentFault();
			fault.setComponentName(row.getComponentname());
			fault.setFaultMessage(row.getStatus() + ": " + row.getDesc());
			faults.add(fault);
		}
		return faults;
	}

	// ---- SNMP ----

	/** The SNMP variables under the oid (the oid itself and those below it), in OID order. */
	List<SnmpVariable> walk(int id, String oid) {
		StandInEntities.Entity device = entities.entity(id);
		if (entities.property(device, EntityProperty.SNMP_ADDRESS) == null)
			throw new IllegalArgumentException("Entity " + id + " \"" + device.name() + "\" is not an SNMP device");
		String root = oid == null ? "" : oid.trim().replaceFirst("^\\.", "");
		if (!root.matches("\\d+(\\.\\d+)*"))
			throw new IllegalArgumentException("Invalid OID \"" + oid + "\": numbers separated by dots expected");
		List<SnmpVariable> found = new ArrayList<>();
		for (Map.Entry<String, String[]> entry : mib(device).entrySet()) {
			if (!entry.getKey().equals(root) && !entry.getKey().startsWith(root + "."))
				continue;
			SnmpVariable variable = new SnmpVariable();
			variable.setOid(entry.getKey());
			variable.setValue(entry.getValue()[0]);
			variable.setUnit(entry.getValue()[1]);
			found.add(variable);
		}
		return found;
	}

	/**
	 * The device's variables now: the MIB-2 system group, for a UPS the UPS-MIB (RFC 1628) battery and output
	 * groups, for a PDU the APC PowerNet outlet and load tables (used for every PDU make).
	 */
	private Map<String, String[]> mib(StandInEntities.Entity device) {
		long now = System.currentTimeMillis();
		Map<String, String[]> mib = new TreeMap<>(StandInRealTime::compareOids);
		String description = entities.property(device, EntityProperty.CONNECTOR_DNAME);
		mib.put("1.3.6.1.2.1.1.1.0", new String[] { description == null ? "" : description, "" });
		mib.put("1.3.6.1.2.1.1.3.0", new String[] { String.valueOf((now - device.created) / 10), "timeticks" });
		mib.put("1.3.6.1.2.1.1.5.0", new String[] { device.name(), "" });
		String location = entities.property(device, EntityProperty.LOCATION);
		mib.put("1.3.6.1.2.1.1.6.0", new String[] { location == null ? "" : location, "" });
		if (is(device, "ups")) {
			RealTimeUpsData ups = upsData(device.id);
			UpsOutputEntry output = ups.getOutputTable().get(0);
			mib.put("1.3.6.1.2.1.33.1.2.3.0", new String[] { "" + ups.getUPSEstimatedMinutesRemaining(), "min" });
			mib.put("1.3.6.1.2.1.33.1.2.4.0", new String[] { "" + ups.getUPSEstimatedChargeRemaining(), "%" });
			mib.put("1.3.6.1.2.1.33.1.2.7.0", new String[] { "" + ups.getUpsBatterytemperature(), "C" });
			mib.put("1.3.6.1.2.1.33.1.4.1.0", new String[] { "" + (ups.getUPSOutputSource().ordinal() + 1), "" });
			mib.put("1.3.6.1.2.1.33.1.4.2.0", new String[] { "" + ups.getUPSOutputFrequency() * 10, "0.1 Hz" });
			mib.put("1.3.6.1.2.1.33.1.4.4.1.2.1", new String[] { "" + output.getVoltage(), "V" });
			mib.put("1.3.6.1.2.1.33.1.4.4.1.3.1", new String[] { "" + output.getCurrent() * 10, "0.1 A" });
			mib.put("1.3.6.1.2.1.33.1.4.4.1.4.1", new String[] { "" + output.getPower(), "W" });
			mib.put("1.3.6.1.2.1.33.1.4.4.1.5.1", new String[] { "" + output.getPercentLoad(), "%" });
		}
		if (is(device, "pdu")) {
			RealTimePduData pdu = pduData(device.id);
			for (PduOutletData outlet : pdu.getOutletData())
				mib.put("1.3.6.1.4.1.318.1.1.4.4.2.1.3." + outlet.getIndex(), new String[] {
						"on".equals(outlet.getState()) ? "1" : "2", "" });
			mib.put("1.3.6.1.4.1.318.1.1.12.2.3.1.1.2.1", new String[] { "" + pdu.getPhaseData().get(0).getLoad(),
					"0.1 A" });
		}
		return mib;
	}

	private static int compareOids(String a, String b) {
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.min(x.length, y.length); i++) {
			int order = Long.compare(Long.parseLong(x[i]), Long.parseLong(y[i]));
			if (order != 0)
				return order;
		}
		return Integer.compare(x.length, y.length);
	}
}
