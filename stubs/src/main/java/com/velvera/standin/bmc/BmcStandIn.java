/*
 * Stand-in for the BMCs (baseboard management controllers) of the servers whose node product keys
 * NMTool activates and lists. The real ones are server firmware; this program plays one BMC per
 * loopback address it is given:
 * - IPMI v1.5 over LAN (RMCP, UDP port 623 or -port): Get Channel Authentication Capabilities,
 *   Get Session Challenge, Activate Session (MD5 and straight password), Set Session Privilege
 *   Level, Close Session; it checks user, password, session IDs and sequence numbers and discards
 *   packets whose authentication code is wrong, as a BMC does.
 * - Get System GUID and the LAN MAC address, both derived from the BMC's address; Get SEL Time
 *   (its clock); the OEM software FRU read/write (NetFn 0x30, cmd 0x68, 0x14/0x15) over a store of
 *   256 FRUs x 256 bytes, 0xFF at first, kept in a file per address (-store); the OEM OOB licence
 *   status/set/clear (NetFn 0x30, cmd 0x70, 0xF0/0xF1/0xF2).
 * - With -redfish it is a BMC without a software FRU (0xCC to every software FRU command) that keeps
 *   its licences itself and serves the Redfish licence manager over HTTPS (self-signed certificate
 *   made at start with the JDK's keytool, or -keystore).
 * Licences stay in force: a key is only accepted when it verifies (Redfish: the vendor's RSA
 * signature over the BMC's MAC, with VerifySignature's public key). The stand-in holds no vendor
 * secret, so it refuses OOB keys, and nothing here makes a key. Node product keys are written to
 * the FRU store as the tool sends them; the tool checks them before it writes.
 */
package com.velvera.standin.bmc;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.velvera.ipmi.ByteUtility;
import com.velvera.ipmi.activation.VerifySignature;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;

public class BmcStandIn {
	private static final String USAGE = "Usage: BmcStandIn -address 127.0.0.2[,127.0.0.3...] -user <name> -password <pw>"
			+ " [-store <dir>] [-port <udp port, 623>] [-auth md5|password|both]"
			+ " [-redfish [-redfishPort <https port, 443>] [-keystore <file.p12> -storepass <pw>]]";
	private static final String LICENSE_MANAGER = "/redfish/v1/Managers/1/LicenseManager";
	private static final int MAX_SESSIONS = 8;
	private static final long SESSION_IDLE_MS = 60000;
	private static final long CHALLENGE_MS = 10000;

	private final SecureRandom random = new SecureRandom();
	private final List<Bmc> bmcs = new ArrayList<Bmc>();
	private final List<HttpsServer> servers = new ArrayList<HttpsServer>();
	private String user;
	private byte[] password = new byte[16];
	private String passwordText;
	private Path store = Paths.get("bmc-store");
	private int port = 623;
	private int redfishPort = 443;
	private boolean redfish;
	private int authTypes = 1 << 2 | 1 << 4;
	private String keystore;
	private String storepass;

	public static void main(String[] args) throws Exception {
		BmcStandIn standIn;
		try {
			standIn = new BmcStandIn(args);
		} catch (IllegalArgumentException e) {
			System.err.println(e.getMessage());
			System.err.println(USAGE);
			System.exit(2);
			return;
		}
		for (Bmc bmc : standIn.bmcs) {
			System.out.println("BMC " + bmc.address.getHostAddress() + ": IPMI on UDP " + standIn.port + ", MAC " + bmc.macText()
					+ (standIn.redfish ? ", no software FRU, Redfish on https port " + standIn.redfishPort
							: ", software FRU store " + bmc.storeFile));
		}
		Thread.currentThread().join();
	}

