// Part of the DCM server stand-in (DcmStandIn): stands in for the DCM server's device discovery - identify, discover,
// rediscover and reconnect find devices among the entities it holds and by asking 127.0.0.x addresses only (IPMI Get
// Channel Authentication Capabilities over RMCP to UDP 623 or -Dipmi.port; a TCP connect for SSH, HTTPS, DCM servers).
package com.intel.dcm.intf.wsdl;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

final class StandInDiscovery {

	static final String CONNECTED = "Connected", NOT_RESPONDING = "Not responding", UNKNOWN = "Unknown";
	/** The connector of a device that answers IPMI but is not held. */
	private static final String IPMI_CONNECTOR = "com.intel.dcm.plugin.Ipmi20Plugin";
	private static final int PROBE_MILLIS = 500, MAX_ADDRESSES = 256;
	private static final String[] AUTH_TYPES = { "NONE", "MD2", "MD5", "", "PASSWORD", "OEM" };

	/** What a device said when asked: whether it answers, and how. */
	private static final class Reply {
		final boolean answers;
		final String text;

		Reply(boolean answers, String text) {
			this.answers = answers;
			this.text = text;
		}
	}

	private final StandInEntities entities;
	private final StandInConnectors connectors;

	StandInDiscovery(StandInEntities entities, StandInConnectors connectors) {
		this.entities = entities;
		this.connectors = connectors;
	}

	// ---- identify and discover ----

	/** Identifies the device of a connector (display or unique name) at the address given in the properties. */
	EntityDiscoverInfo identify(String connectorName, List<Property> properties) {
		ConnectorInfo connector = null;
		for (ConnectorInfo info : connectors.list())
			if (info.getDisplayName().equalsIgnoreCase(connectorName) || info.getUname().equalsIgnoreCase(connectorName)
					|| info.getUname().toLowerCase().endsWith("." + String.valueOf(connectorName).toLowerCase()))
				connector = info;
		if (connector == null)
			throw new IllegalArgumentException("Unknown connector \"" + connectorName + "\"");
		Map<EntityProperty, String> given = map(properties);
		EntityProperty where = null;
		for (EntityProperty property : StandInEntities.ADDRESSES)
			if (where == null && given.containsKey(property))
				where = property;
		if (where == null) {
			if (!connector.getExtendPoints().isEmpty())
				throw new IllegalArgumentException("Give the address of the " + connector.getDisplayName() + " device");
			return info(connector, "", given.getOrDefault(EntityProperty.NAME, ""), "Entered by hand, nothing to reach");
		}
		EntityDiscoverInfo info = look(given.get(where), where, null, connector, given);
		if (info == null)
			throw new IllegalArgumentException("No " + connector.getDisplayName() + " device answers at "
					+ given.get(where));
		return info;
	}

	/** Identifies the device that answers the protocol at the BMC (IPMI) or SNMP address given in the properties. */
	EntityDiscoverInfo identify(ProtocolType protocol, List<Property> properties) {
		EntityProperty where = where(protocol);
		Map<EntityProperty, String> given = map(properties);
		if (!given.containsKey(where))
			throw new IllegalArgumentException("Give the device's address (" + where + ")");
		EntityDiscoverInfo info = look(given.get(where), where, protocol, null, given);
		if (info == null)
			throw new IllegalArgumentException("No device answers " + protocol.value() + " at " + given.get(where));
		return info;
	}

	/** The devices in an IPv4 range (one network of the mask, at most 256 addresses) that answer the protocol. */
	List<EntityDiscoverInfo> discover(String ipStart, String ipEnd, String netMask, ProtocolType protocol,
			List<Property> properties) {
		if (protocol == null)
			throw new IllegalArgumentException("Give a protocol");
		long start = ipv4(ipStart), end = ipv4(ipEnd), mask = ipv4(netMask);
		if (start > end)
			throw new IllegalArgumentException(ipStart + " comes after " + ipEnd);
		if ((start & mask) != (end & mask))
			throw new IllegalArgumentException(ipStart + " and " + ipEnd + " are not in one network of mask " + netMask);
		if (end - start >= MAX_ADDRESSES)
			throw new IllegalArgumentException("Discover at most " + MAX_ADDRESSES + " addresses at once");
		Map<EntityProperty, String> given = map(properties);
		List<EntityDiscoverInfo> found = new ArrayList<>();
		for (long address = start; address <= end; address++) {
			String text = (address >> 24) + "." + (address >> 16 & 255) + "." + (address >> 8 & 255) + "."
					+ (address & 255);
			EntityDiscoverInfo info = look(text, where(protocol), protocol, null, given);
			if (info != null)
				found.add(info);
		}
		return found;
	}

