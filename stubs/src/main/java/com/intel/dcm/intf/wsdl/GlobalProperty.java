// Stands in for the DCM web-service API enum GlobalProperty (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

public enum GlobalProperty {

	MONITORING_ACTIVE, NODE_POWER_SAMPLING_FREQUENCY, NODE_POWER_MEASUREMENT_GRANULARITY,
	NODE_THERMAL_SAMPLING_FREQUENCY, NODE_THERMAL_MEASUREMENT_GRANULARITY, NODE_STATUS_MONITORING_FREQUENCY,
	NODE_BMC_SEL_MONITORING_FREQUENCY, TIME_UNTIL_NODE_DATA_COMPRESSION, TIME_UNTIL_NODE_DATA_DELETION,
	TIME_UNTIL_GROUP_DATA_COMPRESSION, TIME_UNTIL_GROUP_DATA_DELETION, TIME_UNTIL_DB_COMPRESSION,
	TIME_UNTIL_DB_DELETION, ACTION_LOG_BACK_TRACKING_PERIOD, APP_LOG_MAX_SIZE;

	public String value() {
		return name();
	}

	public static GlobalProperty fromValue(String v) {
		return valueOf(v);
	}
}
