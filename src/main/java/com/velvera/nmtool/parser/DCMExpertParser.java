/*
 * Turns tokenized expert DCM commands into calls on the commander reached through nmParser, and
 * prints results, help or errors through its outputer. Each public method handles one command: it
 * checks the token count, checks numeric tokens with isDigital or isDouble before parsing them,
 * builds a profile, id or list, and makes one commander call, apart from the modify commands,
 * which list profiles first and then may update one. Parameters are read from arg starting at
 * position, but the count checks use the whole array length, so they depend on how many command
 * words come before position. The modify commands find the profile by scanning the listed profiles
 * for its id. They edit it in place from flag and value pairs or through a prompt per field, and
 * send it back only if a field was set. An InterruptedException from a commander call is printed
 * and mapped to the execute-failed code; bad input gets the invalid-command code.
 */
package com.velvera.nmtool.parser;

import com.intel.dcm.intf.wsdl.NetworkDevicePowerProfile;
import com.intel.dcm.intf.wsdl.PowerUtilizationData;
import com.intel.dcm.intf.wsdl.ServerPowerProfile;
import com.intel.dcm.intf.wsdl.StorageDevicePowerProfile;
import com.velvera.jcli.shell.SuperTool;
import com.velvera.nmtool.outputer.NMOutputer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps no fields of its own: every method works through the nmParser field it inherits, which
 * supplies the commander, the outputer, the line reader used by the interactive edits, and the
 * return-code slot.
 */
public class DCMExpertParser extends DCMParser {
	public DCMExpertParser(NMParser nmParser) {
		super(nmParser);
	}