	private static EntityProperty where(ProtocolType protocol) {
		return protocol == ProtocolType.IPMI ? EntityProperty.BMC_ADDRESS : EntityProperty.SNMP_ADDRESS;
	}

	private static long ipv4(String text) {
		String[] parts = String.valueOf(text).trim().split("\\.");
		long value = 0;
		try {
			if (parts.length != 4)
				throw new NumberFormatException();
			for (String part : parts) {
				int octet = Integer.parseInt(part);
				if (octet < 0 || octet > 255)
					throw new NumberFormatException();
				value = value << 8 | octet;
			}
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("\"" + text + "\" is no IPv4 address");
		}
		return value;
	}

	/**
	 * The device at an address: the held entity with that address in the property (of the connector, and for SNMP of
	 * that version), else the device that answers there when the stand-in can ask it; null when none.
	 */
	private EntityDiscoverInfo look(String address, EntityProperty where, ProtocolType protocol,
			ConnectorInfo connector, Map<EntityProperty, String> given) {
		for (EntityRecord record : entities.list(-1, null)) {
			Map<EntityProperty, String> held = map(record.getProperties());
			if (!address.equalsIgnoreCase(held.get(where)))
				continue;
			if (connector != null && !connector.getUname().equalsIgnoreCase(held.get(EntityProperty.CONNECTOR_UNAME)))
				continue;
			if (protocol != null && protocol != ProtocolType.IPMI
					&& (protocol == ProtocolType.SNM_PV_3) != "V3".equalsIgnoreCase(held.get(EntityProperty.SNMP_PROTOCOL)))
				continue;
			return held(record, held, address);
		}
		Map<EntityProperty, String> device = new EnumMap<>(given);
		device.keySet().removeIf(property -> property != where && isAddress(property));
		device.put(where, address);
		Reply reply = ask(device);
		if (reply == null || !reply.answers)
			return null;
		if (connector == null)
			connector = connector(IPMI_CONNECTOR);
		return info(connector, address, given.getOrDefault(EntityProperty.NAME, ""), reply.text);
	}

	private static boolean isAddress(EntityProperty property) {
		for (EntityProperty address : StandInEntities.ADDRESSES)
			if (address == property)
				return true;
		return false;
	}

	/** What the server knows of a held entity, found at that address. */
	private EntityDiscoverInfo held(EntityRecord record, Map<EntityProperty, String> held, String address) {
		ConnectorInfo connector = connector(held.get(EntityProperty.CONNECTOR_UNAME));
		String status = held.get(record.getType() == EntityType.ENCLOSURE ? EntityProperty.ENCLOSURE_STATUS
				: EntityProperty.NODE_STATUS);
		EntityDiscoverInfo info = info(connector, address, held.get(EntityProperty.NAME),
				"Managed as entity " + record.getId() + (status == null ? "" : ", " + status));
		if (connector == null) {
			info.setConnectorName(held.getOrDefault(EntityProperty.CONNECTOR_DNAME, ""));
			info.setDeviceType(record.getType().value());
			info.setModel(info.getConnectorName());
		}
		info.setModel(held.getOrDefault(EntityProperty.DEVICE_MODEL, info.getModel()));
		info.setPlatformId(held.getOrDefault(EntityProperty.PLATFORM_ID, ""));
		info.setNodeCaps(held.getOrDefault(EntityProperty.CAPABILITIES, info.getNodeCaps()));
		info.setAssetTag(held.getOrDefault(EntityProperty.ASSET_TAG, ""));
		info.setDistinguishedName(held.getOrDefault(EntityProperty.DISTINGUISHED_NAME, ""));
		info.setSerialNumber(held.getOrDefault(EntityProperty.UUID, ""));
		return info;
	}

	private static EntityDiscoverInfo info(ConnectorInfo connector, String address, String name, String other) {
		EntityDiscoverInfo info = new EntityDiscoverInfo();
		info.setConnectorName(connector == null ? "" : connector.getDisplayName());
		info.setDeviceType(connector == null ? "" : connector.getType());
		info.setModel(info.getConnectorName());
		info.setPlatformId("");
		info.setAddress(address);
		info.setNodeCaps(capabilities(connector));
		info.setAssetTag("");
		info.setName(name);
		info.setDistinguishedName("");
		info.setSerialNumber("");
		info.setOtherInfo(other);
		return info;
	}

