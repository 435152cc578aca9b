package com.velvera.jdcm.nodes;

/**
 * The DCM server a commander is connected to.
 */
public class Server {
	private final String ip;
	private final int port;
	private final boolean tls;

	/**
	 * Constructor
	 * 
	 * @param ip server address
	 * @param port server port
	 * @param tls connected over https
	 */
	public Server(String ip, int port, boolean tls) {
		this.ip = ip;
		this.port = port;
		this.tls = tls;
	}

	public String getIp() {
		return ip;
	}

	public int getPort() {
		return port;
	}

	public boolean isTls() {
		return tls;
	}
}
