package com.velvera.nmtool.parser;

import com.intel.dcm.intf.wsdl.ConditionOperator;
import com.intel.dcm.intf.wsdl.CustomEventType;
import com.intel.dcm.intf.wsdl.PredefinedEventType;
import com.velvera.jcli.shell.SuperTool;
import com.velvera.jdcm.data.DcmCustomEvent;

import java.util.ArrayList;
import java.util.List;

public class DCMEventParser extends DCMParser {

    public DCMEventParser(NMParser nmParser) {
        super(nmParser);
    }

    public void parseAddCustomEventNotification(boolean isNotification, String[] arg, int position) {
        int argLength = arg.length;
        char helpLevel = '\u00df';
        if (isNotification) {
            helpLevel = '\u00e9';
        }

        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp(helpLevel);
            return;
        }

        if (argLength < 7) {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(helpLevel);
            nmParser.setReturnCode(2);
            return;
        }

        DcmCustomEvent dcmCustomEvent = new DcmCustomEvent();
        boolean canAdd = true;
        String positionArg = arg[position++];
        if (!nmParser.isDigital(positionArg)) {
            nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
            nmParser.setReturnCode(2);
            return;
        }
        dcmCustomEvent.setEntityId(Integer.parseInt(positionArg));
        dcmCustomEvent.setEventDescription("");

        positionArg = arg[position++];
        for (CustomEventType customEventType : CustomEventType.values()) {
            if (positionArg.equalsIgnoreCase(customEventType.toString())) {
                dcmCustomEvent.setEventType(customEventType);
                break;
            }
        }
        if (dcmCustomEvent.getEventType() == null) {
            nmParser.getNmOutputer().printError(SuperTool.getString("invalidCustomEventType.errorMessage"));
            nmParser.setReturnCode(2);
            return;
        }

        positionArg = arg[position++];
        for (ConditionOperator conditionOperator : ConditionOperator.values()) {
            if (positionArg.equalsIgnoreCase(conditionOperator.toString())) {
                dcmCustomEvent.setConditionOperator(conditionOperator);
                break;
            }
        }
        if (dcmCustomEvent.getConditionOperator() == null) {
            nmParser.getNmOutputer().printError(SuperTool.getString("invalidConditionOperator.errorMessage"));
            nmParser.setReturnCode(2);
            return;
        }

        positionArg = arg[position++];
        if (!nmParser.isDigital(positionArg)) {
            nmParser.getNmOutputer().printError(SuperTool.getString("thresholdNotDigital.errorMessage"));
            nmParser.setReturnCode(2);
            return;
        }
        dcmCustomEvent.setThreshold(Integer.parseInt(positionArg));

        positionArg = arg[position++];
        if (!nmParser.isDigital(positionArg)) {
            nmParser.getNmOutputer().printError(SuperTool.getString("evaluationPeriodNotDigital.errorMessage"));
            nmParser.setReturnCode(2);
            return;
        }
        dcmCustomEvent.setEvalPeriod(Integer.parseInt(positionArg));