	private ConnectorInfo connector(String uname) {
		for (ConnectorInfo info : connectors.list())
			if (info.getUname().equalsIgnoreCase(uname))
				return info;
		return null;
	}

	/** The connector's extend points, separated by ";" (the entity listing splits its lines at ","). */
	private static String capabilities(ConnectorInfo connector) {
		List<String> names = new ArrayList<>();
		if (connector != null)
			for (ExtendPoint point : connector.getExtendPoints())
				names.add(point.getName());
		return String.join(";", names);
	}

	private static Map<EntityProperty, String> map(List<Property> properties) {
		Map<EntityProperty, String> map = new EnumMap<>(EntityProperty.class);
		if (properties != null)
			for (Property property : properties)
				if (property.getName() != null && property.getValue() != null)
					map.put(property.getName(), property.getValue());
		return map;
	}

	// ---- rediscover and reconnect held devices ----

	/** Asks the device again and keeps what it finds: status, device type and model, capabilities. */
	void rediscover(int id) {
		EntityRecord record = device(id);
		Map<EntityProperty, String> held = map(record.getProperties());
		ConnectorInfo connector = connector(held.get(EntityProperty.CONNECTOR_UNAME));
		Reply reply = ask(held);
		Map<EntityProperty, String> found = status(record, reply);
		String capabilities = capabilities(connector);
		if (connector != null) {
			found.put(EntityProperty.DEVICE_TYPE, connector.getType());
			found.put(EntityProperty.DEVICE_MODEL, connector.getDisplayName());
		}
		if (!capabilities.isEmpty() && (reply == null || reply.answers))
			found.put(EntityProperty.CAPABILITIES, capabilities);
		if (!capabilities.isEmpty() && !held.containsKey(EntityProperty.ORIGINAL_CAPABILITY))
			found.put(EntityProperty.ORIGINAL_CAPABILITY, capabilities);
		keep(record, found, reply, "rediscovered");
	}

	/** Reads a node's capabilities again from its connector, when the node answers. */
	void rediscoverCapabilities(int id) {
		entities.entity(id, EntityType.NODE);
		EntityRecord record = device(id);
		Map<EntityProperty, String> held = map(record.getProperties());
		Reply reply = ask(held);
		Map<EntityProperty, String> found = status(record, reply);
		String capabilities = capabilities(connector(held.get(EntityProperty.CONNECTOR_UNAME)));
		if (!capabilities.isEmpty() && (reply == null || reply.answers))
			found.put(EntityProperty.CAPABILITIES, capabilities);
		keep(record, found, reply, "capabilities rediscovered");
	}

	/** Connects to the device again: its status says whether it answers. */
	void reconnect(int id) {
		EntityRecord record = device(id);
		Reply reply = ask(map(record.getProperties()));
		keep(record, status(record, reply), reply, "reconnected");
	}

	/** The record of a device (node, managed enclosure, DCM server); an error for a group. */
	private EntityRecord device(int id) {
		EntityRecord record = entities.get(id);
		if (record.getType() != EntityType.NODE && record.getType() != EntityType.ENCLOSURE
				&& record.getType() != EntityType.DCM_SERVER)
			throw new IllegalArgumentException("Entity " + id + " is a " + record.getType()
					+ ": only devices are reached");
		return record;
	}

	private static Map<EntityProperty, String> status(EntityRecord record, Reply reply) {
		Map<EntityProperty, String> found = new EnumMap<>(EntityProperty.class);
		found.put(record.getType() == EntityType.ENCLOSURE ? EntityProperty.ENCLOSURE_STATUS
				: EntityProperty.NODE_STATUS, reply == null ? UNKNOWN : reply.answers ? CONNECTED : NOT_RESPONDING);
		return found;
	}

	/** Keeps what was found; the server's error when the device did not answer. */
	private void keep(EntityRecord record, Map<EntityProperty, String> found, Reply reply, String what) {
		entities.found(record.getId(), found, what + ": " + (reply == null ? UNKNOWN + " (not reachable from here)"
				: reply.text));
		if (reply != null && !reply.answers)
			throw new IllegalArgumentException("Entity " + record.getId() + " does not answer: " + reply.text);
	}

	// ---- asking devices ----