	/**
	 * Adds a network device profile from five positional tokens: vendor, series, model, typical
	 * power and other power info. Exactly three tokens means no values were given, so only help is
	 * shown; eight is the one accepted form. Any other count prints an invalid-command notice and
	 * help. The fixed counts assume the five values start at position and run to the end of the
	 * array.
	 */
	public void parseAddNetworkDevicePowerProfile(String arg[], int position) {
		int argLength	= arg.length;
		int	iData;

		if (argLength == 3) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_ADD);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}
		else if (argLength == 8) {
			String vendor, series, model, dData, otherPower;

			NetworkDevicePowerProfile networkDevicePowerProfile = new NetworkDevicePowerProfile();
			vendor		= arg[position++];
			series		= arg[position++];
			model		= arg[position++];
			dData		= arg[position++];
			// Typical power is the only numeric field here. It is checked before any setter runs,
			// so a bad value returns with the invalid-command code and nothing is sent. The
			// Integer.parseInt below relies on this check having passed.
			if (!nmParser.isDigital(dData)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("typicalPowerNotDigital.errorMessage"));
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			otherPower	= arg[position++];
			networkDevicePowerProfile.setVendor(vendor);
			networkDevicePowerProfile.setSeries(series);
			networkDevicePowerProfile.setModel(model);
			iData		= Integer.parseInt(dData);
			networkDevicePowerProfile.setTypicalPower(iData);
			networkDevicePowerProfile.setOtherPowerInfo(otherPower);

			try {
				// Every commander call in this class except predictPower takes this false
				// argument; what it selects is decided by the commander. Only InterruptedException
				// is caught, and a successful call leaves the return code as it was.
				nmParser.getDcmCommander().addNetworkDevicePowerProfile(networkDevicePowerProfile, false);
			}
			catch(InterruptedException e) {
				// An interrupted call is reported and mapped to the execute-failed code, which is
				// kept apart from the invalid-command code used for bad input.
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}
		}
		else {
			// Any count other than three or eight, such as a missing other power info token, gets
			// the invalid-command notice with an empty token and then help.
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_ADD);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}	// else
	}

	/**
	 * Adds a power model from a description followed by one or more groups of four numbers: three
	 * utilization values and then the power at them. The count test accepts lengths of 8, 12, 16
	 * and so on. Example: 12 tokens with position 3 put the description at index 3 and two groups
	 * at indices 4 to 7 and 8 to 11.
	 */
	public void parseAddPowerModel(String arg[], int position) {
		int argLength	= arg.length;
		double dValue;

		// Arrays.stream with start and end indexes covers position+1 up to but not including
		// argLength. The description is therefore exempt from the isDouble test, and every value
		// is checked before any group is built.
		if (argLength >= 8 && (argLength - 4) % 4 == 0 && Arrays.stream(arg, position + 1, argLength).allMatch(nmParser::isDouble)) {
			String description, sData;

			description		= arg[position++];
			List<PowerUtilizationData> powerUtilizationDatas = new ArrayList<PowerUtilizationData>();
			// Each pass takes exactly four tokens and does no bounds check of its own. It stays
			// inside the array only while the tokens after the description come in whole groups of
			// four, which the count test gives when position is 3.
			while (position < argLength) {
				PowerUtilizationData powerUtilizationData = new PowerUtilizationData();
				// The first three values of a group are appended to this object's utilization list
				// in input order; the fourth is stored separately as the power.
				List<Double> utilData = powerUtilizationData.getUtilizationData();

				sData = arg[position++];
				dValue = Double.parseDouble(sData);
				utilData.add(Double.valueOf(dValue));
				sData = arg[position++];
				dValue = Double.parseDouble(sData);
				utilData.add(Double.valueOf(dValue));
				sData = arg[position++];
				dValue = Double.parseDouble(sData);
				utilData.add(Double.valueOf(dValue));
				sData = arg[position++];
				dValue = Double.parseDouble(sData);
				powerUtilizationData.setPower(dValue);
				powerUtilizationDatas.add(powerUtilizationData);
			}

			try {
				nmParser.getDcmCommander().addPowerModel(description, powerUtilizationDatas, false);
			}
			catch(InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}
		}
		else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_POWER_MODEL_ADD);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}	// else
	}

	/**
	 * Adds a server profile from eleven positional tokens in a fixed order: vendor, model, nodes,
	 * CPU description, CPU frequency, chips, cores, threads, memory, peak power and idle power.
	 * Three tokens shows help only; otherwise exactly fourteen are required.
	 */
	public void parseAddServerPowerProfile(String arg[], int position) {
		int argLength	= arg.length;
		int iData;

		if (argLength == 3) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_SERVER_POWER_PROFILE_ADD);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}
		else if (argLength == 14) {
			String vendor, model, nodes, cpuDescription, cpuFrequency, chips;
			String cores, threads, memory, peakPower, idlePower;

			ServerPowerProfile serverPowerProfile = new ServerPowerProfile();
			vendor			= arg[position++];
			model			= arg[position++];
			nodes			= arg[position++];
			// The eight numeric fields are checked one after another before any value is parsed or
			// set. The first failure prints that field's own message and returns. For example, a
			// bad chips token is the one reported even when cores is also bad, and no profile is
			// sent.
			if (!nmParser.isDigital(nodes)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("nodesNotDigital.errorMessage"));
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			cpuDescription	= arg[position++];
			cpuFrequency	= arg[position++];
			if (!nmParser.isDigital(cpuFrequency)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("cpuFrequencyNotDigital.errorMessage"));
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			chips			= arg[position++];
			if (!nmParser.isDigital(chips)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("chipsNotDigital.errorMessage"));
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			cores			= arg[position++];
			if (!nmParser.isDigital(cores)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("coresNotDigital.errorMessage"));
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			threads			= arg[position++];
			if (!nmParser.isDigital(threads)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("threadsNotDigital.errorMessage"));
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			memory			= arg[position++];
			if (!nmParser.isDigital(memory)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("memoryNotDigital.errorMessage"));
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			peakPower		= arg[position++];
			if (!nmParser.isDigital(peakPower)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("peakPowerNotDigital.errorMessage"));
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			idlePower		= arg[position++];
			if (!nmParser.isDigital(idlePower)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("idlePowerNotDigital.errorMessage"));
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			// Reached only when every numeric token has passed its check, so each Integer.parseInt
			// below gets checked text and the profile is filled in one run.
			serverPowerProfile.setVendor(vendor);
			serverPowerProfile.setModel(model);
			iData	= Integer.parseInt(nodes);
			serverPowerProfile.setNodes(iData);
			serverPowerProfile.setCpuDescription(cpuDescription);
			iData	= Integer.parseInt(cpuFrequency);
			serverPowerProfile.setCpuFrequency(iData);
			iData	= Integer.parseInt(chips);
			serverPowerProfile.setChips(iData);
			iData	= Integer.parseInt(cores);
			serverPowerProfile.setCores(iData);
			iData	= Integer.parseInt(threads);
			serverPowerProfile.setThreads(iData);
			iData	= Integer.parseInt(memory);
			serverPowerProfile.setMemory(iData);
			iData	= Integer.parseInt(peakPower);
			serverPowerProfile.setPeakPower(iData);
			iData	= Integer.parseInt(idlePower);
			serverPowerProfile.setIdlePower(iData);

			try {
				nmParser.getDcmCommander().addServerPowerProfile(serverPowerProfile, false);
			}
			catch(InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}
		}
		else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_SERVER_POWER_PROFILE_ADD);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}	// else
	}

	/**
	 * Same shape as the network device add: three tokens shows help, and eight supply vendor,
	 * series, model, typical power and other power info. Only typical power must be numeric, and
	 * the filled profile goes to the storage device add call.
	 */
	public void parseAddStorageDevicePowerProfile(String arg[], int position) {
		int argLength	= arg.length;
		int iData;

		if (argLength == 3) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_ADD);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}
		else if (argLength == 8) {
			String vendor, series, model, dData, otherPower;

			StorageDevicePowerProfile storageDevicePowerProfile = new StorageDevicePowerProfile();
			vendor		= arg[position++];
			series		= arg[position++];
			model		= arg[position++];
			dData		= arg[position++];
			if (!nmParser.isDigital(dData)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("typicalPowerNotDigital.errorMessage"));
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			otherPower	= arg[position++];
			storageDevicePowerProfile.setVendor(vendor);
			storageDevicePowerProfile.setSeries(series);
			storageDevicePowerProfile.setModel(model);
			iData		= Integer.parseInt(dData);
			storageDevicePowerProfile.setTypicalPower(iData);
			storageDevicePowerProfile.setOtherPowerInfo(otherPower);

			try {
				nmParser.getDcmCommander().addStorageDevicePowerProfile(storageDevicePowerProfile, false);
			}
			catch(InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}
		}
		else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_ADD);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}	// else
	}

	/**
	 * Runs a cooling status analysis for one numeric id and prints what the commander returns.
	 * This command takes one token fewer than the add commands: two tokens shows help and three
	 * carry the id.
	 */
	public void parseAnalyzeCoolingStatus(String arg[], int position) {
		int argLength	= arg.length;
		int iCS;

		String id = null;
		if (argLength == 2) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_ANALYZE_COOLING_STATUS);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}
		else {
			String currArg;

			// The first parameter token is read before the three-token test. Whenever the count is
			// not two, position must therefore index an existing token.
			currArg	= arg[position++];
			if (argLength == 3) {			// PARAM: id
				if (!nmParser.isDigital(currArg)) {
					nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
					nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
					return;
				}
				id = currArg;
			}
			else {
				nmParser.getNmOutputer().printInvalidCommand("");
				nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_ANALYZE_COOLING_STATUS);
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}

			try {
				// id is always set when control gets here, because the wrong-count branch and the
				// non-digit case both return first.
				if (id != null) {
					iCS	= Integer.parseInt(id);
					nmParser.getNmOutputer().printDcmCoolingStatusInfo(nmParser.getDcmCommander().analyzeCoolingStatus(iCS, false));
				}
			}
			catch(InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}
		}	// else
	}

	/**
	 * Removes a network device profile by numeric id, and exactly four tokens is the only accepted
	 * form. Unlike the add form, three tokens does not show plain help; it gets the
	 * invalid-command notice, help and the invalid-command code.
	 */
	public void parseDeleteNetworkDevicePowerProfile(String arg[], int position) {
		int argLength	= arg.length;
		int iData;

		if (argLength == 4) {
			String dData	= null;

			String currArg	= arg[position++];
			if (!nmParser.isDigital(currArg)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			dData	= currArg;
			try {
				// dData always holds the checked id here, since the non-digit case returns above.
				if (dData != null) {
					iData	= Integer.parseInt(dData);
					nmParser.getDcmCommander().removeNetworkDevicePowerProfile(iData, false);
				}
			}
			catch(InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}
		}
		else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_DELETE);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}
	}

	/**
	 * Removes a power model by id, with the same four-token rule and isDigital check as the
	 * profile deletions.
	 */
	public void parseDeletePowerModel(String arg[], int position) {
		int argLength	= arg.length;
		int iData;

		if (argLength == 4) {
			String dData	= null;

			String currArg	= arg[position++];
			if (!nmParser.isDigital(currArg)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			dData	= currArg;
			try {
				if (dData != null) {
					iData	= Integer.parseInt(dData);
					nmParser.getDcmCommander().removePowerModel(iData, false);
				}
			}
			catch(InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}
		}
		else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_POWER_MODEL_DELETE);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}
	}

	/**
	 * Removes a server profile by id; a wrong count or a non-digit id gives the invalid-command
	 * code, and no commander call is made.
	 */
	public void parseDeleteServerPowerProfile(String arg[], int position) {
		int argLength	= arg.length;
		int iData;

		if (argLength == 4) {
			String dData	= null;

			String currArg	= arg[position++];
			if (!nmParser.isDigital(currArg)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			dData	= currArg;
			try {
				if (dData != null) {
					iData	= Integer.parseInt(dData);
					nmParser.getDcmCommander().removeServerPowerProfile(iData, false);
				}
			}
			catch(InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}
		}
		else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_SERVER_POWER_PROFILE_DELETE);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}
	}

	/**
	 * Removes a storage device profile by id, following the same token rule and checks as the
	 * other deletions.
	 */
	public void parseDeleteStorageDevicePowerProfile(String arg[], int position) {
		int argLength	= arg.length;
		int iData;

		if (argLength == 4) {
			String dData	= null;

			String currArg	= arg[position++];
			if (!nmParser.isDigital(currArg)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			dData	= currArg;
			try {
				if (dData != null) {
					iData	= Integer.parseInt(dData);
					nmParser.getDcmCommander().removeStorageDevicePowerProfile(iData, false);
				}
			}
			catch(InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}
		}
		else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_DELETE);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}
	}

	/**
	 * Evaluates one server id for low utilization and prints the commander's result. Like the
	 * cooling analysis it has one command word fewer: two tokens means help, three means an id,
	 * and any other count is invalid.
	 */
	public void parseEvaluateLowUtilizationServer(String arg[], int position) {
		int argLength	= arg.length;
		int	iValue;

		String id = null;
		if (argLength == 2) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_EVALUATE_LOW_UTILIZATION_SERVER);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}
		else {
			String currArg;

			// As in the cooling analysis, this token is read before the count is checked.
			currArg	= arg[position++];
			if (argLength == 3) {			// PARAM: id
				if (!nmParser.isDigital(currArg)) {
					nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
					nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
					return;
				}
				id = currArg;
			}
			else {
				nmParser.getNmOutputer().printInvalidCommand("");
				nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_EVALUATE_LOW_UTILIZATION_SERVER);
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}

			try {
				if (id != null) {
					iValue	= Integer.parseInt(id);
					nmParser.getNmOutputer().printDcmEvaluationResult(nmParser.getDcmCommander().evaluateLowUtilizationServer(iValue, false));
				}
			}
			catch(InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}
		}	// else
	}

	/**
	 * Gets the fan failure model status for one id: three tokens shows help, four carry the id,
	 * and other counts are invalid. The result goes to the fan failure model status printer.
	 */
	public void parseGetFanFailureModelStatus(String arg[], int position) {
		int argLength	= arg.length;
		int	iValue;

		String id = null;
		if (argLength == 3) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_FAN_GET_FAN_FAILURE_MODEL_STATUS);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}
		else {
			String currArg;

			currArg	= arg[position++];
			if (argLength == 4) {			// PARAM: id
				if (!nmParser.isDigital(currArg)) {
					nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
					nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
					return;
				}
				id = currArg;
			}
			else {
				nmParser.getNmOutputer().printInvalidCommand("");
				nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_FAN_GET_FAN_FAILURE_MODEL_STATUS);
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}

			try {
				if (id != null) {
					iValue	= Integer.parseInt(id);
					nmParser.getNmOutputer().printDcmFanFailureModelStatus(nmParser.getDcmCommander().getFanFailureModelStatus(iValue, false));
				}
			}
			catch(InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}
		}	// else
	}

	/**
	 * Takes no parameters, so exactly three tokens is the only valid form. Whatever the commander
	 * returns goes straight to the predictive fan failure printer.
	 */
	public void parseGetLatestPredictiveFanFailure(String arg[], int position) {
		int argLength	= arg.length;

		if (argLength == 3) {
			try {
				nmParser.getNmOutputer().printDcmPredictiveFanFailureInfos(nmParser.getDcmCommander().getLatestPredictiveFanFailure(false));
			}
			catch(InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}
		}
		else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_FAN_GET_LATEST_PREDICTIVE_FAN_FAILURE);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}
	}

	/**
	 * Lists the network device profiles; any token after the command words makes the command
	 * invalid.
	 */
	public void parseGetNetworkDevicePowerProfile(String arg[], int position) {
		int argLength	= arg.length;

		if (argLength == 3) {
			try {
				nmParser.getNmOutputer().printDcmNetworkDevicePowerProfiles(nmParser.getDcmCommander().enumerateNetworkDevicePowerProfiles(false));
			}
			catch(InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}
		}
		else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_GET);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}
	}

	/**
	 * Lists the power models under the same three-token rule.
	 */
	public void parseGetPowerModel(String arg[], int position) {
		int argLength	= arg.length;

		if (argLength == 3) {
			try {
				nmParser.getNmOutputer().printDcmModelInfos(nmParser.getDcmCommander().enumeratePowerModels(false));
			}
			catch(InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}
		}
		else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_POWER_MODEL_GET);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}
	}

	/**
	 * Lists the server profiles under the same three-token rule.
	 */
	public void parseGetServerPowerProfile(String arg[], int position) {
		int argLength	= arg.length;

		if (argLength == 3) {
			try {
				nmParser.getNmOutputer().printDcmServerPowerProfiles(nmParser.getDcmCommander().enumerateServerPowerProfiles(false));
			}
			catch(InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}
		}
		else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_SERVER_POWER_PROFILE_GET);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}
	}

	/**
	 * Lists the storage device profiles under the same three-token rule.
	 */
	public void parseGetStorageDevicePowerProfile(String arg[], int position) {
		int argLength	= arg.length;

		if (argLength == 3) {
			try {
				nmParser.getNmOutputer().printDcmStorageDevicePowerProfiles(nmParser.getDcmCommander().enumerateStorageDevicePowerProfiles(false));
			}
			catch(InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}
		}
		else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_GET);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}
	}

	/**
	 * Changes an existing network device profile identified by the token at position. The profile
	 * is found by listing the network profiles and matching its id, then edited in place in one of
	 * two ways. Flag and value pairs are the default; a trailing -more asks for each field in
	 * turn. The edited object is sent back only when some field was set and no error stopped the
	 * input.
	 */
	public void parseModifyNetworkDevicePowerProfile(String arg[], int position) {
		int argLength	= arg.length;

		// Three tokens shows help and returns without touching the return code, whereas the add
		// commands set the invalid-command code in the same case.
		if (argLength == 3) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_MODIFY);
			return;
		}
		else if (argLength < 4) {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_MODIFY);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}	// else

		String currArg	= null;
		String vendor, series, model, dData, otherPower;
		String updateInfo;
		String id		= null;
		int iData;

		currArg	= arg[position++];
		if (!nmParser.isDigital(currArg)) {
			nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		id	= currArg;
		// The id text passed isDigital just above. It is parsed once here and compared with each
		// listed profile's id.
		int profileId	= Integer.parseInt(id);

		NetworkDevicePowerProfile[] npps = null;
		NetworkDevicePowerProfile networkDevicePowerProfile = null;
		try{
			// No lookup by id is used: the whole list is fetched and scanned in order. The first
			// profile whose id equals the parsed one is kept, and any later profile with the same
			// id is ignored.
			npps	= nmParser.getDcmCommander().enumerateNetworkDevicePowerProfiles(false);
			for(NetworkDevicePowerProfile  iter : npps) {
				if (iter.getId() == profileId) {
					networkDevicePowerProfile	= iter;
					break;
				}
			}
		} catch(NumberFormatException e) {
			nmParser.getNmOutputer().printException(e);
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			return;
		} catch(InterruptedException e) {
			nmParser.getNmOutputer().printException(e);
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			return;
		}

		// When the wanted profile is not there.
		if (networkDevicePowerProfile == null) {
			nmParser.getNmOutputer().printError(SuperTool.getString("cannotGetDcmProfile.errorMessage"));
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		// nullStr is the keyword a user types to blank a text field; the tests against it ignore
		// case.
		String nullStr	= SuperTool.getString("null.keyword");
		// isChanged decides at the end whether the update call happens at all. It becomes true
		// when the first field is set.
		boolean isChanged = false;
		
		// Cleared by any bad flag or value in flag mode. That leads to a return before the update,
		// even though earlier flags may already have changed the in-memory profile.
		boolean validDetailArguments	= true;
		// -more is recognised only as the first token after the id, compared without case, and it
		// must also be the last token. For example, 'id -more -v x' is rejected as invalid.
		if ( (position < argLength) && (arg[position].equalsIgnoreCase("-more")) ) {
			nmParser.setDefaultPrompt(SuperTool.getString(""));

			if ((position + 1) != argLength) {
				nmParser.getNmOutputer().printInvalidCommand("");
				nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_MODIFY);
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}

			// i is the index of the field being asked for: 0 vendor, 1 series, 2 model, 3 typical
			// power, 4 other power info.
			int i = 0;
			String promptString = SuperTool.getString("vendor.text");
			// promptString names the next field to ask for, while prePromptString keeps the label
			// of the field just asked. This lets a rejected answer be asked again under the same
			// label.
			String prePromptString	= promptString;
			String  prompt  = new StringBuffer(SuperTool.getString("exit.promptMessage")).append(". ").append(SuperTool.getString("removeEntityField.message")).toString();
			// Printed once before the first prompt; a lone '!' typed at any prompt ends the
			// sequence.
			nmParser.getNmOutputer().printlnMessage(prompt, "!");
			// Each step stores its field and sets the prompt for the next one
			while(i < 5) {
				// A null line from readLine returns at once, with no update sent and the return
				// code left as it was.
				if((updateInfo=nmParser.readLine("%s: ",promptString)) == null) {
					return;
				}
				// A lone '!' cancels the whole edit. isChanged is cleared, so the update is
				// skipped even if earlier answers already changed fields on the local object.
				if(updateInfo.startsWith("!") && (updateInfo.length() == 1)) {
					isChanged = false;
					break;
				}
				// currArg keeps the raw answer for the empty and numeric tests, while updateInfo
				// is the value that gets stored. Typing the null keyword stores an empty string
				// but, being non-empty text, still counts as a change.
				currArg	= updateInfo;
				if (updateInfo.equalsIgnoreCase(nullStr)) {
					updateInfo	= "";
				}
				// Each case first moves promptString on to the next field's label. An empty answer
				// then leaves its field unchanged but still moves on to the next field.
				switch(i) {
				case 0:
					promptString = SuperTool.getString("series.text");
					if (currArg.isEmpty()) {
						break;
					}
					networkDevicePowerProfile.setVendor(updateInfo);
					isChanged	= true;
					break;
				case 1:
					promptString = SuperTool.getString("model.text");
					if (currArg.isEmpty()) {
						break;
					}
					networkDevicePowerProfile.setSeries(updateInfo);
					isChanged	= true;
					break;
				case 2:
					promptString = SuperTool.getString("typicalPower.text");
					if (currArg.isEmpty()) {
						break;
					}
					networkDevicePowerProfile.setModel(updateInfo);
					isChanged	= true;
					break;
				case 3:
					promptString = SuperTool.getString("otherPowerInfo.text");
					if (currArg.isEmpty()) {
						break;
					}
					// Typical power is tested on the raw text, so the null keyword cannot clear
					// it. A non-numeric answer restores the current label, sets the
					// invalid-command code and continues the while loop without incrementing i, so
					// the same field is asked again. The code stays set even if a later answer is
					// valid.
					if (!nmParser.isDigital(currArg)) {
						nmParser.getNmOutputer().printError(SuperTool.getString("typicalPowerNotDigital.errorMessage"));
						promptString = prePromptString;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						continue;
					}
					iData	= Integer.parseInt(currArg);
					networkDevicePowerProfile.setTypicalPower(iData);
					isChanged	= true;
					break;
				// This is the last field, so promptString is not moved on: the loop ends after
				// this answer.
				case 4:
					if (currArg.isEmpty()) {
						break;
					}
					networkDevicePowerProfile.setOtherPowerInfo(updateInfo);
					isChanged	= true;
					break;
				}	// switch
				// Reached only after an accepted or empty answer; the retry path skips it through
				// continue.
				prePromptString = promptString;
				++i;
			}	// while
		}	// if
		else {
			// Check args
			while (position < argLength) {
				// Flags are read in pairs, and each flag must be followed by a value that exists
				// and does not start with '-'. A negative number or a missing value therefore
				// makes the flag invalid. Example: '-v Acme -tp 120' sets the vendor and then the
				// typical power.
				currArg	= arg[position++];
				if ( (position >= argLength) || arg[position].startsWith("-") ) {
					nmParser.getNmOutputer().printInvalidCommand(currArg);
					nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_MODIFY);
					validDetailArguments	= false;
					nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
					break;
				}
	
				// Flags match without case. If a flag is repeated, the later value wins, since
				// each one overwrites the field on the local profile.
				if (currArg.equalsIgnoreCase("-v")) {	// VENDOR
					vendor	= arg[position++];
					networkDevicePowerProfile.setVendor(vendor);
					isChanged	= true;
				}
				else if (currArg.equalsIgnoreCase("-s")) {	// SERIES
					series	= arg[position++];
					networkDevicePowerProfile.setSeries(series);
					isChanged	= true;
				}
				else if (currArg.equalsIgnoreCase("-mo")) {	// MODEL
					model	= arg[position++];
					networkDevicePowerProfile.setModel(model);
					isChanged	= true;
				}
				else if (currArg.equalsIgnoreCase("-tp")) {	// TYPICAL POWER
					dData	= arg[position++];
					// A non-numeric value stops the loop and marks the input invalid. Fields set
					// by earlier flags stay only on the local object, because no update is sent.
					if (!nmParser.isDigital(dData)) {
						nmParser.getNmOutputer().printError(SuperTool.getString("typicalPowerNotDigital.errorMessage"));
						validDetailArguments	= false;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						break;
					}
					iData	= Integer.parseInt(dData);
					networkDevicePowerProfile.setTypicalPower(iData);
					isChanged	= true;
				}
				else if (currArg.equalsIgnoreCase("-opi")) {	// OTHER POWER INFO
					otherPower	= arg[position++];
					networkDevicePowerProfile.setOtherPowerInfo(otherPower);
					isChanged	= true;
				}
				else {
					// Any unknown flag is rejected and shown back, including a -more that comes
					// after other flags.
					nmParser.getNmOutputer().printInvalidCommand(currArg);
					nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE_MODIFY);
					validDetailArguments	= false;
					nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
					break;
				}
			}	// while
		}
		// With only the id given, neither loop body runs and isChanged stays false. The method
		// then ends without calling the commander or setting any code.
		if (!validDetailArguments) {
			return;
		}
		try {
			if(isChanged) {
				nmParser.getDcmCommander().updateNetworkDevicePowerProfile(networkDevicePowerProfile, false);
			}
		}
		catch(InterruptedException e) {
			nmParser.getNmOutputer().printException(e);
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
		}
	}

	/**
	 * Changes an existing server profile with the same flow as the network device version, over
	 * eleven fields. Flags: -v vendor, -mo model, -n nodes, -cd CPU description, -cf CPU
	 * frequency, -ch chips, -co cores, -t threads, -me memory, -pp peak power, -ip idle power. All
	 * but vendor, model and CPU description must be numeric.
	 */
	public void parseModifyServerPowerProfile(String arg[], int position) {
		int argLength	= arg.length;

		if (argLength == 3) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_SERVER_POWER_PROFILE_MODIFY);
			return;
		}
		else if (argLength < 4) {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_SERVER_POWER_PROFILE_MODIFY);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}	// else

		String currArg	= null;
		String vendor, model, nodes, cpuDescription, cpuFrequency, chips;
		String cores, threads, memory, peakPower, idlePower;
		String updateInfo;
		String id		= null;
		int iData;

		currArg	= arg[position++];
		if (!nmParser.isDigital(currArg)) {
			nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		id	= currArg;
		int profileId	= Integer.parseInt(id);

		ServerPowerProfile[] spps = null;
		ServerPowerProfile serverPowerProfile = null;
		try{
			spps	= nmParser.getDcmCommander().enumerateServerPowerProfiles(false);
			for(ServerPowerProfile  iter : spps) {
				// Ids are compared as ints, and the first matching profile is the one edited in
				// place.
				if (iter.getId() == profileId) {
					serverPowerProfile	= iter;
					break;
				}
			}
		} catch(NumberFormatException e) {
			nmParser.getNmOutputer().printException(e);
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			return;
		} catch(InterruptedException e) {
			nmParser.getNmOutputer().printException(e);
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			return;
		}

		// When the wanted profile is not there.
		if (serverPowerProfile == null) {
			nmParser.getNmOutputer().printError(SuperTool.getString("cannotGetDcmProfile.errorMessage"));
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}

		String nullStr	= SuperTool.getString("null.keyword");
		boolean isChanged = false;

		boolean validDetailArguments	= true;
		if ( (position < argLength) && (arg[position].equalsIgnoreCase("-more")) ) {
			nmParser.setDefaultPrompt(SuperTool.getString(""));
			if ((position + 1) != argLength) {
				nmParser.getNmOutputer().printInvalidCommand("");
				nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_SERVER_POWER_PROFILE_MODIFY);
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}

			// endNo is the field count. i runs 0 vendor, 1 model, 2 nodes, 3 CPU description, 4
			// CPU frequency, 5 chips, 6 cores, 7 threads, 8 memory, 9 peak power, 10 idle power.
			final int endNo = 11;
			int i=0;
			String promptString = SuperTool.getString("vendor.text");
			String prePromptString	= promptString;
			String  prompt  = new StringBuffer(SuperTool.getString("exit.promptMessage")).append(". ").append(SuperTool.getString("removeEntityField.message")).toString();
			nmParser.getNmOutputer().printlnMessage(prompt, "!");
			// Each step stores its field and sets the prompt for the next one
			while(i<endNo) {
				if((updateInfo=nmParser.readLine("%s: ", promptString)) == null) {
					return;
				}
				// A lone '!' cancels the edit, so no update is sent even if earlier answers
				// changed fields.
				if (updateInfo.startsWith("!") && (updateInfo.length() == 1)) {
					isChanged = false;
					break;
				}
				currArg	= updateInfo;
				if (updateInfo.equalsIgnoreCase(nullStr)) {
					updateInfo	= "";
				}
				switch(i) {
				case 0:
					promptString = SuperTool.getString("model.text");
					if (currArg.isEmpty()) {
						break;
					}
					serverPowerProfile.setVendor(updateInfo);
					isChanged	= true;
					break;
				case 1:
					promptString = SuperTool.getString("nodes.text");
					if (currArg.isEmpty()) {
						break;
					}
					serverPowerProfile.setModel(updateInfo);
					isChanged	= true;
					break;
				case 2:
					promptString = SuperTool.getString("cpuDescription.text");
					if (currArg.isEmpty()) {
						break;
					}
					// Numeric fields test the raw answer, so the null keyword is rejected like any
					// other non-numeric text and the same field is asked again. The same holds for
					// every later case except the CPU description.
					if (!nmParser.isDigital(currArg)) {
						nmParser.getNmOutputer().printError(SuperTool.getString("nodesNotDigital.errorMessage"));
						promptString = prePromptString;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						continue;
					}
					iData	= Integer.parseInt(currArg);
					serverPowerProfile.setNodes(iData);
					isChanged	= true;
					break;
				case 3:
					promptString = SuperTool.getString("cpuFrequency.text");
					if (currArg.isEmpty()) {
						break;
					}
					// After the model, the CPU description is the only text field; it stores
					// updateInfo, so the null keyword clears it.
					serverPowerProfile.setCpuDescription(updateInfo);
					isChanged	= true;
					break;
				case 4:
					promptString = SuperTool.getString("chips.text");
					if (currArg.isEmpty()) {
						break;
					}
					if (!nmParser.isDigital(currArg)) {
						nmParser.getNmOutputer().printError(SuperTool.getString("cpuFrequencyNotDigital.errorMessage"));
						promptString = prePromptString;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						continue;
					}
					iData	= Integer.parseInt(currArg);
					serverPowerProfile.setCpuFrequency(iData);
					isChanged	= true;
					break;
				case 5:
					promptString = SuperTool.getString("cores.text");
					if (currArg.isEmpty()) {
						break;
					}
					if (!nmParser.isDigital(currArg)) {
						nmParser.getNmOutputer().printError(SuperTool.getString("chipsNotDigital.errorMessage"));
						promptString = prePromptString;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						continue;
					}
					iData	= Integer.parseInt(currArg);
					serverPowerProfile.setChips(iData);
					isChanged	= true;
					break;
				case 6:
					promptString = SuperTool.getString("threads.text");
					if (currArg.isEmpty()) {
						break;
					}
					if (!nmParser.isDigital(currArg)) {
						nmParser.getNmOutputer().printError(SuperTool.getString("coresNotDigital.errorMessage"));
						promptString = prePromptString;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						continue;
					}
					iData	= Integer.parseInt(currArg);
					serverPowerProfile.setCores(iData);
					isChanged	= true;
					break;
				case 7:
					promptString = SuperTool.getString("memory.text");
					if (currArg.isEmpty()) {
						break;
					}
					if (!nmParser.isDigital(currArg)) {
						nmParser.getNmOutputer().printError(SuperTool.getString("threadsNotDigital.errorMessage"));
						promptString = prePromptString;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						continue;
					}
					iData	= Integer.parseInt(currArg);
					serverPowerProfile.setThreads(iData);
					isChanged	= true;
					break;
				case 8:
					promptString = SuperTool.getString("peakPower.text");
					if (currArg.isEmpty()) {
						break;
					}
					if (!nmParser.isDigital(currArg)) {
						nmParser.getNmOutputer().printError(SuperTool.getString("memoryNotDigital.errorMessage"));
						promptString = prePromptString;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						continue;
					}
					iData	= Integer.parseInt(currArg);
					serverPowerProfile.setMemory(iData);
					isChanged	= true;
					break;
				case 9:
					promptString = SuperTool.getString("idlePower.text");
					if (currArg.isEmpty()) {
						break;
					}
					if (!nmParser.isDigital(currArg)) {
						nmParser.getNmOutputer().printError(SuperTool.getString("peakPowerNotDigital.errorMessage"));
						promptString = prePromptString;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						continue;
					}
					iData	= Integer.parseInt(currArg);
					serverPowerProfile.setPeakPower(iData);
					isChanged	= true;
					break;
				case 10:
					// Idle power is the last field, so promptString is left as it is.
					if (currArg.isEmpty()) {
						break;
					}
					if (!nmParser.isDigital(currArg)) {
						nmParser.getNmOutputer().printError(SuperTool.getString("idlePowerNotDigital.errorMessage"));
						promptString = prePromptString;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						continue;
					}
					iData	= Integer.parseInt(currArg);
					serverPowerProfile.setIdlePower(iData);
					isChanged	= true;
					break;
				}
				prePromptString = promptString;
				++i;
			}
		}	// if
		else {
			// Check args
			while (position < argLength) {
				// Same flag and value pairing as the network version: the value must exist and
				// must not start with '-'.
				currArg	= arg[position++];
				if ( (position >= argLength) || arg[position].startsWith("-") ) {
					nmParser.getNmOutputer().printInvalidCommand(currArg);
					nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_SERVER_POWER_PROFILE_MODIFY);
					validDetailArguments	= false;
					nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
					break;
				}
	
				if (currArg.equalsIgnoreCase("-v")) {	// VENDOR
					vendor	= arg[position++];
					serverPowerProfile.setVendor(vendor);
					isChanged	= true;
				}
				else if (currArg.equalsIgnoreCase("-mo")) {	// MODEL
					model	= arg[position++];
					serverPowerProfile.setModel(model);
					isChanged	= true;
				}
				else if (currArg.equalsIgnoreCase("-n")) {	// NODES
					// Nodes and every flag below except -cd must pass isDigital. The first failure
					// stops the loop, and the update is skipped.
					nodes	= arg[position++];
					if (!nmParser.isDigital(nodes)) {
						nmParser.getNmOutputer().printError(SuperTool.getString("nodesNotDigital.errorMessage"));
						validDetailArguments	= false;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						break;
					}
					iData	= Integer.parseInt(nodes);
					serverPowerProfile.setNodes(iData);
					isChanged	= true;
				}
				else if (currArg.equalsIgnoreCase("-cd")) {	// CPU DESCRIPTION
					cpuDescription	= arg[position++];
					// In flag mode only -cd maps the null keyword to an empty string; -v and -mo
					// store their value as typed.
					if (cpuDescription.equalsIgnoreCase(nullStr)) {
						cpuDescription	= "";
					}
					serverPowerProfile.setCpuDescription(cpuDescription);
					isChanged	= true;
				}
				else if (currArg.equalsIgnoreCase("-cf")) {	// CPU FREQUENCY
					cpuFrequency	= arg[position++];
					if (!nmParser.isDigital(cpuFrequency)) {
						nmParser.getNmOutputer().printError(SuperTool.getString("cpuFrequencyNotDigital.errorMessage"));
						validDetailArguments	= false;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						break;
					}
					iData	= Integer.parseInt(cpuFrequency);
					serverPowerProfile.setCpuFrequency(iData);
					isChanged	= true;
				}
				else if (currArg.equalsIgnoreCase("-ch")) {	// CHIPS
					chips	= arg[position++];
					if (!nmParser.isDigital(chips)) {
						nmParser.getNmOutputer().printError(SuperTool.getString("chipsNotDigital.errorMessage"));
						validDetailArguments	= false;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						break;
					}
					iData	= Integer.parseInt(chips);
					serverPowerProfile.setChips(iData);
					isChanged	= true;
				}
				else if (currArg.equalsIgnoreCase("-co")) {	// CORES
					cores	= arg[position++];
					if (!nmParser.isDigital(cores)) {
						nmParser.getNmOutputer().printError(SuperTool.getString("coresNotDigital.errorMessage"));
						validDetailArguments	= false;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						break;
					}
					iData	= Integer.parseInt(cores);
					serverPowerProfile.setCores(iData);
					isChanged	= true;
				}
				else if (currArg.equalsIgnoreCase("-t")) {	// THREADS
					threads	= arg[position++];
					if (!nmParser.isDigital(threads)) {
						nmParser.getNmOutputer().printError(SuperTool.getString("threadsNotDigital.errorMessage"));
						validDetailArguments	= false;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						break;
					}
					iData	= Integer.parseInt(threads);
					serverPowerProfile.setThreads(iData);
					isChanged	= true;
				}
				else if (currArg.equalsIgnoreCase("-me")) {	// MEMORY
					memory	= arg[position++];
					if (!nmParser.isDigital(memory)) {
						nmParser.getNmOutputer().printError(SuperTool.getString("memoryNotDigital.errorMessage"));
						validDetailArguments	= false;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						break;
					}
					iData	= Integer.parseInt(memory);
					serverPowerProfile.setMemory(iData);
					isChanged	= true;
				}
				else if (currArg.equalsIgnoreCase("-pp")) {	// PEAK POWER
					peakPower	= arg[position++];
					if (!nmParser.isDigital(peakPower)) {
						nmParser.getNmOutputer().printError(SuperTool.getString("peakPowerNotDigital.errorMessage"));
						validDetailArguments	= false;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						break;
					}
					iData	= Integer.parseInt(peakPower);
					serverPowerProfile.setPeakPower(iData);
					isChanged	= true;
				}
				else if (currArg.equalsIgnoreCase("-ip")) {	// IDLE POWER
					idlePower	= arg[position++];
					if (!nmParser.isDigital(idlePower)) {
						nmParser.getNmOutputer().printError(SuperTool.getString("idlePowerNotDigital.errorMessage"));
						validDetailArguments	= false;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						break;
					}
					iData	= Integer.parseInt(idlePower);
					serverPowerProfile.setIdlePower(iData);
					isChanged	= true;
				}
				else {
					// An unrecognised flag ends parsing with help and the invalid-command code.
					nmParser.getNmOutputer().printInvalidCommand(currArg);
					nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_SERVER_POWER_PROFILE_MODIFY);
					validDetailArguments	= false;
					nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
					break;
				}
			}
		}
		// Any rejected flag or value ends here, before the update call.
		if (!validDetailArguments) {
			return;
		}
		try {
			if(isChanged) {
				nmParser.getDcmCommander().updateServerPowerProfile(serverPowerProfile, false);
			}
		}
		catch(InterruptedException e) {
			nmParser.getNmOutputer().printException(e);
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
		}
	}

	/**
	 * Same flow as the network device modify, applied to storage device profiles. It has five
	 * fields and the same flags -v, -s, -mo, -tp and -opi, and only typical power must be numeric.
	 */
	public void parseModifyStorageDevicePowerProfile(String arg[], int position) {
		int argLength	= arg.length;

		if (argLength == 3) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_MODIFY);
			return;
		}
		else if (argLength < 4) {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_MODIFY);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}	// else

		String currArg	= null;
		String vendor, series, model, dData, otherPower;
		String updateInfo;
		String id		= null;
		int iData;

		currArg	= arg[position++];
		if (!nmParser.isDigital(currArg)) {
			nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		id	= currArg;
		int profileId	= Integer.parseInt(id);

		StorageDevicePowerProfile[] spps = null;
		StorageDevicePowerProfile storageDevicePowerProfile = null;
		try{
			spps	= nmParser.getDcmCommander().enumerateStorageDevicePowerProfiles(false);
			for(StorageDevicePowerProfile   iter : spps) {
				// The first storage profile whose id matches is kept and edited in place.
				if (iter.getId() == profileId) {
					storageDevicePowerProfile	= iter;
					break;
				}
			}
		} catch(NumberFormatException e) {
			nmParser.getNmOutputer().printException(e);
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			return;
		} catch(InterruptedException e) {
			nmParser.getNmOutputer().printException(e);
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			return;
		}

		// When the wanted profile is not there.
		if (storageDevicePowerProfile == null) {
			nmParser.getNmOutputer().printError(SuperTool.getString("cannotGetDcmProfile.errorMessage"));
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		String nullStr	= SuperTool.getString("null.keyword");
		boolean isChanged = false;
		
		boolean validDetailArguments	= true;
		if ( (position < argLength) && (arg[position].equalsIgnoreCase("-more")) ) {
			nmParser.setDefaultPrompt(SuperTool.getString(""));
			if ((position + 1) != argLength) {
				nmParser.getNmOutputer().printInvalidCommand("");
				nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_MODIFY);
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}

			// Field order matches the network version: vendor, series, model, typical power, other
			// power info.
			int i = 0;
			String promptString = SuperTool.getString("vendor.text");
			String prePromptString	= promptString;
			String  prompt  = new StringBuffer(SuperTool.getString("exit.promptMessage")).append(". ").append(SuperTool.getString("removeEntityField.message")).toString();
			nmParser.getNmOutputer().printlnMessage(prompt, "!");

			// Each step stores its field and sets the prompt for the next one
			while(i < 5) {
				if((updateInfo=nmParser.readLine("%s: ",promptString)) == null) {
					return;
				}
				// A lone '!' clears isChanged and leaves the loop, so the update below is skipped.
				if(updateInfo.startsWith("!") && (updateInfo.length() == 1)) {
					isChanged = false;
					break;
				}

				currArg	= updateInfo;
				if (updateInfo.equalsIgnoreCase(nullStr)) {
					updateInfo	= "";
				}

				switch(i) {
				case 0:
					promptString = SuperTool.getString("series.text");
					if (currArg.isEmpty()) {
						break;
					}
					storageDevicePowerProfile.setVendor(updateInfo);
					isChanged	= true;
					break;
				case 1:
					promptString = SuperTool.getString("model.text");
					if (currArg.isEmpty()) {
						break;
					}
					storageDevicePowerProfile.setSeries(updateInfo);
					isChanged	= true;
					break;
				case 2:
					promptString = SuperTool.getString("typicalPower.text");
					if (currArg.isEmpty()) {
						break;
					}
					storageDevicePowerProfile.setModel(updateInfo);
					isChanged	= true;
					break;
				case 3:
					promptString = SuperTool.getString("otherPowerInfo.text");
					if (currArg.isEmpty()) {
						break;
					}
					// Retry path: restores the typical power label and asks for this field again
					// without advancing i.
					if (!nmParser.isDigital(currArg)) {
						nmParser.getNmOutputer().printError(SuperTool.getString("typicalPowerNotDigital.errorMessage"));
						promptString = prePromptString;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						continue;
					}
					iData	= Integer.parseInt(currArg);
					storageDevicePowerProfile.setTypicalPower(iData);
					isChanged	= true;
					break;
				case 4:
					if (currArg.isEmpty()) {
						break;
					}
					storageDevicePowerProfile.setOtherPowerInfo(updateInfo);
					isChanged	= true;
					break;
				}
				prePromptString = promptString;
				++i;
			}	// while
		}	// if
		else {
			// Check args
			while (position < argLength) {
				currArg	= arg[position++];
				// A flag with no following value, or with a value starting with '-', is invalid.
				if ( (position >= argLength) || arg[position].startsWith("-") ) {
					nmParser.getNmOutputer().printInvalidCommand(currArg);
					nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_MODIFY);
					validDetailArguments	= false;
					nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
					break;
				}
	
				if (currArg.equalsIgnoreCase("-v")) {	// VENDOR
					vendor	= arg[position++];
					storageDevicePowerProfile.setVendor(vendor);
					isChanged	= true;
				}
				else if (currArg.equalsIgnoreCase("-s")) {	// SERIES
					series	= arg[position++];
					storageDevicePowerProfile.setSeries(series);
					isChanged	= true;
				}
				else if (currArg.equalsIgnoreCase("-mo")) {	// MODEL
					model	= arg[position++];
					storageDevicePowerProfile.setModel(model);
					isChanged	= true;
				}
				else if (currArg.equalsIgnoreCase("-tp")) {	// TYPICAL POWER
					dData	= arg[position++];
					if (!nmParser.isDigital(dData)) {
						nmParser.getNmOutputer().printError(SuperTool.getString("typicalPowerNotDigital.errorMessage"));
						validDetailArguments	= false;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						break;
					}
					iData	= Integer.parseInt(dData);
					storageDevicePowerProfile.setTypicalPower(iData);
					isChanged	= true;
				}
				else if (currArg.equalsIgnoreCase("-opi")) {	// OTHER POWER INFO
					otherPower	= arg[position++];
					storageDevicePowerProfile.setOtherPowerInfo(otherPower);
					isChanged	= true;
				}
				else {
					nmParser.getNmOutputer().printInvalidCommand(currArg);
					nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_MODIFY);
					validDetailArguments	= false;
					nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
					break;
				}
			}	// while
		}
		// Any rejected flag or value returns here before the update.
		if (!validDetailArguments) {
			return;
		}
		try {
			if(isChanged) {
				nmParser.getDcmCommander().updateStorageDevicePowerProfile(storageDevicePowerProfile, false);
			}
		}
		catch(InterruptedException e) {
			nmParser.getNmOutputer().printException(e);
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
		}
	}

	/**
	 * Predicts power for one model id from three utilization values and prints the number
	 * returned. Exactly seven tokens are required; with position 3, index 3 holds the id and
	 * indices 4 to 6 the three values. The id must pass isDigital, and the stream test covers only
	 * the tokens after it, each of which must pass isDouble.
	 */
	public void parsePredictPowerModel(String arg[], int position) {
		int argLength	= arg.length;
		double dValue;

		// Failing either the count or the numeric test gives the same invalid-command notice and
		// help; no message names a single token.
		if (argLength == 7 && Arrays.stream(arg, position + 1, argLength).allMatch(nmParser::isDouble)) {
			String id	= null;

			String currArg	= arg[position++];
			if (!nmParser.isDigital(currArg)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			id	= currArg;

			// The values are added in input order and passed to the commander in that order.
			List<Double> utilizationDatas = new ArrayList<Double>();
			currArg	= arg[position++];
			dValue	= Double.parseDouble(currArg);
			utilizationDatas.add(Double.valueOf(dValue));

			currArg	= arg[position++];
			dValue	= Double.parseDouble(currArg);
			utilizationDatas.add(Double.valueOf(dValue));

			currArg	= arg[position++];
			dValue	= Double.parseDouble(currArg);
			utilizationDatas.add(Double.valueOf(dValue));

			try {
				if (id != null) {
					// Unlike the other commander calls here, predictPower takes no false argument.
					// Its result is turned into text with String.valueOf before printing.
					nmParser.getNmOutputer().printlnMessage(String.valueOf(nmParser.getDcmCommander().predictPower(Integer.parseInt(id), utilizationDatas)));
				}
			}
			catch(InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}
		}
		else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_POWER_MODEL_PREDICT_POWER);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}
	}

	/**
	 * Rebuilds the fan failure model for one id: three tokens shows help, four carry the id, and
	 * any other count is invalid. Nothing is printed on success.
	 */
	public void parseRebuildFanFailureModel(String arg[], int position) {
		int argLength	= arg.length;
		int iIndex;

		String id = null;
		if (argLength == 3) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_FAN_REBUILD_FAN_FAILURE_MODEL);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}
		else {
			String currArg;

			// The token is read before the four-token test, so position must index an existing
			// token for any count other than three.
			currArg	= arg[position++];
			if (argLength == 4) {			// PARAM: id
				if (!nmParser.isDigital(currArg)) {
					nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
					nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
					return;
				}
				id = currArg;
			}
			else {
				nmParser.getNmOutputer().printInvalidCommand("");
				nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_FAN_REBUILD_FAN_FAILURE_MODEL);
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}

			try {
				if (id != null) {
					iIndex	= Integer.parseInt(id);
					nmParser.getDcmCommander().rebuildFanFailureModel(iIndex, false);
				}
			}
			catch(InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}
		}	// else
	}

	/**
	 * Fetches utilization metrics for a list of ids at one percentile. The layout is a subcommand
	 * that must equal the get keyword, then one or more numeric ids, then the percentile last.
	 * Example: with position 2, the tokens 'x y get 5 7 95.5' give ids 5 and 7 and percentile
	 * 95.5.
	 */
	public void parseUtilizationMatrics(String arg[], int position) {
		int argLength	= arg.length;
		double dPercentile;

		// Two tokens means the subcommand is missing, so only help is shown.
		if (argLength == 2) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_UTILIZATION_METRICS);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}
		else {
			String currArg;

			currArg	= arg[position++];
			// The subcommand is matched without case against the text SuperTool returns for
			// get.command; anything else shows the general help.
			if (currArg.equalsIgnoreCase(SuperTool.getString("get.command"))) {
				// With the subcommand at index 2, more than four tokens leave at least one id
				// before the percentile. Fewer tokens show the detailed get help instead.
				if (argLength > 4) {
					boolean canRun	= true;
					// The percentile is taken from the last token and checked before the ids, so a
					// bad percentile is the one reported even when an id is also bad.
					currArg		= arg[argLength - 1];
					if (!nmParser.isDouble(currArg)) {
						nmParser.getNmOutputer().printError(SuperTool.getString("percentileNotDouble.errorMessage"));
						canRun	= false;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						return;
					}
					dPercentile	= Double.parseDouble(currArg);

					List<Integer> ids = new ArrayList<Integer>();
					int last	= argLength - 1;
					// Every token between the subcommand and the percentile is an id. The first
					// non-digit one sets canRun to false and stops collecting, and the ids
					// gathered so far are dropped because no call is made.
					while (position < last) {
						currArg	= arg[position++];
						if (!nmParser.isDigital(currArg)) {
							nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
							canRun	= false;
							nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
							break;
						}
						ids.add(Integer.valueOf(currArg));
					}
					try {
						// canRun can be false here only after a bad id, since a bad percentile has
						// already returned.
						if (canRun) {
							nmParser.getNmOutputer().printUtilizationMetrics(nmParser.getDcmCommander().getUtilizationMetrics(ids, dPercentile, false));
						}
					}
					catch(InterruptedException e) {
						nmParser.getNmOutputer().printException(e);
						nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
					}
				}
				else {
					nmParser.getNmOutputer().printInvalidCommand("");
					nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_UTILIZATION_METRICS_GET_DETAIL);
					nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				}
			}
			else {
				nmParser.getNmOutputer().printInvalidCommand("");
				nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EXPERT_UTILIZATION_METRICS);
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			}
		}
	}

}
