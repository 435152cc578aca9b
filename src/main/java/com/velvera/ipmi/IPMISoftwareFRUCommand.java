/*
 * Reads and writes a software FRU area and a signed software FRU area through raw IPMI requests.
 * Every request uses the same two leading bytes, and the first data byte selects the operation.
 * Whole-area transfers walk 256 bytes in 128-byte blocks, each with a two-byte offset from
 * ByteUtility.intTo2Bytes, and the ...ByID methods turn a nonzero completion code into an
 * IPMIException. The plain software FRU reads and writes go through readSoftwareFRU and
 * writeSoftwareFRU, which send only when type is Legacy, so getActivationType has to set type
 * first. The signed path and checkIfSoftwareFRUExist send directly, whatever type holds.
 */
package com.velvera.ipmi;

import java.util.Arrays;

public class IPMISoftwareFRUCommand extends IPMICommand {
	/**
	 * Number of bytes moved per request in the whole-area loops, so 256 bytes take two requests,
	 * at offsets 0 and 128.
	 */
	private final static int block_size = 0x80;

	private final static byte read_Software_FRU = (byte)0x14;
	private final static byte write_Software_FRU = (byte)0x15;

	private final static byte read_Software_FRU_1E = (byte)0x1E;
	private final static byte write_Software_FRU_1F = (byte)0x1F;

	private final static byte read_Sign_Software_FRU = (byte)0x22;
	private final static byte write_Sign_Software_FRU = (byte)0x23;

	/**
	 * Unknown until getActivationType runs. That method sets NotSupported for the GUID families it
	 * tests and Legacy for every other GUID.
	 */
	public enum Type {Unknown, NotSupported, Legacy}

	/**
	 * Read by readSoftwareFRU and writeSoftwareFRU to decide whether to send anything; it is
	 * public, so it can also be assigned from outside.
	 */
	public Type type = Type.Unknown;


	/**
	 * Read layout: operation byte, FRU ID, the two offset bytes in the order intTo2Bytes produced,
	 * then the byte count. The 1E and sign readers use the same layout with a different first
	 * byte.
	 */
	private IPMIMessage readSoftwareFRUCommand(byte fruID, byte[] offset, byte readCount) {
		IPMIMessage ipmiMessage = new IPMIMessage();
		byte[] data = new byte[5];
		data[0] = read_Software_FRU;
		data[1] = fruID;
		data[2] = offset[0];
		data[3] = offset[1];
		data[4] = readCount;
		ipmiMessage.setCommandAndData((byte)0xc0, (byte)0x68, data);
		IPMIMessage resMessage = ipmiInterface.send(ipmiMessage);
		return resMessage;
	}

	/**
	 * Write layout: operation byte, FRU ID, two offset bytes, then the whole payload, so the data
	 * block is 4 + swFRU.length bytes. The 1F and sign writers differ only in the first byte.
	 */
	private IPMIMessage writeSoftwareFRUCommand(byte fruID, byte[] offset, byte[] swFRU) {
		IPMIMessage ipmiMessage = new IPMIMessage();
		byte[] data = new byte[4 + swFRU.length];
		data[0] = write_Software_FRU;
		data[1] = fruID;
		data[2] = offset[0];
		data[3] = offset[1];
		System.arraycopy(swFRU, 0, data, 4, swFRU.length);
		ipmiMessage.setCommandAndData((byte)0xc0, (byte)0x68, data);
		IPMIMessage resMessage = ipmiInterface.send(ipmiMessage);
		return resMessage;
	}

	private IPMIMessage readSoftwareFRUBy1ECommand(byte fruID, byte[] offset, byte readCount) {
		IPMIMessage ipmiMessage = new IPMIMessage();
		byte[] data = new byte[5];
		data[0] = read_Software_FRU_1E;
		data[1] = fruID;
		data[2] = offset[0];
		data[3] = offset[1];
		data[4] = readCount;
		ipmiMessage.setCommandAndData((byte)0xc0, (byte)0x68, data);
		IPMIMessage resMessage = ipmiInterface.send(ipmiMessage);
		return resMessage;
	}

	private IPMIMessage writeSoftwareFRUBy1FCommand(byte fruID, byte[] offset, byte[] swFRU) {
		IPMIMessage ipmiMessage = new IPMIMessage();
		byte[] data = new byte[4 + swFRU.length];
		data[0] = write_Software_FRU_1F;
		data[1] = fruID;
		data[2] = offset[0];
		data[3] = offset[1];
		System.arraycopy(swFRU, 0, data, 4, swFRU.length);
		ipmiMessage.setCommandAndData((byte)0xc0, (byte)0x68, data);
		IPMIMessage resMessage = ipmiInterface.send(ipmiMessage);
		return resMessage;
	}

