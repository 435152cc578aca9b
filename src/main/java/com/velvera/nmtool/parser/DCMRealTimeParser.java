/*
 * Turns the argument array of each real-time DCM command into one call on the commander held by
 * the shared NMParser, then prints the result through that parser's outputer. Every method follows
 * the same shape. An array of length 2 prints help. Only the one expected length (3 for an id, 4
 * for an id plus an OID or port) checks fields with isDigital, parses them and calls the
 * commander. Any other length prints an invalid-command notice and help. Outcomes are recorded
 * with setReturnCode on the shared NMParser rather than returned, so the caller reads the status
 * from there after each parse call.
 */
package com.velvera.nmtool.parser;

import com.velvera.jcli.shell.SuperTool;
import com.velvera.nmtool.outputer.NMOutputer;

/**
 * The DCMRealTimeParser class is used to parse DCM real-time related options.
 */
public class DCMRealTimeParser extends DCMParser {

    /**
     * Constructor of DCMRealTimeParser class.
     *
     * @param nmParser Input, the instance of NMParser.
     */
    public DCMRealTimeParser(NMParser nmParser) {
        // Hands the shared NMParser to DCMParser; the inherited nmParser field is the only route
        // every method below has to the outputer, the commander and the return code.
        super(nmParser);
    }

