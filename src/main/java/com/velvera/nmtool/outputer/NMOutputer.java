package com.velvera.nmtool.outputer;

import com.velvera.jcli.outputer.Outputer;

public class NMOutputer extends Outputer {
	public static final char ALL_HELP = 0x01;
	public static final char USAGE = 0x02;
	public static final char CONNECT_DCM = 0x03;
	public static final char QUESTION_MARK = 0x04;
	public static final char VERSION = 0x05;
	public static final char SHELL = 0x06;
	public static final char EXIT = 0x07;
	// data center
	public static final char DCM = 0x08;
	public static final char DCM_DETAIL = 0x09;
	// data center/entity
	public static final char DCM_ENTITY = 0x0A;
	public static final char DCM_ENTITY_DETAIL = 0x0B;
	// data center/entity/add
	public static final char DCM_ENTITY_ADD = 0x0C;
	public static final char DCM_ENTITY_ADD_NM_DCMI = 0x0D;
	public static final char DCM_ENTITY_ADD_WMI_WINDOWS = 0x0E;
	public static final char DCM_ENTITY_ADD_BLADE = 0x0F;
	public static final char DCM_ENTITY_ADD_DUMMY_PLUGIN = 0x10;
	public static final char DCM_ENTITY_ADD_CISCO_UCS = 0x11;
	public static final char DCM_ENTITY_ADD_V1_V2C = 0x12;
	public static final char DCM_ENTITY_ADD_V3 = 0x13;
	public static final char DCM_ENTITY_ADD_ENCLOSURE_SSH = 0x14;
	public static final char DCM_ENTITY_ADD_ENCLOSURE_HTTPS = 0x15;
	public static final char DCM_ENTITY_ADD_DUMMY_ENCLOSURE = 0x16;
	public static final char DCM_ENTITY_ADD_DCM_SERVER = 0x17;
	public static final char DCM_ENTITY_ADD_RACK = 0x18;
	public static final char DCM_ENTITY_ADD_GROUP = 0x19;
	public static final char DCM_ENTITY_ADD_DETAIL = 0x1A;
	public static final char DCM_ENTITY_ADD_DESCRIPTION = 0x1B;
	// data center/entity/modify
	public static final char DCM_ENTITY_MODIFY = 0x1C;
	public static final char DCM_ENTITY_MODIFY_DETAIL = 0x1D;
	public static final char DCM_ENTITY_MODIFY_DESCRIPTION = 0x1E;
	// data center/entity/delete
	public static final char DCM_ENTITY_DELETE = 0x1F;
	public static final char DCM_ENTITY_DELETE_DETAIL = 0x20;
	public static final char DCM_ENTITY_DELETE_DESCRIPTION = 0x21;
	// data center/entity/get
	public static final char DCM_ENTITY_GET = 0x22;
	public static final char DCM_ENTITY_GET_DETAIL = 0x23;
	public static final char DCM_ENTITY_GET_DESCRIPTION = 0x24;
	// data center/entity/associate
	public static final char DCM_ENTITY_ASSOCIATE = 0x25;
	// data center/entity/disassociate
	public static final char DCM_ENTITY_DISASSOCIATE = 0x26;
	// data center/entity/rediscover
	public static final char DCM_ENTITY_REDISCOVER = 0x27;
	public static final char DCM_ENTITY_REDISCOVER_NODE_CAPABILITIES = 0x28;
	// data center/entity/clear_node_policies
	public static final char DCM_ENTITY_CLEAR_NODE_POLICIES = 0x29;
	// data center/entity/get_physical_parent
	public static final char DCM_ENTITY_GET_PHYSICAL_PARENT = 0x2A;
	// data center/entity/get_immediate_logical_predecessors
	public static final char DCM_ENTITY_GET_IMMEDIATE_LOGICAL_PREDECESSORS = 0x2B;
	// data center/entity/find
	public static final char DCM_ENTITY_FIND = 0x2C;
	public static final char DCM_ENTITY_FIND_DETAIL = 0x2D;
	public static final char DCM_ENTITY_FIND_DESCRIPTION = 0x2E;
	// data center/entity/import_hierarchy
	public static final char DCM_ENTITY_IMPORT_HIERARCHY = 0x2F;
	public static final char DCM_ENTITY_IMPORT_HIERARCHY_DETAIL = 0x30;
	public static final char DCM_ENTITY_IMPORT_HIERARCHY_DESCRIPTION = 0x31;
	// data center/entity/export_hierarchy
	public static final char DCM_ENTITY_EXPORT_HIERARCHY = 0x32;
	// data center/entity/identify
	public static final char DCM_ENTITY_IDENTIFY = 0x33;
	public static final char DCM_ENTITY_IDENTIFY_DETAIL = 0x34;
	public static final char DCM_ENTITY_IDENTIFY_DESCRIPTION = 0x35;
	// data center/entity/discover
	public static final char DCM_ENTITY_DISCOVER = 0x36;
	public static final char DCM_ENTITY_DISCOVER_DETAIL = 0x37;
	public static final char DCM_ENTITY_DISCOVER_DESCRIPTION = 0x38;
	// data center/entity/get_enclosure_and_blade_info
	public static final char DCM_ENTITY_GET_ENCLOSURE_AND_BLADE_INFO = 0x39;
	public static final char DCM_ENTITY_GET_ENCLOSURE_AND_BLADE_INFO_DETAIL = 0x3A;
	// data center/entity/reconnect
	public static final char DCM_ENTITY_RECONNECT = 0x3B;
	// data center/entity/launch_ptu
	public static final char DCM_ENTITY_LAUNCH_PTU = 0x3C;
	// data center/data
	public static final char DCM_DATA = 0x46;
	public static final char DCM_DATA_DETAIL = 0x47;
	// data center/data/query
	public static final char DCM_DATA_QUERY = 0x48;
	public static final char DCM_DATA_QUERY_DETAIL = 0x49;
	public static final char DCM_DATA_QUERY_DESCRIPTION = 0x4A;
	// data center/data/query/data
	public static final char DCM_DATA_QUERY_DATA = 0x4B;
	public static final char DCM_DATA_QUERY_DATA_DETAIL = 0x4C;
	// data center/data/query/data/aggregation_period
	public static final char DCM_DATA_QUERY_DATA_AGGREGATION_PERIOD = 0x4D;
	public static final char DCM_DATA_QUERY_DATA_AGGREGATION_PERIOD_DETAIL = 0x4E;
	public static final char DCM_DATA_QUERY_DATA_AGGREGATION_PERIOD_DESCRIPTION = 0x4F;
	// data center/data/query/data/get_latest
	public static final char DCM_DATA_QUERY_DATA_GET_LATEST = 0x50;
	public static final char DCM_DATA_QUERY_DATA_GET_LATEST_DETAIL = 0x51;
	public static final char DCM_DATA_QUERY_DATA_GET_LATEST_DESCRIPTION = 0x52;
	// data center/data/query/data/dump_measurement_data
	public static final char DCM_DATA_QUERY_DATA_DUMP_MEASUREMENT_DATA = 0x53;
	public static final char DCM_DATA_QUERY_DATA_DUMP_MEASUREMENT_DATA_DETAIL = 0x54;
	public static final char DCM_DATA_QUERY_DATA_DUMP_MEASUREMENT_DATA_DESCRIPTION = 0x55;
	// data center/data/metric
	public static final char DCM_DATA_METRIC = 0x56;
	public static final char DCM_DATA_METRIC_DETAIL = 0x57;
	public static final char DCM_DATA_METRIC_DESCRIPTION = 0x58;
	// data center/data/metric/data
	public static final char DCM_DATA_METRIC_DATA = 0x59;
	public static final char DCM_DATA_METRIC_DATA_DETAIL = 0x5A;
	// data center/data/metric/data/aggregation_period
	public static final char DCM_DATA_METRIC_DATA_AGGREGATION_PERIOD = 0x5B;
	public static final char DCM_DATA_METRIC_DATA_AGGREGATION_PERIOD_DETAIL = 0x5C;
	public static final char DCM_DATA_METRIC_DATA_AGGREGATION_PERIOD_DESCRIPTION = 0x5D;
	// data center/data/metric/data/get_latest
	public static final char DCM_DATA_METRIC_DATA_GET_LATEST = 0x5E;
	public static final char DCM_DATA_METRIC_DATA_GET_LATEST_DETAIL = 0x5F;
	public static final char DCM_DATA_METRIC_DATA_GET_LATEST_DESCRIPTION = 0x60;
	// data center/data/metric/data/dump_metric_data
	public static final char DCM_DATA_METRIC_DATA_DUMP_METRIC_DATA = 0x61;
	public static final char DCM_DATA_METRIC_DATA_DUMP_METRIC_DATA_DETAIL = 0x62;
	public static final char DCM_DATA_METRIC_DATA_DUMP_METRIC_DATA_DESCRIPTION = 0x63;
	// data center/data/policy_history
	public static final char DCM_DATA_POLICY_HISTORY = 0x64;
	public static final char DCM_DATA_POLICY_HISTORY_DETAIL = 0x65;
	public static final char DCM_DATA_POLICY_HISTORY_DESCRIPTION = 0x66;
	// data center/data/active_idle_power_estimation
	public static final char DCM_DATA_ACTIVE_IDLE_POWER_ESTIMATION = 0x67;
	public static final char DCM_DATA_ACTIVE_IDLE_POWER_ESTIMATION_DETAIL = 0x68;
	public static final char DCM_DATA_ACTIVE_IDLE_POWER_ESTIMATION_DESCRIPTION = 0x69;
	// data center/data/observed_max_power
	public static final char DCM_DATA_OBSERVED_MAX_POWER = 0x6A;
	public static final char DCM_DATA_OBSERVED_MAX_POWER_DETAIL = 0x6B;
	public static final char DCM_DATA_OBSERVED_MAX_POWER_DESCRIPTION = 0x6C;
	// data center/data/cooling_indicator
	public static final char DCM_DATA_COOLING_INDICATOR = 0x6D;
	public static final char DCM_DATA_COOLING_INDICATOR_DETAIL = 0x6E;
	public static final char DCM_DATA_COOLING_INDICATOR_DESCRIPTION = 0x6F;
	// data center/data/over_cooling_indicator
	public static final char DCM_DATA_OVER_COOLING_INDICATOR = 0x70;
	public static final char DCM_DATA_OVER_COOLING_INDICATOR_DETAIL = 0x71;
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
	public static final char DCM_DATA_GET_SERVER_COMPONENT_TEMPERATURE_HEALTH_STATUS = (char) 0x80;
	// data center/data/get_latest_telemetry
	public static final char DCM_DATA_GET_LATEST_TELEMETRY = (char) 0x81;
	// data center/data/get_latest_unhealthy_entities
	public static final char DCM_DATA_GET_LATEST_UNHEALTHY_ENTITIES = (char) 0x82;
	// data center/data/get_latest_unhealthy_entity_data
	public static final char DCM_DATA_GET_LATEST_UNHEALTHY_ENTITY_DATA = (char) 0x83;
	// data center/data/get_latest_health_data
	public static final char DCM_DATA_GET_LATEST_HEALTH_DATA = (char) 0x84;
	// data center/policy
	public static final char DCM_POLICY = (char) 0xAA;
	public static final char DCM_POLICY_DETAIL = (char) 0xAB;
	// data center/policy/add
	public static final char DCM_POLICY_ADD = (char) 0xAC;
	public static final char DCM_POLICY_ADD_DETAIL = (char) 0xAD;
	public static final char DCM_POLICY_ADD_DESCRIPTION = (char) 0xAE;
	// data center/policy/modify
	public static final char DCM_POLICY_MODIFY = (char) 0xAF;
	public static final char DCM_POLICY_MODIFY_DETAIL = (char) 0xB0;
	public static final char DCM_POLICY_MODIFY_DESCRIPTION = (char) 0xB1;
	// data center/policy/delete
	public static final char DCM_POLICY_DELETE = (char) 0xB2;
	// data center/policy/get
	public static final char DCM_POLICY_GET = (char) 0xB3;
	// data center/policy/power_on
	public static final char DCM_POLICY_POWER_ON = (char) 0xB4;
	// data center/policy/power_off
	public static final char DCM_POLICY_POWER_OFF = (char) 0xB5;
	public static final char DCM_POLICY_POWER_OFF_DETAIL = (char) 0xB6;
	public static final char DCM_POLICY_POWER_OFF_DESCRIPTION = (char) 0xB7;
	// data center/policy/start_power_saving
	public static final char DCM_POLICY_START_POWER_SAVING = (char) 0xB8;
	// data center/policy/stop_power_saving
	public static final char DCM_POLICY_STOP_POWER_SAVING = (char) 0xB9;
	// data center/policy/update_workload_intensity
	public static final char DCM_POLICY_UPDATE_WORKLOAD_INTENSITY = (char) 0xBA;
	public static final char DCM_POLICY_UPDATE_WORKLOAD_INTENSITY_DETAIL = (char) 0xBB;
	public static final char DCM_POLICY_UPDATE_WORKLOAD_INTENSITY_DESCRIPTION = (char) 0xBC;
	// data center/policy/update_performance_feedback
	public static final char DCM_POLICY_UPDATE_PERFORMANCE_FEEDBACK = (char) 0xBD;
	public static final char DCM_POLICY_UPDATE_PERFORMANCE_FEEDBACK_DETAIL = (char) 0xBE;
	public static final char DCM_POLICY_UPDATE_PERFORMANCE_FEEDBACK_DESCRIPTION = (char) 0xBF;
	// data center/policy/disable_core
	public static final char DCM_POLICY_DISABLE_CORE = (char) 0xC0;
	public static final char DCM_POLICY_DISABLE_CORE_DETAIL = (char) 0xC1;
	public static final char DCM_POLICY_DISABLE_CORE_DESCRIPTION = (char) 0xC2;
	// data center/custom_event
	public static final char DCM_CUSTOM_EVENT = (char) 0xDC;
	public static final char DCM_CUSTOM_EVENT_DETAIL = (char) 0xDD;
	// data center/custom_event/add
	public static final char DCM_CUSTOM_EVENT_ADD = (char) 0xDE;
	public static final char DCM_CUSTOM_EVENT_ADD_DETAIL = (char) 0xDF;
	public static final char DCM_CUSTOM_EVENT_ADD_DESCRIPTION = (char) 0xE0;
	// data center/custom_event/modify
	public static final char DCM_CUSTOM_EVENT_MODIFY = (char) 0xE1;
	public static final char DCM_CUSTOM_EVENT_MODIFY_DETAIL = (char) 0xE2;
	public static final char DCM_CUSTOM_EVENT_MODIFY_DESCRIPTION = (char) 0xE3;
	// data center/custom_event/delete
	public static final char DCM_CUSTOM_EVENT_DELETE = (char) 0xE4;
	// data center/custom_event/get
	public static final char DCM_CUSTOM_EVENT_GET = (char) 0xE5;
	// data center/notification
	public static final char DCM_NOTIFICATION = (char) 0xE6;
	public static final char DCM_NOTIFICATION_DETAIL = (char) 0xE7;
	// data center/notification/add
	public static final char DCM_NOTIFICATION_ADD = (char) 0xE8;
	public static final char DCM_NOTIFICATION_ADD_DETAIL = (char) 0xE9;
	public static final char DCM_NOTIFICATION_ADD_DESCRIPTION = (char) 0xEA;
	// data center/notification/modify
	public static final char DCM_NOTIFICATION_MODIFY = (char) 0xEB;
	public static final char DCM_NOTIFICATION_MODIFY_DETAIL = (char) 0xEC;
	public static final char DCM_NOTIFICATION_MODIFY_DESCRIPTION = (char) 0xED;
	// data center/notification/delete
	public static final char DCM_NOTIFICATION_DELETE = (char) 0xEE;
	// data center/notification/get
	public static final char DCM_NOTIFICATION_GET = (char) 0xEF;
	// data center/predefined_event
	public static final char DCM_PREDEFINED_EVENT = (char) 0xF0;
	public static final char DCM_PREDEFINED_EVENT_DETAIL = (char) 0xF1;
	// data center/predefined_event/subscribe
	public static final char DCM_PREDEFINED_EVENT_SUBSCRIBE = (char) 0xF2;
	public static final char DCM_PREDEFINED_EVENT_SUBSCRIBE_DETAIL = (char) 0xF3;
	public static final char DCM_PREDEFINED_EVENT_DESCRIPTION = (char) 0xF4;
	// data center/predefined_event/unsubscribe
	public static final char DCM_PREDEFINED_EVENT_UNSUBSCRIBE = (char) 0xF5;
	public static final char DCM_PREDEFINED_EVENT_UNSUBSCRIBE_DETAIL = (char) 0xF6;
	// data center/predefined_event/get
	public static final char DCM_PREDEFINED_EVENT_GET = (char) 0xF7;
	// data center/event_handler
	public static final char DCM_EVENT_HANDLER = (char) 0xFA;
	public static final char DCM_EVENT_HANDLER_DETAIL = (char) 0xFB;
	// data center/event_handler/subscribe
	public static final char DCM_EVENT_HANDLER_SUBSCRIBE = (char) 0xFC;
	public static final char DCM_EVENT_HANDLER_SUBSCRIBE_DETAIL = (char) 0xFD;
	public static final char DCM_EVENT_HANDLER_DESCRIPTION = (char) 0xFE;
	// data center/event_handler/unsubscribe
	public static final char DCM_EVENT_HANDLER_UNSUBSCRIBE = (char) 0xFF;
	// data center/event_handler/get
	public static final char DCM_EVENT_HANDLER_GET = (char) 0x100;
	// data center/event_handler/get_message_authentication_key
	public static final char DCM_EVENT_HANDLER_GET_MESSAGE_AUTHENTICATION_KEY = (char) 0x101;
	// data center/event
	public static final char DCM_EVENT = (char) 0x104;
	public static final char DCM_EVENT_DETAIL = (char) 0x105;
	// data center/event/listen
	public static final char DCM_EVENT_LISTEN = (char) 0x106;
	// data center/event/stop
	public static final char DCM_EVENT_STOP = (char) 0x107;
	// data center/event/status
	public static final char DCM_EVENT_STATUS = (char) 0x108;
	// data center/configuration
	public static final char DCM_CONFIGURATION = (char) 0x10E;
	public static final char DCM_CONFIGURATION_DETAIL = (char) 0x10F;
	// data center/configuration/set
	public static final char DCM_CONFIGURATION_SET = (char) 0x110;
	public static final char DCM_CONFIGURATION_SET_DETAIL = (char) 0x111;
	public static final char DCM_CONFIGURATION_SET_DESCRIPTION = (char) 0x112;
	// data center/configuration/get
	public static final char DCM_CONFIGURATION_GET = (char) 0x113;
	public static final char DCM_CONFIGURATION_GET_DETAIL = (char) 0x114;
	public static final char DCM_CONFIGURATION_GET_DESCRIPTION = (char) 0x115;
	// data center/general
	public static final char DCM_GENERAL = (char) 0x118;
	public static final char DCM_GENERAL_DETAIL = (char) 0x119;
	// data center/general/version
	public static final char DCM_GENERAL_VERSION = (char) 0x11A;
	// data center/general/system_time
	public static final char DCM_GENERAL_SYSTEM_TIME = (char) 0x11B;
	// data center/general/action_log
	public static final char DCM_GENERAL_ACTION_LOG = (char) 0x11C;
	public static final char DCM_GENERAL_ACTION_LOG_DETAIL = (char) 0x11D;
	public static final char DCM_GENERAL_ACTION_LOG_DESCRIPTION = (char) 0x11E;
	// data center/general/connector
	public static final char DCM_GENERAL_CONNECTOR = (char) 0x11F;
	// data center/expert
	public static final char DCM_EXPERT = (char) 0x12C;
	public static final char DCM_EXPERT_DETAIL = (char) 0x12D;
	// data center/expert/server_power_profile
	public static final char DCM_EXPERT_SERVER_POWER_PROFILE = (char) 0x12E;
	public static final char DCM_EXPERT_SERVER_POWER_PROFILE_DETAIL = (char) 0x12F;
	// data center/expert/server_power_profile/add
	public static final char DCM_EXPERT_SERVER_POWER_PROFILE_ADD = (char) 0x130;
	// data center/expert/server_power_profile/get
	public static final char DCM_EXPERT_SERVER_POWER_PROFILE_GET = (char) 0x131;
	// data center/expert/server_power_profile/delete
	public static final char DCM_EXPERT_SERVER_POWER_PROFILE_DELETE = (char) 0x132;
	// data center/expert/server_power_profile/modify
	public static final char DCM_EXPERT_SERVER_POWER_PROFILE_MODIFY = (char) 0x133;
	// data center/expert/network_device_power_profile
	public static final char DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE = (char) 0x134;
	public static final char DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_DETAIL = (char) 0x135;
	// data center/expert/network_device_power_profile/add
	public static final char DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_ADD = (char) 0x136;
	// data center/expert/network_device_power_profile/get
	public static final char DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_GET = (char) 0x137;
	// data center/expert/network_device_power_profile/delete
	public static final char DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_DELETE = (char) 0x138;
	// data center/expert/network_device_power_profile/modify
	public static final char DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_MODIFY = (char) 0x139;
	// data center/expert/storage_device_power_profile
	public static final char DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE = (char) 0x13A;
}