	private IPMIMessage readSignSoftwareFRUCommand(byte fruID, byte[] offset, byte readCount) {
		IPMIMessage ipmiMessage = new IPMIMessage();
		byte[] data = new byte[5];
		data[0] = read_Sign_Software_FRU;
		data[1] = fruID;
		data[2] = offset[0];
		data[3] = offset[1];
		data[4] = readCount;
		ipmiMessage.setCommandAndData((byte)0xc0, (byte)0x68, data);
		IPMIMessage resMessage = ipmiInterface.send(ipmiMessage);
		return resMessage;
	}

	private IPMIMessage writeSignSoftwareFRUCommand(byte fruID, byte[] offset, byte[] swFRU) {
		IPMIMessage ipmiMessage = new IPMIMessage();
		byte[] data = new byte[4 + swFRU.length];
		data[0] = write_Sign_Software_FRU;
		data[1] = fruID;
		data[2] = offset[0];
		data[3] = offset[1];
		System.arraycopy(swFRU, 0, data, 4, swFRU.length);
		ipmiMessage.setCommandAndData((byte)0xc0, (byte)0x68, data);
		IPMIMessage resMessage = ipmiInterface.send(ipmiMessage);
		return resMessage;
	}

	// Returns null unless the activation type is Legacy
	private IPMIMessage readSoftwareFRU(byte fruID, byte[] offset, byte readCount)
	{
		if (type == Type.Legacy)
			return readSoftwareFRUCommand(fruID, offset, readCount);

		return null;
	}

	// Returns null unless the activation type is Legacy
	private IPMIMessage writeSoftwareFRU(byte fruID, byte[] offset, byte[] swFRU)
	{
		if (type == Type.Legacy)
			return writeSoftwareFRUCommand(fruID, offset, swFRU);

		return null;
	}

	public IPMISoftwareFRUCommand(IPMIInterface ipmiInterface) {
		super(ipmiInterface);
	}

	//Read Software FRU By ID
	public byte[] readSoftwareFRUByID(byte fruID) throws IPMIException
	{
		// The result is a fixed 256 bytes, and the loop runs for i = 0 and i = 128, each time
		// asking for 0x80 bytes.
		byte[] fru = new byte[256];

		for (int i=0; i<fru.length; i+=block_size) {
			byte[] offset = new byte[2];
			ByteUtility.intTo2Bytes(offset, 0, i);
			IPMIMessage message = readSoftwareFRU(fruID, offset, (byte)0x80);
			if(message.completionCode != 0)
				throw new IPMIException(GlobalDefine.getCompletionCodeString(message.completionCode));

			// The first reply byte is skipped, so reply bytes 1..128 land at fru[i..i+127]. A
			// reply with fewer than 129 data bytes makes arraycopy throw
			// IndexOutOfBoundsException.
			System.arraycopy(message.data, 1, fru, i, block_size);
		}

		return fru;
	}

	//Write Software FRU By ID
	public void writeSoftwareFRUByID(byte fruID, byte[] fru) throws IPMIException
	{
		// Sends fru in 128-byte slices, and copyOfRange pads a short last slice with zeros. For
		// example, a 200-byte array goes out as 128 bytes at offset 0, then 72 data bytes plus 56
		// zeros at offset 128. An empty array sends nothing.
		for (int i=0; i<fru.length; i+=block_size) {
			byte[] offset = new byte[2];
			ByteUtility.intTo2Bytes(offset, 0, i);
			IPMIMessage message = writeSoftwareFRU(fruID, offset, Arrays.copyOfRange(fru, i, i+block_size));
			if(message.completionCode != 0)
				throw new IPMIException(GlobalDefine.getCompletionCodeString(message.completionCode));
		}
	}

	//Write Software FRU Index By ID
	public void writeSoftwareFRUIndexByID(byte fruID, int index, byte[] value) throws IPMIException
	{
		// value is sent unsplit in one request starting at index, so it is not padded or cut to
		// block_size.
		byte[] offset = new byte[2];
		ByteUtility.intTo2Bytes(offset, 0, index);
		IPMIMessage message = writeSoftwareFRU(fruID, offset, value);
		if(message.completionCode != 0)
			throw new IPMIException(GlobalDefine.getCompletionCodeString(message.completionCode));
	}

