/*
 * Renders the console output of the NM command-line tool: the help text for every command, and
 * formatted reports for value objects returned by the DCM service. getHelp maps a one-char help
 * code to text. It builds each line from localized strings fetched through SuperTool.getString and
 * lays them out with one of four Formater fields; group and detail codes call getHelp again for
 * their subcommand codes and concatenate the results. The print methods turn single objects,
 * arrays or lists into label/value rows or printf-style tables and pass the text to the inherited
 * printMessage and printlnMessage. Timestamps share one SimpleDateFormat field, and the inherited
 * isShellMode flag changes both the help and the header output.
 */
package com.velvera.nmtool.outputer;

import com.velvera.jcli.outputer.Outputer;
import com.velvera.jcli.formater.Formater;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.intel.dcm.intf.wsdl.ActionLogType;
import com.intel.dcm.intf.wsdl.AggregationLevel;
import com.intel.dcm.intf.wsdl.ConditionOperator;
import com.intel.dcm.intf.wsdl.CustomEventType;
import com.intel.dcm.intf.wsdl.EntityProperty;
import com.intel.dcm.intf.wsdl.EntityType;
import com.intel.dcm.intf.wsdl.GlobalProperty;
import com.intel.dcm.intf.wsdl.HistoryType;
import com.intel.dcm.intf.wsdl.MetricType;
import com.intel.dcm.intf.wsdl.PolicyType;
import com.intel.dcm.intf.wsdl.PowerOffOption;
import com.intel.dcm.intf.wsdl.PredefinedEventType;
import com.intel.dcm.intf.wsdl.ProtocolType;
import com.intel.dcm.intf.wsdl.QueryType;
import com.velvera.jcli.shell.SuperTool;
import com.intel.dcm.intf.wsdl.AggregationPeriod;
import com.intel.dcm.intf.wsdl.BladeInfo;
import com.intel.dcm.intf.wsdl.ComponentFault;
import com.intel.dcm.intf.wsdl.ConnectorInfo;
import com.intel.dcm.intf.wsdl.CoolingStatusInfo;
import com.intel.dcm.intf.wsdl.EnclosureBladeInfo;
import com.intel.dcm.intf.wsdl.ExtendPoint;
import com.intel.dcm.intf.wsdl.Option;
import com.intel.dcm.intf.wsdl.PropertyEx;
import com.intel.dcm.intf.wsdl.PtData;
import com.velvera.jdcm.data.DcmConfiguration;
import com.velvera.jdcm.data.DcmCustomEvent;
import com.velvera.jdcm.data.DcmEvent;
import com.velvera.jdcm.events.handlers.DcmEventHandler;
import com.velvera.jhierarchy.nodes.INode;
import java.text.ParseException;
import java.util.List;
import com.intel.dcm.intf.wsdl.EntityDiscoverInfo;
import com.intel.dcm.intf.wsdl.EnumerationRawData;
import com.intel.dcm.intf.wsdl.EvaluationResult;
import com.intel.dcm.intf.wsdl.FanFailureModelStatus;
import com.intel.dcm.intf.wsdl.HealthData;
import com.intel.dcm.intf.wsdl.HealthRawData;
import com.intel.dcm.intf.wsdl.MeasurementDistributionData;
import com.intel.dcm.intf.wsdl.MeasurementDistributionInfo;
import com.intel.dcm.intf.wsdl.ModelInfo;
import com.intel.dcm.intf.wsdl.NetworkDevicePowerProfile;
import com.intel.dcm.intf.wsdl.RawPtData;
import com.velvera.jdcm.commander.DcmCommander;
import com.velvera.jdcm.nodes.DcmEnclosure;
import com.velvera.jdcm.nodes.DcmGroup;
import com.velvera.jdcm.nodes.DcmNode;
import com.intel.dcm.intf.wsdl.Day;
import com.intel.dcm.intf.wsdl.EntityPriority;
import com.intel.dcm.intf.wsdl.PduOutletData;
import com.intel.dcm.intf.wsdl.PduPhaseData;
import com.intel.dcm.intf.wsdl.PowerDistributionData;
import com.intel.dcm.intf.wsdl.PowerDistributionInfo;
import com.intel.dcm.intf.wsdl.PredictiveFanFailureInfo;
import com.intel.dcm.intf.wsdl.PredictiveFanFailureSensorData;
import com.intel.dcm.intf.wsdl.RealTimePduData;
import com.intel.dcm.intf.wsdl.RealTimeUpsData;
import com.intel.dcm.intf.wsdl.UpsBypassEntry;
import com.intel.dcm.intf.wsdl.UpsInputEntry;
import com.intel.dcm.intf.wsdl.UpsOutputEntry;
import com.velvera.jdcm.data.DcmPolicy;
import com.intel.dcm.intf.wsdl.ServerPowerProfile;
import com.intel.dcm.intf.wsdl.ServerScore;
import com.intel.dcm.intf.wsdl.SnmpVariable;
import com.intel.dcm.intf.wsdl.StorageDevicePowerProfile;
import com.intel.dcm.intf.wsdl.TelemetryData;
import com.intel.dcm.intf.wsdl.TemperatureHealthSensorData;
import com.intel.dcm.intf.wsdl.UtilizationMetric;
import com.intel.dcm.intf.wsdl.WorkloadPattern;
import com.sun.org.apache.xml.internal.security.utils.Base64;
import com.velvera.ipmi.activation.CSWProductKey;
import com.velvera.license.Licenser;
import com.velvera.nmlicense.NMLicenser;
import com.velvera.nmtool.NMTool;
import com.velvera.swproductkey.ProductKey;
import com.velvera.swproductkey.ProductKeyActivation;

/**
 * Builds on the jcli Outputer, which supplies the stream plus printMessage, printlnMessage,
 * printError, printException, getPrintArray and isShellMode used throughout. The char constants
 * below are help codes for getHelp, grouped in hexadecimal blocks by command area. Each one is
 * also a case label in getHelp's switch, so a new code needs a value no other constant uses, or
 * the duplicate case label will not compile.
 */
public class NMOutputer extends Outputer {
	/**
	 * Composite code: getHelp expands it to the usage block, a commands heading, and the one-line
	 * summary of every command group, with the exit and dcm lines added only in shell mode.
	 */
	public static final char ALL_HELP = 0x01;
	/**
	 * Composite code for the usage block: a heading, then the connect line, the -?/-h line, the -v
	 * line and the product-key summary, in that order.
	 */
	public static final char USAGE = 0x02;
	/**
	 * Its line depends on the mode. In shell mode it shows only an optional trailing command;
	 * otherwise it shows the address, port, optional -tls and optional command form used to start
	 * the tool.
	 */
	public static final char CONNECT_DCM = 0x03;
	/**
	 * Renders the single usage line for the -? and -h help flags with the usage formater.
	 */
	public static final char QUESTION_MARK = 0x04;
	/**
	 * Renders the usage line for -v; the version text itself is produced by printVersion, not by
	 * getHelp.
	 */
	public static final char VERSION = 0x05;
	/**
	 * Line for the shell command; it uses the command formater, unlike the three usage-block codes
	 * above it.
	 */
	public static final char SHELL = 0x06;
	/**
	 * Line for the exit command; ALL_HELP includes it only when isShellMode returns true.
	 */
	public static final char EXIT = 0x07;
	// data center
	public static final char DCM = 0x08;
	/**
	 * Detail codes print one line per subcommand. For the dcm command it prints the status form
	 * and the address/port/-tls form on separate lines, each with its own description key, where
	 * the DCM code combines them into one line.
	 */
	public static final char DCM_DETAIL = 0x09;
	// data center/entity
	public static final char DCM_ENTITY = 0x0A;
	/**
	 * Expands to one line per entity subcommand, nineteen in all, each with a description key of
	 * the form dcmEntity.<subcommand>.command.description.
	 */
	public static final char DCM_ENTITY_DETAIL = 0x0B;
	// data center/entity/add
	public static final char DCM_ENTITY_ADD = 0x0C;
	/**
	 * Each DCM_ENTITY_ADD_* code from here to GROUP renders the add syntax for one family of
	 * entity types. DCM_ENTITY_ADD prints all thirteen in declaration order, so a new family needs
	 * both a code here and a call in that case.
	 */
	public static final char DCM_ENTITY_ADD_NM_DCMI = 0x0D;
	/**
	 * Add syntax for the family whose required arguments include an OS address, OS user and OS
	 * password instead of a BMC address.
	 */
	public static final char DCM_ENTITY_ADD_WMI_WINDOWS = 0x0E;
	/**
	 * Add syntax for blade entities, which require a UUID and the address of their enclosure.
	 */
	public static final char DCM_ENTITY_ADD_BLADE = 0x0F;
	/**
	 * Add syntax for the dummy plugin type, which needs only a name and a derated power.
	 */
	public static final char DCM_ENTITY_ADD_DUMMY_PLUGIN = 0x10;
	/**
	 * Add syntax for the family reached over HTTPS with a distinguished name and optional -uu/-up
	 * credentials.
	 */
	public static final char DCM_ENTITY_ADD_CISCO_UCS = 0x11;
	/**
	 * Add syntax for the SNMP v1/v2c device tokens, which take an SNMP address and a community
	 * string.
	 */
	public static final char DCM_ENTITY_ADD_V1_V2C = 0x12;
	/**
	 * Add syntax for the SNMP v3 device tokens, which take an SNMP user plus optional
	 * authentication and encryption passwords.
	 */
	public static final char DCM_ENTITY_ADD_V3 = 0x13;
	/**
	 * Add syntax for enclosures managed over SSH, with optional SSH port, user and password
	 * options.
	 */
	public static final char DCM_ENTITY_ADD_ENCLOSURE_SSH = 0x14;
	/**
	 * Add syntax for the enclosure type managed over HTTPS, with optional HTTP basic credentials.
	 */
	public static final char DCM_ENTITY_ADD_ENCLOSURE_HTTPS = 0x15;
	/**
	 * Add syntax for the dummy enclosure, whose second required argument is a power estimator.
	 */
	public static final char DCM_ENTITY_ADD_DUMMY_ENCLOSURE = 0x16;
	/**
	 * Add syntax for adding another DCM server as an entity, with its address, port and
	 * event-handler options.
	 */
	public static final char DCM_ENTITY_ADD_DCM_SERVER = 0x17;
	/**
	 * Add syntax for racks; the type token comes from EntityType.RACK rather than a literal.
	 */
	public static final char DCM_ENTITY_ADD_RACK = 0x18;
	/**
	 * Add syntax for the four logical and physical group types taken from EntityType.
	 */
	public static final char DCM_ENTITY_ADD_GROUP = 0x19;
	/**
	 * Combines the full DCM_ENTITY_ADD listing with the option notes of
	 * DCM_ENTITY_ADD_DESCRIPTION.
	 */
	public static final char DCM_ENTITY_ADD_DETAIL = 0x1A;
	/**
	 * Option notes shared by all add families: -more, -hc, -tls, -fa and -cep, each on its own
	 * line.
	 */
	public static final char DCM_ENTITY_ADD_DESCRIPTION = 0x1B;
	// data center/entity/modify
	public static final char DCM_ENTITY_MODIFY = 0x1C;
	/**
	 * Modify syntax followed by its option notes and a postscript about removing a field.
	 */
	public static final char DCM_ENTITY_MODIFY_DETAIL = 0x1D;
	/**
	 * Option notes for modify; besides -more, -hc, -tls and -fs it explains the -sp SNMP protocol
	 * choice.
	 */
	public static final char DCM_ENTITY_MODIFY_DESCRIPTION = 0x1E;
	// data center/entity/delete
	public static final char DCM_ENTITY_DELETE = 0x1F;
	/**
	 * Both delete forms, by id and with -all, followed by the note for -dcd.
	 */
	public static final char DCM_ENTITY_DELETE_DETAIL = 0x20;
	/**
	 * Single note explaining the -dcd option of delete by id.
	 */
	public static final char DCM_ENTITY_DELETE_DESCRIPTION = 0x21;
	// data center/entity/get
	public static final char DCM_ENTITY_GET = 0x22;
	/**
	 * Get syntax followed by the note for the -t tree option.
	 */
	public static final char DCM_ENTITY_GET_DETAIL = 0x23;
	/**
	 * Note for -t, which selects the tree view printed by printDcmEntityTree.
	 */
	public static final char DCM_ENTITY_GET_DESCRIPTION = 0x24;
	// data center/entity/associate
	public static final char DCM_ENTITY_ASSOCIATE = 0x25;
	// data center/entity/disassociate
	public static final char DCM_ENTITY_DISASSOCIATE = 0x26;
	// data center/entity/rediscover
	public static final char DCM_ENTITY_REDISCOVER = 0x27;
	/**
	 * Line for rediscovering node capabilities; its argument is labelled as a node id rather than
	 * an entity id.
	 */
	public static final char DCM_ENTITY_REDISCOVER_NODE_CAPABILITIES = 0x28;
	// data center/entity/clear_node_policies
	public static final char DCM_ENTITY_CLEAR_NODE_POLICIES = 0x29;
	// data center/entity/get_physical_parent
	public static final char DCM_ENTITY_GET_PHYSICAL_PARENT = 0x2A;
	// data center/entity/get_immediate_logical_predecessors
	public static final char DCM_ENTITY_GET_IMMEDIATE_LOGICAL_PREDECESSORS = 0x2B;
	// data center/entity/find
	public static final char DCM_ENTITY_FIND = 0x2C;
	/**
	 * Find syntax followed by the -fm note and the list of searchable properties.
	 */
	public static final char DCM_ENTITY_FIND_DETAIL = 0x2D;
	/**
	 * Notes for find: the -fm option and a postscript listing every EntityProperty value.
	 */
	public static final char DCM_ENTITY_FIND_DESCRIPTION = 0x2E;
	// data center/entity/import_hierarchy
	public static final char DCM_ENTITY_IMPORT_HIERARCHY = 0x2F;
	/**
	 * Import syntax followed by the note for its -fa option.
	 */
	public static final char DCM_ENTITY_IMPORT_HIERARCHY_DETAIL = 0x30;
	/**
	 * Single note for -fa on import, sharing the forceAddition description key used by add.
	 */
	public static final char DCM_ENTITY_IMPORT_HIERARCHY_DESCRIPTION = 0x31;
	// data center/entity/export_hierarchy
	public static final char DCM_ENTITY_EXPORT_HIERARCHY = 0x32;
	// data center/entity/identify
	public static final char DCM_ENTITY_IDENTIFY = 0x33;
	/**
	 * Identify syntax followed by postscripts listing protocol and entity types.
	 */
	public static final char DCM_ENTITY_IDENTIFY_DETAIL = 0x34;
	/**
	 * Postscripts listing ProtocolType and EntityType values; this case has no description heading
	 * line.
	 */
	public static final char DCM_ENTITY_IDENTIFY_DESCRIPTION = 0x35;
	// data center/entity/discover
	public static final char DCM_ENTITY_DISCOVER = 0x36;
	/**
	 * Discover syntax followed by the same two postscripts as identify.
	 */
	public static final char DCM_ENTITY_DISCOVER_DETAIL = 0x37;
	/**
	 * Same postscripts as DCM_ENTITY_IDENTIFY_DESCRIPTION; getHelp builds them in a separate case,
	 * so a change to one should be mirrored in the other.
	 */
	public static final char DCM_ENTITY_DISCOVER_DESCRIPTION = 0x38;
	// data center/entity/get_enclosure_and_blade_info
	public static final char DCM_ENTITY_GET_ENCLOSURE_AND_BLADE_INFO = 0x39;
	/**
	 * Prints only the enclosure-and-blade command line; this subcommand has no description code.
	 */
	public static final char DCM_ENTITY_GET_ENCLOSURE_AND_BLADE_INFO_DETAIL = 0x3A;
	// data center/entity/reconnect
	public static final char DCM_ENTITY_RECONNECT = 0x3B;
	// data center/entity/launch_ptu
	public static final char DCM_ENTITY_LAUNCH_PTU = 0x3C;
	// data center/data
	public static final char DCM_DATA = 0x46;
	/**
	 * The data block starts at 0x46 on the line above, so codes 0x3D through 0x45 sit between the
	 * entity and data blocks. This detail code expands to the twenty data subcommand lines in the
	 * order of the DCM_DATA summary.
	 */
	public static final char DCM_DATA_DETAIL = 0x47;
	// data center/data/query
	public static final char DCM_DATA_QUERY = 0x48;
	/**
	 * Expands to the aggregation-period, plain query, get-latest and dump lines, followed by
	 * DCM_DATA_QUERY_DESCRIPTION.
	 */
	public static final char DCM_DATA_QUERY_DETAIL = 0x49;
	/**
	 * Notes for start time, end time and aggregation period, postscripts listing QueryType and
	 * AggregationLevel values, and the expected time format.
	 */
	public static final char DCM_DATA_QUERY_DESCRIPTION = 0x4A;
	// data center/data/query/data
	public static final char DCM_DATA_QUERY_DATA = 0x4B;
	/**
	 * Plain query line followed by the full query notes.
	 */
	public static final char DCM_DATA_QUERY_DATA_DETAIL = 0x4C;
	// data center/data/query/data/aggregation_period
	public static final char DCM_DATA_QUERY_DATA_AGGREGATION_PERIOD = 0x4D;
	/**
	 * Aggregation-period line followed by its own, shorter notes.
	 */
	public static final char DCM_DATA_QUERY_DATA_AGGREGATION_PERIOD_DETAIL = 0x4E;
	/**
	 * Notes for start and end time, the QueryType list and the time format, without the
	 * aggregation-level list.
	 */
	public static final char DCM_DATA_QUERY_DATA_AGGREGATION_PERIOD_DESCRIPTION = 0x4F;
	// data center/data/query/data/get_latest
	public static final char DCM_DATA_QUERY_DATA_GET_LATEST = 0x50;
	/**
	 * Get-latest line followed by the QueryType postscript.
	 */
	public static final char DCM_DATA_QUERY_DATA_GET_LATEST_DETAIL = 0x51;
	/**
	 * Only the QueryType postscript, since get-latest takes just an entity id and a query type.
	 */
	public static final char DCM_DATA_QUERY_DATA_GET_LATEST_DESCRIPTION = 0x52;
	// data center/data/query/data/dump_measurement_data
	public static final char DCM_DATA_QUERY_DATA_DUMP_MEASUREMENT_DATA = 0x53;
	/**
	 * Dump line followed by the aggregation-period notes, which cover the same start time, end
	 * time and query type arguments.
	 */
	public static final char DCM_DATA_QUERY_DATA_DUMP_MEASUREMENT_DATA_DETAIL = 0x54;
	/**
	 * getHelp has no case for this code, so passing it alone yields an empty string through
	 * default; the dump detail uses the aggregation-period notes instead.
	 */
	public static final char DCM_DATA_QUERY_DATA_DUMP_MEASUREMENT_DATA_DESCRIPTION = 0x55;
	// data center/data/metric
	public static final char DCM_DATA_METRIC = 0x56;
	/**
	 * Metric counterpart of DCM_DATA_QUERY_DETAIL: aggregation period, plain metric, get-latest
	 * and dump lines, then the metric notes.
	 */
	public static final char DCM_DATA_METRIC_DETAIL = 0x57;
	/**
	 * Metric notes: start time, end time, aggregation period, postscripts listing MetricType and
	 * AggregationLevel values, and the time format.
	 */
	public static final char DCM_DATA_METRIC_DESCRIPTION = 0x58;
	// data center/data/metric/data
	public static final char DCM_DATA_METRIC_DATA = 0x59;
	/**
	 * Plain metric line followed by the full metric notes.
	 */
	public static final char DCM_DATA_METRIC_DATA_DETAIL = 0x5A;
	// data center/data/metric/data/aggregation_period
	public static final char DCM_DATA_METRIC_DATA_AGGREGATION_PERIOD = 0x5B;
	/**
	 * Metric aggregation-period line followed by its own notes.
	 */
	public static final char DCM_DATA_METRIC_DATA_AGGREGATION_PERIOD_DETAIL = 0x5C;
	/**
	 * Notes for start time, end time and metric type, the MetricType list and the time format.
	 */
	public static final char DCM_DATA_METRIC_DATA_AGGREGATION_PERIOD_DESCRIPTION = 0x5D;
	// data center/data/metric/data/get_latest
	public static final char DCM_DATA_METRIC_DATA_GET_LATEST = 0x5E;
	/**
	 * Metric get-latest line followed by the MetricType postscript.
	 */
	public static final char DCM_DATA_METRIC_DATA_GET_LATEST_DETAIL = 0x5F;
	/**
	 * Only the MetricType postscript.
	 */
	public static final char DCM_DATA_METRIC_DATA_GET_LATEST_DESCRIPTION = 0x60;
	// data center/data/metric/data/dump_metric_data
	public static final char DCM_DATA_METRIC_DATA_DUMP_METRIC_DATA = 0x61;
	/**
	 * Metric dump line followed by the metric aggregation-period notes, which cover the same
	 * arguments.
	 */
	public static final char DCM_DATA_METRIC_DATA_DUMP_METRIC_DATA_DETAIL = 0x62;
	/**
	 * No case in getHelp handles this code, so it renders as an empty string on its own.
	 */
	public static final char DCM_DATA_METRIC_DATA_DUMP_METRIC_DATA_DESCRIPTION = 0x63;
	// data center/data/policy_history
	public static final char DCM_DATA_POLICY_HISTORY = 0x64;
	/**
	 * Policy-history line followed by its notes.
	 */
	public static final char DCM_DATA_POLICY_HISTORY_DETAIL = 0x65;
	/**
	 * Notes for start and end time, postscripts listing HistoryType and AggregationLevel values,
	 * and the time format.
	 */
	public static final char DCM_DATA_POLICY_HISTORY_DESCRIPTION = 0x66;
	// data center/data/active_idle_power_estimation
	public static final char DCM_DATA_ACTIVE_IDLE_POWER_ESTIMATION = 0x67;
	/**
	 * Active/idle power estimation line followed by the note for its -r option.
	 */
	public static final char DCM_DATA_ACTIVE_IDLE_POWER_ESTIMATION_DETAIL = 0x68;
	/**
	 * Single note for -r on active/idle power estimation.
	 */
	public static final char DCM_DATA_ACTIVE_IDLE_POWER_ESTIMATION_DESCRIPTION = 0x69;
	// data center/data/observed_max_power
	public static final char DCM_DATA_OBSERVED_MAX_POWER = 0x6A;
	/**
	 * Observed maximum power line followed by the note for its -r option.
	 */
	public static final char DCM_DATA_OBSERVED_MAX_POWER_DETAIL = 0x6B;
	/**
	 * Single note for -r on observed maximum power, with its own description key.
	 */
	public static final char DCM_DATA_OBSERVED_MAX_POWER_DESCRIPTION = 0x6C;
	// data center/data/cooling_indicator
	public static final char DCM_DATA_COOLING_INDICATOR = 0x6D;
	/**
	 * Cooling-indicator line followed by notes for the two temperature arguments.
	 */
	public static final char DCM_DATA_COOLING_INDICATOR_DETAIL = 0x6E;
	/**
	 * Notes for the allowed and recommended temperature arguments.
	 */
	public static final char DCM_DATA_COOLING_INDICATOR_DESCRIPTION = 0x6F;
	// data center/data/over_cooling_indicator
	public static final char DCM_DATA_OVER_COOLING_INDICATOR = 0x70;
	/**
	 * Over-cooling line followed by notes that use the same description keys as the cooling
	 * indicator.
	 */
	public static final char DCM_DATA_OVER_COOLING_INDICATOR_DETAIL = 0x71;
	/**
	 * Same two temperature notes as DCM_DATA_COOLING_INDICATOR_DESCRIPTION.
	 */
	public static final char DCM_DATA_OVER_COOLING_INDICATOR_DESCRIPTION = 0x72;
	// data center/data/get_temperature_rise
	public static final char DCM_DATA_GET_TEMPERATURE_RISE = 0x73;
	// data center/data/get_workload_pattern
	public static final char DCM_DATA_GET_WORKLOAD_PATTERN = 0x74;
	// data center/data/evaluate_server_for_workload
	public static final char DCM_DATA_EVALUATE_SERVER_FOR_WORKLOAD = 0x75;
	// data center/data/rank_servers_for_workload
	public static final char DCM_DATA_RANK_SERVERS_FOR_WORKLOAD = 0x76;
	// data center/data/evaluate_server_for_migration
	public static final char DCM_DATA_EVALUATE_SERVER_FOR_MIGRATION = 0x77;
	// data center/data/rank_servers_for_migration
	public static final char DCM_DATA_RANK_SERVERS_FOR_MIGRATION = 0x78;
	// data center/data/power_distribution
	public static final char DCM_DATA_POWER_DISTRIBUTION = 0x79;
	/**
	 * Expands to the start-collecting, stop-collecting and get lines, each taking an entity id.
	 */
	public static final char DCM_DATA_POWER_DISTRIBUTION_DETAIL = 0x7A;
	// data center/data/power_distribution/start_collecting
	public static final char DCM_DATA_POWER_DISTRIBUTION_START_COLLECTING = 0x7B;
	// data center/data/power_distribution/stop_collecting
	public static final char DCM_DATA_POWER_DISTRIBUTION_STOP_COLLECTING = 0x7C;
	// data center/data/power_distribution/get
	public static final char DCM_DATA_POWER_DISTRIBUTION_GET = 0x7D;
	// data center/data/get_inlet_temperature_distribution
	public static final char DCM_DATA_GET_INLET_TEMPERATURE_DISTRIBUTION = 0x7E;
	// data center/data/stop
	public static final char DCM_DATA_STOP = 0x7F;
	// data center/data/get_server_component_temperature_health_status
	public static final char DCM_DATA_GET_SERVER_COMPONENT_TEMPERATURE_HEALTH_STATUS = 0x80;
	// data center/data/get_latest_telemetry
	public static final char DCM_DATA_GET_LATEST_TELEMETRY = 0x81;
	// data center/data/get_latest_unhealthy_entities
	public static final char DCM_DATA_GET_LATEST_UNHEALTHY_ENTITIES = 0x82;
	// data center/data/get_latest_unhealthy_entity_data
	public static final char DCM_DATA_GET_LATEST_UNHEALTHY_ENTITY_DATA = 0x83;
	// data center/data/get_latest_health_data
	public static final char DCM_DATA_GET_LATEST_HEALTH_DATA = 0x84;
	// data center/policy
	public static final char DCM_POLICY = 0xAA;
	/**
	 * The policy block starts at 0xAA on the line above. This detail code expands to the eleven
	 * policy subcommand lines.
	 */
	public static final char DCM_POLICY_DETAIL = 0xAB;
	// data center/policy/add
	public static final char DCM_POLICY_ADD = 0xAC;
	/**
	 * Policy add line followed by its notes.
	 */
	public static final char DCM_POLICY_ADD_DETAIL = 0xAD;
	/**
	 * Notes for -more and -enable, the PolicyType list, and two format postscripts for times and
	 * days.
	 */
	public static final char DCM_POLICY_ADD_DESCRIPTION = 0xAE;
	// data center/policy/modify
	public static final char DCM_POLICY_MODIFY = 0xAF;
	/**
	 * Policy modify line followed by its notes.
	 */
	public static final char DCM_POLICY_MODIFY_DETAIL = 0xB0;
	/**
	 * Notes for -more and -upl, the removal postscript, and the same time and day format
	 * postscripts as add.
	 */
	public static final char DCM_POLICY_MODIFY_DESCRIPTION = 0xB1;
	// data center/policy/delete
	public static final char DCM_POLICY_DELETE = 0xB2;
	// data center/policy/get
	public static final char DCM_POLICY_GET = 0xB3;
	// data center/policy/power_on
	public static final char DCM_POLICY_POWER_ON = 0xB4;
	// data center/policy/power_off
	public static final char DCM_POLICY_POWER_OFF = 0xB5;
	/**
	 * Power-off line followed by the PowerOffOption postscript.
	 */
	public static final char DCM_POLICY_POWER_OFF_DETAIL = 0xB6;
	/**
	 * Postscript listing PowerOffOption values; it has no description heading.
	 */
	public static final char DCM_POLICY_POWER_OFF_DESCRIPTION = 0xB7;
	// data center/policy/start_power_saving
	public static final char DCM_POLICY_START_POWER_SAVING = 0xB8;
	// data center/policy/stop_power_saving
	public static final char DCM_POLICY_STOP_POWER_SAVING = 0xB9;
	// data center/policy/update_workload_intensity
	public static final char DCM_POLICY_UPDATE_WORKLOAD_INTENSITY = 0xBA;
	/**
	 * Workload-intensity line followed by the note for its workload argument.
	 */
	public static final char DCM_POLICY_UPDATE_WORKLOAD_INTENSITY_DETAIL = 0xBB;
	/**
	 * Single note describing the workload argument.
	 */
	public static final char DCM_POLICY_UPDATE_WORKLOAD_INTENSITY_DESCRIPTION = 0xBC;
	// data center/policy/update_performance_feedback
	public static final char DCM_POLICY_UPDATE_PERFORMANCE_FEEDBACK = 0xBD;
	/**
	 * Performance-feedback line followed by the note for -f.
	 */
	public static final char DCM_POLICY_UPDATE_PERFORMANCE_FEEDBACK_DETAIL = 0xBE;
	/**
	 * Single note for the -f option.
	 */
	public static final char DCM_POLICY_UPDATE_PERFORMANCE_FEEDBACK_DESCRIPTION = 0xBF;
	// data center/policy/disable_core
	public static final char DCM_POLICY_DISABLE_CORE = 0xC0;
	/**
	 * Disable-core line followed by the note for the core-count argument.
	 */
	public static final char DCM_POLICY_DISABLE_CORE_DETAIL = 0xC1;
	/**
	 * Single note describing the number of cores to disable.
	 */
	public static final char DCM_POLICY_DISABLE_CORE_DESCRIPTION = 0xC2;
	// data center/custom_event
	public static final char DCM_CUSTOM_EVENT = 0xDC;
	/**
	 * The custom event block starts at 0xDC on the line above. This detail code expands to the
	 * add, modify, delete and get lines.
	 */
	public static final char DCM_CUSTOM_EVENT_DETAIL = 0xDD;
	// data center/custom_event/add
	public static final char DCM_CUSTOM_EVENT_ADD = 0xDE;
	/**
	 * Custom event add line followed by its notes.
	 */
	public static final char DCM_CUSTOM_EVENT_ADD_DETAIL = 0xDF;
	/**
	 * Notes for -more and -enable plus postscripts listing CustomEventType and ConditionOperator
	 * values; the notification add detail reuses this code.
	 */
	public static final char DCM_CUSTOM_EVENT_ADD_DESCRIPTION = 0xE0;
	// data center/custom_event/modify
	public static final char DCM_CUSTOM_EVENT_MODIFY = 0xE1;
	/**
	 * Custom event modify line followed by its notes.
	 */
	public static final char DCM_CUSTOM_EVENT_MODIFY_DETAIL = 0xE2;
	/**
	 * Note for -more and the removal postscript; the notification modify detail reuses this code.
	 */
	public static final char DCM_CUSTOM_EVENT_MODIFY_DESCRIPTION = 0xE3;
	// data center/custom_event/delete
	public static final char DCM_CUSTOM_EVENT_DELETE = 0xE4;
	// data center/custom_event/get
	public static final char DCM_CUSTOM_EVENT_GET = 0xE5;
	// data center/notification
	public static final char DCM_NOTIFICATION = 0xE6;
	/**
	 * Expands to the notification add, modify, delete and get lines.
	 */
	public static final char DCM_NOTIFICATION_DETAIL = 0xE7;
	// data center/notification/add
	public static final char DCM_NOTIFICATION_ADD = 0xE8;
	/**
	 * Notification add line followed by the custom event add notes, since both take the same
	 * arguments.
	 */
	public static final char DCM_NOTIFICATION_ADD_DETAIL = 0xE9;
	/**
	 * getHelp has no case for this code; the notification add detail uses
	 * DCM_CUSTOM_EVENT_ADD_DESCRIPTION instead.
	 */
	public static final char DCM_NOTIFICATION_ADD_DESCRIPTION = 0xEA;
	// data center/notification/modify
	public static final char DCM_NOTIFICATION_MODIFY = 0xEB;
	/**
	 * Notification modify line followed by the custom event modify notes.
	 */
	public static final char DCM_NOTIFICATION_MODIFY_DETAIL = 0xEC;
	/**
	 * getHelp has no case for this code; the notification modify detail uses
	 * DCM_CUSTOM_EVENT_MODIFY_DESCRIPTION instead.
	 */
	public static final char DCM_NOTIFICATION_MODIFY_DESCRIPTION = 0xED;
	// data center/notification/delete
	public static final char DCM_NOTIFICATION_DELETE = 0xEE;
	// data center/notification/get
	public static final char DCM_NOTIFICATION_GET = 0xEF;
	// data center/predefined_event
	public static final char DCM_PREDEFINED_EVENT = 0xF0;
	/**
	 * Expands to the predefined event subscribe, unsubscribe and get lines.
	 */
	public static final char DCM_PREDEFINED_EVENT_DETAIL = 0xF1;
	// data center/predefined_event/subscribe
	public static final char DCM_PREDEFINED_EVENT_SUBSCRIBE = 0xF2;
	/**
	 * Subscribe line followed by the PredefinedEventType postscript.
	 */
	public static final char DCM_PREDEFINED_EVENT_SUBSCRIBE_DETAIL = 0xF3;
	/**
	 * Not tied to subscribe despite its position: both the subscribe and unsubscribe details
	 * append this postscript listing PredefinedEventType values.
	 */
	public static final char DCM_PREDEFINED_EVENT_DESCRIPTION = 0xF4;
	// data center/predefined_event/unsubscribe
	public static final char DCM_PREDEFINED_EVENT_UNSUBSCRIBE = 0xF5;
	/**
	 * Unsubscribe line followed by the shared PredefinedEventType postscript.
	 */
	public static final char DCM_PREDEFINED_EVENT_UNSUBSCRIBE_DETAIL = 0xF6;
	// data center/predefined_event/get
	public static final char DCM_PREDEFINED_EVENT_GET = 0xF7;
	// data center/event_handler
	public static final char DCM_EVENT_HANDLER = 0xFA;
	/**
	 * Expands to the subscribe, unsubscribe, get and message-authentication-key lines.
	 */
	public static final char DCM_EVENT_HANDLER_DETAIL = 0xFB;
	// data center/event_handler/subscribe
	public static final char DCM_EVENT_HANDLER_SUBSCRIBE = 0xFC;
	/**
	 * Subscribe line followed by the note for its handler URL argument.
	 */
	public static final char DCM_EVENT_HANDLER_SUBSCRIBE_DETAIL = 0xFD;
	/**
	 * Single note for the handler URL; only the subscribe detail appends it.
	 */
	public static final char DCM_EVENT_HANDLER_DESCRIPTION = 0xFE;
	// data center/event_handler/unsubscribe
	public static final char DCM_EVENT_HANDLER_UNSUBSCRIBE = 0xFF;
	// data center/event_handler/get
	public static final char DCM_EVENT_HANDLER_GET = 0x100;
	// data center/event_handler/get_message_authentication_key
	public static final char DCM_EVENT_HANDLER_GET_MESSAGE_AUTHENTICATION_KEY = 0x101;
	// data center/event
	public static final char DCM_EVENT = 0x104;
	/**
	 * Codes here are above 0xFF, which char holds without trouble since it ranges to 0xFFFF. This
	 * one expands to the listen, stop and status lines.
	 */
	public static final char DCM_EVENT_DETAIL = 0x105;
	// data center/event/listen
	public static final char DCM_EVENT_LISTEN = 0x106;
	// data center/event/stop
	public static final char DCM_EVENT_STOP = 0x107;
	// data center/event/status
	public static final char DCM_EVENT_STATUS = 0x108;
	// data center/configuration
	public static final char DCM_CONFIGURATION = 0x10E;
	/**
	 * Expands to the configuration set and get lines.
	 */
	public static final char DCM_CONFIGURATION_DETAIL = 0x10F;
	// data center/configuration/set
	public static final char DCM_CONFIGURATION_SET = 0x110;
	/**
	 * Set line followed by its postscripts.
	 */
	public static final char DCM_CONFIGURATION_SET_DETAIL = 0x111;
	/**
	 * A set-to-default postscript followed by the list of every GlobalProperty value.
	 */
	public static final char DCM_CONFIGURATION_SET_DESCRIPTION = 0x112;
	// data center/configuration/get
	public static final char DCM_CONFIGURATION_GET = 0x113;
	/**
	 * Get line followed by the GlobalProperty list.
	 */
	public static final char DCM_CONFIGURATION_GET_DETAIL = 0x114;
	/**
	 * Only the GlobalProperty postscript.
	 */
	public static final char DCM_CONFIGURATION_GET_DESCRIPTION = 0x115;
	// data center/general
	public static final char DCM_GENERAL = 0x118;
	/**
	 * Expands to the version, system time, action log and connector lines.
	 */
	public static final char DCM_GENERAL_DETAIL = 0x119;
	// data center/general/version
	public static final char DCM_GENERAL_VERSION = 0x11A;
	// data center/general/system_time
	public static final char DCM_GENERAL_SYSTEM_TIME = 0x11B;
	// data center/general/action_log
	public static final char DCM_GENERAL_ACTION_LOG = 0x11C;
	/**
	 * Action log line followed by the log type list and time format.
	 */
	public static final char DCM_GENERAL_ACTION_LOG_DETAIL = 0x11D;
	/**
	 * Postscript listing ActionLogType values plus the expected time format.
	 */
	public static final char DCM_GENERAL_ACTION_LOG_DESCRIPTION = 0x11E;
	// data center/general/connector
	public static final char DCM_GENERAL_CONNECTOR = 0x11F;
	// data center/expert
	public static final char DCM_EXPERT = 0x12C;
	/**
	 * Expands to the eight expert subcommand groups, in the order of the DCM_EXPERT summary.
	 */
	public static final char DCM_EXPERT_DETAIL = 0x12D;
	// data center/expert/server_power_profile
	public static final char DCM_EXPERT_SERVER_POWER_PROFILE = 0x12E;
	/**
	 * Expands to the server power profile add, get, modify and delete lines.
	 */
	public static final char DCM_EXPERT_SERVER_POWER_PROFILE_DETAIL = 0x12F;
	// data center/expert/server_power_profile/add
	public static final char DCM_EXPERT_SERVER_POWER_PROFILE_ADD = 0x130;
	// data center/expert/server_power_profile/get
	public static final char DCM_EXPERT_SERVER_POWER_PROFILE_GET = 0x131;
	// data center/expert/server_power_profile/delete
	public static final char DCM_EXPERT_SERVER_POWER_PROFILE_DELETE = 0x132;
	// data center/expert/server_power_profile/modify
	public static final char DCM_EXPERT_SERVER_POWER_PROFILE_MODIFY = 0x133;
	// data center/expert/network_device_power_profile
	public static final char DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE = 0x134;
	/**
	 * Expands to the network device power profile add, get, modify and delete lines.
	 */
	public static final char DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_DETAIL = 0x135;
	// data center/expert/network_device_power_profile/add
	public static final char DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_ADD = 0x136;
	// data center/expert/network_device_power_profile/get
	public static final char DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_GET = 0x137;
	// data center/expert/network_device_power_profile/delete
	public static final char DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_DELETE = 0x138;
	// data center/expert/network_device_power_profile/modify
	public static final char DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_MODIFY = 0x139;
	// data center/expert/storage_device_power_profile
	public static final char DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE = 0x13A;
    /**
     * Written with four hex digits from here on; 0x013B equals 0x13B, so numbering continues right
     * after the storage group code above. This detail expands to add, get, modify and delete.
     */
    public static final char DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_DETAIL = 0x013B;
    public static final char DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_ADD = 0x013C;
    public static final char DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_GET  = 0x013D;
    public static final char DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_DELETE = 0x013E;
    public static final char DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_MODIFY = 0x013F;

