// Part of the DCM server stand-in (DcmStandIn): stands in for the DCM server's global properties (its
// configuration) - a default for each, the values set, validation, and an action log record for each change.
package com.intel.dcm.intf.wsdl;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

final class StandInGlobals {

	private static final Map<GlobalProperty, String> DEFAULTS = new EnumMap<>(GlobalProperty.class);

	static {
		DEFAULTS.put(GlobalProperty.MONITORING_ACTIVE, "true");
		DEFAULTS.put(GlobalProperty.NODE_POWER_SAMPLING_FREQUENCY, "30");		// seconds
		DEFAULTS.put(GlobalProperty.NODE_POWER_MEASUREMENT_GRANULARITY, "60");
		DEFAULTS.put(GlobalProperty.NODE_THERMAL_SAMPLING_FREQUENCY, "30");
		DEFAULTS.put(GlobalProperty.NODE_THERMAL_MEASUREMENT_GRANULARITY, "60");
		DEFAULTS.put(GlobalProperty.NODE_STATUS_MONITORING_FREQUENCY, "5");		// minutes
		DEFAULTS.put(GlobalProperty.NODE_BMC_SEL_MONITORING_FREQUENCY, "10");
		DEFAULTS.put(GlobalProperty.TIME_UNTIL_NODE_DATA_COMPRESSION, "30");	// days
		DEFAULTS.put(GlobalProperty.TIME_UNTIL_NODE_DATA_DELETION, "180");
		DEFAULTS.put(GlobalProperty.TIME_UNTIL_GROUP_DATA_COMPRESSION, "30");
		DEFAULTS.put(GlobalProperty.TIME_UNTIL_GROUP_DATA_DELETION, "365");
		DEFAULTS.put(GlobalProperty.TIME_UNTIL_DB_COMPRESSION, "30");
		DEFAULTS.put(GlobalProperty.TIME_UNTIL_DB_DELETION, "365");
		DEFAULTS.put(GlobalProperty.ACTION_LOG_BACK_TRACKING_PERIOD, "30");
		DEFAULTS.put(GlobalProperty.APP_LOG_MAX_SIZE, "10");					// MB
	}

	private final Map<GlobalProperty, String> values = new EnumMap<>(DEFAULTS);
	private final StandInActionLog log;

	StandInGlobals(StandInActionLog log) {
		this.log = log;
	}

	synchronized String get(GlobalProperty property) {
		if (property == null)
			throw new IllegalArgumentException("No global property given");
		return values.get(property);
	}

	/** A whole-number property read as int (for the other areas, e.g. sampling frequencies). */
	synchronized int getInt(GlobalProperty property) {
		return Integer.parseInt(get(property));
	}

	synchronized List<GlobalPropertyValue> getAll() {
		List<GlobalPropertyValue> all = new ArrayList<>();
		for (Map.Entry<GlobalProperty, String> entry : values.entrySet()) {
			GlobalPropertyValue value = new GlobalPropertyValue();
			value.setProperty(entry.getKey());
			value.setValue(entry.getValue());
			all.add(value);
		}
		return all;
	}

	/** Sets all given values (null = default) or, when one is invalid, none. */
	synchronized void set(List<GlobalPropertyValue> changes) {
		Map<GlobalProperty, String> checked = new EnumMap<>(GlobalProperty.class);
		for (GlobalPropertyValue change : changes == null ? new ArrayList<GlobalPropertyValue>() : changes) {
			GlobalProperty property = change.getProperty();
			if (property == null)
				throw new IllegalArgumentException("No global property given");
			String value = change.getValue() == null ? DEFAULTS.get(property) : check(property, change.getValue());
			checked.put(property, value);
		}
		for (Map.Entry<GlobalProperty, String> entry : checked.entrySet()) {
			String old = values.put(entry.getKey(), entry.getValue());
			log.add(ActionLogType.CONFIGURATION, "Global property " + entry.getKey() + " changed from " + old
					+ " to " + entry.getValue());
		}
	}

	private static String check(GlobalProperty property, String value) {
		String v = value.trim();
		if (property == GlobalProperty.MONITORING_ACTIVE) {
			if (v.equalsIgnoreCase("true") || v.equalsIgnoreCase("false"))
				return v.toLowerCase();
			throw new IllegalArgumentException("Invalid value \"" + value + "\" for " + property
					+ ": true or false expected");
		}
		try {
			if (Integer.parseInt(v) > 0)
				return String.valueOf(Integer.parseInt(v));
		} catch (NumberFormatException e) {
			// reported below
		}
		throw new IllegalArgumentException("Invalid value \"" + value + "\" for " + property
				+ ": a whole number above 0 expected");
	}
}