	/** Starts one BMC per address given with -address **/
	public BmcStandIn(String[] args) throws Exception {
		List<InetAddress> addresses = new ArrayList<InetAddress>();
		for (int i = 0; i < args.length; i++) {
			String option = args[i];
			if (option.equals("-redfish")) {
				redfish = true;
				continue;
			}
			if (i + 1 >= args.length) {
				throw new IllegalArgumentException("Missing value for " + option);
			}
			String value = args[++i];
			switch (option) {
			case "-address":
				for (String address : value.split(",")) {
					if (!address.trim().matches("127\\.0\\.0\\.\\d{1,3}")) {
						throw new IllegalArgumentException("Only loopback addresses 127.0.0.x: " + address);
					}
					addresses.add(InetAddress.getByName(address.trim()));
				}
				break;
			case "-user": user = value; break;
			case "-password":
				passwordText = value;
				password = Arrays.copyOf(value.getBytes(StandardCharsets.ISO_8859_1), 16);
				break;
			case "-store": store = Paths.get(value); break;
			case "-port": port = Integer.parseInt(value); break;
			case "-redfishPort": redfishPort = Integer.parseInt(value); break;
			case "-keystore": keystore = value; break;
			case "-storepass": storepass = value; break;
			case "-auth":
				authTypes = value.equals("md5") ? 1 << 2 : value.equals("password") ? 1 << 4 : 1 << 2 | 1 << 4;
				break;
			default: throw new IllegalArgumentException("Unknown option " + option);
			}
		}
		if (addresses.isEmpty() || user == null || passwordText == null || user.length() > 16 || passwordText.length() > 16) {
			throw new IllegalArgumentException("Give -address, -user and -password (user and password at most 16 characters)");
		}
		Files.createDirectories(store);
		for (InetAddress address : addresses) {
			Bmc bmc = new Bmc(address);
			bmcs.add(bmc);
			Thread thread = new Thread(bmc::serve, "bmc-" + address.getHostAddress());
			thread.setDaemon(true);
			thread.start();
		}
		if (redfish) {
			startRedfish(addresses);
		}
	}

	/** Stops every BMC **/
	public void close() {
		for (Bmc bmc : bmcs) {
			bmc.socket.close();
		}
		for (HttpsServer server : servers) {
			server.stop(0);
		}
	}

	private static byte checksum(byte[] b, int from, int to) {
		int sum = 0;
		for (int i = from; i < to; i++) {
			sum += b[i];
		}
		return (byte) -sum;
	}

