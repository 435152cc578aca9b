/*
 * Turns command tokens for DCM policy and power commands into calls on the commander reached
 * through the shared NM parser. Each public method checks the token count and validates tokens
 * from the given position onward. On bad input it prints help or an error and sets the parser's
 * return code; otherwise it calls the commander and reports commander exceptions as an execution
 * failure. Adding and modifying a policy take a longer path: fields are gathered into a DcmPolicy
 * from option flags or a step-by-step prompt session, a group target adds per-child priority
 * prompts, and a license check gates saving. After a save, scheduling or state calls run only when
 * the matching flags were set, and dates are parsed into a Calendar first taken from the
 * commander's system time.
 */
package com.velvera.nmtool.parser;

import com.intel.dcm.intf.wsdl.EntityPriority;
import com.intel.dcm.intf.wsdl.PolicyType;
import com.intel.dcm.intf.wsdl.PowerOffOption;
import com.intel.dcm.intf.wsdl.PriorityLevel;
import com.velvera.jcli.shell.SuperTool;
import com.velvera.jdcm.data.DcmPolicy;
import com.velvera.jdcm.nodes.DcmGroup;
import com.velvera.jdcm.nodes.DcmNode;
import com.velvera.jhierarchy.nodes.INode;
import com.velvera.jutility.util.CalendarUtility;
import com.velvera.nmtool.NMTool;
import com.velvera.nmtool.outputer.NMOutputer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Every method reads its parameters from arg starting at the position it is given, and reports
 * through the inherited nmParser's outputer and return code.
 */
public class DCMPolicyParser extends DCMParser {

	/**
	 * The nmParser used by every method is the field inherited from DCMParser, set here.
	 */
	public DCMPolicyParser(NMParser nmParser) {
		super(nmParser);
	}

