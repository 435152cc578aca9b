/*
 * Parses a decrypted 255-byte node product key into its fields and prints a summary. The raw-array
 * constructor calls parse at once, which checks a fixed layout: format version and software ID
 * stored twice, a zeroed block, three zero-terminated strings, two four-byte dates, two
 * length-prefixed optional fields, a byte-sum checksum and zero padding. Any mismatch throws
 * Exception. byteToSWID and swIDToByte convert between wire bytes and enSWID, and swIDToString
 * gives the display name. parse does not set swFRULocation, licenseID, signature or the b flags,
 * so these change only through the public fields or setters.
 */
package com.velvera.ipmi.activation;

import com.velvera.ipmi.ByteUtility;
import com.velvera.ipmi.text.MOut;

import java.util.Arrays;

public class CSWProductKey {
	/**
	 * Exact length parse demands of raw. It is 255, not 256, so a 256-byte array is rejected.
	 */
	private int fruSize = 0xff;
	public byte formatVersion;
	public enSWID swID;
	public String swName;
	public String swVersion;
	public String invoiceNum;
	public byte[] creationDate;
	public byte[] expirationDate;
	public byte[] property;
	public byte[] secretData;
	public byte checksum;

	public enum enSWID {
		enSWIDReserve,
		enSWIDSSM,
		enSWIDSD5,
		enSWIDSUM,
		enSWIDSPM,
		enSWIDSCM,
		enSWIDALL,
		enSWIDSITE,
		enSWIDCALLHOME,
		enSWIDSVC,
		enSWIDSMIS,
		enSWIDUnknwon
	}

	/**
	 * -1 means no location is assigned, and printInfo prints the ID line only when the value
	 * differs from -1.
	 */
	public int swFRULocation = -1;
	public int licenseID;
	public String signature;
	public String createDate;
	public String expireDate;

	public byte[] raw;
	public boolean bInvalid;
	public boolean bKeyBad;
	public boolean bExpire;

	public CSWProductKey(byte[] raw) throws Exception {
		this.raw = raw;
		this.parse();
	}

	public CSWProductKey() { }

	/**
	 * Inverse of byteToSWID for every defined constant. enSWIDUnknwon falls to default and gives
	 * 0xff, which byteToSWID maps back to enSWIDUnknwon. Switching on a swID that was never set
	 * throws NullPointerException.
	 */
	public byte swIDToByte() {
		switch(swID) {
		case enSWIDReserve:
			return (byte)0x00;
		case enSWIDSSM:
			return (byte)0x01;
		case enSWIDSD5:
			return (byte)0x02;
		case enSWIDSUM:
			return (byte)0x03;
		case enSWIDSPM:
			return (byte)0x04;
		case enSWIDSCM:
			return (byte)0x05;
		case enSWIDALL:
			return (byte)0x06;
		case enSWIDSITE:
			return (byte)0x07;
		case enSWIDCALLHOME:
			return (byte)0x08;
		case enSWIDSVC:
			return (byte)0x09;
		case enSWIDSMIS:
			return (byte)0xC8;
		default:
			return (byte)0xff;
		}
	}

	/**
	 * Every unlisted byte, such as 0x0A..0xC7, gives enSWIDUnknwon, so parse does not reject an
	 * unrecognised software ID.
	 */
	public enSWID byteToSWID(byte swID) {
		switch(swID) {
		case (byte)0x00:
			return enSWID.enSWIDReserve;
		case (byte)0x01:
			return enSWID.enSWIDSSM;
		case (byte)0x02:
			return enSWID.enSWIDSD5;
		case (byte)0x03:
			return enSWID.enSWIDSUM;
		case (byte)0x04:
			return enSWID.enSWIDSPM;
		case (byte)0x05:
			return enSWID.enSWIDSCM;
		case (byte)0x06:
			return enSWID.enSWIDALL;
		case (byte)0x07:
			return enSWID.enSWIDSITE;
		case (byte)0x08:
			return enSWID.enSWIDCALLHOME;
		case (byte)0x09:
			return enSWID.enSWIDSVC;
		case (byte)0xC8:
			return enSWID.enSWIDSMIS;
		default:
			return enSWID.enSWIDUnknwon;
		}
	}