	private static byte[] md5(byte[]... parts) {
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			for (byte[] part : parts) {
				md5.update(part);
			}
			return md5.digest();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private byte[] authCode(byte authType, byte[] sessionId, byte[] message, byte[] sequence) {
		return authType == 4 ? password.clone() : md5(password, sessionId, message, sequence, password);
	}

	private int nonZeroRandom() {
		int value;
		do {
			value = random.nextInt();
		} while (value == 0);
		return value;
	}

	private static class Session {
		int id;
		byte authType;
		byte[] challenge;
		boolean active;
		int maxPrivilege;
		int privilege;
		int lastInbound;
		int outbound;
		long lastUse = System.currentTimeMillis();
	}

	/** One BMC: its address, identity, sessions and stores **/
	private class Bmc {
		final InetAddress address;
		final DatagramSocket socket;
		final byte[] mac;
		final byte[] guid = new byte[16];
		final Path storeFile;
		final byte[] fru = new byte[256 * 256];
		final Map<Integer, Session> sessions = new HashMap<Integer, Session>();
		final List<Map<String, Object>> licenses = new ArrayList<Map<String, Object>>();
		boolean oobActivated;

		Bmc(InetAddress address) throws IOException {
			this.address = address;
			// a locally administered MAC and an RFC 4122 GUID (variant 10, node = MAC), both from the address
			byte[] hash = md5(("bmc " + address.getHostAddress()).getBytes(StandardCharsets.US_ASCII));
			// The MAC comes from a hash of the loopback address, with a first byte of 0x02. A BMC
			// reports the fixed MAC of its LAN controller instead.
			mac = Arrays.copyOf(hash, 6);
			mac[0] = 0x02;
			byte[] rfc = md5(("guid " + address.getHostAddress()).getBytes(StandardCharsets.US_ASCII));
			rfc[6] = (byte) (0x10 | (rfc[6] & 0x0F));
			rfc[8] = (byte) (0x80 | (rfc[8] & 0x3F));
			System.arraycopy(mac, 0, rfc, 10, 6);
			for (int i = 0; i < 16; i++) {
				guid[i] = rfc[15 - i];
			}
			storeFile = store.resolve("swfru-" + address.getHostAddress() + ".bin");
			if (Files.exists(storeFile)) {
				byte[] saved = Files.readAllBytes(storeFile);
				Arrays.fill(fru, (byte) 0xFF);
				System.arraycopy(saved, 0, fru, 0, Math.min(saved.length, fru.length));
			} else {
				Arrays.fill(fru, (byte) 0xFF);
				Files.write(storeFile, fru);
			}
			socket = new DatagramSocket(new InetSocketAddress(address, port));
		}

		String macText() {
			StringBuilder text = new StringBuilder();
			for (byte b : mac) {
				text.append(text.length() > 0 ? ":" : "").append(String.format("%02x", b & 0xFF));
			}
			return text.toString();
		}

		void serve() {
			byte[] buffer = new byte[1024];
			while (!socket.isClosed()) {
				try {
					DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
					socket.receive(packet);
					byte[] reply = handle(Arrays.copyOf(buffer, packet.getLength()));
					if (reply != null) {
						socket.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
					}
				} catch (IOException e) {
					if (!socket.isClosed()) {
						System.err.println("BMC " + address.getHostAddress() + ": " + e);
					}
				}
			}
		}

		/** The answer to one RMCP packet, or null to discard it **/
		synchronized byte[] handle(byte[] p) throws IOException {
			if (p.length < 14 || p[0] != 0x06 || p[3] != 0x07) {
				return null;
			}
			byte authType = p[4];
			int sequence = ByteUtility.fourBytesToInt(p, 5);
			int sessionId = ByteUtility.fourBytesToInt(p, 9);
			int off = authType == 0 ? 13 : 29;
			if (p.length <= off) {
				return null;
			}
			int length = p[off] & 0xFF;
			if (length < 7 || p.length < off + 1 + length) {
				return null;
			}
			byte[] msg = Arrays.copyOfRange(p, off + 1, off + 1 + length);
			if (checksum(msg, 0, 2) != msg[2] || checksum(msg, 3, length - 1) != msg[length - 1]) {
				return null;
			}
			int netFn = (msg[1] & 0xFF) >> 2;
			byte cmd = msg[5];
			byte[] data = Arrays.copyOfRange(msg, 6, length - 1);
			expireSessions();

			byte[] result;
			int replySequence = 0;
			if (sessionId == 0) {
				if (authType != 0 || netFn != 0x06 || (cmd != 0x38 && cmd != 0x39)) {
					return null;
				}
				result = cmd == 0x38 ? authCapabilities(data) : challenge(data);
			} else {
				Session session = sessions.get(sessionId);
				if (session == null || authType != session.authType || !MessageDigest.isEqual(Arrays.copyOfRange(p, 13, 29),
						authCode(authType, Arrays.copyOfRange(p, 9, 13), msg, Arrays.copyOfRange(p, 5, 9)))) {
					return null;
				}
				if (!session.active) {
					if (netFn != 0x06 || cmd != 0x3A || sequence != 0) {
						return null;
					}
					result = activate(session, data);
				} else {
					int step = sequence - session.lastInbound;
					if (step < 1 || step > 8) {
						return null;
					}
					session.lastInbound = sequence;
					session.lastUse = System.currentTimeMillis();
					replySequence = session.outbound++;
					result = command(session, netFn, cmd, data);
				}
			}

			byte[] reply = new byte[7 + result.length];
			reply[0] = msg[3];
			reply[1] = (byte) ((netFn + 1) << 2 | (msg[4] & 0x03));
			reply[2] = checksum(reply, 0, 2);
			reply[3] = msg[0];
			reply[4] = (byte) (msg[4] & 0xFC);
			reply[5] = cmd;
			System.arraycopy(result, 0, reply, 6, result.length);
			reply[reply.length - 1] = checksum(reply, 3, reply.length - 1);

			byte[] header = new byte[9];
			header[0] = authType;
			ByteUtility.intTo4Bytes(header, 1, replySequence);
			ByteUtility.intTo4Bytes(header, 5, sessionId);
			byte[] packet = new byte[4 + 9 + (authType == 0 ? 0 : 16) + 1 + reply.length];
			System.arraycopy(new byte[] { 0x06, 0x00, (byte) 0xFF, 0x07 }, 0, packet, 0, 4);
			System.arraycopy(header, 0, packet, 4, 9);
			if (authType != 0) {
				System.arraycopy(authCode(authType, Arrays.copyOfRange(header, 5, 9), reply, Arrays.copyOfRange(header, 1, 5)), 0,
						packet, 13, 16);
			}
			packet[packet.length - reply.length - 1] = (byte) reply.length;
			System.arraycopy(reply, 0, packet, packet.length - reply.length, reply.length);
			return packet;
		}

		private void expireSessions() {
			long now = System.currentTimeMillis();
			for (Iterator<Session> it = sessions.values().iterator(); it.hasNext();) {
				Session session = it.next();
				if (now - session.lastUse > (session.active ? SESSION_IDLE_MS : CHALLENGE_MS)) {
					it.remove();
				}
			}
		}

		/**
		 * The reply names channel 1 whatever channel and privilege level the request asks about. A
		 * BMC answers for the channel asked, resolving 0x0E to the current one.
		 */
		private byte[] authCapabilities(byte[] data) {
			if (data.length < 2) {
				return new byte[] { (byte) 0xC7 };
			}
			// channel 1; auth types offered; non-null user names, per-message and user-level authentication on
			return new byte[] { 0x00, 0x01, (byte) authTypes, 0x04, 0x00, 0x00, 0x00, 0x00, 0x00 };
		}

		private byte[] challenge(byte[] data) {
			if (data.length != 17) {
				return new byte[] { (byte) 0xC7 };
			}
			if (((1 << data[0]) & authTypes) == 0) {
				return new byte[] { (byte) 0xCC };
			}
			String name = new String(data, 1, 16, StandardCharsets.ISO_8859_1).replaceAll("\0+$", "");
			// Only the one -user name is known. A BMC looks the name up in its table of users.
			if (!name.equals(user)) {
				return new byte[] { (byte) 0x81 };
			}
			if (sessions.size() >= 2 * MAX_SESSIONS) {
				return new byte[] { (byte) 0xC0 };
			}
			Session session = new Session();
			do {
				session.id = nonZeroRandom();
			} while (sessions.containsKey(session.id));
			session.authType = data[0];
			session.challenge = new byte[16];
			random.nextBytes(session.challenge);
			sessions.put(session.id, session);
			byte[] result = new byte[21];
			ByteUtility.intTo4Bytes(result, 1, session.id);
			System.arraycopy(session.challenge, 0, result, 5, 16);
			return result;
		}

		private byte[] activate(Session session, byte[] data) {
			if (data.length != 22) {
				return new byte[] { (byte) 0xC7 };
			}
			if (data[0] != session.authType || !MessageDigest.isEqual(session.challenge, Arrays.copyOfRange(data, 2, 18))) {
				return new byte[] { (byte) 0xCC };
			}
			if (data[1] < 1 || data[1] > 4) {
				return new byte[] { (byte) 0x86 };
			}
			int active = 0;
			for (Session other : sessions.values()) {
				active += other.active ? 1 : 0;
			}
			if (active >= MAX_SESSIONS) {
				return new byte[] { (byte) 0x81 };
			}
			sessions.remove(session.id);
			do {
				session.id = nonZeroRandom();
			} while (sessions.containsKey(session.id));
			session.active = true;
			// Any maximum privilege from 1 to 4 that the client asks for is granted. A BMC caps it
			// at the privilege limit set for that user on that channel.
			session.maxPrivilege = data[1];
			session.privilege = Math.min(2, session.maxPrivilege);
			session.outbound = ByteUtility.fourBytesToInt(data, 18);
			int inbound = random.nextInt(Integer.MAX_VALUE - 16) + 1;
			session.lastInbound = inbound - 1;
			sessions.put(session.id, session);
			byte[] result = new byte[11];
			result[1] = session.authType;
			ByteUtility.intTo4Bytes(result, 2, session.id);
			ByteUtility.intTo4Bytes(result, 6, inbound);
			result[10] = (byte) session.maxPrivilege;
			return result;
		}

		private byte[] command(Session session, int netFn, byte cmd, byte[] data) throws IOException {
			switch (netFn << 8 | (cmd & 0xFF)) {
			case 0x0637: { // Get System GUID
				byte[] result = new byte[17];
				System.arraycopy(guid, 0, result, 1, 16);
				return result;
			}
			case 0x0638:
				return authCapabilities(data);
			case 0x063B: { // Set Session Privilege Level
				if (data.length != 1) {
					return new byte[] { (byte) 0xC7 };
				}
				if (data[0] > session.maxPrivilege || data[0] > 4) {
					return new byte[] { (byte) 0x81 };
				}
				if (data[0] != 0) {
					session.privilege = data[0];
				}
				return new byte[] { 0x00, (byte) session.privilege };
			}
			case 0x063C: // Close Session
				if (data.length != 4 || ByteUtility.fourBytesToInt(data, 0) != session.id) {
					return new byte[] { (byte) 0x87 };
				}
				sessions.remove(session.id);
				return new byte[] { 0x00 };
			case 0x0C02: { // Get LAN Configuration Parameters
				if (data.length != 4) {
					return new byte[] { (byte) 0xC7 };
				}
				int channel = data[0] & 0x0F;
				if (channel != 1 && channel != 0x0E) {
					return new byte[] { (byte) 0xCC };
				}
				// Only parameter 5, the MAC address, is served, and every other LAN parameter gets
				// 0x80. A BMC serves the full set of parameters, such as its IP address.
				if ((data[1] & 0x7F) != 5) {
					return new byte[] { (byte) 0x80 };
				}
				byte[] result = new byte[8];
				result[1] = 0x11;
				System.arraycopy(mac, 0, result, 2, 6);
				return result;
			}
			case 0x0A48: { // Get SEL Time
				byte[] result = new byte[5];
				// The SEL time is the host's clock in Unix seconds. A BMC reports its own SEL
				// clock, which can differ from the host's.
				ByteUtility.intTo4Bytes(result, 1, (int) (System.currentTimeMillis() / 1000));
				return result;
			}
			case 0x3068:
				return softwareFru(session, data);
			case 0x3070:
				return oobLicense(session, data);
			default:
				return new byte[] { (byte) 0xC1 };
			}
		}

		private byte[] softwareFru(Session session, byte[] data) throws IOException {
			if (redfish || data.length < 5 || (data[0] != 0x14 && data[0] != 0x15)) {
				return new byte[] { (byte) 0xCC };
			}
			int offset = (data[2] & 0xFF) | (data[3] & 0xFF) << 8;
			int base = (data[1] & 0xFF) * 256 + offset;
			if (data[0] == 0x14) {
				int count = data[4] & 0xFF;
				if (data.length != 5 || count == 0 || offset + count > 256) {
					return new byte[] { (byte) (data.length != 5 ? 0xC7 : 0xC9) };
				}
				byte[] result = new byte[2 + count];
				result[1] = (byte) count;
				System.arraycopy(fru, base, result, 2, count);
				return result;
			}
			int count = data.length - 4;
			if (session.privilege < 4) {
				return new byte[] { (byte) 0xD4 };
			}
			if (offset + count > 256) {
				return new byte[] { (byte) 0xC9 };
			}
			System.arraycopy(data, 4, fru, base, count);
			Path temp = storeFile.resolveSibling(storeFile.getFileName() + ".tmp");
			Files.write(temp, fru);
			Files.move(temp, storeFile, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			return new byte[] { 0x00 };
		}

		private byte[] oobLicense(Session session, byte[] data) {
			if (data.length < 1) {
				return new byte[] { (byte) 0xC7 };
			}
			switch (data[0] & 0xFF) {
			case 0xF0:
				return new byte[] { 0x00, (byte) (oobActivated ? 1 : 0) };
			case 0xF1:
			case 0xF2:
				if (session.privilege < 4) {
					return new byte[] { (byte) 0xD4 };
				}
				if ((data[0] & 0xFF) == 0xF2) {
					oobActivated = false;
					return new byte[] { 0x00 };
				}
				// OOB keys are checked with the vendor's secret, which this stand-in does not hold
				return new byte[] { (byte) 0xCC };
			default:
				return new byte[] { (byte) 0xCC };
			}
		}

		synchronized void redfish(HttpExchange exchange) throws IOException {
			String auth = exchange.getRequestHeaders().getFirst("Authorization");
			String expected = "Basic " + Base64.getEncoder().encodeToString((user + ":" + passwordText).getBytes(StandardCharsets.UTF_8));
			String path = exchange.getRequestURI().getPath().substring(LICENSE_MANAGER.length());
			String method = exchange.getRequestMethod();
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			// Only HTTP basic authentication is checked here. Redfish services also offer session
			// tokens through their session service.
			if (!expected.equals(auth)) {
				exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"BMC\"");
				respond(exchange, 401, error("Base.1.8.InsufficientPrivilege", "User name or password is wrong."));
			} else if (path.isEmpty() || path.equals("/")) {
				respond(exchange, 200, "{\"@odata.id\":\"" + LICENSE_MANAGER + "\",\"Id\":\"LicenseManager\",\"Actions\":{"
						+ "\"#LicenseManager.ActivateLicense\":{\"target\":\"" + LICENSE_MANAGER + "/ActivateLicense\"},"
						+ "\"#LicenseManager.ClearLicense\":{\"target\":\"" + LICENSE_MANAGER + "/ClearLicense\"}},"
						+ "\"QueryLicense\":{\"@odata.id\":\"" + LICENSE_MANAGER + "/QueryLicense\"}}");
			} else if (path.equals("/QueryLicense") && method.equals("GET")) {
				respond(exchange, 200, new JSONObject().put("Licenses", licenses).toString());
			} else if (path.equals("/ActivateLicense") && method.equals("POST")) {
				String key = field(body, "ProductKey");
				String name = key == null ? null : VerifySignature.verify(VerifySignature.Type.DCMS, mac, key) ? "SFT-DCMS-SINGLE"
						: VerifySignature.verify(VerifySignature.Type.OOB, mac, key) ? "SFT-OOB-LIC" : null;
				if (name == null) {
					respond(exchange, 400, error("Base.1.8.PropertyValueIncorrect", "The product key is not valid for this BMC."));
					return;
				}
				licenses.removeIf(license -> license.get("LicenseName").equals(name));
				Map<String, Object> license = new java.util.LinkedHashMap<String, Object>();
				license.put("LicenseID", name.equals("SFT-OOB-LIC") ? 1 : 2);
				license.put("LicenseName", name);
				license.put("CreateDate", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()));
				license.put("ExpireDate", "");
				license.put("Expired", false);
				license.put("ProductKey", key);
				licenses.add(license);
				respond(exchange, 200, "{}");
			} else if (path.equals("/ClearLicense") && method.equals("POST")) {
				String name = field(body, "LicenseName");
				boolean removed = licenses.removeIf(license -> license.get("LicenseName").equals(name));
				respond(exchange, removed ? 200 : 404, removed ? "{}" : error("Base.1.8.ResourceMissingAtURI", "No such licence."));
			} else {
				respond(exchange, 404, error("Base.1.8.ResourceMissingAtURI", "Not found."));
			}
		}
	}