	/**
	 * Builds a new policy from four required values (instance id, policy type, threshold, reserve
	 * budget), followed either by option flags or by a lone -more that starts a prompt session,
	 * then saves it and schedules it when any schedule field was given. Validation failures print
	 * an error, set INVALID_COMMAND_STATUS_CODE and return before anything is sent to the
	 * commander.
	 */
	public void parseAddPolicy(String[] arg, int position) {
		// argument: addPolicy InstanceID PolicyType Threshold ReserveBudget
		// [-d PolicyDescription]
		// [-st StartTime(yyyy/MM/dd-HH:mm)]
		// [-et EndTime(yyyy/MM/dd-HH:mm)]
		// [-ab ApplyBetween(HH:mm HH:mm)]
		// [-ad ApplyDays(ex: 1 or 1267 or 1345 ...)]
		// [-more] or []
		// [-enable]or []
		int argLength = arg.length;
		// Only the two leading entries are present: show detailed help and return without touching
		// the return code.
		if (argLength == 2) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_ADD_DETAIL);
			return;
		}
		// With parameters starting at position 2, six entries is the minimum that holds the four
		// required values; fewer is rejected with help.
		if (argLength < 6) {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_ADD_DETAIL);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}

		// The policy is filled field by field; nothing reaches the commander until parsing ends
		// with canAdd still true.
		DcmPolicy dcmPolicy = new DcmPolicy();
		// canAdd turns false on any later parse error or a cancel; schedule turns true when a
		// start time, end time, apply-between window or day set is given, and decides whether
		// schedulePolicy runs after saving.
		boolean canAdd = true;
		boolean schedule = false;
		/******************* Parser part start *******************/
		// InstanceId
		String positionArg = arg[position++];
		// The id must pass isDigital before parseInt, so a token like "12a" is reported as an
		// error rather than thrown.
		if (!nmParser.isDigital(positionArg)) {
			nmParser.getNmOutputer().printError(
					SuperTool.getString("idNotDigital.errorMessage"));
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		dcmPolicy.setEntityId(Integer.parseInt(positionArg));
		// Description defaults to empty
		dcmPolicy.setPolicyDescription("");
		// Policy Type
		positionArg = arg[position++];
		// Matches the token case-insensitively against each PolicyType value string; the first
		// match wins.
		for (PolicyType policyType : PolicyType.values()) {
			if (positionArg.equalsIgnoreCase(policyType.value())) {
				dcmPolicy.setPolicyType(policyType);
				break;
			}
		}
		// A null type here means no value string matched, so the token is rejected.
		if (dcmPolicy.getPolicyType() == null) {
			nmParser.getNmOutputer().printError(
					SuperTool.getString("invalidPolicyType.errorMessage"));
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		// Threshold
		positionArg = arg[position++];
		if (!nmParser.isDigital(positionArg)) {
			nmParser.getNmOutputer().printError(
					SuperTool.getString("thresholdNotDigital.errorMessage"));
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		dcmPolicy.setThreshold(Integer.parseInt(positionArg));
		// ReserveBudget
		positionArg = arg[position++];
		if (!nmParser.isDigital(positionArg)) {
			nmParser.getNmOutputer().printError(
					SuperTool.getString("reserveBudgetNotDigital.errorMessage"));
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		dcmPolicy.setReserveBudget(Integer.parseInt(positionArg));
		// The commander's system time serves as the Calendar that parsed dates are written into
		// before conversion to XMLGregorianCalendar; if fetching it is interrupted the command
		// fails before any option is read, with the trace going to printStackTrace rather than the
		// outputer.
		Calendar tempCalendar = null;
		try {
			tempCalendar = nmParser.getDcmCommander().getSystemTime(false);
		} catch (InterruptedException e) {
			e.printStackTrace();
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			return;
		}
		// -more switches to interactive prompts; any other token starts the option loop below.
		if (position < argLength
				&& arg[position].equalsIgnoreCase("-more")) {
			// interactive mode
			nmParser.setDefaultPrompt(SuperTool.getString(""));
			// -more must be the final token, so "-more -d x" is rejected here instead of mixing
			// prompts and options.
			if ((position + 1) != argLength) {
				nmParser.getNmOutputer().printInvalidCommand("");
				nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_ADD_DETAIL);
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			// step walks 0 to 5 through description, start time, end time, apply-between, apply
			// days and enable. promptString is set to the next step's text only after a step
			// succeeds, so a continue on bad input skips step++ and repeats the same prompt.
			int step = 0;
			String promptString = SuperTool.getString("description.text");
			while (step < 6) {
				String input = null;
				// A null line from readLine ends the command at once with nothing saved.
				if ((input = nmParser.readLine("%s: ", promptString)) == null) {
					return;
				}
				// A lone "!" cancels the whole add; canAdd false makes the method return right
				// after the loop.
				if (input.startsWith("!") && input.length() == 1) {
					canAdd = false;
					break;
				}
				switch (step) {
					case 0: {
						dcmPolicy.setPolicyDescription(input);
						promptString = SuperTool.getString("startTime.text")
								+ "(" + NMParser.DATE_TIME_FORMAT_NO_SECOND + ")";
						break;
					}
					case 1: {
						// StartTime
						try {
							// Empty input leaves the start time unset; only a parsed date marks
							// the policy for scheduling.
							if (!input.isEmpty()) {
								tempCalendar.setTime(NMParser.DATE_NO_SECOND_FORMATTER.parse(input));
								dcmPolicy.setStartTime(CalendarUtility.calendarToXMLGregorianCalendar(tempCalendar));
								schedule = true;
							}
						} catch (Exception e) {
							nmParser.getNmOutputer().printError(
									SuperTool.getString("invalidDateTime.errorMessage"));
							nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
							continue;
						}
						promptString = SuperTool.getString("endTime.text")
								+ "(" + NMParser.DATE_TIME_FORMAT_NO_SECOND + ")";
						break;
					}
					case 2: {
						// EndTime
						try {
							if (!input.isEmpty()) {
								tempCalendar.setTime(NMParser.DATE_NO_SECOND_FORMATTER.parse(input));
								dcmPolicy.setEndTime(CalendarUtility.calendarToXMLGregorianCalendar(tempCalendar));
								schedule = true;
							}
						} catch (Exception e) {
							nmParser.getNmOutputer().printError(
									SuperTool.getString("invalidDateTime.errorMessage"));
							nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
							continue;
						}
						promptString = SuperTool.getString("applyBetween.text")
										+ "(" + NMParser.TIME_FORMAT_NO_SECOND + " " + NMParser.TIME_FORMAT_NO_SECOND + ")";
						break;
					}
					case 3: {
						// applybetween
						if (input.isEmpty()) {
							promptString = SuperTool.getString("applyDays.text")
										+ " (ex: 1 or 1267 or 1345 ...)";
							break;
						}
						// Expects exactly one space between the two times: "08:30 17:00" splits
						// into two parts, while "08:30  17:00" gives three, with an empty middle,
						// and is rejected.
						String []time = input.split(" ");
						if (time.length != 2) {
							nmParser.getNmOutputer().printError(
									SuperTool.getString("invalidTime.errorMessage"));
							nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
							continue;
						}
						String [] startTime = null;
						// isDigital is checked on both halves here, so the parseInt calls in the
						// next test only see digit strings.
						if (((startTime = time[0].split(":")).length != 2)
								|| (!nmParser.isDigital(startTime[0]))
								|| (!nmParser.isDigital(startTime[1]))) {
							nmParser.getNmOutputer().printError(
									SuperTool.getString("invalidStartTime.errorMessage"));
							nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
							continue;
						}
						int startHour = 0;
						int startMinute = 0;
						// Hours must be 0-23 and minutes 0-59; the assignments inside the
						// condition run left to right, so the minute is parsed only after the hour
						// has passed.
						if (((startHour = Integer.parseInt(startTime[0])) < 0)
								|| (startHour >= 24)
								|| ((startMinute = Integer.parseInt(startTime[1])) < 0)
								|| (startMinute >= 60)) {
							nmParser.getNmOutputer().printError(
									SuperTool.getString("invalidStartTime.errorMessage"));
							nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
							continue;
						}
						String [] endTime = null;
						if (((endTime = time[1].split(":")).length != 2)
								|| (!nmParser.isDigital(endTime[0]))
								|| (!nmParser.isDigital(endTime[1]))) {
							nmParser.getNmOutputer().printError(
									SuperTool.getString("invalidEndTime.errorMessage"));
							nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
							continue;
						}
						int endHour = 0;
						int endMinute = 0;
						if (((endHour = Integer.parseInt(endTime[0])) < 0) ||
								(endHour >= 24) ||
								((endMinute = Integer.parseInt(endTime[1])) < 0) ||
								(endMinute >= 60)) {
							nmParser.getNmOutputer().printError(
									SuperTool.getString("invalidEndTime.errorMessage"));
							nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
							continue;
						}
						// Both ends are stored as minutes since midnight: "08:30 17:00" gives
						// 8*60+30 = 510 and 17*60 = 1020.
						dcmPolicy.setStartHour((startHour * 60) + startMinute);
						dcmPolicy.setEndHour((endHour *60) + endMinute);
						// The window must not be empty or wrap midnight: "22:00 02:00" gives 1320
						// >= 120 and the step is asked again.
						if (dcmPolicy.getStartHour() >= dcmPolicy.getEndHour()) {
							nmParser.getNmOutputer().printError(
									SuperTool.getString("startLessEndTime.errorMessage"));
							nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
							continue;
						}

						schedule = true;
						promptString = SuperTool.getString("applyDays.text")
									+ " (ex: 1 or 1267 or 1345 ...)";
						break;
					}
					case 4: {
						// apply days
						if (!input.isEmpty()) {
							byte dayFlag = 0;
							// getDayFlag returns -1 for a day string it does not accept, which
							// repeats the prompt; otherwise parseDayFlag expands the flag byte
							// into the policy's day list.
							if ((dayFlag = nmParser.getDayFlag(input)) == -1) {
								nmParser.getNmOutputer().printError(
										SuperTool.getString("invalidDay.errorMessage"));
								nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
								continue;
							}
							nmParser.parseDayFlag(dcmPolicy.getDays(), dayFlag);
							schedule = true;
						}
						promptString = new StringBuffer(SuperTool.getString("enable.text"))
								.append(" (").append(SuperTool.getString("yes.keyword"))
								.append(")").toString();
						break;
					}
					case 5: {
						// enable
						if (input.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
							dcmPolicy.setEnable(true);
						}
						break;
					}
				}
				step++;
			}
		} else {
			// Each iteration takes one option token and, for options with a value, also consumes
			// the following token; the first error sets canAdd false and breaks out.
			while (position < argLength) {
				positionArg = arg[position++];
				// An option counts as valueless when it is last or the next token starts with "-",
				// and only -enable is allowed in that form. As a result values cannot begin with
				// "-", so "-d -x" is rejected at -d.
				if (position >= argLength || arg[position].startsWith("-")) {
					if (positionArg.equalsIgnoreCase("-enable")) {
						dcmPolicy.setEnable(true);
						continue;
					}
					nmParser.getNmOutputer().printInvalidCommand(positionArg);
					nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_ADD);
					canAdd = false;
					nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
					break;
				}
				// Start time uses the no-second date formatter; a parse failure, or any exception
				// from the conversion, aborts the add.
				if (positionArg.equalsIgnoreCase("-st")) {
					try {
						tempCalendar.setTime(NMParser.DATE_NO_SECOND_FORMATTER.parse(arg[position++]));
						dcmPolicy.setStartTime(CalendarUtility.calendarToXMLGregorianCalendar(tempCalendar));
						schedule = true;
					} catch (Exception e) {
						nmParser.getNmOutputer().printError(
								SuperTool.getString("invalidDateTime.errorMessage"));
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						canAdd = false;
						break;
					}
				} else if (positionArg.equalsIgnoreCase("-et")) {
					try {
						tempCalendar.setTime(NMParser.DATE_NO_SECOND_FORMATTER.parse(arg[position++]));
						dcmPolicy.setEndTime(CalendarUtility.calendarToXMLGregorianCalendar(tempCalendar));
						schedule = true;
					} catch (Exception e) {
						nmParser.getNmOutputer().printError(
								SuperTool.getString("invalidDateTime.errorMessage"));
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						canAdd = false;
						break;
					}
				} else if (positionArg.equalsIgnoreCase("-ab")) {
					// -ab takes two tokens, start and end, each "HH:mm"; the start is split before
					// checking that an end token follows.
					String []startTime = arg[position++].split(":");
					// A missing or dash-led second token leaves the window incomplete, so the
					// command is rejected.
					if (position >= argLength || arg[position].startsWith("-")) {
						nmParser.getNmOutputer().printInvalidCommand(positionArg);
						nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_ADD);
						canAdd = false;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						break;
					}
					String []endTime = arg[position++].split(":");
					if (startTime.length != 2 || endTime.length != 2) {
						nmParser.getNmOutputer().printError(
								SuperTool.getString("invalidTime.errorMessage"));
						canAdd = false;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						break;
					}
					int startHour = 0;
					int startMinute = 0;
					// The || chain short-circuits: isDigital is checked before parseInt, then the
					// ranges follow, so "24:00" fails at startHour >= 24.
					if (!nmParser.isDigital(startTime[0])
							|| !nmParser.isDigital(startTime[1])
							|| (startHour = Integer.parseInt(startTime[0])) < 0
							|| startHour >= 24
							|| (startMinute = Integer.parseInt(startTime[1])) < 0
							|| startMinute >= 60) {
						nmParser.getNmOutputer().printError(
								SuperTool.getString("invalidStartTime.errorMessage"));
						canAdd = false;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						break;
					}
					int endHour = 0;
					int endMinute = 0;
					if (!nmParser.isDigital(endTime[0])
							|| !nmParser.isDigital(endTime[1])
							|| (endHour = Integer.parseInt(endTime[0])) < 0
							|| endHour >= 24
							|| (endMinute = Integer.parseInt(endTime[1])) < 0
							|| endMinute >= 60) {
						nmParser.getNmOutputer().printError(
								SuperTool.getString("invalidEndTime.errorMessage"));
						canAdd = false;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						break;
					}
					// Same minutes-since-midnight encoding and strict start < end rule as the
					// interactive step.
					dcmPolicy.setStartHour((startHour * 60) + startMinute);
					dcmPolicy.setEndHour((endHour*60) + endMinute);
					if (dcmPolicy.getStartHour() >= dcmPolicy.getEndHour()) {
						nmParser.getNmOutputer().printError(
								SuperTool.getString("startLessEndTime.errorMessage"));
						canAdd = false;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						break;
					}

					schedule = true;
				} else if (positionArg.equalsIgnoreCase("-ad")) {
					byte dayFlag = 0;
					// The -ad value goes through getDayFlag, where -1 means the string was not
					// accepted.
					if ((dayFlag = nmParser.getDayFlag(arg[position++])) == -1) {
						nmParser.getNmOutputer().printError(
								SuperTool.getString("invalidDay.errorMessage"));
						canAdd = false;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						break;
					}
					nmParser.parseDayFlag(dcmPolicy.getDays(), dayFlag);
					schedule = true;
				} else if (positionArg.equalsIgnoreCase("-d")) {
					// The description is taken verbatim from the next token.
					positionArg = arg[position++];
					dcmPolicy.setPolicyDescription(positionArg);
				} else {
					// Any other option token that has a following value is unknown, including
					// -enable followed by a plain token.
					canAdd = false;
					nmParser.getNmOutputer().printInvalidCommand(positionArg);
					nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_ADD);
					nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
					break;
				}
			}
		}
		/******************* Parser part end *******************/
		if (!canAdd) {
			return;
		}
		try {
			// The policy's entity id is looked up in the commander's node manager to tell a group
			// from a single node.
			INode entity = nmParser.getDcmCommander().getDcmView().getNodeManager().getNode(dcmPolicy.getEntityId());
			// For a group, the user gives a priority for each child id in turn, shown with the
			// allowed PriorityLevel values.
			if (entity instanceof DcmGroup) {
				nmParser.setDefaultPrompt(SuperTool.getString(""));
				List<Long> ids = ((DcmGroup)entity).getChildren();
				nmParser.getNmOutputer().printlnMessage(SuperTool.getString("exit.promptMessage"), "!");
				nmParser.getNmOutputer().printMessage(
						"%s %s", SuperTool.getString("children.text"),
						SuperTool.getString("priority.text"));
				nmParser.getNmOutputer().printMessage(" (");
				nmParser.getNmOutputer().printArray(PriorityLevel.values(), "|");
				nmParser.getNmOutputer().printlnMessage("):");
				boolean exit = false;
				boolean validPriorityLevel = false;
				List<EntityPriority> entityPriorityList = dcmPolicy.getPriorityList();
				for (int i = 0; i < ids.size(); i++) {
					validPriorityLevel = false;
					int id = ids.get(i).intValue();
					String input;
					// A null line stops the prompting but, unlike "!", still saves the policy with
					// the priorities gathered so far.
					if ((input = nmParser.readLine("%d: ", id)) == null) {
						break;
					}
					if (input.startsWith("!") && input.length() == 1) {
						exit = true;
						break;
					}
					EntityPriority entityPriority = new EntityPriority();
					entityPriority.setEntityId(id);
					// default priority is medium
					entityPriority.setPriority(PriorityLevel.MEDIUM);
					if (!input.isEmpty()
							&& !input.equalsIgnoreCase(PriorityLevel.MEDIUM.value())) {
						// Otherwise the input must match a PriorityLevel value case-insensitively.
						for (PriorityLevel aPriorityLevel : PriorityLevel.values()) {
							if (input.equalsIgnoreCase(aPriorityLevel.value())) {
								entityPriority.setPriority(aPriorityLevel);
								validPriorityLevel = true;
								break;
							}
						}
					} else {
						validPriorityLevel = true;
					}
					// i-- offsets the loop's i++ so the same child is asked again after an unknown
					// level; nothing is added for it.
					if (!validPriorityLevel) {
						nmParser.getNmOutputer().printError(SuperTool.getString("invalidPriority.errorMessage"));
						i--;
					} else {
						entityPriorityList.add(entityPriority);
					}
				}
				// A lone "!" during the priority prompts abandons the add with nothing saved.
				if (exit) {
					return;
				}
			} else if (entity instanceof DcmNode) {
			}
			// check license before saving the policy
			if (!NMTool.isCanSavePolicy(nmParser.getDcmCommander(), entity)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("invalidLicense.errorMessage"));
				nmParser.setReturnCode(1);
				return;
			}
			// dcm commander set policy
			int id = nmParser.getDcmCommander().setPolicy(dcmPolicy, false);
			nmParser.getNmOutputer().printlnMessage("%s %d.",
					SuperTool.getString("policyId.text"), id);
			// schedule policy
			if (schedule) {
				dcmPolicy.setId(id);
				try {
					nmParser.getDcmCommander().schedulePolicy(dcmPolicy, false);
				} catch (InterruptedException e) {
					nmParser.getNmOutputer().printException(e);
					nmParser.getNmOutputer().printlnMessage(
							SuperTool.getString("policySchedule.errorMessage"), id);
					nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
					return;
				}
			}
			
		} catch (Exception e) {
			nmParser.getNmOutputer().printException(e);
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
		}
	}

	/**
	 * Removes one policy by id; only a single parameter after the two leading entries is accepted.
	 */
	public void parseDeletePolicy(String[] arg, int position) {
		// argument: deletePolicy InstancdID
		int argLength = arg.length;
		if (argLength == 2) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_DELETE);
			return;
		}
		if (argLength != 3) {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_DELETE);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		String positionArg = arg[position++];
		if (!nmParser.isDigital(positionArg)) {
			nmParser.getNmOutputer().printError(
					SuperTool.getString("idNotDigital.errorMessage"));
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		try {
			nmParser.getDcmCommander().removePolicy(Integer.parseInt(positionArg), false);
		} catch (NumberFormatException e) {
			nmParser.getNmOutputer().printException(e);
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
		} catch (InterruptedException e) {
			nmParser.getNmOutputer().printException(e);
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
		}
	}

	/**
	 * Takes an instance id and a core count, both digit strings, and passes them to disableCore.
	 */
	public void parseDisableCore(String[] arg, int position) {
		// argument: disableCore InstanceID DisableCoreNumber
		int argLength = arg.length;
		if (argLength == 2) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_DISABLE_CORE_DETAIL);
			return;
		}
		if (argLength != 4) {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_DISABLE_CORE_DETAIL);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		String id = arg[position++];
		if (!nmParser.isDigital(id)) {
			nmParser.getNmOutputer().printError(
					SuperTool.getString("idNotDigital.errorMessage"));
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		String disableCoreNumber = arg[position++];
		if (!nmParser.isDigital(disableCoreNumber)) {
			nmParser.getNmOutputer().printError(
					SuperTool.getString("disableCoreNumberNotDigital.errorMessage"));
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		try {
			nmParser.getDcmCommander().disableCore(Integer.parseInt(id),
					Integer.parseInt(disableCoreNumber), false);
		} catch (InterruptedException e) {
			nmParser.getNmOutputer().printException(e);
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
		}
	}

	/**
	 * Lists policies or prints one: with no parameter the result of getPolicies(-1) is printed,
	 * with one id that policy is printed, and more parameters are rejected.
	 */
	public void parseGetPolicy(String[] arg, int position) {
		// argument: getPolicy [InstanceID]
		int argLength = arg.length;
		if (argLength == 2) {
			try {
				nmParser.getNmOutputer().printDcmPolicies(
						nmParser.getDcmCommander().getPolicies(-1, false));
			} catch (InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}
			return;
		}
		String id = null;
		String positionArg = arg[position++];
		if (argLength == 3) {
			if (!nmParser.isDigital(positionArg)) {
				nmParser.getNmOutputer().printError(
						SuperTool.getString("idNotDigital.errorMessage"));
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			id = positionArg;
			try {
				if (id != null) {
					nmParser.getNmOutputer().printDcmPolicy(
							nmParser.getDcmCommander().getPolicy(Integer.parseInt(id), false));
				}
			} catch (InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}
		} else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_GET);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}
	}

	/**
	 * Loads an existing policy, changes only the fields the user names, then makes up to three
	 * separate commander calls (updatePolicy, schedulePolicy, setPolicyState), each gated by its
	 * own flag.
	 */
	public void parseModifyPolicy(String[] arg, int position) {
		// modifyPolicy InstanceID [-thr Threshold] [-rb ReserveBudget]
		//[-d PolicyDescription] [-st StartTime(yyyy/MM/dd-HH:mm)]
		//[-et EndTime(yyyy/MM/dd-HH:mm)] [-ab ApplyBetween(HH:mm HH:mm)]
		//[-ad ApplyDays(ex: 1 or 1267 or 1345 ...)] [-enable]
		int argLength = arg.length;
		if (argLength == 2) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_MODIFY_DETAIL);
			return;
		}
		// Needs the id plus at least one option token; a valueless flag alone such as -enable is
		// enough.
		if (argLength < 4) {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_MODIFY_DETAIL);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}

		String positionArg = arg[position++];
		if (!nmParser.isDigital(positionArg)) {
			nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		DcmPolicy dcmPolicy = null;
		try {
			// The stored policy is the starting point, so fields not mentioned keep their saved
			// values.
			dcmPolicy = nmParser.getDcmCommander().getPolicy(Integer.parseInt(positionArg), false);
		}  catch (NumberFormatException e) {
			nmParser.getNmOutputer().printException(e);
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			return;
		} catch (InterruptedException e) {
			nmParser.getNmOutputer().printException(e);
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			return;
		}
		// A null result means no policy with that id could be fetched.
		if (dcmPolicy == null) {
			nmParser.getNmOutputer().printError(
					SuperTool.getString("cannotGetDcmPolicy.errorMessage"));
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}

		// The localized null keyword, given as a value, clears a field instead of setting it: the
		// description becomes empty, times become null, the window becomes -1/-1 and the days are
		// cleared.
		String removePropertyString = SuperTool.getString("null.keyword");
		boolean canUpdate = true;
		// update covers threshold, budget, description and priorities; reschedule covers start/end
		// time, window and days; changeState covers enable/disable; updatePriorityList asks for
		// per-child priorities when the entity is a group.
		boolean update = false;
		boolean reschedule = false;
		boolean changeState = false;
		boolean updatePriorityList = false;
		Calendar tempCalendar;
		try {
			tempCalendar = nmParser.getDcmCommander().getSystemTime(false);
		} catch (InterruptedException e) {
			e.printStackTrace();
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			return;
		}
		// Interactive mode is chosen only when -more is the one remaining token; "-more -thr 5"
		// goes to the option loop instead, where -more is rejected as an unknown valueless flag.
		if (position < argLength && (position + 1) >= argLength
				&& arg[position].equalsIgnoreCase("-more")) {
			// interactive mode
			nmParser.setDefaultPrompt(SuperTool.getString(""));
			if ((position + 1) != argLength) {
				nmParser.getNmOutputer().printInvalidCommand("");
				nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_MODIFY_DETAIL);
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			// The prompt session always continues into the per-child priority prompts when the
			// entity is a group.
			updatePriorityList = true;
			int step = 0;
			String promptString = SuperTool.getString("threshold.text") +
					"(" + SuperTool.getString("w.unit") + ")";
			// prePromptString holds the prompt of the step being answered. Each case first sets
			// promptString to the next step's text, so on bad input it is restored from here
			// before continue asks the same step again.
			String prePromptString = promptString;
			nmParser.getNmOutputer().printlnMessage(
					new StringBuffer(
							SuperTool.getString("exit.promptMessage")).append(". ")
					.append(SuperTool.getString("removeEntityField.message")).toString(), "!");
			// Eight steps: threshold, reserve budget, description, start time, end time,
			// apply-between, apply days, enable. Empty input at any step keeps the stored value.
			while (step < 8) {
				String input = null;
				if ((input = nmParser.readLine("%s: ", promptString)) == null) {
					return;
				}
				// A lone "!" clears every flag, so after the loop no commander call is made,
				// though the license check still runs.
				if (input.startsWith("!") && input.length() == 1) {
					update = false;
					reschedule = false;
					changeState = false;
					updatePriorityList = false;
					break;
				}
				switch (step) {
					case 0: {
						promptString = SuperTool.getString("reserveBudget.text") +
								"(" + SuperTool.getString("w.unit") + ")";
						if (input.isEmpty()) {
							break;
						}
						if (!nmParser.isDigital(input)) {
							nmParser.getNmOutputer().printError(
									SuperTool.getString("thresholdNotDigital.errorMessage"));
							promptString = prePromptString;
							nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
							continue;
						}
						dcmPolicy.setThreshold(Integer.parseInt(input));
						update = true;
						break;
					}
					case 1: {
						promptString = SuperTool.getString("description.text");
						if (input.isEmpty()) {
							break;
						}
						if (!nmParser.isDigital(input)) {
							nmParser.getNmOutputer().printError(
									SuperTool.getString("reserveBudgetNotDigital.errorMessage"));
							promptString = prePromptString;
							nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
							continue;
						}
						dcmPolicy.setReserveBudget(Integer.parseInt(input));
						update = true;
						break;
					}
					case 2: {
						promptString = SuperTool.getString("startTime.text")
								+ "(" + NMParser.DATE_TIME_FORMAT_NO_SECOND + ")";
						if (input.isEmpty()) {
							break;
						}
						// The null keyword clears the description to an empty string.
						if (input.equalsIgnoreCase(removePropertyString)) {
							input = "";
						}
						dcmPolicy.setPolicyDescription(input);
						update = true;
						break;
					}
					case 3: {
						promptString = SuperTool.getString("endTime.text")
								+ "(" + NMParser.DATE_TIME_FORMAT_NO_SECOND + ")";
						if (input.isEmpty()) {
							break;
						}
						try {
							// The null keyword removes the start time; otherwise the date is
							// parsed into the shared Calendar.
							if (input.equalsIgnoreCase(removePropertyString)) {
								dcmPolicy.setStartTime(null);
							} else {
								tempCalendar.setTime(NMParser.DATE_NO_SECOND_FORMATTER.parse(input));
								dcmPolicy.setStartTime(CalendarUtility.calendarToXMLGregorianCalendar(tempCalendar));
							}
							reschedule = true;
						} catch (Exception e) {
							nmParser.getNmOutputer().printError(
									SuperTool.getString("invalidDateTime.errorMessage"));
							nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
							promptString = prePromptString;
							continue;
						}
						break;
					}
					case 4: {
						promptString = SuperTool.getString("applyBetween.text")
						+ "(" + NMParser.TIME_FORMAT_NO_SECOND + " " + NMParser.TIME_FORMAT_NO_SECOND + ")";
						if (input.isEmpty()) {
							break;
						}
						try {
							if (input.equalsIgnoreCase(removePropertyString)) {
								dcmPolicy.setEndTime(null);
							} else {
								tempCalendar.setTime(NMParser.DATE_NO_SECOND_FORMATTER.parse(input));
								dcmPolicy.setEndTime(CalendarUtility.calendarToXMLGregorianCalendar(tempCalendar));
							}
							reschedule = true;
						} catch (Exception e) {
							nmParser.getNmOutputer().printError(
									SuperTool.getString("invalidDateTime.errorMessage"));
							nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
							promptString = prePromptString;
							continue;
						}
						break;
					}
					case 5: {
						promptString = SuperTool.getString("applyDays.text")
									+ " (ex: 1 or 1267 or 1345 ...)";
						if (input.isEmpty()) {
							break;
						}
						// The null keyword sets both ends to -1, the same values -ab with the null
						// keyword uses.
						if (input.equalsIgnoreCase(removePropertyString)) {
							// remove all data.
							dcmPolicy.setStartHour(-1);
							dcmPolicy.setEndHour(-1);
						} else {
							String []time = input.split(" ");
							if (time.length != 2) {
								nmParser.getNmOutputer().printError(
										SuperTool.getString("invalidTime.errorMessage"));
								nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
								promptString = prePromptString;
								continue;
							}
							String [] startTime = null;
							if (((startTime = time[0].split(":")).length != 2)
									|| (!nmParser.isDigital(startTime[0]))
									|| (!nmParser.isDigital(startTime[1]))) {
								nmParser.getNmOutputer().printError(
										SuperTool.getString("invalidStartTime.errorMessage"));
								nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
								promptString = prePromptString;
								continue;
							}
							int startHour = 0;
							int startMinute = 0;
							if (((startHour = Integer.parseInt(startTime[0])) < 0)
									|| (startHour >= 24)
									|| ((startMinute = Integer.parseInt(startTime[1])) < 0)
									|| (startMinute >= 60)) {
								nmParser.getNmOutputer().printError(
										SuperTool.getString("invalidStartTime.errorMessage"));
								nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
								promptString = prePromptString;
								continue;
							}
							String [] endTime = null;
							if (((endTime = time[1].split(":")).length != 2)
									|| (!nmParser.isDigital(endTime[0]))
									|| (!nmParser.isDigital(endTime[1]))) {
								nmParser.getNmOutputer().printError(
										SuperTool.getString("invalidEndTime.errorMessage"));
								nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
								promptString = prePromptString;
								continue;
							}
							int endHour = 0;
							int endMinute = 0;
							if (((endHour = Integer.parseInt(endTime[0])) < 0) ||
									(endHour >= 24) ||
									((endMinute = Integer.parseInt(endTime[1])) < 0) ||
									(endMinute >= 60)) {
								nmParser.getNmOutputer().printError(
										SuperTool.getString("invalidEndTime.errorMessage"));
								nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
								promptString = prePromptString;
								continue;
							}
							// Stored as minutes since midnight, so "09:00 18:00" gives 540 and
							// 1080.
							dcmPolicy.setStartHour((startHour * 60) + startMinute);
							dcmPolicy.setEndHour((endHour * 60) + endMinute);
							if ((dcmPolicy.getStartHour() != -1)
									&& (dcmPolicy.getEndHour() != -1)
									&& (dcmPolicy.getStartHour() >= dcmPolicy.getEndHour())) {
								nmParser.getNmOutputer().printError(
										SuperTool.getString("startLessEndTime.errorMessage"));
								nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
								promptString = prePromptString;
								continue;
							}
						}
						reschedule = true;
						break;
					}
					case 6: {
						// apply days
						promptString = new StringBuffer(SuperTool.getString("enable.text"))
								.append(" (").append(SuperTool.getString("yes.keyword"))
								.append("|").append(SuperTool.getString("no.keyword"))
								.append(")").toString();
						if (input.isEmpty()) {
							break;
						}
						if (input.equalsIgnoreCase(removePropertyString)) {
							// The null keyword empties the day list.
							dcmPolicy.getDays().clear();
						} else {
							byte dayFlag = 0;
							if ((dayFlag = nmParser.getDayFlag(input)) == -1) {
								nmParser.getNmOutputer().printError(
										SuperTool.getString("invalidDay.errorMessage"));
								nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
								promptString = prePromptString;
								continue;
							}
							// Existing days are cleared first so the new flag replaces the stored
							// set instead of adding to it.
							dcmPolicy.getDays().clear();
							nmParser.parseDayFlag(dcmPolicy.getDays(), dayFlag);
						}
						reschedule = true;
						break;
					}
					case 7: {
						// enable
						if (input.isEmpty()) {
							break;
						}
						// Unlike add, both yes and no are accepted, and either one marks the state
						// for setPolicyState; any other word repeats the step.
						if (input.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
							dcmPolicy.setEnable(true);
							changeState = true;
						} else if (input.equalsIgnoreCase(SuperTool.getString("no.keyword"))) {
							dcmPolicy.setEnable(false);
							changeState = true;
						} else {
							nmParser.getNmOutputer().printError(
									SuperTool.getString("invalidString.errorMessage"));
							promptString = prePromptString;
							nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
							continue;
						}
						break;
					}
				}
				// Reached only on success, since errors continue above, so the next step's prompt
				// becomes the one to restore.
				prePromptString = promptString;
				step++;
			}
		} else {
			// Same token rules as in add: an option with a value consumes the next token, and the
			// first error sets canUpdate false and stops.
			while (position < argLength) {
				positionArg = arg[position++];
				// Valueless form means the token is last or is followed by a dash-led token.
				// -enable, -disable and -upl are accepted here; -upl only requests the priority
				// prompts after parsing.
				if (position >= argLength || arg[position].startsWith("-")) {
					if (positionArg.equalsIgnoreCase("-enable")) {
						dcmPolicy.setEnable(true);
						changeState = true;
						continue;
					} else if (positionArg.equalsIgnoreCase("-disable")) {
						dcmPolicy.setEnable(false);
						changeState = true;
						continue;
					} else if (positionArg.equalsIgnoreCase("-upl")) {
						updatePriorityList = true;
						continue;
					}
					nmParser.getNmOutputer().printInvalidCommand(positionArg);
					nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_MODIFY);
					canUpdate = false;
					nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
					break;
				}
				if (positionArg.equalsIgnoreCase("-thr")) {
					String threshold = arg[position++];
					if (!nmParser.isDigital(threshold)) {
						nmParser.getNmOutputer().printError(
								SuperTool.getString("thresholdNotDigital.errorMessage"));
						canUpdate = false;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						break;
					}
					dcmPolicy.setThreshold(Integer.parseInt(threshold));
					update = true;
				} else if (positionArg.equalsIgnoreCase("-rb")) {
					String reserveBudget = arg[position++];
					if (!nmParser.isDigital(reserveBudget)) {
						nmParser.getNmOutputer().printError(
								SuperTool.getString("reserveBudgetNotDigital.errorMessage"));
						canUpdate = false;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						break;
					}
					dcmPolicy.setReserveBudget(Integer.parseInt(reserveBudget));
					update = true;
				} else if (positionArg.equalsIgnoreCase("-d")) {
					String description = arg[position++];
					// The null keyword turns the description into an empty string.
					if (description.equalsIgnoreCase(removePropertyString)) {
						description = "";
					}
					dcmPolicy.setPolicyDescription(description);
					update = true;
				} else if (positionArg.equalsIgnoreCase("-st")) {
					String startTime = arg[position++];
					try {
						if (startTime.equalsIgnoreCase(removePropertyString)) {
							dcmPolicy.setStartTime(null);
						} else {
							tempCalendar.setTime(NMParser.DATE_NO_SECOND_FORMATTER.parse(startTime));
							dcmPolicy.setStartTime(CalendarUtility.calendarToXMLGregorianCalendar(tempCalendar));
						}
						reschedule = true;
					} catch (Exception e) {
						nmParser.getNmOutputer().printError(
								SuperTool.getString("invalidDateTime.errorMessage"));
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						canUpdate = false;
						break;
					}
				} else if (positionArg.equalsIgnoreCase("-et")) {
					String endTime = arg[position++];
					try {
						if (endTime.equalsIgnoreCase(removePropertyString)) {
							dcmPolicy.setEndTime(null);
						} else {
							tempCalendar.setTime(NMParser.DATE_NO_SECOND_FORMATTER.parse(endTime));
							dcmPolicy.setEndTime(CalendarUtility.calendarToXMLGregorianCalendar(tempCalendar));
						}
						reschedule = true;
					} catch (Exception e) {
						nmParser.getNmOutputer().printError(
								SuperTool.getString("invalidDateTime.errorMessage"));
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						canUpdate = false;
						break;
					}
				} else if (positionArg.equalsIgnoreCase("-ab")) {
					String applyBetween = arg[position++];
					// With the null keyword -ab takes one token and clears the window; otherwise
					// it needs a second time token.
					if (applyBetween.equalsIgnoreCase(removePropertyString)) {
						dcmPolicy.setStartHour(-1);
						dcmPolicy.setEndHour(-1);
					} else {
						String []startTime = applyBetween.split(":");
						if (position >= argLength || arg[position].startsWith("-")) {
							nmParser.getNmOutputer().printInvalidCommand(positionArg);
							nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_MODIFY);
							canUpdate = false;
							nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
							break;
						}
						String []endTime = arg[position++].split(":");
						if (startTime.length != 2 || endTime.length != 2) {
							nmParser.getNmOutputer().printError(
									SuperTool.getString("invalidTime.errorMessage"));
							canUpdate = false;
							nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
							break;
						}
						int startHour = 0;
						int startMinute = 0;
						if (!nmParser.isDigital(startTime[0])
								|| !nmParser.isDigital(startTime[1])
								|| (startHour = Integer.parseInt(startTime[0])) < 0
								|| startHour >= 24
								|| (startMinute = Integer.parseInt(startTime[1])) < 0
								|| startMinute >= 60) {
							nmParser.getNmOutputer().printError(
									SuperTool.getString("invalidStartTime.errorMessage"));
							canUpdate = false;
							nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
							break;
						}
						int endHour = 0;
						int endMinute = 0;
						if (!nmParser.isDigital(endTime[0])
								|| !nmParser.isDigital(endTime[1])
								|| (endHour = Integer.parseInt(endTime[0])) < 0
								|| endHour >= 24
								|| (endMinute = Integer.parseInt(endTime[1])) < 0
								|| endMinute >= 60) {
							nmParser.getNmOutputer().printError(
									SuperTool.getString("invalidEndTime.errorMessage"));
							canUpdate = false;
							nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
							break;
						}
						dcmPolicy.setStartHour((startHour * 60) + startMinute);
						dcmPolicy.setEndHour((endHour * 60) + endMinute);
						if (dcmPolicy.getStartHour() >= dcmPolicy.getEndHour()) {
							nmParser.getNmOutputer().printError(
									SuperTool.getString("startLessEndTime.errorMessage"));
							canUpdate = false;
							nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
							break;
						}
					}
					reschedule = true;
				} else if (positionArg.equalsIgnoreCase("-ad")) {
					String applyDays = arg[position++];
					// The null keyword clears all days; otherwise the stored days are replaced by
					// the new flag.
					if (applyDays.equalsIgnoreCase(removePropertyString)) {
						dcmPolicy.getDays().clear();
					} else {
						byte dayFlag = 0;
						if ((dayFlag = nmParser.getDayFlag(applyDays)) == -1) {
							nmParser.getNmOutputer().printError(
									SuperTool.getString("invalidDay.errorMessage"));
							canUpdate = false;
							nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
							break;
						}
						dcmPolicy.getDays().clear();
						nmParser.parseDayFlag(dcmPolicy.getDays(), dayFlag);
					}
					reschedule = true;
				} else if (positionArg.equalsIgnoreCase("-enable")) {
					dcmPolicy.setEnable(true);
					changeState = true;
				} else if (positionArg.equalsIgnoreCase("-disable")) {
					dcmPolicy.setEnable(false);
					changeState = true;
				} else {
					canUpdate = false;
					nmParser.getNmOutputer().printInvalidCommand(positionArg);
					nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_MODIFY);
					nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
					break;
				}
			}
		}
		// A parse error returns here before any commander call.
		if (!canUpdate) {
			return;
		}
		try {
			INode entity = nmParser.getDcmCommander().getDcmView().getNodeManager().getNode(dcmPolicy.getEntityId());
			// Priorities are prompted only after -upl or in interactive mode, and only for a
			// group.
			if (updatePriorityList && (entity instanceof DcmGroup)) {
				nmParser.setDefaultPrompt(SuperTool.getString(""));
				List<Long> ids = ((DcmGroup)entity).getChildren();
				nmParser.getNmOutputer().printlnMessage(SuperTool.getString("exit.promptMessage"), "!");
				nmParser.getNmOutputer().printMessage(
						"%s %s", SuperTool.getString("children.text"),
						SuperTool.getString("priority.text"));
				nmParser.getNmOutputer().printMessage(" (");
				nmParser.getNmOutputer().printArray(PriorityLevel.values(), "|");
				nmParser.getNmOutputer().printlnMessage("):");
				boolean exit = false;
				boolean invalidPriorityLevel = true;
				List<EntityPriority> entityPriorityList = dcmPolicy.getPriorityList();
				dcmPolicy.setUpdatePriorityLists(true);
				for (int i = 0; i < ids.size(); i++) {
					EntityPriority entityPriority = null;
					int id = ids.get(i).intValue();
					invalidPriorityLevel = true;
					String input;
					if ((input = nmParser.readLine("%d: ", id)) == null) {
						break;
					}
					if (input.startsWith("!") && input.length() == 1) {
						exit = true;
						break;
					}
					// Empty input leaves this child's stored priority as it is.
					if (input.isEmpty()) {
						continue;
					}
					// Reuses the child's existing entry if the list has one, so no second entry is
					// added for that child.
					for (EntityPriority aEntityPriority : entityPriorityList) {
						if (id == aEntityPriority.getEntityId()) {
							entityPriority = aEntityPriority;
							break;
						}
					}
					if (entityPriority == null) {
						entityPriority = new EntityPriority();
						entityPriority.setEntityId(id);
						entityPriorityList.add(entityPriority);
					}

					for (PriorityLevel aPriorityLevel : PriorityLevel.values()) {
						if (input.equalsIgnoreCase(aPriorityLevel.value())) {
							entityPriority.setPriority(aPriorityLevel);
							invalidPriorityLevel = false;
							break;
						}
					}
					// On an unknown level i-- repeats the child, and an entry whose priority is
					// still null, such as one just added above, is taken out again so no
					// level-less entry is left.
					if (invalidPriorityLevel) {
						nmParser.getNmOutputer().printError(SuperTool.getString("invalidPriority.errorMessage"));
						i--;
						if (entityPriority.getPriority() == null) {
							entityPriorityList.remove(entityPriority);
						}
					}
				}
				// Exiting with "!" drops every pending change, including those from the option
				// loop; otherwise update is set even when every child was left empty.
				if (exit) {
					update = false;
					reschedule = false;
					changeState = false;
				} else {
					update = true;
				}
			} else if (entity instanceof DcmNode) {
			}
			// Same license gate as in add: refusal sets return code 1 and nothing is sent.
			if (!NMTool.isCanSavePolicy(nmParser.getDcmCommander(), entity)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("invalidLicense.errorMessage"));
				nmParser.setReturnCode(1);
				return;
			}
			// dcm commander update policy
			if (update) {
				nmParser.getDcmCommander().updatePolicy(dcmPolicy, false);
			}
			// schedule policy if need
			if (reschedule) {
				nmParser.getDcmCommander().schedulePolicy(dcmPolicy, false);
			}
			// set policy state if need
			if (changeState) {
				nmParser.getDcmCommander().setPolicyState(dcmPolicy, false);
			}
		} catch (Exception e) {
			nmParser.getNmOutputer().printException(e);
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
		}
	}

	/**
	 * Powers off one or more entities: every token from position up to the last is an id, and the
	 * last token names the PowerOffOption.
	 */
	public void parsePowerOff(String[] arg, int position) {
		// argument: poweroff InstanceId1 ... InstanceIdN PowerOffOption
		int argLength = arg.length;
		if (argLength == 2) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_POWER_OFF_DETAIL);
			return;
		}
		// With parameters starting at position 2, at least four entries are needed for one id plus
		// the option.
		if (argLength <= 3) {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_POWER_OFF_DETAIL);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		PowerOffOption powerOffOption;
		try {
			// The option is upper-cased before the enum valueOf lookup, so case is ignored; an
			// unknown name throws and is reported as an invalid option.
			powerOffOption = PowerOffOption.valueOf(arg[argLength - 1].toUpperCase());
		} catch (Exception e) {
			nmParser.getNmOutputer().printError(
					SuperTool.getString("invalidPowerOffOption.errorMessage"));
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		boolean canRun = true;
		List<Integer> entityIds = new ArrayList<Integer>();
		// lengthTemp excludes the option token; the first non-digit id stops the loop and cancels
		// the call.
		for (int lengthTemp = argLength - 1; position < lengthTemp;) {
			String positionArg = arg[position++];
			if (!nmParser.isDigital(positionArg)) {
				nmParser.getNmOutputer().printError(
						SuperTool.getString("idNotDigital.errorMessage"));
				canRun = false;
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				break;
			}
			entityIds.add(Integer.parseInt(positionArg));
		}
		try {
			if (canRun) {
				nmParser.getDcmCommander().powerOff(entityIds, powerOffOption, false);
			}
		} catch (InterruptedException e) {
			nmParser.getNmOutputer().printException(e);
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
		}
	}

	/**
	 * Powers on every id from position to the end, with no upper limit on the count.
	 */
	public void parsePowerOn(String[] arg, int position) {
		// argument: poweron InstanceId1 ... InstanceIdN
		int argLength = arg.length;
		if (argLength == 2) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_POWER_ON);
			return;
		}
		boolean canRun = true;
		List<Integer> entityIds = new ArrayList<Integer>();
		while (position < argLength) {
			String positionArg = arg[position++];
			if (!nmParser.isDigital(positionArg)) {
				nmParser.getNmOutputer().printError(
						SuperTool.getString("idNotDigital.errorMessage"));
				canRun = false;
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				break;
			}
			entityIds.add(Integer.parseInt(positionArg));
		}
		try {
			if (canRun) {
				nmParser.getDcmCommander().powerOn(entityIds, false);
			}
		} catch (InterruptedException e) {
			nmParser.getNmOutputer().printException(e);
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
		}
	}

	/**
	 * Starts power saving for one instance id; only a single parameter is accepted.
	 */
	public void parseStartPowerSaving(String[] arg, int position) {
		// argument: startPowerSaving InstanceID
		int argLength = arg.length;
		if (argLength == 2) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_START_POWER_SAVING);
			return;
		}
		if (argLength != 3) {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_START_POWER_SAVING);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		String positionArg = arg[position++];
		if (!nmParser.isDigital(positionArg)) {
			nmParser.getNmOutputer().printError(
					SuperTool.getString("idNotDigital.errorMessage"));
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		try {
			nmParser.getDcmCommander().startPowerSaving(Integer.parseInt(positionArg), false);
		} catch (InterruptedException e) {
			nmParser.getNmOutputer().printException(e);
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
		}
	}

	/**
	 * Stops power saving for one instance id; only a single parameter is accepted.
	 */
	public void parseStopPowerSaving(String[] arg, int position) {
		// argument: stopPowerSaving InstanceID
		int argLength = arg.length;
		if (argLength == 2) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_STOP_POWER_SAVING);
			return;
		}
		if (argLength != 3) {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_STOP_POWER_SAVING);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		String positionArg = arg[position++];
		if (!nmParser.isDigital(positionArg)) {
			nmParser.getNmOutputer().printError(
					SuperTool.getString("idNotDigital.errorMessage"));
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		try {
			nmParser.getDcmCommander().stopPowerSaving(Integer.parseInt(positionArg), false);
		} catch (InterruptedException e) {
			nmParser.getNmOutputer().printException(e);
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
		}
	}

	/**
	 * Sends a performance-feedback update for one id; a trailing -f makes the feedback argument
	 * true, and its absence leaves it false.
	 */
	public void parseUpdatePerformanceFeedback(String[] arg, int position) {
		// argument: updatePerformanceFeedback InstanceId [-f]
		int argLength = arg.length;
		if (argLength == 2) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_UPDATE_PERFORMANCE_FEEDBACK_DETAIL);
			return;
		}
		if (argLength != 3 && argLength != 4) {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_UPDATE_PERFORMANCE_FEEDBACK_DETAIL);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		String id = arg[position++];
		boolean feedback = false;
		// The flag is compared case-sensitively, unlike every other option in this class, so "-F"
		// is rejected; it is checked before the id is validated.
		if (argLength == 4 && !arg[position].equals("-f")) {
			nmParser.getNmOutputer().printInvalidCommand(arg[position]);
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_UPDATE_PERFORMANCE_FEEDBACK_DETAIL);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		} else if (argLength == 4) {
			feedback = true;
		}
		if (!nmParser.isDigital(id)) {
			nmParser.getNmOutputer().printError(
					SuperTool.getString("idNotDigital.errorMessage"));
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		try {
			nmParser.getDcmCommander().updatePerformanceFeedback(Integer.parseInt(id), feedback, false);
		} catch (InterruptedException e) {
			nmParser.getNmOutputer().printException(e);
			nmParser.getNmOutputer().printlnMessage(
					SuperTool.getString("mustStartPowerSavingMode.message"));
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
		}
	}

	/**
	 * Sends a workload intensity for one id: only an id and one value accepted by isDouble, which
	 * is passed on as a double.
	 */
	public void parseUpdateWorkloadIntensity(String[] arg, int position) {
		// argument: updateWorkloadIntensity InstanceId Workload
		int argLength = arg.length;
		if (argLength == 2) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_UPDATE_WORKLOAD_INTENSITY_DETAIL);
			return;
		}
		if (argLength != 4) {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_POLICY_UPDATE_WORKLOAD_INTENSITY_DETAIL);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		String id = arg[position++];
		if (!nmParser.isDigital(id)) {
			nmParser.getNmOutputer().printError(
					SuperTool.getString("idNotDigital.errorMessage"));
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		String workload = arg[position++];
		if (!nmParser.isDouble(workload)) {
			nmParser.getNmOutputer().printError(
					SuperTool.getString("invalidWorkload.errorMessage"));
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		try {
			nmParser.getDcmCommander().updateWorkloadIntensity(Integer.parseInt(id), Double.parseDouble(workload), false);
		} catch (InterruptedException e) {
			nmParser.getNmOutputer().printException(e);
			nmParser.getNmOutputer().printlnMessage(
					SuperTool.getString("mustStartPowerSavingMode.message"));
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
		}
	}
}
