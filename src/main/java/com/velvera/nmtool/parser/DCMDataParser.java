/*
 * Turns the words of the DCM data subcommands into calls on the commander held by the shared
 * NMParser, and prints each result through that parser's outputer. Most public methods first
 * switch on the total length of the argument array. A short array prints the command's detail
 * help, the expected length validates the arguments and runs the command, and any other length
 * reports an invalid command. Arguments are consumed in a fixed order by advancing position, and
 * the first one that fails a check prints a message, sets INVALID_COMMAND_STATUS_CODE on the
 * parser and returns before the main commander call. Exceptions from the commander are printed and
 * mapped to EXECUTE_FAILED_STATUS_CODE; no success path sets a return code here. Dates are parsed
 * with NMParser.DATE_FORMATTER, and the localized null keyword leaves a time bound as null.
 */
package com.velvera.nmtool.parser;

import com.intel.dcm.intf.wsdl.AggregationLevel;
import com.intel.dcm.intf.wsdl.HistoryType;
import com.intel.dcm.intf.wsdl.MetricType;
import com.intel.dcm.intf.wsdl.QueryType;
import com.intel.dcm.intf.wsdl.WorkloadPattern;
import com.velvera.jcli.shell.SuperTool;
import com.velvera.nmtool.outputer.NMOutputer;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Keeps no fields of its own; every method reaches the outputer, the commander, the digit check
 * and the return code only through the nmParser it inherits, so all commands share that parser's
 * state.
 */
public class DCMDataParser extends DCMParser {

    /**
     * Hands the shared parser to DCMParser; nothing else is set up, so the methods below depend
     * entirely on that parser being ready to supply its outputer and commander.
     */
    public DCMDataParser(NMParser nmParser) {
        super(nmParser);
    }