        if (position < argLength && arg[position].equalsIgnoreCase("-more")) {
            nmParser.setDefaultPrompt(SuperTool.getString(""));

            if (position + 1 != argLength) {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp(helpLevel);
                nmParser.setReturnCode(2);
                return;
            }

            int step = 0;
            String input = null;
            String promptString = SuperTool.getString("description.text");
            while (step < 2) {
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
                        if (input.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
                            dcmCustomEvent.setEnable(true);
                        }
                    default:
                }
                step++;
            }
        } else {
            while (position < argLength) {
                positionArg = arg[position++];

                if (position >= argLength || arg[position].startsWith("-")) {
                    if (positionArg.equalsIgnoreCase("-enable")) {
                        dcmCustomEvent.setEnable(true);
                        continue;
                    }
                    nmParser.getNmOutputer().printInvalidCommand(positionArg);
                    if (isNotification) {
                        nmParser.getNmOutputer().printHelp('\u00e8');
                    } else {
                        nmParser.getNmOutputer().printHelp('\u00de');
                    }
                    canAdd = false;
                    nmParser.setReturnCode(2);
                    break;
                }

                if (positionArg.equalsIgnoreCase("-d")) {
                    dcmCustomEvent.setEventDescription(arg[position++]);
                    continue;
                }
                nmParser.getNmOutputer().printInvalidCommand(positionArg);
                if (isNotification) {
                    nmParser.getNmOutputer().printHelp('\u00e8');
                } else {
                    nmParser.getNmOutputer().printHelp('\u00de');
                }
                canAdd = false;
                nmParser.setReturnCode(2);
                break;
            }
        }

        if (canAdd) {
            try {
                if (isNotification) {
                    int id = nmParser.getDcmCommander().defineNotification(dcmCustomEvent, false);
                    nmParser.getNmOutputer().printlnMessage("%s %d.", new Object[]{SuperTool.getString("notificationId.text"), id});
                } else {
                    int id = nmParser.getDcmCommander().defineCustomEvent(dcmCustomEvent, false);
                    nmParser.getNmOutputer().printlnMessage("%s %d.", new Object[]{SuperTool.getString("eventId.text"), id});
                }
            } catch (InterruptedException ie) {
                nmParser.getNmOutputer().printException(ie);
                nmParser.setReturnCode(4);
            }
        }
    }

    public void parseDeleteCustomEventNotification(boolean isNotification, String[] arg, int position) {
        int argLength = arg.length;
        char helpLevel = '\u00e4';
        if (isNotification) {
            helpLevel = '\u00ee';
        }

        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp(helpLevel);
            return;
        }

        if (argLength == 3) {
            String positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(2);
                return;
            }
            try {
                if (isNotification) {
                    nmParser.getDcmCommander().removeNotification(Integer.parseInt(positionArg), false);
                } else {
                    nmParser.getDcmCommander().removeCustomEvent(Integer.parseInt(positionArg), false);
                }
            } catch (NumberFormatException nfe) {
                nmParser.getNmOutputer().printException(nfe);
                nmParser.setReturnCode(4);
            } catch (InterruptedException ie) {
                nmParser.getNmOutputer().printException(ie);
                nmParser.setReturnCode(4);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(helpLevel);
            nmParser.setReturnCode(2);
            return;
        }
    }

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
                nmParser.setReturnCode(4);
            }
            return;
        }

        String id = null;
        String positionArg = arg[position++];
        if (argLength == 3) {
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(2);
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
                nmParser.setReturnCode(4);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            if (isNotification) {
                nmParser.getNmOutputer().printHelp('\u00ef');
            } else {
                nmParser.getNmOutputer().printHelp('\u00e5');
            }
            nmParser.setReturnCode(2);
            return;
        }
    }

    public void parseGetEventHandler(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2) {
            try {
                nmParser.getNmOutputer().printDcmEventHandlers(nmParser.getDcmCommander().getEventHandlers(false));
            } catch (InterruptedException ie) {
                nmParser.getNmOutputer().printException(ie);
                nmParser.setReturnCode(4);
            }
            return;
        }

        String id = null;
        String positionArg = arg[position++];
        if (argLength == 3) {
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(2);
                return;
            }
            id = positionArg;
            try {
                if (id != null) {
                    nmParser.getNmOutputer().printDcmEventHandler(id + "," + nmParser.getDcmCommander().getEventHandler(Integer.parseInt(id), false), true);
                }
            } catch (InterruptedException ie) {
                nmParser.getNmOutputer().printException(ie);
                nmParser.setReturnCode(4);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp('\u0100');
            nmParser.setReturnCode(2);
            return;
        }
    }

    public void parseGetMessageAuthenticationKey(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp('\u0101');
            return;
        }

        String positionArg = arg[position++];
        if (argLength == 3) {
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(2);
                return;
            }
            try {
                nmParser.getNmOutputer().printlnMessage(nmParser.getDcmCommander().getEventMessageAuthenticationKey(Integer.parseInt(positionArg), false));
            } catch (InterruptedException ie) {
                nmParser.getNmOutputer().printException(ie);
                nmParser.setReturnCode(4);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp('\u0101');
            nmParser.setReturnCode(2);
            return;
        }
    }

    public void parseGetPredefinedEvent(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2) {
            try {
                nmParser.getNmOutputer().printDcmPredefinedEventTypes(nmParser.getDcmCommander().getPredefinedEventTypes(false));
            } catch (InterruptedException ie) {
                nmParser.getNmOutputer().printException(ie);
                nmParser.setReturnCode(4);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp('\u00f7');
            nmParser.setReturnCode(2);
            return;
        }
    }

    public void parseModifyCustomEventNotification(boolean isNotification, String[] arg, int position) {
        int argLength = arg.length;
        char helpLevel = '\u00e2';
        if (isNotification) {
            helpLevel = '\u00ec';
        }

        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp(helpLevel);
            return;
        }

        if (argLength < 4) {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(helpLevel);
            nmParser.setReturnCode(2);
            return;
        }

        String positionArg = arg[position++];
        if (!nmParser.isDigital(positionArg)) {
            nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
            nmParser.setReturnCode(2);
            return;
        }

        DcmCustomEvent dcmCustomEvent = null;
        try {
            if (isNotification) {
                dcmCustomEvent = nmParser.getDcmCommander().getNotification(Integer.parseInt(positionArg), false);
            } else {
                dcmCustomEvent = nmParser.getDcmCommander().getCustomEvent(Integer.parseInt(positionArg), false);
            }
        } catch (NumberFormatException nfe) {
            nmParser.getNmOutputer().printException(nfe);
            nmParser.setReturnCode(4);
            return;
        } catch (InterruptedException ie) {
            nmParser.getNmOutputer().printException(ie);
            nmParser.setReturnCode(4);
            return;
        }
        if (dcmCustomEvent == null) {
            if (isNotification) {
                nmParser.getNmOutputer().printError(SuperTool.getString("cannotGetDcmNotification.errorMessage"));
            } else {
                nmParser.getNmOutputer().printError(SuperTool.getString("cannotGetDcmCustomEvent.errorMessage"));
            }
            nmParser.setReturnCode(2);
            return;
        }

        // entering this keyword as description clears it
        String removePropertyString = SuperTool.getString("null.keyword");
        boolean canUpdate = true;
        boolean update = false;
        boolean changeState = false;

        if (position < argLength && arg[position].equalsIgnoreCase("-more")) {
            nmParser.setDefaultPrompt(SuperTool.getString(""));

            if (position + 1 != argLength) {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp(helpLevel);
                nmParser.setReturnCode(2);
                return;
            }

            int step = 0;
            String input = null;
            String promptString = SuperTool.getString("threshold.text") + "(" + SuperTool.getString("w.unit") + ")";
            String prePromptString = promptString;
            nmParser.getNmOutputer().printlnMessage(new StringBuffer(SuperTool.getString("exit.promptMessage")).append(". ").append(SuperTool.getString("removeEntityField.message")).toString(), new Object[]{"!"});
            while (step < 4) {
                if ((input = nmParser.readLine("%s: ", promptString)) == null) {
                    return;
                }
                if (input.startsWith("!") && input.length() == 1) {
                    update = false;
                    changeState = false;
                    break;
                }

                switch (step) {
                    case 0:
                        promptString = SuperTool.getString("evaluationPeriod.text") + "(" + SuperTool.getString("w.unit") + ")";
                        if (input.isEmpty()) {
                            break;
                        }
                        if (!nmParser.isDigital(input)) {
                            nmParser.getNmOutputer().printError(SuperTool.getString("thresholdNotDigital.errorMessage"));
                            promptString = prePromptString;
                            nmParser.setReturnCode(2);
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
                            nmParser.setReturnCode(2);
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
                        if (input.equalsIgnoreCase(removePropertyString)) {
                            input = "";
                        }
                        dcmCustomEvent.setEventDescription(input);
                        update = true;
                        break;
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
                            nmParser.setReturnCode(2);
                            continue;
                        }
                    default:
                }
                prePromptString = promptString;
                step++;
            }
        } else {
            while (position < argLength) {
                positionArg = arg[position++];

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
                        nmParser.getNmOutputer().printHelp('\u00eb');
                    } else {
                        nmParser.getNmOutputer().printHelp('\u00e1');
                    }
                    canUpdate = false;
                    nmParser.setReturnCode(2);
                    break;
                }

                if (positionArg.equalsIgnoreCase("-thr")) {
                    String threshold = arg[position++];

                    if (!nmParser.isDigital(threshold)) {
                        nmParser.getNmOutputer().printError(SuperTool.getString("thresholdNotDigital.errorMessage"));
                        canUpdate = false;
                        nmParser.setReturnCode(2);
                        break;
                    }
                    dcmCustomEvent.setThreshold(Integer.parseInt(threshold));
                    update = true;
                } else if (positionArg.equalsIgnoreCase("-ep")) {
                    String reserveBudget = arg[position++];

                    if (!nmParser.isDigital(reserveBudget)) {
                        nmParser.getNmOutputer().printError(SuperTool.getString("evaluationPeriodNotDigital.errorMessage"));
                        canUpdate = false;
                        nmParser.setReturnCode(2);
                        break;
                    }
                    dcmCustomEvent.setEvalPeriod(Integer.parseInt(reserveBudget));
                    update = true;
                } else if (positionArg.equalsIgnoreCase("-d")) {
                    String description = arg[position++];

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
                        nmParser.getNmOutputer().printHelp('\u00eb');
                    } else {
                        nmParser.getNmOutputer().printHelp('\u00e1');
                    }
                    canUpdate = false;
                    nmParser.setReturnCode(2);
                    break;
                }
            }
        }

        if (!canUpdate) {
            return;
        }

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
            nmParser.setReturnCode(4);
        }
    }

    public void parseSubscribeEventHandler(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp('\u00fd');
            return;
        } else if (argLength == 3) {
            try {
                String ip = arg[position++];
                nmParser.getDcmCommander().subscribeEventHandler(ip, false);
            } catch (InterruptedException ie) {
                nmParser.getNmOutputer().printException(ie);
                nmParser.setReturnCode(4);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp('\u00fd');
            nmParser.setReturnCode(2);
            return;
        }
    }

    public void parseSubscribePredefinedEvent(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp('\u00f3');
            return;
        }
        if (argLength < 3) {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp('\u00f3');
            nmParser.setReturnCode(2);
            return;
        }

        List<PredefinedEventType> predefinedEventTypes = new ArrayList<>();
        boolean canSubscribe = true;
        if (position < argLength && arg[position].equalsIgnoreCase("-more")) {
            nmParser.setDefaultPrompt(SuperTool.getString(""));

            if (position + 1 != argLength) {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp('\u00f3');
                nmParser.setReturnCode(2);
                return;
            }

            String input = null;
            nmParser.getNmOutputer().printlnMessage(new StringBuffer(SuperTool.getString("exit.promptMessage")).append(". ").append(SuperTool.getString("enable.message")).append(".").toString(), new Object[]{"!", SuperTool.getString("yes.acronym.keyword")});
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
                    nmParser.setReturnCode(2);
                    break;
                }
            }
        }

        if (canSubscribe) {
            try {
                nmParser.getDcmCommander().subscribePredefinedEvent(predefinedEventTypes, false);
            } catch (InterruptedException ie) {
                nmParser.getNmOutputer().printException(ie);
                nmParser.setReturnCode(4);
            }
        }
    }

    public void parseUnsubscribeEventHandler(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp('\u00ff');
            return;
        } else if (argLength == 3) {
            String handlerId = arg[position++];
            if (!nmParser.isDigital(handlerId)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(2);
                return;
            }
            try {
                nmParser.getDcmCommander().unsubscribeEventHandler(Integer.parseInt(handlerId), false);
            } catch (InterruptedException ie) {
                nmParser.getNmOutputer().printException(ie);
                nmParser.setReturnCode(4);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp('\u00ff');
            nmParser.setReturnCode(2);
            return;
        }
    }

    public void parseUnsubscribePredefinedEvent(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp('\u00f6');
            return;
        }
        if (argLength < 3) {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp('\u00f6');
            nmParser.setReturnCode(2);
            return;
        }

        List<PredefinedEventType> predefinedEventTypes = new ArrayList<>();
        boolean canUnsubscribe = true;
        if (position < argLength && arg[position].equalsIgnoreCase("-more")) {
            nmParser.setDefaultPrompt(SuperTool.getString(""));

            if (position + 1 != argLength) {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp('\u00f6');
                nmParser.setReturnCode(2);
                return;
            }

            String input = null;
            nmParser.getNmOutputer().printlnMessage(new StringBuffer(SuperTool.getString("exit.promptMessage")).append(". ").append(SuperTool.getString("disable.message")).append(".").toString(), new Object[]{"!", SuperTool.getString("yes.acronym.keyword")});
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
                    nmParser.setReturnCode(2);
                    break;
                }
            }
        }

        if (canUnsubscribe) {
            try {
                nmParser.getDcmCommander().unsubscribePredefinedEvent(predefinedEventTypes, false);
            } catch (InterruptedException ie) {
                nmParser.getNmOutputer().printException(ie);
                nmParser.setReturnCode(4);
            }
        }
    }
}