	private static String error(String code, String message) {
		return new JSONObject().put("error", new JSONObject().put("code", code).put("message", message)).toString();
	}

	private static String field(String json, String name) {
		return new JSONObject(json).optString(name, null);
	}

	private static void respond(HttpExchange exchange, int code, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().add("Content-Type", "application/json");
		exchange.sendResponseHeaders(code, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private void startRedfish(List<InetAddress> addresses) throws Exception {
		char[] pass;
		File file;
		if (keystore != null) {
			file = new File(keystore);
			pass = storepass == null ? new char[0] : storepass.toCharArray();
		} else {
			// a self-signed certificate for these addresses, made with the JDK's keytool
			file = File.createTempFile("bmc-standin", ".p12");
			file.delete();
			file.deleteOnExit();
			pass = Long.toHexString(random.nextLong()).toCharArray();
			StringBuilder san = new StringBuilder();
			for (InetAddress address : addresses) {
				san.append(san.length() > 0 ? "," : "SAN=").append("ip:").append(address.getHostAddress());
			}
			Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
					"-genkeypair", "-alias", "bmc", "-keyalg", "RSA", "-keysize", "2048", "-validity", "365",
					"-dname", "CN=BMC stand-in", "-ext", san.toString(), "-storetype", "PKCS12",
					"-keystore", file.getPath(), "-storepass", new String(pass), "-keypass", new String(pass))
					.redirectErrorStream(true).start();
			String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
			if (keytool.waitFor() != 0) {
				throw new IOException("keytool failed: " + output);
			}
		}
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(file)) {
			store.load(in, pass);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(store, pass);
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(kmf.getKeyManagers(), null, null);
		for (Bmc bmc : bmcs) {
			HttpsServer server = HttpsServer.create(new InetSocketAddress(bmc.address, redfishPort), 0);
			server.setHttpsConfigurator(new HttpsConfigurator(context));
			// Only paths under the licence manager are served, so anything else gets the HTTP
			// server's own 404. A Redfish service also answers /redfish/v1 and its other
			// resources.
			server.createContext(LICENSE_MANAGER, exchange -> {
				try {
					bmc.redfish(exchange);
				} catch (IOException | RuntimeException e) {
					System.err.println("BMC " + bmc.address.getHostAddress() + " Redfish: " + e);
					respond(exchange, 500, error("Base.1.8.InternalError", String.valueOf(e)));
				}
			});
			server.start();
			servers.add(server);
		}
	}
}