    /**
     * Reads an entity id and an optional reset flag, with the array length choosing the form: 2
     * prints help, 3 means id only, 4 means id followed by the flag. For example, a four-element
     * array with position 2 takes the id from index 2 and the flag from index 3. When the flag is
     * given, the estimation is reset before it is read, so the printed figure is the value after
     * the reset.
     */
    public void parseActiveIdlePowerEstimation(String[] arg, int position) {
        int argLength = arg.length;
        // The help path returns without touching the return code, so asking for help is not
        // counted as a failure.
        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_ACTIVE_IDLE_POWER_ESTIMATION_DETAIL);
            return;
        } else if (argLength == 3 || argLength == 4) {
            // The id is taken before any check, and position now points at the optional flag slot.
            String id = arg[position++];
            boolean reset = false;
            if (argLength == 4) {
                // The flag must equal "-r" exactly, case included; any other fourth word is echoed
                // back as the invalid token. This check runs before the id check, so when both
                // words are wrong only the flag is reported.
                if (!arg[position].equals("-r")) {
                    nmParser.getNmOutputer().printInvalidCommand(arg[position]);
                    nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_ACTIVE_IDLE_POWER_ESTIMATION_DETAIL);
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    return;
                } else {
                    reset = true;
                }
            }
            // The id is validated only after the flag, and before any commander call, so a bad id
            // never reaches resetActiveIdlePowerEstimation.
            if (!nmParser.isDigital(id)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            try {
                if (reset) {
                    // The reset must come before the read below; swapping the two would print the
                    // value from before the reset.
                    nmParser.getDcmCommander().resetActiveIdlePowerEstimation(Integer.parseInt(id), false);
                }
                // The localized label is joined to a format string, so the number is printed after
                // it followed by " watts".
                nmParser.getNmOutputer().printlnMessage(SuperTool.getString("activeIdlePowerEstimation.result.text") + ": %d watts", nmParser.getDcmCommander().getActiveIdlePowerEstimation(Integer.parseInt(id), false));
            } catch (InterruptedException e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            // Any length other than 2, 3 or 4 ends here; an empty token is passed because no
            // single word is at fault.
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_ACTIVE_IDLE_POWER_ESTIMATION_DETAIL);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
        }
    }

    /**
     * Needs exactly three numeric words after position: entity id, allowed temperature and
     * recommended temperature, in that order. With position 2 a five-element array is read at
     * indices 2, 3 and 4. Each word has its own error message key, so the message says which of
     * the three failed, and the first bad one stops the method.
     */
    public void parseCoolingIndicator(String[] arg, int position) {
        int argLength = arg.length;
        // Length 2 prints help and leaves the return code unchanged.
        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_COOLING_INDICATOR_DETAIL);
        } else if (argLength == 5) {
            // position is advanced after every read, so the three reads below walk through
            // consecutive slots.
            String positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int entityId = Integer.parseInt(positionArg);

            positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("allowedTemperatureNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int allowedTemperature = Integer.parseInt(positionArg);

            positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("recommendedTemperatureNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int recommendedTemperature = Integer.parseInt(positionArg);

            try {

                // The commander's result is printed with the format "%d.", an integer followed by
                // a full stop.
                nmParser.getNmOutputer()
                        .printlnMessage("%d.", nmParser.getDcmCommander().getCoolingIndicator(entityId, allowedTemperature, recommendedTemperature, false));
            } catch (Exception e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_COOLING_INDICATOR_DETAIL);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Length 3 prints help and length 7 runs the dump. From position it consumes five slots: one
     * skipped word, the entity id, the query type, the start time and the end time. With position
     * 2 the skipped word is index 2 and the end time is index 6, which fills the seven-element
     * array exactly.
     */
    public void parseDumpMeasurementData(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 3) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_QUERY_DATA_DUMP_MEASUREMENT_DATA_DETAIL);
        } else if (argLength == 7) {
            Calendar startDateTime = null;
            Calendar endDateTime = null;
            QueryType queryType = null;

            // skip the leading argument before the entity id
            position++;
            // The id is checked first; a non-numeric id is reported before the query type or dates
            // are looked at.
            String positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int entityId = Integer.parseInt(positionArg);

            positionArg = arg[position++];
            try {
                // The word is upper-cased before valueOf, so the enum constant name can be typed
                // in any case; an unknown name makes valueOf throw IllegalArgumentException, which
                // the broad catch turns into the invalid query type message.
                queryType = QueryType.valueOf(positionArg.toUpperCase());
            } catch (Exception e) {
                nmParser.getNmOutputer().printError(SuperTool.getString("invalidQueryType.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            positionArg = arg[position++];
            // The null keyword, compared without regard to case, leaves startDateTime null and
            // that null is passed on to dumpMeasurementData; any other word must parse with
            // DATE_FORMATTER.
            if (!positionArg.equalsIgnoreCase(SuperTool.getString("null.keyword"))) {
                try {
                    // getInstance captures the current time, and setTime then replaces it with the
                    // parsed Date; if parsing fails the method returns and this Calendar is
                    // discarded.
                    startDateTime = Calendar.getInstance();
                    startDateTime.setTime(NMParser.DATE_FORMATTER.parse(positionArg));
                } catch (ParseException e) {
                    nmParser.getNmOutputer().printError(SuperTool.getString("invalidDateTime.errorMessage"));
                    nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_QUERY_DATA_DUMP_MEASUREMENT_DATA_DETAIL);
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    return;
                }
            }

            // The end time follows the same null keyword rule. Start and end are not compared
            // here, so an end before the start is passed on unchanged.
            positionArg = arg[position++];
            if (!positionArg.equalsIgnoreCase(SuperTool.getString("null.keyword"))) {
                try {
                    endDateTime = Calendar.getInstance();
                    endDateTime.setTime(NMParser.DATE_FORMATTER.parse(positionArg));
                } catch (ParseException e) {
                    nmParser.getNmOutputer().printError(SuperTool.getString("invalidDateTime.errorMessage"));
                    nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_QUERY_DATA_DUMP_MEASUREMENT_DATA_DETAIL);
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    return;
                }
            }
            try {
                // The result goes to printDcmEnumerationRawData, the same printer used by the
                // metric dump below.
                nmParser.getNmOutputer()
                        .printDcmEnumerationRawData(nmParser.getDcmCommander().dumpMeasurementData(entityId, queryType, startDateTime, endDateTime, false));
            } catch (Exception e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_QUERY_DATA_DUMP_MEASUREMENT_DATA_DETAIL);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Same layout as the measurement dump, but the third word names a MetricType: length 3 prints
     * help, and length 7 reads a skipped word, the entity id, the metric type, the start time and
     * the end time from position onward.
     */
    public void parseDumpMetricData(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 3) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_METRIC_DATA_DUMP_METRIC_DATA_DETAIL);
        } else if (argLength == 7) {
            Calendar startDateTime = null;
            Calendar endDateTime = null;
            MetricType metricType = null;

            // skip the leading argument before the entity id
            position++;
            // The entity id slot directly follows the skipped word; a non-numeric id stops the
            // method before the metric type is parsed.
            String positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int entityId = Integer.parseInt(positionArg);

            positionArg = arg[position++];
            try {
                // Upper-casing lets the metric name be typed in any case; an unknown name is
                // reported with the metric type message, not the query type one.
                metricType = MetricType.valueOf(positionArg.toUpperCase());
            } catch (Exception e) {
                nmParser.getNmOutputer().printError(SuperTool.getString("invalidMetricType.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            positionArg = arg[position++];
            // The null keyword leaves startDateTime null for dumpMetricData; any other text must
            // match DATE_FORMATTER or the command ends with help printed.
            if (!positionArg.equalsIgnoreCase(SuperTool.getString("null.keyword"))) {
                try {
                    startDateTime = Calendar.getInstance();
                    startDateTime.setTime(NMParser.DATE_FORMATTER.parse(positionArg));
                } catch (ParseException e) {
                    nmParser.getNmOutputer().printError(SuperTool.getString("invalidDateTime.errorMessage"));
                    nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_METRIC_DATA_DUMP_METRIC_DATA_DETAIL);
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    return;
                }
            }

            positionArg = arg[position++];
            // The end time is parsed last, so a bad end date is reported only when every earlier
            // word was valid.
            if (!positionArg.equalsIgnoreCase(SuperTool.getString("null.keyword"))) {
                try {
                    endDateTime = Calendar.getInstance();
                    endDateTime.setTime(NMParser.DATE_FORMATTER.parse(positionArg));
                } catch (ParseException e) {
                    nmParser.getNmOutputer().printError(SuperTool.getString("invalidDateTime.errorMessage"));
                    nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_METRIC_DATA_DUMP_METRIC_DATA_DETAIL);
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    return;
                }
            }

            try {
                nmParser.getNmOutputer()
                        .printDcmEnumerationRawData(nmParser.getDcmCommander().dumpMetricData(entityId, metricType, startDateTime, endDateTime, false));
            } catch (Exception e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_METRIC_DATA_DUMP_METRIC_DATA_DETAIL);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Reads three numeric words, the source id, the destination id and the aggregation period, so
     * with position 2 a five-element array is used at indices 2 to 4. Both ids share the
     * idNotDigital message, so the text does not say which of the two was rejected.
     */
    public void parseEvaluateServerForMigration(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_EVALUATE_SERVER_FOR_MIGRATION);
        } else if (argLength == 5) {
            String positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            // The source id must pass before the destination id is even read.
            int sourceId = Integer.parseInt(positionArg);

            positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int destinationId = Integer.parseInt(positionArg);

            positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("aggregationPeriodNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            // The aggregation period is the last word; it is only checked for digits, and any
            // range rule is left to the commander.
            int aggregationPeriod = Integer.parseInt(positionArg);

            try {
                // The score is printed with "%f.", a decimal number followed by a full stop.
                nmParser.getNmOutputer()
                        .printlnMessage("%f.", nmParser.getDcmCommander().evaluateServerForMigration(sourceId, destinationId, aggregationPeriod, false));
            } catch (Exception e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_EVALUATE_SERVER_FOR_MIGRATION);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Needs a seven-element array. From position it reads the server id, the average CPU, memory
     * and IO use, and the aggregation period, each as digits with its own message key. For
     * example, with position 2 the words sit at indices 2 to 6.
     */
    public void parseEvaluateServerForWorkload(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_EVALUATE_SERVER_FOR_WORKLOAD);
        } else if (argLength == 7) {
            String positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            // serverId is passed separately from the pattern; only the three averages go into the
            // WorkloadPattern.
            int serverId = Integer.parseInt(positionArg);

            positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("avgCPUUsedNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int avgCPUUsed = Integer.parseInt(positionArg);

            positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("avgMemoryUsedNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int avgMemoryUsed = Integer.parseInt(positionArg);

            positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("avgIOUsedNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int avgIOUsed = Integer.parseInt(positionArg);

            positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("aggregationPeriodNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int aggregationPeriod = Integer.parseInt(positionArg);

            try {
                // The pattern is built inside the try, so any exception from its setters is also
                // reported as an execution failure rather than escaping.
                WorkloadPattern workloadPattern = new WorkloadPattern();
                workloadPattern.setAvgCPUUsed(avgCPUUsed);
                workloadPattern.setAvgMemoryUsed(avgMemoryUsed);
                workloadPattern.setAvgIOUsed(avgIOUsed);

                // The result of evaluateServerForWorkload is printed with "%f.", like the
                // migration evaluation above.
                nmParser.getNmOutputer()
                        .printlnMessage("%f.", nmParser.getDcmCommander().evaluateServerForWorkload(serverId, workloadPattern, aggregationPeriod, false));
            } catch (Exception e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_EVALUATE_SERVER_FOR_WORKLOAD);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Length 2 prints help, and length 3 reads one numeric entity id at position and prints the
     * inlet temperature distribution for it.
     */
    public void parseGetInletTemperatureDistribution(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_GET_INLET_TEMPERATURE_DISTRIBUTION);
        } else if (argLength == 3) {
            String positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int entityId = Integer.parseInt(positionArg);

            try {
                // The commander's distribution object is passed straight to
                // printDcmMeasurementDistributionInfo; any failure in either call lands in the
                // catch below.
                nmParser.getNmOutputer()
                        .printDcmMeasurementDistributionInfo(nmParser.getDcmCommander().getInletTemperatureDistribution(entityId, false));
            } catch (Exception e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_GET_INLET_TEMPERATURE_DISTRIBUTION);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Lengths 2 and 3 print help and also set INVALID_COMMAND_STATUS_CODE, unlike most help paths
     * here, so running it without both words counts as a failed command. Length 4 reads a numeric
     * id at position and then a type word.
     */
    public void parseGetLatestHealthData(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2 || argLength == 3) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_GET_LATEST_HEALTH_DATA);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        } else if (argLength == 4) {
            String id = null;
            String type = null;
            String positionArg = arg[position++];
            // The id is checked, while the type word that follows gets no check in this method.
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            } else {
                id = positionArg;
            }

            // The type is passed to the commander verbatim, with no upper-casing or enum lookup,
            // so its spelling rules are whatever getLatestHealthDataById applies.
            type = arg[position++];
            try {
                if (id != null) {
                    // The single id is wrapped in a one-element list because
                    // getLatestHealthDataById takes a List of ids.
                    List<Integer> ids = new ArrayList<Integer>();
                    ids.add(Integer.parseInt(id));
                    nmParser.getNmOutputer()
                            .printDcmHealthDatas(nmParser.getDcmCommander().getLatestHealthDataById(ids, type, false));
                }
            } catch (InterruptedException e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_GET_LATEST_HEALTH_DATA);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Length 3 prints help and length 5 runs. From position it reads a skipped word, the entity id
     * and a MetricType name, so with position 2 the id is index 3 and the type is index 4.
     */
    public void parseGetLatestMetricData(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 3) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_METRIC_DATA_GET_LATEST_DETAIL);
        } else if (argLength == 5) {
            MetricType metricType = null;

            // skip the leading argument before the entity id
            position++;
            String positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int entityId = Integer.parseInt(positionArg);

            positionArg = arg[position++];
            try {
                // The metric name is upper-cased before the enum lookup, so case does not matter;
                // unknown names are reported with the invalidMetricType message.
                metricType = MetricType.valueOf(positionArg.toUpperCase());
            } catch (Exception e) {
                nmParser.getNmOutputer().printError(SuperTool.getString("invalidMetricType.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            try {
                // The latest sample goes to printDcmRawPtData, the same printer used by the latest
                // query data command.
                nmParser.getNmOutputer()
                        .printDcmRawPtData(nmParser.getDcmCommander().getLatestMetricData(entityId, metricType, false));
            } catch (Exception e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_METRIC_DATA_GET_LATEST_DETAIL);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Mirrors the latest metric data command with a QueryType in the last slot: skipped word,
     * entity id, query type.
     */
    public void parseGetLatestQueryData(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 3) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_QUERY_DATA_GET_LATEST_DETAIL);
        } else if (argLength == 5) {
            QueryType queryType = null;

            // skip the leading argument before the entity id
            position++;
            String positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int entityId = Integer.parseInt(positionArg);

            positionArg = arg[position++];
            try {
                // An unknown query type name is caught by the broad catch and reported as
                // invalidQueryType.
                queryType = QueryType.valueOf(positionArg.toUpperCase());
            } catch (Exception e) {
                nmParser.getNmOutputer().printError(SuperTool.getString("invalidQueryType.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            try {
                nmParser.getNmOutputer()
                        .printDcmRawPtData(nmParser.getDcmCommander().getLatestQueryData(entityId, queryType, false));
            } catch (Exception e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_QUERY_DATA_GET_LATEST_DETAIL);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Length 2 prints help and sets INVALID_COMMAND_STATUS_CODE; length 3 reads one numeric id at
     * position and prints the latest telemetry for it.
     */
    public void parseGetLatestTelemetry(String[] arg, int position) {

        int argLength = arg.length;
        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_GET_LATEST_TELEMETRY);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        } else if (argLength == 3) {
            String id = null;
            String positionArg = arg[position++];
            // The id is the only argument, so this digit check is the only validation before the
            // commander call.
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            } else {
                id = positionArg;
            }

            try {
                if (id != null) {
                    nmParser.getNmOutputer()
                            .printDcmTelemetryDatas(nmParser.getDcmCommander().getLatestTelemetry(Integer.parseInt(id), false));
                }
            } catch (InterruptedException e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_GET_LATEST_TELEMETRY);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Takes no arguments: only a length of 2 runs the query, position is not read, and any other
     * length prints the invalid command message and help. There is no separate help path.
     */
    public void parseGetLatestUnhealthyEntities(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2) {
            try {
                // The list of ids from the commander is passed straight to printDcmEntityIds.
                nmParser.getNmOutputer().printDcmEntityIds(nmParser.getDcmCommander().getLatestUnhealthyEntities(false));
            } catch (InterruptedException e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_GET_LATEST_UNHEALTHY_ENTITIES);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Also takes no arguments and runs only at length 2; instead of ids it prints the full health
     * records of the unhealthy entities.
     */
    public void parseGetLatestUnhealthyEntityData(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2) {
            try {
                // The result is printed with printDcmHealthDatas, the same printer used by the
                // latest health data command.
                nmParser.getNmOutputer().printDcmHealthDatas(nmParser.getDcmCommander().getLatestUnhealthyEntityData(false));
            } catch (InterruptedException e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_GET_LATEST_UNHEALTHY_ENTITIES);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Length 3 prints help and length 4 runs. Only one word is read, at position itself, so the
     * caller must pass the index of the id rather than of any word before it.
     */
    public void parseGetPowerDistribution(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 3) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_POWER_DISTRIBUTION_GET);
        } else if (argLength == 4) {
            String positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int entityId = Integer.parseInt(positionArg);

            try {
                // The distribution returned for the entity goes to printDcmPowerDistributionInfo.
                nmParser.getNmOutputer()
                        .printDcmPowerDistributionInfo(nmParser.getDcmCommander().getPowerDistribution(entityId, false));
            } catch (Exception e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_POWER_DISTRIBUTION_GET);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Length 3 prints help and length 6 runs. From position it reads a skipped word, the start
     * time, the end time and a MetricType name, so the dates come before the type here, unlike the
     * dump commands. For example, with position 2 the start is index 3, the end is index 4 and the
     * type is index 5.
     */
    public void parseMetricAggregationPeriod(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 3) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_METRIC_DATA_AGGREGATION_PERIOD_DETAIL);
        } else if (argLength == 6) {
            Calendar startDateTime = null;
            Calendar endDateTime = null;
            MetricType metricType = null;

            // skip the leading argument before the start time
            position++;
            String positionArg = arg[position++];
            // The null keyword leaves startDateTime null for getMetricAggregationPeriodList; other
            // text must parse with DATE_FORMATTER.
            if (!positionArg.equalsIgnoreCase(SuperTool.getString("null.keyword"))) {
                try {
                    startDateTime = Calendar.getInstance();
                    startDateTime.setTime(NMParser.DATE_FORMATTER.parse(positionArg));
                } catch (ParseException e) {
                    nmParser.getNmOutputer().printError(SuperTool.getString("invalidDateTime.errorMessage"));
                    nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_METRIC_DATA_AGGREGATION_PERIOD_DETAIL);
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    return;
                }
            }

            positionArg = arg[position++];
            // The end time uses the same rule, and a parse failure prints this command's detail
            // help.
            if (!positionArg.equalsIgnoreCase(SuperTool.getString("null.keyword"))) {
                try {
                    endDateTime = Calendar.getInstance();
                    endDateTime.setTime(NMParser.DATE_FORMATTER.parse(positionArg));
                } catch (ParseException e) {
                    nmParser.getNmOutputer().printError(SuperTool.getString("invalidDateTime.errorMessage"));
                    nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_METRIC_DATA_AGGREGATION_PERIOD_DETAIL);
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    return;
                }
            }

            // The type is checked after both dates, so a bad date is reported before a bad type
            // name.
            positionArg = arg[position++];
            try {
                metricType = MetricType.valueOf(positionArg.toUpperCase());
            } catch (Exception e) {
                nmParser.getNmOutputer().printError(SuperTool.getString("invalidMetricType.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }

            try {
                // The commander receives the dates first and the type last, matching the order the
                // words were read.
                nmParser.getNmOutputer()
                        .printDcmAggregationPeriodList(nmParser.getDcmCommander().getMetricAggregationPeriodList(startDateTime, endDateTime, metricType, false));
            } catch (Exception e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_METRIC_DATA_AGGREGATION_PERIOD_DETAIL);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Mirrors the active idle estimation command: an id and an optional "-r" flag, with the reset
     * done before the read so the printed value reflects it.
     */
    public void parseObservedMaxPower(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_OBSERVED_MAX_POWER_DETAIL);
        } else if (argLength == 3 || argLength == 4) {
            String id = arg[position++];
            boolean reset = false;
            if (argLength == 4) {
                // The flag is compared case-sensitively and checked before the id, so a wrong flag
                // is the error reported even when the id is also bad.
                if (!arg[position].equals("-r")) {
                    nmParser.getNmOutputer().printInvalidCommand(arg[position]);
                    nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_OBSERVED_MAX_POWER_DETAIL);
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    return;
                } else {
                    reset = true;
                }
            }
            if (!nmParser.isDigital(id)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            try {
                if (reset) {
                    // This reset must stay ahead of getObservedMaxPower, or the printed figure
                    // would be the value from before the reset.
                    nmParser.getDcmCommander().resetObservedMaxPower(Integer.parseInt(id), false);
                }
                // The value is printed as a bare integer with no label, unit or full stop.
                nmParser.getNmOutputer().printlnMessage("%d", nmParser.getDcmCommander().getObservedMaxPower(Integer.parseInt(id), false));
            } catch (InterruptedException e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_OBSERVED_MAX_POWER_DETAIL);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Mirrors the cooling indicator command with the same three numeric words and error keys, but
     * calls getOverCoolingIndicator.
     */
    public void parseOverCoolingIndicator(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_OVER_COOLING_INDICATOR_DETAIL);
        } else if (argLength == 5) {
            String positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int entityId = Integer.parseInt(positionArg);

            positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("allowedTemperatureNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int allowedTemperature = Integer.parseInt(positionArg);

            positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("recommendedTemperatureNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int recommendedTemperature = Integer.parseInt(positionArg);

            try {

                // Printed with "%d.", an integer followed by a full stop.
                nmParser.getNmOutputer()
                        .printlnMessage("%d.", nmParser.getDcmCommander().getOverCoolingIndicator(entityId, allowedTemperature, recommendedTemperature, false));
            } catch (Exception e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_OVER_COOLING_INDICATOR_DETAIL);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Three forms: length 2 prints help; length 3 takes only an entity id and fills in defaults;
     * length 7 takes an id, history type, aggregation level, start time and end time. In the short
     * form the whole body, including the id check, sits inside one try.
     */
    public void parsePolicyHistory(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_POLICY_HISTORY_DETAIL);
        } else if (argLength == 3) {
            try {
                Calendar startDateTime = null;
                Calendar endDateTime = null;
                // This Calendar is only a holder; its current time is overwritten with the end
                // time below.
                startDateTime = Calendar.getInstance();
                // The commander's system time is fetched before the id is checked, so even a
                // non-numeric id costs one commander call, and a failure of that call is reported
                // as an execution failure rather than an invalid id.
                endDateTime = nmParser.getDcmCommander().getSystemTime(false);

                String positionArg = arg[position++];
                if (nmParser.isDigital(positionArg)) {
                    int entityId = Integer.parseInt(positionArg);

                    // default query: requested power cap of the entity itself, ending at the system time
                    HistoryType historyType = HistoryType.POWER_CAP_REQUESTED;
                    AggregationLevel aggregationLevel = AggregationLevel.SELF;
                    // The start copies the end time and then moves back 3,600,000 ms, which is 60
                    // × 60 × 1000, one hour; for example an end of 10:30:00 gives a start of
                    // 09:30:00, and Calendar.add carries across midnight or the date as needed.
                    startDateTime.setTime(endDateTime.getTime());
                    startDateTime.add(Calendar.MILLISECOND, -3600000);
                    // Echoes the equivalent full seven-word command with the default type, level
                    // and formatted times, so the user sees exactly which query ran and can repeat
                    // it with changes.
                    nmParser.getNmOutputer().printlnMessage(SuperTool.getString("dcmData.command") + " " + SuperTool.getString("policyHistory.command") + " " + entityId + " " + historyType + " " + aggregationLevel + " " + NMParser.DATE_FORMATTER.format(startDateTime.getTime()) + " " + NMParser.DATE_FORMATTER.format(endDateTime.getTime()));
                    nmParser.getNmOutputer()
                            .printDcmPtData(nmParser.getDcmCommander().getPolicyHistory(entityId, historyType, aggregationLevel, startDateTime, endDateTime, false));
                } else {
                    // A non-numeric id sets INVALID_COMMAND_STATUS_CODE without throwing, so the
                    // catch below does not overwrite it.
                    nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                }
            } catch (Exception e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else if (argLength == 7) {
            Calendar startDateTime = null;
            Calendar endDateTime = null;
            HistoryType historyType = null;
            AggregationLevel aggregationLevel = null;

            String positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int entityId = Integer.parseInt(positionArg);

            positionArg = arg[position++];
            try {
                // The history type name is upper-cased before valueOf, and an unknown name stops
                // the method before the aggregation level is read.
                historyType = HistoryType.valueOf(positionArg.toUpperCase());
            } catch (Exception e) {
                nmParser.getNmOutputer().printError(SuperTool.getString("invalidHistoryType.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }

            positionArg = arg[position++];
            try {
                // The aggregation level is parsed the same way and has its own error message key.
                aggregationLevel = AggregationLevel.valueOf(positionArg.toUpperCase());
            } catch (Exception e) {
                nmParser.getNmOutputer().printError(SuperTool.getString("invalidAggregationLevel.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }

            positionArg = arg[position++];
            // The null keyword leaves startDateTime null; unlike the short form, no one-hour
            // default is applied here.
            if (!positionArg.equalsIgnoreCase(SuperTool.getString("null.keyword"))) {
                try {
                    startDateTime = Calendar.getInstance();
                    startDateTime.setTime(NMParser.DATE_FORMATTER.parse(positionArg));
                } catch (ParseException e) {
                    nmParser.getNmOutputer().printError(SuperTool.getString("invalidDateTime.errorMessage"));
                    nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_POLICY_HISTORY_DETAIL);
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    return;
                }
            }
            positionArg = arg[position++];
            // A null end time is likewise passed on as null, with no fallback to the system time.
            if (!positionArg.equalsIgnoreCase(SuperTool.getString("null.keyword"))) {
                try {
                    endDateTime = Calendar.getInstance();
                    endDateTime.setTime(NMParser.DATE_FORMATTER.parse(positionArg));
                } catch (ParseException e) {
                    nmParser.getNmOutputer().printError(SuperTool.getString("invalidDateTime.errorMessage"));
                    nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_POLICY_HISTORY_DETAIL);
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    return;
                }
            }

            try {
                nmParser.getNmOutputer()
                        .printDcmPtData(nmParser.getDcmCommander().getPolicyHistory(entityId, historyType, aggregationLevel, startDateTime, endDateTime, false));
            } catch (Exception e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_POLICY_HISTORY_DETAIL);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Mirrors the metric aggregation period command with a QueryType: length 6 reads a skipped
     * word, start time, end time and query type, and length 3 prints help.
     */
    public void parseQueryAggregationPeriod(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 3) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_QUERY_DATA_AGGREGATION_PERIOD_DETAIL);
        } else if (argLength == 6) {
            Calendar startDateTime = null;
            Calendar endDateTime = null;
            QueryType queryType = null;

            // skip the leading argument before the start time
            position++;
            String positionArg = arg[position++];
            // The null keyword leaves startDateTime null; other text must match DATE_FORMATTER or
            // help is printed.
            if (!positionArg.equalsIgnoreCase(SuperTool.getString("null.keyword"))) {
                try {
                    startDateTime = Calendar.getInstance();
                    startDateTime.setTime(NMParser.DATE_FORMATTER.parse(positionArg));
                } catch (ParseException e) {
                    nmParser.getNmOutputer().printError(SuperTool.getString("invalidDateTime.errorMessage"));
                    nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_QUERY_DATA_AGGREGATION_PERIOD_DETAIL);
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    return;
                }
            }

            positionArg = arg[position++];
            if (!positionArg.equalsIgnoreCase(SuperTool.getString("null.keyword"))) {
                try {
                    endDateTime = Calendar.getInstance();
                    endDateTime.setTime(NMParser.DATE_FORMATTER.parse(positionArg));
                } catch (ParseException e) {
                    nmParser.getNmOutputer().printError(SuperTool.getString("invalidDateTime.errorMessage"));
                    nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_QUERY_DATA_AGGREGATION_PERIOD_DETAIL);
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    return;
                }
            }

            positionArg = arg[position++];

            try {
                // Checked after the dates, so date errors are reported first; an unknown name
                // gives the invalidQueryType message.
                queryType = QueryType.valueOf(positionArg.toUpperCase());
            } catch (Exception e) {
                nmParser.getNmOutputer().printError(SuperTool.getString("invalidQueryType.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            try {
                // Dates go first and the query type last, the same order as the metric variant.
                nmParser.getNmOutputer()
                        .printDcmAggregationPeriodList(nmParser.getDcmCommander().getQueryAggregationPeriodList(startDateTime, endDateTime, queryType, false));
            } catch (Exception e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_QUERY_DATA_AGGREGATION_PERIOD_DETAIL);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Length 2 prints help and length 4 runs with two numeric words, the source id and the
     * aggregation period; with position 2 these are indices 2 and 3.
     */
    public void parseRankServersForMigration(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_RANK_SERVERS_FOR_MIGRATION);
        } else if (argLength == 4) {
            String positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int sourceId = Integer.parseInt(positionArg);

            positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("aggregationPeriodNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int aggregationPeriod = Integer.parseInt(positionArg);

            try {
                // The scores returned by rankServersForMigration are printed with
                // printDcmServerScores, as in the workload ranking.
                nmParser.getNmOutputer()
                        .printDcmServerScores(nmParser.getDcmCommander().rankServersForMigration(sourceId, aggregationPeriod, false));
            } catch (Exception e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_RANK_SERVERS_FOR_MIGRATION);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Length 6 reads four numeric words: average CPU, memory and IO use, then the aggregation
     * period. No server id is read; the pattern and the period are the only inputs to the ranking.
     */
    public void parseRankServersForWorkload(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_RANK_SERVERS_FOR_WORKLOAD);
        } else if (argLength == 6) {
            String positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("avgCPUUsedNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int avgCPUUsed = Integer.parseInt(positionArg);

            positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("avgMemoryUsedNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int avgMemoryUsed = Integer.parseInt(positionArg);

            positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("avgIOUsedNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int avgIOUsed = Integer.parseInt(positionArg);

            positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("aggregationPeriodNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int aggregationPeriod = Integer.parseInt(positionArg);

            try {
                // The three averages are packed into a new WorkloadPattern exactly as in the
                // workload evaluation, and the period is passed alongside it.
                WorkloadPattern workloadPattern = new WorkloadPattern();
                workloadPattern.setAvgCPUUsed(avgCPUUsed);
                workloadPattern.setAvgMemoryUsed(avgMemoryUsed);
                workloadPattern.setAvgIOUsed(avgIOUsed);

                nmParser.getNmOutputer()
                        .printDcmServerScores(nmParser.getDcmCommander().rankServersForWorkload(workloadPattern, aggregationPeriod, false));
            } catch (Exception e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_RANK_SERVERS_FOR_WORKLOAD);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Length 2 prints help and sets INVALID_COMMAND_STATUS_CODE; length 3 reads one numeric server
     * id and prints the temperature health data for its sensors.
     */
    public void parseServerComponentTemperatureHealthStatus(String[] arg, int position) {

        int argLength = arg.length;
        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_GET_SERVER_COMPONENT_TEMPERATURE_HEALTH_STATUS);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        } else if (argLength == 3) {
            String id = null;
            String positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            } else {
                id = positionArg;
            }

            try {
                if (id != null) {
                    nmParser.getNmOutputer()
                            .printDcmTemperatureHealthSensorDatas(nmParser
                                    .getDcmCommander().getServerComponentTemperatureHealthStatus(
                                    Integer.parseInt(id), false));
                }
            } catch (InterruptedException e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_GET_SERVER_COMPONENT_TEMPERATURE_HEALTH_STATUS);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Length 3 prints help and length 4 reads one numeric entity id at position. On success
     * nothing is printed; output appears only on a validation error or an exception.
     */
    public void parseStartCollectingPowerDistribution(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 3) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_POWER_DISTRIBUTION_START_COLLECTING);
        } else if (argLength == 4) {
            String positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int entityId = Integer.parseInt(positionArg);
            try {
                // The commander call returns no value that is used; failures show only through the
                // catch.
                nmParser.getDcmCommander().startCollectingPowerDistribution(entityId, false);
            } catch (Exception e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_POWER_DISTRIBUTION_START_COLLECTING);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Counterpart of the start command, with the same layout: help at length 3, one numeric entity
     * id at length 4, and no output on success.
     */
    public void parseStopCollectingPowerDistribution(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 3) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_POWER_DISTRIBUTION_STOP_COLLECTING);
        } else if (argLength == 4) {
            String positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int entityId = Integer.parseInt(positionArg);
            try {
                nmParser.getDcmCommander().stopCollectingPowerDistribution(entityId, false);
            } catch (Exception e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_POWER_DISTRIBUTION_STOP_COLLECTING);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Length 2 prints help and length 3 reads one numeric id, passed to the commander as a group
     * id.
     */
    public void parseTemperatureRise(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_GET_TEMPERATURE_RISE);
        } else if (argLength == 3) {
            String positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int groupId = Integer.parseInt(positionArg);

            try {
                // The rise is printed with "%d.", an integer followed by a full stop.
                nmParser.getNmOutputer()
                        .printlnMessage("%d.", nmParser.getDcmCommander().getTemperatureRise(groupId, false));
            } catch (Exception e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_GET_TEMPERATURE_RISE);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }

    /**
     * Length 2 prints help and length 4 reads two numeric words, the server id and the aggregation
     * period; with position 2 these are indices 2 and 3.
     */
    public void parseWorkloadPattern(String[] arg, int position) {
        int argLength = arg.length;
        if (argLength == 2) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_GET_WORKLOAD_PATTERN);
        } else if (argLength == 4) {
            String positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int serverId = Integer.parseInt(positionArg);

            positionArg = arg[position++];
            if (!nmParser.isDigital(positionArg)) {
                nmParser.getNmOutputer().printError(SuperTool.getString("aggregationPeriodNotDigital.errorMessage"));
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            int aggregationPeriod = Integer.parseInt(positionArg);

            try {
                // The pattern returned for the server and period is printed with
                // printDcmWorkloadPattern.
                nmParser.getNmOutputer()
                        .printDcmWorkloadPattern(nmParser.getDcmCommander().getWorkloadPattern(serverId, aggregationPeriod, false));
            } catch (Exception e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand("");
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_DATA_GET_WORKLOAD_PATTERN);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            return;
        }
    }
}
