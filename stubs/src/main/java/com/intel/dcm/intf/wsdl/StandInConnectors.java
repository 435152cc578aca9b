// Part of the DCM server stand-in (DcmStandIn): stands in for the connectors (device plug-ins) installed in a
// DCM server - what each one manages and the entity properties it takes, with their choices, limits and defaults
// (sampling periods default to the current global properties).
package com.intel.dcm.intf.wsdl;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the fixed connector table into connector descriptions and per-connector property sets.
 * list builds one ConnectorInfo per row, stamped with the constructor's version, with a
 * description worded from the device kind and access method and one extend point per
 * comma-separated name, skipping the empty name that an empty list splits into. propertySet
 * matches a row by name, ignoring case, with or without the package prefix. It returns name,
 * description and location, then the access method's properties, then power rating properties by
 * device kind; an unknown name raises IllegalArgumentException. Sampling-period defaults are read
 * from the global properties on every call.
 */
final class StandInConnectors {

	private static final String PLUGIN = "com.intel.dcm.plugin.";

	/** unique name, display name, device kind, access, extend points */
	private static final String[][] CONNECTORS = {
			{ "Nm15Plugin", "Intel(R) Intelligent Power Node Manager V1.5", "SERVER", "IPMI", "power,thermal,capping" },
			{ "Nm20Plugin", "Intel(R) Intelligent Power Node Manager V2.0", "SERVER", "IPMI", "power,thermal,capping" },
			{ "Nm30Plugin", "Intel(R) Intelligent Power Node Manager V3.0", "SERVER", "IPMI", "power,thermal,capping" },
			{ "smcNMPlugin", "Velvera Node Manager", "SERVER", "IPMI", "power,thermal,capping" },
			{ "Ipmi20Plugin", "IPMI 2.0 Node Connector", "SERVER", "IPMI", "power,thermal" },
			{ "dellIdrac6Plugin", "DELL iDRAC 6 Server", "SERVER", "IPMI", "power,thermal,capping" },
			{ "dellIdrac7Plugin", "DELL iDRAC 7 Server", "SERVER", "IPMI", "power,thermal,capping" },
			{ "Dcmi10Plugin", "Data Center Manageability Interface", "SERVER", "IPMI", "power,thermal,capping" },
			{ "WMIWindowsPlugin", "WMI Windows", "SERVER", "WMI", "power,utilization" },
			{ "ibmBladePlugin", "IBM Blade", "SERVER", "BLADE", "power,thermal" },
			{ "hpBladeServerPlugin", "HP Blade Server", "SERVER", "BLADE", "power,thermal" },
			{ "DummyPlugin", "Dummy Plugin", "SERVER", "NONE", "" },
			{ "ciscoUCSPlugin", "Cisco UCS", "SERVER", "UCS", "power,thermal" },
			{ "apcUpsPlugin", "APC UPS", "UPS", "SNMP", "power,ups" },
			{ "dellUpsPlugin", "DELL UPS", "UPS", "SNMP", "power,ups" },
			{ "eatonUpsPlugin", "EATON UPS", "UPS", "SNMP", "power,ups" },
			{ "emersonUpsPlugin", "EMERSON UPS", "UPS", "SNMP", "power,ups" },
			{ "apcPduPlugin", "APC PDU", "PDU", "SNMP", "power,outlet" },
			{ "avocentPduPlugin", "AVOCENT PDU", "PDU", "SNMP", "power,outlet" },
			{ "serverTechPduPlugin", "ServerTech PDU", "PDU", "SNMP", "power,outlet" },
			{ "emersonPduPlugin", "EMERSON PDU", "PDU", "SNMP", "power,outlet" },
			{ "eatonPduPlugin", "EATON PDU", "PDU", "SNMP", "power,outlet" },
			{ "dellPduPlugin", "DELL PDU", "PDU", "SNMP", "power,outlet" },
			{ "ciscoSwitchPlugin", "CISCO Switch", "SWITCH", "SNMP", "power" },
			{ "ibmAMMPlugin", "IBM AMM", "ENCLOSURE", "SSH", "power,blades" },
			{ "hpBladeOAPlugin", "HP Blade OA", "ENCLOSURE", "SSH", "power,blades" },
			{ "dellCMCPlugin", "DELL CMC", "ENCLOSURE", "HTTPS", "power,blades" },
			{ "DummyEnclosurePlugin", "Dummy Enclosure", "ENCLOSURE", "NONE", "" },
			{ "DcmServerConnector", "DCM Server Connector", "DCM_SERVER", "DCM", "federation" } };

	private final StandInGlobals globals;
	private final String version;

	StandInConnectors(StandInGlobals globals, String version) {
		this.globals = globals;
		this.version = version;
	}

	List<ConnectorInfo> list() {
		List<ConnectorInfo> list = new ArrayList<>();
		for (String[] row : CONNECTORS) {
			ConnectorInfo info = new ConnectorInfo();
			info.setUname(PLUGIN + row[0]);
			info.setDisplayName(row[1]);
			info.setType(row[2]);
			info.setVersion(version);
			info.setDescription(row[3].equals("NONE") ? "Holds a " + row[2].toLowerCase() + " entered by hand"
					: "Manages a " + row[2].toLowerCase() + " over " + row[3]);
			for (String name : row[4].split(",")) {
				if (name.isEmpty())
					continue;
				ExtendPoint point = new ExtendPoint();
				point.setName(name);
				info.getExtendPoints().add(point);
			}
			list.add(info);
		}
		return list;
	}