	//Read Sign Software FRU By ID
	public byte[] readSignSoftwareFRUByID(byte fruID) throws IPMIException
	{
		byte[] fru = new byte[256];

		for (int i=0; i<fru.length; i+=block_size) {
			byte[] offset = new byte[2];
			ByteUtility.intTo2Bytes(offset, 0, i);
			// The count byte is i + 128 truncated to a byte: 0x80 for the first block and 0x00 for
			// the second. Either way, 128 bytes are copied from each reply.
			IPMIMessage message = readSignSoftwareFRUCommand(fruID, offset, (byte)(i+block_size));
			if(message.completionCode != 0)
				throw new IPMIException(GlobalDefine.getCompletionCodeString(message.completionCode));

			System.arraycopy(message.data, 1, fru, i, block_size);
		}

		return fru;
	}

	//Write Sign Software FRU By ID
	public void writeSignSoftwareFRUByID(byte fruID, byte[] fru) throws IPMIException
	{
		// Same 128-byte slicing and zero padding as writeSoftwareFRUByID, but with the sign write
		// operation byte and no Legacy check.
		for (int i=0; i<fru.length; i+=block_size) {
			byte[] offset = new byte[2];
			ByteUtility.intTo2Bytes(offset, 0, i);
			IPMIMessage message = writeSignSoftwareFRUCommand(fruID, offset, Arrays.copyOfRange(fru, i, i+block_size));
			if(message.completionCode != 0)
				throw new IPMIException(GlobalDefine.getCompletionCodeString(message.completionCode));
		}
	}

	//Write Sign Software FRU Index By ID
	public void writeSignSoftwareFRUIndexByID(byte fruID, int index, byte[] value) throws IPMIException
	{
		byte[] offset = new byte[2];
		ByteUtility.intTo2Bytes(offset, 0, index);
		IPMIMessage message = writeSignSoftwareFRUCommand(fruID, offset, value);
		if(message.completionCode != 0)
			throw new IPMIException(GlobalDefine.getCompletionCodeString(message.completionCode));
	}

	// Software FRU exists unless the read fails with completion code 0xCC
	public boolean checkIfSoftwareFRUExist() throws IPMIException {
		// FRU ID 0 with both offset bytes zero asks for a single byte at the start of that area.
		byte[] offset = new byte[2];
		IPMIMessage message = readSoftwareFRUCommand((byte)0, offset, (byte)0x01);
		// Any code other than 0xCC counts as present, including other error codes. This call goes
		// straight to readSoftwareFRUCommand, so it works before getActivationType has set type.
		if (message.completionCode != (byte)0xCC) {
			return true;
		}
		return false;
	}

	public Type getActivationType() {
		// Fetches the system GUID once and tests it against each GUID family predicate. A match on
		// any of them gives NotSupported, otherwise Legacy, and the result is stored in type as
		// well as returned.
		IPMIMessagingCommand ipmiMessagingCommand = new IPMIMessagingCommand(ipmiInterface);
		byte[] guid = ipmiMessagingCommand.getSystemGUID();
		if (IPMIMessagingCommand.isAMIAddOnGUID(guid) || IPMIMessagingCommand.isATENGUID(guid)
		|| IPMIMessagingCommand.isAMIGUID(guid) || IPMIMessagingCommand.isAMIOnBoardGUID(guid)
		|| IPMIMessagingCommand.isAMISIMBLGUID(guid) || IPMIMessagingCommand.isAMIX9GUID(guid)
		|| IPMIMessagingCommand.isCMMGUID(guid) || IPMIMessagingCommand.isNormalBladeCMMGUID(guid)
		|| IPMIMessagingCommand.isOfficeBladeCMMGUID(guid) || IPMIMessagingCommand.isOSAGUID(guid)
		|| IPMIMessagingCommand.isPepperconGUID(guid) || IPMIMessagingCommand.isPepperconNoneKVMGUID(guid)
		|| IPMIMessagingCommand.isRenesasAddOnATENGUID(guid) || IPMIMessagingCommand.isRenesasATENGUID(guid)
		|| IPMIMessagingCommand.isSIMBL(guid) || IPMIMessagingCommand.isTwinBladeCMMGUID(guid)
		|| IPMIMessagingCommand.isATENGUID(guid)) {
			type = Type.NotSupported;
		}
		else {
			type = Type.Legacy;
		}
		return type;
	}
}
