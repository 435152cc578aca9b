package com.velvera.jdcm.certificater;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Trusts the certificate of a DCM server for https connections: the certificate is read
 * from the server and from then on accepted, next to the JDK's trusted certificates, on
 * connections to that server's address and port only.
 */
public class DcmCertificater {
	/**
	 * Milliseconds. Used both to connect and as the read timeout during the probe handshake.
	 */
	private static final int TIMEOUT = 5000;
	/**
	 * Keyed by the resolved address and port the probe reached. InetSocketAddress equality
	 * compares address and port, so a later connection matches whatever host name led to the same
	 * IP. Concurrent because handshakes read the map while registerCert writes it.
	 */
	private static final Map<SocketAddress, X509Certificate> registered = new ConcurrentHashMap<SocketAddress, X509Certificate>();
	/**
	 * Taken at class load, before install() replaces the default, so the verifier below delegates
	 * to the JDK's verifier and not to itself.
	 */
	private static final HostnameVerifier jdkVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

	/**
	 * Read the certificate of a server and trust it for that server
	 * 
	 * @param ip server address
	 * @param port server https port
	 * @throws IOException the server cannot be reached or sends no certificate
	 * @throws GeneralSecurityException TLS is not available
	 */
	public static void registerCert(String ip, int port) throws IOException, GeneralSecurityException {
		/* trust everything only to read the certificate, nothing is sent */
		SSLContext probe = SSLContext.getInstance("TLS");
		probe.init(null, new TrustManager[] { new X509TrustManager() {
			public void checkClientTrusted(X509Certificate[] chain, String authType) {
			}

			public void checkServerTrusted(X509Certificate[] chain, String authType) {
			}

			public X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}
		} }, null);

		Certificate[] chain;
		SocketAddress server;
		try (SSLSocket socket = (SSLSocket) probe.getSocketFactory().createSocket()) {
			socket.connect(new InetSocketAddress(ip, port), TIMEOUT);
			socket.setSoTimeout(TIMEOUT);
			socket.startHandshake();
			chain = socket.getSession().getPeerCertificates();
			// Read before the socket closes; later handshakes are looked up by this resolved
			// address.
			server = socket.getRemoteSocketAddress();
		}
		if (chain.length == 0 || !(chain[0] instanceof X509Certificate))
			throw new SSLPeerUnverifiedException("no server certificate from " + ip + ":" + port);
		// A second registration for the same address and port replaces the earlier certificate.
		// Only the leaf is kept, and it is compared whole with equals.
		registered.put(server, (X509Certificate) chain[0]);
		// Rebuilt on every registration; the trust manager reads the map live on each handshake.
		install();
	}

	private static void install() throws GeneralSecurityException {
		TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// A null key store loads the JDK's default trusted certificates.
		factory.init((KeyStore) null);
		X509ExtendedTrustManager jdk = null;
		for (TrustManager manager : factory.getTrustManagers())
			if (manager instanceof X509ExtendedTrustManager)
				jdk = (X509ExtendedTrustManager) manager;
		final X509ExtendedTrustManager defaults = jdk;

		SSLContext context = SSLContext.getInstance("TLS");
		context.init(null, new TrustManager[] { new X509ExtendedTrustManager() {
			public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
				defaults.checkClientTrusted(chain, authType);
			}

			public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket)
					throws CertificateException {
				defaults.checkClientTrusted(chain, authType, socket);
			}

			public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine)
					throws CertificateException {
				defaults.checkClientTrusted(chain, authType, engine);
			}

			public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
				defaults.checkServerTrusted(chain, authType);
			}

			/* a registered certificate is accepted from the server it was read from */
			public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket)
					throws CertificateException {
				// Only this socket variant looks at the map; the plain and SSLEngine variants rely
				// on the JDK checks alone. A null, empty or unmatched chain goes to the JDK
				// checks, which then decide by themselves.
				if (chain == null || chain.length == 0 || !chain[0].equals(registered.get(socket.getRemoteSocketAddress())))
					defaults.checkServerTrusted(chain, authType, socket);
			}

			public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine)
					throws CertificateException {
				defaults.checkServerTrusted(chain, authType, engine);
			}

			public X509Certificate[] getAcceptedIssuers() {
				return defaults.getAcceptedIssuers();
			}
		} }, null);
		// Process-wide: every later TLS client that uses the default context or HttpsURLConnection
		// gets this trust.
		SSLContext.setDefault(context);
		HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());

		/* a registered certificate is accepted for a loopback address it does not name */
		HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
			public boolean verify(String host, SSLSession session) {
				if (jdkVerifier.verify(host, session))
					return true;
				try {
					Certificate[] peer = session.getPeerCertificates();
					// Any registered certificate passes here, not only the one read from this
					// port. For a host outside 127.0.0.x, the JDK verifier alone decides.
					return host.startsWith("127.0.0.") && peer.length > 0 && registered.containsValue(peer[0]);
				} catch (SSLPeerUnverifiedException e) {
					return false;
				}
			}
		});
	}
}
