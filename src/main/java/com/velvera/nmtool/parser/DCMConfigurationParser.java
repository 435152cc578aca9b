/*
 * Handles the get and set subcommands for DCM global properties, talking to the server through the
 * shared NMParser's commander and printing through its outputer. Property names from the command
 * line are matched case-insensitively against GlobalProperty names. Wrong argument counts and
 * unknown names print an error or help and set the invalid-command return code, while an
 * interrupted server call prints the exception and sets the execute-failed code.
 */
package com.velvera.nmtool.parser;

import com.intel.dcm.intf.wsdl.GlobalProperty;
import com.velvera.jcli.shell.SuperTool;
import com.velvera.jdcm.data.DcmGlobalProperty;
import com.velvera.nmtool.outputer.NMOutputer;

import java.util.ArrayList;
import java.util.List;

public class DCMConfigurationParser extends DCMParser {

  public DCMConfigurationParser(NMParser nmParser) {
    super(nmParser);

  }

  /**
   * Two arguments print every property; three print the one named at arg[position]; any other
   * count prints the get help.
   */
  public void parseGet(String[] arg, int position) {
    int argLength = arg.length;
    // Printing get commands.
    if (argLength == 2) {
      // printing all of properties
      try {
        nmParser.getNmOutputer().printDcmConfiguration(nmParser.getDcmCommander().getConfiguration(false));
      } catch (InterruptedException e) {
        nmParser.getNmOutputer().printException(e);
        nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
      }
      return;
    }
    // Printing specified property.
    String positionArg = arg[position++];
    if (argLength == 3) {
      try {
        boolean invalidType = true;
        // The break stops at the first matching name, so invalidType stays true only when no enum
        // constant matches.
        for (GlobalProperty globalProperty : GlobalProperty.values()) {
          if (positionArg.equalsIgnoreCase(globalProperty.toString())) {
            nmParser.getNmOutputer().printDcmGlobalProperty(globalProperty,
                nmParser.getDcmCommander().getGlobalProperty(globalProperty, false));
            invalidType = false;
            break;
          }
        }
        if (invalidType) {
          nmParser.getNmOutputer().printError(SuperTool.getString("invalidProperty.errorMessage") + " \""
              + positionArg + "\"");
          nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
        }
      } catch (InterruptedException e) {
        nmParser.getNmOutputer().printException(e);
        nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
      }
    } else {
      nmParser.getNmOutputer().printInvalidCommand("");
      nmParser.getNmOutputer().printHelp(NMOutputer.DCM_CONFIGURATION_GET_DETAIL);
      nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
    }
  }

  /**
   * Two arguments only show the set help, without touching the return code. Otherwise it collects
   * DcmGlobalProperty values, either interactively after -more or from a name and value pair, and
   * sends them in one setGlobalProperties call while canSet is still true.
   */
  public void parseSet(String[] arg, int position) {
    int argLength = arg.length;

    if (argLength == 2) {
      nmParser.getNmOutputer().printHelp(NMOutputer.DCM_CONFIGURATION_SET_DETAIL);
      return;
    }
    // Using interactive mode
    List<DcmGlobalProperty> dcmGlobalProperties = new ArrayList<DcmGlobalProperty>();
    boolean canSet = true;
    if (position < argLength && arg[position].equalsIgnoreCase("-more")) {
      nmParser.setDefaultPrompt(SuperTool.getString(""));
      // -more must be the last argument; anything after it is rejected.
      if (position + 1 != argLength) {
        nmParser.getNmOutputer().printInvalidCommand("");
        nmParser.getNmOutputer().printHelp(NMOutputer.DCM_CONFIGURATION_SET_DETAIL);
        nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
        return;
      }
      nmParser.getNmOutputer().printlnMessage(new StringBuffer(SuperTool.getString("exit.promptMessage")).append(". ")
          .append(SuperTool.getString("setToDefault.message")).append(".").toString(), "!");

      // Prompts once per property in enum order, showing its value() text.
      for (GlobalProperty globalProperty : GlobalProperty.values()) {
        String promptString = globalProperty.value();
        String input = null;
        // End of input ends the command without sending anything collected so far.
        if ((input = nmParser.readLine("%s: ", promptString)) == null) {
          return;
        }
        // A lone "!" aborts the whole set: canSet is cleared, so even properties already entered
        // are not sent.
        if (input.startsWith("!") && input.length() == 1) {
          canSet = false;
          break;
        }
        // Empty input leaves the property out of the request; if every answer is empty, canSet
        // stays true and an empty list is still sent.
        if (input.isEmpty())
          continue;
        DcmGlobalProperty dcmGlobalProperty = new DcmGlobalProperty();
        dcmGlobalProperty.setGlobalProperty(globalProperty);
        // The null keyword turns MONITORING_ACTIVE into "false" and every other property into a
        // null value.
        if (globalProperty.equals(GlobalProperty.MONITORING_ACTIVE)
            && input.equalsIgnoreCase(SuperTool.getString("null.keyword"))) {
          dcmGlobalProperty.setValue("false");
        } else if (input.equalsIgnoreCase(SuperTool.getString("null.keyword"))) {
          dcmGlobalProperty.setValue(null);
        } else {
          dcmGlobalProperty.setValue(input);
        }
        dcmGlobalProperties.add(dcmGlobalProperty);
      }
    }
    // Setting directly
    else {
      boolean invalidType = true;
      // Direct mode needs exactly four arguments: the property name at arg[position] and its value
      // right after it.
      if (argLength == 4) {
        String positionArg = arg[position++];
        invalidType = true;
        for (GlobalProperty globalProperty : GlobalProperty.values()) {
          if (positionArg.equalsIgnoreCase(globalProperty.toString())) {
            DcmGlobalProperty dcmGlobalProperty = new DcmGlobalProperty();
            dcmGlobalProperty.setGlobalProperty(globalProperty);
            positionArg = arg[position++];
            // As in interactive mode the null keyword maps MONITORING_ACTIVE to "false"; for other
            // properties setValue is skipped, leaving the value as a new DcmGlobalProperty holds
            // it.
            if (globalProperty.equals(GlobalProperty.MONITORING_ACTIVE)
                && positionArg.equalsIgnoreCase(SuperTool.getString("null.keyword"))) {
              dcmGlobalProperty.setValue("false");
            } else if (!positionArg.equalsIgnoreCase(SuperTool.getString("null.keyword"))) {
              dcmGlobalProperty.setValue(positionArg);
            }
            dcmGlobalProperties.add(dcmGlobalProperty);
            invalidType = false;
            break;
          }
        }

        if (invalidType) {
          nmParser.getNmOutputer().printError(SuperTool.getString("invalidProperty.errorMessage") + " \""
              + positionArg + "\"");
          canSet = false;
          nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
        }
      } else {
        nmParser.getNmOutputer().printInvalidCommand("");
        nmParser.getNmOutputer().printHelp(NMOutputer.DCM_CONFIGURATION_SET_DETAIL);
        canSet = false;
        nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
      }
    }
    if (canSet) {
      try {
        // call the setting request.
        nmParser.getDcmCommander().setGlobalProperties(dcmGlobalProperties, false);
      } catch (InterruptedException e) {
        nmParser.getNmOutputer().printException(e);
        nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
      }
    }
  }

}
