/*
 * Handles the general DCM subcommands: action log, connector, system time and version. Each method
 * picks its behaviour from the total argument count, reads further arguments from arg[position]
 * onward, queries the shared NMParser's commander and prints the result through its outputer. Bad
 * counts or values print an error or help and set the invalid-command return code; a failed server
 * call prints the exception and sets the execute-failed code.
 */
package com.velvera.nmtool.parser;

import com.intel.dcm.intf.wsdl.ActionLogType;
import com.velvera.jcli.shell.SuperTool;
import com.velvera.nmtool.outputer.NMOutputer;

import java.text.ParseException;
import java.util.Calendar;

public class DCMGeneralParser extends DCMParser {

  public DCMGeneralParser(NMParser nmParser) {
    super(nmParser);

  }

  public void parseActionLog(String[] arg, int position) {
    int argLength = arg.length;

    // With no extra arguments it lists all log types for the hour before the server's current
    // time.
    if (argLength == 2) {
      try {
        Calendar startDateTime = Calendar.getInstance();
        Calendar endDateTime = nmParser.getDcmCommander().getSystemTime(false);
        ActionLogType actionLogType = ActionLogType.ALL;
        // Start copies the server time, not the local clock that Calendar.getInstance filled in.
        startDateTime.setTime(endDateTime.getTime());
        // A lenient Calendar carries the out-of-range millisecond field into seconds, so an end of
        // 12:00:00.250 gives a start of 11:00:00.000: one hour back, with the millisecond part
        // dropped.
        startDateTime.set(Calendar.MILLISECOND, -3600000);
        // Echoes the equivalent explicit command so the user can see and rerun the range that was
        // used.
        nmParser
            .getNmOutputer()
            .printlnMessage(
                SuperTool.getString("dcmGeneral.command") + " " + SuperTool.getString("actionLog.command") + " "
                    + actionLogType + " " + NMParser.DATE_FORMATTER.format(startDateTime.getTime()) + " "
                    + NMParser.DATE_FORMATTER.format(endDateTime.getTime()));
        nmParser.getNmOutputer().printlnArray(
            nmParser.getDcmCommander().getActionLogRecords(actionLogType, startDateTime, endDateTime, false));
      } catch (Exception e) {
        nmParser.getNmOutputer().printException(e);
        nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
      }
    } else if (argLength == 5) {
      Calendar startDateTime = null;
      Calendar endDateTime = null;
      String positionArg = arg[position++];
      ActionLogType actionLogType;
      try {
        actionLogType = ActionLogType.valueOf(positionArg.toUpperCase());
      } catch (Exception e) {
        nmParser.getNmOutputer().printError(SuperTool.getString("invalidActionLogType.errorMessage"));
        nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
        return;
      }

      positionArg = arg[position++];
      // The null keyword leaves the bound null, and it is passed to the server as null.
      if (!positionArg.equalsIgnoreCase(SuperTool.getString("null.keyword"))) {
        try {
          // Dates must match NMParser.DATE_FORMATTER, the same format used when printing times.
          startDateTime = Calendar.getInstance();
          startDateTime.setTime(NMParser.DATE_FORMATTER.parse(positionArg));
        } catch (ParseException e) {
          nmParser.getNmOutputer().printError(SuperTool.getString("invalidDateTime.errorMessage"));
          nmParser.getNmOutputer().printHelp(NMOutputer.DCM_GENERAL_ACTION_LOG_DETAIL);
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
          nmParser.getNmOutputer().printHelp(NMOutputer.DCM_GENERAL_ACTION_LOG_DETAIL);
          nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
          return;
        }
      }
      try {
        nmParser.getNmOutputer().printlnArray(
            nmParser.getDcmCommander().getActionLogRecords(actionLogType, startDateTime, endDateTime, false));
      } catch (Exception e) {
        nmParser.getNmOutputer().printException(e);
        nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
      }
    } else {
      nmParser.getNmOutputer().printInvalidCommand("");
      nmParser.getNmOutputer().printHelp(NMOutputer.DCM_GENERAL_ACTION_LOG_DETAIL);
      nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
    }
  }

  public void parseConnector(String[] arg, int position) {
    int argLength = arg.length;

    // Two arguments list all connectors; three print the property set of the connector named at
    // arg[position].
    if (argLength == 2) {
      try {
        nmParser.getNmOutputer().printDcmConnectorInfo(nmParser.getDcmCommander().getConnectorList(false));
      } catch (InterruptedException e) {
        nmParser.getNmOutputer().printException(e);
        nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
      }
    } else if (argLength == 3) {
      try {
        nmParser.getNmOutputer().printDcmConnectorPropertyEx(
            nmParser.getDcmCommander().getConnectorPropertySet(arg[position++], false));
      } catch (InterruptedException e) {
        nmParser.getNmOutputer().printException(e);
        nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
      }
    } else {
      nmParser.getNmOutputer().printInvalidCommand("");
      nmParser.getNmOutputer().printHelp(NMOutputer.DCM_GENERAL_CONNECTOR);
      nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
    }
  }

  /**
   * Accepts only the bare command and prints the server time in DATE_FORMATTER's format.
   */
  public void parseSystemTime(String[] arg, int position) {
    int argLength = arg.length;

    if (argLength == 2) {
      try {
        nmParser.getNmOutputer().printlnMessage(
            NMParser.DATE_FORMATTER.format(nmParser.getDcmCommander().getSystemTime(false).getTime()));
      } catch (InterruptedException e) {
        nmParser.getNmOutputer().printException(e);
        nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
      }
    } else {
      nmParser.getNmOutputer().printInvalidCommand("");
      nmParser.getNmOutputer().printHelp(NMOutputer.DCM_GENERAL_SYSTEM_TIME);
      nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
    }
  }

  /**
   * Accepts only the bare command and prints the version string the server returns.
   */
  public void parseVersion(String[] arg, int position) {
    int argLength = arg.length;

    if (argLength == 2) {
      try {
        nmParser.getNmOutputer().printlnMessage(nmParser.getDcmCommander().getVersion(false));
      } catch (InterruptedException e) {
        nmParser.getNmOutputer().printException(e);
        nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
      }
    } else {
      nmParser.getNmOutputer().printInvalidCommand("");
      nmParser.getNmOutputer().printHelp(NMOutputer.DCM_GENERAL_VERSION);
      nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
    }
  }

}