	/** The properties an entity of this connector takes. */
	List<PropertyEx> propertySet(String uname) {
		for (String[] row : CONNECTORS) {
			if (!(PLUGIN + row[0]).equalsIgnoreCase(uname) && !row[0].equalsIgnoreCase(uname))
				continue;
			List<PropertyEx> set = new ArrayList<>();
			add(set, EntityProperty.NAME);
			add(set, EntityProperty.DESCRIPTION);
			add(set, EntityProperty.LOCATION);
			switch (row[3]) {
			case "IPMI":
				add(set, EntityProperty.BMC_ADDRESS);
				add(set, EntityProperty.BMC_USER);
				add(set, EntityProperty.BMC_PASSWORD);
				add(set, EntityProperty.BMC_KEY);
				add(set, EntityProperty.IPMI_CIPHER_SUITE, OptionType.DEFAULT, "3", OptionType.CHOICE, "3",
						OptionType.CHOICE, "17");
				break;
			case "WMI":
				add(set, EntityProperty.INBAND_ADDRESS);
				add(set, EntityProperty.INBAND_USER);
				add(set, EntityProperty.INBAND_PASSWORD);
				break;
			case "BLADE":
				add(set, EntityProperty.ENCLOSURE_ADDRESS);
				add(set, EntityProperty.UUID);
				break;
			case "UCS":
				add(set, EntityProperty.HTTPS_ADDRESS);
				add(set, EntityProperty.HTTPS_PORT, OptionType.DEFAULT, "443", OptionType.MIN, "1", OptionType.MAX,
						"65535");
				add(set, EntityProperty.UCS_USER);
				add(set, EntityProperty.UCS_PASSWORD);
				add(set, EntityProperty.DISTINGUISHED_NAME);
				break;
			case "SNMP":
				add(set, EntityProperty.SNMP_ADDRESS);
				add(set, EntityProperty.SNMP_PROTOCOL, OptionType.CHOICE, ProtocolType.SNM_PV_1_V_2_C.value(),
						OptionType.CHOICE, ProtocolType.SNM_PV_3.value());
				add(set, EntityProperty.SNMP_COMMUNITY_STRING, OptionType.DEFAULT, "public");
				add(set, EntityProperty.SNMP_USER);
				add(set, EntityProperty.SNMP_AUTHENTICATION_PASSWORD);
				add(set, EntityProperty.SNMP_ENCRYPTION_PASSWORD);
				break;
			case "SSH":
				add(set, EntityProperty.SSH_ADDRESS);
				add(set, EntityProperty.SSH_PORT, OptionType.DEFAULT, "22", OptionType.MIN, "1", OptionType.MAX,
						"65535");
				add(set, EntityProperty.SSH_USER);
				add(set, EntityProperty.SSH_PASSWORD);
				break;
			case "HTTPS":
				add(set, EntityProperty.HTTPS_ADDRESS);
				add(set, EntityProperty.HTTPS_PORT, OptionType.DEFAULT, "443", OptionType.MIN, "1", OptionType.MAX,
						"65535");
				add(set, EntityProperty.HTTP_BASIC_USER);
				add(set, EntityProperty.HTTP_BASIC_PASSWORD);
				break;
			case "DCM":
				add(set, EntityProperty.DCM_SERVER_ADDRESS);
				add(set, EntityProperty.DCM_SERVER_PORT, OptionType.MIN, "1", OptionType.MAX, "65535");
				add(set, EntityProperty.ENABLE_TLS, OptionType.DEFAULT, "false", OptionType.CHOICE, "true",
						OptionType.CHOICE, "false");
				add(set, EntityProperty.EVENT_HANDLER_HOST_ADDRESS);
				add(set, EntityProperty.EVENT_HANDLER_PORT, OptionType.MIN, "1", OptionType.MAX, "65535");
				add(set, EntityProperty.SERVER_POWER_SAMPLING_PERIOD, OptionType.DEFAULT,
						globals.get(GlobalProperty.NODE_POWER_SAMPLING_FREQUENCY), OptionType.MIN, "1");
				add(set, EntityProperty.SERVER_THERMAL_SAMPLING_PERIOD, OptionType.DEFAULT,
						globals.get(GlobalProperty.NODE_THERMAL_SAMPLING_FREQUENCY), OptionType.MIN, "1");
				break;
			default:
				break;
			}
			if (row[2].equals("SERVER") || row[2].equals("SWITCH")) {
				add(set, EntityProperty.DERATED_PWR, OptionType.MIN, "0");
				add(set, EntityProperty.NAMEPLATE_PWR, OptionType.MIN, "0");
			} else if (row[2].equals("PDU") || row[2].equals("ENCLOSURE")) {
				add(set, EntityProperty.PDU_PWR_LIMIT, OptionType.MIN, "0");
				add(set, EntityProperty.NAMEPLATE_PWR_UNMNGD_EQPMNT, OptionType.MIN, "0");
			}
			return set;
		}
		throw new IllegalArgumentException("Unknown connector \"" + uname + "\"");
	}

	/** Adds a property with (type, value) option pairs. */
	private static void add(List<PropertyEx> set, EntityProperty property, Object... options) {
		PropertyEx propertyEx = new PropertyEx();
		propertyEx.setName(property.toString());
		for (int i = 0; i + 1 < options.length; i += 2) {
			Option option = new Option();
			option.setType((OptionType) options[i]);
			option.setValue((String) options[i + 1]);
			propertyEx.getOptions().add(option);
		}
		set.add(propertyEx);
	}
}