	/**
	 * Asks the device at the address its properties name (BMC over IPMI, SSH, HTTPS, DCM server over TCP): null when
	 * the stand-in cannot ask it (SNMP, WMI, a blade's enclosure, an address outside 127.0.0.x).
	 */
	private static Reply ask(Map<EntityProperty, String> device) {
		boolean none = true;
		for (EntityProperty property : StandInEntities.ADDRESSES)
			none &= !device.containsKey(property);
		if (none)
			return new Reply(true, "entered by hand, nothing to reach");
		if (device.containsKey(EntityProperty.BMC_ADDRESS))
			return ipmi(device.get(EntityProperty.BMC_ADDRESS));
		if (device.containsKey(EntityProperty.SSH_ADDRESS))
			return tcp(device.get(EntityProperty.SSH_ADDRESS), device.get(EntityProperty.SSH_PORT), 22, "SSH");
		if (device.containsKey(EntityProperty.HTTPS_ADDRESS))
			return tcp(device.get(EntityProperty.HTTPS_ADDRESS), device.get(EntityProperty.HTTPS_PORT), 443, "HTTPS");
		if (device.containsKey(EntityProperty.DCM_SERVER_ADDRESS))
			return tcp(device.get(EntityProperty.DCM_SERVER_ADDRESS), device.get(EntityProperty.DCM_SERVER_PORT), 0,
					"DCM server");
		return null;
	}

	static boolean loopback(String address) {
		return address != null && address.trim().matches("127\\.0\\.0\\.\\d{1,3}");
	}

	/** Get Channel Authentication Capabilities outside a session (IPMI v1.5 over RMCP). */
	private static Reply ipmi(String address) {
		if (!loopback(address))
			return null;
		int port = Integer.getInteger("ipmi.port", 623);
		byte[] message = { 0x20, 0x06 << 2, 0, (byte) 0x81, 0x00, 0x38, 0x0E, 0x04, 0 };
		message[2] = checksum(message, 0, 2);
		message[8] = checksum(message, 3, 8);
		byte[] packet = new byte[14 + message.length];
		packet[0] = 0x06;
		packet[2] = (byte) 0xFF;
		packet[3] = 0x07;
		packet[13] = (byte) message.length;
		System.arraycopy(message, 0, packet, 14, message.length);
		String where = address.trim() + " (IPMI, UDP " + port + ")";
		try (DatagramSocket socket = new DatagramSocket()) {
			socket.connect(new InetSocketAddress(InetAddress.getByName(address.trim()), port));
			socket.setSoTimeout(PROBE_MILLIS);
			socket.send(new DatagramPacket(packet, packet.length));
			byte[] buffer = new byte[512];
			DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
			socket.receive(answer);
			// RMCP and session header (13 bytes), length, then the response: completion code at 20, types at 22
			if (answer.getLength() < 23 || buffer[0] != 0x06 || buffer[19] != 0x38)
				return new Reply(false, "no IPMI answer from " + where);
			if (buffer[20] != 0)
				return new Reply(true, "BMC at " + where + " answers with completion code "
						+ String.format("0x%02X", buffer[20] & 0xFF));
			List<String> types = new ArrayList<>();
			for (int bit = 0; bit < AUTH_TYPES.length; bit++)
				if ((buffer[22] >> bit & 1) != 0 && !AUTH_TYPES[bit].isEmpty())
					types.add(AUTH_TYPES[bit]);
			return new Reply(true, "BMC at " + where + " answers, authentication " + String.join(", ", types));
		} catch (IOException e) {
			return new Reply(false, "no answer from " + where);
		}
	}

	private static byte checksum(byte[] bytes, int from, int to) {
		int sum = 0;
		for (int i = from; i < to; i++)
			sum += bytes[i];
		return (byte) -sum;
	}

	/** A TCP connect to the port given (else the default; 0 = none). */
	private static Reply tcp(String address, String port, int defaultPort, String what) {
		if (!loopback(address))
			return null;
		int number;
		try {
			number = port == null ? defaultPort : Integer.parseInt(port.trim());
		} catch (NumberFormatException e) {
			number = 0;
		}
		if (number <= 0 || number > 65535)
			return new Reply(false, what + " at " + address.trim() + " has no valid port");
		String where = address.trim() + ":" + number + " (" + what + ")";
		try (Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress(InetAddress.getByName(address.trim()), number), PROBE_MILLIS);
			return new Reply(true, "answers at " + where);
		} catch (IOException e) {
			return new Reply(false, "no answer at " + where);
		}
	}
}
