package com.velvera.redfish;

import com.velvera.ipmi.IPMIInterfaceConfig;
import com.velvera.ipmi.activation.CSWProductKey;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Licences of a BMC without a software FRU, kept by the BMC itself (hardware security module) and
 * reached through its Redfish service: https://&lt;BMC&gt;/redfish/v1/Managers/1/LicenseManager with
 * QueryLicense, ActivateLicense and ClearLicense, HTTP basic authentication with the IPMI user.
 * The BMC verifies the keys; this class only carries them.
 *
 * BMCs serve Redfish with a self-signed certificate that names no host, so the certificate the BMC
 * presents is accepted for these connections only (the same address was just logged in to over IPMI).
 */
public class RedfishActAPI {
	/** HTTPS port; the system property redfish.port overrides it (a BMC stand-in on another port) **/
	public static final int DEFAULT_PORT = 443;
	private static final String LICENSE_MANAGER = "/redfish/v1/Managers/1/LicenseManager";
	private static final int TIMEOUT = 5000;

	private final IPMIInterfaceConfig config;

	public RedfishActAPI(IPMIInterfaceConfig config) {
		this.config = config;
	}

	/** True when the BMC's Redfish service offers the licence manager **/
	public boolean checkIfLicenseSupported() {
		try {
			return request("GET", "", null).code == HttpURLConnection.HTTP_OK;
		} catch (Exception e) {
			return false;
		}
	}

	/** The licences the BMC holds **/
	@SuppressWarnings("unchecked")
	public ArrayList<CSWProductKey> getProductKeyList() throws Exception {
		Response response = request("GET", "/QueryLicense", null);
		if (response.code != HttpURLConnection.HTTP_OK) {
			throw new IOException("QueryLicense: HTTP " + response.code + " " + response.body);
		}
		ArrayList<CSWProductKey> list = new ArrayList<CSWProductKey>();
		Object licenses = ((Map<String, Object>) new Json(response.body).value()).get("Licenses");
		if (licenses == null) {
			return list;
		}
		for (Object item : (List<Object>) licenses) {
			Map<String, Object> license = (Map<String, Object>) item;
			CSWProductKey ck = new CSWProductKey();
			ck.setLicenseID(((Number) license.getOrDefault("LicenseID", 0)).intValue());
			ck.setSwName(String.valueOf(license.getOrDefault("LicenseName", "")));
			ck.setCreateDate(String.valueOf(license.getOrDefault("CreateDate", "")));
			ck.setExpireDate(String.valueOf(license.getOrDefault("ExpireDate", "")));
			ck.setSignature(String.valueOf(license.getOrDefault("ProductKey", "")));
			ck.bExpire = Boolean.TRUE.equals(license.get("Expired"));
			list.add(ck);
		}
		return list;
	}

	public void clearOOBLicense() throws Exception {
		Response response = request("POST", "/ClearLicense", "{\"LicenseName\":\"SFT-OOB-LIC\"}");
		if (response.code < 200 || response.code > 299) {
			throw new IOException("ClearLicense: HTTP " + response.code + " " + response.body);
		}
	}

	/** Hands the key to the BMC; returns the HTTP status of its answer **/
	public int ActivateLicense(String key) throws Exception {
		return request("POST", "/ActivateLicense", "{\"ProductKey\":\"" + Json.escape(key) + "\"}").code;
	}

	private static class Response {
		int code;
		String body;
	}

	private Response request(String method, String path, String body) throws IOException, GeneralSecurityException {
		URL url = new URL("https", config.getIp(), Integer.getInteger("redfish.port", DEFAULT_PORT), LICENSE_MANAGER + path);
		HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
		connection.setSSLSocketFactory(presentedCertificateFactory());
		connection.setHostnameVerifier((host, session) -> true);
		connection.setConnectTimeout(TIMEOUT);
		connection.setReadTimeout(TIMEOUT);
		connection.setRequestMethod(method);
		connection.setRequestProperty("Accept", "application/json");
		String credentials = config.getUserName() + ":" + config.getPassword();
		connection.setRequestProperty("Authorization",
				"Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
		if (body != null) {
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body.getBytes(StandardCharsets.UTF_8));
			}
		}
		Response response = new Response();
		response.code = connection.getResponseCode();
		InputStream in = response.code < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (in != null) {
			try (InputStream stream = in) {
				stream.transferTo(text);
			}
		}
		response.body = text.toString(StandardCharsets.UTF_8);
		connection.disconnect();
		return response;
	}

	private static SSLSocketFactory presentedCertificateFactory() throws GeneralSecurityException {
		TrustManager trustPresented = new X509TrustManager() {
			public void checkClientTrusted(X509Certificate[] chain, String authType) { }

			public void checkServerTrusted(X509Certificate[] chain, String authType) { }

			public X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}
		};
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(null, new TrustManager[] { trustPresented }, null);
		return context.getSocketFactory();
	}

	/** Just enough JSON for Redfish answers: objects, arrays, strings, numbers, true, false, null **/
	private static class Json {
		private final String text;
		private int pos;

		Json(String text) {
			this.text = text;
		}

		static String escape(String s) {
			return s.replace("\\", "\\\\").replace("\"", "\\\"");
		}

		Object value() throws IOException {
			skip();
			if (pos >= text.length()) {
				throw new IOException("Unexpected end of JSON");
			}
			char c = text.charAt(pos);
			if (c == '{') {
				Map<String, Object> map = new LinkedHashMap<String, Object>();
				pos++;
				while (!next('}')) {
					skip();
					String name = (String) value();
					expect(':');
					map.put(name, value());
					next(',');
				}
				return map;
			} else if (c == '[') {
				List<Object> list = new ArrayList<Object>();
				pos++;
				while (!next(']')) {
					list.add(value());
					next(',');
				}
				return list;
			} else if (c == '"') {
				StringBuilder s = new StringBuilder();
				for (pos++; text.charAt(pos) != '"'; pos++) {
					char ch = text.charAt(pos);
					if (ch == '\\') {
						ch = text.charAt(++pos);
						if (ch == 'u') {
							ch = (char) Integer.parseInt(text.substring(pos + 1, pos + 5), 16);
							pos += 4;
						} else if ("bfnrt".indexOf(ch) >= 0) {
							ch = "\b\f\n\r\t".charAt("bfnrt".indexOf(ch));
						}
					}
					s.append(ch);
				}
				pos++;
				return s.toString();
			}
			int start = pos;
			while (pos < text.length() && ",}] \t\r\n".indexOf(text.charAt(pos)) < 0) {
				pos++;
			}
			String word = text.substring(start, pos);
			if (word.equals("true") || word.equals("false")) {
				return Boolean.valueOf(word);
			} else if (word.equals("null")) {
				return null;
			}
			try {
				return Double.valueOf(word);
			} catch (NumberFormatException e) {
				throw new IOException("Not JSON: " + word);
			}
		}

		private void skip() {
			while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
				pos++;
			}
		}

		private boolean next(char c) {
			skip();
			if (pos < text.length() && text.charAt(pos) == c) {
				pos++;
				return true;
			}
			return false;
		}

		private void expect(char c) throws IOException {
			if (!next(c)) {
				throw new IOException("Expected '" + c + "' at " + pos + " of JSON");
			}
		}
	}
}