    /**
     * Single-line expert command taking an entity id; it appears only through DCM_EXPERT_DETAIL.
     */
    public static final char DCM_EXPERT_EVALUATE_LOW_UTILIZATION_SERVER = 0x0140;

    /**
     * Single-line expert command taking a room id; it appears only through DCM_EXPERT_DETAIL.
     */
    public static final char DCM_EXPERT_ANALYZE_COOLING_STATUS = 0x0141;

    /**
     * Unlike most group codes, getHelp expands this one directly to its add, get, delete and
     * predict-power lines instead of printing a summary line.
     */
    public static final char DCM_EXPERT_POWER_MODEL = 0x0142;
    public static final char DCM_EXPERT_POWER_MODEL_ADD = 0x0143;
    public static final char DCM_EXPERT_POWER_MODEL_GET  = 0x0144;
    public static final char DCM_EXPERT_POWER_MODEL_DELETE = 0x0145;
    public static final char DCM_EXPERT_POWER_MODEL_PREDICT_POWER = 0x0146;

    public static final char DCM_EXPERT_PREDICT_POWER = 0x0147;

    /**
     * Expands directly to the get line, the only utilization metrics subcommand.
     */
    public static final char DCM_EXPERT_UTILIZATION_METRICS = 0x0148;
    public static final char DCM_EXPERT_UTILIZATION_METRICS_GET = 0x0149;
    /**
     * Produces the same output as DCM_EXPERT_UTILIZATION_METRICS_GET, since that subcommand has no
     * option notes.
     */
    public static final char DCM_EXPERT_UTILIZATION_METRICS_GET_DETAIL = 0x014A;
    
    /**
     * Expands directly to the three fan subcommand lines: latest predictive failure, rebuild model
     * and model status.
     */
    public static final char DCM_EXPERT_FAN = 0x014B;
    public static final char DCM_EXPERT_FAN_GET_LATEST_PREDICTIVE_FAN_FAILURE = 0x014C;
    public static final char DCM_EXPERT_FAN_REBUILD_FAN_FAILURE_MODEL = 0x014D;
    public static final char DCM_EXPERT_FAN_GET_FAN_FAILURE_MODEL_STATUS = 0x014E;

    /**
     * The product-key block starts at 0x0190. Its summary line is part of the usage block rather
     * than the command list.
     */
    public static final char NODE_PRODUCT_KEY = 0x0190;
    /**
     * Expands to the activate, activate-keys and list lines.
     */
    public static final char NODE_PRODUCT_KEY_DETAIL = 0x0191;
    public static final char NODE_PRODUCT_KEY_ACTIVATE = 0x0192;
    public static final char NODE_PRODUCT_KEY_ACTIVATE_KEYS = 0x0193;
    public static final char NODE_PRODUCT_KEY_LIST = 0x0194;

    /**
     * The real-time block starts at 0x019A; this code renders the summary of the eight real-time
     * subcommands.
     */
    public static final char DCM_REALTIME = 0x019A;
	/**
	 * Expands to the eight real-time subcommand lines in summary order.
	 */
	public static final char DCM_REALTIME_DETAIL = 0x019B;
	public static final char DCM_REALTIME_GET_OUTLET_STATE = 0x019C;
	public static final char DCM_REALTIME_POWER_ON_OUTLET = 0x019D;
	public static final char DCM_REALTIME_POWER_OFF_OUTLET = 0x019E;
	public static final char DCM_REALTIME_GET_REALTIME_UPS_DATA = 0x019F;
	public static final char DCM_REALTIME_GET_REALTIME_PDU_DATA = 0x01A0;
	public static final char DCM_REALTIME_GET_REALTIME_COMPONENT_FAULTS = 0x01A1;
	public static final char DCM_REALTIME_GET_REALTIME_SNMP_WALK_DATA = 0x01A2;
	public static final char DCM_REALTIME_GET_REALTIME_HEALTH_DATA = 0x01A3;	

    /**
     * Formats the lines of the usage block; its constructor arguments match commandFormater
     * exactly, so usage and command lines share one layout.
     */
    private Formater usageFormater = new Formater(" ", "        ", 50, 48, "  ","");
    /**
     * Formats every command syntax line together with its description.
     */
    private Formater commandFormater = new Formater(" ", "        ", 50, 48, "  ","");
    /**
     * Formats single-option notes in the _DESCRIPTION cases; it differs from the command formater
     * in its second argument (four spaces) and its third argument (20 instead of 50).
     */
    private Formater optionFormater = new Formater(" ", "    ", 20, 48, "  ","");
    /**
     * Formats the postscript notes whose label is the localized ps text plus a period and whose
     * value lists enum constants.
     */
    private Formater psFormater = new Formater("", " ", 3, 73, " ","");
    
    /**
     * One-shot flag read by printHead: when it is true, the next header prints an invalid-command
     * error and the flag is cleared.
     */
    private boolean printErrorMsg;

    /**
     * Created with the runtime class, so a subclass logs under its own name. In this class it is
     * used for debug traces of null input and for error logging in printException.
     */
    private Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Stored only for callers through getStartY and setStartY; no other method here reads it.
     */
    private int startY;


    /**
     * Pattern used for every timestamp printed by the report methods. It joins date and time with
     * a space, while the help text tells users to type times with a hyphen between them.
     */
    private SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    /**
     * The stream goes to the Outputer base; printVersion also writes to it directly through the
     * inherited output field.
     */
    public NMOutputer(PrintStream output){
       super(output);
    }
    
    
    /**
     * Joins the parts with no separator, so {"[", "-l", " <", "location", ">]"} becomes "[-l
     * <location>]"; getHelp uses this to make each bracketed option a single element of its desc
     * array. A null array returns null.
     */
    private String concatStrings(String[] str){
        if (str == null){
            return null;
        }
        
        // StringBuffer.append turns a null element into the text null, so a missing localized
        // string shows up literally rather than failing.
        StringBuffer buf = new StringBuffer();
        for (String s : str){
            buf.append(s);
        }
        
        return buf.toString();
        
    }
/**
 * Outputter class of the NM tool.
 * <br><br>
 * It contains the function getHelp to generate the help messages of the tool.
 */

