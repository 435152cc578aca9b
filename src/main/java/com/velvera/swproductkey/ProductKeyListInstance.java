/*
 * Turns one line of a product key list into its fields: the line is split on ';' and each field
 * trimmed. User and password are kept only in the five-field form. Then every field is checked
 * together, and any failure throws InvalidProductKeyListFormatException quoting the whole line.
 */
package com.velvera.swproductkey;

import java.util.regex.Pattern;

/** One line of a product key list file: MAC;BMC_IP;KEY or MAC;BMC_IP;BMC_USER;BMC_PASSWORD;KEY **/
public class ProductKeyListInstance {
	/**
	 * Six hex pairs with one separator choice: the group takes ':', '-' or nothing and \1 repeats
	 * it, so 02:00:00:00:00:03 and 020000000003 pass but 02:00-00:00:00:03 fails.
	 */
	private static final Pattern MAC = Pattern.compile("[0-9A-Fa-f]{2}([:-]?)[0-9A-Fa-f]{2}(\\1[0-9A-Fa-f]{2}){4}");
	private static final Pattern IP = Pattern.compile("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");
	/** IPMI v1.5 user names and passwords have at most 16 bytes **/
	private static final Pattern ID_OR_PW = Pattern.compile("[\\x20-\\x7E&&[^;]]{1,16}");

	private String macAddress;
	private String ipAddress;
	private String ipmiId;
	private String ipmiPw;
	private String productKey;

	public static ProductKeyListInstance parseAProductKeyListInstance(String line) throws InvalidProductKeyListFormatException {
		// split drops trailing empty fields, so 'a;b;' gives two fields and is refused.
		String[] fields = line.split(";");
		if (fields.length != 3 && fields.length != 5) {
			throw new InvalidProductKeyListFormatException("Expected MAC;IP;KEY or MAC;IP;USER;PASSWORD;KEY: " + line);
		}
		ProductKeyListInstance instance = new ProductKeyListInstance();
		instance.macAddress = fields[0].trim();
		instance.ipAddress = fields[1].trim();
		if (fields.length == 5) {
			instance.ipmiId = fields[2].trim();
			instance.ipmiPw = fields[3].trim();
		}
		instance.productKey = fields[fields.length - 1].trim();
		if (!validMacAddress(instance.macAddress) || !validIpAddress(instance.ipAddress)
				|| (instance.ipmiId != null && !(validIpmiIdOrPw(instance.ipmiId) && validIpmiIdOrPw(instance.ipmiPw)))
				|| instance.productKey.isEmpty()) {
			throw new InvalidProductKeyListFormatException("Invalid MAC, IP, user, password or key: " + line);
		}
		return instance;
	}

	public static boolean validMacAddress(String mac) {
		return mac != null && MAC.matcher(mac).matches();
	}

	public static boolean validIpAddress(String ip) {
		return ip != null && IP.matcher(ip).matches();
	}

	public static boolean validIpmiIdOrPw(String idOrPw) {
		return idOrPw != null && ID_OR_PW.matcher(idOrPw).matches();
	}
}