    /**
     * Parses the get outlet state option.
     *
     * @param arg      Input array of strings.
     * @param position The current position of the arg.
     */
    public void parseGetOutletState(final String[] arg, final int position) {
        int arg_length = arg.length;
        // A length of 2 means no arguments follow the command words, so only help is printed and
        // the return code is left unchanged.
        if (arg_length == 2) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_REALTIME_GET_OUTLET_STATE);
        } else {
            int index = position;
            // The caller supplies position as the index of the first argument; it is read here
            // before the length is checked.
            String arg_index = arg[index];
            // Exactly one argument is accepted, so the total length must be 3; for example, with
            // position 2 and arg[2] = "7", outlet states for id 7 are requested.
            if (arg_length == 3) {
                // isDigital screens the id before Integer.parseInt below; a failing id prints the
                // localized idNotDigital message and stops without contacting the commander.
                if (!nmParser.isDigital(arg_index)) {
                    nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                } else {
                    String id = null;
                    try {
                        id = arg_index;
                        // The returned array is printed as one comma-joined line; every commander
                        // call in this class passes false as its last argument.
                        nmParser.getNmOutputer().printArray(nmParser.getDcmCommander().getOutletState(Integer.parseInt(id), false), ",");
                    } catch (InterruptedException e) {
                        nmParser.getNmOutputer().printException(e);
                        nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
                    }
                }
            } else {
                // Any other length, such as 4 with an extra argument, prints an empty
                // invalid-command notice followed by the same help text and marks the command
                // invalid.
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_REALTIME_GET_OUTLET_STATE);
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            }
        }
    }

    /**
     * Parses the get real-time component faults option.
     *
     * @param arg      Input array of strings.
     * @param position The current position of the arg.
     */
    public void parseGetRealTimeComponentFaults(final String[] arg, final int position) {
        int arg_length = arg.length;
        if (arg_length == 2) {
            // Unlike the other length-2 branches in this class, this one also sets
            // INVALID_COMMAND_STATUS_CODE, so a bare component-faults command ends with a failure
            // code even though only help was shown.
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_REALTIME_GET_REALTIME_COMPONENT_FAULTS);
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
        } else {
            String id = null;
            int index = position;
            String arg_index = arg[index];
            // One id argument is required, giving a total length of 3, as with the outlet-state
            // query.
            if (arg_length == 3) {
                if (!nmParser.isDigital(arg_index)) {
                    nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                } else {
                    id = arg_index;
                    try {
                        // id has just been set from arg_index, so this check only skips the call
                        // when that array element is null.
                        if (id != null) {
                            // The fault list from the commander goes to the outputer's dedicated
                            // component-fault printer rather than the generic array printer.
                            nmParser.getNmOutputer().printDcmComponentFaults(nmParser.getDcmCommander().getRealTimeComponentFaults(Integer.parseInt(id), false));
                        }
                    } catch (InterruptedException e) {
                        nmParser.getNmOutputer().printException(e);
                        nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
                    }
                }
            } else {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_REALTIME_GET_REALTIME_COMPONENT_FAULTS);
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            }
        }
    }

    /**
     * Parses the get real-time health data option.
     *
     * @param arg      Input array of strings.
     * @param position The current position of the arg.
     */
    public void parseGetRealTimeHealthData(final String[] arg, final int position) {
        int arg_length = arg.length;
        if (arg_length == 2) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_REALTIME_GET_REALTIME_HEALTH_DATA);
        } else {
            // Here the length is checked before arg[position] is read, so a wrong length never
            // touches the array at that index.
            if (arg_length == 3) {
                int index = position;
                String id = arg[index];
                if (!nmParser.isDigital(id)) {
                    nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                } else {
                    try {
                        // The id is parsed only after isDigital accepts it, and the health data
                        // object is handed directly to its dedicated printer.
                        nmParser.getNmOutputer().printDcmHealthData(nmParser.getDcmCommander().getRealTimeHealthData(Integer.parseInt(id), false));
                    } catch (InterruptedException e) {
                        nmParser.getNmOutputer().printException(e);
                        nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
                    }
                }
            } else {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_REALTIME_GET_REALTIME_HEALTH_DATA);
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            }
        }
    }

    /**
     * Parses the get real-time PDU data option.
     *
     * @param arg      Input array of strings.
     * @param position The current position of the arg.
     */
    public void parseGetRealTimePduData(final String[] arg, final int position) {
        int arg_length = arg.length;
        if (arg_length == 2) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_REALTIME_GET_REALTIME_PDU_DATA);
        } else {
            int index = position;
            String arg_index = arg[index];
            // Same single-id rule as above: only a total length of 3 reaches the PDU query.
            if (arg_length == 3) {
                if (!nmParser.isDigital(arg_index)) {
                    nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                } else {
                    String id = null;
                    try {
                        id = arg_index;
                        // The PDU data returned for the parsed id is printed by its own outputer
                        // method; an interrupted call prints the exception and sets the failure
                        // code.
                        nmParser.getNmOutputer().printDcmRealTimePduData(nmParser.getDcmCommander().getRealTimePduData(Integer.parseInt(id), false));
                    } catch (InterruptedException e) {
                        nmParser.getNmOutputer().printException(e);
                        nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
                    }
                }
            } else {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_REALTIME_GET_REALTIME_PDU_DATA);
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            }
        }
    }

    /**
     * Parses the get real-time SNMP walk data option.
     *
     * @param arg      Input array of strings.
     * @param position The current position of the arg.
     */
    public void parseGetRealTimeSnmpWalkData(final String[] arg, final int position) {
        int arg_length = arg.length;
        if (arg_length == 2) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_REALTIME_GET_REALTIME_SNMP_WALK_DATA);
        } else {
            // The SNMP walk takes two arguments, the id at position and the OID right after it, so
            // the total length must be 4.
            if (arg_length == 4) {
                int index = position;
                String id = arg[index];
                index++;
                String oid = arg[index];
                // Only the id is checked; the OID string goes to the commander unchanged, with no
                // format check in this method.
                if (!nmParser.isDigital(id)) {
                    nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                } else {
                    try {
                        // The variables returned by the walk under the given OID are printed by
                        // the outputer's SNMP variable printer.
                        nmParser.getNmOutputer().printDcmSnmpVariables(nmParser.getDcmCommander().getRealTimeSnmpWalkData(Integer.parseInt(id), oid, false));
                    } catch (InterruptedException e) {
                        nmParser.getNmOutputer().printException(e);
                        nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
                    }
                }
            } else {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_REALTIME_GET_REALTIME_SNMP_WALK_DATA);
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            }
        }
    }

    /**
     * Parses the get real-time UPS data option.
     *
     * @param arg      Input array of strings.
     * @param position The current position of the arg.
     */
    public void parseGetRealTimeUpsData(final String[] arg, final int position) {
        int arg_length = arg.length;
        if (arg_length == 2) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_REALTIME_GET_REALTIME_UPS_DATA);
        } else {
            int index = position;
            String arg_index = arg[index];
            // One id argument is required, so the total length must be 3 for the UPS query.
            if (arg_length == 3) {
                if (!nmParser.isDigital(arg_index)) {
                    nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                } else {
                    String id = null;
                    try {
                        id = arg_index;
                        // The UPS data for the parsed id is printed by its dedicated printer; an
                        // interrupted call is reported like every other query here.
                        nmParser.getNmOutputer().printDcmRealTimeUpsData(nmParser.getDcmCommander().getRealTimeUpsData(Integer.parseInt(id), false));
                    } catch (InterruptedException e) {
                        nmParser.getNmOutputer().printException(e);
                        nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
                    }
                }
            } else {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_REALTIME_GET_REALTIME_UPS_DATA);
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            }
        }
    }

    /**
     * Parses the power off outlet option.
     *
     * @param arg      Input array of strings.
     * @param position The current position of the arg.
     */
    public void parsePowerOffOutlet(final String[] arg, final int position) {
        int arg_length = arg.length;
        if (arg_length == 2) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_REALTIME_POWER_OFF_OUTLET);
        } else {
            // Powering off needs an id and a port at consecutive positions, so the total length
            // must be 4; for example, with position 2, arg[2] = "3" and arg[3] = "1" turn off port
            // 1 of id 3.
            if (arg_length == 4) {
                int index = position;
                String id = arg[index];
                index++;
                String port = arg[index];
                // The id is checked before the port, so when both are non-numeric only the id
                // error is printed.
                if (!nmParser.isDigital(id)) {
                    nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                } else if (!nmParser.isDigital(port)) {
                    nmParser.getNmOutputer().printError(SuperTool.getString("portNotDigital.errorMessage"));
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                } else {
                    try {
                        // A successful power-off prints nothing; output appears only on the error
                        // and interrupt paths.
                        nmParser.getDcmCommander().powerOffOutlet(Integer.parseInt(id), Integer.parseInt(port), false);
                    } catch (InterruptedException e) {
                        nmParser.getNmOutputer().printException(e);
                        nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
                    }
                }
            } else {
                // A wrong length, for example 3 with the port missing, prints the invalid-command
                // notice and the power-off help.
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_REALTIME_POWER_OFF_OUTLET);
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            }
        }
    }

    /**
     * Parses the power on outlet option.
     *
     * @param arg      Input array of strings.
     * @param position The current position of the arg.
     */
    public void parsePowerOnOutlet(final String[] arg, final int position) {
        int arg_length = arg.length;
        if (arg_length == 2) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_REALTIME_POWER_ON_OUTLET);
        } else {
            // Same two-argument rule as power-off: id at position and port at position + 1, total
            // length 4.
            if (arg_length == 4) {
                int index = position;
                String id = arg[index];
                index++;
                String port = arg[index];
                // The id is validated first and then the port, each with its own localized
                // message, before anything is parsed.
                if (!nmParser.isDigital(id)) {
                    nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                } else if (!nmParser.isDigital(port)) {
                    nmParser.getNmOutputer().printError(SuperTool.getString("portNotDigital.errorMessage"));
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                } else {
                    try {
                        // Like power-off, success is silent; only an InterruptedException produces
                        // output and sets EXECUTE_FAILED_STATUS_CODE.
                        nmParser.getDcmCommander().powerOnOutlet(Integer.parseInt(id), Integer.parseInt(port), false);
                    } catch (InterruptedException e) {
                        nmParser.getNmOutputer().printException(e);
                        nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
                    }
                }
            } else {
                // Lengths other than 2 and 4 end here, with the power-on help shown after the
                // invalid-command notice.
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_REALTIME_POWER_ON_OUTLET);
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
            }
        }
    }

}
