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

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.json.JSONArray;
import org.json.JSONObject;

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
	private static final int DEFAULT_PORT = 443;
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
	public ArrayList<CSWProductKey> getProductKeyList() throws Exception {
		Response response = request("GET", "/QueryLicense", null);
		if (response.code != HttpURLConnection.HTTP_OK) {
			throw new IOException("QueryLicense: HTTP " + response.code + " " + response.body);
		}
		ArrayList<CSWProductKey> list = new ArrayList<CSWProductKey>();
		JSONArray licenses = new JSONObject(response.body).optJSONArray("Licenses");
		if (licenses == null) {
			return list;
		}
		for (int i = 0; i < licenses.length(); i++) {
			JSONObject license = licenses.getJSONObject(i);
			CSWProductKey ck = new CSWProductKey();
			ck.setLicenseID(license.optInt("LicenseID"));
			ck.setSwName(license.optString("LicenseName"));
			ck.setCreateDate(license.optString("CreateDate"));
			ck.setExpireDate(license.optString("ExpireDate"));
			ck.setSignature(license.optString("ProductKey"));
			ck.bExpire = license.optBoolean("Expired");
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
		return request("POST", "/ActivateLicense", new JSONObject().put("ProductKey", key).toString()).code;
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
}