	public String swIDToString() {
		switch(swID) {
		case enSWIDReserve:
			return "RESERVED";
		case enSWIDSSM:
			return "SSM";
		case enSWIDSD5:
			return "SD5";
		case enSWIDSUM:
			return "SUM";
		case enSWIDSPM:
			return "SFT-SPM-LIC";
		case enSWIDSCM:
			return "SCM";
		case enSWIDALL:
			return "SFT-DCMS-SINGLE";
		case enSWIDSITE:
			return "DCMS-SITE";
		case enSWIDCALLHOME:
			return "DCMS-CALL-HOME";
		case enSWIDSVC:
			return "SFT-DCMS-SVC-KEY";
		case enSWIDSMIS:
			return "SMIS";
		case enSWIDUnknwon:
		default:
			return "UNKNOWN";
		}
	}

	public void parse() throws Exception {
		if (this.raw.length == 0) {
			throw new Exception("No node product keys exist.");
		}

		// Checked after the empty case, so a zero-length array gets the "no keys" message. Any
		// other length except 255, shorter or longer, gets the "exceeded" message.
		if (this.raw.length != this.fruSize) {
			throw new Exception("Maximum length of node product key exceeded.");
		}

		// Bytes 0 and 1 are repeated at 16 and 17, and bytes 2..15 must be zero, so the variable
		// part always starts at offset 18.
		if (this.raw[0] != this.raw[16]) {
			throw new Exception("Format version does not match. (" + this.raw[0] + ":" + this.raw[16] + ")");
		}
		this.formatVersion = this.raw[0];

		if (this.raw[1] != this.raw[17]) {
			throw new Exception("SW ID does not match. (" + this.raw[1] + ":" + this.raw[17] + ")");
		}
		this.swID = byteToSWID(this.raw[1]);

		for(int i=2 ; i<=15 ; i++) {
			if (this.raw[i] != 0) {
				throw new Exception("Found invalid data in unencrypted block.");
			}
		}

		// Each string runs from beg to the first zero byte at or after it. end >= beg also holds
		// when that zero is at beg, so an empty string is accepted. With no terminator, end stays
		// -1 and parse throws. new String uses the platform default charset.
		int beg = 18;
		int end = -1;

		for(int i=beg ; i<this.raw.length ; i++) {
			if (this.raw[i] == 0) {
				end = i;
				break;
			}
		}
		if (end >= beg) {
			this.swName = new String(Arrays.copyOfRange(this.raw, beg, end));
		}
		else {
			throw new Exception("Failed to parse SWName.");
		}

		// The next field starts just past the terminator. For example, name bytes 18..21 with a
		// zero at 22 put the version search at 23.
		beg=end+1;
		end=-1;
		for(int i=beg ; i<this.raw.length ; i++) {
			if (this.raw[i] == 0) {
				end = i;
				break;
			}
		}
		if (end >= beg) {
			this.swVersion = new String(Arrays.copyOfRange(this.raw, beg, end));
		}
		else {
			throw new Exception("Failed to parse SWVersion.");
		}

		beg=end+1;
		end=-1;
		for(int i=beg ; i<this.raw.length ; i++) {
			if (this.raw[i] == 0) {
				end = i;
				break;
			}
		}
		if (end >= beg) {
			this.invoiceNum = new String(Arrays.copyOfRange(this.raw, beg, end));
		}
		else {
			throw new Exception("Failed to parse InvoiceNum.");
		}

		beg=end+1;
		// Each date is four bytes. When all four are zero, createDate or expireDate is set to an
		// empty string instead of a formatted date.
		this.creationDate = Arrays.copyOfRange(this.raw, beg, beg+4);
		if(ByteUtility.fourBytesToLongByLSBFirst(this.creationDate) != 0) {
			this.createDate = ByteUtility.fourByteToDateFormat2(this.creationDate);
		}
		else {
			this.createDate = "";
		}
		beg+=4;

		this.expirationDate = Arrays.copyOfRange(this.raw, beg, beg+4);
		if(ByteUtility.fourBytesToLongByLSBFirst(this.expirationDate) != 0) {
			this.expireDate = ByteUtility.fourByteToDateFormat2(this.expirationDate);
		}
		else {
			this.expireDate = "";
		}
		beg+=4;

		// A length byte of zero means the field is absent and stays null. Otherwise the copy spans
		// beg+1 up to beg+len and beg moves by len+1. For example, length 5 at offset 60 copies
		// bytes 61..64 and moves beg to 66.
		if (this.raw[beg] == 0) {
			beg += 1;
		}
		else {
			this.property = Arrays.copyOfRange(this.raw, beg+1, beg+this.raw[beg]);
			beg += this.raw[beg]+1;
		}

		if (this.raw[beg] == 0) {
			beg += 1;
		}
		else {
			this.secretData = Arrays.copyOfRange(this.raw, beg+1, beg+this.raw[beg]);
			beg += this.raw[beg]+1;
		}

		// The checksum byte must equal the byte-wrapped sum of every byte before it, header
		// included. For example, bytes summing to 0x123 must be followed by 0x23.
		this.checksum = this.raw[beg];
		byte calculatedCheckSum = 0;
		for(int i=0 ; i<beg ; i++) {
			calculatedCheckSum+=this.raw[i];
		}
		if(calculatedCheckSum != this.checksum) {
			throw new Exception("Found Checksum mismatches.");
		}
		beg+=1;

		// Every byte after the checksum, up to index 254, must be zero.
		for(;beg < this.raw.length ; beg++) {
			if( this.raw[beg]!=0 ) {
				throw new Exception("Padding data is incorrect.");
			}
		}
	}

