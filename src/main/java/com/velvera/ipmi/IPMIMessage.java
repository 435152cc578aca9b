package com.velvera.ipmi;

/** One IPMI request or response: network function and LUN, command, completion code and data **/
public class IPMIMessage {
	/** Network function shifted left by 2, LUN in the low 2 bits **/
	public byte netFnLun;
	public byte command;
	/** Completion code of a response, 0 when the command succeeded **/
	public byte completionCode;
	/** Request data, or the response data after the completion code **/
	public byte[] data = new byte[0];

	public void setCommandAndData(byte netFnLun, byte command, byte[] data) {
		this.netFnLun = netFnLun;
		this.command = command;
		this.data = data == null ? new byte[0] : data;
	}
}
