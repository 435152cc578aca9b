/*
 * Turns an IPMI completion code byte into readable text followed by the code in hex, for the error
 * messages of the command classes.
 */
package com.velvera.ipmi;

/** Texts of the IPMI completion codes **/
public class GlobalDefine {

	public static String getCompletionCodeString(byte completionCode) {
		String text;
		// Masking with 0xFF turns the signed byte into 0..255, so the labels above 0x7F can match;
		// without it 0xC1 would arrive as -63 and fall through to default.
		switch (completionCode & 0xFF) {
		case 0x00: text = "Command completed normally"; break;
		case 0xC0: text = "Node busy"; break;
		case 0xC1: text = "Invalid command"; break;
		case 0xC2: text = "Command invalid for given LUN"; break;
		case 0xC3: text = "Timeout while processing command"; break;
		case 0xC4: text = "Out of space"; break;
		case 0xC5: text = "Reservation canceled or invalid reservation ID"; break;
		case 0xC6: text = "Request data truncated"; break;
		case 0xC7: text = "Request data length invalid"; break;
		case 0xC8: text = "Request data field length limit exceeded"; break;
		case 0xC9: text = "Parameter out of range"; break;
		case 0xCA: text = "Cannot return number of requested data bytes"; break;
		case 0xCB: text = "Requested sensor, data, or record not present"; break;
		case 0xCC: text = "Invalid data field in request"; break;
		case 0xCD: text = "Command illegal for specified sensor or record type"; break;
		case 0xCE: text = "Command response could not be provided"; break;
		case 0xCF: text = "Cannot execute duplicated request"; break;
		case 0xD0: text = "SDR repository in update mode"; break;
		case 0xD1: text = "Device in firmware update mode"; break;
		case 0xD2: text = "BMC initialization in progress"; break;
		case 0xD3: text = "Destination unavailable"; break;
		case 0xD4: text = "Insufficient privilege level"; break;
		case 0xD5: text = "Command not supported in present state"; break;
		case 0xD6: text = "Command sub-function has been disabled or is unavailable"; break;
		case 0xFF: text = "Unspecified error"; break;
		// Any code not listed, for example 0x80 or 0xD7, gets this generic text, and the hex
		// suffix still shows the exact value.
		default: text = "Command-specific or OEM error"; break;
		}
		// Example: (byte) 0xC1 gives "Invalid command (0xC1)".
		return text + " (0x" + ByteUtility.byteToHex(completionCode) + ")";
	}
}
