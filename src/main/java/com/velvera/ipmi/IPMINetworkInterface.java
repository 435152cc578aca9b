package com.velvera.ipmi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * IPMI v1.5 over LAN to one BMC: each request travels in an RMCP packet over UDP, inside the
 * session that IPMILanSessionController sets up (session ID, sequence number and the MD5 or
 * straight-password authentication code of every packet).
 */
public class IPMINetworkInterface implements IPMIInterface {
	static final byte AUTH_NONE = 0;
	static final byte AUTH_MD5 = 2;
	static final byte AUTH_PASSWORD = 4;

	private static final int TIMEOUT = 1500;
	private static final int ATTEMPTS = 2;
	private static final byte BMC_ADDRESS = 0x20;
	private static final byte REMOTE_ADDRESS = (byte) 0x81;

	private final DatagramSocket socket;
	private final byte[] password = new byte[16];
	private int requestSequence;

	/** Authentication type of the session, AUTH_NONE before Activate Session **/
	byte authType = AUTH_NONE;
	/** Session ID (the temporary one while activating), 0 outside a session **/
	int sessionId;
	/** Next session sequence number; it only advances once the session is active **/
	int sequence;
	boolean active;

	IPMINetworkInterface(IPMIInterfaceConfig config) throws IOException {
		socket = new DatagramSocket();
		socket.connect(new InetSocketAddress(InetAddress.getByName(config.getIp()), config.getPort()));
		socket.setSoTimeout(TIMEOUT);
		if (config.getPassword() != null) {
			byte[] pw = config.getPassword().getBytes(StandardCharsets.ISO_8859_1);
			System.arraycopy(pw, 0, password, 0, Math.min(pw.length, password.length));
		}
	}

	public synchronized IPMIMessage send(IPMIMessage request) {
		IPMIMessage response = new IPMIMessage();
		response.netFnLun = (byte) ((request.netFnLun & 0xFC) + 4);
		response.command = request.command;
		response.completionCode = (byte) 0xC3;
		if (socket.isClosed()) {
			return response;
		}
		requestSequence = (requestSequence + 1) & 0x3F;
		byte[] message = buildMessage(request);
		byte[] buffer = new byte[1024];
		for (int attempt = 0; attempt < ATTEMPTS; attempt++) {
			try {
				byte[] packet = wrap(message);
				socket.send(new DatagramPacket(packet, packet.length));
				long deadline = System.currentTimeMillis() + TIMEOUT;
				while (System.currentTimeMillis() < deadline) {
					DatagramPacket received = new DatagramPacket(buffer, buffer.length);
					socket.receive(received);
					if (unwrap(Arrays.copyOf(buffer, received.getLength()), request, response)) {
						return response;
					}
				}
			} catch (SocketTimeoutException e) {
				// no answer in time: send again
			} catch (IOException e) {
				// nobody listens at that address (ICMP port unreachable) or the socket failed
				response.completionCode = (byte) 0xFF;
				return response;
			}
		}
		return response;
	}

	void close() {
		socket.close();
	}

	private byte[] buildMessage(IPMIMessage request) {
		byte[] message = new byte[7 + request.data.length];
		message[0] = BMC_ADDRESS;
		message[1] = request.netFnLun;
		message[2] = checksum(message, 0, 2);
		message[3] = REMOTE_ADDRESS;
		message[4] = (byte) (requestSequence << 2);
		message[5] = request.command;
		System.arraycopy(request.data, 0, message, 6, request.data.length);
		message[message.length - 1] = checksum(message, 3, message.length - 1);
		return message;
	}

	/** RMCP header and session header around an IPMI message **/
	private byte[] wrap(byte[] message) {
		byte[] header = new byte[9];
		header[0] = authType;
		ByteUtility.intTo4Bytes(header, 1, sequence);
		ByteUtility.intTo4Bytes(header, 5, sessionId);
		ByteArrayOutputStream packet = new ByteArrayOutputStream();
		packet.write(new byte[] { 0x06, 0x00, (byte) 0xFF, 0x07 }, 0, 4);
		packet.write(header, 0, header.length);
		if (authType != AUTH_NONE) {
			packet.write(authCode(authType, password, Arrays.copyOfRange(header, 5, 9), message,
					Arrays.copyOfRange(header, 1, 5)), 0, 16);
		}
		packet.write(message.length);
		packet.write(message, 0, message.length);
		if (active) {
			sequence++;
			if (sequence == 0) {
				sequence = 1;
			}
		}
		return packet.toByteArray();
	}

	/** Takes a received packet apart; false when it is not the (authentic) answer to request **/
	private boolean unwrap(byte[] packet, IPMIMessage request, IPMIMessage response) {
		if (packet.length < 14 || packet[0] != 0x06 || packet[3] != 0x07 || packet[4] != authType
				|| ByteUtility.fourBytesToInt(packet, 9) != sessionId) {
			return false;
		}
		int off = authType == AUTH_NONE ? 13 : 29;
		if (packet.length <= off) {
			return false;
		}
		int length = packet[off] & 0xFF;
		if (length < 8 || packet.length < off + 1 + length) {
			return false;
		}
		byte[] message = Arrays.copyOfRange(packet, off + 1, off + 1 + length);
		if (authType != AUTH_NONE && !MessageDigest.isEqual(Arrays.copyOfRange(packet, 13, 29),
				authCode(authType, password, Arrays.copyOfRange(packet, 9, 13), message, Arrays.copyOfRange(packet, 5, 9)))) {
			return false;
		}
		if (checksum(message, 0, 2) != message[2] || checksum(message, 3, length - 1) != message[length - 1]
				|| (message[1] & 0xFC) != (response.netFnLun & 0xFC) || message[5] != request.command
				|| ((message[4] >> 2) & 0x3F) != requestSequence) {
			return false;
		}
		response.completionCode = message[6];
		response.data = Arrays.copyOfRange(message, 7, length - 1);
		return true;
	}

	private static byte checksum(byte[] bytes, int from, int to) {
		int sum = 0;
		for (int i = from; i < to; i++) {
			sum += bytes[i];
		}
		return (byte) -sum;
	}

	/** IPMI v1.5 authentication code: the password itself, or MD5(password, session ID, message, sequence, password) **/
	static byte[] authCode(byte authType, byte[] password, byte[] sessionId, byte[] message, byte[] sequence) {
		if (authType == AUTH_PASSWORD) {
			return password.clone();
		}
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			md5.update(password);
			md5.update(sessionId);
			md5.update(message);
			md5.update(sequence);
			md5.update(password);
			return md5.digest();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