	/**
	 * The date lines are recomputed from the four-byte arrays rather than from createDate and
	 * expireDate. They show N/A for an all-zero date, and they need parse to have run or the
	 * arrays to be set.
	 */
	public void printInfo() {
		if(this.swFRULocation != -1) {
			MOut.G().printf("%-18s : %d%s\n", "ID", this.swFRULocation, this.bExpire?" (Key has expired)":"");
		}
		MOut.G().printf("%-18s : %s (0x%s)\n", "Software Type", swIDToString(), ByteUtility.byteToHex(swIDToByte()));
		MOut.G().printf("%-18s : %s\n", "Software Name", this.swName);
		MOut.G().printf("%-18s : %s\n", "Software Version", this.swVersion);
		MOut.G().printf("%-18s : %s\n", "Creation Date", ByteUtility.fourBytesToLongByLSBFirst(this.creationDate) != 0 ? ByteUtility.fourByteToDateFormat2(this.creationDate) : "N/A");
		MOut.G().printf("%-18s : %s\n", "Expiration Date", ByteUtility.fourBytesToLongByLSBFirst(this.expirationDate) != 0 ? ByteUtility.fourByteToDateFormat2(this.expirationDate) : "N/A");
	}

	public String getSwName() {
		return this.swName;
	}

	public void setSwName(String data) {
		this.swName = data;
	}

	public String getSignature() {
		return this.signature;
	}

	public void setSignature(String data) {
		this.signature = data;
	}

	public String getCreateDate() {
		return this.createDate;
	}

	public void setCreateDate(String data) {
		this.createDate = data;
	}

	public String getExpireDate() {
		return this.expireDate;
	}

	public void setExpireDate(String data) {
		this.expireDate = data;
	}


	public int getLicenseID() {
		return this.licenseID;
	}

	public void setLicenseID(int data) {
		this.licenseID = data;
	}
}