    protected String getHelp(char type) {
        // Every case appends to this single buffer, and the nested getHelp calls return their own
        // independent strings, so a composite code's text is simply its parts concatenated in the
        // order listed.
        StringBuffer msg = new StringBuffer();
        // Each help code selects one usage line, an options note, or a group of other help codes.
        switch (type) {
        // The order of the appends below is the order of the full help screen: usage, the commands
        // heading, shell, then the optional shell-only commands, then one summary per command
        // group ending with expert.
        case ALL_HELP:
            msg.append(getHelp(USAGE));
            // The commands heading sits between the usage block and the command summaries, so it
            // appears exactly once in the full help.
            msg.append(SuperTool.getString("commands.text") + ":\n");
            msg.append(getHelp(SHELL));
            // The exit command and the dcm connect line are listed only when running as a shell;
            // in one-shot mode the connection is given on the command line instead, as CONNECT_DCM
            // shows.
            if (isShellMode()) {
                msg.append(getHelp(EXIT));
                msg.append(getHelp(DCM));
            }
            msg.append(getHelp(DCM_ENTITY));
            msg.append(getHelp(DCM_DATA));
            msg.append(getHelp(DCM_POLICY));
            msg.append(getHelp(DCM_CUSTOM_EVENT));
            msg.append(getHelp(DCM_NOTIFICATION));
            msg.append(getHelp(DCM_PREDEFINED_EVENT));
            msg.append(getHelp(DCM_EVENT_HANDLER));
            msg.append(getHelp(DCM_EVENT));
            msg.append(getHelp(DCM_CONFIGURATION));
            msg.append(getHelp(DCM_GENERAL));
            msg.append(getHelp(DCM_REALTIME));
            msg.append(getHelp(DCM_EXPERT));
            break;
        // Usage lines are formatted with usageFormater; the product-key summary is included here,
        // not in the command list of ALL_HELP.
        case USAGE:
            msg.append(SuperTool.getString("usage.text") + ":\n");
            msg.append(getHelp(CONNECT_DCM));
            msg.append(getHelp(QUESTION_MARK));
            msg.append(getHelp(VERSION));
            msg.append(getHelp(NODE_PRODUCT_KEY));
            break;
        case CONNECT_DCM:
            // In shell mode the connection already exists, so the line shows only an optional
            // command; outside it the line shows the ip, port, optional -tls and optional command
            // arguments.
            if (isShellMode()) {
                // These desc and help variables are local to the if and else blocks; the
                // switch-level desc and help used by later cases are declared in the QUESTION_MARK
                // case.
                String[] desc = {"[", SuperTool.getString("command.text"), " ...]"};
                String[] help = {SuperTool.getString("runCommand.command.description")};
                msg.append(usageFormater.format(desc, help));
            } else {
                String[] desc = {"<", SuperTool.getString("ip.text"), "> <", SuperTool.getString("port.text"), "> [", "-tls", "] [", SuperTool.getString("command.text"), " ...]"};
                String[] help = {SuperTool.getString("connectDcm.command.description")};
                msg.append(usageFormater.format(desc, help));
            }
            break;
        case QUESTION_MARK:
            // These declarations are in the switch block's scope, so every case written after this
            // one assigns the same desc and help without redeclaring them. Moving this case below
            // one that assigns them would stop the code compiling.
            String[] desc = {"-?", "|", "-h"};
            String[] help = {SuperTool.getString("questionMark.command.description")};
            msg.append(usageFormater.format(desc, help));
            break;
        case VERSION:
            // From here on the arrays are created with new String[], because the bare brace
            // initializer is only allowed where a variable is declared.
            desc = new String[] {"-v"};
            help = new String[] {SuperTool.getString("version.command.description")};
            msg.append(usageFormater.format(desc, help));
            break;
        // Uses commandFormater, so this line aligns with the command summaries rather than with
        // the usage block it follows.
        case SHELL:
            desc = new String[] {SuperTool.getString("shell.command")};
            help = new String[] {SuperTool.getString("shell.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case EXIT:
            desc = new String[] {SuperTool.getString("exit.command")};
            help = new String[] {SuperTool.getString("exit.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        // One line showing both dcm forms, status or ip/port/-tls, separated by a bar; DCM_DETAIL
        // splits them into two described lines.
        case DCM:
            desc = new String[] {SuperTool.getString("dcm.command"), " ", SuperTool.getString("status.command"), "|<", SuperTool.getString("ip.text"), "> <", SuperTool.getString("port.text"), "> [", "-tls", "]"};
            help = new String[] {SuperTool.getString("dcm.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DETAIL:
            // First of the two lines printed by the detail code: the status form, with its own
            // description key.
            desc = new String[] {SuperTool.getString("dcm.command"), " ", SuperTool.getString("status.command")};
            help = new String[] {SuperTool.getString("dcm.status.command.description")};
            msg.append(commandFormater.format(desc, help));
            // Second line: the connect form, with the same ip, port and -tls arguments as the
            // summary.
            desc = new String[] {SuperTool.getString("dcm.command"), " <", SuperTool.getString("ip.text"), "> <", SuperTool.getString("port.text"), "> [", "-tls", "]"};
            help = new String[] {SuperTool.getString("dcm.connect.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_ENTITY:
            // Summary of all nineteen entity subcommands joined by bars, with a trailing ... to
            // show that each takes further arguments. A new subcommand needs its name added here
            // and a line added in DCM_ENTITY_DETAIL.
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("add.command"),
                    "|", SuperTool.getString("modify.command"), "|", SuperTool.getString("delete.command"), "|",
                    SuperTool.getString("get.command"), "|", SuperTool.getString("associate.command"), "|",
                    SuperTool.getString("disassociate.command"), "|", SuperTool.getString("find.command"), "|",
                    SuperTool.getString("rediscover.command"), "|",
                    SuperTool.getString("rediscoverNodeCapabilities.command"), "|",
                    SuperTool.getString("reconnect.command"), "|",
                    SuperTool.getString("clearNodePolicies.command"), "|",
                    SuperTool.getString("identify.command"), "|",
                    SuperTool.getString("discover.command"), "|",
                    SuperTool.getString("getEnclosureAndBladeInfo.command"), "|",
                    SuperTool.getString("getPhysicalParent.command"), "|",
                    SuperTool.getString("getImmediateLogicalPredecessors.command"), "|",
                    SuperTool.getString("importHierarchy.command"), "|",
                    SuperTool.getString("exportHierarchy.command"), "|",
                    SuperTool.getString("launchPTU.command"), " ..."};
            help = new String[] {SuperTool.getString("dcmEntity.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_ENTITY_DETAIL:
            // Each pair below builds the entity command plus one subcommand name and pairs it with
            // that subcommand's own description key.
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("add.command")};
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("modify.command")};
            help = new String[] {SuperTool.getString("dcmEntity.modify.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("delete.command")};
            help = new String[] {SuperTool.getString("dcmEntity.delete.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("get.command")};
            help = new String[] {SuperTool.getString("dcmEntity.get.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("associate.command")};
            help = new String[] {SuperTool.getString("dcmEntity.associate.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("disassociate.command")};
            help = new String[] {SuperTool.getString("dcmEntity.disassociate.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("find.command")};
            help = new String[] {SuperTool.getString("dcmEntity.find.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("rediscover.command")};
            help = new String[] {SuperTool.getString("dcmEntity.rediscover.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("reconnect.command")};
            help = new String[] {SuperTool.getString("dcmEntity.reconnect.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("rediscoverNodeCapabilities.command")};
            help = new String[] {SuperTool.getString("dcmEntity.rediscoverNodeCapabilities.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("clearNodePolicies.command")};
            help = new String[] {SuperTool.getString("dcmEntity.clearNodePolicies.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("identify.command")};
            help = new String[] {SuperTool.getString("dcmEntity.identify.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("discover.command")};
            help = new String[] {SuperTool.getString("dcmEntity.discover.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("getEnclosureAndBladeInfo.command")};
            help = new String[] {SuperTool.getString("dcmEntity.getEnclosureAndBladeInfo.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("getPhysicalParent.command")};
            help = new String[] {SuperTool.getString("dcmEntity.getPhysicalParent.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("getImmediateLogicalPredecessors.command")};
            help = new String[] {SuperTool.getString("dcmEntity.getImmediateLogicalPredecessors.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("importHierarchy.command")};
            help = new String[] {SuperTool.getString("dcmEntity.importHierarchy.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("exportHierarchy.command")};
            help = new String[] {SuperTool.getString("dcmEntity.exportHierarchy.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("launchPTU.command")};
            help = new String[] {SuperTool.getString("dcmEntity.launchPTU.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_ENTITY_ADD:
            // Calls the thirteen add-family codes in declaration order, so the add listing shows
            // one syntax line per entity family.
            msg.append(getHelp(DCM_ENTITY_ADD_NM_DCMI));
            msg.append(getHelp(DCM_ENTITY_ADD_WMI_WINDOWS));
            msg.append(getHelp(DCM_ENTITY_ADD_BLADE));
            msg.append(getHelp(DCM_ENTITY_ADD_DUMMY_PLUGIN));
            msg.append(getHelp(DCM_ENTITY_ADD_CISCO_UCS));
            msg.append(getHelp(DCM_ENTITY_ADD_V1_V2C));
            msg.append(getHelp(DCM_ENTITY_ADD_V3));
            msg.append(getHelp(DCM_ENTITY_ADD_ENCLOSURE_SSH));
            msg.append(getHelp(DCM_ENTITY_ADD_ENCLOSURE_HTTPS));
            msg.append(getHelp(DCM_ENTITY_ADD_DUMMY_ENCLOSURE));
            msg.append(getHelp(DCM_ENTITY_ADD_DCM_SERVER));
            msg.append(getHelp(DCM_ENTITY_ADD_RACK));
            msg.append(getHelp(DCM_ENTITY_ADD_GROUP));
            break;
        case DCM_ENTITY_ADD_NM_DCMI:
            // The type tokens are literal strings joined with bars by concatStrings, not localized
            // text. The three required arguments are name, BMC address and derated power; the
            // bracket opened after them offers -more or the explicit options.
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("add.command"),
                    " ",
                    concatStrings(new String[] {"NM15","|", "NM20","|", "NM30","|","SNM","|","IPMI20","|","DELLIDRAC6","|","DELLIDRAC7","|","DCMI10"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("name.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("bmcAddress.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("deratedPower.text"), ">"}),
                    " [", "-more", "|",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-bu", " <", SuperTool.getString("bmcUser.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-bp", " [", SuperTool.getString("bmcPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-bk", " [", SuperTool.getString("bmcKey.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-ics", " <", SuperTool.getString("ipmiCipherSuite.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-np", " <", SuperTool.getString("nameplatePower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-pe", " <", SuperTool.getString("powerEstimator.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-hc", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-fa", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-cep", "]"}),
                    "]"
            };
            // Every add family shares this one description key, so the description text is the
            // same for all thirteen lines.
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        // The braces around this case declare no locals, so they do not change which desc and help
        // are assigned.
        case DCM_ENTITY_ADD_WMI_WINDOWS: {
            // Required here are name, OS address, derated power, OS user and OS password; the
            // password is written as <[password]>. This family offers no BMC, -bu or -hc options.
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("add.command"),
                    " ",
                    concatStrings(new String[] {"WMIWINDOWS"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("name.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("osAddress.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("deratedPower.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("osUser.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<[", SuperTool.getString("osPassword.text"), "]>"}),
                    " [", "-more", "|",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-np", " <", SuperTool.getString("nameplatePower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-pe", " <", SuperTool.getString("powerEstimator.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-fa", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-cep", "]"}),
                    "]"
            };
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case DCM_ENTITY_ADD_BLADE: {
            // Blade entities take two or more required identifiers before derated power: a UUID
            // and the address of the enclosure that holds the blade.
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("add.command"),
                    " ",
                    concatStrings(new String[] {"IBMBLADE", "|", "HPBLADESERVER"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("name.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("uuid.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("enclosureAddress.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("deratedPower.text"), ">"}),
                    " [", "-more", "|",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-np", " <", SuperTool.getString("nameplatePower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-pe", " <", SuperTool.getString("powerEstimator.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-fa", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-cep", "]"}),
                    "]"
            };
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case DCM_ENTITY_ADD_DUMMY_PLUGIN: {
            // The smallest node family: only name and derated power are required, with the usual
            // location, dimension, power and description options.
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("add.command"),
                    " ",
                    concatStrings(new String[] {"DUMMYPLUGIN"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("name.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("deratedPower.text"), ">"}),
                    " [", "-more", "|",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-np", " <", SuperTool.getString("nameplatePower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-pe", " <", SuperTool.getString("powerEstimator.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-fa", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-cep", "]"}),
                    "]"
            };
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case DCM_ENTITY_ADD_CISCO_UCS: {
            // Required arguments are name, HTTPS address, distinguished name and derated power;
            // -hp sets the HTTPS port and -uu/-up supply credentials whose values may be omitted.
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("add.command"),
                    " ",
                    concatStrings(new String[] {"CISCOUCS"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("name.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("httpsAddress.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("distinguishedName.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("deratedPower.text"), ">"}),
                    " [", "-more", "|",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-hp", " <", SuperTool.getString("httpsPort.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-uu", " [", SuperTool.getString("ucsUser.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-up", " [", SuperTool.getString("ucsPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-np", " <", SuperTool.getString("nameplatePower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-pe", " <", SuperTool.getString("powerEstimator.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-fa", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-cep", "]"}),
                    "]"
            };
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case DCM_ENTITY_ADD_V1_V2C: {
            // Fourteen SNMP v1/v2c type tokens share one syntax; required arguments are name,
            // derated power, SNMP address and community string. Unlike the node families above, no
            // -pe option is offered.
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("add.command"),
                    " ",
                    concatStrings(new String[] {"APCUPSV1","|", "APCUPSV2","|", "DELLUPSV1","|","EATONUPSV1","|","EMERSONUPSV1","|","APCPDUV1","|","AVOCENTPDUV1","|","EMERSONPDUV1","|","EATONPDUV1","|","DELLPDUV1","|","AVOCENTPDUV2","|","SERVERTECHPDUV2C","|","CISCOSWITCHV1","|","CISCOSWITCHV2C"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("name.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("deratedPower.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("snmpAddress.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("snmpCommunityString.text"), ">"}),
                    " [", "-more", "|",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-np", " <", SuperTool.getString("nameplatePower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-fa", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-cep", "]"}),
                    "]"
            };
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case DCM_ENTITY_ADD_V3: {
            // Five SNMP v3 type tokens; a user name replaces the community string, and -sap and
            // -sep supply the authentication and encryption passwords.
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("add.command"),
                    " ",
                    concatStrings(new String[] {"APCUPSV3","|", "APCPDUV3","|", "AVOCENTPDUV3","|","DELLPDUV3","|","CISCOSWITCHV3"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("name.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("deratedPower.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("snmpAddress.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("snmpUser.text"), ">"}),
                    " [", "-more", "|",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-sap", " [", SuperTool.getString("snmpAuthenticationPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-sep", " [", SuperTool.getString("snmpEncryptionPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-np", " <", SuperTool.getString("nameplatePower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-fa", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-cep", "]"}),
                    "]"
            };
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case DCM_ENTITY_ADD_ENCLOSURE_SSH: {
            // Enclosure families are added with a name and an SSH address only; they take -ppl and
            // -uep for power limits and unmanaged equipment power instead of derated or nameplate
            // power.
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("add.command"),
                    " ",
                    concatStrings(new String[] {"IBMAMM", "|", "HPBLADEOA"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("name.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("sshAddress.text"), ">"}),
                    " [", "-more", "|",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-sshp", " [", SuperTool.getString("sshPort.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-sshu", " <", SuperTool.getString("sshUser.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-sshpw", " [", SuperTool.getString("sshPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ppl", " <", SuperTool.getString("pduPowerLimit.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-uep", " <", SuperTool.getString("unmanagedEquipmentPower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-fa", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-cep", "]"}),
                    "]"
            };
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case DCM_ENTITY_ADD_ENCLOSURE_HTTPS: {
            // Same shape as the SSH enclosure line, with -hp for the HTTPS port and -hbu/-hbp for
            // HTTP basic credentials instead of SSH options.
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("add.command"),
                    " ",
                    concatStrings(new String[] {"DELLCMC"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("name.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("httpsAddress.text"), ">"}),
                    " [", "-more", "|",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-hp", " <", SuperTool.getString("httpsPort.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-hbu", " [", SuperTool.getString("httpBasicUser.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-hbp", " [", SuperTool.getString("httpBasicPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ppl", " <", SuperTool.getString("pduPowerLimit.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-uep", " <", SuperTool.getString("unmanagedEquipmentPower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-fa", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-cep", "]"}),
                    "]"
            };
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case DCM_ENTITY_ADD_DUMMY_ENCLOSURE: {
            // Besides the name, the dummy enclosure takes a power estimator as its required
            // argument and has no -l or -ppl option.
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("add.command"),
                    " ",
                    concatStrings(new String[] {"DUMMYENCLOSURE"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("name.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("powerEstimator.text"), ">"}),
                    " [", "-more", "|",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-uep", " <", SuperTool.getString("unmanagedEquipmentPower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-fa", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-cep", "]"}),
                    "]"
            };
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case DCM_ENTITY_ADD_DCM_SERVER: {
            // Adding a DCM server takes its address and port; -eha and -ehp set the event handler
            // endpoint, -tls enables TLS, and -pmp and -tmp set the power and thermal measurement
            // periods.
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("add.command"),
                    " ",
                    concatStrings(new String[] {"DCMSERVER"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("name.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("serverAddress.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("serverPort.text"), ">"}),
                    " [", "-more", "|",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-eha", " <", SuperTool.getString("eventHandlerAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ehp", " [", SuperTool.getString("eventHandlerPort.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-tls","]"}),
                    " ",
                    concatStrings(new String[] {"[","-pmp", " <", SuperTool.getString("powerMeasurementPeriod.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-tmp", " <", SuperTool.getString("thermalMeasurementPeriod.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ppl", " <", SuperTool.getString("pduPowerLimit.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-uep", " <", SuperTool.getString("unmanagedEquipmentPower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-fa", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-cep", "]"}),
                    "]"
            };
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case DCM_ENTITY_ADD_RACK: {
            // The rack token comes from EntityType.RACK.value(), so the help follows the enum
            // instead of a literal. Racks take -spw static power and -ppl limit instead of derated
            // power.
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("add.command"),
                    " ",
                    EntityType.RACK.value(),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("name.text"), ">"}),
                    " [", "-more", "|",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-spw", " <", SuperTool.getString("staticPower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ppl", " <", SuperTool.getString("pduPowerLimit.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    "]"
            };
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case DCM_ENTITY_ADD_GROUP:
            // One line covers four group types from EntityType, joined with bars. Groups offer
            // -spw and -ppl but, unlike racks, no -di dimension option.
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("add.command"),
                    " ",
                    concatStrings(new String[] {EntityType.ROW.value(),"|", EntityType.ROOM.value(),"|", EntityType.DATACENTER.value(),"|", EntityType.LOGICAL_GROUP.value()}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("name.text"), ">"}),
                    " [", "-more", "|",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-spw", " <", SuperTool.getString("staticPower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ppl", " <", SuperTool.getString("pduPowerLimit.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    "]"
            };
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_ENTITY_ADD_DETAIL:
            // Full add listing first, then the shared option notes.
            msg.append(getHelp(DCM_ENTITY_ADD));
            msg.append(getHelp(DCM_ENTITY_ADD_DESCRIPTION));
            break;
        case DCM_ENTITY_ADD_DESCRIPTION:
            // Each description block starts with the localized description heading and a colon on
            // its own line.
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] {"-more"};
            help = new String[] {SuperTool.getString("more.option.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {"-hc"};
            help = new String[] {SuperTool.getString("dcmEntity.hardCapping.option.description")};
            msg.append(optionFormater.format(desc, help));
            // The -tls note sits in this shared list because the DCM server family offers that
            // option.
            desc = new String[] {"-tls"};
            help = new String[] {SuperTool.getString("dcmEntity.enableTls.option.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {"-fa"};
            help = new String[] {SuperTool.getString("dcmEntity.forceAddition.option.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {"-cep"};
            help = new String[] {SuperTool.getString("dcmEntity.clearExistPolicies.option.description")};
            msg.append(optionFormater.format(desc, help));
            break;
        case DCM_ENTITY_MODIFY:
            // Modify takes an entity id and then either -more or any of the explicit options. The
            // options cover every add family, so one line serves all entity types; -hc takes a
            // true/false value here, unlike the bare -hc flag of add.
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("modify.command"),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("entityId.text"), ">"}),
                    " ", "-more", "|",
                    concatStrings(new String[] {"[","-n", " <", SuperTool.getString("name.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ba", " <", SuperTool.getString("bmcAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-bu", " <", SuperTool.getString("bmcUser.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-bp", " [", SuperTool.getString("bmcPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-bk", " [", SuperTool.getString("bmcKey.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-hc", " <", SuperTool.getString("trueFalse.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-oa", " <", SuperTool.getString("osAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ou", " <", SuperTool.getString("osUser.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-op", " [", SuperTool.getString("osPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-ics", " <", SuperTool.getString("ipmiCipherSuite.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-sa", " <", SuperTool.getString("snmpAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-sp", " ", "V1", "|", "V2", "|", "V3", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-scs", " <", SuperTool.getString("snmpCommunityString.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-su", " <", SuperTool.getString("snmpUser.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-sap", " [", SuperTool.getString("snmpAuthenticationPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-sep", " [", SuperTool.getString("snmpEncryptionPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-ssha", " <", SuperTool.getString("sshAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-sshu", " <", SuperTool.getString("sshUser.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-sshpw", " [", SuperTool.getString("sshPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-sshp", " <", SuperTool.getString("sshPort.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-gloe", " <", SuperTool.getString("groupLimitOnEnclosure.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ha", " <", SuperTool.getString("httpsAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-hp", " <", SuperTool.getString("httpsPort.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-hbu", " <", SuperTool.getString("httpBasicUser.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-hbp", " [", SuperTool.getString("httpBasicPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-uu", " [", SuperTool.getString("ucsUser.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-up", " [", SuperTool.getString("ucsPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-dn", " <", SuperTool.getString("distinguishedName.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-dsa", " <", SuperTool.getString("serverAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-dsp", " <", SuperTool.getString("serverPort.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-eha", " <", SuperTool.getString("eventHandlerAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ehp", " <", SuperTool.getString("eventHandlerPort.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-tls","]"}),
                    " ",
                    concatStrings(new String[] {"[","-pmp", " <", SuperTool.getString("powerMeasurementPeriod.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-tmp", " <", SuperTool.getString("thermalMeasurementPeriod.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-uep", " <", SuperTool.getString("unmanagedEquipmentPower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-spw", " <", SuperTool.getString("staticPower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-np", " <", SuperTool.getString("nameplatePower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-dp", " <", SuperTool.getString("deratedPower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ppl", " <", SuperTool.getString("pduPowerLimit.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-pe", " <", SuperTool.getString("powerEstimator.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-uuid", " <", SuperTool.getString("uuid.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ea", " <", SuperTool.getString("enclosureAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-fs", "]"})
            };
            help = new String[] {SuperTool.getString("dcmEntity.modify.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_ENTITY_MODIFY_DETAIL:
            msg.append(getHelp(DCM_ENTITY_MODIFY));
            msg.append(getHelp(DCM_ENTITY_MODIFY_DESCRIPTION));
            break;
        case DCM_ENTITY_MODIFY_DESCRIPTION:
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] {"-more"};
            help = new String[] {SuperTool.getString("more.option.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {"-sp"};
            help = new String[] {SuperTool.getString("snmpProtocol.text")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {"-hc"};
            help = new String[] {SuperTool.getString("dcmEntity.hardCapping.option.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {"-tls"};
            help = new String[] {SuperTool.getString("dcmEntity.enableTls.option.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {"-fs"};
            help = new String[] {SuperTool.getString("dcmEntity.forceSetting.option.description")};
            msg.append(optionFormater.format(desc, help));
            // The postscript combines the localized ps label, a period, the field-removal message
            // and a closing period into one line.
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("removeEntityField.message")).append(".\n"));
            break;
        case DCM_ENTITY_DELETE:
            // Delete has two forms printed as separate lines: a single entity id with optional
            // -dcd, and -all with its own description key.
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("delete.command"),
                    " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString(),
                    " ",
                    concatStrings(new String[] {"[","-dcd","]"})
            };
            help = new String[] {SuperTool.getString("dcmEntity.delete.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("delete.command"),
                    " ",
                    concatStrings(new String[] {"-all"})
            };
            help = new String[] {SuperTool.getString("dcmEntity.delete.all.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_ENTITY_DELETE_DETAIL:
            msg.append(getHelp(DCM_ENTITY_DELETE));
            msg.append(getHelp(DCM_ENTITY_DELETE_DESCRIPTION));
            break;
        case DCM_ENTITY_DELETE_DESCRIPTION:
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] {"-dcd"};
            help = new String[] {SuperTool.getString("dcmEntity.deleteCollectedData.option.description")};
            msg.append(optionFormater.format(desc, help));
            break;
        case DCM_ENTITY_GET:
            // The entity id is shown in square brackets because get may be called without it; -t
            // is optional as well.
            desc = new String[] { SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("get.command"), " ",
                    new StringBuffer("[").append(SuperTool.getString("entityId.text")).append("]").toString(),
                    " ", new StringBuffer("[").append("-t").append("]").toString() };
            help = new String[] { SuperTool.getString("dcmEntity.get.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_ENTITY_GET_DETAIL:
            msg.append(getHelp(DCM_ENTITY_GET));
            msg.append(getHelp(DCM_ENTITY_GET_DESCRIPTION));
            break;
        case DCM_ENTITY_GET_DESCRIPTION:
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] { "-t" };
            help = new String[] { SuperTool.getString("dcmEntity.tree.option.description") };
            msg.append(optionFormater.format(desc, help));
            break;
        case DCM_ENTITY_ASSOCIATE:
            // Associate takes the group id first and the entity id second.
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("associate.command"),
                    " ",
                    new StringBuffer("<").append(SuperTool.getString("groupId.text")).append(">").toString(),
                    " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString() };
            help = new String[] { SuperTool.getString("dcmEntity.associate.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_ENTITY_DISASSOCIATE:
            // Built with separate string pieces instead of StringBuffer, with the same
            // group-then-entity argument order as associate.
            desc = new String[] { SuperTool.getString("dcmEntity.command"), " ",
                    SuperTool.getString("disassociate.command"), " <", SuperTool.getString("groupId.text"), "> <", SuperTool.getString("entityId.text"), ">" };
            help = new String[] { SuperTool.getString("dcmEntity.disassociate.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_ENTITY_REDISCOVER:
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("rediscover.command"),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("entityId.text")).append(">").toString()};
            help = new String[] {SuperTool.getString("dcmEntity.rediscover.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_ENTITY_REDISCOVER_NODE_CAPABILITIES:
            // The argument is labelled as a node id, unlike the entity id of rediscover.
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("rediscoverNodeCapabilities.command"),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("nodeId.text")).append(">").toString()};
            help = new String[] {SuperTool.getString("dcmEntity.rediscoverNodeCapabilities.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_ENTITY_CLEAR_NODE_POLICIES:
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("clearNodePolicies.command"),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("nodeId.text")).append(">").toString()};
            help = new String[] {SuperTool.getString("dcmEntity.clearNodePolicies.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_ENTITY_GET_PHYSICAL_PARENT:
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("getPhysicalParent.command"),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("entityId.text")).append(">").toString()
            };
            help = new String[] {SuperTool.getString("dcmEntity.getPhysicalParent.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_ENTITY_GET_IMMEDIATE_LOGICAL_PREDECESSORS:
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("getImmediateLogicalPredecessors.command"),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("entityId.text")).append(">").toString()
            };
            help = new String[] {SuperTool.getString("dcmEntity.getImmediateLogicalPredecessors.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_ENTITY_FIND:
            // Find takes a property name and a search string; -fm is optional.
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("find.command"),
                    " ",
                    new StringBuffer("<").append(SuperTool.getString("property.text")).append(">").toString(),
                    " ",
                    new StringBuffer("<").append(SuperTool.getString("searchString.text")).append(">").toString(),
                    " ",
                    concatStrings(new String[] {"[","-fm","]"})
            };
            help = new String[] {SuperTool.getString("dcmEntity.find.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_ENTITY_FIND_DETAIL:
            msg.append(getHelp(DCM_ENTITY_FIND));
            msg.append(getHelp(DCM_ENTITY_FIND_DESCRIPTION));
            break;
        case DCM_ENTITY_FIND_DESCRIPTION:
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] {"-fm"};
            help = new String[] {SuperTool.getString("dcmEntity.fullMatch.option.description")};
            msg.append(optionFormater.format(desc, help));
            // Postscript whose label is the ps text plus a period and whose value is the localized
            // property label followed by every EntityProperty value, separated by commas.
            desc = new String[] { SuperTool.getString("ps.text") + "." };
            help = new String[] { SuperTool.getString("property.text"), ": ", getPrintArray(EntityProperty.values(), ","), "." };
            msg.append(psFormater.format(desc, help));
            break;
        case DCM_ENTITY_IMPORT_HIERARCHY:
            // Import takes a file name and an optional -fa; export takes only a file name.
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("importHierarchy.command"),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("fileName.text")).append(">").toString(),
                    " ",
                    concatStrings(new String[] {"[","-fa","]"})
            };
            help = new String[] {SuperTool.getString("dcmEntity.importHierarchy.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_ENTITY_IMPORT_HIERARCHY_DETAIL:
            msg.append(getHelp(DCM_ENTITY_IMPORT_HIERARCHY));
            msg.append(getHelp(DCM_ENTITY_IMPORT_HIERARCHY_DESCRIPTION));
            break;
        case DCM_ENTITY_IMPORT_HIERARCHY_DESCRIPTION: {
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] {"-fa"};
            help = new String[] {SuperTool.getString("dcmEntity.forceAddition.option.description")};
            msg.append(optionFormater.format(desc, help));
            break;
        }
        case DCM_ENTITY_EXPORT_HIERARCHY:
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("exportHierarchy.command"),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("fileName.text")).append(">").toString()
            };
            help = new String[] {SuperTool.getString("dcmEntity.exportHierarchy.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_ENTITY_IDENTIFY: {
            // Identify takes either a connector name or a protocol type, then any option from the
            // union of all entity families, plus -ot, -bma, -mcu, -it, -nit and -ett, which are
            // not offered by add or modify.
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("identify.command"),
                    " ",
                    new StringBuffer("<")
                            .append(SuperTool.getString("connectorDName.text")).append(">").toString(),
                            "|",
                            new StringBuffer("<")
                            .append(SuperTool.getString("protocolType.text")).append(">").toString(),
                            " ",
                            concatStrings(new String[] {"[","-n", " <", SuperTool.getString("name.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-ba", " <", SuperTool.getString("bmcAddress.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-bu", " <", SuperTool.getString("bmcUser.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-bp", " [", SuperTool.getString("bmcPassword.text"), "]]"}),
                            " ",
                            concatStrings(new String[] {"[","-ot", " <", SuperTool.getString("osType.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-oa", " <", SuperTool.getString("osAddress.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-ou", " <", SuperTool.getString("osUser.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-op", " [", SuperTool.getString("osPassword.text"), "]]"}),
                            " ",
                            concatStrings(new String[] {"[","-bk", " [", SuperTool.getString("bmcKey.text"), "]]"}),
                            " ",
                            concatStrings(new String[] {"[","-bma", " <", SuperTool.getString("bmcMacAddress.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-ics", " <", SuperTool.getString("ipmiCipherSuite.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-sa", " <", SuperTool.getString("snmpAddress.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-sp", " ", "V1", "|", "V2", "|", "V3", "]"}),
                            " ",
                            concatStrings(new String[] {"[","-scs", " <", SuperTool.getString("snmpCommunityString.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-su", " <", SuperTool.getString("snmpUser.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-sap", " [", SuperTool.getString("snmpAuthenticationPassword.text"), "]]"}),
                            " ",
                            concatStrings(new String[] {"[","-sep", " [", SuperTool.getString("snmpEncryptionPassword.text"), "]]"}),
                            " ",
                            concatStrings(new String[] {"[","-ssha", " <", SuperTool.getString("sshAddress.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-sshu", " <", SuperTool.getString("sshUser.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-sshpw", " [", SuperTool.getString("sshPassword.text"), "]]"}),
                            " ",
                            concatStrings(new String[] {"[","-sshp", " <", SuperTool.getString("sshPort.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-gloe", " <", SuperTool.getString("groupLimitOnEnclosure.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-mcu", " <", SuperTool.getString("mgmtConsoleUrl.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-it", " <", SuperTool.getString("idracTag.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-nit", " <", SuperTool.getString("nodeIdracType.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-ha", " <", SuperTool.getString("httpsAddress.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-hp", " <", SuperTool.getString("httpsPort.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-hbu", " <", SuperTool.getString("httpBasicUser.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-hbp", " [", SuperTool.getString("httpBasicPassword.text"), "]]"}),
                            " ",
                            concatStrings(new String[] {"[","-uu", " [", SuperTool.getString("ucsUser.text"), "]]"}),
                            " ",
                            concatStrings(new String[] {"[","-up", " [", SuperTool.getString("ucsPassword.text"), "]]"}),
                            " ",
                            concatStrings(new String[] {"[","-dn", " <", SuperTool.getString("distinguishedName.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-dsa", " <", SuperTool.getString("serverAddress.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-dsp", " <", SuperTool.getString("serverPort.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-eha", " <", SuperTool.getString("eventHandlerAddress.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-ehp", " <", SuperTool.getString("eventHandlerPort.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-tls","]"}),
                            " ",
                            concatStrings(new String[] {"[","-pmp", " <", SuperTool.getString("powerMeasurementPeriod.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-tmp", " <", SuperTool.getString("thermalMeasurementPeriod.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-uep", " <", SuperTool.getString("unmanagedEquipmentPower.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-spw", " <", SuperTool.getString("staticPower.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-ett", " <", SuperTool.getString("entityType.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-np", " <", SuperTool.getString("nameplatePower.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-dp", " <", SuperTool.getString("deratedPower.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-ppl", " <", SuperTool.getString("pduPowerLimit.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-pe", " <", SuperTool.getString("powerEstimator.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-uuid", " <", SuperTool.getString("uuid.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-ea", " <", SuperTool.getString("enclosureAddress.text"), ">]"})
            };
            help = new String[] {SuperTool.getString("dcmEntity.identify.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case DCM_ENTITY_IDENTIFY_DETAIL: {
            msg.append(getHelp(DCM_ENTITY_IDENTIFY));
            msg.append(getHelp(DCM_ENTITY_IDENTIFY_DESCRIPTION));
            break;
        }
        case DCM_ENTITY_IDENTIFY_DESCRIPTION: {
            // Two postscripts: one lists every ProtocolType value and one every EntityType value,
            // matching the protocol type argument and the -ett option.
            desc = new String[] { SuperTool.getString("ps.text") + "." };
            help = new String[] { SuperTool.getString("protocolType.text"), ": ", getPrintArray(ProtocolType.values(), ","), "." };
            msg.append(psFormater.format(desc, help));
            desc = new String[] { SuperTool.getString("ps.text") + "." };
            help = new String[] { SuperTool.getString("entityType.text"), ": ", getPrintArray(EntityType.values(), ","), "." };
            msg.append(psFormater.format(desc, help));
            break;
        }
        case DCM_ENTITY_DISCOVER: {
            // Discover scans a range: it takes start address, end address, net mask and protocol
            // type, followed by the same options as identify.
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("discover.command"),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("startIp.text")).append(">").toString(),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("endIp.text")).append(">").toString(),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("netMask.text")).append(">").toString(),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("protocolType.text")).append(">").toString(),
                    " ",
                    concatStrings(new String[] {"[","-n", " <", SuperTool.getString("name.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ba", " <", SuperTool.getString("bmcAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-bu", " <", SuperTool.getString("bmcUser.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-bp", " [", SuperTool.getString("bmcPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-ot", " <", SuperTool.getString("osType.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-oa", " <", SuperTool.getString("osAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ou", " <", SuperTool.getString("osUser.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-op", " [", SuperTool.getString("osPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-bk", " [", SuperTool.getString("bmcKey.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-bma", " <", SuperTool.getString("bmcMacAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ics", " <", SuperTool.getString("ipmiCipherSuite.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-sa", " <", SuperTool.getString("snmpAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-sp", " ", "V1", "|", "V2", "|", "V3", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-scs", " <", SuperTool.getString("snmpCommunityString.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-su", " <", SuperTool.getString("snmpUser.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-sap", " [", SuperTool.getString("snmpAuthenticationPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-sep", " [", SuperTool.getString("snmpEncryptionPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-ssha", " <", SuperTool.getString("sshAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-sshu", " <", SuperTool.getString("sshUser.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-sshpw", " [", SuperTool.getString("sshPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-sshp", " <", SuperTool.getString("sshPort.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-gloe", " <", SuperTool.getString("groupLimitOnEnclosure.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-mcu", " <", SuperTool.getString("mgmtConsoleUrl.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-it", " <", SuperTool.getString("idracTag.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-nit", " <", SuperTool.getString("nodeIdracType.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ha", " <", SuperTool.getString("httpsAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-hp", " <", SuperTool.getString("httpsPort.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-hbu", " <", SuperTool.getString("httpBasicUser.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-hbp", " [", SuperTool.getString("httpBasicPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-uu", " [", SuperTool.getString("ucsUser.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-up", " [", SuperTool.getString("ucsPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-dn", " <", SuperTool.getString("distinguishedName.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-dsa", " <", SuperTool.getString("serverAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-dsp", " <", SuperTool.getString("serverPort.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-eha", " <", SuperTool.getString("eventHandlerAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ehp", " <", SuperTool.getString("eventHandlerPort.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-tls","]"}),
                    " ",
                    concatStrings(new String[] {"[","-pmp", " <", SuperTool.getString("powerMeasurementPeriod.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-tmp", " <", SuperTool.getString("thermalMeasurementPeriod.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-uep", " <", SuperTool.getString("unmanagedEquipmentPower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-spw", " <", SuperTool.getString("staticPower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ett", " <", SuperTool.getString("entityType.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-np", " <", SuperTool.getString("nameplatePower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-dp", " <", SuperTool.getString("deratedPower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ppl", " <", SuperTool.getString("pduPowerLimit.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-pe", " <", SuperTool.getString("powerEstimator.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-uuid", " <", SuperTool.getString("uuid.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ea", " <", SuperTool.getString("enclosureAddress.text"), ">]"})
            };
            help = new String[] {SuperTool.getString("dcmEntity.discover.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case DCM_ENTITY_DISCOVER_DETAIL: {
            msg.append(getHelp(DCM_ENTITY_DISCOVER));
            msg.append(getHelp(DCM_ENTITY_DISCOVER_DESCRIPTION));
            break;
        }
        case DCM_ENTITY_DISCOVER_DESCRIPTION: {
            // Same two postscripts as the identify description.
            desc = new String[] { SuperTool.getString("ps.text") + "." };
            help = new String[] { SuperTool.getString("protocolType.text"), ": ", getPrintArray(ProtocolType.values(), ","), "." };
            msg.append(psFormater.format(desc, help));
            desc = new String[] { SuperTool.getString("ps.text") + "." };
            help = new String[] { SuperTool.getString("entityType.text"), ": ", getPrintArray(EntityType.values(), ","), "." };
            msg.append(psFormater.format(desc, help));
            break;
        }
        case DCM_ENTITY_GET_ENCLOSURE_AND_BLADE_INFO: {
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("getEnclosureAndBladeInfo.command"),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("entityId.text")).append(">").toString()
            };
            help = new String[] {SuperTool.getString("dcmEntity.getEnclosureAndBladeInfo.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case DCM_ENTITY_GET_ENCLOSURE_AND_BLADE_INFO_DETAIL: {
            // Only the command line is printed, since this subcommand has no option notes.
            msg.append(getHelp(DCM_ENTITY_GET_ENCLOSURE_AND_BLADE_INFO));
            break;
        }
        case DCM_ENTITY_RECONNECT:
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("reconnect.command"),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("entityId.text")).append(">").toString()};
            help = new String[] {SuperTool.getString("dcmEntity.reconnect.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_ENTITY_LAUNCH_PTU:
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("launchPTU.command"),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("entityId.text")).append(">").toString()
            };
            help = new String[] {SuperTool.getString("dcmEntity.launchPTU.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA:
            // Summary of the twenty data subcommands joined by bars; unlike the entity summary it
            // has no trailing ....
            desc = new String[] { SuperTool.getString("dcmData.command"), " ",
                    SuperTool.getString("queryData.command"), "|",
                    SuperTool.getString("metricData.command"), "|",
                    SuperTool.getString("policyHistory.command"), "|",
                    SuperTool.getString("activeIdlePowerEstimation.command"), "|",
                    SuperTool.getString("observedMaxPower.command"), "|",
                    SuperTool.getString("coolingIndicator.command"), "|",
                    SuperTool.getString("overCoolingIndicator.command"), "|",
                    SuperTool.getString("temperatureRise.command"), "|",
                    SuperTool.getString("workloadPattern.command"), "|",
                    SuperTool.getString("evaluateServerForWorkload.command"), "|",
                    SuperTool.getString("rankServersForWorkload.command"), "|",
                    SuperTool.getString("evaluateServerForMigration.command"), "|",
                    SuperTool.getString("rankServersForMigration.command"), "|",
                    SuperTool.getString("powerDistribution.command"), "|",
                    SuperTool.getString("inletTemperatureDistribution.command"), "|",
                    SuperTool.getString("serverComponentTemperatureHealthStatus.command"), "|",
                    SuperTool.getString("getLatestTelemetry.command"), "|",
                    SuperTool.getString("getLatestUnhealthyEntities.command"), "|",
                    SuperTool.getString("getLatestUnhealthyEntityData.command"), "|",
                    SuperTool.getString("getLatestHealthData.command")
            };
            help = new String[] { SuperTool.getString("dcmData.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_DETAIL:
            // Calls each data code in the summary's order; the query and metric codes print only
            // their summary lines here, not their subcommand details.
            msg.append(getHelp(DCM_DATA_QUERY));
            msg.append(getHelp(DCM_DATA_METRIC));
            msg.append(getHelp(DCM_DATA_POLICY_HISTORY));
            msg.append(getHelp(DCM_DATA_ACTIVE_IDLE_POWER_ESTIMATION));
            msg.append(getHelp(DCM_DATA_OBSERVED_MAX_POWER));
            msg.append(getHelp(DCM_DATA_COOLING_INDICATOR));
            msg.append(getHelp(DCM_DATA_OVER_COOLING_INDICATOR));
            msg.append(getHelp(DCM_DATA_GET_TEMPERATURE_RISE));
            msg.append(getHelp(DCM_DATA_GET_WORKLOAD_PATTERN));
            msg.append(getHelp(DCM_DATA_EVALUATE_SERVER_FOR_WORKLOAD));
            msg.append(getHelp(DCM_DATA_RANK_SERVERS_FOR_WORKLOAD));
            msg.append(getHelp(DCM_DATA_EVALUATE_SERVER_FOR_MIGRATION));
            msg.append(getHelp(DCM_DATA_RANK_SERVERS_FOR_MIGRATION));
            msg.append(getHelp(DCM_DATA_POWER_DISTRIBUTION));
            msg.append(getHelp(DCM_DATA_GET_INLET_TEMPERATURE_DISTRIBUTION));
            msg.append(getHelp(DCM_DATA_GET_SERVER_COMPONENT_TEMPERATURE_HEALTH_STATUS));
            msg.append(getHelp(DCM_DATA_GET_LATEST_TELEMETRY));
            msg.append(getHelp(DCM_DATA_GET_LATEST_UNHEALTHY_ENTITIES));
            msg.append(getHelp(DCM_DATA_GET_LATEST_UNHEALTHY_ENTITY_DATA));
            msg.append(getHelp(DCM_DATA_GET_LATEST_HEALTH_DATA));
            break;
        case DCM_DATA_QUERY:
            // One line showing three subcommand names and a plain form: an entity id with an
            // optional bracket group of query type, aggregation level, start time, end time and
            // aggregation period.
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("queryData.command"), " ",
                    SuperTool.getString("aggregationPeriod.command"), "|", SuperTool.getString("getLatest.command"), "|",
                    SuperTool.getString("dumpMeasurementData.command"), "|",
                    concatStrings(new String[] {"<", SuperTool.getString("entityId.text"), ">"}), " ",
                    concatStrings(new String[] {"[<", SuperTool.getString("queryType.text"), ">"}), " ",
                    concatStrings(new String[] {"<", SuperTool.getString("aggregationLevel.text"), ">"}), " ",
                    concatStrings(new String[] {"<", SuperTool.getString("startTime.text"), ">"}), " ",
                    concatStrings(new String[] {"<", SuperTool.getString("endTime.text"), ">"}), " ",
                    concatStrings(new String[] {"<", SuperTool.getString("aggregationPeriod.text"), ">]"})
            };
            help = new String[] { SuperTool.getString("dcmData.queryData.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_QUERY_DETAIL:
            // The aggregation-period line comes first, then the plain query line, so the listing
            // does not follow the summary's order.
            msg.append(getHelp(DCM_DATA_QUERY_DATA_AGGREGATION_PERIOD));
            msg.append(getHelp(DCM_DATA_QUERY_DATA));
            msg.append(getHelp(DCM_DATA_QUERY_DATA_GET_LATEST));
            msg.append(getHelp(DCM_DATA_QUERY_DATA_DUMP_MEASUREMENT_DATA));
            msg.append(getHelp(DCM_DATA_QUERY_DESCRIPTION));
            break;
        case DCM_DATA_QUERY_DESCRIPTION:
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] {SuperTool.getString("startTime.text")};
            help = new String[] {SuperTool.getString("dcmData.startTime.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("endTime.text")};
            help = new String[] {SuperTool.getString("dcmData.endTime.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("aggregationPeriod.text")};
            help = new String[] {SuperTool.getString("dcmData.aggregationPeriod.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("ps.text")+"."};
            help = new String[] {SuperTool.getString("queryType.text"), ": ", getPrintArray(QueryType.values(), ","), "."};
            msg.append(psFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("ps.text")+"."};
            help = new String[] {SuperTool.getString("aggregationLevel.text"), ": ", getPrintArray(AggregationLevel.values(), ","), "."};
            msg.append(psFormater.format(desc, help));
            // Input times use yyyy/MM/dd-HH:mm:ss, with a hyphen between date and time, while
            // printed times use the space of dateFormatter.
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("timeFormat.message")).append(": ").append("yyyy/MM/dd-HH:mm:ss").append(".\n"));
            break;
        case DCM_DATA_QUERY_DATA:
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("queryData.command"), " ",
                    concatStrings(new String[]{"<",SuperTool.getString("entityId.text"), ">"}), " ",
                    concatStrings(new String[]{"[<", SuperTool.getString("queryType.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("aggregationLevel.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("startTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("endTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("aggregationPeriod.text"), ">]"})
            };
            help = new String[] { SuperTool.getString("dcmData.queryData.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_QUERY_DATA_DETAIL:
            msg.append(getHelp(DCM_DATA_QUERY_DATA));
            msg.append(getHelp(DCM_DATA_QUERY_DESCRIPTION));
            break;
        case DCM_DATA_QUERY_DATA_AGGREGATION_PERIOD:
            // Aggregation period takes start time, end time and query type, without an entity id.
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("queryData.command"), " ",
                    SuperTool.getString("aggregationPeriod.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("startTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("endTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("queryType.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.aggregationPeriod.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_QUERY_DATA_AGGREGATION_PERIOD_DETAIL:
            msg.append(getHelp(DCM_DATA_QUERY_DATA_AGGREGATION_PERIOD));
            msg.append(getHelp(DCM_DATA_QUERY_DATA_AGGREGATION_PERIOD_DESCRIPTION));
            break;
        case DCM_DATA_QUERY_DATA_AGGREGATION_PERIOD_DESCRIPTION:
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] {SuperTool.getString("startTime.text")};
            help = new String[] {SuperTool.getString("dcmData.startTime.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("endTime.text")};
            help = new String[] {SuperTool.getString("dcmData.endTime.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("ps.text")+"."};
            help = new String[] {SuperTool.getString("queryType.text"), ": ", getPrintArray(QueryType.values(), ","), "."};
            msg.append(psFormater.format(desc, help));
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("timeFormat.message")).append(": ").append("yyyy/MM/dd-HH:mm:ss").append(".\n"));
            break;
        case DCM_DATA_QUERY_DATA_GET_LATEST:
            // Get-latest takes only an entity id and a query type.
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("queryData.command"), " ",
                    SuperTool.getString("getLatest.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("queryType.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.getLatest.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_QUERY_DATA_GET_LATEST_DETAIL:
            msg.append(getHelp(DCM_DATA_QUERY_DATA_GET_LATEST));
            msg.append(getHelp(DCM_DATA_QUERY_DATA_GET_LATEST_DESCRIPTION));
            break;
        case DCM_DATA_QUERY_DATA_GET_LATEST_DESCRIPTION:
            desc = new String[] {SuperTool.getString("ps.text")+"."};
            help = new String[] {SuperTool.getString("queryType.text"), ": ", getPrintArray(QueryType.values(), ","), "."};
            msg.append(psFormater.format(desc, help));
            break;
        case DCM_DATA_QUERY_DATA_DUMP_MEASUREMENT_DATA:
            // Dump takes entity id, query type, start time and end time, but no aggregation level
            // or period.
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("queryData.command"), " ",
                    SuperTool.getString("dumpMeasurementData.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("queryType.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("startTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("endTime.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.dumpMeasurementData.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_QUERY_DATA_DUMP_MEASUREMENT_DATA_DETAIL:
            msg.append(getHelp(DCM_DATA_QUERY_DATA_DUMP_MEASUREMENT_DATA));
            // Reuses the aggregation-period notes, whose start time, end time and query type
            // entries match the dump arguments.
            msg.append(getHelp(DCM_DATA_QUERY_DATA_AGGREGATION_PERIOD_DESCRIPTION));
            break;
        case DCM_DATA_METRIC:
            // Metric syntax mirrors the query syntax with a metric type in place of the query
            // type.
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("metricData.command"), " ",
                    SuperTool.getString("aggregationPeriod.command"), "|",
                    SuperTool.getString("getLatest.command"), "|",
                    SuperTool.getString("dumpMetricData.command"), "|",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}), " ",
                    concatStrings(new String[]{"[<", SuperTool.getString("metricType.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("aggregationLevel.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("startTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("endTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("aggregationPeriod.text"), ">]"})
            };
            help = new String[] { SuperTool.getString("dcmData.metricData.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_METRIC_DETAIL:
            msg.append(getHelp(DCM_DATA_METRIC_DATA_AGGREGATION_PERIOD));
            msg.append(getHelp(DCM_DATA_METRIC_DATA));
            msg.append(getHelp(DCM_DATA_METRIC_DATA_GET_LATEST));
            msg.append(getHelp(DCM_DATA_METRIC_DATA_DUMP_METRIC_DATA));
            msg.append(getHelp(DCM_DATA_METRIC_DESCRIPTION));
            break;
        case DCM_DATA_METRIC_DESCRIPTION:
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] {SuperTool.getString("startTime.text")};
            help = new String[] {SuperTool.getString("dcmData.startTime.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("endTime.text")};
            help = new String[] {SuperTool.getString("dcmData.endTime.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("aggregationPeriod.text")};
            help = new String[] {SuperTool.getString("dcmData.aggregationPeriod.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("ps.text")+"."};
            help = new String[] {SuperTool.getString("metricType.text"), ": ", getPrintArray(MetricType.values(), ","), "."};
            msg.append(psFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("ps.text")+"."};
            help = new String[] {SuperTool.getString("aggregationLevel.text"), ": ", getPrintArray(AggregationLevel.values(), ","), "."};
            msg.append(psFormater.format(desc, help));
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("timeFormat.message")).append(": ").append("yyyy/MM/dd-HH:mm:ss").append(".\n"));
            break;
        case DCM_DATA_METRIC_DATA:
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("metricData.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}), " ",
                    concatStrings(new String[]{"[<", SuperTool.getString("metricType.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("aggregationLevel.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("startTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("endTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("aggregationPeriod.text"), ">]"})
            };
            help = new String[] { SuperTool.getString("dcmData.metricData.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_METRIC_DATA_DETAIL:
            msg.append(getHelp(DCM_DATA_METRIC_DATA));
            msg.append(getHelp(DCM_DATA_METRIC_DESCRIPTION));
            break;
        case DCM_DATA_METRIC_DATA_AGGREGATION_PERIOD:
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("metricData.command"), " ",
                    SuperTool.getString("aggregationPeriod.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("startTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("endTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("metricType.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.aggregationPeriod.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_METRIC_DATA_AGGREGATION_PERIOD_DETAIL:
            msg.append(getHelp(DCM_DATA_METRIC_DATA_AGGREGATION_PERIOD));
            msg.append(getHelp(DCM_DATA_METRIC_DATA_AGGREGATION_PERIOD_DESCRIPTION));
            break;
        case DCM_DATA_METRIC_DATA_AGGREGATION_PERIOD_DESCRIPTION:
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] {SuperTool.getString("startTime.text")};
            help = new String[] {SuperTool.getString("dcmData.startTime.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("endTime.text")};
            help = new String[] {SuperTool.getString("dcmData.endTime.description")};
            msg.append(optionFormater.format(desc, help));
            // Unlike the query version, the metric aggregation-period notes include a line
            // describing the metric type argument.
            desc = new String[] {SuperTool.getString("metricType.text")};
            help = new String[] {SuperTool.getString("dcmData.metricType.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("ps.text")+"."};
            help = new String[] {SuperTool.getString("metricType.text"), ": ", getPrintArray(MetricType.values(), ","), "."};
            msg.append(psFormater.format(desc, help));
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("timeFormat.message")).append(": ").append("yyyy/MM/dd-HH:mm:ss").append(".\n"));
            break;
        case DCM_DATA_METRIC_DATA_GET_LATEST:
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("metricData.command"), " ",
                    SuperTool.getString("getLatest.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("metricType.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.getLatest.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_METRIC_DATA_GET_LATEST_DETAIL:
            msg.append(getHelp(DCM_DATA_METRIC_DATA_GET_LATEST));
            msg.append(getHelp(DCM_DATA_METRIC_DATA_GET_LATEST_DESCRIPTION));
            break;
        case DCM_DATA_METRIC_DATA_GET_LATEST_DESCRIPTION:
            desc = new String[] {SuperTool.getString("ps.text")+"."};
            help = new String[] {SuperTool.getString("metricType.text"), ": ", getPrintArray(MetricType.values(), ","), "."};
            msg.append(psFormater.format(desc, help));
            break;
        case DCM_DATA_METRIC_DATA_DUMP_METRIC_DATA:
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("metricData.command"), " ",
                    SuperTool.getString("dumpMetricData.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("metricType.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("startTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("endTime.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.dumpMetricData.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_METRIC_DATA_DUMP_METRIC_DATA_DETAIL:
            msg.append(getHelp(DCM_DATA_METRIC_DATA_DUMP_METRIC_DATA));
            // Reuses the metric aggregation-period notes, which cover the same start time, end
            // time and metric type arguments.
            msg.append(getHelp(DCM_DATA_METRIC_DATA_AGGREGATION_PERIOD_DESCRIPTION));
            break;
        case DCM_DATA_POLICY_HISTORY:
            // Policy history takes an entity id and an optional bracket group of history type,
            // aggregation level, start time and end time.
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("policyHistory.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}), " ",
                    concatStrings(new String[]{"[<", SuperTool.getString("historyType.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("aggregationLevel.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("startTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("endTime.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.policyHistory.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_POLICY_HISTORY_DETAIL:
            msg.append(getHelp(DCM_DATA_POLICY_HISTORY));
            msg.append(getHelp(DCM_DATA_POLICY_HISTORY_DESCRIPTION));
            break;
        case DCM_DATA_POLICY_HISTORY_DESCRIPTION:
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] {SuperTool.getString("startTime.text")};
            help = new String[] {SuperTool.getString("dcmData.startTime.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("endTime.text")};
            help = new String[] {SuperTool.getString("dcmData.endTime.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("ps.text")+"."};
            help = new String[] {SuperTool.getString("historyType.text"), ": ", getPrintArray(HistoryType.values(), ","), "."};
            msg.append(psFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("ps.text")+"."};
            help = new String[] {SuperTool.getString("aggregationLevel.text"), ": ", getPrintArray(AggregationLevel.values(), ","), "."};
            msg.append(psFormater.format(desc, help));
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("timeFormat.message")).append(": ").append("yyyy/MM/dd-HH:mm:ss").append(".\n"));
            break;
        case DCM_DATA_ACTIVE_IDLE_POWER_ESTIMATION:
            // Takes an entity id and an optional -r flag.
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("activeIdlePowerEstimation.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}), " [", "-r", "]"
            };
            help = new String[] { SuperTool.getString("dcmData.activeIdlePowerEstimation.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_ACTIVE_IDLE_POWER_ESTIMATION_DETAIL: {
            msg.append(getHelp(DCM_DATA_ACTIVE_IDLE_POWER_ESTIMATION));
            msg.append(getHelp(DCM_DATA_ACTIVE_IDLE_POWER_ESTIMATION_DESCRIPTION));
            break;
        }
        case DCM_DATA_ACTIVE_IDLE_POWER_ESTIMATION_DESCRIPTION: {
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] { "-r" };
            help = new String[] { SuperTool.getString("dcmData.activeIdlePowerEstimation.reset.option.description") };
            msg.append(optionFormater.format(desc, help));
            break;
        }
        case DCM_DATA_OBSERVED_MAX_POWER:
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("observedMaxPower.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}), " [", "-r", "]"
            };
            help = new String[] { SuperTool.getString("dcmData.observedMaxPower.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_OBSERVED_MAX_POWER_DETAIL: {
            msg.append(getHelp(DCM_DATA_OBSERVED_MAX_POWER));
            msg.append(getHelp(DCM_DATA_OBSERVED_MAX_POWER_DESCRIPTION));
            break;
        }
        case DCM_DATA_OBSERVED_MAX_POWER_DESCRIPTION: {
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] { "-r" };
            help = new String[] { SuperTool.getString("dcmData.observedMaxPower.reset.option.description") };
            msg.append(optionFormater.format(desc, help));
            break;
        }
        case DCM_DATA_COOLING_INDICATOR:
            // Takes a group id and two temperatures: the allowed and the recommended one.
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("coolingIndicator.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("groupId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("allowedTemperature.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("recommendedTemperature.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.coolingIndicator.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_COOLING_INDICATOR_DETAIL: {
            msg.append(getHelp(DCM_DATA_COOLING_INDICATOR));
            msg.append(getHelp(DCM_DATA_COOLING_INDICATOR_DESCRIPTION));
            break;
        }
        case DCM_DATA_COOLING_INDICATOR_DESCRIPTION: {
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] { SuperTool.getString("allowedTemperature.text") };
            help = new String[] { SuperTool.getString("dcmData.allowedTemperature.description") };
            msg.append(optionFormater.format(desc, help));
            desc = new String[] { SuperTool.getString("recommendedTemperature.text") };
            help = new String[] { SuperTool.getString("dcmData.recommendedTemperature.description") };
            msg.append(optionFormater.format(desc, help));
            break;
        }
        case DCM_DATA_OVER_COOLING_INDICATOR:
            // Same arguments as the cooling indicator, with its own command and description keys.
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("overCoolingIndicator.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("groupId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("allowedTemperature.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("recommendedTemperature.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.overCoolingIndicator.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_OVER_COOLING_INDICATOR_DETAIL: {
            msg.append(getHelp(DCM_DATA_OVER_COOLING_INDICATOR));
            msg.append(getHelp(DCM_DATA_OVER_COOLING_INDICATOR_DESCRIPTION));
            break;
        }
        case DCM_DATA_OVER_COOLING_INDICATOR_DESCRIPTION: {
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] { SuperTool.getString("allowedTemperature.text") };
            help = new String[] { SuperTool.getString("dcmData.allowedTemperature.description") };
            msg.append(optionFormater.format(desc, help));
            desc = new String[] { SuperTool.getString("recommendedTemperature.text") };
            help = new String[] { SuperTool.getString("dcmData.recommendedTemperature.description") };
            msg.append(optionFormater.format(desc, help));
            break;
        }
        case DCM_DATA_GET_TEMPERATURE_RISE:
            // Takes only a group id.
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("temperatureRise.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("groupId.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.temperatureRise.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_GET_WORKLOAD_PATTERN:
            // Takes a server id and an aggregation period.
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("workloadPattern.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("serverId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("aggregationPeriod.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.workloadPattern.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_EVALUATE_SERVER_FOR_WORKLOAD:
            // Evaluates one server against a workload given by average CPU, memory and IO use over
            // an aggregation period.
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("evaluateServerForWorkload.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("serverId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("averageCPUUsed.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("averageMemoryUsed.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("averageIOUsed.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("aggregationPeriod.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.evaluateServerForWorkload.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_RANK_SERVERS_FOR_WORKLOAD:
            // Same workload arguments as the evaluate line but without a server id, since it ranks
            // servers.
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("rankServersForWorkload.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("averageCPUUsed.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("averageMemoryUsed.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("averageIOUsed.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("aggregationPeriod.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.rankServersForWorkload.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_EVALUATE_SERVER_FOR_MIGRATION:
            // Takes a source id, a destination id and an aggregation period.
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("evaluateServerForMigration.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("sourceId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("destinationId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("aggregationPeriod.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.evaluateServerForMigration.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_RANK_SERVERS_FOR_MIGRATION:
            // Takes a source id and an aggregation period, without a destination.
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("rankServersForMigration.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("sourceId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("aggregationPeriod.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.rankServersForMigration.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_POWER_DISTRIBUTION:
            // Summary of the three power distribution subcommands;
            // DCM_DATA_POWER_DISTRIBUTION_DETAIL prints each with its entity id argument.
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("powerDistribution.command"), " ",
                    SuperTool.getString("startCollecting.command"), "|", SuperTool.getString("stopCollecting.command"), "|",
                    SuperTool.getString("get.command")
            };
            help = new String[] { SuperTool.getString("dcmData.powerDistribution.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_POWER_DISTRIBUTION_DETAIL:
            msg.append(getHelp(DCM_DATA_POWER_DISTRIBUTION_START_COLLECTING));
            msg.append(getHelp(DCM_DATA_POWER_DISTRIBUTION_STOP_COLLECTING));
            msg.append(getHelp(DCM_DATA_POWER_DISTRIBUTION_GET));
            break;
        case DCM_DATA_POWER_DISTRIBUTION_START_COLLECTING:
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("powerDistribution.command"), " ",
                    SuperTool.getString("startCollecting.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString()
            };
            help = new String[] { SuperTool.getString("dcmData.powerDistribution.startCollecting.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_POWER_DISTRIBUTION_STOP_COLLECTING:
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("powerDistribution.command"), " ",
                    SuperTool.getString("stopCollecting.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString()
            };
            help = new String[] { SuperTool.getString("dcmData.powerDistribution.stopCollecting.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_POWER_DISTRIBUTION_GET:
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("powerDistribution.command"), " ",
                    SuperTool.getString("get.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString()
            };
            help = new String[] { SuperTool.getString("dcmData.powerDistribution.get.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_GET_INLET_TEMPERATURE_DISTRIBUTION:
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("inletTemperatureDistribution.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString()
            };
            help = new String[] { SuperTool.getString("dcmData.inletTemperatureDistribution.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_GET_SERVER_COMPONENT_TEMPERATURE_HEALTH_STATUS:
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("serverComponentTemperatureHealthStatus.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString()
            };
            help = new String[] { SuperTool.getString("dcmData.serverComponentTemperatureHealthStatus.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_GET_LATEST_TELEMETRY:
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("getLatestTelemetry.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString()
            };
            help = new String[] { SuperTool.getString("dcmData.getLatestTelemetry.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_GET_LATEST_UNHEALTHY_ENTITIES:
            // These two lines take no arguments at all.
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("getLatestUnhealthyEntities.command") };
            help = new String[] { SuperTool.getString("dcmData.getLatestUnhealthyEntities.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_GET_LATEST_UNHEALTHY_ENTITY_DATA:
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("getLatestUnhealthyEntityData.command") };
            help = new String[] { SuperTool.getString("dcmData.getLatestUnhealthyEntityData.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_DATA_GET_LATEST_HEALTH_DATA:
            // Takes an entity id and a type.
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("getLatestHealthData.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString(), " ",
                    new StringBuffer("<").append(SuperTool.getString("type.text")).append(">").toString()
            };
            help = new String[] { SuperTool.getString("dcmData.getLatestHealthData.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_POLICY:
            // Summary of the eleven policy subcommands joined by bars, with a trailing ....
            desc = new String[] { SuperTool.getString("dcmPolicy.command"), " ", SuperTool.getString("add.command"), "|",
                    SuperTool.getString("modify.command"), "|", SuperTool.getString("delete.command"), "|",
                    SuperTool.getString("get.command"), "|",
                    SuperTool.getString("powerOn.command"), "|",
                    SuperTool.getString("powerOff.command"), "|",
                    SuperTool.getString("startPowerSaving.command"), "|",
                    SuperTool.getString("stopPowerSaving.command"), "|",
                    SuperTool.getString("updateWorkloadIntensity.command"), "|",
                    SuperTool.getString("updatePerformanceFeedback.command"), "|",
                    SuperTool.getString("disableCore.command"), " ..."};
            help = new String[] { SuperTool.getString("dcmPolicy.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_POLICY_DETAIL:
            msg.append(getHelp(DCM_POLICY_ADD));
            msg.append(getHelp(DCM_POLICY_MODIFY));
            msg.append(getHelp(DCM_POLICY_DELETE));
            msg.append(getHelp(DCM_POLICY_GET));
            msg.append(getHelp(DCM_POLICY_POWER_ON));
            msg.append(getHelp(DCM_POLICY_POWER_OFF));
            msg.append(getHelp(DCM_POLICY_START_POWER_SAVING));
            msg.append(getHelp(DCM_POLICY_STOP_POWER_SAVING));
            msg.append(getHelp(DCM_POLICY_UPDATE_WORKLOAD_INTENSITY));
            msg.append(getHelp(DCM_POLICY_UPDATE_PERFORMANCE_FEEDBACK));
            msg.append(getHelp(DCM_POLICY_DISABLE_CORE));
            break;
        case DCM_POLICY_ADD:
            // Add takes entity id, policy type, threshold and reserve budget; the two power
            // arguments show the localized watt unit inside the angle brackets. -ab takes two
            // values, a start and an end.
            desc = new String[] { SuperTool.getString("dcmPolicy.command"), " ", SuperTool.getString("add.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("policyType.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("threshold.text"), "(", SuperTool.getString("w.unit"), ")>"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("reserveBudget.text"), "(", SuperTool.getString("w.unit"), ")>"}), " [", "-more", "|",
                    concatStrings(new String[]{"[","-d", " <", SuperTool.getString("description.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-st", " <", SuperTool.getString("startTime.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-et", " <", SuperTool.getString("endTime.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-ab", " <", SuperTool.getString("applyStart.text"), "> <", SuperTool.getString("applyEnd.text"), ">]"}),
                    " ", concatStrings(new String[]{"[","-ad", " <", SuperTool.getString("applyDays.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-enable", "]"}), "]"
            };
            help = new String[] { SuperTool.getString("dcmPolicy.add.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_POLICY_ADD_DETAIL:
            msg.append(getHelp(DCM_POLICY_ADD));
            msg.append(getHelp(DCM_POLICY_ADD_DESCRIPTION));
            break;
        case DCM_POLICY_ADD_DESCRIPTION:
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] { "-more" };
            help = new String[] { SuperTool.getString("more.option.description") };
            msg.append(optionFormater.format(desc, help));
            desc = new String[] { "-enable" };
            help = new String[] { SuperTool.getString("enable.option.description") };
            msg.append(optionFormater.format(desc, help));
            desc = new String[] { SuperTool.getString("ps.text") + "." };
            help = new String[] { SuperTool.getString("policyType.text"), ": ", getPrintArray(PolicyType.values(), ","), "." };
            msg.append(psFormater.format(desc, help));
            // Start and end times are entered as yyyy/MM/dd-HH:mm without seconds, while the -ab
            // window takes HH:mm.
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("timeFormat.message")).append(": ").append("yyyy/MM/dd-HH:mm").append("(" + SuperTool.getString("startTime.text") + "," + SuperTool.getString("endTime.text") + ") ")
                    .append("HH:mm").append("(" + SuperTool.getString("applyBetween.text") + ").").append("\n"));
            // Days are written as digit strings; the example text is a literal, not a localized
            // string.
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("dayFormat.message")).append(": ").append("ex: 1 or 1267 or 1345 ...").append("\n"));
            break;
        case DCM_POLICY_MODIFY:
            // Modify takes a policy id and then -more or options; -enable and -disable are
            // separate flags, and -upl updates the priority list.
            desc = new String[] { SuperTool.getString("dcmPolicy.command"), " ", SuperTool.getString("modify.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("policyId.text"), ">"}),
                    " ", "-more", "|", concatStrings(new String[]{"[","-thr", " <", SuperTool.getString("threshold.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-rb", " <", SuperTool.getString("reserveBudget.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-upl", "]"}), " ",
                    concatStrings(new String[]{"[","-d", " <", SuperTool.getString("description.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-st", " <", SuperTool.getString("startTime.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-et", " <", SuperTool.getString("endTime.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-ab", " <", SuperTool.getString("applyStart.text"), "> <", SuperTool.getString("applyEnd.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-ad", " <", SuperTool.getString("applyDays.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-enable", "]"}), " ",
                    concatStrings(new String[]{"[","-disable", "]"})
            };
            help = new String[] { SuperTool.getString("dcmPolicy.modify.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_POLICY_MODIFY_DETAIL:
            msg.append(getHelp(DCM_POLICY_MODIFY));
            msg.append(getHelp(DCM_POLICY_MODIFY_DESCRIPTION));
            break;
        case DCM_POLICY_MODIFY_DESCRIPTION:
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] { "-more" };
            help = new String[] { SuperTool.getString("more.option.description") };
            msg.append(optionFormater.format(desc, help));
            desc = new String[] { "-upl" };
            help = new String[] { SuperTool.getString("dcmPolicy.updatePriorityList.option.description") };
            msg.append(optionFormater.format(desc, help));
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("removeEntityField.message")).append(".\n"));
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("timeFormat.message")).append(": ").append("yyyy/MM/dd-HH:mm").append("(" + SuperTool.getString("startTime.text") + "," + SuperTool.getString("endTime.text") + ") ")
                    .append("HH:mm").append("(" + SuperTool.getString("applyBetween.text") + ").").append("\n"));
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("dayFormat.message")).append(": ").append("ex: 1 or 1267 or 1345 ...").append("\n"));
            break;
        case DCM_POLICY_DELETE:
            desc = new String[] { SuperTool.getString("dcmPolicy.command"), " ", SuperTool.getString("delete.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("policyId.text")).append(">").toString() };
            help = new String[] { SuperTool.getString("dcmPolicy.delete.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_POLICY_GET:
            desc = new String[] { SuperTool.getString("dcmPolicy.command"), " ", SuperTool.getString("get.command"), " ",
                    new StringBuffer("[").append(SuperTool.getString("policyId.text")).append("]").toString() };
            help = new String[] { SuperTool.getString("dcmPolicy.get.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_POLICY_POWER_ON:
            desc = new String[] { SuperTool.getString("dcmPolicy.command"), " ", SuperTool.getString("powerOn.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString(), " ", "..." };
            help = new String[] { SuperTool.getString("dcmPolicy.powerOn.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_POLICY_POWER_OFF:
            desc = new String[] { SuperTool.getString("dcmPolicy.command"), " ", SuperTool.getString("powerOff.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString(), " ", "...", " ",
                    new StringBuffer("<").append(SuperTool.getString("powerOffOption.text")).append(">").toString() };
            help = new String[] { SuperTool.getString("dcmPolicy.powerOff.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_POLICY_POWER_OFF_DETAIL:
            msg.append(getHelp(DCM_POLICY_POWER_OFF));
            msg.append(getHelp(DCM_POLICY_POWER_OFF_DESCRIPTION));
            break;
        case DCM_POLICY_POWER_OFF_DESCRIPTION:
            // The postscript lists every PowerOffOption value.
            desc = new String[] { SuperTool.getString("ps.text") + "." };
            help = new String[] { SuperTool.getString("powerOffOption.text"), ": ", getPrintArray(PowerOffOption.values(), ","), "." };
            msg.append(psFormater.format(desc, help));
            break;
        case DCM_POLICY_START_POWER_SAVING:
            desc = new String[] { SuperTool.getString("dcmPolicy.command"), " ", SuperTool.getString("startPowerSaving.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString() };
            help = new String[] { SuperTool.getString("dcmPolicy.startPowerSaving.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_POLICY_STOP_POWER_SAVING:
            desc = new String[] { SuperTool.getString("dcmPolicy.command"), " ", SuperTool.getString("stopPowerSaving.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString() };
            help = new String[] { SuperTool.getString("dcmPolicy.stopPowerSaving.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_POLICY_UPDATE_WORKLOAD_INTENSITY:
            desc = new String[] { SuperTool.getString("dcmPolicy.command"), " ", SuperTool.getString("updateWorkloadIntensity.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString(), " ",
                    new StringBuffer("<").append(SuperTool.getString("workload.text")).append(">").toString() };
            help = new String[] { SuperTool.getString("dcmPolicy.updateWorkloadIntensity.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_POLICY_UPDATE_WORKLOAD_INTENSITY_DETAIL:
            msg.append(getHelp(DCM_POLICY_UPDATE_WORKLOAD_INTENSITY));
            msg.append(getHelp(DCM_POLICY_UPDATE_WORKLOAD_INTENSITY_DESCRIPTION));
            break;
        case DCM_POLICY_UPDATE_WORKLOAD_INTENSITY_DESCRIPTION:
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] { SuperTool.getString("workload.text") };
            help = new String[] { SuperTool.getString("dcmPolicy.workload.description") };
            msg.append(optionFormater.format(desc, help));
            break;
        case DCM_POLICY_UPDATE_PERFORMANCE_FEEDBACK:
            desc = new String[] { SuperTool.getString("dcmPolicy.command"), " ", SuperTool.getString("updatePerformanceFeedback.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString(), " ",
                    new StringBuffer("[").append("-f").append("]").toString() };
            help = new String[] { SuperTool.getString("dcmPolicy.updatePerformanceFeedback.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_POLICY_UPDATE_PERFORMANCE_FEEDBACK_DETAIL: {
            msg.append(getHelp(DCM_POLICY_UPDATE_PERFORMANCE_FEEDBACK));
            msg.append(getHelp(DCM_POLICY_UPDATE_PERFORMANCE_FEEDBACK_DESCRIPTION));
            break;
        }
        case DCM_POLICY_UPDATE_PERFORMANCE_FEEDBACK_DESCRIPTION: {
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] { "-f" };
            help = new String[] { SuperTool.getString("dcmPolicy.feedback.option.description") };
            msg.append(optionFormater.format(desc, help));
            break;
        }
        case DCM_POLICY_DISABLE_CORE:
            desc = new String[] { SuperTool.getString("dcmPolicy.command"), " ", SuperTool.getString("disableCore.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString(), " ",
                    new StringBuffer("<").append(SuperTool.getString("disableCoreNumber.text")).append(">").toString() };
            help = new String[] { SuperTool.getString("dcmPolicy.disableCore.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_POLICY_DISABLE_CORE_DETAIL: {
            msg.append(getHelp(DCM_POLICY_DISABLE_CORE));
            msg.append(getHelp(DCM_POLICY_DISABLE_CORE_DESCRIPTION));
            break;
        }
        case DCM_POLICY_DISABLE_CORE_DESCRIPTION: {
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] {SuperTool.getString("disableCoreNumber.text")};
            help = new String[] {SuperTool.getString("dcmPolicy.disableCoreNumber.description")};
            msg.append(optionFormater.format(desc, help));
            break;
        }
        case DCM_CUSTOM_EVENT:
            // Summary of the four custom event subcommands with a trailing ....
            desc = new String[] { SuperTool.getString("dcmCustomEvent.command"), " ", SuperTool.getString("add.command"), "|",
                    SuperTool.getString("modify.command"), "|", SuperTool.getString("delete.command"), "|",
                    SuperTool.getString("get.command"), " ..."};
            help = new String[] { SuperTool.getString("dcmCustomEvent.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_CUSTOM_EVENT_DETAIL:
            msg.append(getHelp(DCM_CUSTOM_EVENT_ADD));
            msg.append(getHelp(DCM_CUSTOM_EVENT_MODIFY));
            msg.append(getHelp(DCM_CUSTOM_EVENT_DELETE));
            msg.append(getHelp(DCM_CUSTOM_EVENT_GET));
            break;
        case DCM_CUSTOM_EVENT_ADD:
            // Add takes entity id, event type, condition operator, threshold in watts and
            // evaluation period, then -more or -d and -enable.
            desc = new String[] { SuperTool.getString("dcmCustomEvent.command"), " ", SuperTool.getString("add.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("customEventType.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("conditionOperator.text"), ")>"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("threshold.text"), "(", SuperTool.getString("w.unit"), ")>"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("evaluationPeriod.text"), ")>"}), " [",
                    "-more", "|", concatStrings(new String[]{"[","-d", " <", SuperTool.getString("description.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-enable", "]"}), "]"
            };
            help = new String[] { SuperTool.getString("dcmCustomEvent.add.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_CUSTOM_EVENT_ADD_DETAIL:
            msg.append(getHelp(DCM_CUSTOM_EVENT_ADD));
            msg.append(getHelp(DCM_CUSTOM_EVENT_ADD_DESCRIPTION));
            break;
        case DCM_CUSTOM_EVENT_ADD_DESCRIPTION:
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] {"-more"};
            help = new String[] {SuperTool.getString("more.option.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {"-enable"};
            help = new String[] {SuperTool.getString("enable.option.description")};
            msg.append(optionFormater.format(desc, help));
            // Two postscripts list every CustomEventType and ConditionOperator value; this block
            // is also used by the notification add detail.
            desc = new String[] {SuperTool.getString("ps.text")+"."};
            help = new String[] {SuperTool.getString("customEventType.text"), ": ", getPrintArray(CustomEventType.values(), ","), "."};
            msg.append(psFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("ps.text")+"."};
            help = new String[] {SuperTool.getString("conditionOperator.text"), ": ", getPrintArray(ConditionOperator.values(), ","), "."};
            msg.append(psFormater.format(desc, help));
            break;
        case DCM_CUSTOM_EVENT_MODIFY:
            // Modify takes an event id, then -more or -thr, -ep, -d, -enable and -disable.
            desc = new String[] { SuperTool.getString("dcmCustomEvent.command"), " ", SuperTool.getString("modify.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("eventId.text"), ">"}),
                    " ", "-more", "|", concatStrings(new String[]{"[","-thr", " <", SuperTool.getString("threshold.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-ep", " <", SuperTool.getString("evaluationPeriod.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-d", " <", SuperTool.getString("description.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-enable", "]"}), " ",
                    concatStrings(new String[]{"[","-disable", "]"})
            };
            help = new String[] { SuperTool.getString("dcmCustomEvent.modify.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_CUSTOM_EVENT_MODIFY_DETAIL:
            msg.append(getHelp(DCM_CUSTOM_EVENT_MODIFY));
            msg.append(getHelp(DCM_CUSTOM_EVENT_MODIFY_DESCRIPTION));
            break;
        case DCM_CUSTOM_EVENT_MODIFY_DESCRIPTION:
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] {"-more"};
            help = new String[] {SuperTool.getString("more.option.description")};
            msg.append(optionFormater.format(desc, help));
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("removeEntityField.message")).append(".\n"));
            break;
        case DCM_CUSTOM_EVENT_DELETE:
            desc = new String[] { SuperTool.getString("dcmCustomEvent.command"), " ", SuperTool.getString("delete.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("eventId.text")).append(">").toString() };
            help = new String[] { SuperTool.getString("dcmCustomEvent.delete.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_CUSTOM_EVENT_GET:
            desc = new String[] { SuperTool.getString("dcmCustomEvent.command"), " ", SuperTool.getString("get.command"), " ",
                    new StringBuffer("[").append(SuperTool.getString("eventId.text")).append("]").toString() };
            help = new String[] { SuperTool.getString("dcmCustomEvent.get.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_NOTIFICATION:
            // The notification command offers the same four subcommands as custom events, with its
            // own keys.
            desc = new String[] { SuperTool.getString("dcmNotification.command"), " ", SuperTool.getString("add.command"), "|",
                    SuperTool.getString("modify.command"), "|", SuperTool.getString("delete.command"), "|",
                    SuperTool.getString("get.command"), " ..."};
            help = new String[] { SuperTool.getString("dcmNotification.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_NOTIFICATION_DETAIL:
            msg.append(getHelp(DCM_NOTIFICATION_ADD));
            msg.append(getHelp(DCM_NOTIFICATION_MODIFY));
            msg.append(getHelp(DCM_NOTIFICATION_DELETE));
            msg.append(getHelp(DCM_NOTIFICATION_GET));
            break;
        case DCM_NOTIFICATION_ADD:
            // Same argument list as custom event add, under the notification command name.
            desc = new String[] { SuperTool.getString("dcmNotification.command"), " ", SuperTool.getString("add.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("customEventType.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("conditionOperator.text"), ")>"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("threshold.text"), "(", SuperTool.getString("w.unit"), ")>"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("evaluationPeriod.text"), ")>"}), " [",
                    "-more", "|",
                    concatStrings(new String[]{"[","-d", " <", SuperTool.getString("description.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-enable", "]"}), "]"
            };
            help = new String[] { SuperTool.getString("dcmNotification.add.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_NOTIFICATION_ADD_DETAIL:
            msg.append(getHelp(DCM_NOTIFICATION_ADD));
            // Appends the custom event add notes, since the arguments are identical.
            msg.append(getHelp(DCM_CUSTOM_EVENT_ADD_DESCRIPTION));
            break;
        case DCM_NOTIFICATION_MODIFY:
            desc = new String[] { SuperTool.getString("dcmNotification.command"), " ", SuperTool.getString("modify.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("notificationId.text"), ">"}),
                    " ", "-more", "|", concatStrings(new String[]{"[","-thr", " <", SuperTool.getString("threshold.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-ep", " <", SuperTool.getString("evaluationPeriod.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-d", " <", SuperTool.getString("description.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-enable", "]"}), " ",
                    concatStrings(new String[]{"[","-disable", "]"})
            };
            help = new String[] { SuperTool.getString("dcmNotification.modify.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_NOTIFICATION_MODIFY_DETAIL:
            msg.append(getHelp(DCM_NOTIFICATION_MODIFY));
            // Appends the custom event modify notes, since the options are identical.
            msg.append(getHelp(DCM_CUSTOM_EVENT_MODIFY_DESCRIPTION));
            break;
        case DCM_NOTIFICATION_DELETE:
            desc = new String[] { SuperTool.getString("dcmNotification.command"), " ", SuperTool.getString("delete.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("notificationId.text")).append(">").toString() };
            help = new String[] { SuperTool.getString("dcmNotification.delete.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_NOTIFICATION_GET:
            desc = new String[] { SuperTool.getString("dcmNotification.command"), " ", SuperTool.getString("get.command"), " ",
                    new StringBuffer("[").append(SuperTool.getString("notificationId.text")).append("]").toString() };
            help = new String[] { SuperTool.getString("dcmNotification.get.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_PREDEFINED_EVENT:
            desc = new String[] { SuperTool.getString("dcmPredefinedEvent.command"), " ", SuperTool.getString("subscribe.command"), "|",
                    SuperTool.getString("unsubscribe.command"), "|", SuperTool.getString("get.command"), " ..." };
            help = new String[] { SuperTool.getString("dcmPredefinedEvent.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_PREDEFINED_EVENT_DETAIL:
            msg.append(getHelp(DCM_PREDEFINED_EVENT_SUBSCRIBE));
            msg.append(getHelp(DCM_PREDEFINED_EVENT_UNSUBSCRIBE));
            msg.append(getHelp(DCM_PREDEFINED_EVENT_GET));
            break;
        case DCM_PREDEFINED_EVENT_SUBSCRIBE:
            // Subscribe takes -more or one or more predefined event types, shown with a trailing
            // ....
            desc = new String[] { SuperTool.getString("dcmPredefinedEvent.command"), " ", SuperTool.getString("subscribe.command"), " ",
                    "-more", "|", new StringBuffer("<").append(SuperTool.getString("predefinedEventType.text")).append("> ...").toString() };
            help = new String[] { SuperTool.getString("dcmPredefinedEvent.subscribe.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_PREDEFINED_EVENT_SUBSCRIBE_DETAIL:
            msg.append(getHelp(DCM_PREDEFINED_EVENT_SUBSCRIBE));
            msg.append(getHelp(DCM_PREDEFINED_EVENT_DESCRIPTION));
            break;
        case DCM_PREDEFINED_EVENT_DESCRIPTION:
            desc = new String[] { SuperTool.getString("ps.text") + "." };
            // Lists every PredefinedEventType value; shared by the subscribe and unsubscribe
            // details.
            help = new String[] { SuperTool.getString("predefinedEventType.text"), ": ", getPrintArray(PredefinedEventType.values(), ","), "." };
            msg.append(psFormater.format(desc, help));
            break;
        case DCM_PREDEFINED_EVENT_UNSUBSCRIBE:
            desc = new String[] { SuperTool.getString("dcmPredefinedEvent.command"), " ", SuperTool.getString("unsubscribe.command"), " ",
                    "-more", "|", new StringBuffer("<").append(SuperTool.getString("predefinedEventType.text")).append("> ...").toString() };
            help = new String[] { SuperTool.getString("dcmPredefinedEvent.unsubscribe.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_PREDEFINED_EVENT_UNSUBSCRIBE_DETAIL:
            msg.append(getHelp(DCM_PREDEFINED_EVENT_UNSUBSCRIBE));
            msg.append(getHelp(DCM_PREDEFINED_EVENT_DESCRIPTION));
            break;
        case DCM_PREDEFINED_EVENT_GET:
            desc = new String[] { SuperTool.getString("dcmPredefinedEvent.command"), " ", SuperTool.getString("get.command") };
            help = new String[] { SuperTool.getString("dcmPredefinedEvent.get.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EVENT_HANDLER:
            // Summary of the four event handler subcommands with a trailing ....
            desc = new String[] { SuperTool.getString("dcmEventHandler.command"), " ", SuperTool.getString("subscribe.command"), "|",
                    SuperTool.getString("unsubscribe.command"), "|", SuperTool.getString("get.command"), "|",
                    SuperTool.getString("getMessageAuthenticationKey.command"), " ..." };
            help = new String[] { SuperTool.getString("dcmEventHandler.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EVENT_HANDLER_DETAIL:
            msg.append(getHelp(DCM_EVENT_HANDLER_SUBSCRIBE));
            msg.append(getHelp(DCM_EVENT_HANDLER_UNSUBSCRIBE));
            msg.append(getHelp(DCM_EVENT_HANDLER_GET));
            msg.append(getHelp(DCM_EVENT_HANDLER_GET_MESSAGE_AUTHENTICATION_KEY));
            break;
        case DCM_EVENT_HANDLER_SUBSCRIBE:
            // Subscribe takes a handler URL; the other handler subcommands take a handler id.
            desc = new String[] { SuperTool.getString("dcmEventHandler.command"), " ", SuperTool.getString("subscribe.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("handlerUrl.text")).append(">").toString() };
            help = new String[] { SuperTool.getString("dcmEventHandler.subscribe.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EVENT_HANDLER_SUBSCRIBE_DETAIL:
            msg.append(getHelp(DCM_EVENT_HANDLER_SUBSCRIBE));
            msg.append(getHelp(DCM_EVENT_HANDLER_DESCRIPTION));
            break;
        case DCM_EVENT_HANDLER_DESCRIPTION:
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] { SuperTool.getString("handlerUrl.text") };
            help = new String[] { SuperTool.getString("handlerUrl.description") };
            msg.append(optionFormater.format(desc, help));
            break;
        case DCM_EVENT_HANDLER_UNSUBSCRIBE:
            desc = new String[] { SuperTool.getString("dcmEventHandler.command"), " ", SuperTool.getString("unsubscribe.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("handlerId.text")).append(">").toString() };
            help = new String[] { SuperTool.getString("dcmEventHandler.unsubscribe.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EVENT_HANDLER_GET:
            desc = new String[] { SuperTool.getString("dcmEventHandler.command"), " ", SuperTool.getString("get.command"), " ",
                    new StringBuffer("[").append(SuperTool.getString("handlerId.text")).append("]").toString() };
            help = new String[] { SuperTool.getString("dcmEventHandler.get.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EVENT_HANDLER_GET_MESSAGE_AUTHENTICATION_KEY:
            desc = new String[] { SuperTool.getString("dcmEventHandler.command"), " ", SuperTool.getString("getMessageAuthenticationKey.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("handlerId.text")).append(">").toString() };
            help = new String[] { SuperTool.getString("dcmEventHandler.getMessageAuthenticationKey.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EVENT:
            // Summary of the listen, stop and status subcommands.
            desc = new String[] { SuperTool.getString("dcmEvent.command"), " ", SuperTool.getString("listen.command"), "|", SuperTool.getString("stop.command"), "|",
                    SuperTool.getString("status.command"), " ..." };
            help = new String[] { SuperTool.getString("dcmEvent.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EVENT_DETAIL:
            msg.append(getHelp(DCM_EVENT_LISTEN));
            msg.append(getHelp(DCM_EVENT_STOP));
            msg.append(getHelp(DCM_EVENT_STATUS));
            break;
        case DCM_EVENT_LISTEN:
            // Listen takes an optional port in square brackets; stop and status take no arguments.
            desc = new String[] { SuperTool.getString("dcmEvent.command"), " ", SuperTool.getString("listen.command"), " ",
                    new StringBuffer("[").append(SuperTool.getString("port.text")).append("]").toString() };
            help = new String[] { SuperTool.getString("dcmEvent.listen.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EVENT_STOP:
            desc = new String[] { SuperTool.getString("dcmEvent.command"), " ", SuperTool.getString("stop.command") };
            help = new String[] { SuperTool.getString("dcmEvent.stop.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EVENT_STATUS:
            desc = new String[] { SuperTool.getString("dcmEvent.command"), " ", SuperTool.getString("status.command") };
            help = new String[] { SuperTool.getString("dcmEvent.status.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_CONFIGURATION:
            // Summary of the set and get subcommands.
            desc = new String[] { SuperTool.getString("dcmConfiguration.command"), " ", SuperTool.getString("set.command"), "|",
                    SuperTool.getString("get.command"), " ..." };
            help = new String[] { SuperTool.getString("dcmConfiguration.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_CONFIGURATION_DETAIL:
            msg.append(getHelp(DCM_CONFIGURATION_SET));
            msg.append(getHelp(DCM_CONFIGURATION_GET));
            break;
        case DCM_CONFIGURATION_SET:
            // Set takes -more or a property and a value in one bracketed piece.
            desc = new String[] { SuperTool.getString("dcmConfiguration.command"), " ", SuperTool.getString("set.command"), " ",
                    "-more", "|", new StringBuffer("<").append(SuperTool.getString("property.text")).append("> <").append(SuperTool.getString("value.text")).append(">").toString() };
            help = new String[] { SuperTool.getString("dcmConfiguration.set.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_CONFIGURATION_SET_DETAIL:
            msg.append(getHelp(DCM_CONFIGURATION_SET));
            msg.append(getHelp(DCM_CONFIGURATION_SET_DESCRIPTION));
            break;
        case DCM_CONFIGURATION_SET_DESCRIPTION:
            // The set-to-default postscript comes before the property list, so it is the first
            // line of the set notes.
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("setToDefault.message")).append(".\n"));
            desc = new String[] { SuperTool.getString("ps.text") + "." };
            help = new String[] { SuperTool.getString("property.text"), ": ", getPrintArray(GlobalProperty.values(), ","), "." };
            msg.append(psFormater.format(desc, help));
            break;
        case DCM_CONFIGURATION_GET:
            // The property is optional, shown in square brackets.
            desc = new String[] { SuperTool.getString("dcmConfiguration.command"), " ", SuperTool.getString("get.command"), " ",
                    new StringBuffer("[").append(SuperTool.getString("property.text")).append("]").toString() };
            help = new String[] { SuperTool.getString("dcmConfiguration.get.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_CONFIGURATION_GET_DETAIL:
            msg.append(getHelp(DCM_CONFIGURATION_GET));
            msg.append(getHelp(DCM_CONFIGURATION_GET_DESCRIPTION));
            break;
        case DCM_CONFIGURATION_GET_DESCRIPTION:
            desc = new String[] { SuperTool.getString("ps.text")+"."};
            help = new String[] { SuperTool.getString("property.text"), ": ", getPrintArray(GlobalProperty.values(), ",") ,"."};
            msg.append(psFormater.format(desc, help));
            break;
        case DCM_GENERAL:
            // Summary of version, system time, action log and connector.
            desc = new String[] { SuperTool.getString("dcmGeneral.command"), " ", SuperTool.getString("version.command"), "|",
                    SuperTool.getString("systemTime.command"), "|", SuperTool.getString("actionLog.command"), "|",
                    SuperTool.getString("connector.command"), " ..." };
            help = new String[] { SuperTool.getString("dcmGeneral.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_GENERAL_DETAIL:
            msg.append(getHelp(DCM_GENERAL_VERSION));
            msg.append(getHelp(DCM_GENERAL_SYSTEM_TIME));
            msg.append(getHelp(DCM_GENERAL_ACTION_LOG));
            msg.append(getHelp(DCM_GENERAL_CONNECTOR));
            break;
        case DCM_GENERAL_VERSION:
            desc = new String[] { SuperTool.getString("dcmGeneral.command"), " ", SuperTool.getString("version.command") };
            help = new String[] { SuperTool.getString("dcmGeneral.version.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_GENERAL_SYSTEM_TIME:
            desc = new String[] { SuperTool.getString("dcmGeneral.command"), " ", SuperTool.getString("systemTime.command") };
            help = new String[] { SuperTool.getString("dcmGeneral.systemTime.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_GENERAL_ACTION_LOG:
            // Action log takes an optional bracket group of log type, start time and end time.
            desc = new String[] { SuperTool.getString("dcmGeneral.command"), " ", SuperTool.getString("actionLog.command"), " ",
                    concatStrings(new String[]{"[<", SuperTool.getString("logType.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("startTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("endTime.text"), ">]"})
            };
            help = new String[] { SuperTool.getString("dcmGeneral.actionLog.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_GENERAL_ACTION_LOG_DETAIL:
            msg.append(getHelp(DCM_GENERAL_ACTION_LOG));
            msg.append(getHelp(DCM_GENERAL_ACTION_LOG_DESCRIPTION));
            break;
        case DCM_GENERAL_ACTION_LOG_DESCRIPTION:
            desc = new String[] {SuperTool.getString("ps.text")+"."};
            // Lists every ActionLogType value, followed by the time format note with the
            // hyphenated pattern.
            help = new String[] {SuperTool.getString("logType.text"), ": ", getPrintArray(ActionLogType.values(), ","), "."};
            msg.append(psFormater.format(desc, help));
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("timeFormat.message")).append(": ").append("yyyy/MM/dd-HH:mm:ss").append(".\n"));
            break;
        case DCM_GENERAL_CONNECTOR:
            // The connector subcommand takes an optional unique name.
            desc = new String[] { SuperTool.getString("dcmGeneral.command"), " ", SuperTool.getString("connector.command"), " ",
                    concatStrings(new String[]{"[", SuperTool.getString("uniqueName.text"),"]"})
            };
            help = new String[] { SuperTool.getString("dcmGeneral.connector.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EXPERT:
            // Summary of the eight expert subcommand groups with a trailing ....
            desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("serverPowerProfile.command"), "|",
                    SuperTool.getString("networkDevicePowerProfile.command"), "|",
                    SuperTool.getString("storageDevicePowerProfile.command"), "|",
                    SuperTool.getString("evaluateLowUtilizationServer.command"), "|",
                    SuperTool.getString("analyzeCoolingStatus.command"), "|",
                    SuperTool.getString("powerModel.command"), "|",
                    SuperTool.getString("utilizationMetrics.command"), "|",
                    SuperTool.getString("fan.command"), " ..."};
            help = new String[] { SuperTool.getString("dcmExpert.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EXPERT_DETAIL:
            msg.append(getHelp(DCM_EXPERT_SERVER_POWER_PROFILE));
            msg.append(getHelp(DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE));
            msg.append(getHelp(DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE));
            msg.append(getHelp(DCM_EXPERT_EVALUATE_LOW_UTILIZATION_SERVER));
            msg.append(getHelp(DCM_EXPERT_ANALYZE_COOLING_STATUS));
            msg.append(getHelp(DCM_EXPERT_POWER_MODEL));
            msg.append(getHelp(DCM_EXPERT_UTILIZATION_METRICS));
            msg.append(getHelp(DCM_EXPERT_FAN));
            break;
        case DCM_EXPERT_SERVER_POWER_PROFILE:
            // Summary line for the server power profile: the profile command followed by the four
            // subcommand names separated by bars.
            desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("serverPowerProfile.command"), "|",
                    SuperTool.getString("add.command"), "|", SuperTool.getString("get.command"), "|",
                    SuperTool.getString("modify.command"), "|", SuperTool.getString("delete.command") };
            help = new String[] { SuperTool.getString("dcmExpert.serverPowerProfile.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EXPERT_SERVER_POWER_PROFILE_DETAIL:
            msg.append(getHelp(DCM_EXPERT_SERVER_POWER_PROFILE_ADD));
            msg.append(getHelp(DCM_EXPERT_SERVER_POWER_PROFILE_GET));
            msg.append(getHelp(DCM_EXPERT_SERVER_POWER_PROFILE_MODIFY));
            msg.append(getHelp(DCM_EXPERT_SERVER_POWER_PROFILE_DELETE));
            break;
        case DCM_EXPERT_SERVER_POWER_PROFILE_ADD:
            // Add takes eleven positional values in a fixed order, from vendor and model through
            // idle power; the modify line offers each of them as a lettered option.
            desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("serverPowerProfile.command"), " ", SuperTool.getString("add.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("vendor.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("model.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("nodes.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("cpuDescription.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("cpuFrequency.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("chips.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("cores.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("threads.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("memory.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("peakPower.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("idlePower.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmExpert.serverPowerProfile.add.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EXPERT_SERVER_POWER_PROFILE_GET:
            // Get takes no arguments and lists all server power profiles.
            desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("serverPowerProfile.command"), " ", SuperTool.getString("get.command") };
            help = new String[] { SuperTool.getString("dcmExpert.serverPowerProfile.get.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EXPERT_SERVER_POWER_PROFILE_DELETE:
            // Delete takes a single profile id.
            desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("serverPowerProfile.command"), " ",
                    SuperTool.getString("delete.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("profileId.text"), ">"})
            } ;
            help = new String[] { SuperTool.getString("dcmExpert.serverPowerProfile.delete.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EXPERT_SERVER_POWER_PROFILE_MODIFY:
        // Modify takes a profile id, then -more or any of the eleven lettered options, one per add
        // argument.
        desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("serverPowerProfile.command"), " ",
                SuperTool.getString("modify.command"), " ",
                concatStrings(new String[]{"<", SuperTool.getString("profileId.text"), ">"}), " ",
                "-more", "|", " ",
                concatStrings(new String[]{"[","-v", " <", SuperTool.getString("vendor.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-mo", " <", SuperTool.getString("model.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-n", " <", SuperTool.getString("nodes.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-cd", " <", SuperTool.getString("cpuDescription.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-cf", " <", SuperTool.getString("cpuFrequency.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-ch", " <", SuperTool.getString("chips.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-co", " <", SuperTool.getString("cores.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-t", " <", SuperTool.getString("threads.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-me", " <", SuperTool.getString("memory.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-pp", " <", SuperTool.getString("peakPower.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-ip", " <", SuperTool.getString("idlePower.text"), ">]"})
        };
        help = new String[] { SuperTool.getString("dcmExpert.serverPowerProfile.modify.command.description") };
        msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE:
            // Summary line for network device power profiles, built like the server profile one.
            desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("networkDevicePowerProfile.command"), "|",
                    SuperTool.getString("add.command"), "|", SuperTool.getString("get.command"), "|",
                    SuperTool.getString("modify.command"), "|", SuperTool.getString("delete.command") };
            help = new String[] { SuperTool.getString("dcmExpert.networkDevicePowerProfile.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_DETAIL:
            msg.append(getHelp(DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_ADD));
            msg.append(getHelp(DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_GET));
            msg.append(getHelp(DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_MODIFY));
            msg.append(getHelp(DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_DELETE));
            break;
        case DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_ADD:
        // Add takes vendor, model, series, typical power and other power information.
        desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("networkDevicePowerProfile.command"), " ", SuperTool.getString("add.command"), " ",
                concatStrings(new String[]{"<", SuperTool.getString("vendor.text"), ">"}), " ",
                concatStrings(new String[]{"<", SuperTool.getString("model.text"), ">"}), " ",
                concatStrings(new String[]{"<", SuperTool.getString("series.text"), ">"}), " ",
                concatStrings(new String[]{"<", SuperTool.getString("typicalPower.text"), ">"}), " ",
                concatStrings(new String[]{"<", SuperTool.getString("otherPowerInfo.text"), ">"})
        };help = new String[] { SuperTool.getString("dcmExpert.networkDevicePowerProfile.add.command.description") };
        msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_GET:
        desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("networkDevicePowerProfile.command"), " ", SuperTool.getString("get.command") };
            help = new String[] { SuperTool.getString("dcmExpert.networkDevicePowerProfile.get.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_DELETE:
        desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("networkDevicePowerProfile.command"), " ",
                SuperTool.getString("delete.command"), " ",
                concatStrings(new String[]{"<", SuperTool.getString("profileId.text"), ">"})
        } ;
        help = new String[] { SuperTool.getString("dcmExpert.networkDevicePowerProfile.delete.command.description") };
        msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_MODIFY:
        // Modify takes a profile id and then -more or -v, -mo, -s, -tp and -opi.
        desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("networkDevicePowerProfile.command"), " ",
                SuperTool.getString("modify.command"), " ",
                concatStrings(new String[]{"<", SuperTool.getString("profileId.text"), ">"}), " ",
                "-more", "|",
                concatStrings(new String[]{"[","-v", " <", SuperTool.getString("vendor.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-mo", " <", SuperTool.getString("model.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-s", " <", SuperTool.getString("series.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-tp", " <", SuperTool.getString("typicalPower.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-opi", " <", SuperTool.getString("otherPowerInfo.text"), ">]"})
        };
        help = new String[] { SuperTool.getString("dcmExpert.networkDevicePowerProfile.modify.command.description") };
        msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE:
            // Storage device profiles use the same argument set as network devices, under their
            // own command name.
            desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("storageDevicePowerProfile.command"), "|",
                    SuperTool.getString("add.command"), "|", SuperTool.getString("get.command"), "|",
                    SuperTool.getString("modify.command"), "|", SuperTool.getString("delete.command") };
            help = new String[] { SuperTool.getString("dcmExpert.storageDevicePowerProfile.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_DETAIL:
            msg.append(getHelp(DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_ADD));
            msg.append(getHelp(DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_GET));
            msg.append(getHelp(DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_MODIFY));
            msg.append(getHelp(DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_DELETE));
            break;
        case DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_ADD:
        desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("storageDevicePowerProfile.command"), " ", SuperTool.getString("add.command"), " ",
                concatStrings(new String[]{"<", SuperTool.getString("vendor.text"), ">"}), " ",
                concatStrings(new String[]{"<", SuperTool.getString("model.text"), ">"}), " ",
                concatStrings(new String[]{"<", SuperTool.getString("series.text"), ">"}), " ",
                concatStrings(new String[]{"<", SuperTool.getString("typicalPower.text"), ">"}), " ",
                concatStrings(new String[]{"<", SuperTool.getString("otherPowerInfo.text"), ">"})
        };help = new String[] { SuperTool.getString("dcmExpert.storageDevicePowerProfile.add.command.description") };
        msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_GET:
        desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("storageDevicePowerProfile.command"), " ", SuperTool.getString("get.command") };
            help = new String[] { SuperTool.getString("dcmExpert.storageDevicePowerProfile.get.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_DELETE:
        desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("storageDevicePowerProfile.command"), " ",
                SuperTool.getString("delete.command"), " ",
                concatStrings(new String[]{"<", SuperTool.getString("profileId.text"), ">"})
        } ;
        help = new String[] { SuperTool.getString("dcmExpert.storageDevicePowerProfile.delete.command.description") };
        msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_MODIFY:
        desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("storageDevicePowerProfile.command"), " ",
                SuperTool.getString("modify.command"), " ",
                concatStrings(new String[]{"<", SuperTool.getString("profileId.text"), ">"}), " ",
                "-more", "|",
                concatStrings(new String[]{"[","-v", " <", SuperTool.getString("vendor.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-mo", " <", SuperTool.getString("model.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-s", " <", SuperTool.getString("series.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-tp", " <", SuperTool.getString("typicalPower.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-opi", " <", SuperTool.getString("otherPowerInfo.text"), ">]"})
        };
        help = new String[] { SuperTool.getString("dcmExpert.storageDevicePowerProfile.modify.command.description") };
        msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EXPERT_EVALUATE_LOW_UTILIZATION_SERVER:
        // Takes an entity id.
        desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("evaluateLowUtilizationServer.command"), " ",
                concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"})
        };
        help = new String[] { SuperTool.getString("dcmExpert.evaluateLowUtilizationServer.command.description") };
        msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EXPERT_ANALYZE_COOLING_STATUS:
        // Takes a room id.
        desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("analyzeCoolingStatus.command"), " ",
                concatStrings(new String[]{"<", SuperTool.getString("roomId.text"), ">"})
        };
        help = new String[] { SuperTool.getString("dcmExpert.analyzeCoolingStatus.command.description") };
        msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EXPERT_POWER_MODEL:
            // Expands directly to the four power model lines, with no summary line of its own.
            msg.append(getHelp(DCM_EXPERT_POWER_MODEL_ADD));
            msg.append(getHelp(DCM_EXPERT_POWER_MODEL_GET));
            msg.append(getHelp(DCM_EXPERT_POWER_MODEL_DELETE));
            msg.append(getHelp(DCM_EXPERT_POWER_MODEL_PREDICT_POWER));
            break;
        case DCM_EXPERT_POWER_MODEL_ADD:
            // Add takes a description and then CPU, memory and IO utilization with a power value;
            // the trailing ... shows that further arguments may follow.
            desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("powerModel.command"), " ", SuperTool.getString("add.command"), " ",
                    concatStrings(new String[]{"<",SuperTool.getString("description.text"), ">"}), " ",
                    concatStrings(new String[]{"<",SuperTool.getString("cpuUtilization.text"), ">"}), " ",
                    concatStrings(new String[]{"<",SuperTool.getString("memoryUtilization.text"), ">"}), " ",
                    concatStrings(new String[]{"<",SuperTool.getString("ioUtilization.text"), ">"}), " ",
                    concatStrings(new String[]{"<",SuperTool.getString("power.text"), ">"}), " ", "..."
            };
            help = new String[] { SuperTool.getString("dcmExpert.powerModel.add.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EXPERT_POWER_MODEL_GET:
        desc = new String[] {SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("powerModel.command"), " ", SuperTool.getString("get.command")};
        help = new String[] { SuperTool.getString("dcmExpert.powerModel.get.command.description") };
        msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EXPERT_POWER_MODEL_DELETE:
        desc = new String[] {SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("powerModel.command"), " ",
                SuperTool.getString("delete.command"), " ",
                concatStrings(new String[]{"<", SuperTool.getString("modelId.text"), ">"})};
        help = new String[] { SuperTool.getString("dcmExpert.powerModel.delete.command.description") };
        msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EXPERT_POWER_MODEL_PREDICT_POWER:
        // Predict takes a model id and the three utilization values.
        desc = new String[] {SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("powerModel.command"), " ", SuperTool.getString("predictPower.command"), " ",
                concatStrings(new String[]{"<", SuperTool.getString("modelId.text"), ">"}), " ",
                concatStrings(new String[]{"<", SuperTool.getString("cpuUtilization.text"), ">"}), " ",
                concatStrings(new String[]{"<", SuperTool.getString("memoryUtilization.text"), ">"}), " ",
                concatStrings(new String[]{"<", SuperTool.getString("ioUtilization.text"), ">"})
        };
        help = new String[] { SuperTool.getString("dcmExpert.powerModel.predictPower.command.description") };
        msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EXPERT_UTILIZATION_METRICS:
            msg.append(getHelp(DCM_EXPERT_UTILIZATION_METRICS_GET));
            break;
        case DCM_EXPERT_UTILIZATION_METRICS_GET:
        // Get takes one or more entity ids, shown with ..., and then a percentile.
        desc = new String[] {SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("utilizationMetrics.command"), " ", SuperTool.getString("get.command"), " ",
                concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}), " ",
                "...", " ",
                concatStrings(new String[]{"<", SuperTool.getString("percentile.text"), ">"})
        };
        help = new String[] { SuperTool.getString("dcmExpert.utilizationMetrics.get.command.description") };
        msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EXPERT_UTILIZATION_METRICS_GET_DETAIL:
            msg.append(getHelp(DCM_EXPERT_UTILIZATION_METRICS_GET));
            break;
        case DCM_EXPERT_FAN:
            msg.append(getHelp(DCM_EXPERT_FAN_GET_LATEST_PREDICTIVE_FAN_FAILURE));
            msg.append(getHelp(DCM_EXPERT_FAN_REBUILD_FAN_FAILURE_MODEL));
            msg.append(getHelp(DCM_EXPERT_FAN_GET_FAN_FAILURE_MODEL_STATUS));
            break;
        case DCM_EXPERT_FAN_GET_LATEST_PREDICTIVE_FAN_FAILURE:
            // The three fan lines: the latest predictive failure takes no argument, while rebuild
            // and model status each take an entity id.
            desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("fan.command"), " ",
                    SuperTool.getString("getLatestPredictiveFanFailure.command") };
            help = new String[] { SuperTool.getString("dcmExpert.fan.getLatestPredictiveFanFailure.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EXPERT_FAN_REBUILD_FAN_FAILURE_MODEL:
            desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("fan.command"), " ",
                    SuperTool.getString("rebuildFanFailureModel.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}) };
            help = new String[] { SuperTool.getString("dcmExpert.fan.rebuildFanFailureModel.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_EXPERT_FAN_GET_FAN_FAILURE_MODEL_STATUS:
            desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("fan.command"), " ",
                    SuperTool.getString("getFanFailureModelStatus.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}) };
            help = new String[] { SuperTool.getString("dcmExpert.fan.getFanFailureModelStatus.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case NODE_PRODUCT_KEY:
            // Summary of activate, activateKeys and list, shown in the usage block.
            desc = new String[] { SuperTool.getString("nodeProductKey.command"), " ", SuperTool.getString("activate.command"), "|",
                    SuperTool.getString("activateKeys.command"), "|", SuperTool.getString("list.command"), " ..."};
            help = new String[] { SuperTool.getString("nodeProductKey.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case NODE_PRODUCT_KEY_DETAIL:
            msg.append(getHelp(NODE_PRODUCT_KEY_ACTIVATE));
            msg.append(getHelp(NODE_PRODUCT_KEY_ACTIVATE_KEYS));
            msg.append(getHelp(NODE_PRODUCT_KEY_LIST));
            break;
        case NODE_PRODUCT_KEY_ACTIVATE:
            // Activate takes BMC address, BMC user, BMC password and a key.
            desc = new String[] { SuperTool.getString("nodeProductKey.command"), " ", SuperTool.getString("activate.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("bmcAddress.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("bmcUser.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("bmcPassword.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("key.text"), ">"})
            };
            help = new String[] { SuperTool.getString("nodeProductKey.activate.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case NODE_PRODUCT_KEY_ACTIVATE_KEYS:
            // Activate-keys takes a file path and an optional bracket pair of BMC user and
            // password.
            desc = new String[] { SuperTool.getString("nodeProductKey.command"), " ", SuperTool.getString("activateKeys.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("filePath.text"), ">"}), " ",
                    concatStrings(new String[]{"[<", SuperTool.getString("bmcUser.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("bmcPassword.text"), ">]"})
            };
            help = new String[] { SuperTool.getString("nodeProductKey.activateKeys.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case NODE_PRODUCT_KEY_LIST:
            // List takes BMC address, user and password.
            desc = new String[] { SuperTool.getString("nodeProductKey.command"), " ", SuperTool.getString("list.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("bmcAddress.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("bmcUser.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("bmcPassword.text"), ">"})
            };
            help = new String[] { SuperTool.getString("nodeProductKey.list.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_REALTIME:
            // Summary of the eight real-time subcommands; the trailing comma in the array
            // initializer is legal Java and adds no element.
            desc = new String[] {
                    SuperTool.getString("dcmRealTime.command"),
                    " ",
                    SuperTool.getString("getOutletState.command"),
                    "|",
                    SuperTool.getString("powerOnOutlet.command"),
                    "|",
                    SuperTool.getString("powerOffOutlet.command"),
                    "|",
                    SuperTool.getString("getRealTimeUpsData.command"),
                    "|",
                    SuperTool.getString("getRealTimePduData.command"),
                    "|",
                    SuperTool.getString("getRealTimeComponentFaults.command"),
                    "|",
                    SuperTool.getString("getRealTimeSnmpWalkData.command"),
                    "|",
                    SuperTool.getString("getRealTimeHealthData.command"),
                    "|",
                    " ...",
            };
            help = new String[] { SuperTool.getString("dcmRealTime.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_REALTIME_DETAIL:
            // Calls the eight real-time codes in summary order.
            msg.append(getHelp(DCM_REALTIME_GET_OUTLET_STATE));
            msg.append(getHelp(DCM_REALTIME_POWER_ON_OUTLET));
            msg.append(getHelp(DCM_REALTIME_POWER_OFF_OUTLET));
            msg.append(getHelp(DCM_REALTIME_GET_REALTIME_UPS_DATA));
            msg.append(getHelp(DCM_REALTIME_GET_REALTIME_PDU_DATA));
            msg.append(getHelp(DCM_REALTIME_GET_REALTIME_COMPONENT_FAULTS));
            msg.append(getHelp(DCM_REALTIME_GET_REALTIME_SNMP_WALK_DATA));
            msg.append(getHelp(DCM_REALTIME_GET_REALTIME_HEALTH_DATA));
            break;
        case DCM_REALTIME_GET_OUTLET_STATE:
            // Takes an entity id.
            desc = new String[] {
                    SuperTool.getString("dcmRealTime.command"),
                    " ",
                    SuperTool.getString("getOutletState.command"),
                    " ",
                    new StringBuffer("<")
                            .append(SuperTool.getString("entityId.text")).append(">").toString(),
            };
            help = new String[] { SuperTool.getString("dcmRealTime.getOutletState.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_REALTIME_POWER_ON_OUTLET:
            // Power on and power off each take an entity id and a port.
            desc = new String[] {
                    SuperTool.getString("dcmRealTime.command"),
                    " ",
                    SuperTool.getString("powerOnOutlet.command"),
                    " ",
                    new StringBuffer("<")
                            .append(SuperTool.getString("entityId.text")).append(">").toString(),
                            " ",
                            new StringBuffer("<")
                            .append(SuperTool.getString("port.text")).append(">").toString(),
            };
            help = new String[] { SuperTool.getString("dcmRealTime.powerOnOutlet.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_REALTIME_POWER_OFF_OUTLET:
            desc = new String[] {
                    SuperTool.getString("dcmRealTime.command"),
                    " ",
                    SuperTool.getString("powerOffOutlet.command"),
                    " ",
                    new StringBuffer("<")
                            .append(SuperTool.getString("entityId.text")).append(">").toString(),
                            " ",
                            new StringBuffer("<")
                            .append(SuperTool.getString("port.text")).append(">").toString(),
            };
            help = new String[] { SuperTool.getString("dcmRealTime.powerOffOutlet.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_REALTIME_GET_REALTIME_UPS_DATA:
            desc = new String[] {
                    SuperTool.getString("dcmRealTime.command"),
                    " ",
                    SuperTool.getString("getRealTimeUpsData.command"),
                    " ",
                    new StringBuffer("<")
                            .append(SuperTool.getString("entityId.text")).append(">").toString(),
            };
            help = new String[] { SuperTool.getString("dcmRealTime.getRealTimeUpsData.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_REALTIME_GET_REALTIME_PDU_DATA:
            desc = new String[] {
                    SuperTool.getString("dcmRealTime.command"),
                    " ",
                    SuperTool.getString("getRealTimePduData.command"),
                    " ",
                    new StringBuffer("<")
                            .append(SuperTool.getString("entityId.text")).append(">").toString(),
            };
            help = new String[] { SuperTool.getString("dcmRealTime.getRealTimePduData.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_REALTIME_GET_REALTIME_COMPONENT_FAULTS:
            desc = new String[] {
                    SuperTool.getString("dcmRealTime.command"),
                    " ",
                    SuperTool.getString("getRealTimeComponentFaults.command"),
                    " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}),
            };
            help = new String[] { SuperTool.getString("dcmRealTime.getRealTimeComponentFaults.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_REALTIME_GET_REALTIME_SNMP_WALK_DATA:
            // Takes an entity id and an OID.
            desc = new String[] {
                    SuperTool.getString("dcmRealTime.command"),
                    " ",
                    SuperTool.getString("getRealTimeSnmpWalkData.command"),
                    " ",
                    new StringBuffer("<")
                            .append(SuperTool.getString("entityId.text")).append(">").toString(),
                            " ",
                            new StringBuffer("<")
                            .append(SuperTool.getString("oid.text")).append(">").toString(),
            };
            help = new String[] { SuperTool.getString("dcmRealTime.getRealTimeSnmpWalkData.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case DCM_REALTIME_GET_REALTIME_HEALTH_DATA:
            desc = new String[] {
                    SuperTool.getString("dcmRealTime.command"),
                    " ",
                    SuperTool.getString("getRealTimeHealthData.command"),
                    " ",
                    new StringBuffer("<")
                            .append(SuperTool.getString("entityId.text")).append(">").toString(),
            };
            help = new String[] { SuperTool.getString("dcmRealTime.getRealTimeHealthData.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        // Codes without a case add nothing, so getHelp returns an empty string for them, including
        // nested calls.
        default:
        	break;
        }
        // StringBuffer is converted once, after all nested calls have been appended.
        return msg.toString();
    }
/** 
* Formats DCM events, components, cooling, blade and connector data into printable text.
*/

	
	/* Build the printable text of an event from given DcmEvent value object.
	 * If it is null, or its time cannot be parsed, it returns null.
	 * @param DcmEvent input.
	 * @return String the printing string.
	 */ 
	public String getPrintDcmEvent(DcmEvent dcmEvent) {
		// Null input is logged only when debug is enabled, and it yields null; printDcmEvent
		// treats null as nothing to print.
		if (dcmEvent == null) {
			if (logger.isDebugEnabled()) {
				logger.debug("event is null");
			}
			
			return null;
		}
		
		StringBuffer msg = new StringBuffer();					
		
		// Each row pairs a localized label with a value, using the same Formater arguments as most
		// single-record reports in this class.
		Formater formater = new Formater(" ", " ", 30, 46, " ", "");	
		String[] first = {SuperTool.getString("eventId.text")};
		String[] second = {dcmEvent.getMessageId()};		
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("predefinedEventType.text")};
		// A missing predefined event type prints as an empty value instead of the text null.
		second = new String[]{dcmEvent.getPredefinedEventType() == null?"":dcmEvent.getPredefinedEventType()};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("customEventId.text")};
		// The numeric ids go through String.valueOf, so they print as their decimal value.
		second = new String[]{String.valueOf(dcmEvent.getCustomEventId())};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("policyId.text")};
		second = new String[]{String.valueOf(dcmEvent.getPolicyId())};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("entityId.text")};
		second = new String[]{String.valueOf(dcmEvent.getEntityId())};
		msg.append(formater.format(first, second));
		
		// The event time is converted by DcmEventHandler.changeDateFormat. On ParseException,
		// printException reports and logs it and the whole event text is dropped rather than
		// printed without a time.
		try {
			first = new String[] {SuperTool.getString("eventTime.text")};
			second = new String[]{DcmEventHandler.changeDateFormat(dcmEvent.getEventTime())};
			msg.append(formater.format(first, second));
		} catch (ParseException e) {
			printException(e);
			return null;
		}
		
		
		// Severity, information and data are passed as returned, with no null replacement.
		first = new String[] {SuperTool.getString("severityLevel.text")};
		second = new String[]{dcmEvent.getSeverityLevel()};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("information.text")};
		second = new String[]{dcmEvent.getInformation()};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("data.text")};
		second = new String[]{dcmEvent.getData()};
		msg.append(formater.format(first, second));
		
		return msg.toString();
	}
	
	
	/**
	 * Get the start y position.
	 * 
	 * @return	int	startY
	 */
	public int getStartY() {
		return startY;
	}
	
	/**
	 * Display activate result. 
	 * 
	 * @param	ip	address the result belongs to
	 * @param	activated	whether a key was activated
	 */
	public void printActivateResult(String ip, boolean activated) {
		// Prints one row of the table headed by printActivateResultHeader; both use a Formater
		// with widths 20 and 60, so the rows line up under the header.
		StringBuffer msg = new StringBuffer();
		Formater formater = new Formater(" ", " ", 20, 60, " ", "");
		String result = "";
		// A true flag selects the activated message, otherwise the no-key message; the latter is
		// still printed as a normal message, not through printError.
		if (activated) {
			result = SuperTool.getString("keyActivated.message");
		} else {	
			result = SuperTool.getString("noKeyToActivate.errorMessage");
		}
		
		String[] first = {ip};
		String[] second = {result};
		msg.append(formater.format(first, second));
		printMessage(msg.toString());
	}	

	/**
	 * Prints the ip and result column labels; call it before the printActivateResult rows.
	 */
	public void printActivateResultHeader() {
		StringBuffer msg = new StringBuffer();
		Formater formater = new Formater(" ", " ", 20, 60, " ", "");		
		String[] first = {SuperTool.getString("ip.text")};
		String[] second = {SuperTool.getString("result.text")};
		msg.append(formater.format(first, second));
		printMessage(msg.toString());
	}
	
	/**
	 * display policy aggregation period list
	 * @param AggregationPeriod[] value object
	 */	
	public void printDcmAggregationPeriodList(AggregationPeriod[] aggregationPeriodList) {
		// Columns: start and end time left-aligned in 20 characters, value right-aligned in 20.
		String formatStr = "%-20s %-20s %20s\n";
		
		// The header is printed before the null check, so a null list prints just the header.
		printMessage(String.format(formatStr, 
				SuperTool.getString("startTime.text"), 
				SuperTool.getString("endTime.text"), 
				SuperTool.getString("aggregationPeriod.text")));
		if (aggregationPeriodList == null) {
			return;
		}		
		
		for (AggregationPeriod ap : aggregationPeriodList) {
			// Start and end are calendar values converted with toGregorianCalendar().getTime()
			// before formatting with dateFormatter.
			printMessage(String.format(formatStr, 
					dateFormatter.format(ap.getStart().toGregorianCalendar().getTime()),
					dateFormatter.format(ap.getEnd().toGregorianCalendar().getTime()),
					ap.getValue()));
		}
	}
	
	/**
	 * display single component fault message.
	 * @param ComponentFault. DCM component fault value object.
	 * @param header. Indicate to print a table header or not.
	 */
	public void printDcmComponentFault(ComponentFault componentFault,boolean header) {
		// A null fault prints nothing, not even the header.
		if (componentFault == null){
			return;
		}
		
		StringBuffer msg = new StringBuffer();
		
		Formater formater = new Formater(" ", " ", 30, 46, " ", "");	
		
		// The header flag lets the array variant print the column labels once, above the first
		// fault.
		if(header)
		{
			String[] first = {SuperTool.getString("componentName.text")};
			String[] second = {SuperTool.getString("faultMessage.text")};
			msg.append(formater.format(first, second));
		}
		
		String[] first = {componentFault.getComponentName()};
		String[] second = {componentFault.getFaultMessage()};		
		msg.append(formater.format(first, second));
		printMessage(msg.toString());
	}
	
	/**
	 * display component fault message from given ComponentFault array.
	 * @param ComponentFault[] value object
	 */
	public void printDcmComponentFaults(ComponentFault[] ComponentFaults) {
		if (ComponentFaults == null){
			return;
		}
		
		// Only the first element gets the header. If that element is null nothing is printed for
		// it, and the later rows appear without the header.
		boolean first = true;
		for (ComponentFault componentFault : ComponentFaults) {
			printDcmComponentFault(componentFault, first);
			first = false;
		}
	}
	
	/**
	 * display DCM configuration
	 * @param DcmConfiguration value object
	 */
	public void printDcmConfiguration(DcmConfiguration dcmConfiguration){
		// A null configuration is logged at debug level and prints nothing.
		if (dcmConfiguration == null) {
			if (logger.isDebugEnabled()) {
				logger.debug("configuration is null");
			}
			
			return ;
		}
		
		// Iterates every GlobalProperty in enum order, so each property is printed even when the
		// configuration holds no value for it; printDcmGlobalProperty shows such a value as empty.
		for(GlobalProperty globalProperty :GlobalProperty.values()){
			printDcmGlobalProperty(globalProperty, dcmConfiguration.getGlobalProperty(globalProperty));			
		}			
	}
	
	/**
	 * display DCM connector
	 * @param ConnectorInfo value object
	 */
	public void printDcmConnectorInfo(ConnectorInfo connectorInfo) {
		// A null connector is logged at debug level and prints nothing.
		if (connectorInfo == null) {
			if (logger.isDebugEnabled()) {
				logger.debug("connector info are null");
			}
			
			return;
		}
		StringBuffer msg = new StringBuffer();
		
		Formater formater = new Formater(" ", " ", 30, 46, " ", "");	
		String[] first = {SuperTool.getString("uniqueName.text")};
		String[] second = {connectorInfo.getUname()};		
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("type.text")};
		second = new String[]{connectorInfo.getType()};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("displayName.text")};
		second = new String[]{connectorInfo.getDisplayName()};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("version.text")};
		second = new String[]{connectorInfo.getVersion()};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("description.text")};
		// Only the description is replaced by an empty string when null; the other fields are
		// passed as returned.
		second = new String[]{connectorInfo.getDescription() == null?"":connectorInfo.getDescription()};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("extendPoint.text")};
		// The extend-point list is copied to an array so getPrintArray can join it with commas.
		second = new String[]{getPrintArray(connectorInfo.getExtendPoints().toArray(new ExtendPoint[0]), ",")};
		msg.append(formater.format(first, second));	
		
		printMessage(msg.toString());
	}
	
	/**
	 * display connectors from given ConnectorInfo array.
	 * @param ConnectorInfo[] connector
	 */
	public void printDcmConnectorInfo(ConnectorInfo[] connectorInfos) {
		if (connectorInfos == null) {
			if (logger.isDebugEnabled()) {
				logger.debug("connector infos is null");
			}
			
			return ;
		}
		
		// Each connector block is followed by printlnMessage(""), so consecutive connectors are
		// separated.
		for (ConnectorInfo connectorInfo : connectorInfos) {
			printDcmConnectorInfo(connectorInfo);
			
			printlnMessage("");
		}
	}
	
	/**
	 * display connector property
	 * @param PropertyEx connector property 
	 */
	public void printDcmConnectorPropertyEx(PropertyEx propertyEx) {
		// A null property is logged at debug level and prints nothing.
		if (propertyEx == null) {
			if (logger.isDebugEnabled()) {
				logger.debug("connector property is null");
			}
			
			return;
		}
		StringBuffer msg = new StringBuffer();
		StringBuffer typeValues = new StringBuffer();
		
		Formater formater = new Formater(" ", " ", 30, 46, " ", "");	
		
		// Flag that leaves out the separator before the first option, so the value has no leading
		// space.
		boolean firstRun = true;
		
		String[] first = {SuperTool.getString("name.text")};
		String[] second = {propertyEx.getName()};		
		msg.append(formater.format(first, second));
		
		// Builds one value from all options: two options of types A and B with values 1 and 2
		// become "A-1 B-2".
		for(Option option : propertyEx.getOptions())
		{
			if (firstRun)
			{
				firstRun = false;
			} else {
				typeValues.append(" ");
			}
			
			typeValues.append(option.getType().value() + "-" + option.getValue());
		}
		
		// The label is itself the type text and the value text joined by a hyphen, matching the
		// type-value pairs shown.
		first = new String[] {SuperTool.getString("type.text") + "-" + SuperTool.getString("value.text")};
		second = new String[]{typeValues.toString()};
		msg.append(formater.format(first, second));
		
		printMessage(msg.toString());
	}
	
	/**
	 * display connector properties
	 * @param PropertyEx[] connector properties set 
	 */
	public void printDcmConnectorPropertyEx(PropertyEx[] propertyExs) {
		// The array variant prints each property followed by printlnMessage("").
		if (propertyExs == null) {
			return;
		}
		
		for (PropertyEx propertyEx : propertyExs) {
			printDcmConnectorPropertyEx(propertyEx);		
			
			printlnMessage("");
		}
	}
	
	/**
	 * display cooling status info
	 * @param CoolingStatusInfo
	 */
	public void printDcmCoolingStatusInfo(CoolingStatusInfo coolingStatusInfo){
		// A null cooling status prints nothing.
		if (coolingStatusInfo == null) {
			return;
		}
		
		StringBuffer msg = new StringBuffer();
		
		// Label width 50 instead of 30, to fit the long cooling labels.
		Formater formater = new Formater(" ", " ", 50, 46, " ", "");	
		String[] first = {SuperTool.getString("aggressiveChillerPowerSavingEstimated.text")};
		String[] second = {coolingStatusInfo.getAggressiveChillerPowerSavingEstimated() + ""};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("aggressiveChillerPowerSavingPercentageEstimated.text")};
		second = new String[]{coolingStatusInfo.getAggressiveChillerPowerSavingPercentageEstimated() + ""};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("aggressiveTemperatureRaise.text")};
		second = new String[]{coolingStatusInfo.getAggressiveTemperatureRaise() + ""};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("benefits.text")};
		// The text fields benefits, possible actions and suggestion are replaced by an empty
		// string when null; numeric fields are turned into text with + "".
		second = new String[]{coolingStatusInfo.getBenefits() == null ? "" : coolingStatusInfo.getBenefits()};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("chillerPowerEstimated.text")};
		second = new String[]{coolingStatusInfo.getChillerPowerEstimated() + ""};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("conservativeChillerPowerSavingEstimated.text")};
		second = new String[]{coolingStatusInfo.getConservativeChillerPowerSavingEstimated() + ""};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("conservativeChillerPowerSavingPercentageEstimated.text")};
		second = new String[]{coolingStatusInfo.getConservativeChillerPowerSavingPercentageEstimated() + ""};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("conservativeTemperatureRaise.text")};
		second = new String[]{coolingStatusInfo.getConservativeTemperatureRaise() + ""};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("htaChillerPowerSavingEstimated.text")};
		second = new String[]{coolingStatusInfo.getHtaChillerPowerSavingEstimated() + ""};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("htaChillerPowerSavingPercentageEstimated.text")};
		second = new String[]{coolingStatusInfo.getHtaChillerPowerSavingPercentageEstimated() + ""};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("htaTemperatureRaise.text")};
		second = new String[]{coolingStatusInfo.getHtaTemperatureRaise() + ""};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("possibleActions.text")};
		second = new String[]{coolingStatusInfo.getPossibleActions() == null? "" : coolingStatusInfo.getPossibleActions()};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("severity.text")};
		// Severity and status print their enum value() strings.
		second = new String[]{coolingStatusInfo.getSeverity().value()};
		msg.append(formater.format(first, second));	
		
		first = new String[] {SuperTool.getString("status.text")};
		second = new String[]{coolingStatusInfo.getStatus().value()};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("suggestion.text")};
		second = new String[]{coolingStatusInfo.getSuggestion() == null ? "" :coolingStatusInfo.getSuggestion()};
		msg.append(formater.format(first, second));		

		// The prominent-data label is printed with an empty value because its rows follow as a
		// separate table.
		first = new String[] {SuperTool.getString("prominentData.text")};
		second = new String[]{""}; // data will be printed in a table
		msg.append(formater.format(first, second));				
		
		printMessage(msg.toString());
		
		// The header's value field is %15s while the row's is %11s. The formatted time is 19
		// characters, four more than its %-15s field, so it shifts the value column right by 4; 15
		// - 4 = 11 makes row values end in the same column as the header label, 54 characters in.
		String headFormatStr = "  %-20s %-15s %15s\n";
		String formatStr = "  %-20s %-15s %11s\n";
		printMessage(String.format(headFormatStr,
				SuperTool.getString("entityId.text"),
				SuperTool.getString("time.text"),
				SuperTool.getString("value.text")
				));		
		// One row per prominent data point: entity id, formatted time and value.
		for (PtData ptData : coolingStatusInfo.getProminentData()) {
			printMessage(String.format(formatStr,
					ptData.getEntityId(), 
					dateFormatter.format(ptData.getTime().toGregorianCalendar().getTime()),
					ptData.getValue()
					));
		}
	}
	
	/**
	 * display dcm custom event
	 * @param DcmCustomEvent value object
	 */
	public void printDcmCustomEvent(DcmCustomEvent dcmCustomEvent){
		// A null custom event is logged at debug level and prints nothing.
		if (dcmCustomEvent == null) {
			if (logger.isDebugEnabled()) {
				logger.debug("custom event is null");
			}
			
			return;
		}
		
		StringBuffer msg = new StringBuffer();		
		
		Formater formater = new Formater(" ", " ", 30, 46, " ", "");	
		String[] first = {SuperTool.getString("id.text")};
		String[] second = {String.valueOf(dcmCustomEvent.getId())};		
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("enable.text")};
		second = new String[]{String.valueOf(dcmCustomEvent.isEnable())};
		msg.append(formater.format(first, second));

		first = new String[] {SuperTool.getString("description.text")};
		second = new String[]{dcmCustomEvent.getEventDescription()};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("customEventType.text")};
		// Event type and condition operator print their enum value() strings.
		second = new String[]{dcmCustomEvent.getEventType().value()};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("entityId.text")};
		second = new String[]{String.valueOf(dcmCustomEvent.getEntityId())};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("conditionOperator.text")};
		second = new String[]{dcmCustomEvent.getConditionOperator().value()};
		msg.append(formater.format(first, second));
		
		// The threshold label is assembled from parts so that the localized watt unit appears in
		// parentheses after it.
		first = new String[] {SuperTool.getString("threshold.text")," (", SuperTool.getString("w.unit"),")", };
		second = new String[]{String.valueOf(dcmCustomEvent.getThreshold())};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("evaluationPeriod.text")};
		second = new String[]{String.valueOf(dcmCustomEvent.getEvalPeriod())};
		msg.append(formater.format(first, second));
		
		printMessage(msg.toString());
	}
	
	/**
	 * Display custom events from given DcmCustomEvent array.
	 * @param events custom events to display
	 */
	public void printDcmCustomEvents(DcmCustomEvent[] events) {
		// The array variant prints each event followed by printlnMessage("").
		if (events == null) return;
		
		for (DcmCustomEvent event : events) {
			printDcmCustomEvent(event);
			
			printlnMessage("");
		}
	}
	
	/**
	 * Display DcmEnclosure
	 * @param EnclosureBladeInfo The EnclosureBladeInfo value object to be displayed
	 */
	public void printDcmEnclosureAndBladeInfo(EnclosureBladeInfo enclosureBladeInfo){
		
		// A null enclosure is logged at debug level and prints nothing.
		if (enclosureBladeInfo == null) {			
			if (logger.isDebugEnabled()) {
				logger.debug("EnclosureBladeInfo is null");
			}
			
			return ;
		}
		
		StringBuffer msg = new StringBuffer();
		
		Formater formater = new Formater(" ", " ", 30, 46, " ", "");	
		List<BladeInfo> bladeInfos = enclosureBladeInfo.getBlades();
		
		//Add enclosure information
		String[] first = {SuperTool.getString("slotNumberInChassis.text")};
		String[] second = {String.valueOf(enclosureBladeInfo.getSlotNumberinChassis())};		
		msg.append(formater.format(first, second));
		// The slot number is printed before the blade check, so an enclosure without blades still
		// shows it.
		printMessage(msg.toString());
		
		// With no blades, the method stops here and prints no table header.
		if (bladeInfos.size() < 1) {			
			return;
		}
		
		printMessage("");
		
		// Eight columns; slot name is right-aligned in 6 characters while the other short fields
		// are left-aligned.
		String formatStr = "%-6s %-6s %-6s %6s %-6s %-10s %-15s %-15s\n";		
		printMessage(String.format(formatStr, 
				SuperTool.getString("generation.text"), 
				SuperTool.getString("masterSlotNumber.text"), 
				SuperTool.getString("slotNumber.text"),
				SuperTool.getString("slotName.text"), 
				SuperTool.getString("serviceTag.text"), 
				SuperTool.getString("model.text"), 
				SuperTool.getString("ipAddress.text"),
				SuperTool.getString("macAddress.text")
				));		

		// One row per blade, in the same column order as the header.
		for (BladeInfo bladeInfo : bladeInfos) {
			printMessage(String.format(formatStr,
					bladeInfo.getGeneration(), 
					bladeInfo.getMasterSlotNumber(),
					bladeInfo.getSlotNumber(),
					bladeInfo.getSlotName(), 
					bladeInfo.getServiceTag(), 
					bladeInfo.getModel(), 
					bladeInfo.getIPAddress(), 
					bladeInfo.getMACAddress()
					));
		}
	}
	
	/**
	 * Display Dcm entities from given entity list.
	 * @param entities entities to display
	 */
	public void printDcmEntities(List<INode> entities) {
		// The list variant prints each entity followed by printlnMessage("").
		if (entities == null) return;
		
		for (INode entity : entities) {
			printDcmEntity(entity);
			
			printlnMessage("");
		}
	}
	


    /**
	 * @description print the elements of the input entity
	 * 
	 * @param entity
	 *            the entity
	 */
	public void printDcmEntity(INode entity) {

		// A null entity is logged at debug level and prints nothing.
		if (null == entity) {
			if (logger.isDebugEnabled()) {
				logger.debug("entity is null");
			}
			return;
		}

		StringBuffer msg = new StringBuffer();
		// Label width 15 instead of 30, because the labels here come from the entity's own element
		// strings.
		Formater formater = new Formater(" ", " ", 15, 61, " ", "");
		String[] strings;
		String[] first;
		String[] second;
		Object[] elements = null;

		// Only DcmGroup, DcmNode and DcmEnclosure provide elements. Any other INode leaves
		// elements null, and the method returns without printing.
		if (entity instanceof DcmGroup) {
			if (logger.isDebugEnabled()) {
				logger.debug("get the elements of the group");
			}
			elements = ((DcmGroup) entity).getElements();
			if (logger.isDebugEnabled()) {
				logger.debug("successfully get the elements of the group");
			}
		} else if (entity instanceof DcmNode) {
			if (logger.isDebugEnabled()) {
				logger.debug("get the elements of the node");
			}
			elements = ((DcmNode) entity).getElements();
			if (logger.isDebugEnabled()) {
				logger.debug("successfully get the elements of the node");
			}
		} else if (entity instanceof DcmEnclosure) {
			if (logger.isDebugEnabled()) {
				logger.debug("get the elements of the enclosure");
			}
			elements = ((DcmEnclosure) entity).getElements();

			if (logger.isDebugEnabled()) {
				logger.debug("successfully get the elements of the enclosure");
			}
		}

		// Null elements end the method before the loop, so nothing is printed.
		if (elements == null) {
			if (logger.isDebugEnabled()) {
				logger.debug("the elements are null");
			}
			return;
		}

		for (Object element : elements) {
			// Each element is a string split on commas: "Name,rack1" gives label Name and value
			// rack1. An element with no comma gets an empty value, and only the text between the
			// first and second comma is shown as the value.
			strings = ((String) element).split(",");
			first = new String[] { strings[0] };
			second = new String[] { strings.length >= 2 ? strings[1] : "" };

			msg.append(formater.format(first, second));
		}

		printMessage(msg.toString());
	}

	/**
	 * @description print the information of the entity
	 * 
	 * @param entityDiscoverInfo
	 *            the entity
	 */
	public void printDcmEntityDiscoverInfo(
			final EntityDiscoverInfo entityDiscoverInfo) {

		// A null discovery record is logged at debug level and prints nothing.
		if (null == entityDiscoverInfo) {
			if (logger.isDebugEnabled()) {
				logger.debug("EntityDiscoverInfo is null");
			}

			return;
		}

		StringBuffer msg = new StringBuffer();
		Formater formater = new Formater(" ", " ", 30, 46, " ", "");
		String[] first;
		String[] second;

		// Connector name, device type, model, platform id, address, node capabilities and asset
		// tag are passed as returned.
		first = new String[] { SuperTool.getString("connectorDName.text") };
		second = new String[] { entityDiscoverInfo.getConnectorName() };

		msg.append(formater.format(first, second));

		first = new String[] { SuperTool.getString("deviceType.text") };
		second = new String[] { entityDiscoverInfo
				.getDeviceType() };

		msg.append(formater.format(first, second));

		first = new String[] { SuperTool.getString("model.text") };
		second = new String[] { entityDiscoverInfo.getModel() };

		msg.append(formater.format(first, second));

		first = new String[] { SuperTool.getString("platformId.text") };
		second = new String[] { entityDiscoverInfo
				.getPlatformId() };

		msg.append(formater.format(first, second));

		first = new String[] { SuperTool.getString("address.text") };
		second = new String[] { entityDiscoverInfo.getAddress() };

		msg.append(formater.format(first, second));

		first = new String[] { SuperTool.getString("nodeCaps.text") };
		second = new String[] { entityDiscoverInfo.getNodeCaps() };

		msg.append(formater.format(first, second));

		first = new String[] { SuperTool.getString("assetTag.text") };
		second = new String[] { entityDiscoverInfo
				.getAssetTag() };

		msg.append(formater.format(first, second));

		first = new String[] { SuperTool.getString("name.text") };
		// From here on, name, distinguished name, serial number and other info are each replaced
		// by an empty string when null.
		second = new String[] { entityDiscoverInfo.getName() == null ? ""
				: entityDiscoverInfo.getName() };

		msg.append(formater.format(first, second));

		first = new String[] { SuperTool.getString("distinguishedName.text") };
		second = new String[] { entityDiscoverInfo
				.getDistinguishedName() == null ? "" : entityDiscoverInfo
				.getDistinguishedName() };

		msg.append(formater.format(first, second));

		first = new String[] { SuperTool.getString("serialNumber.text") };
		second = new String[] { entityDiscoverInfo
				.getSerialNumber() == null ? "" : entityDiscoverInfo
				.getSerialNumber() };

		msg.append(formater.format(first, second));

		first = new String[] { SuperTool.getString("otherInfo.text") };
		second = new String[] { entityDiscoverInfo
				.getOtherInfo() == null ? "" : entityDiscoverInfo
				.getOtherInfo() };

		msg.append(formater.format(first, second));

		printMessage(msg.toString());
	}

	/**
	 * @description print the information of the entity list
	 * 
	 * @param entityDiscoverInfos
	 *            the entities
	 */
	public void printDcmEntityDiscoverInfos(
			final List<EntityDiscoverInfo> entityDiscoverInfos) {

		// The list variant prints each record followed by printlnMessage("").
		if (null == entityDiscoverInfos) {
			return;
		}

		for (EntityDiscoverInfo entityDiscoverInfo : entityDiscoverInfos) {
			printDcmEntityDiscoverInfo(entityDiscoverInfo);

			printlnMessage("");
		}
	}

	/**
	 * @description print the ids of the entities
	 * 
	 * @param entityIds
	 *            the ids of the entities
	 */
	public void printDcmEntityIds(List<Integer> entityIds) {

		// A null list prints nothing.
		if (null == entityIds) {
			return;
		}

		// Each id is unboxed and printed, followed by printlnMessage(""), the same call the other
		// list printers use after each record.
		for (int id : entityIds) {
			printMessage(id + "");

			printlnMessage("");
		}
	}

	/**
	 * @description print the nodes of the entity by tree
	 * 
	 * @param entity
	 *            the entity
	 */
	public void printDcmEntityTree(INode entity, DcmCommander dcmCommander,
			int currentLevel) throws InterruptedException {

		// A null entity is logged at debug level and prints nothing, which also ends that branch
		// of the recursion.
		if (null == entity) {
			if (logger.isDebugEnabled()) {
				logger.debug("entity is null");
			}
			return;
		}

		StringBuffer msg = new StringBuffer();
		List<INode> nodes;

		// Indentation is one space per level, so an entity at level 2 prints two spaces before
		// id-name.
		for (int i = 0; i < currentLevel; i++) {
			msg.append(" ");
		}

		// Each line shows the id and the name joined by a hyphen.
		printlnMessage(msg.toString() + entity.getId() + "-" + entity.getName());

		// Only groups and enclosures have children to fetch; for any other entity the method
		// prints its one line and returns.
		if (entity instanceof DcmGroup || entity instanceof DcmEnclosure) {
			// Fetches the direct children with one getEntities call per container, passing the id
			// cast to int, then prints each child one level deeper, depth first, in the order
			// returned.
			nodes = dcmCommander.getEntities((int) entity.getId(), null,
					false);

			// A null child list ends this branch without printing anything further.
			if (null == nodes) {
				return;
			}

			currentLevel++;
			for (INode node : nodes) {
				printDcmEntityTree(node, dcmCommander, currentLevel);
			}
		}
	}

    /**
     * @description print the information of the enumeration raw data
     *
     * @param enumerationRawData
     *            the enumeration raw data
     */
    public void printDcmEnumerationRawData(
                final EnumerationRawData enumerationRawData) {

        // A null value object is logged at debug level and prints nothing.
        if (null == enumerationRawData) {
            if (logger.isDebugEnabled()) {
                logger.debug("EnumerationRawData is null");
            }
            return;
        }

        StringBuffer msg = new StringBuffer();
        Formater formater = new Formater(" ", " ", 30, 46, " ", "");
        String[] first;
        String[] second;
        List<RawPtData> rawPtDataList;

        // The data list is fetched first but printed only after the handle and expiration date
        // block.
        rawPtDataList = enumerationRawData.getQueryData();

        /**** print handle ****/
        first = new String[] { SuperTool.getString("handle.text") };
        second = new String[] { String
                .valueOf(enumerationRawData.getEnumerationHandle()) };

        msg.append(formater.format(first, second));

        /**** print expiration date ****/
        first = new String[] { SuperTool.getString("expirationDate.text") };
        // The expiration date is formatted without a null check, unlike the optional dates in
        // other printers.
        second = new String[] { dateFormatter.format(enumerationRawData
                .getExpirationDate().toGregorianCalendar().getTime()) };

        msg.append(formater.format(first, second));

        printMessage(msg.toString());

        /**** print raw data ****/

        if (rawPtDataList.size() < 1) {
            return;
        }
        printlnMessage("");

        // Delegates to printDcmRawPtDataList, which prints one header and one row per entry.
        printDcmRawPtDataList(rawPtDataList);
    }

    /**
     * @description print the information of the evaluation result
     * @param evaluationResult
     *            the evaluation result
     */
    public void printDcmEvaluationResult(
                final EvaluationResult evaluationResult) {

        // A null result prints nothing.
        if (null == evaluationResult) {
            return;
        }

        StringBuffer msg = new StringBuffer();
        // Label width 40, to fit the longer evaluation labels.
        Formater formater = new Formater(" ", " ", 40, 46, " ", "");
        String[] first;
        String[] second;

        /**** print evaluation score ****/
        first = new String[] { SuperTool.getString("evaluationScore.text") };
        // The scores are turned into text with + "".
        second = new String[] { evaluationResult.getEvaluationScore() + "" };

        msg.append(formater.format(first, second));

        /**** print average utilization ****/
        first = new String[] { SuperTool.getString("averageUtilization.text") };
        second = new String[] { evaluationResult.getAverageUtilization() + "" };

        msg.append(formater.format(first, second));

        /**** print 99-percentile utilization ****/
        first = new String[] { SuperTool
                .getString("ninetyNinePercentIleUtilization.text") };
        second = new String[] { evaluationResult
                .getNinetyNinePercentileUtilization() + "" };

        msg.append(formater.format(first, second));

        printMessage(msg.toString());
    }

    /**
     * @description print the information of the dcm event
     *
     * @param dcmEvent
     *            the dcm event
     */
    public void printDcmEvent(final DcmEvent dcmEvent) {
        // Builds the text through getPrintDcmEvent and prints only when it is not null, so a null
        // event or an unparseable time prints nothing.
        String msg = getPrintDcmEvent(dcmEvent);

        if (msg != null) {
            printMessage(msg);
        }
    }

    /**
     * @description print the information of the event handler
     * 
     * @param eventHandler
     *            the event handler
     */
    public void printDcmEventHandler(final String eventHandler,
                final boolean header) {

        // A null handler string is logged at debug level and prints nothing.
        if (null == eventHandler) {
            if (logger.isDebugEnabled()) {
                logger.debug("event handler is null");
            }
            return;
        }

        StringBuffer msg = new StringBuffer();
        Formater formater = new Formater(" ", " ", 10, 66, " ", "");
        // The handler string is expected as id,url: "7,abc" gives id 7 and value abc.
        String[] handler = eventHandler.split(",");
        String[] first;
        String[] second;

        // Any string that does not split into exactly two parts is skipped, so a value containing
        // a comma is not printed.
        if (handler.length != 2) {
            if (logger.isDebugEnabled()) {
                logger.debug("invalid event handler");
            }
            return;
        }

        // The header row of id and handler URL labels is printed only when requested, before this
        // handler's row.
        if (header) {
            first = new String[] { SuperTool.getString("id.text") };
            second = new String[] { SuperTool.getString("handlerUrl.text") };

            msg.append(formater.format(first, second));
        }

        first = new String[] { handler[0] };
        second = new String[] { handler[1] };

        msg.append(formater.format(first, second));

        printMessage(msg.toString());
    }

    /**
     * @description print the information of the event handlers
     * 
     * @param eventHandlers
     *            the event handlers
     */
    public void printDcmEventHandlers(final String[] eventHandlers) {

        if (null == eventHandlers) {
            return;
        }

        // Only the first handler gets the header. If that one is skipped as invalid, the later
        // rows appear without a header.
        boolean first = true;

        for (String eventHandler : eventHandlers) {
            printDcmEventHandler(eventHandler, first);

            first = false;
        }
    }

    /**
     * @description print the information of the fan failure model status
     * 
     * @param fanFailureModelStatus
     *            the fan failure model status
     */
    public void printDcmFanFailureModelStatus(
            final FanFailureModelStatus fanFailureModelStatus) {

        // A null status prints nothing.
        if (null == fanFailureModelStatus) {
            return;
        }

        StringBuffer msg = new StringBuffer();
        Formater formater = new Formater(" ", " ", 30, 46, " ", "");
        String[] first;
        String[] second;

        first = new String[] { SuperTool.getString("state.text") };
        second = new String[] { fanFailureModelStatus.getState() + "" };

        msg.append(formater.format(first, second));

        first = new String[] { SuperTool.getString("time.text") };
        // A missing build time prints as an empty value.
        second = new String[] { fanFailureModelStatus.getBuiltTime() == null ? ""
                : dateFormatter.format(fanFailureModelStatus.getBuiltTime()
                        .toGregorianCalendar().getTime()) };

        msg.append(formater.format(first, second));

        printMessage(msg.toString());
    }

    /**
     * @description print the information of the global property
     *
     * @param globalProperty
     *            the global property
     * @param value
     *            the value
     */
    public void printDcmGlobalProperty(final GlobalProperty globalProperty,
                final String value) {

        // A null property is logged at debug level and prints nothing.
        if (null == globalProperty) {
            if (logger.isDebugEnabled()) {
                logger.debug("global property is null");
            }
            return;
        }

        StringBuffer msg = new StringBuffer();
        // Label width 56 and value width 20, since the labels are property names with a unit
        // suffix.
        Formater formater = new Formater(" ", " ", 56, 20, " ", "");
        String unit = "";

        // Four granularity and frequency properties get a seconds unit suffix.
        if (globalProperty.equals(GlobalProperty
                .NODE_POWER_MEASUREMENT_GRANULARITY)
                || globalProperty.equals(GlobalProperty
                        .NODE_POWER_SAMPLING_FREQUENCY)
                || globalProperty.equals(GlobalProperty
                        .NODE_THERMAL_MEASUREMENT_GRANULARITY)
                || globalProperty.equals(GlobalProperty
                        .NODE_THERMAL_SAMPLING_FREQUENCY)) {

            unit = " (" + SuperTool.getString("seconds.unit") + ")";
        } else if (globalProperty.equals(GlobalProperty
                .NODE_BMC_SEL_MONITORING_FREQUENCY)
                || globalProperty.equals(GlobalProperty
                        .NODE_STATUS_MONITORING_FREQUENCY)) {

            // Two monitoring frequencies get a minutes unit suffix.
            unit = " (" + SuperTool.getString("minutes.unit") + ")";
        } else if (globalProperty.equals(GlobalProperty.APP_LOG_MAX_SIZE)) {

            // The log size limit gets a megabyte unit suffix.
            unit = " (" + SuperTool.getString("mb.unit") + ")";
        } else if (globalProperty.equals(GlobalProperty
                .TIME_UNTIL_DB_COMPRESSION)
                || globalProperty.equals(GlobalProperty
                        .TIME_UNTIL_GROUP_DATA_COMPRESSION)
                || globalProperty.equals(GlobalProperty
                        .TIME_UNTIL_NODE_DATA_COMPRESSION)
                || globalProperty.equals(GlobalProperty
                        .TIME_UNTIL_DB_DELETION)
                || globalProperty.equals(GlobalProperty
                        .TIME_UNTIL_GROUP_DATA_DELETION)
                || globalProperty.equals(GlobalProperty
                        .TIME_UNTIL_NODE_DATA_DELETION)
                || globalProperty.equals(GlobalProperty
                        .ACTION_LOG_BACK_TRACKING_PERIOD)) {

            unit = " (" + SuperTool.getString("days.unit") + ")";
        }

        // The label is the property's value() followed by the unit suffix, for example the
        // property name then " (" plus the localized seconds text and ")".
        String[] first = new String[] { globalProperty.value(), unit };
        // A missing value prints as empty.
        String[] second = new String[] { value == null ? "" : value };

        msg.append(formater.format(first, second));

        printMessage(msg.toString());
    }

    /**
     * @description print the information of the health data
     * 
     * @param healthData
     *            the health data
     */
    public void printDcmHealthData(final HealthData healthData) {

        // A null health record prints nothing.
        if (null == healthData) {
            return;
        }

        StringBuffer msg = new StringBuffer();
        // Width 15 for the entity id and time labels of the record header.
        Formater formater = new Formater(" ", " ", 15, 61, " ", "");
        String formatStr = "%-30s %-15s %-20s\n";
        String[] first;
        String[] second;

        first = new String[] { SuperTool.getString("entityId.text") };
        second = new String[] { healthData.getEntityId() + "" };

        msg.append(formater.format(first, second));

        first = new String[] { SuperTool.getString("time.text") };
        // A missing time stamp prints as an empty value.
        second = new String[] { healthData.getTimeStamp() == null ? ""
                : dateFormatter.format(healthData.getTimeStamp()
                        .toGregorianCalendar().getTime()) };

        msg.append(formater.format(first, second));

        // The header block is printed on its own before the component table, which follows as
        // separate lines.
        printMessage(msg.toString());

        printMessage(String.format(formatStr, SuperTool
                .getString("component.text"), SuperTool
                .getString("status.text"), SuperTool
                .getString("description.text")));

        // One row per component: name, status and description.
        for (HealthRawData healthRawData : healthData.getHealthRawData()) {
            printMessage(String.format(formatStr,
                    healthRawData.getComponentname(), healthRawData.getStatus(),
                    healthRawData.getDesc()));
        }
    }

    /**
     * @description print the information of the health datas
     * 
     * @param healthDatas
     *            the health datas
     */
    public void printDcmHealthDatas(final HealthData[] healthDatas) {

        // The array variant prints each record followed by printlnMessage("").
        if (null == healthDatas) {
            return;
        }

        for (HealthData healthData : healthDatas) {
            printDcmHealthData(healthData);

            printlnMessage("");
        }
    }

    /**
     * @description print the information of the measurement distribution raw
     *              data
     * 
     * @param measurementDistributionInfo
     *            the measurement distribution info
     */
    public void printDcmMeasurementDistributionInfo(
            final MeasurementDistributionInfo measurementDistributionInfo) {

        // A null distribution prints nothing.
        if (null == measurementDistributionInfo) {
            return;
        }

        StringBuffer msg = new StringBuffer();
        Formater formater = new Formater(" ", " ", 35, 61, " ", "");
        // Header: 3 + 15 + 1 + 15 = 34 characters. Row: 3 + 11 + 1 + 19 = 34, so proportions end
        // in the same column as the header label while values are right-aligned in 11.
        String hformatStr = "   %-15s %15s\n";
        String formatStr = "   %11s %19s\n";
        String[] first;
        String[] second;

        first = new String[] { SuperTool.getString("time.text") };
        // The time is formatted without a null check.
        second = new String[] { dateFormatter
                .format(measurementDistributionInfo.getTime()
                .toGregorianCalendar().getTime()) };

        msg.append(formater.format(first, second));

        first = new String[] { SuperTool.getString("aggregationPeriod.text") };
        second = new String[] { measurementDistributionInfo.getPeriod() + "" };

        msg.append(formater.format(first, second));

        // The distribution label is printed with an empty value because its rows follow as a
        // table.
        first = new String[] { SuperTool.getString("measurementDistributionDatas.text") };
        second = new String[] { "" };

        msg.append(formater.format(first, second));

        printMessage(msg.toString());

        printMessage(String.format(hformatStr, SuperTool.getString("value.text"),
                SuperTool.getString("proportion.text")));
        for (MeasurementDistributionData measurementDistributionData : measurementDistributionInfo
                .getMdDatas()) {

            printMessage(String.format(formatStr, measurementDistributionData
                    .getValue(), measurementDistributionData.getProportion()));
        }
    }

    /**
     * @description print information of model infos
     * 
     * @param modelInfos
     *            the model infos
     */
    public void printDcmModelInfos(final ModelInfo[] modelInfos) {

        // Three columns; the description is right-aligned in 20 characters.
        String formatStr = "%-20s %-20s %20s\n";

        // The header is printed before the null check, so a null array prints just the header.
        printMessage(String.format(formatStr, SuperTool
                .getString("modelId.text"), SuperTool
                .getString("dimension.text"), SuperTool
                .getString("description.text")));

        if (null == modelInfos) {
            return;
        }

        for (ModelInfo modelInfo : modelInfos) {
            printMessage(String.format(formatStr, modelInfo.getModelId(),
                    modelInfo.getDimension(), modelInfo.getDescription()));
        }
    }

    /**
     * @description print the information of the network device power profile
     * 
     * @param networkDevicePowerProfile
     *            the network device power profile
     */
    public void printDcmNetworkDevicePowerProfile(
            final NetworkDevicePowerProfile networkDevicePowerProfile) {

        // A null profile is logged at debug level and prints nothing.
        if (null == networkDevicePowerProfile) {
            if (logger.isDebugEnabled()) {
                logger.debug("network device pwer profile is null");
            }
            return;
        }

        StringBuffer msg = new StringBuffer();
        // Label width 20, wider than the server profile printer's 15.
        Formater formater = new Formater(" ", " ", 20, 61, " ", "");
        String[] first;
        String[] second;

        first = new String[] { SuperTool.getString("id.text") };
        second = new String[] { String.valueOf(networkDevicePowerProfile
                .getId()) };

        msg.append(formater.format(first, second));

        first = new String[] { SuperTool.getString("vendor.text") };
        second = new String[] { networkDevicePowerProfile.getVendor() };

        msg.append(formater.format(first, second));

        first = new String[] { SuperTool.getString("series.text") };
        second = new String[] { String.valueOf(networkDevicePowerProfile
                .getSeries()) };

        msg.append(formater.format(first, second));

        first = new String[] { SuperTool.getString("model.text") };
        second = new String[] { networkDevicePowerProfile.getModel() };

        msg.append(formater.format(first, second));

        first = new String[] { SuperTool.getString("typicalPower.text") };
        second = new String[] { String.valueOf(networkDevicePowerProfile
                .getTypicalPower()) };

        msg.append(formater.format(first, second));

        first = new String[] { SuperTool.getString("otherPowerInfo.text") };
        second = new String[] { String.valueOf(networkDevicePowerProfile
                .getOtherPowerInfo()) };

        msg.append(formater.format(first, second));

        printMessage(msg.toString());
    }

    /**
     * @description print the information of the network device power profiles
     * 
     * @param networkDevicePowerProfiles
     *            the network device power profiles
     */
    public void printDcmNetworkDevicePowerProfiles(
            final NetworkDevicePowerProfile[] networkDevicePowerProfiles) {
        // The array variant prints each profile followed by printlnMessage("").
        if (null == networkDevicePowerProfiles) {
            return;
        }
        for (NetworkDevicePowerProfile networkDevicePowerProfile : networkDevicePowerProfiles) {
            printDcmNetworkDevicePowerProfile(networkDevicePowerProfile);

            printlnMessage("");
        }
    }

    // logger

    // date formatter

    public void printDcmPhysicalParent(int entityId) {

        // An id of 0 is shown as the root message; any other id is passed as the argument of the
        // parent-id message.
        if (entityId == 0) {
            printlnMessage(SuperTool.getString("parentIsRoot.message"));
        } else {
            printlnMessage(SuperTool.getString("parentIdIs.message"), new Object[] { entityId });
        }
    }

    /**
     * print dcm policies
     * 
     * @param dcmPolicies
     */
    public void printDcmPolicies(DcmPolicy[] dcmPolicies) {

        // The array variant prints each policy followed by an empty line.
        if (dcmPolicies == null) {
            return;
        }

        for (DcmPolicy policy : dcmPolicies) {
            this.printDcmPolicy(policy);
            this.printlnMessage("");
        }
    }

    /**
     * print dcm policy
     * 
     * @param dcmPolicy
     */
    public void printDcmPolicy(DcmPolicy dcmPolicy) {

        // A null policy is logged at debug level and prints nothing.
        if (dcmPolicy == null) {

            if (logger.isDebugEnabled()) {
                logger.debug("policy is null");
            }
            return;
        }

        StringBuffer msg = new StringBuffer();
        Formater formater = new Formater(" ", " ", 30, 46, " ", "");

        String[] first, second;
        // id
        first = new String[] { SuperTool.getString("id.text") };
        second = new String[] { String.valueOf(dcmPolicy.getId()) };
        msg.append(formater.format(first, second));

        // enable
        first = new String[] { SuperTool.getString("enable.text") };
        second = new String[] { String.valueOf(dcmPolicy.isEnable()) };
        msg.append(formater.format(first, second));

        // description
        first = new String[] { SuperTool.getString("description.text") };
        second = new String[] { dcmPolicy.getPolicyDescription() };
        msg.append(formater.format(first, second));

        // policy type
        first = new String[] { SuperTool.getString("policyType.text") };
        // The policy type prints its enum value().
        second = new String[] { dcmPolicy.getPolicyType().value() };
        msg.append(formater.format(first, second));

        // entity id
        first = new String[] { SuperTool.getString("entityId.text") };
        second = new String[] { String.valueOf(dcmPolicy.getEntityId()) };
        msg.append(formater.format(first, second));

        // threshold
        first = new String[] { SuperTool.getString("threshold.text"), " (",
                SuperTool.getString("w.unit"), ")" };
        second = new String[] { String.valueOf(dcmPolicy.getThreshold()) };
        msg.append(formater.format(first, second));

        // reserve budget
        first = new String[] { SuperTool.getString("reserveBudget.text"), " (",
                SuperTool.getString("w.unit"), ")" };
        second = new String[] { String.valueOf(dcmPolicy.getReserveBudget()) };
        msg.append(formater.format(first, second));

        // start time
        first = new String[] { SuperTool.getString("startTime.text") };
        // Start and end times print as empty when null, otherwise through dateFormatter.
        second = new String[] { dcmPolicy.getStartTime() == null ? "" : this.dateFormatter.format(dcmPolicy.getStartTime().toGregorianCalendar().getTime()) };
        msg.append(formater.format(first, second));

        // end time
        first = new String[] { SuperTool.getString("endTime.text") };
        second = new String[] { dcmPolicy.getEndTime() == null ? "" : this.dateFormatter.format(dcmPolicy.getEndTime().toGregorianCalendar().getTime()) };
        msg.append(formater.format(first, second));

        // apply between (start and end are given in minutes of the day)
        first = new String[] { SuperTool.getString("applyBetween.text") };

        // Despite the getter names, these values are minutes since midnight.
        int startMinutes = dcmPolicy.getStartHour();
        int endMinutes = dcmPolicy.getEndHour();

        // The window is shown only when start is at least 0 and end is above 0. Start 510 and end
        // 1080 give 8:30~18:00; hours are not zero-padded, minutes are padded to two digits.
        if (startMinutes >= 0 && endMinutes > 0) {
            second = new String[] { startMinutes / 60 + ":" + String.format("%02d", startMinutes % 60) + "~" + endMinutes / 60
                    + ":" + String.format("%02d", endMinutes % 60) };
        } else {
            second = new String[] { "" };
        }

        msg.append(formater.format(first, second));

        // apply days
        first = new String[] { SuperTool.getString("applyDays.text") };

        // Days are joined with a comma and a space, for example two days print as their two
        // value() strings separated by ", ".
        if (dcmPolicy.getDays() != null) {
            StringBuffer days = new StringBuffer();
            boolean firstRun = true;

            for (Day day : dcmPolicy.getDays()) {
                if (firstRun) {
                    firstRun = false;
                } else {
                    days.append(", ");
                }
                days.append(day.value());
            }
            second = new String[] { days.toString() };
        } else {
            second = new String[] { "" };
        }

        msg.append(formater.format(first, second));

        // priority
        first = new String[] { SuperTool.getString("priority.text") };

        // The priority list is read without a null check and sized into second, one element per
        // entry; an empty list gives an empty value array.
        List<EntityPriority> priorityList = dcmPolicy.getPriorityList();
        second = new String[priorityList.size()];
        int i = 0;

        for (EntityPriority entityPriority : priorityList) {

            // The first entry prints as id-priority, and each later entry gets a leading ", ".
            // Entries 5 and 7 give "5-" plus its priority and ", 7-" plus its priority.
            if (i == 0) {
                second[i++] = (entityPriority.getEntityId() + "-" + entityPriority.getPriority()
                        .value());
            } else {
                second[i++] = (", " + entityPriority.getEntityId() + "-" + entityPriority
                        .getPriority().value());
            }
        }

        msg.append(formater.format(first, second));

        this.printMessage(msg.toString());
    }

    /**
     * print dcm power distribution info
     * 
     * @param powerDistributionInfo
     */
    public void printDcmPowerDistributionInfo(PowerDistributionInfo powerDistributionInfo) {

        // A null distribution prints nothing.
        if (powerDistributionInfo == null) {
            return;
        }

        // create string
        StringBuffer msg = new StringBuffer();

        // create formater to format string
        Formater formater = new Formater(" ", " ", 30, 61, " ", "");

        // duration
        String[] first = new String[] { SuperTool.getString("duration.text") };
        String[] second = new String[] { powerDistributionInfo.getDuration() + "" };
        msg.append(formater.format(first, second));

        // power distribution datas
        first = new String[] { SuperTool.getString("powerDistributionDatas.text") };
        second = new String[] { "" };
        msg.append(formater.format(first, second));
        this.printMessage(msg.toString());

        // lowerbound	upperbound	proportion
        String hformatStr = "   %-15s %15s %15s\n";
        String formatStr = "   %11s %19s %15s\n";
        this.printMessage(String.format(hformatStr, SuperTool.getString("lowerBound.text"),
                SuperTool.getString("upperBound.text"), SuperTool.getString("proportion.text")));

        for (PowerDistributionData powerDistributionData : powerDistributionInfo.getPdDatas()) {
            this.printMessage(String.format(formatStr, powerDistributionData.getLowerbound(),
                    powerDistributionData.getUpperbound(), powerDistributionData.getProportion()));
        }
    }

    /**
     * print dcm predefined event types
     * 
     * @param predefinedEventTypes
     */
    public void printDcmPredefinedEventTypes(PredefinedEventType[] predefinedEventTypes) {

        // A null array prints nothing; otherwise each type's value() goes on its own line.
        if (predefinedEventTypes == null) {
            return;
        }

        for (PredefinedEventType predefinedEventType : predefinedEventTypes) {
            this.printlnMessage(predefinedEventType.value());
        }
    }

    /**
     * print dcm predictive fan failure info
     * 
     * @param predictiveFanFailureInfo
     */
    public void printDcmPredictiveFanFailureInfo(PredictiveFanFailureInfo predictiveFanFailureInfo) {

        // A null record prints nothing.
        if (predictiveFanFailureInfo == null) {
            return;
        }

        StringBuffer msg = new StringBuffer();

        Formater formater = new Formater(" ", " ", 30, 46, " ", "");

        String[] first, second;
        // entity id
        first = new String[] { SuperTool.getString("entityId.text") };
        second = new String[] { predictiveFanFailureInfo.getEntityId() + "" };
        msg.append(formater.format(first, second));

        // time
        first = new String[] { SuperTool.getString("time.text") };
        // The time is formatted without a null check.
        second = new String[] { this.dateFormatter.format(predictiveFanFailureInfo.getTime()
                .toGregorianCalendar().getTime()) };
        msg.append(formater.format(first, second));

        // data
        first = new String[] { SuperTool.getString("data.text") };
        second = new String[] { "" };
        msg.append(formater.format(first, second));

        // sensor name	value
        String formatStr = "  %-20s %15s\n";
        // The sensor table is appended to the same buffer, so the whole record goes out in one
        // printMessage call.
        msg.append(String.format(formatStr, SuperTool.getString("sensorName.text"),
                SuperTool.getString("value.text")));

        for (PredictiveFanFailureSensorData data : predictiveFanFailureInfo.getData()) {
            msg.append(String.format(formatStr, data.getSensorName(), data.getValue()));
        }

        this.printMessage(msg.toString());

        // Each record ends with its own empty line, so the array variant adds none between
        // records.
        this.printlnMessage("");
    }

    /**
     * print dcm predictive fan failure infos
     * 
     * @param predictiveFanFailureInfos
     */
    public void printDcmPredictiveFanFailureInfos(
            PredictiveFanFailureInfo[] predictiveFanFailureInfos) {

        if (predictiveFanFailureInfos == null) {
            return;
        }

        for (PredictiveFanFailureInfo predictiveFanFailureInfo : predictiveFanFailureInfos) {
            this.printDcmPredictiveFanFailureInfo(predictiveFanFailureInfo);
        }
    }

    /**
     * print pt data
     * 
     * @param ptData
     */
    public void printDcmPtData(PtData[] ptData) {

        // A null array prints nothing, not even the header.
        if (ptData == null) {
            return;
        }

        // time	value
        String formatStr = "%-20s %15s\n";
        // Left-aligned time in 20 characters, right-aligned value in 15.
        this.printMessage(String.format(formatStr, SuperTool.getString("time.text"),
                SuperTool.getString("value.text")));

        for (PtData aQueryData : ptData) {
            this.printMessage(String.format(formatStr,
                    this.dateFormatter.format(aQueryData.getTime().toGregorianCalendar().getTime()),
                    aQueryData.getValue()));
        }
    }

    /**
     * print raw pt data
     * 
     * @param rawPtData
     */
    public void printDcmRawPtData(RawPtData rawPtData) {

        // A null value prints nothing.
        if (rawPtData == null) {
            return;
        }

        // time	value	period
        String formatStr = "%-20s %15s %15s\n";
        // This single-value variant prints its own header on each call, so it suits one value; the
        // list variant prints the header once.
        this.printMessage(String.format(formatStr, SuperTool.getString("time.text"),
                SuperTool.getString("value.text"), SuperTool.getString("period.text")));

        this.printMessage(String.format(formatStr, this.dateFormatter.format(rawPtData.getTime()
                .toGregorianCalendar().getTime()), rawPtData.getValue(), rawPtData.getPeriod()));

    }

    /**
     * print raw pt data list
     *
     * @param rawPtDataList
     */
    public void printDcmRawPtDataList(List<RawPtData> rawPtDataList) {

        // A null list prints nothing; an empty one prints only the header.
        if (rawPtDataList == null) {
            return;
        }

        // time	value	period
        String formatStr = "%-20s %15s %15s\n";
        this.printMessage(String.format(formatStr, SuperTool.getString("time.text"),
                SuperTool.getString("value.text"), SuperTool.getString("period.text")));

        for (RawPtData rawPtData : rawPtDataList) {

            this.printMessage(String.format(formatStr,
                    this.dateFormatter.format(rawPtData.getTime().toGregorianCalendar().getTime()),
                    rawPtData.getValue(), rawPtData.getPeriod()));

        }
    }

    /**
     * print pdu real time data
     * 
     * @param realTimePduData
     */
    public void printDcmRealTimePduData(RealTimePduData realTimePduData) {

        // A null value is logged at debug level and prints nothing.
        if (realTimePduData == null) {

            if (logger.isDebugEnabled()) {
                logger.debug("realTimePduData is null");
            }
            return;
        }

        StringBuffer msg = new StringBuffer();
        Formater formater = new Formater(" ", " ", 30, 46, " ", "");

        String[] first, second;
        // outlet number
        first = new String[] { SuperTool.getString("outletNumber.text") };
        second = new String[] { String.valueOf(realTimePduData.getOutletNumber()) };
        msg.append(formater.format(first, second));

        // power
        first = new String[] { SuperTool.getString("power.text") };
        second = new String[] { String.valueOf(realTimePduData.getPower()) };
        msg.append(formater.format(first, second));

        // power unit divisor
        first = new String[] { SuperTool.getString("powerUnitDivisor.text") };
        second = new String[] { String.valueOf(realTimePduData.getPowerUnitDivisor()) };
        msg.append(formater.format(first, second));

        // time
        first = new String[] { SuperTool.getString("time.text") };
        // The time is formatted without a null check.
        second = new String[] { this.dateFormatter.format(realTimePduData.getTime()
                .toGregorianCalendar().getTime()) };
        msg.append(formater.format(first, second));

        this.printMessage(msg.toString());

        // The outlet table and its heading are printed only when there is at least one outlet.
        List<PduOutletData> pduOutletDatas = realTimePduData.getOutletData();

        if (pduOutletDatas.size() > 0) {

            this.printlnMessage(SuperTool.getString("OutletData.text") + ":");

            // Eight columns in header order: index, load, the three unit divisors, power, state
            // and voltage.
            String formatStr = "%-6s %-6s %-6s %6s %-6s %-6s %6s %-6s\n";
            this.printMessage(String.format(formatStr, SuperTool.getString("index.text"),
                    SuperTool.getString("load.text"), SuperTool.getString("loadUnitDivisor.text"),
                    SuperTool.getString("powerUnitDivisor.text"),
                    SuperTool.getString("voltageUnitDivisor.text"),
                    SuperTool.getString("power.text"), SuperTool.getString("state.text"),
                    SuperTool.getString("voltage.text")));

            for (PduOutletData pduOutletData : pduOutletDatas) {

                this.printMessage(String.format(formatStr, pduOutletData.getIndex(),
                        pduOutletData.getLoad(), pduOutletData.getOutletLoadUnitDivisor(),
                        pduOutletData.getOutletPowerUnitDivisor(),
                        pduOutletData.getOutletVoltageUnitDivisor(), pduOutletData.getPower(),
                        pduOutletData.getState(), pduOutletData.getVoltage()));
            }
        }

        List<PduPhaseData> pduPhaseDatas = realTimePduData.getPhaseData();

        // The phase table and its heading are printed only when there is at least one phase.
        if (pduPhaseDatas.size() > 0) {

            this.printlnMessage(SuperTool.getString("phaseData.text") + ":");

            String formatStr = "%-6s %-6s %-6s %6s\n";
            this.printMessage(String.format(formatStr, SuperTool.getString("load.text"),
                    SuperTool.getString("loadUnitDivisor.text"),
                    SuperTool.getString("voltageUnitDivisor.text"),
                    SuperTool.getString("voltage.text")));

            for (PduPhaseData pduPhaseData : pduPhaseDatas) {

                this.printMessage(String.format(formatStr, pduPhaseData.getLoad(),
                        pduPhaseData.getPhaseLoadUnitDivisor(),
                        pduPhaseData.getPhaseVoltageUnitDivisor(), pduPhaseData.getVoltage()));
            }
        }
    }

    /**
     * print ups real time data
     * 
     * @param realTimeUpsData
     */
    public void printDcmRealTimeUpsData(RealTimeUpsData realTimeUpsData) {

        // A null value is logged at debug level and prints nothing.
        if (realTimeUpsData == null) {

            if (logger.isDebugEnabled()) {
                logger.debug("realTimeUpsData is null");
            }
            return;
        }

        StringBuffer msg = new StringBuffer();
        Formater formater = new Formater(" ", " ", 30, 46, " ", "");

        String[] first, second;
        // battery temperature
        first = new String[] { SuperTool.getString("batteryTemperature.text") };
        second = new String[] { String.valueOf(realTimeUpsData.getUpsBatterytemperature()) };
        msg.append(formater.format(first, second));

        // bypass frequency
        first = new String[] { SuperTool.getString("bypassFrequency.text") };
        second = new String[] { String.valueOf(realTimeUpsData.getUPSBypassFrequency()) };
        msg.append(formater.format(first, second));

        // estimated charge remaining
        first = new String[] { SuperTool.getString("estimatedChargeRemaining.text") };
        second = new String[] { String.valueOf(realTimeUpsData.getUPSEstimatedChargeRemaining()) };
        msg.append(formater.format(first, second));

        // estimated minutes remaining
        first = new String[] { SuperTool.getString("estimatedMinutesRemaining.text") };
        second = new String[] { String.valueOf(realTimeUpsData.getUPSEstimatedMinutesRemaining()) };
        msg.append(formater.format(first, second));

        // max load
        first = new String[] { SuperTool.getString("maxLoad.text") };
        second = new String[] { String.valueOf(realTimeUpsData.getUpsMaxLoad()) };
        msg.append(formater.format(first, second));

        // output frequency
        first = new String[] { SuperTool.getString("outputFrequency.text") };
        second = new String[] { String.valueOf(realTimeUpsData.getUPSOutputFrequency()) };
        msg.append(formater.format(first, second));

        // seconds on battery
        first = new String[] { SuperTool.getString("secondsOnBattery.text") };
        second = new String[] { String.valueOf(realTimeUpsData.getUPSSecondsOnBattery()) };
        msg.append(formater.format(first, second));

        // output source
        first = new String[] { SuperTool.getString("outputSource.text") };
        // The output source prints its enum value().
        second = new String[] { realTimeUpsData.getUPSOutputSource().value() };
        msg.append(formater.format(first, second));

        this.printMessage(msg.toString());

        // Each of the bypass, input and output tables is printed only when it has entries, each
        // with its own heading.
        List<UpsBypassEntry> upsBypassEntries = realTimeUpsData.getBypassTable();

        if (upsBypassEntries.size() > 0) {
            this.printlnMessage(SuperTool.getString("bypassTable.text") + ":");

            String formatStr = "%-6s %-6s %-6s -%6s\n";
            this.printMessage(String.format(formatStr, SuperTool.getString("index.text"),
                    SuperTool.getString("power.text"), SuperTool.getString("voltage.text"),
                    SuperTool.getString("current.text")));

            for (UpsBypassEntry upsBypassEntry : upsBypassEntries) {

                this.printMessage(String.format(formatStr, upsBypassEntry.getIndex(),
                        upsBypassEntry.getPower(), upsBypassEntry.getVoltage(),
                        upsBypassEntry.getCurrent()));
            }
        }

        List<UpsInputEntry> upsInputEntries = realTimeUpsData.getInputTable();

        if (upsInputEntries.size() > 0) {

            this.printlnMessage(SuperTool.getString("inputTable.text") + ":");

            // The input table adds a frequency column; the output table below uses that position
            // for percent load.
            String formatStr = "%-6s %-6s %-6s -%6s -%6s\n";
            this.printMessage(String.format(formatStr, SuperTool.getString("index.text"),
                    SuperTool.getString("power.text"), SuperTool.getString("voltage.text"),
                    SuperTool.getString("current.text"), SuperTool.getString("frequency.text")));

            for (UpsInputEntry upsInputEntry : upsInputEntries) {

                this.printMessage(String.format(formatStr, upsInputEntry.getIndex(),
                        upsInputEntry.getPower(), upsInputEntry.getVoltage(),
                        upsInputEntry.getCurrent(), upsInputEntry.getFrequency()));
            }
        }

        List<UpsOutputEntry> upsOutputEntries = realTimeUpsData.getOutputTable();

        if (upsOutputEntries.size() > 0) {

            this.printlnMessage(SuperTool.getString("outputTable.text") + ":");

            String formatStr = "%-6s %-6s %-6s -%6s -%6s\n";
            this.printMessage(String.format(formatStr, SuperTool.getString("index.text"),
                    SuperTool.getString("power.text"), SuperTool.getString("voltage.text"),
                    SuperTool.getString("current.text"), SuperTool.getString("percentLoad.text")));

            for (UpsOutputEntry upsOutputEntry : upsOutputEntries) {

                this.printMessage(String.format(formatStr, upsOutputEntry.getIndex(),
                        upsOutputEntry.getPower(), upsOutputEntry.getVoltage(),
                        upsOutputEntry.getCurrent(), upsOutputEntry.getPercentLoad()));
            }
        }
    }

	
	public void printDcmServerPowerProfile(ServerPowerProfile serverPowerProfile) {
		// A null profile is logged at debug level and prints nothing.
		if (serverPowerProfile == null) {
			if (logger.isDebugEnabled()) logger.debug("server pwer profile is null");
			return;
		}
		
		StringBuffer msg = new StringBuffer();
		// Label width 15, which fits the short server profile labels.
		Formater formater = new Formater(" ", " ", 15, 61, " ", "");
		
		String[] first = new String[] { SuperTool.getString("id.text") };
		String[] second = new String[] { String.valueOf(serverPowerProfile.getId()) };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("vendor.text") };
		second = new String[] { serverPowerProfile.getVendor() };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("model.text") };
		second = new String[] { serverPowerProfile.getModel() };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("nodes.text") };
		second = new String[] { String.valueOf(serverPowerProfile.getNodes()) };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("cpuDescription.text") };
		second = new String[] { serverPowerProfile.getCpuDescription() };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("cpuFrequency.text") };
		second = new String[] { String.valueOf(serverPowerProfile.getCpuFrequency()) };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("chips.text") };
		second = new String[] { String.valueOf(serverPowerProfile.getChips()) };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("cores.text") };
		second = new String[] { String.valueOf(serverPowerProfile.getCores()) };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("threads.text") };
		second = new String[] { String.valueOf(serverPowerProfile.getThreads()) };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("memory.text") };
		second = new String[] { String.valueOf(serverPowerProfile.getMemory()) };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("peakPower.text") };
		second = new String[] { String.valueOf(serverPowerProfile.getPeakPower()) };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("idlePower.text") };
		second = new String[] { String.valueOf(serverPowerProfile.getIdlePower()) };
		msg.append(formater.format(first, second));
		
		printMessage(msg.toString());
	}
	
	public void printDcmServerPowerProfiles(ServerPowerProfile[] serverPowerProfiles) {
		// The array variant prints each profile followed by an empty line.
		if (serverPowerProfiles == null) return;
		
		for (ServerPowerProfile serverPowerProfile : serverPowerProfiles) {
			printDcmServerPowerProfile(serverPowerProfile);
			printlnMessage("");
		}
	}
	
	public void printDcmServerScores(ServerScore[] serverScores) {
		// A null array prints nothing, not even the header.
		if (serverScores == null) return;
		
		String formatStr = "%-20s %15s\n";
		printMessage(String.format(formatStr, SuperTool.getString("serverId.text"), SuperTool.getString("score.text")));
		
		for (ServerScore serverScore : serverScores) {
			printMessage(String.format(formatStr, serverScore.getServerId(), serverScore.getScore()));
		}
	}
	
	public void printDcmSnmpVariables(SnmpVariable[] snmpVariables) {
		// Columns: OID left-aligned in 30, value right-aligned in 15, unit left-aligned in 15.
		if (snmpVariables == null) return;
		
		String formatStr = "%-30s %15s %-15s\n";
		printMessage(String.format(formatStr, SuperTool.getString("oid.text"), SuperTool.getString("value.text"), SuperTool.getString("unit.text")));
		
		for (SnmpVariable snmpVariable : snmpVariables) {
			printMessage(String.format(formatStr, snmpVariable.getOid(), snmpVariable.getValue(), snmpVariable.getUnit()));
		}
	}
	
	public void printDcmStatus(String ip, int port, boolean tls, boolean lostConnection) {
		// The port is right-aligned in 6 characters and the TLS flag prints as true or false.
		String formatStr = "%-15s %6s %-8s %-10s\n";
		printMessage(String.format(formatStr, 
				SuperTool.getString("ip.text"), 
				SuperTool.getString("port.text"), 
				SuperTool.getString("tls.text"), 
				SuperTool.getString("status.text")));
		// lostConnection selects the disconnected label, otherwise the connected label.
		printMessage(String.format(formatStr,
				ip,
				port,
				tls,
				lostConnection ? SuperTool.getString("disconnect.text"): SuperTool.getString("connected.text")));
	}

	public void printDcmStorageDevicePowerProfile(StorageDevicePowerProfile storageDevicePowerProfile) {
		// A null profile is logged at debug level and prints nothing.
		if (storageDevicePowerProfile == null) {
			if (logger.isDebugEnabled()) logger.debug("storage device pwer profile is null");
			return;
		}
		
		StringBuffer msg = new StringBuffer();
		Formater formater = new Formater(" ", " ", 20, 61, " ", "");
		
		String[] first = new String[] { SuperTool.getString("id.text") };
		String[] second = new String[] { String.valueOf(storageDevicePowerProfile.getId()) };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("vendor.text") };
		second = new String[] { storageDevicePowerProfile.getVendor() };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("series.text") };
		second = new String[] { String.valueOf(storageDevicePowerProfile.getSeries()) };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("model.text") };
		second = new String[] { storageDevicePowerProfile.getModel() };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("typicalPower.text") };
		second = new String[] { String.valueOf(storageDevicePowerProfile.getTypicalPower()) };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("otherPowerInfo.text") };
		second = new String[] { String.valueOf(storageDevicePowerProfile.getOtherPowerInfo()) };
		msg.append(formater.format(first, second));
		
		printMessage(msg.toString());
	}
	
	public void printDcmStorageDevicePowerProfiles(StorageDevicePowerProfile[] storageDevicePowerProfiles) {
		// The array variant prints each profile followed by an empty line.
		if (storageDevicePowerProfiles == null) return;
		
		for (StorageDevicePowerProfile powerProfile : storageDevicePowerProfiles) {
			printDcmStorageDevicePowerProfile(powerProfile);
			printlnMessage("");
		}
	}
	
	public void printDcmTelemetryDatas(TelemetryData[] telemetryDatas) {
		// A null array prints nothing; otherwise one description/value row per entry.
		if (telemetryDatas == null) return;
		
		String formatStr = "%-30s %15s\n";
		printMessage(String.format(formatStr, SuperTool.getString("description.text"), SuperTool.getString("value.text")));
		
		for (TelemetryData telemetryData : telemetryDatas) {
			printMessage(String.format(formatStr, telemetryData.getDesc(), telemetryData.getValue()));
		}
	}
	
	public void printDcmTemperatureHealthSensorDatas(TemperatureHealthSensorData[] temperatureHealthSensorDatas) {
		if (temperatureHealthSensorDatas == null) return;
		
		// Reading and threshold are right-aligned in 15, followed by six spaces before the value
		// type column.
		String formatStr = "%-15s %-15s %15s %15s      %-15s\n";
		printMessage(String.format(formatStr, 
				SuperTool.getString("component.text"), 
				SuperTool.getString("sensorName.text"), 
				SuperTool.getString("sensorReading.text"), 
				SuperTool.getString("threshold.text"),
				SuperTool.getString("valueType.text")));
		
		for (TemperatureHealthSensorData temperatureHealthSensorData : temperatureHealthSensorDatas) {
			// Reading and threshold are turned into text with + "", and the value type prints its
			// enum value().
			printMessage(String.format(formatStr, 
					temperatureHealthSensorData.getComponent(), 
					temperatureHealthSensorData.getSensorName(),
					temperatureHealthSensorData.getSensorReading() + "", 
					temperatureHealthSensorData.getThreshold() + "", 
					temperatureHealthSensorData.getValueType().value()));
		}
	}

	public void printDcmWorkloadPattern(WorkloadPattern workloadPattern) {
		// A null pattern prints nothing.
		if (workloadPattern == null) return;
		
		StringBuffer msg = new StringBuffer();
		Formater formater = new Formater(" ", " ", 30, 46, " ", "");
		
		String[] first = new String[] { SuperTool.getString("averageCPUUsed.text") };
		String[] second = new String[] { workloadPattern.getAvgCPUUsed() + "" };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("averageMemoryUsed.text") };
		second = new String[] { workloadPattern.getAvgMemoryUsed() + "" };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("averageIOUsed.text") };
		second = new String[] { workloadPattern.getAvgIOUsed() + "" };
		msg.append(formater.format(first, second));
		
		printMessage(msg.toString());
	}
	
	@Override
	public void printException(Exception e) {
		// The base class prints the exception to the user first, then it is logged at error level
		// with its stack trace. Every catch block in this class reports through this method.
		super.printException(e);
		logger.error(e.toString(), e);
	}
	
	public void printHead() {
		// The version banner is printed only outside shell mode; any failure in printVersion is
		// reported, not thrown, so the header never aborts the caller.
		if (!isShellMode()) {
			try {
				printVersion();
			} catch (Exception e) {
				printException(e);
			}
		}
		
		// The invalid-command error is printed once and the flag cleared, so later headers stay
		// clean until the flag is set again.
		if (printErrorMsg) {
			printError(
					new StringBuffer(SuperTool.getString("invalid.text"))
						.append(" ")
						.append(SuperTool.getString("command.text")).append(".").toString());
			printErrorMsg = false;
		}
	}

	public void printNodeProductKeys(List<CSWProductKey> cswProductKeyList, ProductKeyActivation pkActivation, 
			List<ProductKey> productKeyList) {
		// A null list prints nothing; keys are printed in list order with an empty line after
		// each.
		if (cswProductKeyList == null) return;
		
		Formater formater = new Formater(" ", " ", 30, 46, " ", "");
		for (int i = 0; i < cswProductKeyList.size(); i++) {
			StringBuffer msg = new StringBuffer();
			CSWProductKey cswProductKey = cswProductKeyList.get(i);
			
			String[] first = new String[] { SuperTool.getString("type.text") };
			String[] second = new String[] { cswProductKey.getSwName() };
			msg.append(formater.format(first, second));
			
			first = new String[] { SuperTool.getString("expired.text") };
			// The expired flag is read directly from the key's bExpire field.
			second = new String[] { String.valueOf(cswProductKey.bExpire) };
			msg.append(formater.format(first, second));
			
			first = new String[] { SuperTool.getString("creationDate.text") };
			second = new String[] { cswProductKey.getCreateDate() };
			msg.append(formater.format(first, second));
			
			first = new String[] { SuperTool.getString("expirationDate.text") };
			second = new String[] { cswProductKey.getExpireDate() };
			msg.append(formater.format(first, second));
			
			first = new String[] { SuperTool.getString("key.text") };
			try {
				// The key's own signature is used when present.
				String key = cswProductKey.getSignature();
				// A missing signature is replaced only when an activation object exists and
				// productKeyList is null or has an entry at index i. For i = 0 and a list of size
				// 1, 1 > 0 holds.
				if ((productKeyList == null || productKeyList.size() > i) 
						&& (key == null || key.isEmpty()) && pkActivation != null) {
					// Encrypted keys are fetched with a 1-based index, so list position i asks for
					// key i + 1. Any whitespace the encoder inserts, such as line breaks, is
					// stripped so the key prints as one token.
					key = Base64.encode(pkActivation.getEncryptedProductKey(i + 1)).replaceAll("\\s", "");
				}
				
				second = new String[] { key };
			} catch (Exception e) {
				printException(e);
			}
			msg.append(formater.format(first, second));
			
			printMessage(msg.toString());
			printlnMessage("");
		}
	}
	
	/**
	 * A null list prints nothing. pkActivation must not be null here, since it is dereferenced for
	 * the expired flag outside the try block.
	 */
	public void printNodeProductKeys(ProductKeyActivation pkActivation, List<ProductKey> keys){
		if (keys == null) return;
		
		Formater formater = new Formater(" ", " ", 30, 46, " ", "");

		for(int i = 0; i < keys.size(); i++){
			StringBuffer msg = new StringBuffer();
			ProductKey key = keys.get(i);
			
			String[] first = new String[] { SuperTool.getString("type.text") };
			String[] second = new String[] { key.getSWName() };
			msg.append(formater.format(first, second));
			
			first = new String[] { SuperTool.getString("expired.text") };
			second = new String[] { String.valueOf(pkActivation.isProductKeyExpired(key)) };
			msg.append(formater.format(first, second));
			
			first = new String[] { SuperTool.getString("creationDate.text") };
			// Creation and expiration dates are formatted with dateFormatter, unlike the other
			// overload, which prints the key's date strings as given.
			second = new String[] { dateFormatter.format(key.getKeyCreationDate()) };
			msg.append(formater.format(first, second));
			
			first = new String[] { SuperTool.getString("expirationDate.text") };
			second = new String[] { dateFormatter.format(key.getExpirationDate()) };
			msg.append(formater.format(first, second));
			
			first = new String[] { SuperTool.getString("key.text") };
			// As in the other overload, the encrypted key is fetched with the 1-based index i + 1
			// and stripped of whitespace; a failure is reported through printException.
			try{
				second = new String[] { Base64.encode(pkActivation.getEncryptedProductKey(i+1)).replaceAll("\\s", "") };
			}catch(Exception e){
				printException(e);
			}
			msg.append(formater.format(first, second));
			
			printMessage(msg.toString());
			printlnMessage("");
		}
		
	}
	
	/**
	 * Counterpart of printHead; it prints nothing.
	 */
	public void printTail() { }

	public void printUtilizationMetrics(UtilizationMetric[] utilizationMetrics) {
		// Four left-aligned columns: entity id, sample count, average and percentile utilization.
		String formatStr = "%-10s %-15s %-20s %-20s\n";
		printMessage(String.format(formatStr, 
				SuperTool.getString("entityId.text"), 
				SuperTool.getString("sampleNumber.text"), 
				SuperTool.getString("averageUtilization.text"), 
				SuperTool.getString("percentileUtilization.text")));
		
		// The header is printed before the null check, so a null array prints just the header.
		if (utilizationMetrics == null) return;
		
		for (UtilizationMetric utilizationMetric: utilizationMetrics) {
			printMessage(String.format(formatStr,
					utilizationMetric.getEntityId(),
					utilizationMetric.getSampleNumber(),
					utilizationMetric.getAverageUtil(),
					utilizationMetric.getPercentileUtil()));
		}
	}
	
	public void printVersion() throws Exception {
		// The edition text is the license type followed by the localized edition word, and extra
		// details are appended in parentheses by the branches below.
		String licenseType   = NMTool.getLicenseType();
		String licenseInfo   = licenseType + " " + SuperTool.getString("edition.text");

		// the version id of this build is fixed at compile time
		switch(3){
		// In this branch an evaluation license shows the remaining trial days, and an advanced
		// license shows its node count only if checkLicense accepts the activity and license keys.
		case 1 :
			if (licenseType.equalsIgnoreCase("Evaluation")) {
				licenseInfo += " ("
					+ SuperTool.getString("left.text") + " "
					+ NMTool.getTrialLeftDay() + " "
					+ SuperTool.getString("days.unit") + ")";
			} else if (licenseType.equalsIgnoreCase("Advanced")) {
				NMLicenser nmLicenser = NMTool.getNmLicenser();
				byte[] aKey = nmLicenser.getActivityKey();
				byte[] lKey = NMTool.getLicenseKey();
				if(nmLicenser.checkLicense(aKey, lKey)) {
					licenseInfo += " (" 
						+ nmLicenser.licenseNodes(aKey, lKey) + " "
						+ SuperTool.getString("nodes.text") + " " 
						+ SuperTool.getString("license.text") + ")";
				}				
			}
			break;
		// Cases 2 and 3 share one branch: a trial license shows the remaining days, an advanced
		// license shows the node count read from the licenser's management-node feature, and any
		// other type shows only the edition text.
		case 2 :
		case 3 :
			if (licenseType.equalsIgnoreCase("Trial")) {
				licenseInfo += " ("
					+ SuperTool.getString("left.text") + " "
					+ NMTool.getTrialLeftDay() + " "
					+ SuperTool.getString("days.unit") + ")";
			} else if (licenseType.equalsIgnoreCase("Advanced")) {
				licenseInfo += " (" 
					+ Licenser.GetFeatureValue("Management node") + " "
					+ SuperTool.getString("nodes.text") + " " 
					+ SuperTool.getString("license.text") + ")";
			}
			break;
		}
		
		// First banner line: localized tool name, the fixed version string, a hyphen and the
		// license information, separated by spaces.
		output.println(new StringBuffer(SuperTool.getString("tool.name"))
			.append(" ").append("1.5.1")
			.append(" ").append("-")
			.append(" ").append(licenseInfo));
		output.println(SuperTool.getString("tool.copyright"));
	}
	
	public void setStartY(int startY) {
		this.startY = startY;
	}
}
