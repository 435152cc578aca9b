/*
 * Turns the split words of DCM event commands into calls on the parser's DCM commander, and prints
 * results, help or errors through its outputer. Each public method handles one command. It first
 * branches on the total word count, where two words mean the bare command, then validates
 * operands. Operands come from the command line or, after a lone -more, from interactive prompts.
 * Custom events and notifications share the add, delete, get and modify methods, and an
 * isNotification flag picks the commander call and help topic. Errors set the parser's return
 * code: invalid-command status for bad input, execute-failed status when a commander call is
 * interrupted.
 */
package com.velvera.nmtool.parser;

import com.intel.dcm.intf.wsdl.ConditionOperator;
import com.intel.dcm.intf.wsdl.CustomEventType;
import com.intel.dcm.intf.wsdl.PredefinedEventType;
import com.velvera.jcli.shell.SuperTool;
import com.velvera.jdcm.data.DcmCustomEvent;
import com.velvera.nmtool.outputer.NMOutputer;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own. Every method reaches the outputer, commander, prompt and return code
 * through the inherited nmParser, so all calls on one instance share that parser's state.
 */
public class DCMEventParser extends DCMParser {

    /**
     * Passes the owning parser to the base class, which makes it available to the methods below as
     * nmParser.
     */
    public DCMEventParser(NMParser nmParser) {
        super(nmParser);
    }

    /**
     * Builds a new DcmCustomEvent from five fixed operands in order: entity id, event type,
     * condition operator, threshold and evaluation period. Then it reads either trailing options
     * or, with -more, prompts for description and enable. The event goes to defineNotification or
     * defineCustomEvent only if canAdd is still true, and the returned id is printed. Each operand
     * check returns at once on failure, so no define call is ever made with a partly built event.
     */
    public void parseAddCustomEventNotification(boolean isNotification, String[] arg, int position) {
        int argLength = arg.length;
        // The detailed help topic is used for the count and -more checks. Option errors in the
        // trailing loop print the shorter add topic instead.
        char helpLevel = NMOutputer.DCM_CUSTOM_EVENT_ADD_DETAIL;
        if (isNotification) {
            helpLevel = NMOutputer.DCM_NOTIFICATION_ADD_DETAIL;
        }

        // Two words are only the command itself, so help is shown and the return code is left
        // alone.
        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp(helpLevel);
            return;
        }

        // Fewer than seven words cannot hold the two command words plus the five required
        // operands. This check keeps the five reads of arg[position++] below inside the array.
        if (argLength < 7) {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(helpLevel);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }

        // canAdd decides whether the define call is made. It turns false on an unknown option or
        // when the user aborts interactive input with "!".
        DcmCustomEvent dcmCustomEvent = new DcmCustomEvent();
        boolean canAdd = true;
        // positionArg is reused for each operand as position advances past it.
        String positionArg = arg[position++];
        if (!nmParser.isDigital(positionArg)) {
            nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
        dcmCustomEvent.setEntityId(Integer.parseInt(positionArg));
        // The description starts empty, so an event added without -d or interactive input still
        // carries a non-null description.
        dcmCustomEvent.setEventDescription("");

        positionArg = arg[position++];
        // The event type is matched case-insensitively against each constant's toString(). With no
        // match the type stays null, which the next check reports.
        for (CustomEventType customEventType : CustomEventType.values()) {
            if (positionArg.equalsIgnoreCase(customEventType.toString())) {
                dcmCustomEvent.setEventType(customEventType);
                break;
            }
        }
        // A null type here means the loop above found no match. This relies on a fresh
        // DcmCustomEvent having no type set.
        if (dcmCustomEvent.getEventType() == null) {
            nmParser.getNmOutputer().printError(SuperTool.getString("invalidCustomEventType.errorMessage"));
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }

        // Uses the same lookup as the event type, this time over the ConditionOperator constants.
        positionArg = arg[position++];
        for (ConditionOperator conditionOperator : ConditionOperator.values()) {
            if (positionArg.equalsIgnoreCase(conditionOperator.toString())) {
                dcmCustomEvent.setConditionOperator(conditionOperator);
                break;
            }
        }
        if (dcmCustomEvent.getConditionOperator() == null) {
            nmParser.getNmOutputer().printError(SuperTool.getString("invalidConditionOperator.errorMessage"));
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }

        // isDigital is checked before Integer.parseInt. The threshold and evaluation period both
        // follow this check-then-parse order.
        positionArg = arg[position++];
        if (!nmParser.isDigital(positionArg)) {
            nmParser.getNmOutputer().printError(SuperTool.getString("thresholdNotDigital.errorMessage"));
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
        dcmCustomEvent.setThreshold(Integer.parseInt(positionArg));

        // An evaluation period that fails the digit check stops the command here, before any later
        // option is read.
        positionArg = arg[position++];
        if (!nmParser.isDigital(positionArg)) {
            nmParser.getNmOutputer().printError(SuperTool.getString("evaluationPeriodNotDigital.errorMessage"));
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
        dcmCustomEvent.setEvalPeriod(Integer.parseInt(positionArg));

        // -more is honoured only as the first word after the five operands. Anywhere later it
        // reaches the option loop and is rejected as unknown.
        if (position < argLength && arg[position].equalsIgnoreCase("-more")) {
            nmParser.setDefaultPrompt(SuperTool.getString(""));

            // -more must also be the last word. For example, "... 10 5 -more -enable" is rejected
            // and the detailed help is shown.
            if (position + 1 != argLength) {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp(helpLevel);
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }

            // Two prompts run in order: step 0 asks for the description, step 1 for enable.
            // promptString switches to the enable prompt while step 0 is handled, so the next pass
            // shows it.
            int step = 0;
            String input = null;
            String promptString = SuperTool.getString("description.text");
            while (step < 2) {
                // A null line from readLine ends the command with no event defined and no change
                // to the return code.
                if ((input = nmParser.readLine("%s: ", promptString)) == null) {
                    return;
                }
                // a lone "!" aborts the interactive input
                if (input.startsWith("!") && input.length() == 1) {
                    canAdd = false;
                    break;
                }

                switch (step) {
                    case 0:
                        dcmCustomEvent.setEventDescription(input);
                        promptString = new StringBuffer(SuperTool.getString("enable.text")).append(" (").append(SuperTool.getString("yes.keyword")).append(")").toString();
                        break;
                    case 1:
                        // Only a case-insensitive match of the yes keyword enables the event. Any
                        // other answer leaves enable at its default.
                        if (input.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
                            dcmCustomEvent.setEnable(true);
                        }
                    default:
                }
                step++;
            }
        } else {
            // Each pass consumes one option word, plus its value when it takes one. Example: "-d
            // text -enable" sets the description to text, then -enable, as the last word, enables
            // the event.
            while (position < argLength) {
                positionArg = arg[position++];

                // An option that is the last word, or is followed by a word starting with "-", has
                // no value, so only -enable is valid here. "-d -enable" therefore fails, because
                // -d sees no value.
                if (position >= argLength || arg[position].startsWith("-")) {
                    if (positionArg.equalsIgnoreCase("-enable")) {
                        dcmCustomEvent.setEnable(true);
                        continue;
                    }
                    nmParser.getNmOutputer().printInvalidCommand(positionArg);
                    if (isNotification) {
                        nmParser.getNmOutputer().printHelp(NMOutputer.DCM_NOTIFICATION_ADD);
                    } else {
                        nmParser.getNmOutputer().printHelp(NMOutputer.DCM_CUSTOM_EVENT_ADD);
                    }
                    canAdd = false;
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    break;
                }

                // -d is the only option here that takes a value, and position is advanced past
                // that value.
                if (positionArg.equalsIgnoreCase("-d")) {
                    dcmCustomEvent.setEventDescription(arg[position++]);
                    continue;
                }
                // Any other word followed by a value is unknown. The loop stops, and canAdd being
                // false skips the define call.
                nmParser.getNmOutputer().printInvalidCommand(positionArg);
                if (isNotification) {
                    nmParser.getNmOutputer().printHelp(NMOutputer.DCM_NOTIFICATION_ADD);
                } else {
                    nmParser.getNmOutputer().printHelp(NMOutputer.DCM_CUSTOM_EVENT_ADD);
                }
                canAdd = false;
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                break;
            }
        }

        // Only InterruptedException from the commander is handled here. The printed id is whatever
        // the define call returned.
        if (canAdd) {
            try {
                if (isNotification) {
                    int id = nmParser.getDcmCommander().defineNotification(dcmCustomEvent, false);
                    nmParser.getNmOutputer().printlnMessage("%s %d.", SuperTool.getString("notificationId.text"), id);
                } else {
                    int id = nmParser.getDcmCommander().defineCustomEvent(dcmCustomEvent, false);
                    nmParser.getNmOutputer().printlnMessage("%s %d.", SuperTool.getString("eventId.text"), id);
                }
            } catch (InterruptedException ie) {
                // An interrupted define call prints the exception and sets the execute-failed
                // code, and no id is printed.
                nmParser.getNmOutputer().printException(ie);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        }
    }

    /**
     * Removes one custom event or notification by numeric id. Exactly three words are accepted;
     * two words print help and any other count is an invalid command.
     */
    public void parseDeleteCustomEventNotification(boolean isNotification, String[] arg, int position) {
        int argLength = arg.length;
        char helpLevel = NMOutputer.DCM_CUSTOM_EVENT_DELETE;
        if (isNotification) {
            helpLevel = NMOutputer.DCM_NOTIFICATION_DELETE;
        }

        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp(helpLevel);
            return;
        }

        // With three words, the id is the single operand at position.
        if (argLength == 3) {
            String positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            // NumberFormatException is caught because Integer.parseInt throws it for digit strings
            // beyond int range, such as 3000000000.
            try {
                if (isNotification) {
                    nmParser.getDcmCommander().removeNotification(Integer.parseInt(positionArg), false);
                } else {
                    nmParser.getDcmCommander().removeCustomEvent(Integer.parseInt(positionArg), false);
                }
            } catch (NumberFormatException nfe) {
                // Both an out-of-range id and an interrupted remove call end with the
                // execute-failed return code.
                nmParser.getNmOutputer().printException(nfe);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            } catch (InterruptedException ie) {
                nmParser.getNmOutputer().printException(ie);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(helpLevel);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Two words list every custom event or notification, passing -1 as the id to the list call.
     * Three words fetch and print the single item whose id is the operand.
     */
    public void parseGetCustomEventNotification(boolean isNotification, String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2) {
            try {
                if (isNotification) {
                    nmParser.getNmOutputer().printDcmCustomEvents(nmParser.getDcmCommander().getNotifications(-1, false));
                } else {
                    nmParser.getNmOutputer().printDcmCustomEvents(nmParser.getDcmCommander().getCustomEvents(-1, false));
                }
            } catch (InterruptedException ie) {
                nmParser.getNmOutputer().printException(ie);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
            return;
        }

        String id = null;
        String positionArg = arg[position++];
        if (argLength == 3) {
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            id = positionArg;
            try {
                if (id != null) {
                    if (isNotification) {
                        nmParser.getNmOutputer().printDcmCustomEvent(nmParser.getDcmCommander().getNotification(Integer.parseInt(id), false));
                    } else {
                        nmParser.getNmOutputer().printDcmCustomEvent(nmParser.getDcmCommander().getCustomEvent(Integer.parseInt(id), false));
                    }
                }
            } catch (InterruptedException ie) {
                nmParser.getNmOutputer().printException(ie);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            if (isNotification) {
                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_NOTIFICATION_GET);
            } else {
                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_CUSTOM_EVENT_GET);
            }
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Uses the same count pattern as the event getters: two words print all handlers, three words
     * print one handler by id.
     */
    public void parseGetEventHandler(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2) {
            try {
                nmParser.getNmOutputer().printDcmEventHandlers(nmParser.getDcmCommander().getEventHandlers(false));
            } catch (InterruptedException ie) {
                nmParser.getNmOutputer().printException(ie);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
            return;
        }

        String id = null;
        String positionArg = arg[position++];
        if (argLength == 3) {
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            id = positionArg;
            try {
                if (id != null) {
                    // The printer gets the requested id and the commander's result joined by a
                    // comma. For example, id 4 gives "4," followed by the result.
                    nmParser.getNmOutputer().printDcmEventHandler(id + "," + nmParser.getDcmCommander().getEventHandler(Integer.parseInt(id), false), true);
                }
            } catch (InterruptedException ie) {
                nmParser.getNmOutputer().printException(ie);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EVENT_HANDLER_GET);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Prints the message authentication key the commander returns for one event handler id. Unlike
     * the getters above, two words print help instead of a list.
     */
    public void parseGetMessageAuthenticationKey(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EVENT_HANDLER_GET_MESSAGE_AUTHENTICATION_KEY);
            return;
        }

        String positionArg = arg[position++];
        if (argLength == 3) {
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            try {
                // The string returned by the commander is printed as-is.
                nmParser.getNmOutputer().printlnMessage(nmParser.getDcmCommander().getEventMessageAuthenticationKey(Integer.parseInt(positionArg), false));
            } catch (InterruptedException ie) {
                nmParser.getNmOutputer().printException(ie);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EVENT_HANDLER_GET_MESSAGE_AUTHENTICATION_KEY);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Takes no operands: exactly two words list the predefined event types, and anything longer is
     * an invalid command.
     */
    public void parseGetPredefinedEvent(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2) {
            try {
                nmParser.getNmOutputer().printDcmPredefinedEventTypes(nmParser.getDcmCommander().getPredefinedEventTypes(false));
            } catch (InterruptedException ie) {
                nmParser.getNmOutputer().printException(ie);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_PREDEFINED_EVENT_GET);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Loads the existing custom event or notification by id and changes only the fields the user
     * supplies. It then makes up to two calls: an update when a field value changed, and a state
     * call when enable changed. Because the event is fetched first, any field not mentioned keeps
     * its stored value.
     */
    public void parseModifyCustomEventNotification(boolean isNotification, String[] arg, int position) {
        int argLength = arg.length;
        char helpLevel = NMOutputer.DCM_CUSTOM_EVENT_MODIFY_DETAIL;
        if (isNotification) {
            helpLevel = NMOutputer.DCM_NOTIFICATION_MODIFY_DETAIL;
        }

        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp(helpLevel);
            return;
        }

        // At least one word after the id is required, since a modify with nothing to change is
        // treated as invalid.
        if (argLength < 4) {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(helpLevel);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }

        String positionArg = arg[position++];
        if (!nmParser.isDigital(positionArg)) {
            nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }

        // The event is fetched before any option is parsed, so an unknown id is reported even when
        // the options are also wrong.
        DcmCustomEvent dcmCustomEvent = null;
        try {
            if (isNotification) {
                dcmCustomEvent = nmParser.getDcmCommander().getNotification(Integer.parseInt(positionArg), false);
            } else {
                dcmCustomEvent = nmParser.getDcmCommander().getCustomEvent(Integer.parseInt(positionArg), false);
            }
        } catch (NumberFormatException nfe) {
            nmParser.getNmOutputer().printException(nfe);
            nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            return;
        } catch (InterruptedException ie) {
            nmParser.getNmOutputer().printException(ie);
            nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            return;
        }
        // A null result from the commander means no such event exists. Nothing is prompted or
        // parsed after this.
        if (dcmCustomEvent == null) {
            if (isNotification) {
                nmParser.getNmOutputer().printError(SuperTool.getString("cannotGetDcmNotification.errorMessage"));
            } else {
                nmParser.getNmOutputer().printError(SuperTool.getString("cannotGetDcmCustomEvent.errorMessage"));
            }
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }

        // entering this keyword as description clears it
        String removePropertyString = SuperTool.getString("null.keyword");
        // canUpdate blocks both remote calls after a command-line error. update marks a changed
        // threshold, period or description, and changeState marks an enable change. They are
        // tracked separately because they drive different commander calls.
        boolean canUpdate = true;
        boolean update = false;
        boolean changeState = false;

        // As in add, -more must come right after the id and must be the last word.
        if (position < argLength && arg[position].equalsIgnoreCase("-more")) {
            nmParser.setDefaultPrompt(SuperTool.getString(""));

            if (position + 1 != argLength) {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp(helpLevel);
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }

            // Four prompts run in order: threshold, evaluation period, description, enable. Each
            // case first sets promptString to the next step's prompt. prePromptString keeps the
            // current prompt so a rejected answer can be asked again.
            int step = 0;
            String input = null;
            String promptString = SuperTool.getString("threshold.text") + "(" + SuperTool.getString("w.unit") + ")";
            String prePromptString = promptString;
            // The banner is printed with "!" as its argument, matching the abort check in the
            // loop.
            nmParser.getNmOutputer().printlnMessage(new StringBuffer(SuperTool.getString("exit.promptMessage")).append(". ").append(SuperTool.getString("removeEntityField.message")).toString(), "!");
            while (step < 4) {
                if ((input = nmParser.readLine("%s: ", promptString)) == null) {
                    return;
                }
                // Aborting clears both flags, and canUpdate stays true, so the try block below is
                // reached but makes no call.
                if (input.startsWith("!") && input.length() == 1) {
                    update = false;
                    changeState = false;
                    break;
                }

                switch (step) {
                    case 0:
                        promptString = SuperTool.getString("evaluationPeriod.text") + "(" + SuperTool.getString("w.unit") + ")";
                        // An empty answer keeps the stored value and moves on; this holds for all
                        // four steps.
                        if (input.isEmpty()) {
                            break;
                        }
                        // An invalid answer restores the current prompt and uses continue, which
                        // skips step++ so the same question is asked again. Example: at step 0,
                        // "abc" prints the threshold error and asks for the threshold again; "50"
                        // then sets it and moves to step 1.
                        if (!nmParser.isDigital(input)) {
                            nmParser.getNmOutputer().printError(SuperTool.getString("thresholdNotDigital.errorMessage"));
                            promptString = prePromptString;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                            continue;
                        }
                        dcmCustomEvent.setThreshold(Integer.parseInt(input));
                        update = true;
                        break;
                    case 1:
                        promptString = SuperTool.getString("description.text");
                        if (input.isEmpty()) {
                            break;
                        }
                        if (!nmParser.isDigital(input)) {
                            nmParser.getNmOutputer().printError(SuperTool.getString("evaluationPeriodNotDigital.errorMessage"));
                            promptString = prePromptString;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                            continue;
                        }
                        dcmCustomEvent.setEvalPeriod(Integer.parseInt(input));
                        update = true;
                        break;
                    case 2:
                        promptString = new StringBuffer(SuperTool.getString("enable.text")).append(" (").append(SuperTool.getString("yes.keyword")).append("|").append(SuperTool.getString("no.keyword")).append(")").toString();
                        if (input.isEmpty()) {
                            break;
                        }
                        // Answering with the null keyword stores an empty description, which
                        // clears it. Any other text replaces the description.
                        if (input.equalsIgnoreCase(removePropertyString)) {
                            input = "";
                        }
                        dcmCustomEvent.setEventDescription(input);
                        update = true;
                        break;
                    // The yes and no keywords set enable to true or false and mark a state change.
                    // Any other non-empty answer asks this step again.
                    case 3:
                        if (input.isEmpty()) {
                            break;
                        } else if (input.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
                            dcmCustomEvent.setEnable(true);
                            changeState = true;
                        } else if (input.equalsIgnoreCase(SuperTool.getString("no.keyword"))) {
                            dcmCustomEvent.setEnable(false);
                            changeState = true;
                        } else {
                            nmParser.getNmOutputer().printError(SuperTool.getString("invalidString.errorMessage"));
                            promptString = prePromptString;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                            continue;
                        }
                    default:
                }
                // Reached only after an accepted or empty answer. The prompt just shown becomes
                // the one to restore on the next rejection.
                prePromptString = promptString;
                step++;
            }
        } else {
            // Scans options as add does. A word that is last, or followed by a "-" word, is a flag
            // (-enable or -disable); otherwise it takes a value. -thr, -ep and -d each consume
            // their value.
            while (position < argLength) {
                positionArg = arg[position++];

                // Example: "-thr 80 -disable" sets the threshold to 80, an update, and enable to
                // false, a state change, so both commander calls run.
                if (position >= argLength || arg[position].startsWith("-")) {
                    if (positionArg.equalsIgnoreCase("-enable")) {
                        dcmCustomEvent.setEnable(true);
                        changeState = true;
                        continue;
                    } else if (positionArg.equalsIgnoreCase("-disable")) {
                        dcmCustomEvent.setEnable(false);
                        changeState = true;
                        continue;
                    }
                    nmParser.getNmOutputer().printInvalidCommand(positionArg);
                    if (isNotification) {
                        nmParser.getNmOutputer().printHelp(NMOutputer.DCM_NOTIFICATION_MODIFY);
                    } else {
                        nmParser.getNmOutputer().printHelp(NMOutputer.DCM_CUSTOM_EVENT_MODIFY);
                    }
                    canUpdate = false;
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    break;
                }

                // A non-digit threshold sets canUpdate to false and stops the scan, so options
                // that were already valid are not sent either.
                if (positionArg.equalsIgnoreCase("-thr")) {
                    String threshold = arg[position++];

                    if (!nmParser.isDigital(threshold)) {
                        nmParser.getNmOutputer().printError(SuperTool.getString("thresholdNotDigital.errorMessage"));
                        canUpdate = false;
                        nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        break;
                    }
                    dcmCustomEvent.setThreshold(Integer.parseInt(threshold));
                    update = true;
                } else if (positionArg.equalsIgnoreCase("-ep")) {
                    String evaluationPeriod = arg[position++];

                    if (!nmParser.isDigital(evaluationPeriod)) {
                        nmParser.getNmOutputer().printError(SuperTool.getString("evaluationPeriodNotDigital.errorMessage"));
                        canUpdate = false;
                        nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        break;
                    }
                    dcmCustomEvent.setEvalPeriod(Integer.parseInt(evaluationPeriod));
                    update = true;
                } else if (positionArg.equalsIgnoreCase("-d")) {
                    String description = arg[position++];

                    // Applies the same clearing rule as the interactive description step.
                    if (description.equalsIgnoreCase(removePropertyString)) {
                        description = "";
                    }
                    dcmCustomEvent.setEventDescription(description);
                    update = true;
                } else if (positionArg.equalsIgnoreCase("-enable")) {
                    dcmCustomEvent.setEnable(true);
                    changeState = true;
                    continue;
                } else if (positionArg.equalsIgnoreCase("-disable")) {
                    dcmCustomEvent.setEnable(false);
                    changeState = true;
                    continue;
                } else {
                    nmParser.getNmOutputer().printInvalidCommand(positionArg);
                    if (isNotification) {
                        nmParser.getNmOutputer().printHelp(NMOutputer.DCM_NOTIFICATION_MODIFY);
                    } else {
                        nmParser.getNmOutputer().printHelp(NMOutputer.DCM_CUSTOM_EVENT_MODIFY);
                    }
                    canUpdate = false;
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    break;
                }
            }
        }

        // Any command-line error returns here. The fetched event may already be changed locally,
        // but no remote call has been made.
        if (!canUpdate) {
            return;
        }

        // The update call runs before the state call when both flags are set. If the update is
        // interrupted, the state call is skipped.
        try {
            if (update) {
                if (isNotification) {
                    nmParser.getDcmCommander().updateNotification(dcmCustomEvent, false);
                } else {
                    nmParser.getDcmCommander().updateCustomEvent(dcmCustomEvent, false);
                }
            }
            if (changeState) {
                if (isNotification) {
                    nmParser.getDcmCommander().setNotificationState(dcmCustomEvent, false);
                } else {
                    nmParser.getDcmCommander().setEventState(dcmCustomEvent, false);
                }
            }
        } catch (InterruptedException ie) {
            nmParser.getNmOutputer().printException(ie);
            nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
        }
    }

    /**
     * Registers the single operand as an event handler address. It is passed to the commander as
     * text, with no local format check.
     */
    public void parseSubscribeEventHandler(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EVENT_HANDLER_SUBSCRIBE_DETAIL);
            return;
        } else if (argLength == 3) {
            try {
                String ip = arg[position++];
                nmParser.getDcmCommander().subscribeEventHandler(ip, false);
            } catch (InterruptedException ie) {
                nmParser.getNmOutputer().printException(ie);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EVENT_HANDLER_SUBSCRIBE_DETAIL);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Subscribes to predefined event types chosen either as command-line words or, with -more, by
     * answering one prompt per type. All chosen types go in a single subscribePredefinedEvent
     * call.
     */
    public void parseSubscribePredefinedEvent(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_PREDEFINED_EVENT_SUBSCRIBE_DETAIL);
            return;
        }
        // Only word counts below two reach this check, since a count of two has already returned
        // with help.
        if (argLength < 3) {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_PREDEFINED_EVENT_SUBSCRIBE_DETAIL);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }

        // Types are collected in the order given; naming the same type twice adds it twice.
        List<PredefinedEventType> predefinedEventTypes = new ArrayList<>();
        boolean canSubscribe = true;
        if (position < argLength && arg[position].equalsIgnoreCase("-more")) {
            nmParser.setDefaultPrompt(SuperTool.getString(""));

            if (position + 1 != argLength) {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_PREDEFINED_EVENT_SUBSCRIBE_DETAIL);
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }

            String input = null;
            // The banner gets "!" and the yes acronym keyword as arguments, the two answers the
            // loop below acts on.
            nmParser.getNmOutputer().printlnMessage(new StringBuffer(SuperTool.getString("exit.promptMessage")).append(". ").append(SuperTool.getString("enable.message")).append(".").toString(), "!", SuperTool.getString("yes.acronym.keyword"));
            // Every type is offered in enum order and prompted by its value() text. Only the yes
            // acronym selects a type; any other answer skips it, and a lone "!" cancels the whole
            // command.
            for (PredefinedEventType predefinedEventType : PredefinedEventType.values()) {
                String promptString = predefinedEventType.value();
                if ((input = nmParser.readLine("%s: ", promptString)) == null) {
                    return;
                }
                if (input.startsWith("!") && input.length() == 1) {
                    canSubscribe = false;
                    break;
                }
                if (input.equalsIgnoreCase(SuperTool.getString("yes.acronym.keyword"))) {
                    predefinedEventTypes.add(predefinedEventType);
                }
            }
        } else {
            // Each word must match a type's toString(), ignoring case. The first word that matches
            // none stops the scan and cancels the whole subscription, including types matched
            // earlier.
            boolean invalidType = true;
            while (position < argLength) {
                String positionArg = arg[position++];

                invalidType = true;
                for (PredefinedEventType predefinedEventType : PredefinedEventType.values()) {
                    if (positionArg.equalsIgnoreCase(predefinedEventType.toString())) {
                        predefinedEventTypes.add(predefinedEventType);
                        invalidType = false;
                        break;
                    }
                }
                if (invalidType) {
                    nmParser.getNmOutputer().printError(SuperTool.getString("invalidPredefinedEventType.errorMessage") + " \"" + positionArg + "\"");
                    canSubscribe = false;
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    break;
                }
            }
        }

        // If no interactive answer selected a type, the call is still made with an empty list.
        if (canSubscribe) {
            try {
                nmParser.getDcmCommander().subscribePredefinedEvent(predefinedEventTypes, false);
            } catch (InterruptedException ie) {
                nmParser.getNmOutputer().printException(ie);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        }
    }

    /**
     * Removes one event handler by numeric id, with the same count rules as subscribe: two words
     * give help, three words act, any other count is invalid.
     */
    public void parseUnsubscribeEventHandler(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EVENT_HANDLER_UNSUBSCRIBE);
            return;
        } else if (argLength == 3) {
            String handlerId = arg[position++];
            if (!nmParser.isDigital(handlerId)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            try {
                nmParser.getDcmCommander().unsubscribeEventHandler(Integer.parseInt(handlerId), false);
            } catch (InterruptedException ie) {
                nmParser.getNmOutputer().printException(ie);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_EVENT_HANDLER_UNSUBSCRIBE);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Mirrors the predefined subscribe method, with the same count checks and the same interactive
     * or command-line selection. The resulting list is sent to unsubscribePredefinedEvent.
     */
    public void parseUnsubscribePredefinedEvent(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_PREDEFINED_EVENT_UNSUBSCRIBE_DETAIL);
            return;
        }
        if (argLength < 3) {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_PREDEFINED_EVENT_UNSUBSCRIBE_DETAIL);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }

        List<PredefinedEventType> predefinedEventTypes = new ArrayList<>();
        boolean canUnsubscribe = true;
        // Here too, -more must be the only operand.
        if (position < argLength && arg[position].equalsIgnoreCase("-more")) {
            nmParser.setDefaultPrompt(SuperTool.getString(""));

            if (position + 1 != argLength) {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_PREDEFINED_EVENT_UNSUBSCRIBE_DETAIL);
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }

            String input = null;
            nmParser.getNmOutputer().printlnMessage(new StringBuffer(SuperTool.getString("exit.promptMessage")).append(". ").append(SuperTool.getString("disable.message")).append(".").toString(), "!", SuperTool.getString("yes.acronym.keyword"));
            // Prompts for every type in enum order. The yes acronym marks a type for removal, and
            // a lone "!" cancels the whole command.
            for (PredefinedEventType predefinedEventType : PredefinedEventType.values()) {
                String promptString = predefinedEventType.value();
                if ((input = nmParser.readLine("%s: ", promptString)) == null) {
                    return;
                }
                if (input.startsWith("!") && input.length() == 1) {
                    canUnsubscribe = false;
                    break;
                }
                if (input.equalsIgnoreCase(SuperTool.getString("yes.acronym.keyword"))) {
                    predefinedEventTypes.add(predefinedEventType);
                }
            }
        } else {
            // An unknown type name cancels the unsubscribe even when earlier names matched.
            boolean invalidType = true;
            while (position < argLength) {
                String positionArg = arg[position++];

                invalidType = true;
                for (PredefinedEventType predefinedEventType : PredefinedEventType.values()) {
                    if (positionArg.equalsIgnoreCase(predefinedEventType.toString())) {
                        predefinedEventTypes.add(predefinedEventType);
                        invalidType = false;
                        break;
                    }
                }
                if (invalidType) {
                    nmParser.getNmOutputer().printError(SuperTool.getString("invalidPredefinedEventType.errorMessage") + " \"" + positionArg + "\"");
                    canUnsubscribe = false;
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    break;
                }
            }
        }

        // Reached with an empty list if no interactive answer selected a type.
        if (canUnsubscribe) {
            try {
                nmParser.getDcmCommander().unsubscribePredefinedEvent(predefinedEventTypes, false);
            } catch (InterruptedException ie) {
                nmParser.getNmOutputer().printException(ie);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        }
    }
}
