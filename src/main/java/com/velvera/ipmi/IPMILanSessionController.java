/*
 * Opens an authenticated IPMI v1.5 LAN session on a new IPMINetworkInterface and later ends it.
 * startup sends four requests in a fixed order, each built from the previous answer, and sets the
 * authType, sessionId, sequence and active fields that the interface uses to wrap every later
 * packet. Any failure closes the socket and returns null. The activated interface is kept in
 * network so closeSession can end it, and startup first closes any earlier session.
 */
package com.velvera.ipmi;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * IPMI v1.5 LAN session setup: Get Channel Authentication Capabilities, Get Session Challenge,
 * Activate Session (MD5 when the BMC offers it, else straight password), Set Session Privilege
 * Level; Close Session at the end.
 */
public class IPMILanSessionController implements ISessionController {
	/**
	 * App NetFn 0x06 in the upper six bits gives 0x18.
	 */
	private static final byte APP_REQUEST = 0x06 << 2;
	private static final byte GET_CHANNEL_AUTH_CAPABILITIES = 0x38;
	private static final byte GET_SESSION_CHALLENGE = 0x39;
	private static final byte ACTIVATE_SESSION = 0x3A;
	private static final byte SET_SESSION_PRIVILEGE = 0x3B;
	private static final byte CLOSE_SESSION = 0x3C;

	private IPMINetworkInterface network;

	public IPMINetworkInterface startup(IPMIInterfaceConfig config) {
		closeSession();
		IPMINetworkInterface net = null;
		try {
			net = new IPMINetworkInterface(config);
			// 0x0E selects the channel the request arrives on; the second byte is the privilege
			// level to be asked for.
			IPMIMessage response = request(net, GET_CHANNEL_AUTH_CAPABILITIES, new byte[] { 0x0E, config.getPrivilege() });
			if (response.completionCode != 0 || response.data.length < 2) {
				net.close();
				return null;
			}
			byte authType;
			// data[1] is a bit mask with bit n for auth type n, so MD5 (bit 2) is chosen over
			// straight password (bit 4) when both are offered.
			if ((response.data[1] & (1 << IPMINetworkInterface.AUTH_MD5)) != 0) {
				authType = IPMINetworkInterface.AUTH_MD5;
			} else if ((response.data[1] & (1 << IPMINetworkInterface.AUTH_PASSWORD)) != 0) {
				authType = IPMINetworkInterface.AUTH_PASSWORD;
			} else {
				net.close();
				return null;
			}

			// One auth type byte plus a 16-byte user name, zero-padded; longer names are cut to 16
			// bytes.
			byte[] challengeRequest = new byte[17];
			challengeRequest[0] = authType;
			byte[] user = config.getUserName() == null ? new byte[0] : config.getUserName().getBytes(StandardCharsets.ISO_8859_1);
			System.arraycopy(user, 0, challengeRequest, 1, Math.min(user.length, 16));
			response = request(net, GET_SESSION_CHALLENGE, challengeRequest);
			if (response.completionCode != 0 || response.data.length < 20) {
				net.close();
				return null;
			}

			// Set before Activate Session so that request is already wrapped with the chosen auth
			// type and the temporary ID from data[0..3].
			net.authType = authType;
			net.sessionId = ByteUtility.fourBytesToInt(response.data, 0);
			byte[] activate = new byte[22];
			activate[0] = authType;
			activate[1] = config.getPrivilege();
			// The 16-byte challenge follows the temporary ID, at data[4..19].
			System.arraycopy(response.data, 4, activate, 2, 16);
			// nextInt(Integer.MAX_VALUE - 1) + 1 gives a value from 1 to Integer.MAX_VALUE - 1,
			// never 0.
			ByteUtility.intTo4Bytes(activate, 18, new SecureRandom().nextInt(Integer.MAX_VALUE - 1) + 1);
			response = request(net, ACTIVATE_SESSION, activate);
			if (response.completionCode != 0 || response.data.length < 10) {
				net.close();
				return null;
			}
			// data[1..4] is the session ID from now on and data[5..8] the starting sequence;
			// active makes each later wrap advance the sequence.
			net.sessionId = ByteUtility.fourBytesToInt(response.data, 1);
			net.sequence = ByteUtility.fourBytesToInt(response.data, 5);
			net.active = true;
			// Stored only after activation, so closeSession sends Close Session for activated
			// sessions only.
			network = net;

			response = request(net, SET_SESSION_PRIVILEGE, new byte[] { config.getPrivilege() });
			if (response.completionCode != 0) {
				closeSession();
				return null;
			}
			return net;
		} catch (IOException e) {
			if (net != null) {
				net.close();
			}
			return null;
		}
	}

	public void closeSession() {
		if (network == null) {
			return;
		}
		byte[] id = new byte[4];
		ByteUtility.intTo4Bytes(id, 0, network.sessionId);
		// The reply is ignored; the socket is closed whatever the BMC answers.
		request(network, CLOSE_SESSION, id);
		network.close();
		network = null;
	}

	private static IPMIMessage request(IPMINetworkInterface net, byte command, byte[] data) {
		IPMIMessage message = new IPMIMessage();
		message.setCommandAndData(APP_REQUEST, command, data);
		return net.send(message);
	}
}
