/*
 * Turns tokenized entity sub-commands into calls on the DCM commander held by nmParser, and
 * reports results, errors and help through its outputer. Most handlers share one shape: two tokens
 * print the detailed help, and a wrong token count or a non-numeric id prints an error and sets
 * the invalid-command status. The add and modify handlers build or edit a DcmNode, DcmEnclosure or
 * DcmGroup from option tokens or, when "-more" ends the line, from console prompts where a lone
 * "!" abandons the change. Apart from nmParser, all state lives in method locals, so the return
 * code and printed text are the only results a caller sees.
 */
package com.velvera.nmtool.parser;

import com.intel.dcm.intf.wsdl.EntityType;
import com.velvera.jcli.shell.SuperTool;
import com.velvera.jdcm.nodes.DcmEnclosure;
import com.velvera.jdcm.nodes.DcmGroup;
import com.velvera.jdcm.nodes.DcmNode;
import com.velvera.jutility.util.ArrayUtility;
import com.velvera.jutility.util.SecretUtility;
import com.velvera.nmtool.NMTool;
import java.util.Arrays;
import com.intel.dcm.intf.wsdl.EntityDiscoverInfo;
import com.intel.dcm.intf.wsdl.EntityProperty;
import com.intel.dcm.intf.wsdl.Property;
import com.intel.dcm.intf.wsdl.ProtocolType;
import com.velvera.jhierarchy.nodes.INode;
import com.velvera.nmtool.outputer.NMOutputer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Declares no fields of its own. Each handler reads tokens from the array it is given, starting at
 * the index passed in as position, pos or i. Everything it needs, such as the outputer, the
 * console readers, the commander and the return code, is reached through nmParser.
 */
public class DCMEntityParser extends DCMParser {

    /**
     * Hands the shared parser to DCMParser. No other setup happens, so a handler can be called as
     * soon as the object exists, provided the parser already has its commander and outputer ready.
     */
    public DCMEntityParser(NMParser nmParser) {
        super(nmParser);
    }

    /**
     * Parses the add entity command: reads the entity type and its arguments from the
     * command line or from interactive prompts, then adds the node, enclosure or group.
     *
     * @param arg command-line tokens
     * @param position index of the entity type token
     */
    public void parseAddEntity(String arg[], int position) {
        // entityId receives the id that addEntity returns and is only used afterwards to clear
        // policies. length starts as the token count, but the interactive branches reuse it as the
        // number of prompt steps once positional parsing is done.
        int entityId = 0, length;
        String s;
        DcmNode newDCMNode = null;
        DcmEnclosure newDCMEnc = null;
        DcmGroup newDCMGroup = null;
        // isParsed gates the final add. An invalid option, an unknown type or a lone "!" at a
        // prompt clears it, so nothing is sent to the commander. The "!" case does not change the
        // return code.
        boolean isParsed = true;
        // forceAdd and clearExistPolicies are set by -fa and -cep, or by a yes answer at the
        // matching prompt. The add at the end reads both only for nodes and enclosures: groups are
        // always added with force and never have their policies cleared.
        boolean forceAdd = false;
        boolean clearExistPolicies = false;
        boolean more;
        // Filled only when the type token names an EntityType constant. Only the group branch near
        // the end reads it, so node type words such as NM20 or CISCOUCS are matched as literal
        // strings and need no enum constant.
        EntityType entityType = null;

        length = arg.length;
        // Two tokens mean only the command words were given. The full add help is printed and the
        // return code is left untouched, the same convention the other handlers follow.
        if (length == 2) {
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_DETAIL);
            return;
        }
        // The type token is consumed here. Every branch below reads its positional arguments from
        // the following indices in a fixed order that the branch's own minimum-length check
        // protects.
        s = arg[position++];
        // The match ignores case and compares against each constant's string form, so "rack" and
        // "Rack" both resolve to EntityType.RACK. The loop stops at the first match.
        for (EntityType tmpEntityType : EntityType.values()) {
            if (tmpEntityType.toString().equalsIgnoreCase(s)) {
                entityType = tmpEntityType;
                break;
            }
        }
        // BMC-managed server types share one branch. They differ only in the connector names set
        // below, and all of them take name, BMC address and derated power as positional arguments.
        if (s.equalsIgnoreCase("NM15") || s.equalsIgnoreCase("NM20") || s.equalsIgnoreCase("NM30")
                || s.equalsIgnoreCase("SNM")
                || s.equalsIgnoreCase("IPMI20") || s.equalsIgnoreCase("DELLIDRAC6")
                || s.equalsIgnoreCase("DELLIDRAC7") || s.equalsIgnoreCase("DCMI10")) {
            if (length < 6) {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_NM_DCMI);
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            newDCMNode = new DcmNode();
            // Management server id -2 is set for this branch, WMI nodes, dummy enclosures and
            // groups. The blade, dummy plugin, Cisco, SNMP, SSH and HTTPS enclosure, and DCM
            // server branches leave the object's default in place unless -dsi supplies a value.
            newDCMNode.setManagementDcmServerId(-2);
            // The type is stored as an int position within EntityType.values(). parseModifyEntity
            // turns it back into a constant with EntityType.values()[type], so both places depend
            // on the same enum order.
            newDCMNode.setType(ArrayUtility.getIndex(EntityType.values(), EntityType.NODE));
            // The connector display name and unique name go into the node together.
            // parseModifyEntity recognises node kinds by the unique name alone, and any unique
            // name it does not list, including every one in this chain, is treated there as a BMC
            // server.
            if (s.equalsIgnoreCase("NM15")) {
                newDCMNode.setConnectorDName("Intel(R) Intelligent Power Node Manager V1.5");
                newDCMNode.setConnectorUName("com.intel.dcm.plugin.Nm15Plugin");
            } else if (s.equalsIgnoreCase("NM20")) {
                newDCMNode.setConnectorDName("Intel(R) Intelligent Power Node Manager V2.0");
                newDCMNode.setConnectorUName("com.intel.dcm.plugin.Nm20Plugin");
            } else if (s.equalsIgnoreCase("NM30")) {
                newDCMNode.setConnectorDName("Intel(R) Intelligent Power Node Manager V3.0");
                newDCMNode.setConnectorUName("com.intel.dcm.plugin.Nm30Plugin");
            } else if (s.equalsIgnoreCase("SNM")) {
                newDCMNode.setConnectorDName("Velvera Node Manager");
                newDCMNode.setConnectorUName("com.intel.dcm.plugin.smcNMPlugin");
            } else if (s.equalsIgnoreCase("IPMI20")) {
                newDCMNode.setConnectorDName("IPMI 2.0 Node Connector");
                newDCMNode.setConnectorUName("com.intel.dcm.plugin.Ipmi20Plugin");
            } else if (s.equalsIgnoreCase("DELLIDRAC6")) {
                newDCMNode.setConnectorDName("DELL iDRAC 6 Server");
                newDCMNode.setConnectorUName("com.intel.dcm.plugin.dellIdrac6Plugin");
            } else if (s.equalsIgnoreCase("DELLIDRAC7")) {
                newDCMNode.setConnectorDName("DELL iDRAC 7 Server");
                newDCMNode.setConnectorUName("com.intel.dcm.plugin.dellIdrac7Plugin");
            } else if (s.equalsIgnoreCase("DCMI10")) {
                newDCMNode.setConnectorDName("Data Center Manageability Interface");
                newDCMNode.setConnectorUName("com.intel.dcm.plugin.Dcmi10Plugin");
            }
            // Positional order is fixed: name, then BMC address, then derated power. The length
            // check above keeps these three reads in range, and position ends up pointing at the
            // first optional token.
            newDCMNode.setName(arg[position++]);
            newDCMNode.setBmcAddress(arg[position++]);
            newDCMNode.setDeratedPwr(arg[position++]);

            // "-more" is honoured only directly after the positional arguments. Anywhere later it
            // reaches the option loop as an unknown option, and the command is rejected.
            if (position < length && arg[position].equalsIgnoreCase("-more")) {
                more = true;
            } else {
                more = false;
            }
            if (more) {
                String prompt = "";
                nmParser.setDefaultPrompt(SuperTool.getString(""));
                // incorrect command line
                if (position + 1 != length) {
                    nmParser.getNmOutputer().printInvalidCommand("");
                    nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_NM_DCMI);
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    return;
                }
                // From here on, position and length no longer index arg. They count the eleven
                // prompt steps, and each switch case stores one answer and sets the prompt text
                // for the step after it.
                position = 0;
                length = 11;
                prompt = SuperTool.getString("bmcUser.text");
                // The exit hint is printed with "!" as its argument. Typing exactly that character
                // at any later prompt abandons the whole add, including answers already given.
                nmParser.getNmOutputer().printlnMessage(SuperTool.getString("exit.promptMessage"), "!");
                while (position < length) {
                    // Steps 1 and 2 are the BMC password and BMC key, so they are read without
                    // echo. A null from either reader ends the method at once, adds nothing and
                    // leaves the return code as it was.
                    if (position == 1 || position == 2) {
                        char[] ss;
                        if ((ss = nmParser.readPassword("%s: ", prompt)) == null) {
                            return;
                        }
                        s = String.valueOf(ss);
                    } else {
                        if ((s = nmParser.readLine("%s: ", prompt)) == null) {
                            return;
                        }
                    }
                    // Only a lone "!" aborts here; "!x" or " !" is stored as an ordinary answer.
                    // Clearing isParsed and breaking, rather than returning, lets the method fall
                    // through to the final check, which then skips the add.
                    if (s.startsWith("!") && s.length() == 1) {
                        isParsed = false;
                        break;
                    }
                    // Each case stores the answer for the current step and then prepares the
                    // prompt for the next one. For that reason the prompt assigned before the loop
                    // must describe step 0, the BMC user.
                    switch (position) {
                        case 0:
                            newDCMNode.setBmcUser(s);
                            prompt = SuperTool.getString("bmcPassword.text");
                            break;
                        case 1:
                            newDCMNode.setBmcPassword(s);
                            prompt = SuperTool.getString("bmcKey.text");
                            break;
                        case 2:
                            newDCMNode.setBmcKey(s);
                            prompt = SuperTool.getString("ipmiCipherSuite.text");
                            break;
                        case 3:
                            newDCMNode.setIpmiCipherSuite(s);
                            prompt = SuperTool.getString("location.text");
                            break;
                        case 4:
                            newDCMNode.setLocation(s);
                            prompt = SuperTool.getString("dimension.text");
                            break;
                        case 5:
                            newDCMNode.setDimension(s);
                            prompt = SuperTool.getString("nameplatePower.text");
                            break;
                        case 6:
                            newDCMNode.setNamePlatePwr(s);
                            prompt = SuperTool.getString("powerEstimator.text");
                            break;
                        case 7:
                            newDCMNode.setPowerEstimator(s);
                            prompt = SuperTool.getString("description.text");
                            break;
                        case 8:
                            newDCMNode.setDescription(s);
                            prompt = new StringBuffer(SuperTool.getString("forceAddition.text"))
                                    .append(" (").append(SuperTool.getString("yes.keyword")).append(")").toString();
                            break;
                        // The force and clear-policy answers count as yes only when they equal the
                        // localized yes keyword, ignoring case. Any other text, including an empty
                        // line, leaves the flag false.
                        case 9:
                            if (s.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
                                forceAdd = true;
                            }
                            prompt = new StringBuffer(SuperTool.getString("clearExistPolicies.text"))
                                    .append(" (").append(SuperTool.getString("yes.keyword")).append(")").toString();
                            break;
                        case 10:
                            if (s.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
                                clearExistPolicies = true;
                            }
                            break;
                    }
                    // Advancing after the switch makes the loop read exactly length answers,
                    // eleven here, unless a lone "!" breaks out first.
                    position++;
                } // End while
            } else {
                // These flags are set when -bp or -bk appears with no value. The secret is then
                // requested once every option has been parsed, instead of being taken from the
                // command line.
                boolean promptPassword, promptKey;
                promptPassword = promptKey = false;
                while (isParsed && position < length) {
                    s = arg[position++];
                    // An option takes a value only when another token follows and does not start
                    // with "-". A value such as "-5" therefore cannot be given: it is read as the
                    // next option. Example: "-l rack1 -fa" sets the location, then turns on
                    // force-add.
                    if (position < length && !arg[position].startsWith("-")) {
                        // -dsi converts its value with Integer.parseInt. Every other valued option
                        // stores the raw string on the node without checking it.
                        if (s.equalsIgnoreCase("-dsi")) {
                            newDCMNode.setManagementDcmServerId(Integer.parseInt(arg[position++]));
                        } else if (s.equalsIgnoreCase("-bu")) {
                            newDCMNode.setBmcUser(arg[position++]);
                        } else if (s.equalsIgnoreCase("-bp")) {
                            newDCMNode.setBmcPassword(arg[position++]);
                        } else if (s.equalsIgnoreCase("-bk")) {
                            newDCMNode.setBmcKey(arg[position++]);
                        } else if (s.equalsIgnoreCase("-ics")) {
                            newDCMNode.setIpmiCipherSuite(arg[position++]);
                        } else if (s.equalsIgnoreCase("-l")) {
                            newDCMNode.setLocation(arg[position++]);
                        } else if (s.equalsIgnoreCase("-di")) {
                            newDCMNode.setDimension(arg[position++]);
                        } else if (s.equalsIgnoreCase("-np")) {
                            newDCMNode.setNamePlatePwr(arg[position++]);
                        } else if (s.equalsIgnoreCase("-pe")) {
                            newDCMNode.setPowerEstimator(arg[position++]);
                        } else if (s.equalsIgnoreCase("-d")) {
                            newDCMNode.setDescription(arg[position++]);
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_NM_DCMI);
                            promptPassword = false;
                            promptKey = false;
                            isParsed = false;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        }
                    } else if (position < length && !arg[position].startsWith("-")) {
                        if (s.equalsIgnoreCase("-bp")) {
                            newDCMNode.setBmcPassword(arg[position++]);
                        } else if (s.equalsIgnoreCase("-bk")) {
                            newDCMNode.setBmcKey(arg[position++]);
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_NM_DCMI);
                            promptPassword = false;
                            promptKey = false;
                            isParsed = false;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        }
                    } else {
                        // Reached when the option is the last token or is followed by another
                        // option. -bp and -bk then ask for a hidden prompt, while -hc, -fa and
                        // -cep act as plain switches.
                        if (s.equalsIgnoreCase("-bp")) {
                            promptPassword = true;
                        } else if (s.equalsIgnoreCase("-bk")) {
                            promptKey = true;
                        } else if (s.equalsIgnoreCase("-hc")) {
                            newDCMNode.setHardCapping(true);
                        } else if (s.equalsIgnoreCase("-fa")) {
                            forceAdd = true;
                        } else if (s.equalsIgnoreCase("-cep")) {
                            clearExistPolicies = true;
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_NM_DCMI);
                            promptPassword = false;
                            promptKey = false;
                            isParsed = false;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        }
                    }
                }
                // if "-bp" or "-bk" is set without value, display prompt to input it securely
                if (promptPassword) {
                    char[] password;
                    // The password is read only after the loop, so its place among the options
                    // does not matter. A null from the reader abandons the add without setting a
                    // status.
                    if ((password = nmParser.readPassword("%s: ", SuperTool.getString("bmcPassword.text"))) == null) {
                        return;
                    }
                    newDCMNode.setBmcPassword(String.valueOf(password));
                    // Overwrites the char buffer with spaces once its text has been copied into
                    // the node.
                    Arrays.fill(password, ' ');
                }
                if (promptKey) {
                    char[] key;
                    if ((key = nmParser.readPassword("%s: ", SuperTool.getString("bmcKey.text"))) == null) {
                        return;
                    }
                    newDCMNode.setBmcKey(String.valueOf(key));
                    Arrays.fill(key, ' ');
                }
            }
        } else if (s.equalsIgnoreCase("WMIWINDOWS")) {
            // Seven tokens cover the type, name, in-band address, derated power and in-band user
            // after the two command words. The OS password is optional at this point.
            if (length < 7) {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_WMI_WINDOWS);
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            // The management server id and the type are set exactly as in the BMC branch. Only the
            // connector names and the positional fields differ.
            newDCMNode = new DcmNode();
            newDCMNode.setManagementDcmServerId(-2);
            newDCMNode.setType(ArrayUtility.getIndex(EntityType.values(), EntityType.NODE));
            newDCMNode.setConnectorDName("WMI Windows");
            newDCMNode.setConnectorUName("com.intel.dcm.plugin.WMIWindowsPlugin");
            newDCMNode.setName(arg[position++]);
            newDCMNode.setInbandAddress(arg[position++]);
            newDCMNode.setDeratedPwr(arg[position++]);
            newDCMNode.setInbandUsername(arg[position++]);
            // A following token that does not start with "-" is taken as the OS password.
            // Otherwise the password is read hidden from the console before the remaining options
            // are parsed.
            if (position < length && !arg[position].startsWith("-")) {
                newDCMNode.setInbandPassword(arg[position++]);
            } else {
                char[] ss;
                // Unlike the other secret prompts, a null read here does not end the method: the
                // password stays unset and parsing carries on.
                if ((ss = nmParser.readPassword("%s: ", SuperTool.getString("osPassword.text"))) != null) {
                    newDCMNode.setInbandPassword(String.valueOf(ss));
                }
            }

            if (position < length && arg[position].equalsIgnoreCase("-more")) {
                more = true;
            } else {
                more = false;
            }
            if (more) {
                String prompt = "";
                nmParser.setDefaultPrompt(SuperTool.getString(""));
                // incorrect command line
                if (position + 1 != length) {
                    nmParser.getNmOutputer().printInvalidCommand("");
                    nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_WMI_WINDOWS);
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    return;
                }
                position = 0;
                // Seven interactive steps: location, dimension, nameplate power, power estimator
                // and description, followed by the force and clear-policy answers.
                length = 7;
                prompt = SuperTool.getString("location.text");
                nmParser.getNmOutputer().printlnMessage(SuperTool.getString("exit.promptMessage"), "!");
                while (position < length) {
                    // Every WMI step is read with echo, since the only secret was settled before
                    // "-more" was reached.
                    if ((s = nmParser.readLine("%s: ", prompt)) == null) {
                        return;
                    }
                    if (s.startsWith("!") && s.length() == 1) {
                        isParsed = false;
                        break;
                    }
                    switch (position) {
                        case 0:
                            newDCMNode.setLocation(s);
                            prompt = SuperTool.getString("dimension.text");
                            break;
                        case 1:
                            newDCMNode.setDimension(s);
                            prompt = SuperTool.getString("nameplatePower.text");
                            break;
                        case 2:
                            newDCMNode.setNamePlatePwr(s);
                            prompt = SuperTool.getString("powerEstimator.text");
                            break;
                        case 3:
                            newDCMNode.setPowerEstimator(s);
                            prompt = SuperTool.getString("description.text");
                            break;
                        case 4:
                            newDCMNode.setDescription(s);
                            prompt = new StringBuffer(SuperTool.getString("forceAddition.text"))
                                    .append(" (").append(SuperTool.getString("yes.keyword")).append(")").toString();
                            break;
                        case 5:
                            if (s.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
                                forceAdd = true;
                            }
                            prompt = new StringBuffer(SuperTool.getString("clearExistPolicies.text"))
                                    .append(" (").append(SuperTool.getString("yes.keyword")).append(")").toString();
                            break;
                        case 6:
                            if (s.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
                                clearExistPolicies = true;
                            }
                            break;
                    }
                    position++;
                } // End while
            } else {
                // WMI options carry no secrets, so no prompt is deferred. Only -fa and -cep are
                // accepted without a value.
                while (isParsed && position < length) {
                    s = arg[position++];
                    if (position < length && !arg[position].startsWith("-")) {
                        if (s.equalsIgnoreCase("-dsi")) {
                            newDCMNode.setManagementDcmServerId(Integer.parseInt(arg[position++]));
                        } else if (s.equalsIgnoreCase("-l")) {
                            newDCMNode.setLocation(arg[position++]);
                        } else if (s.equalsIgnoreCase("-di")) {
                            newDCMNode.setDimension(arg[position++]);
                        } else if (s.equalsIgnoreCase("-np")) {
                            newDCMNode.setNamePlatePwr(arg[position++]);
                        } else if (s.equalsIgnoreCase("-pe")) {
                            newDCMNode.setPowerEstimator(arg[position++]);
                        } else if (s.equalsIgnoreCase("-d")) {
                            newDCMNode.setDescription(arg[position++]);
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_WMI_WINDOWS);
                            isParsed = false;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        }
                    } else if (position < length && !arg[position].startsWith("-")) {
                        nmParser.getNmOutputer().printInvalidCommand(s);
                        nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_WMI_WINDOWS);
                        isParsed = false;
                        nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    } else {
                        // Force-add and policy clearing are the only valueless switches for WMI
                        // nodes. Any other valueless token is rejected.
                        if (s.equalsIgnoreCase("-fa")) {
                            forceAdd = true;
                        } else if (s.equalsIgnoreCase("-cep")) {
                            clearExistPolicies = true;
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_WMI_WINDOWS);
                            isParsed = false;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        }
                    }
                }
            }
        } else if (s.equalsIgnoreCase("IBMBLADE") || s.equalsIgnoreCase("HPBLADESERVER")) {
            // Seven tokens: type, name, UUID, enclosure address and derated power after the two
            // command words.
            if (length < 7) {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_BLADE);
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            // No management server id is set in this branch, so the DcmNode default stays unless
            // -dsi is given.
            newDCMNode = new DcmNode();
            newDCMNode.setType(ArrayUtility.getIndex(EntityType.values(), EntityType.NODE));
            if (s.equalsIgnoreCase("IBMBLADE")) {
                newDCMNode.setConnectorDName("IBM Blade");
                newDCMNode.setConnectorUName("com.intel.dcm.plugin.ibmBladePlugin");
            } else if (s.equalsIgnoreCase("HPBLADESERVER")) {
                newDCMNode.setConnectorDName("HP Blade Server");
                newDCMNode.setConnectorUName("com.intel.dcm.plugin.hpBladeServerPlugin");
            }
            newDCMNode.setName(arg[position++]);
            // The UUID and enclosure address read here can still be replaced by -uuid and -ea
            // later on the same line.
            newDCMNode.setUuid(arg[position++]);
            newDCMNode.setEnclosureAddress(arg[position++]);
            newDCMNode.setDeratedPwr(arg[position++]);

            if (position < length && arg[position].equalsIgnoreCase("-more")) {
                more = true;
            } else {
                more = false;
            }
            if (more) {
                String prompt = "";
                nmParser.setDefaultPrompt(SuperTool.getString(""));
                // incorrect command line
                if (position + 1 != length) {
                    nmParser.getNmOutputer().printInvalidCommand("");
                    nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_BLADE);
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    return;
                }
                position = 0;
                // Same seven steps as the WMI branch, beginning at location and ending with the
                // force and clear-policy answers.
                length = 7;
                prompt = SuperTool.getString("location.text");
                nmParser.getNmOutputer().printlnMessage(SuperTool.getString("exit.promptMessage"), "!");
                while (position < length) {
                    if ((s = nmParser.readLine("%s: ", prompt)) == null) {
                        return;
                    }
                    if (s.startsWith("!") && s.length() == 1) {
                        isParsed = false;
                        break;
                    }
                    switch (position) {
                        case 0:
                            newDCMNode.setLocation(s);
                            prompt = SuperTool.getString("dimension.text");
                            break;
                        case 1:
                            newDCMNode.setDimension(s);
                            prompt = SuperTool.getString("nameplatePower.text");
                            break;
                        case 2:
                            newDCMNode.setNamePlatePwr(s);
                            prompt = SuperTool.getString("powerEstimator.text");
                            break;
                        case 3:
                            newDCMNode.setPowerEstimator(s);
                            prompt = SuperTool.getString("description.text");
                            break;
                        case 4:
                            newDCMNode.setDescription(s);
                            prompt = new StringBuffer(SuperTool.getString("forceAddition.text"))
                                    .append(" (").append(SuperTool.getString("yes.keyword")).append(")").toString();
                            break;
                        case 5:
                            if (s.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
                                forceAdd = true;
                            }
                            prompt = new StringBuffer(SuperTool.getString("clearExistPolicies.text"))
                                    .append(" (").append(SuperTool.getString("yes.keyword")).append(")").toString();
                            break;
                        case 6:
                            if (s.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
                                clearExistPolicies = true;
                            }
                            break;
                    }
                    position++;
                } // End while
            } else {
                // Every blade option is either a valued field or one of the two valueless
                // switches, -fa and -cep.
                while (isParsed && position < length) {
                    s = arg[position++];
                    if (position < length && !arg[position].startsWith("-")) {
                        if (s.equalsIgnoreCase("-dsi")) {
                            newDCMNode.setManagementDcmServerId(Integer.parseInt(arg[position++]));
                        } else if (s.equalsIgnoreCase("-uuid")) {
                            newDCMNode.setUuid(arg[position++]);
                        } else if (s.equalsIgnoreCase("-ea")) {
                            newDCMNode.setEnclosureAddress(arg[position++]);
                        } else if (s.equalsIgnoreCase("-l")) {
                            newDCMNode.setLocation(arg[position++]);
                        } else if (s.equalsIgnoreCase("-di")) {
                            newDCMNode.setDimension(arg[position++]);
                        } else if (s.equalsIgnoreCase("-np")) {
                            newDCMNode.setNamePlatePwr(arg[position++]);
                        } else if (s.equalsIgnoreCase("-pe")) {
                            newDCMNode.setPowerEstimator(arg[position++]);
                        } else if (s.equalsIgnoreCase("-d")) {
                            newDCMNode.setDescription(arg[position++]);
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_BLADE);
                            isParsed = false;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        }
                    } else if (position < length && !arg[position].startsWith("-")) {
                        nmParser.getNmOutputer().printInvalidCommand(s);
                        nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_BLADE);
                        isParsed = false;
                        nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    } else {
                        if (s.equalsIgnoreCase("-fa")) {
                            forceAdd = true;
                        } else if (s.equalsIgnoreCase("-cep")) {
                            clearExistPolicies = true;
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_BLADE);
                            isParsed = false;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        }
                    }
                }
            }
        } else if (s.equalsIgnoreCase("DUMMYPLUGIN")) {
            // Five tokens are the two command words, the type, the name and the derated power.
            if (length < 5) {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_DUMMY_PLUGIN);
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            newDCMNode = new DcmNode();
            newDCMNode.setType(ArrayUtility.getIndex(EntityType.values(), EntityType.NODE));
            newDCMNode.setConnectorDName("Dummy Plugin");
            newDCMNode.setConnectorUName("com.intel.dcm.plugin.DummyPlugin");
            // No address of any kind is taken for this plugin. Only the name and the derated power
            // are positional.
            newDCMNode.setName(arg[position++]);
            newDCMNode.setDeratedPwr(arg[position++]);

            if (position < length && arg[position].equalsIgnoreCase("-more")) {
                more = true;
            } else {
                more = false;
            }
            if (more) {
                String prompt = "";
                nmParser.setDefaultPrompt(SuperTool.getString(""));
                // incorrect command line
                if (position + 1 != length) {
                    nmParser.getNmOutputer().printInvalidCommand("");
                    nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_DUMMY_PLUGIN);
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    return;
                }
                position = 0;
                // Seven steps again, in the same prompt order as the blade and WMI branches.
                length = 7;
                prompt = SuperTool.getString("location.text");
                nmParser.getNmOutputer().printlnMessage(SuperTool.getString("exit.promptMessage"), "!");
                while (position < length) {
                    if ((s = nmParser.readLine("%s: ", prompt)) == null) {
                        return;
                    }
                    if (s.startsWith("!") && s.length() == 1) {
                        isParsed = false;
                        break;
                    }
                    switch (position) {
                        case 0:
                            newDCMNode.setLocation(s);
                            prompt = SuperTool.getString("dimension.text");
                            break;
                        case 1:
                            newDCMNode.setDimension(s);
                            prompt = SuperTool.getString("nameplatePower.text");
                            break;
                        case 2:
                            newDCMNode.setNamePlatePwr(s);
                            prompt = SuperTool.getString("powerEstimator.text");
                            break;
                        case 3:
                            newDCMNode.setPowerEstimator(s);
                            prompt = SuperTool.getString("description.text");
                            break;
                        case 4:
                            newDCMNode.setDescription(s);
                            prompt = new StringBuffer(SuperTool.getString("forceAddition.text"))
                                    .append(" (").append(SuperTool.getString("yes.keyword")).append(")").toString();
                            break;
                        case 5:
                            if (s.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
                                forceAdd = true;
                            }
                            prompt = new StringBuffer(SuperTool.getString("clearExistPolicies.text"))
                                    .append(" (").append(SuperTool.getString("yes.keyword")).append(")").toString();
                            break;
                        case 6:
                            if (s.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
                                clearExistPolicies = true;
                            }
                            break;
                    }
                    position++;
                } // End while
            } else {
                // The option set matches WMI: valued descriptive fields plus -fa and -cep.
                while (isParsed && position < length) {
                    s = arg[position++];
                    if (position < length && !arg[position].startsWith("-")) {
                        if (s.equalsIgnoreCase("-dsi")) {
                            newDCMNode.setManagementDcmServerId(Integer.parseInt(arg[position++]));
                        } else if (s.equalsIgnoreCase("-l")) {
                            newDCMNode.setLocation(arg[position++]);
                        } else if (s.equalsIgnoreCase("-di")) {
                            newDCMNode.setDimension(arg[position++]);
                        } else if (s.equalsIgnoreCase("-np")) {
                            newDCMNode.setNamePlatePwr(arg[position++]);
                        } else if (s.equalsIgnoreCase("-pe")) {
                            newDCMNode.setPowerEstimator(arg[position++]);
                        } else if (s.equalsIgnoreCase("-d")) {
                            newDCMNode.setDescription(arg[position++]);
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_DUMMY_PLUGIN);
                            isParsed = false;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        }
                    } else if (position < length && !arg[position].startsWith("-")) {
                        nmParser.getNmOutputer().printInvalidCommand(s);
                        nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_DUMMY_PLUGIN);
                        isParsed = false;
                        nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    } else {
                        if (s.equalsIgnoreCase("-fa")) {
                            forceAdd = true;
                        } else if (s.equalsIgnoreCase("-cep")) {
                            clearExistPolicies = true;
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_DUMMY_PLUGIN);
                            isParsed = false;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        }
                    }
                }
            }
        } else if (s.equalsIgnoreCase("CISCOUCS")) {
            // Seven tokens: type, name, HTTPS address, distinguished name and derated power after
            // the command words.
            if (length < 7) {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_CISCO_UCS);
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            newDCMNode = new DcmNode();
            newDCMNode.setType(ArrayUtility.getIndex(EntityType.values(), EntityType.NODE));
            newDCMNode.setConnectorDName("Cisco UCS");
            newDCMNode.setConnectorUName("com.intel.dcm.plugin.ciscoUCSPlugin");
            // The positional order here is name, HTTPS address, distinguished name, then derated
            // power, and it differs from every other branch.
            newDCMNode.setName(arg[position++]);
            newDCMNode.setHttpsAddress(arg[position++]);
            newDCMNode.setDistinguishedName(arg[position++]);
            newDCMNode.setDeratedPwr(arg[position++]);

            if (position < length && arg[position].equalsIgnoreCase("-more")) {
                more = true;
            } else {
                more = false;
            }
            if (more) {
                String prompt = "";
                nmParser.setDefaultPrompt(SuperTool.getString(""));
                // incorrect command line
                if (position + 1 != length) {
                    nmParser.getNmOutputer().printInvalidCommand("");
                    nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_CISCO_UCS);
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    return;
                }
                position = 0;
                // Ten steps: HTTPS port, UCS user, the UCS password read hidden at step 2, then
                // location through the clear-policy answer.
                length = 10;
                prompt = SuperTool.getString("httpsPort.text");
                nmParser.getNmOutputer().printlnMessage(SuperTool.getString("exit.promptMessage"), "!");
                while (position < length) {
                    // Only step 2, the UCS password, uses the hidden reader. A null from either
                    // reader ends the method without adding anything.
                    if (position == 2) {
                        char[] ss;
                        if ((ss = nmParser.readPassword("%s: ", prompt)) == null) {
                            return;
                        }
                        s = String.valueOf(ss);
                    } else {
                        if ((s = nmParser.readLine("%s: ", prompt)) == null) {
                            return;
                        }
                    }
                    if (s.startsWith("!") && s.length() == 1) {
                        isParsed = false;
                        break;
                    }
                    switch (position) {
                        case 0:
                            newDCMNode.setHttpsPort(s);
                            prompt = SuperTool.getString("ucsUser.text");
                            break;
                        case 1:
                            newDCMNode.setUcsUser(s);
                            prompt = SuperTool.getString("ucsPassword.text");
                            break;
                        case 2:
                            newDCMNode.setUcsPassword(s);
                            prompt = SuperTool.getString("location.text");
                            break;
                        case 3:
                            newDCMNode.setLocation(s);
                            prompt = SuperTool.getString("dimension.text");
                            break;
                        case 4:
                            newDCMNode.setDimension(s);
                            prompt = SuperTool.getString("nameplatePower.text");
                            break;
                        case 5:
                            newDCMNode.setNamePlatePwr(s);
                            prompt = SuperTool.getString("powerEstimator.text");
                            break;
                        case 6:
                            newDCMNode.setPowerEstimator(s);
                            prompt = SuperTool.getString("description.text");
                            break;
                        case 7:
                            newDCMNode.setDescription(s);
                            prompt = new StringBuffer(SuperTool.getString("forceAddition.text"))
                                    .append(" (").append(SuperTool.getString("yes.keyword")).append(")").toString();
                            break;
                        case 8:
                            if (s.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
                                forceAdd = true;
                            }
                            prompt = new StringBuffer(SuperTool.getString("clearExistPolicies.text"))
                                    .append(" (").append(SuperTool.getString("yes.keyword")).append(")").toString();
                            break;
                        case 9:
                            if (s.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
                                clearExistPolicies = true;
                            }
                            break;
                    }
                    position++;
                } // End while
            } else {
                // Set when -up appears without a value, so the UCS password is requested after
                // every option has been parsed.
                boolean promptPassword;
                promptPassword = false;
                while (isParsed && position < length) {
                    s = arg[position++];
                    if (position < length && !arg[position].startsWith("-")) {
                        if (s.equalsIgnoreCase("-dsi")) {
                            newDCMNode.setManagementDcmServerId(Integer.parseInt(arg[position++]));
                        } else if (s.equalsIgnoreCase("-hp")) {
                            newDCMNode.setHttpsPort(arg[position++]);
                        } else if (s.equalsIgnoreCase("-uu")) {
                            newDCMNode.setUcsUser(arg[position++]);
                        } else if (s.equalsIgnoreCase("-up")) {
                            newDCMNode.setUcsPassword(arg[position++]);
                        } else if (s.equalsIgnoreCase("-l")) {
                            newDCMNode.setLocation(arg[position++]);
                        } else if (s.equalsIgnoreCase("-di")) {
                            newDCMNode.setDimension(arg[position++]);
                        } else if (s.equalsIgnoreCase("-np")) {
                            newDCMNode.setNamePlatePwr(arg[position++]);
                        } else if (s.equalsIgnoreCase("-pe")) {
                            newDCMNode.setPowerEstimator(arg[position++]);
                        } else if (s.equalsIgnoreCase("-d")) {
                            newDCMNode.setDescription(arg[position++]);
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_CISCO_UCS);
                            promptPassword = false;
                            isParsed = false;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        }
                    } else if (position < length && !arg[position].startsWith("-")) {
                        if (s.equalsIgnoreCase("-up")) {
                            newDCMNode.setUcsPassword(arg[position++]);
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_CISCO_UCS);
                            promptPassword = false;
                            isParsed = false;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        }
                    } else {
                        // -up with no value defers the password to a hidden prompt. -fa and -cep
                        // are the only other valueless switches for UCS nodes.
                        if (s.equalsIgnoreCase("-up")) {
                            promptPassword = true;
                        } else if (s.equalsIgnoreCase("-fa")) {
                            forceAdd = true;
                        } else if (s.equalsIgnoreCase("-cep")) {
                            clearExistPolicies = true;
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_CISCO_UCS);
                            promptPassword = false;
                            isParsed = false;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        }
                    }
                }
                // if "-up" is set without value, display prompt to input secure password
                if (promptPassword) {
                    char[] password;
                    // A null read here abandons the add. On success, the buffer is cleared with
                    // spaces after its text is stored.
                    if ((password = nmParser.readPassword("%s: ", SuperTool.getString("ucsPassword.text"))) == null) {
                        return;
                    }
                    newDCMNode.setUcsPassword(String.valueOf(password));
                    Arrays.fill(password, ' ');
                }
            }
        } else if (s.equalsIgnoreCase("APCUPSV1") || s.equalsIgnoreCase("APCUPSV2")
                || s.equalsIgnoreCase("APCUPSV3") || s.equalsIgnoreCase("DELLUPSV1")
                || s.equalsIgnoreCase("EATONUPSV1") || s.equalsIgnoreCase("EMERSONUPSV1")
                || s.equalsIgnoreCase("APCPDUV1") || s.equalsIgnoreCase("APCPDUV3")
                || s.equalsIgnoreCase("AVOCENTPDUV1") || s.equalsIgnoreCase("AVOCENTPDUV2")
                || s.equalsIgnoreCase("AVOCENTPDUV3") || s.equalsIgnoreCase("SERVERTECHPDUV2C")
                || s.equalsIgnoreCase("EMERSONPDUV1") || s.equalsIgnoreCase("EATONPDUV1")
                || s.equalsIgnoreCase("DELLPDUV1") || s.equalsIgnoreCase("DELLPDUV3")
                || s.equalsIgnoreCase("CISCOSWITCHV1") || s.equalsIgnoreCase("CISCOSWITCHV2C")
                || s.equalsIgnoreCase("CISCOSWITCHV3")) {
            // v3 decides what the fourth positional argument means, which help text is shown, and
            // whether -sap and -sep are accepted with a value.
            boolean v3 = false;
            if (s.equalsIgnoreCase("APCUPSV3") || s.equalsIgnoreCase("APCPDUV3")
                    || s.equalsIgnoreCase("AVOCENTPDUV3") || s.equalsIgnoreCase("DELLPDUV3")
                    || s.equalsIgnoreCase("CISCOSWITCHV3")) {
                v3 = true;
            }
            // Seven tokens: type, name, derated power, SNMP address, and either the V3 user or the
            // community string.
            if (length < 7) {
                nmParser.getNmOutputer().printInvalidCommand("");
                if (v3) {
                    nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_V3);
                } else {
                    nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_V1_V2C);
                }
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            newDCMNode = new DcmNode();
            newDCMNode.setType(ArrayUtility.getIndex(EntityType.values(), EntityType.NODE));
            // Several protocol variants share one connector. Only the protocol and credential
            // fields set below tell, for example, APCUPSV1 apart from APCUPSV3.
            if (s.equalsIgnoreCase("APCUPSV1") || s.equalsIgnoreCase("APCUPSV2") || s.equalsIgnoreCase("APCUPSV3")) {
                newDCMNode.setConnectorDName("APC UPS");
                newDCMNode.setConnectorUName("com.intel.dcm.plugin.apcUpsPlugin");
            } else if (s.equalsIgnoreCase("DELLUPSV1")) {
                newDCMNode.setConnectorDName("DELL UPS");
                newDCMNode.setConnectorUName("com.intel.dcm.plugin.dellUpsPlugin");
            } else if (s.equalsIgnoreCase("EATONUPSV1")) {
                newDCMNode.setConnectorDName("EATON UPS");
                newDCMNode.setConnectorUName("com.intel.dcm.plugin.eatonUpsPlugin");
            } else if (s.equalsIgnoreCase("EMERSONUPSV1")) {
                newDCMNode.setConnectorDName("EMERSON UPS");
                newDCMNode.setConnectorUName("com.intel.dcm.plugin.emersonUpsPlugin");
            } else if (s.equalsIgnoreCase("APCPDUV1") || s.equalsIgnoreCase("APCPDUV3")) {
                newDCMNode.setConnectorDName("APC PDU");
                newDCMNode.setConnectorUName("com.intel.dcm.plugin.apcPduPlugin");
            } else if (s.equalsIgnoreCase("AVOCENTPDUV1") || s.equalsIgnoreCase("AVOCENTPDUV2") || s.equalsIgnoreCase("AVOCENTPDUV3")) {
                newDCMNode.setConnectorDName("AVOCENT PDU");
                newDCMNode.setConnectorUName("com.intel.dcm.plugin.avocentPduPlugin");
            } else if (s.equalsIgnoreCase("SERVERTECHPDUV2C")) {
                newDCMNode.setConnectorDName("ServerTech PDU");
                newDCMNode.setConnectorUName("com.intel.dcm.plugin.serverTechPduPlugin");
            } else if (s.equalsIgnoreCase("EMERSONPDUV1")) {
                newDCMNode.setConnectorDName("EMERSON PDU");
                newDCMNode.setConnectorUName("com.intel.dcm.plugin.emersonPduPlugin");
            } else if (s.equalsIgnoreCase("EATONPDUV1")) {
                newDCMNode.setConnectorDName("EATON PDU");
                newDCMNode.setConnectorUName("com.intel.dcm.plugin.eatonPduPlugin");
            } else if (s.equalsIgnoreCase("DELLPDUV1") || s.equalsIgnoreCase("DELLPDUV3")) {
                newDCMNode.setConnectorDName("DELL PDU");
                newDCMNode.setConnectorUName("com.intel.dcm.plugin.dellPduPlugin");
            } else if (s.equalsIgnoreCase("CISCOSWITCHV1") || s.equalsIgnoreCase("CISCOSWITCHV2C") || s.equalsIgnoreCase("CISCOSWITCHV3")) {
                newDCMNode.setConnectorDName("CISCO Switch");
                newDCMNode.setConnectorUName("com.intel.dcm.plugin.ciscoSwitchPlugin");
            }
            // The order differs from the BMC branch: derated power comes before the SNMP address.
            newDCMNode.setName(arg[position++]);
            newDCMNode.setDeratedPwr(arg[position++]);
            newDCMNode.setSnmpAddress(arg[position++]);
            // For APCPDUV3, the fourth argument becomes the SNMP user. For APCPDUV1 or
            // SERVERTECHPDUV2C it becomes the community string, and the protocol is recorded as
            // "V1".
            if (v3) {
                newDCMNode.setSnmpProtocol("V3");
                newDCMNode.setSnmpUser(arg[position++]);
            } else {
                newDCMNode.setSnmpProtocol("V1");
                newDCMNode.setSnmpCommunityString(arg[position++]);
            }
            if (position < length && arg[position].equalsIgnoreCase("-more")) {
                more = true;
            } else {
                more = false;
            }
            if (more) {
                // exit lets a "!" typed in the V3 password steps also skip the general prompts
                // that follow, because the two prompt loops are separate.
                boolean exit;
                String prompt = "";
                nmParser.setDefaultPrompt(SuperTool.getString(""));
                // incorrect command line
                if (position + 1 != length) {
                    nmParser.getNmOutputer().printInvalidCommand("");
                    if (v3) {
                        nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_V3);
                    } else {
                        nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_V1_V2C);
                    }
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    return;
                }
                position = 0;
                exit = false;
                nmParser.getNmOutputer().printlnMessage(SuperTool.getString("exit.promptMessage"), "!");
                if (v3) {
                    prompt = SuperTool.getString("snmpAuthenticationPassword.text");
                    // V3 only: two hidden steps for the authentication and encryption passwords
                    // come before the shared prompts. A null from the reader ends the method.
                    for (position = 0, length = 2; position < length; position++) {
                        char[] ss;
                        if ((ss = nmParser.readPassword("%s: ", prompt)) == null) {
                            return;
                        }
                        s = String.valueOf(ss);
                        if (s.startsWith("!") && s.length() == 1) {
                            isParsed = false;
                            exit = true;
                            break;
                        }
                        switch (position) {
                            case 0:
                                newDCMNode.setSnmpAuthenticationPass(s);
                                prompt = SuperTool.getString("snmpEncryptionPassword.text");
                                break;
                            case 1:
                                newDCMNode.setSnmpEncryptionPass(s);
                                break;
                        }
                    }
                }
                // Six shared steps: location, dimension, nameplate power, description, force and
                // clear policies. SNMP devices are not asked for a power estimator.
                position = 0;
                length = 6;
                prompt = SuperTool.getString("location.text");
                while (!exit && position < length) {
                    if ((s = nmParser.readLine("%s: ", prompt)) == null) {
                        return;
                    }
                    // This branch compares the first space-separated word, so "! stop" also aborts
                    // here. The other branches need a lone "!".
                    if (s.split(" ")[0].equalsIgnoreCase("!")) {
                        isParsed = false;
                        break;
                    }
                    switch (position) {
                        case 0:
                            newDCMNode.setLocation(s);
                            prompt = SuperTool.getString("dimension.text");
                            break;
                        case 1:
                            newDCMNode.setDimension(s);
                            prompt = SuperTool.getString("nameplatePower.text");
                            break;
                        case 2:
                            newDCMNode.setNamePlatePwr(s);
                            prompt = SuperTool.getString("description.text");
                            break;
                        case 3:
                            newDCMNode.setDescription(s);
                            prompt = new StringBuffer(SuperTool.getString("forceAddition.text"))
                                    .append(" (").append(SuperTool.getString("yes.keyword")).append(")").toString();
                            break;
                        case 4:
                            if (s.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
                                forceAdd = true;
                            }
                            prompt = new StringBuffer(SuperTool.getString("clearExistPolicies.text"))
                                    .append(" (").append(SuperTool.getString("yes.keyword")).append(")").toString();
                            break;
                        case 5:
                            if (s.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
                                clearExistPolicies = true;
                            }
                            break;
                    }
                    position++;
                } // End while
            } else {
                // Flags for -sap and -sep given without a value. Each causes a hidden prompt after
                // the option loop.
                boolean promptAuthenticationPassword, promptEncryptionPassword;
                promptAuthenticationPassword = promptEncryptionPassword = false;
                while (isParsed && position < length) {
                    s = arg[position++];
                    // With a value, -sap and -sep are accepted only when v3 is set. For V1 and V2C
                    // types they fall through to the error below.
                    if (position < length && !arg[position].startsWith("-")) {
                        if (s.equalsIgnoreCase("-dsi")) {
                            newDCMNode.setManagementDcmServerId(Integer.parseInt(arg[position++]));
                        } else if (v3 && s.equalsIgnoreCase("-sap")) {
                            newDCMNode.setSnmpAuthenticationPass(arg[position++]);
                        } else if (v3 && s.equalsIgnoreCase("-sep")) {
                            newDCMNode.setSnmpEncryptionPass(arg[position++]);
                        } else if (s.equalsIgnoreCase("-l")) {
                            newDCMNode.setLocation(arg[position++]);
                        } else if (s.equalsIgnoreCase("-di")) {
                            newDCMNode.setDimension(arg[position++]);
                        } else if (s.equalsIgnoreCase("-np")) {
                            newDCMNode.setNamePlatePwr(arg[position++]);
                        } else if (s.equalsIgnoreCase("-d")) {
                            newDCMNode.setDescription(arg[position++]);
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            if (v3) {
                                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_V3);
                            } else {
                                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_V1_V2C);
                            }
                            promptAuthenticationPassword = false;
                            promptEncryptionPassword = false;
                            isParsed = false;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        }
                    } else if (position < length && !arg[position].startsWith("-")) {
                        if (s.equalsIgnoreCase("-sap")) {
                            newDCMNode.setSnmpAuthenticationPass(arg[position++]);
                        } else if (s.equalsIgnoreCase("-sep")) {
                            newDCMNode.setSnmpEncryptionPass(arg[position++]);
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            if (v3) {
                                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_V3);
                            } else {
                                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_V1_V2C);
                            }
                            promptAuthenticationPassword = false;
                            promptEncryptionPassword = false;
                            isParsed = false;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        }
                    } else {
                        // Without a value, -sap and -sep only mark the password for a hidden
                        // prompt after the loop. -fa and -cep are plain switches.
                        if (s.equalsIgnoreCase("-sap")) {
                            promptAuthenticationPassword = true;
                        } else if (s.equalsIgnoreCase("-sep")) {
                            promptEncryptionPassword = true;
                        } else if (s.equalsIgnoreCase("-fa")) {
                            forceAdd = true;
                        } else if (s.equalsIgnoreCase("-cep")) {
                            clearExistPolicies = true;
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            if (v3) {
                                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_V3);
                            } else {
                                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_V1_V2C);
                            }
                            promptAuthenticationPassword = false;
                            promptEncryptionPassword = false;
                            isParsed = false;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        }
                    }
                }
                // if "-sap" is set without value, display prompt to input secure password
                if (promptAuthenticationPassword) {
                    char[] password;
                    // The deferred SNMP passwords are read one after the other, authentication
                    // first. A null from either read abandons the add.
                    if ((password = nmParser.readPassword("%s: ", SuperTool.getString("snmpAuthenticationPassword.text"))) == null) {
                        return;
                    }
                    newDCMNode.setSnmpAuthenticationPass(String.valueOf(password));
                    Arrays.fill(password, ' ');
                }
                // if "-sep" is set without value, display prompt to input secure password
                if (promptEncryptionPassword) {
                    char[] password;
                    if ((password = nmParser.readPassword("%s: ", SuperTool.getString("snmpEncryptionPassword.text"))) == null) {
                        return;
                    }
                    newDCMNode.setSnmpEncryptionPass(String.valueOf(password));
                    Arrays.fill(password, ' ');
                }
            }
        } else if (s.equalsIgnoreCase("IBMAMM") || s.equalsIgnoreCase("HPBLADEOA")) {
            // Five tokens: type, name and SSH address after the command words. Port, user and
            // password come later.
            if (length < 5) {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_ENCLOSURE_SSH);
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            // The type is set to ENCLOSURE even though the object is a DcmNode. Because of that,
            // the final add runs the BMC licensing check on it like any other node.
            newDCMNode = new DcmNode();
            newDCMNode.setType(ArrayUtility.getIndex(EntityType.values(), EntityType.ENCLOSURE));
            if (s.equalsIgnoreCase("IBMAMM")) {
                newDCMNode.setConnectorDName("IBM AMM");
                newDCMNode.setConnectorUName("com.intel.dcm.plugin.ibmAMMPlugin");
            } else if (s.equalsIgnoreCase("HPBLADEOA")) {
                newDCMNode.setConnectorDName("HP Blade OA");
                newDCMNode.setConnectorUName("com.intel.dcm.plugin.hpBladeOAPlugin");
            }
            newDCMNode.setName(arg[position++]);
            newDCMNode.setSshAddress(arg[position++]);

            if (position < length && arg[position].equalsIgnoreCase("-more")) {
                more = true;
            } else {
                more = false;
            }
            if (more) {
                String prompt = "";
                nmParser.setDefaultPrompt(SuperTool.getString(""));
                // incorrect command line
                if (position + 1 != length) {
                    nmParser.getNmOutputer().printInvalidCommand("");
                    nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_ENCLOSURE_SSH);
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    return;
                }
                position = 0;
                // Eleven steps for HP Blade OA: SSH port, user, hidden password, location,
                // dimension, PDU power limit, unmanaged equipment power, description, group limit,
                // force and clear policies.
                length = 11;
                prompt = SuperTool.getString("sshPort.text");
                nmParser.getNmOutputer().printlnMessage(SuperTool.getString("exit.promptMessage"), "!");
                while (position < length) {
                    // Step 2 is the SSH password, so it is read without echo. The same index
                    // choice appears in the Cisco and Dell CMC branches.
                    if (position == 2) {
                        char[] ss;
                        if ((ss = nmParser.readPassword("%s: ", prompt)) == null) {
                            return;
                        }
                        s = String.valueOf(ss);
                    } else {
                        if ((s = nmParser.readLine("%s: ", prompt)) == null) {
                            return;
                        }
                    }
                    if (s.startsWith("!") && s.length() == 1) {
                        isParsed = false;
                        break;
                    }
                    switch (position) {
                        case 0:
                            newDCMNode.setSshPort(s);
                            prompt = SuperTool.getString("sshUser.text");
                            break;
                        case 1:
                            newDCMNode.setSshUser(s);
                            prompt = SuperTool.getString("sshPassword.text");
                            break;
                        case 2:
                            newDCMNode.setSshPassword(s);
                            prompt = SuperTool.getString("location.text");
                            break;
                        case 3:
                            newDCMNode.setLocation(s);
                            prompt = SuperTool.getString("dimension.text");
                            break;
                        case 4:
                            newDCMNode.setDimension(s);
                            prompt = SuperTool.getString("pduPowerLimit.text");
                            break;
                        case 5:
                            newDCMNode.setPduPowerLimit(s);
                            prompt = SuperTool.getString("unmanagedEquipmentPower.text");
                            break;
                        case 6:
                            newDCMNode.setUnmanagedEquipmentPower(s);
                            prompt = SuperTool.getString("description.text");
                            break;
                        case 7:
                            newDCMNode.setDescription(s);
                            // only HP Blade OA asks for the group limit; others skip that step
                            if (newDCMNode.getConnectorUName().equalsIgnoreCase("com.intel.dcm.plugin.hpBladeOAPlugin")) {
                                prompt = new StringBuffer(SuperTool.getString("groupLimitOnEnclosure.text"))
                                        .append(" (").append(SuperTool.getString("yes.keyword")).append(")").toString();
                                break;
                            } else {
                                prompt = new StringBuffer(SuperTool.getString("forceAddition.text"))
                                        .append(" (").append(SuperTool.getString("yes.keyword")).append(")").toString();
                                // This extra increment plus the one after the switch moves from
                                // step 7 straight to step 9. An IBM AMM therefore answers ten
                                // prompts, and its group limit is never set.
                                position++;
                                break;
                            }
                        case 8:
                            if (s.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
                                // The group limit is stored as the text "true". A non-yes answer
                                // leaves the field as it was.
                                newDCMNode.setGroupLimitOnEnclosure("true");
                            }
                            prompt = new StringBuffer(SuperTool.getString("forceAddition.text"))
                                    .append(" (").append(SuperTool.getString("yes.keyword")).append(")").toString();
                            break;
                        case 9:
                            if (s.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
                                forceAdd = true;
                            }
                            prompt = new StringBuffer(SuperTool.getString("clearExistPolicies.text"))
                                    .append(" (").append(SuperTool.getString("yes.keyword")).append(")").toString();
                            break;
                        case 10:
                            if (s.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
                                clearExistPolicies = true;
                            }
                            break;
                    }
                    position++;
                } // End while
            } else {
                boolean promptPassword = false;
                // Valued options cover the SSH connection and the descriptive fields. Valueless
                // ones are -sshpw, -gloe, -fa and -cep.
                while (isParsed && position < length) {
                    s = arg[position++];
                    if (position < length && !arg[position].startsWith("-")) {
                        if (s.equalsIgnoreCase("-dsi")) {
                            newDCMNode.setManagementDcmServerId(Integer.parseInt(arg[position++]));
                        } else if (s.equalsIgnoreCase("-sshp")) {
                            newDCMNode.setSshPort(arg[position++]);
                        } else if (s.equalsIgnoreCase("-sshu")) {
                            newDCMNode.setSshUser(arg[position++]);
                        } else if (s.equalsIgnoreCase("-sshpw")) {
                            newDCMNode.setSshPassword(arg[position++]);
                        } else if (s.equalsIgnoreCase("-l")) {
                            newDCMNode.setLocation(arg[position++]);
                        } else if (s.equalsIgnoreCase("-di")) {
                            newDCMNode.setDimension(arg[position++]);
                        } else if (s.equalsIgnoreCase("-ppl")) {
                            newDCMNode.setPduPowerLimit(arg[position++]);
                        } else if (s.equalsIgnoreCase("-uep")) {
                            newDCMNode.setUnmanagedEquipmentPower(arg[position++]);
                        } else if (s.equalsIgnoreCase("-d")) {
                            newDCMNode.setDescription(arg[position++]);
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_ENCLOSURE_SSH);
                            promptPassword = false;
                            isParsed = false;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        }
                    } else if (position < length && !arg[position].startsWith("-")) {
                        if (s.equalsIgnoreCase("-sshpw")) {
                            newDCMNode.setSshPassword(arg[position++]);
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_ENCLOSURE_SSH);
                            promptPassword = false;
                            isParsed = false;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        }
                    } else {
                        if (s.equalsIgnoreCase("-sshpw")) {
                            promptPassword = true;
                        } else if (s.equalsIgnoreCase("-gloe")) {
                            newDCMNode.setGroupLimitOnEnclosure("true");
                        } else if (s.equalsIgnoreCase("-fa")) {
                            forceAdd = true;
                        } else if (s.equalsIgnoreCase("-cep")) {
                            clearExistPolicies = true;
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_ENCLOSURE_SSH);
                            promptPassword = false;
                            isParsed = false;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        }
                    }
                }
                // if "-sshpw" is set without value, display prompt to input secure password
                if (promptPassword) {
                    char[] password;
                    if ((password = nmParser.readPassword("%s: ", SuperTool.getString("sshPassword.text"))) == null) {
                        return;
                    }
                    newDCMNode.setSshPassword(String.valueOf(password));
                    Arrays.fill(password, ' ');
                }
            }
        } else if (s.equalsIgnoreCase("DELLCMC")) {
            // Five tokens: type, name and HTTPS address after the command words.
            if (length < 5) {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_ENCLOSURE_HTTPS);
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            newDCMNode = new DcmNode();
            newDCMNode.setType(ArrayUtility.getIndex(EntityType.values(), EntityType.ENCLOSURE));
            newDCMNode.setConnectorDName("DELL CMC");
            newDCMNode.setConnectorUName("com.intel.dcm.plugin.dellCMCPlugin");
            newDCMNode.setName(arg[position++]);
            newDCMNode.setHttpsAddress(arg[position++]);

            if (position < length && arg[position].equalsIgnoreCase("-more")) {
                more = true;
            } else {
                more = false;
            }
            if (more) {
                String prompt = "";
                nmParser.setDefaultPrompt(SuperTool.getString(""));
                // incorrect command line
                if (position + 1 != length) {
                    nmParser.getNmOutputer().printInvalidCommand("");
                    nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_ENCLOSURE_HTTPS);
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    return;
                }
                position = 0;
                // Ten steps: HTTPS port, basic-auth user, basic-auth password read hidden at step
                // 2, location, dimension, PDU power limit, unmanaged equipment power, description,
                // force and clear policies.
                length = 10;
                prompt = SuperTool.getString("httpsPort.text");
                nmParser.getNmOutputer().printlnMessage(SuperTool.getString("exit.promptMessage"), "!");
                while (position < length) {
                    // The hidden reader is chosen by step number, so reordering the cases means
                    // updating this index as well.
                    if (position == 2) {
                        char[] ss;
                        if ((ss = nmParser.readPassword("%s: ", prompt)) == null) {
                            return;
                        }
                        s = String.valueOf(ss);
                    } else {
                        if ((s = nmParser.readLine("%s: ", prompt)) == null) {
                            return;
                        }
                    }
                    if (s.startsWith("!") && s.length() == 1) {
                        isParsed = false;
                        break;
                    }
                    switch (position) {
                        case 0:
                            newDCMNode.setHttpsPort(s);
                            prompt = SuperTool.getString("httpBasicUser.text");
                            break;
                        case 1:
                            newDCMNode.setHttpBasicUser(s);
                            prompt = SuperTool.getString("httpBasicPassword.text");
                            break;
                        case 2:
                            newDCMNode.setHttpBasicPassword(s);
                            prompt = SuperTool.getString("location.text");
                            break;
                        case 3:
                            newDCMNode.setLocation(s);
                            prompt = SuperTool.getString("dimension.text");
                            break;
                        case 4:
                            newDCMNode.setDimension(s);
                            prompt = SuperTool.getString("pduPowerLimit.text");
                            break;
                        case 5:
                            newDCMNode.setPduPowerLimit(s);
                            prompt = SuperTool.getString("unmanagedEquipmentPower.text");
                            break;
                        case 6:
                            newDCMNode.setUnmanagedEquipmentPower(s);
                            prompt = SuperTool.getString("description.text");
                            break;
                        case 7:
                            newDCMNode.setDescription(s);
                            prompt = new StringBuffer(SuperTool.getString("forceAddition.text"))
                                    .append(" (").append(SuperTool.getString("yes.keyword")).append(")").toString();
                            break;
                        case 8:
                            if (s.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
                                forceAdd = true;
                            }
                            prompt = new StringBuffer(SuperTool.getString("clearExistPolicies.text"))
                                    .append(" (").append(SuperTool.getString("yes.keyword")).append(")").toString();
                            break;
                        case 9:
                            if (s.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
                                clearExistPolicies = true;
                            }
                            break;
                    }
                    position++;
                } // End while
            } else {
                // Set by -hbp without a value, so the basic-auth password is requested after
                // parsing.
                boolean promptPassword = false;
                // -hp, -hbu and -hbp set the HTTPS connection. -ppl and -uep set the power
                // figures, as for the SSH enclosures.
                while (isParsed && position < length) {
                    s = arg[position++];
                    if (position < length && !arg[position].startsWith("-")) {
                        if (s.equalsIgnoreCase("-dsi")) {
                            newDCMNode.setManagementDcmServerId(Integer.parseInt(arg[position++]));
                        } else if (s.equalsIgnoreCase("-hp")) {
                            newDCMNode.setHttpsPort(arg[position++]);
                        } else if (s.equalsIgnoreCase("-hbu")) {
                            newDCMNode.setHttpBasicUser(arg[position++]);
                        } else if (s.equalsIgnoreCase("-hbp")) {
                            newDCMNode.setHttpBasicPassword(arg[position++]);
                        } else if (s.equalsIgnoreCase("-l")) {
                            newDCMNode.setLocation(arg[position++]);
                        } else if (s.equalsIgnoreCase("-di")) {
                            newDCMNode.setDimension(arg[position++]);
                        } else if (s.equalsIgnoreCase("-ppl")) {
                            newDCMNode.setPduPowerLimit(arg[position++]);
                        } else if (s.equalsIgnoreCase("-uep")) {
                            newDCMNode.setUnmanagedEquipmentPower(arg[position++]);
                        } else if (s.equalsIgnoreCase("-d")) {
                            newDCMNode.setDescription(arg[position++]);
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_ENCLOSURE_HTTPS);
                            promptPassword = false;
                            isParsed = false;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        }
                    } else if (position < length && !arg[position].startsWith("-")) {
                        if (s.equalsIgnoreCase("-hbp")) {
                            newDCMNode.setHttpBasicPassword(arg[position++]);
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_ENCLOSURE_HTTPS);
                            promptPassword = false;
                            isParsed = false;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        }
                    } else {
                        if (s.equalsIgnoreCase("-hbp")) {
                            promptPassword = true;
                        } else if (s.equalsIgnoreCase("-fa")) {
                            forceAdd = true;
                        } else if (s.equalsIgnoreCase("-cep")) {
                            clearExistPolicies = true;
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_ENCLOSURE_HTTPS);
                            promptPassword = false;
                            isParsed = false;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        }
                    }
                }
                // if "-hbp" is set without value, display prompt to input secure password
                if (promptPassword) {
                    char[] password;
                    if ((password = nmParser.readPassword("%s: ", SuperTool.getString("httpBasicPassword.text"))) == null) {
                        return;
                    }
                    newDCMNode.setHttpBasicPassword(String.valueOf(password));
                    Arrays.fill(password, ' ');
                }
            }
        } else if (s.equalsIgnoreCase("DUMMYENCLOSURE")) {
            if (length < 5) {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_DUMMY_ENCLOSURE);
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            // A DcmEnclosure gets the same management server id and type encoding as the node
            // branches, using the ENCLOSURE position.
            newDCMEnc = new DcmEnclosure();
            newDCMEnc.setManagementDcmServerId(-2);
            newDCMEnc.setType(ArrayUtility.getIndex(EntityType.values(), EntityType.ENCLOSURE));
            newDCMEnc.setConnectorDName("Dummy Enclosure");
            newDCMEnc.setConnectorUName("com.intel.dcm.plugin.DummyEnclosurePlugin");
            newDCMEnc.setName(arg[position++]);
            // The second positional argument is the enclosure's power estimator, not a derated
            // power.
            newDCMEnc.setPwrEstimator(arg[position++]);

            if (position < length && arg[position].equalsIgnoreCase("-more")) {
                more = true;
            } else {
                more = false;
            }
            if (more) {
                String prompt = "";
                nmParser.setDefaultPrompt(SuperTool.getString(""));
                // incorrect command line
                if (position + 1 != length) {
                    nmParser.getNmOutputer().printInvalidCommand("");
                    nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_DUMMY_ENCLOSURE);
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    return;
                }
                position = 0;
                // Five steps: dimension, unmanaged equipment power, description, force and clear
                // policies.
                length = 5;
                prompt = SuperTool.getString("dimension.text");
                nmParser.getNmOutputer().printlnMessage(SuperTool.getString("exit.promptMessage"), "!");
                while (position < length) {
                    if ((s = nmParser.readLine("%s: ", prompt)) == null) {
                        return;
                    }
                    if (s.startsWith("!") && s.length() == 1) {
                        isParsed = false;
                        break;
                    }
                    switch (position) {
                        case 0:
                            newDCMEnc.setDimension(s);
                            prompt = SuperTool.getString("unmanagedEquipmentPower.text");
                            break;
                        case 1:
                            newDCMEnc.setNameplatePwrUnmngdEqpmnt(s);
                            prompt = SuperTool.getString("description.text");
                            break;
                        case 2:
                            newDCMEnc.setDescription(s);
                            prompt = new StringBuffer(SuperTool.getString("forceAddition.text"))
                                    .append(" (").append(SuperTool.getString("yes.keyword")).append(")").toString();
                            break;
                        case 3:
                            if (s.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
                                forceAdd = true;
                            }
                            prompt = new StringBuffer(SuperTool.getString("clearExistPolicies.text"))
                                    .append(" (").append(SuperTool.getString("yes.keyword")).append(")").toString();
                            break;
                        case 4:
                            if (s.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
                                clearExistPolicies = true;
                            }
                            break;
                    }
                    position++;
                } // End while
            } else {
                while (isParsed && position < length) {
                    s = arg[position++];
                    if (position < length && !arg[position].startsWith("-")) {
                        if (s.equalsIgnoreCase("-dsi")) {
                            newDCMEnc.setManagementDcmServerId(Integer.parseInt(arg[position++]));
                        } else if (s.equalsIgnoreCase("-di")) {
                            newDCMEnc.setDimension(arg[position++]);
                        } else if (s.equalsIgnoreCase("-uep")) {
                            // -uep fills the enclosure's nameplate power for unmanaged equipment,
                            // the field parseModifyEntity edits for dummy enclosures.
                            newDCMEnc.setNameplatePwrUnmngdEqpmnt(arg[position++]);
                        } else if (s.equalsIgnoreCase("-d")) {
                            newDCMEnc.setDescription(arg[position++]);
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_DUMMY_ENCLOSURE);
                            isParsed = false;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        }
                    } else if (position < length && !arg[position].startsWith("-")) {
                        nmParser.getNmOutputer().printInvalidCommand(s);
                        nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_DUMMY_ENCLOSURE);
                        isParsed = false;
                        nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    } else {
                        if (s.equalsIgnoreCase("-fa")) {
                            forceAdd = true;
                        } else if (s.equalsIgnoreCase("-cep")) {
                            clearExistPolicies = true;
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_DUMMY_ENCLOSURE);
                            isParsed = false;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        }
                    }
                }
            }
        } else if (s.equalsIgnoreCase("DCMSERVER")) {
            // Six tokens: type, name, server address and server port after the command words.
            if (length < 6) {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_DCM_SERVER);
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            newDCMNode = new DcmNode();
            newDCMNode.setType(ArrayUtility.getIndex(EntityType.values(), EntityType.DCM_SERVER));
            newDCMNode.setConnectorDName("DCM Server Connector");
            newDCMNode.setConnectorUName("com.intel.dcm.plugin.DcmServerConnector");
            newDCMNode.setName(arg[position++]);
            newDCMNode.setDcmServerAddress(arg[position++]);
            newDCMNode.setDcmServerPort(arg[position++]);
            // TLS starts out off. Only -tls or a yes answer at the TLS prompt turns it on.
            newDCMNode.setEnableTls(false);

            if (position < length && arg[position].equalsIgnoreCase("-more")) {
                more = true;
            } else {
                more = false;
            }
            if (more) {
                String prompt = "";
                nmParser.setDefaultPrompt(SuperTool.getString(""));
                // incorrect command line
                if (position + 1 != length) {
                    nmParser.getNmOutputer().printInvalidCommand("");
                    nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_DCM_SERVER);
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    return;
                }
                position = 0;
                // Twelve steps: event handler address and port, TLS, power and thermal measurement
                // periods, location, dimension, PDU power limit, unmanaged equipment power,
                // description, force and clear policies.
                length = 12;
                prompt = SuperTool.getString("eventHandlerAddress.text");
                nmParser.getNmOutputer().printlnMessage(SuperTool.getString("exit.promptMessage"), "!");
                while (position < length) {
                    if ((s = nmParser.readLine("%s: ", prompt)) == null) {
                        return;
                    }
                    if (s.startsWith("!") && s.length() == 1) {
                        isParsed = false;
                        break;
                    }
                    switch (position) {
                        case 0:
                            newDCMNode.setEventHandlerAddress(s);
                            prompt = SuperTool.getString("eventHandlerPort.text");
                            break;
                        case 1:
                            newDCMNode.setEventHandlerPort(s);
                            prompt = new StringBuffer(SuperTool.getString("enableTls.text"))
                                    .append(" (").append(SuperTool.getString("yes.keyword")).append(")").toString();
                            break;
                        case 2:
                            // Only the yes keyword enables TLS. Any other answer keeps the false
                            // value set above.
                            if (s.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
                                newDCMNode.setEnableTls(true);
                            }
                            prompt = SuperTool.getString("powerMeasurementPeriod.text");
                            break;
                        case 3:
                            newDCMNode.setPowerMeasurementPeriod(s);
                            prompt = SuperTool.getString("thermalMeasurementPeriod.text");
                            break;
                        case 4:
                            newDCMNode.setThermalMeasurementPeriod(s);
                            prompt = SuperTool.getString("location.text");
                            break;
                        case 5:
                            newDCMNode.setLocation(s);
                            prompt = SuperTool.getString("dimension.text");
                            break;
                        case 6:
                            newDCMNode.setDimension(s);
                            prompt = SuperTool.getString("pduPowerLimit.text");
                            break;
                        case 7:
                            newDCMNode.setPduPowerLimit(s);
                            prompt = SuperTool.getString("unmanagedEquipmentPower.text");
                            break;
                        case 8:
                            newDCMNode.setUnmanagedEquipmentPower(s);
                            prompt = SuperTool.getString("description.text");
                            break;
                        case 9:
                            newDCMNode.setDescription(s);
                            prompt = new StringBuffer(SuperTool.getString("forceAddition.text"))
                                    .append(" (").append(SuperTool.getString("yes.keyword")).append(")").toString();
                            break;
                        case 10:
                            if (s.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
                                forceAdd = true;
                            }
                            prompt = new StringBuffer(SuperTool.getString("clearExistPolicies.text"))
                                    .append(" (").append(SuperTool.getString("yes.keyword")).append(")").toString();
                            break;
                        case 11:
                            if (s.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
                                clearExistPolicies = true;
                            }
                            break;
                    }
                    position++;
                } // End while
            } else {
                while (isParsed && position < length) {
                    s = arg[position++];
                    if (position < length && !arg[position].startsWith("-")) {
                        if (s.equalsIgnoreCase("-dsi")) {
                            newDCMNode.setManagementDcmServerId(Integer.parseInt(arg[position++]));
                        } else if (s.equalsIgnoreCase("-eha")) {
                            newDCMNode.setEventHandlerAddress(arg[position++]);
                        } else if (s.equalsIgnoreCase("-ehp")) {
                            newDCMNode.setEventHandlerPort(arg[position++]);
                        } else if (s.equalsIgnoreCase("-pmp")) {
                            newDCMNode.setPowerMeasurementPeriod(arg[position++]);
                        } else if (s.equalsIgnoreCase("-tmp")) {
                            newDCMNode.setThermalMeasurementPeriod(arg[position++]);
                        } else if (s.equalsIgnoreCase("-l")) {
                            newDCMNode.setLocation(arg[position++]);
                        } else if (s.equalsIgnoreCase("-di")) {
                            newDCMNode.setDimension(arg[position++]);
                        } else if (s.equalsIgnoreCase("-ppl")) {
                            newDCMNode.setPduPowerLimit(arg[position++]);
                        } else if (s.equalsIgnoreCase("-uep")) {
                            newDCMNode.setUnmanagedEquipmentPower(arg[position++]);
                        } else if (s.equalsIgnoreCase("-d")) {
                            newDCMNode.setDescription(arg[position++]);
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_DCM_SERVER);
                            isParsed = false;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        }
                    } else if (position < length && !arg[position].startsWith("-")) {
                        nmParser.getNmOutputer().printInvalidCommand(s);
                        nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_DCM_SERVER);
                        isParsed = false;
                        nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    } else {
                        if (s.equalsIgnoreCase("-fa")) {
                            forceAdd = true;
                        } else if (s.equalsIgnoreCase("-cep")) {
                            clearExistPolicies = true;
                        } else if (s.equalsIgnoreCase("-tls")) {
                            newDCMNode.setEnableTls(true);
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_DCM_SERVER);
                            isParsed = false;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        }
                    }
                }
            }
        } else if (entityType != null
                && (entityType.equals(EntityType.RACK) || entityType.equals(EntityType.ROW) || entityType.equals(EntityType.ROOM) || entityType.equals(EntityType.DATACENTER) || entityType.equals(EntityType.LOGICAL_GROUP))) {
            boolean isRack = false;
            newDCMGroup = new DcmGroup();
            newDCMGroup.setManagementDcmServerId(-2);
            // isRack selects the rack help text and makes racks the only group kind that gets a
            // dimension.
            if (entityType.equals(EntityType.RACK)) {
                newDCMGroup.setType(ArrayUtility.getIndex(EntityType.values(), EntityType.RACK));
                isRack = true;
            } else if (entityType.equals(EntityType.ROW)) {
                newDCMGroup.setType(ArrayUtility.getIndex(EntityType.values(), EntityType.ROW));
            } else if (entityType.equals(EntityType.ROOM)) {
                newDCMGroup.setType(ArrayUtility.getIndex(EntityType.values(), EntityType.ROOM));
            } else if (entityType.equals(EntityType.DATACENTER)) {
                newDCMGroup.setType(ArrayUtility.getIndex(EntityType.values(), EntityType.DATACENTER));
            } else if (entityType.equals(EntityType.LOGICAL_GROUP)) {
                newDCMGroup.setType(ArrayUtility.getIndex(EntityType.values(), EntityType.LOGICAL_GROUP));
            }
            // Four tokens: the type and the name are all a group needs.
            if (length < 4) {
                nmParser.getNmOutputer().printInvalidCommand("");
                if (isRack) {
                    nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_RACK);
                } else {
                    nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_GROUP);
                }
                nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                return;
            }
            // The name is the only positional argument for groups. Everything else is optional.
            newDCMGroup.setName(arg[position++]);

            if (position < length && arg[position].equalsIgnoreCase("-more")) {
                more = true;
            } else {
                more = false;
            }
            if (more) {
                String prompt = "";
                nmParser.setDefaultPrompt(SuperTool.getString(""));
                // incorrect command line
                if (position + 1 != length) {
                    nmParser.getNmOutputer().printInvalidCommand("");
                    if (isRack) {
                        nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_RACK);
                    } else {
                        nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_GROUP);
                    }
                    nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    return;
                }
                position = 0;
                // Five steps for racks: location, static power, PDU power limit, dimension and
                // description. Groups are never asked about force or clearing policies.
                length = 5;
                prompt = SuperTool.getString("location.text");
                nmParser.getNmOutputer().printlnMessage(SuperTool.getString("exit.promptMessage"), "!");
                while (position < length) {
                    if ((s = nmParser.readLine("%s: ", prompt)) == null) {
                        return;
                    }
                    if (s.startsWith("!") && s.length() == 1) {
                        isParsed = false;
                        break;
                    }
                    switch (position) {
                        case 0:
                            newDCMGroup.setLocation(s);
                            prompt = SuperTool.getString("staticPower.text");
                            break;
                        case 1:
                            // The static power answer goes into the group's nameplate power for
                            // unmanaged equipment, the same field -spw sets.
                            newDCMGroup.setNameplatePwrUnmngdEqpmnt(s);
                            prompt = SuperTool.getString("pduPowerLimit.text");
                            break;
                        case 2:
                            newDCMGroup.setPduPwrLimit(s);
                            if (isRack) {
                                prompt = SuperTool.getString("dimension.text");
                            } else {
                                prompt = SuperTool.getString("description.text");
                                // For non-rack groups, this extra increment skips step 3, so the
                                // next answer goes to the description. Example: ROW asks four
                                // prompts, while RACK asks five.
                                position++;
                            }
                            break;
                        case 3:
                            newDCMGroup.setDimension(s);
                            prompt = SuperTool.getString("description.text");
                            break;
                        case 4:
                            newDCMGroup.setDescription(s);
                            break;
                    }
                    position++;
                } // End while
            } else {
                // Every group option needs a value. A valueless token always ends parsing with the
                // invalid status.
                while (isParsed && position < length) {
                    s = arg[position++];
                    if (position < length && !arg[position].startsWith("-")) {
                        if (s.equalsIgnoreCase("-dsi")) {
                            newDCMGroup.setManagementDcmServerId(Integer.parseInt(arg[position++]));
                        } else if (s.equalsIgnoreCase("-l")) {
                            newDCMGroup.setLocation(arg[position++]);
                        } else if (s.equalsIgnoreCase("-spw")) {
                            newDCMGroup.setNameplatePwrUnmngdEqpmnt(arg[position++]);
                        } else if (s.equalsIgnoreCase("-ppl")) {
                            newDCMGroup.setPduPwrLimit(arg[position++]);
                        } else if (isRack && s.equalsIgnoreCase("-di")) {
                            newDCMGroup.setDimension(arg[position++]);
                        } else if (s.equalsIgnoreCase("-d")) {
                            newDCMGroup.setDescription(arg[position++]);
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            if (isRack) {
                                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_RACK);
                            } else {
                                nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_GROUP);
                            }
                            isParsed = false;
                            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                        }
                    } else {
                        nmParser.getNmOutputer().printInvalidCommand(s);
                        if (isRack) {
                            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_RACK);
                        } else {
                            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_GROUP);
                        }
                        isParsed = false;
                        nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
                    }
                }
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand(s);
            nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ADD_DETAIL);
            isParsed = false;
            nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
        }
        // isParsed is still true here only when every token was accepted and no prompt was
        // abandoned.
        if (isParsed) {
            try {
                if (newDCMNode != null) {
                    // Every DcmNode built above, whatever its plugin, goes through this BMC-based
                    // check before it is added. DcmEnclosure and DcmGroup objects skip it.
                    if (NMTool.isSWFRUSupported(newDCMNode.getBmcAddress(),
                            newDCMNode.getBmcUser(), newDCMNode.getBmcPassword())) {
                        // When software FRU is supported, a failing product key check refuses the
                        // add with return code 1. A passing check tags the node with a ",0"
                        // suffix.
                        if (NMTool.checkSwProductKey(newDCMNode.getBmcAddress(),
                                newDCMNode.getBmcUser(), newDCMNode.getBmcPassword())) {
                            // customizedInfo is the SecretUtility AES output for the BMC address
                            // bytes with the BMC password, followed by a comma and a code: ",0"
                            // here and ",-1" in the unsupported branch.
                            newDCMNode.setCustomizedInfo(SecretUtility.aESEncrypt(newDCMNode.getBmcAddress()
                                    .getBytes(), newDCMNode.getBmcPassword())
                                    + ",0");
                        } else {
                            nmParser.getNmOutputer().printError(
                                    SuperTool.getString("invalidLicense.errorMessage"));
                            nmParser.setReturnCode(1);
                            return;
                        }
                    } else {
                        // Without software FRU support, the add is refused with return code 1 when
                        // overLicenseLimitMonitorNodes reports the limit reached for the current
                        // commander.
                        if (NMTool.overLicenseLimitMonitorNodes(nmParser.getDcmCommander())) {
                            nmParser.getNmOutputer().printError(
                                    SuperTool.getString("invalidLicense.errorMessage"));
                            nmParser.setReturnCode(1);
                            return;
                        }
                        newDCMNode.setCustomizedInfo(SecretUtility.aESEncrypt(newDCMNode.getBmcAddress()
                                .getBytes(), newDCMNode.getBmcPassword())
                                + ",-1");
                    }
                    // forceAdd is passed through. The returned id is kept only for clearing
                    // policies below.
                    entityId =
                            nmParser.getDcmCommander().addEntity(newDCMNode, forceAdd, false);
                    // Policies are cleared only after the add returns, using the new entity's id.
                    // An add that throws never gets here.
                    if (clearExistPolicies) {
                        nmParser.getDcmCommander().clearNodePolicies(entityId, false);
                    }
                } else if (newDCMEnc != null) {
                    entityId =
                            nmParser.getDcmCommander().addEntity(newDCMEnc, forceAdd, false);
                    if (clearExistPolicies) {
                        nmParser.getDcmCommander().clearNodePolicies(entityId, false);
                    }
                } else {
                    // Groups are always added with the force flag set, whether or not -fa was
                    // given.
                    entityId =
                            nmParser.getDcmCommander().addEntity(newDCMGroup, true, false);
                }
                nmParser.getNmOutputer().printlnMessage(SuperTool.getString("entityAdded.message"));
            } catch (Exception e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
            }
        }
    }
/**
 * Command handlers that parse arguments and run entity operations such as
 * associate, delete, discover, find, get, identify and import.
 */

	public void parseAssociateDisassociate(boolean isAssociate, String[] commandArgs, int pos) {
		// Exactly four tokens are expected: the two command words, then the from id and the to id.
		// The same method serves both directions, and isAssociate picks which one.
		final int commandLength = commandArgs.length;
		if (commandLength != 4) {
			// With only the command words, the matching help is printed with no error line.
			if (commandLength == 2) {
				if (isAssociate)
					nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ASSOCIATE);
				else
					nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_DISASSOCIATE);
			} else {
				nmParser.getNmOutputer().printInvalidCommand("");
				if (isAssociate)
					nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_ASSOCIATE);
				else
					nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_DISASSOCIATE);
			}
			return;
		}

		// pos points at the first id and is advanced past each token as it is read.
		String param = commandArgs[pos++];
		// Each id must pass isDigital before Integer.parseInt runs. The from id is checked first,
		// so a bad from id is reported even when the to id is also bad.
		if (!nmParser.isDigital(param)) {
			nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		int fromId = Integer.parseInt(param);
		param = commandArgs[pos++];
		if (!nmParser.isDigital(param)) {
			nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		int toId = Integer.parseInt(param);
		try {
			// isAssociate picks associateEntity or disassociateEntity. Both take the same argument
			// order, fromId then toId.
			if (isAssociate) {
				nmParser.getDcmCommander().associateEntity(fromId, toId, false);
			} else {
				nmParser.getDcmCommander().disassociateEntity(fromId, toId, false);
			}
		} catch (InterruptedException ex) {
			// Only the commander call can raise InterruptedException. It is reported and mapped to
			// the execute-failed status.
			nmParser.getNmOutputer().printException(ex);
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
		}
	}

	/**
	 * Clears every policy on one node given by id. The command must be exactly three tokens, with
	 * the id at pos.
	 */
	public void parseClearNodePolicies(String[] commandArgs, int pos) {
		final int commandLength = commandArgs.length;
		if (commandLength == 2) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_CLEAR_NODE_POLICIES);
			return;
		}
		// The id token is read before the count check. For longer commands it is ignored and the
		// invalid-command path runs.
		String param = commandArgs[pos++];
		// Three tokens are the command words plus the node id.
		if (commandLength == 3) {
			if (!nmParser.isDigital(param)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			try {
				int nodeId = Integer.parseInt(param);
				// The same clearNodePolicies call is used by parseAddEntity after adding with
				// -cep.
				nmParser.getDcmCommander().clearNodePolicies(nodeId, false);
			} catch (InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}
		} else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_CLEAR_NODE_POLICIES);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}
	}

	/**
	 * Deletes one entity by id, or every entity with -all. A trailing -dcd changes the second
	 * removeEntity flag to true.
	 */
	public void parseDeleteEntity(String[] commandArgs, int pos) {
		final int commandLength = commandArgs.length;
		if (commandLength == 2) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_DELETE_DETAIL);
			return;
		}
		String param = commandArgs[pos++];
		if (commandLength == 3) {
			// -all is checked before the digit test, so it is the only non-numeric token accepted
			// in that position.
			if (param.equalsIgnoreCase("-all")) {
				try {
					// Entities are listed with getEntities(0, null, false), and each node's id is
					// cast to int before removal. A null list ends the command quietly.
					List<INode> lst = nmParser.getDcmCommander().getEntities(0, null, false);
					if (null == lst) {
						return;
					}
					Iterator<INode> lstIter = lst.iterator();
					while (lstIter.hasNext()) {
						INode temp = lstIter.next();
						// Each removal passes true as its second flag, the same value -dcd selects
						// for a single entity.
						nmParser.getDcmCommander().removeEntity((int) temp.getId(), true, false);
					}
				} catch (InterruptedException ex) {
					nmParser.getNmOutputer().printException(ex);
					nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
				}
				return;
			}
			else if (!nmParser.isDigital(param)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			try {
				// The plain form passes false as the second flag. If Integer.parseInt still
				// rejects the token, for example an id beyond int range, the error is reported as
				// an execution failure.
				nmParser.getDcmCommander().removeEntity(Integer.parseInt(param), false, false);
			} catch (NumberFormatException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			} catch (InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}

		} else if (commandLength == 4) {
			if (!nmParser.isDigital(param)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			param = commandArgs[pos++];
			// The fourth token must be -dcd, compared ignoring case. Any other token is reported
			// as invalid, with the delete help.
			if (!param.equalsIgnoreCase("-dcd")) {
				nmParser.getNmOutputer().printInvalidCommand(param);
				nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_DELETE_DETAIL);
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			try {
				// pos has moved past both the id and -dcd, so pos - 2 points back at the id.
				// Example: pos starts at 2 and the args are [a, b, 17, -dcd]; pos is now 4, and
				// commandArgs[2] is 17.
				nmParser.getDcmCommander().removeEntity(Integer.parseInt(commandArgs[pos - 2]), true, false);
			} catch (NumberFormatException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			} catch (InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}
		} else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_DELETE_DETAIL);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}
	}

	/**
	 * Scans an address range for entities that speak one protocol and prints what was found.
	 */
	public void parseDiscoverEntity(String[] commandArgs, int pos) {
		final int commandLength = commandArgs.length;
		if (commandLength == 2) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_DISCOVER_DETAIL);
			return;
		} else if (commandLength < 6) {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_DISCOVER_DETAIL);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}

		// The four required arguments are read in fixed order. The addresses and mask are passed
		// to the commander exactly as typed, with no format check here.
		String ipStart = commandArgs[pos++];
		String ipEnd = commandArgs[pos++];
		String netMask = commandArgs[pos++];
		String s = commandArgs[pos++];
		ProtocolType protocolType = null;
		// The protocol token is matched, ignoring case, against each ProtocolType's value() string
		// rather than its constant name.
		for (ProtocolType pt : ProtocolType.values()) {
			if (pt.value().equalsIgnoreCase(s)) {
				protocolType = pt;
				break;
			}
		}
		// An unknown protocol is rejected before any property is parsed.
		if (null == protocolType) {
			nmParser.getNmOutputer().printError(SuperTool.getString("invalidProtocolType.errorMessage"));
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		List<Property> props = new ArrayList<Property>();
		// parseProperties receives pos by value, so pos still marks the first property token
		// afterwards. The failure message below uses it to name that token.
		boolean parseResult = nmParser.parseProperties(commandArgs, commandLength, pos, props);
		if (parseResult) {
			List<EntityDiscoverInfo> lst;
			try {
				// Results are printed in the order the commander returns them. An interrupted call
				// sets the execute-failed status.
				lst = nmParser.getDcmCommander().discoverEntities(ipStart, ipEnd, netMask, protocolType, props, false);
				nmParser.getNmOutputer().printDcmEntityDiscoverInfos(lst);
			} catch (InterruptedException em) {
				nmParser.getNmOutputer().printException(em);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}

		} else {
			nmParser.getNmOutputer().printInvalidCommand(commandArgs[pos]);
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_DISCOVER_DETAIL);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
	}

	/**
	 * Exports the entity hierarchy to the file named by the single argument. The command must be
	 * exactly three tokens.
	 */
	public void parseExportHierarchy(String[] commandArgs, int pos) {
		if (commandArgs.length == 2) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_EXPORT_HIERARCHY);
			return;
		} else if (commandArgs.length == 3) {
			try {
				// The argument is passed unchanged as the file path. Unlike import, no location
				// prefix is added.
				nmParser.getDcmCommander().exportHierarchy(commandArgs[pos++], false);
			} catch (InterruptedException ex) {
				// An interruption whose message contains this write-failure text returns without
				// printing anything or changing the return code. Any other interruption is
				// reported as an execution failure.
				if (ex.getMessage().contains("DcmIOException: Failed to write to file, ErrorCode:0x8F110D01"))
					return;
				nmParser.getNmOutputer().printException(ex);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
				return;
			}
		} else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_EXPORT_HIERARCHY);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
	}

	/**
	 * Finds the ids of entities whose given property matches a value. Four tokens give a partial
	 * match; five, ending in -fm, give a full match.
	 */
	public void parseFindEntity(String[] commandArgs, int pos) {
		int commandLength = commandArgs.length;
		if (commandLength == 2) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_FIND_DETAIL);
			return;
		}
		// Three tokens would leave the value missing, and more than five tokens cannot fit the
		// property, value and -fm.
		if (commandLength != 4 && commandLength != 5) {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_FIND_DETAIL);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		boolean isFullMatch = false;
		if (commandLength == 5) {
			// With five tokens, the option sits two places after pos, behind the property name and
			// value. It must equal "-fm" exactly, including case.
			String opt = commandArgs[pos + 2];
			if (!opt.equals("-fm")) {
				nmParser.getNmOutputer().printInvalidCommand(opt);
				nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_FIND_DETAIL);
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			} else {
				isFullMatch = true;
			}
		}

		// The property name is at pos and the search value right after it. The value is consumed
		// only once a property matches.
		String param = commandArgs[pos++];
		boolean isNotFindingType = true;
		try {
			// The property name is matched, ignoring case, against the EntityProperty constants.
			// The first match runs the search and returns.
			for (EntityProperty entityProperty : EntityProperty.values()) {
				if (param.equalsIgnoreCase(entityProperty.toString())) {
					isNotFindingType = false;
					List<Integer> entityIds = nmParser.getDcmCommander().findEntities(entityProperty,
							commandArgs[pos++], isFullMatch, false);
					// Ids are printed after the entityId label, using getPrintArray with "," as
					// the separator, and the line ends with a period.
					nmParser.getNmOutputer().printlnMessage("%s %s.",
							SuperTool.getString("entityId.text"),
							nmParser.getNmOutputer().getPrintArray(entityIds.toArray(new Integer[0]), ","));
					return;
				}
			}
			// The loop returns on a match, so reaching this point means the name matched no
			// property.
			if (isNotFindingType) {
				nmParser.getNmOutputer()
						.printError(SuperTool.getString("invalidProperty.errorMessage") + " \"" + param + "\"");
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
		} catch (InterruptedException ex) {
			nmParser.getNmOutputer().printException(ex);
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			return;
		}
	}

	/**
	 * Prints the enclosure and blade information for one entity id. The command must be exactly
	 * three tokens.
	 */
	public void parseGetEnclosureAndBladeInfo(String[] commandArgs, int pos) {
		final int commandLength = commandArgs.length;
		if (commandLength == 2) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_GET_ENCLOSURE_AND_BLADE_INFO_DETAIL);
			return;
		}

		// The id is read before the count check and is used only when exactly three tokens were
		// given.
		String param = commandArgs[pos++];
		if (commandLength == 3) {
			if (!nmParser.isDigital(param)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			try {
				// The commander result goes straight to the outputer. Nothing is kept.
				nmParser.getNmOutputer().printDcmEnclosureAndBladeInfo(nmParser.getDcmCommander()
						.getEnclosureAndBladeInfo(Integer.parseInt(param), false));
			} catch (InterruptedException ex) {
				nmParser.getNmOutputer().printException(ex);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}
		} else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_GET_ENCLOSURE_AND_BLADE_INFO_DETAIL);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}
	}

	/**
	 * Prints entities in one of four forms, chosen by token count and -t: all entities as a list,
	 * all as trees, one entity, or one entity as a tree.
	 */
	public void parseGetEntity(String[] commandArgs, int pos) {
		final int commandLength = commandArgs.length;
		// With no arguments, every entity from getEntities(-1, null, false) is printed as a flat
		// list instead of the help text.
		if (commandLength == 2) {
			try {
				nmParser.getNmOutputer().printDcmEntities(nmParser.getDcmCommander().getEntities(-1, null, false));
			} catch (InterruptedException ex) {
				nmParser.getNmOutputer().printException(ex);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}
			return;
		}
		boolean isTreeFormat = false;
		// entityId stays a string until the fetch, so null means that no id was given.
		String param = commandArgs[pos++];
		String entityId = null;

		if (commandLength == 3) {
			// "-t" is compared with case here, so "-T" falls to the digit test and is rejected as
			// a non-numeric id.
			if (param.equals("-t")) {
				isTreeFormat = true;
			} else if (!nmParser.isDigital(param)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			} else {
				entityId = param;
			}
		} else if (commandLength == 4) {
			if (!nmParser.isDigital(param)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			entityId = param;
			param = commandArgs[pos++];

			// The option after the id must be exactly "-t". A mismatch is reported through the
			// invalidOption message with the token, not through printInvalidCommand.
			if (!param.equals("-t")) {
				nmParser.getNmOutputer().printlnMessage(SuperTool.getString("invalidOption.errorMessage"),
						param);
				nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_GET_DETAIL);
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			} else {
				isTreeFormat = true;
			}
		} else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_GET_DETAIL);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}

		try {
			INode entity = null;
			// The entity is fetched only when an id was given. Otherwise entity stays null.
			if (entityId != null) {
				entity = nmParser.getDcmCommander().getEntity(Integer.parseInt(entityId), false);
			}
			if (isTreeFormat) {
				// With -t alone, entity is null, so one tree is printed for each entity that
				// getEntities(0, null, false) returns, each starting at depth 0.
				if (entity == null) {
					List<INode> lst = nmParser.getDcmCommander().getEntities(0, null, false);
					if (null == lst) {
						return;
					}
					Iterator<INode> lstIter = lst.iterator();
					while (lstIter.hasNext()) {
						INode temp = lstIter.next();
						nmParser.getNmOutputer().printDcmEntityTree(temp, nmParser.getDcmCommander(), 0);
					}
				} else {
					nmParser.getNmOutputer().printDcmEntityTree(entity, nmParser.getDcmCommander(), 0);
				}
			} else {
				// Without -t, a single entity is printed, which can only happen when an id was
				// given.
				nmParser.getNmOutputer().printDcmEntity(entity);
			}
		} catch (InterruptedException ex) {
			nmParser.getNmOutputer().printException(ex);
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
		}
	}

	/**
	 * Lists the ids of the entities directly above one entity in the logical hierarchy. The
	 * command must be exactly three tokens.
	 */
	public void parseGetImmediateLogicalPredecessors(String[] commandArgs, int pos) {
		final int commandLength = commandArgs.length;
		if (commandLength == 2) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_GET_IMMEDIATE_LOGICAL_PREDECESSORS);
			return;
		}

		String param = commandArgs[pos++];
		if (commandLength == 3) {
			if (!nmParser.isDigital(param)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			try {
				// The id has already passed isDigital, so parseInt normally succeeds. The
				// commander returns the predecessor ids as a list.
				List<Integer> lst = nmParser.getDcmCommander().getImmediateLogicalPredecessors(Integer.parseInt(param),
						false);
				// The output uses the same label-and-comma-list format as parseFindEntity.
				nmParser.getNmOutputer().printlnMessage("%s %s.",
						SuperTool.getString("entityId.text"),
						nmParser.getNmOutputer().getPrintArray(lst.toArray(new Integer[0]), ","));
			} catch (InterruptedException ex) {
				nmParser.getNmOutputer().printException(ex);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}
		} else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_GET_IMMEDIATE_LOGICAL_PREDECESSORS);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}
	}

	/**
	 * Prints the id of one entity's physical parent. The command must be exactly three tokens.
	 */
	public void parseGetPhysicalParent(String[] commandArgs, int pos) {
		final int commandLength = commandArgs.length;
		if (commandLength == 2) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_GET_PHYSICAL_PARENT);
			return;
		}

		String param = commandArgs[pos++];
		if (commandLength == 3) {
			if (!nmParser.isDigital(param)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			try {
				// The parent id comes back as a plain int and is handed to the outputer, which
				// formats it.
				int id = nmParser.getDcmCommander().getPhysicalParent(Integer.parseInt(param), false);
				nmParser.getNmOutputer().printDcmPhysicalParent(id);
			} catch (InterruptedException ex) {
				nmParser.getNmOutputer().printException(ex);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}
		} else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_GET_PHYSICAL_PARENT);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}
	}

	/**
	 * Identifies one device from either a protocol or an entity type name, plus properties.
	 */
	public void parseIdentifyEntity(String[] commandArgs, int pos) {
		final int commandLength = commandArgs.length;
		if (commandLength == 2) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_IDENTIFY_DETAIL);
			return;
		} else if (commandLength < 4) {
			// At least four tokens, so that at least one property token follows the type or
			// protocol.
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_IDENTIFY_DETAIL);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}

		// This token may name either a protocol or an entity type. The lookup inside the try block
		// decides which.
		String s = commandArgs[pos++];
		EntityDiscoverInfo startNode = null;
		List<Property> props = new ArrayList<Property>();
		// Properties are parsed before the protocol lookup, so a malformed property is reported
		// even when the type token is also wrong.
		boolean parseResult = nmParser.parseProperties(commandArgs, commandLength, pos, props);
		if (parseResult) {
			try {
				ProtocolType protocolType = null;
				// A token that matches a ProtocolType value selects identifyEntityByProtocol. Any
				// other token is passed unchanged to identifyEntity as the entity type.
				for (ProtocolType pt : ProtocolType.values()) {
					if (pt.value().equalsIgnoreCase(s)) {
						protocolType = pt;
						break;
					}
				}
				if (null != protocolType) {
					startNode = nmParser.getDcmCommander().identifyEntityByProtocol(protocolType, props, false);
				} else {
					startNode = nmParser.getDcmCommander().identifyEntity(s, props, false);
				}
				nmParser.getNmOutputer().printDcmEntityDiscoverInfo(startNode);
			} catch (InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}

		} else {
			nmParser.getNmOutputer().printInvalidCommand(commandArgs[pos]);
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_IDENTIFY_DETAIL);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}
	}

	/**
	 * Imports a hierarchy file into an empty DCM inventory, with -fa as the only option.
	 */
	public void parseImportHierarchy(String[] commandArgs, int pos) {
		boolean forceAddition = false;
		// Three tokens name the file. A fourth token may only be -fa.
		final int minParamsNumber = 3;
		if (commandArgs.length == 2) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_IMPORT_HIERARCHY_DETAIL);
			return;
		} else if ((commandArgs.length != minParamsNumber) && (commandArgs.length != minParamsNumber + 1)) {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_IMPORT_HIERARCHY_DETAIL);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}
		if (commandArgs.length == minParamsNumber + 1) {
			// The option follows the file name at pos + 1 and must be exactly "-fa", including
			// case.
			String opt = commandArgs[pos + 1];
			if (!opt.equals("-fa")) {
				nmParser.getNmOutputer().printInvalidCommand(opt);
				nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_IMPORT_HIERARCHY_DETAIL);
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			} else {
				forceAddition = true;
			}
		}

		try {
			// Import is refused while any entity exists: getEntitiesId(-1, null, false) must
			// return an empty list.
			List<Integer> entityIds = nmParser.getDcmCommander().getEntitiesId(-1, null, false);
			if (entityIds.size() > 0) {
				nmParser.getNmOutputer().printError(SuperTool.getString("cannotImportHierarchy.errorMessage"));
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			// The file name is appended to NMParser.dcFilesLocation by plain concatenation, so the
			// argument is relative to that location.
			nmParser.getDcmCommander().importHierarchy(NMParser.dcFilesLocation + commandArgs[pos++], forceAddition, false);
		} catch (InterruptedException e) {
			nmParser.getNmOutputer().printException(e);
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			return;
		}

		// An extra message follows a forced import. It appears only when importHierarchy returned
		// normally.
		if (forceAddition) {
			nmParser.getNmOutputer().printlnMessage(SuperTool.getString("afterImportHierarchyForceAdd.message"));
		}
	}

	/**
	 * Runs launchPTU for one entity id. The command must be exactly three tokens.
	 */
	public void parseLaunchPTU(String[] commandArgs, int pos) {
		final int commandLength = commandArgs.length;
		if (commandLength == 2) {
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_LAUNCH_PTU);
			return;
		}
		String param = commandArgs[pos++];
		if (commandLength == 3) {
			if (!nmParser.isDigital(param)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			try {
				// The commander performs the launch. This handler only validates the id and
				// reports interruption.
				nmParser.getDcmCommander().launchPTU(Integer.parseInt(param), false);
			} catch (InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}
		} else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_LAUNCH_PTU);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}
	}

/**
 * The class is establish for parsing DCM Entity arguments.
 */

	/** Modify an entity. */
	public void parseModifyEntity(final String[] arg, int i)
	{
		// Two tokens print the help. Fewer than four means the id has no options after it, and an
		// id alone changes nothing.
		if (arg.length == 2)
		{
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_MODIFY_DETAIL);
			return;
		}
		else if (arg.length < 4)
		{
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_MODIFY_DETAIL);
			nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
			return;
		}

		// The id is taken at i, and i then points at the first option or at "-more".
		String value = arg[i++];
		// The id must pass isDigital before the entity is fetched from the commander.
		if (!nmParser.isDigital(value))
		{
			nmParser.getNmOutputer().printError(
					SuperTool.getString("idNotDigital.errorMessage"));
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			return;
		}
		INode node = null;
		try
		{
			// The current entity is fetched and edited in place. updateEntity later sends the
			// whole object back with the changes applied.
			node = nmParser.getDcmCommander().getEntity(Integer.parseInt(value), false);
		}
		catch (final NumberFormatException e1)
		{
			nmParser.getNmOutputer().printException(e1);
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			return;
		}
		catch (final InterruptedException e1)
		{
			nmParser.getNmOutputer().printException(e1);
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			return;
		}
		// A missing entity stops here, before any prompt is shown or option is read.
		if (node == null)
		{
			nmParser.getNmOutputer().printError(
					SuperTool.getString("cannotGetDcmEntity.errorMessage"));
			nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			return;
		}

		// Keyword that clears a field.
		final String emptyField = SuperTool.getString("null.keyword");

		// Modify DCM Entity.
		boolean isNeedSetProperty = false;
		// A lone "!" clears isInteractive, which stops every later prompt loop. isForceAdd comes
		// from -fs or from the final interactive prompt.
		boolean isInteractive = true;
		boolean isForceAdd = false;

		DcmNode dcmNode = null;
		DcmEnclosure dcmEnclosure = null;
		DcmGroup dcmGroup = null;

		// The classification below sets at most one of these kind flags. They decide which prompts
		// run and which options are accepted.
		boolean isNormalServer = false, isNormalWindows = false, isBlade = false;
		boolean isDummyBMC = false;
		boolean isUCSBlade = false, isEnclosureSshUser = false, isEnclosureHttpsUser = false;
		boolean isDummyEnclosure = false, isDcmServer = false, isSnmpV1 = false, isSnmpV3 = false;
		boolean isRack = false;

		if (node instanceof DcmNode)
		{
			dcmNode = (DcmNode) node;
			// Status, capability, hardware identity and firmware fields are set to null on the
			// fetched node, so updateEntity receives it without them.
			dcmNode.setCapabilities(null);
			dcmNode.setNodeStatus(null);
			dcmNode.setNodePolicyStatus(null);
			dcmNode.setBmcMacAddress(null);
			dcmNode.setNodePowerLimit(null);
			dcmNode.setDeviceModel(null);
			dcmNode.setPlatformId(null);
			dcmNode.setMinPowerDraw(null);
			dcmNode.setMaxPowerDraw(null);
			dcmNode.setDeviceType(null);
			dcmNode.setAssetTag(null);
			dcmNode.setBmcGuid(null);
			dcmNode.setOriginalCapability(null);
			dcmNode.setFwVersion(null);
			dcmNode.setUserDefinedTag(null);

			// The stored int type is turned back into its EntityType through values(), undoing the
			// getIndex encoding used by parseAddEntity.
			final EntityType type = EntityType.values()[dcmNode.getType()];
			// A NODE with no SNMP protocol is sorted by connector unique name. Any unlisted name,
			// such as the NM, IPMI, DCMI or iDRAC plugins, counts as a BMC server.
			if (type.equals(EntityType.NODE) && dcmNode.getSnmpProtocol() == null)
			{
				if (dcmNode.getConnectorUName().equalsIgnoreCase("com.intel.dcm.plugin.ibmBladePlugin")
						|| dcmNode.getConnectorUName().equalsIgnoreCase(
								"com.intel.dcm.plugin.hpBladeServerPlugin"))
				{
					isBlade = true;
				}
				else if (dcmNode.getConnectorUName().equalsIgnoreCase("com.intel.dcm.plugin.DummyPlugin"))
				{
					isDummyBMC = true;
				}
				else if (dcmNode.getConnectorUName().equalsIgnoreCase(
						"com.intel.dcm.plugin.ciscoUCSPlugin"))
				{
					isUCSBlade = true;
				}
				else if (dcmNode.getConnectorUName().equalsIgnoreCase(
						"com.intel.dcm.plugin.WMIWindowsPlugin"))
				{
					isNormalWindows = true;
				}
				else
				{
					isNormalServer = true;
				}
			}
			else if (type.equals(EntityType.ENCLOSURE))
			{
				// SSH and HTTPS enclosures created by parseAddEntity are DcmNode objects of type
				// ENCLOSURE, so they are classified here rather than in the DcmEnclosure branch.
				if (dcmNode.getConnectorUName().equalsIgnoreCase("com.intel.dcm.plugin.ibmAMMPlugin")
						|| dcmNode.getConnectorUName().equalsIgnoreCase(
								"com.intel.dcm.plugin.hpBladeOAPlugin"))
				{
					isEnclosureSshUser = true;
				}
				else if (dcmNode.getConnectorUName().equalsIgnoreCase(
						"com.intel.dcm.plugin.dellCMCPlugin"))
				{
					isEnclosureHttpsUser = true;
				}
			}
			else if (type.equals(EntityType.DCM_SERVER))
			{
				isDcmServer = true;
			}
			else if (dcmNode.getSnmpProtocol().equalsIgnoreCase("V1"))
			{
				// Any other DcmNode is expected to have an SNMP protocol. "V1" also covers V2C
				// devices, because parseAddEntity records them that way.
				isSnmpV1 = true;
			}
			else if (dcmNode.getSnmpProtocol().equalsIgnoreCase("V3"))
			{
				isSnmpV3 = true;
			}
		}
		else if (node instanceof DcmEnclosure)
		{
			// For a DcmEnclosure, only capabilities and status are nulled. Only the dummy
			// enclosure gets field prompts after the name.
			dcmEnclosure = (DcmEnclosure) node;

			dcmEnclosure.setCapabilities(null);
			dcmEnclosure.setEnclosureStatus(null);

			if (dcmEnclosure.getConnectorUName().equalsIgnoreCase("com.intel.dcm.plugin.ibmAMMPlugin")
					|| dcmEnclosure.getConnectorUName().equalsIgnoreCase(
							"com.intel.dcm.plugin.hpBladeOAPlugin"))
			{
				isEnclosureSshUser = true;
			}
			else if (dcmEnclosure.getConnectorUName().equalsIgnoreCase(
					"com.intel.dcm.plugin.dellCMCPlugin"))
			{
				isEnclosureHttpsUser = true;
			}
			else if (dcmEnclosure.getConnectorUName().equalsIgnoreCase(
					"com.intel.dcm.plugin.DummyEnclosurePlugin"))
			{
				isDummyEnclosure = true;
			}
		}
		else
		{
			// Anything that is neither a DcmNode nor a DcmEnclosure is cast to DcmGroup. Its type
			// only decides whether it is a rack.
			dcmGroup = (DcmGroup) node;
			final EntityType type = EntityType.values()[dcmGroup.getType()];
			if (type.equals(EntityType.RACK))
			{
				isRack = true;
			}
		}

		// "-more" must directly follow the id and be the last token, just as in parseAddEntity.
		if (i < arg.length && arg[i].equalsIgnoreCase("-more"))
		{
			nmParser.setDefaultPrompt(SuperTool.getString(""));
			if (i + 1 != arg.length)
			{
				nmParser.getNmOutputer().printInvalidCommand("");
				nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_MODIFY_DETAIL);
				nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}

			// promptCount is reset before each prompt loop and reused. label always holds the text
			// for the prompt about to be read.
			int promptCount = 0;
			String label = SuperTool.getString("name.text");
			// The hint names both "!" to quit and the emptyField keyword to clear a field.
			nmParser.getNmOutputer().printlnMessage(
					SuperTool.getString("exit.promptMessage") + ". "
							+ SuperTool.getString("removeEntityField.message"),
					"!");

			// A one-step loop for the name, so that a lone "!" can break out of it in the same way
			// as the later loops.
			for (; promptCount < 1; promptCount++)
			{
				if ((value = nmParser.readLine("%s: ", label)) == null)
				{
					return;
				}
				else if (value.startsWith("!") && value.length() == 1)
				{
					isInteractive = false;
					isNeedSetProperty = false;
					break;
				}

				switch (promptCount)
				{
					case 0:
						// The name cannot be cleared: an empty answer and the clear keyword both
						// keep the current name.
						if (value.isEmpty() || value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						node.setName(value);
						isNeedSetProperty = true;
						break;
				}
			}

			if (dcmNode != null)
			{
				// BMC servers get five steps: user, address, password, key and cipher suite. Steps
				// 2 and 3 are read hidden.
				if (isNormalServer)
				{
					promptCount = 0;
					label = SuperTool.getString("bmcUser.text");
					for (; isInteractive && promptCount < 5; promptCount++)
					{
						value = null;
						// The hidden reader is chosen by step number, so reordering the cases
						// means updating these indices as well.
						if (promptCount == 2 || promptCount == 3)
						{
							char[] password;
							if ((password = nmParser.readPassword("%s: ", label)) == null)
							{
								return;
							}
							value = String.valueOf(password);
						}
						else
						{
							if ((value = nmParser.readLine("%s: ", label)) == null)
							{
								return;
							}
						}

						if (value.startsWith("!") && value.length() == 1)
						{
							isInteractive = false;
							isNeedSetProperty = false;
							break;
						}

						switch (promptCount)
						{
							// The label for the next step is set before the empty check, because
							// continue skips the rest of the case. An empty answer keeps the
							// stored user, and the clear keyword stores an empty string.
							case 0:
								label = SuperTool.getString("bmcAddress.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setBmcUser(value);
								isNeedSetProperty = true;
								break;
							case 1:
								label = SuperTool.getString("bmcPassword.text");
								// The BMC address is required: the clear keyword is treated like
								// an empty answer, and the address is kept.
								if (value.isEmpty() || value.equalsIgnoreCase(emptyField))
								{
									continue;
								}
								dcmNode.setBmcAddress(value);
								isNeedSetProperty = true;
								break;
							case 2:
								label = SuperTool.getString("bmcKey.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setBmcPassword(value);
								isNeedSetProperty = true;
								break;
							case 3:
								label = SuperTool.getString("ipmiCipherSuite.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setBmcKey(value);
								isNeedSetProperty = true;
								break;
							case 4:
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setIpmiCipherSuite(value);
								isNeedSetProperty = true;
								break;
						}
					}
				}
				else if (isNormalWindows)
				{
					// Windows nodes get three steps: OS user, OS address and OS password, with the
					// password read hidden.
					promptCount = 0;
					label = SuperTool.getString("osUser.text");
					for (; isInteractive && promptCount < 3; promptCount++)
					{
						value = null;
						if (promptCount == 2)
						{
							char[] password;
							if ((password = nmParser.readPassword("%s: ", label)) == null)
							{
								return;
							}
							value = String.valueOf(password);
						}
						else
						{
							if ((value = nmParser.readLine("%s: ", label)) == null)
							{
								return;
							}
						}

						if (value.startsWith("!") && value.length() == 1)
						{
							isInteractive = false;
							isNeedSetProperty = false;
							break;
						}

						switch (promptCount)
						{
							case 0:
								label = SuperTool.getString("osAddress.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setInbandUsername(value);
								isNeedSetProperty = true;
								break;
							case 1:
								label = SuperTool.getString("osPassword.text");
								if (value.isEmpty() || value.equalsIgnoreCase(emptyField))
								{
									continue;
								}
								dcmNode.setInbandAddress(value);
								isNeedSetProperty = true;
								break;
							case 2:
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setInbandPassword(value);
								isNeedSetProperty = true;
								break;
						}
					}
				}
				else if (isBlade)
				{
					// Blades get UUID, then enclosure address. The address cannot be cleared, but
					// the UUID can.
					promptCount = 0;
					label = SuperTool.getString("uuid.text");
					for (; isInteractive && promptCount < 2; promptCount++)
					{
						value = null;
						if ((value = nmParser.readLine("%s: ", label)) == null)
						{
							return;
						}

						if (value.startsWith("!") && value.length() == 1)
						{
							isInteractive = false;
							isNeedSetProperty = false;
							break;
						}

						switch (promptCount)
						{
							case 0:
								label = SuperTool.getString("enclosureAddress.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setUuid(value);
								isNeedSetProperty = true;
								break;
							case 1:
								if (value.isEmpty() || value.equalsIgnoreCase(emptyField))
								{
									continue;
								}
								dcmNode.setEnclosureAddress(value);
								isNeedSetProperty = true;
								break;
							default:
								break;
						}
					}
				}
				else if (isUCSBlade)
				{
					// UCS blades get HTTPS address, distinguished name, HTTPS port, UCS user and
					// UCS password. Only the password, at step 4, is hidden.
					promptCount = 0;
					label = SuperTool.getString("httpsAddress.text");
					for (; isInteractive && promptCount < 5; promptCount++)
					{
						value = null;
						// At step 4, label already holds the UCS password text set by case 3.
						if (promptCount == 4)
						{
							char[] password;
							if ((password = nmParser.readPassword("%s: ", label)) == null)
							{
								return;
							}
							value = String.valueOf(password);
						}
						else
						{
							if ((value = nmParser.readLine("%s: ", label)) == null)
							{
								return;
							}
						}

						if (value.startsWith("!") && value.length() == 1)
						{
							isInteractive = false;
							isNeedSetProperty = false;
							break;
						}

						switch (promptCount)
						{
							case 0:
								label = SuperTool.getString("distinguishedName.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setHttpsAddress(value);
								isNeedSetProperty = true;
								break;
							case 1:
								label = SuperTool.getString("httpsPort.text");
								if (value.isEmpty() || value.equalsIgnoreCase(emptyField))
								{
									continue;
								}
								dcmNode.setDistinguishedName(value);
								isNeedSetProperty = true;
								break;
							case 2:
								label = SuperTool.getString("ucsUser.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setHttpsPort(value);
								isNeedSetProperty = true;
								break;
							case 3:
								label = SuperTool.getString("ucsPassword.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setUcsUser(value);
								isNeedSetProperty = true;
								break;
							case 4:
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setUcsPassword(value);
								isNeedSetProperty = true;
								break;
						}
					}
				}
				else if (isSnmpV1 || isSnmpV3)
				{
					// SNMP nodes get protocol and address, then either a community string for V1
					// or a user and two hidden passwords for V3.
					promptCount = 0;
					label = SuperTool.getString("snmpProtocol.text");
					for (; isInteractive && promptCount < 5; promptCount++)
					{
						value = null;
						// isSnmpV3 is tested on every pass, so answering V3 at step 0 makes steps
						// 3 and 4 hidden even for a node that was V1.
						if (isSnmpV3 && (promptCount == 3 || promptCount == 4))
						{
							char[] password;
							if ((password = nmParser.readPassword("%s: ", label)) == null)
							{
								return;
							}
							value = String.valueOf(password);
						}
						else
						{
							if ((value = nmParser.readLine("%s: ", label)) == null)
							{
								return;
							}
						}

						if (value.startsWith("!") && value.length() == 1)
						{
							isInteractive = false;
							isNeedSetProperty = false;
							break;
						}

						switch (promptCount)
						{
							case 0:
								label = SuperTool.getString("snmpAddress.text");
								// V1 and V2 both map to the stored protocol "V1". Any other
								// answer, including an empty one, keeps the current protocol and
								// flags.
								if (value.equalsIgnoreCase("V1") || value.equalsIgnoreCase("V2"))
								{
									dcmNode.setSnmpProtocol("V1");
									isSnmpV1 = true;
									isNeedSetProperty = true;
								}
								else if (value.equalsIgnoreCase("V3"))
								{
									dcmNode.setSnmpProtocol("V3");
									isSnmpV1 = false;
									isSnmpV3 = true;
									isNeedSetProperty = true;
								}
								break;
							case 1:
								// The label for step 2 follows the protocol chosen at step 0.
								if (isSnmpV1)
								{
									label = SuperTool.getString("snmpCommunityString.text");
								}
								else
								{
									label = SuperTool.getString("snmpUser.text");
								}
								if (value.isEmpty() || value.equalsIgnoreCase(emptyField))
								{
									continue;
								}
								dcmNode.setSnmpAddress(value);
								isNeedSetProperty = true;
								break;
							case 2:
								if (isSnmpV1)
								{
									// SNMP v1/v2c has no passwords to ask for.
									promptCount = 4;
									// promptCount is now 4, so the loop's increment makes it 5 and
									// ends the loop after this step, whether or not the community
									// string changes.
									if (value.isEmpty() || value.equalsIgnoreCase(emptyField))
									{
										continue;
									}
									dcmNode.setSnmpCommunityString(value);
									isNeedSetProperty = true;
								}
								else
								{
									label = SuperTool.getString("snmpAuthenticationPassword.text");
									if (value.isEmpty() || value.equalsIgnoreCase(emptyField))
									{
										continue;
									}
									dcmNode.setSnmpUser(value);
									isNeedSetProperty = true;
								}
								break;
							case 3:
								label = SuperTool.getString("snmpEncryptionPassword.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setSnmpAuthenticationPass(value);
								isNeedSetProperty = true;
								break;
							case 4:
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setSnmpEncryptionPass(value);
								isNeedSetProperty = true;
								break;
						}
					}
				}
				else if (isEnclosureSshUser)
				{
					// SSH enclosures get address, port, user, hidden password, PDU power limit, a
					// group limit for HP Blade OA only, and unmanaged equipment power.
					promptCount = 0;
					label = SuperTool.getString("sshAddress.text");
					for (; isInteractive && promptCount < 7; promptCount++)
					{
						value = null;
						if (promptCount == 3)
						{
							char[] password;
							if ((password = nmParser.readPassword("%s: ", label)) == null)
							{
								return;
							}
							value = String.valueOf(password);
						}
						else
						{
							if ((value = nmParser.readLine("%s: ", label)) == null)
							{
								return;
							}
						}

						if (value.startsWith("!") && value.length() == 1)
						{
							isInteractive = false;
							isNeedSetProperty = false;
							break;
						}

						switch (promptCount)
						{
							case 0:
								label = SuperTool.getString("sshPort.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setSshAddress(value);
								isNeedSetProperty = true;
								break;
							case 1:
								label = SuperTool.getString("sshUser.text");
								if (value.isEmpty() || value.equalsIgnoreCase(emptyField))
								{
									continue;
								}
								dcmNode.setSshPort(value);
								isNeedSetProperty = true;
								break;
							case 2:
								label = SuperTool.getString("sshPassword.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setSshUser(value);
								isNeedSetProperty = true;
								break;
							case 3:
								label = SuperTool.getString("pduPowerLimit.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setSshPassword(value);
								isNeedSetProperty = true;
								break;
							case 4:
								// Only the HP OA plugin asks for the group limit.
								if (dcmNode.getConnectorUName().equalsIgnoreCase(
										"com.intel.dcm.plugin.hpBladeOAPlugin"))
								{
									label = new StringBuffer(
											SuperTool.getString("groupLimitOnEnclosure.text"))
											.append(" (")
											.append(SuperTool.getString("yes.keyword"))
											.append(")")
											.toString();
								}
								else
								{
									label = SuperTool.getString("unmanagedEquipmentPower.text");
									// Other SSH enclosures skip step 5. This increment plus the
									// loop's sends the next answer to step 6, unmanaged equipment
									// power.
									promptCount++;
								}
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setPduPowerLimit(value);
								isNeedSetProperty = true;
								break;
							case 5:
								label = SuperTool.getString("unmanagedEquipmentPower.text");
								// The group limit is first reset to "false" and becomes "true"
								// only when the answer equals "yes", ignoring case. An empty
								// answer therefore also writes false.
								if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setGroupLimitOnEnclosure("false");
								if (value.equalsIgnoreCase("yes"))
								{
									dcmNode.setGroupLimitOnEnclosure("true");
								}
								isNeedSetProperty = true;
								break;
							case 6:
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setUnmanagedEquipmentPower(value);
								isNeedSetProperty = true;
								break;
						}
					}
				}
				else if (isEnclosureHttpsUser)
				{
					// HTTPS enclosures get address, port, basic-auth user, hidden password, PDU
					// power limit and unmanaged equipment power.
					promptCount = 0;
					label = SuperTool.getString("httpsAddress.text");
					for (; isInteractive && promptCount < 6; promptCount++)
					{
						value = null;
						if (promptCount == 3)
						{
							char[] password;
							if ((password = nmParser.readPassword("%s: ", label)) == null)
							{
								return;
							}
							value = String.valueOf(password);
						}
						else
						{
							if ((value = nmParser.readLine("%s: ", label)) == null)
							{
								return;
							}
						}

						if (value.startsWith("!") && value.length() == 1)
						{
							isInteractive = false;
							isNeedSetProperty = false;
							break;
						}

						switch (promptCount)
						{
							case 0:
								label = SuperTool.getString("httpsPort.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setHttpsAddress(value);
								isNeedSetProperty = true;
								break;
							case 1:
								label = SuperTool.getString("httpBasicUser.text");
								if (value.isEmpty() || value.equalsIgnoreCase(emptyField))
								{
									continue;
								}
								dcmNode.setHttpsPort(value);
								isNeedSetProperty = true;
								break;
							case 2:
								label = SuperTool.getString("httpBasicPassword.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setHttpBasicUser(value);
								isNeedSetProperty = true;
								break;
							case 3:
								label = SuperTool.getString("pduPowerLimit.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setHttpBasicPassword(value);
								isNeedSetProperty = true;
								break;
							case 4:
								label = SuperTool.getString("unmanagedEquipmentPower.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setPduPowerLimit(value);
								isNeedSetProperty = true;
								break;
							case 5:
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setUnmanagedEquipmentPower(value);
								isNeedSetProperty = true;
								break;
						}
					}
				}
				else if (isDcmServer)
				{
					// DCM servers get nine steps, from server address through TLS and the
					// measurement periods to PDU power limit and unmanaged equipment power.
					promptCount = 0;
					label = SuperTool.getString("serverAddress.text");
					for (; isInteractive && promptCount < 9; promptCount++)
					{
						value = null;
						if ((value = nmParser.readLine("%s: ", label)) == null)
						{
							return;
						}

						if (value.startsWith("!") && value.length() == 1)
						{
							isInteractive = false;
							isNeedSetProperty = false;
							break;
						}

						switch (promptCount)
						{
							case 0:
								label = SuperTool.getString("serverPort.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setDcmServerAddress(value);
								isNeedSetProperty = true;
								break;
							case 1:
								label = SuperTool.getString("eventHandlerAddress.text");
								if (value.isEmpty() || value.equalsIgnoreCase(emptyField))
								{
									continue;
								}
								dcmNode.setDcmServerPort(value);
								isNeedSetProperty = true;
								break;
							case 2:
								label = SuperTool.getString("eventHandlerPort.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setEventHandlerAddress(value);
								isNeedSetProperty = true;
								break;
							case 3:
								label = SuperTool.getString("enableTls.text") + " ("
										+ SuperTool.getString("yes.keyword") + ")";
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setEventHandlerPort(value);
								isNeedSetProperty = true;
								break;
							case 4:
								label = SuperTool.getString("powerMeasurementPeriod.text");
								// The TLS answer is always applied: the yes keyword turns TLS on,
								// while an empty answer or any other text turns it off.
								if (value.isEmpty())
								{
									dcmNode.setEnableTls(false);
								}
								else
								{
									if (value.equalsIgnoreCase(SuperTool.getString("yes.keyword")))
									{
										dcmNode.setEnableTls(true);
									}
									else
									{
										dcmNode.setEnableTls(false);
									}
								}
								isNeedSetProperty = true;
								break;
							case 5:
								label = SuperTool.getString("thermalMeasurementPeriod.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setPowerMeasurementPeriod(value);
								isNeedSetProperty = true;
								break;
							case 6:
								label = SuperTool.getString("pduPowerLimit.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setThermalMeasurementPeriod(value);
								isNeedSetProperty = true;
								break;
							case 7:
								label = SuperTool.getString("unmanagedEquipmentPower.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setPduPowerLimit(value);
								isNeedSetProperty = true;
								break;
							case 8:
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setUnmanagedEquipmentPower(value);
								isNeedSetProperty = true;
								break;
						}
					}
				}

				// Fields common to every node type.
				promptCount = 0;
				label = SuperTool.getString("location.text");
				// Seven steps: location, dimension, nameplate power, derated power, power
				// estimator, description and the force answer.
				for (; isInteractive && promptCount < 7; promptCount++)
				{
					if ((value = nmParser.readLine("%s: ", label)) == null)
					{
						return;
					}

					if (value.startsWith("!") && value.length() == 1)
					{
						isInteractive = false;
						isNeedSetProperty = false;
						break;
					}

					switch (promptCount)
					{
						case 0:
							label = SuperTool.getString("dimension.text");
							if (value.isEmpty())
							{
								continue;
							}
							else if (value.equalsIgnoreCase(emptyField))
							{
								value = "";
							}
							dcmNode.setLocation(value);
							isNeedSetProperty = true;
							break;
						case 1:
							label = SuperTool.getString("nameplatePower.text");
							// Servers and enclosures have no power figures here. promptCount jumps
							// to 4 and the loop increment brings it to 5, the description step,
							// with the label already switched to match.
							if (isDcmServer || isEnclosureSshUser || isEnclosureHttpsUser
									|| isDummyEnclosure)
							{
								label = SuperTool.getString("description.text");
								promptCount = 4;
							}
							if (value.isEmpty())
							{
								continue;
							}
							else if (value.equalsIgnoreCase(emptyField))
							{
								value = "";
							}
							dcmNode.setDimension(value);
							isNeedSetProperty = true;
							break;
						case 2:
							label = SuperTool.getString("deratedPower.text");
							if (value.isEmpty())
							{
								continue;
							}
							else if (value.equalsIgnoreCase(emptyField))
							{
								value = "";
							}
							dcmNode.setNamePlatePwr(value);
							isNeedSetProperty = true;
							break;
						case 3:
							label = SuperTool.getString("powerEstimator.text");
							if (value.isEmpty())
							{
								continue;
							}
							else if (value.equalsIgnoreCase(emptyField))
							{
								value = "";
							}
							dcmNode.setDeratedPwr(value);
							isNeedSetProperty = true;
							break;
						case 4:
							label = SuperTool.getString("description.text");
							// The power estimator cannot be cleared: the clear keyword is ignored,
							// just like an empty answer.
							if (value.isEmpty() || value.equalsIgnoreCase(emptyField))
							{
								continue;
							}
							dcmNode.setPowerEstimator(value);
							isNeedSetProperty = true;
							break;
						case 5:
							label = new StringBuffer(SuperTool.getString("forceAddition.text"))
									.append(" (").append(SuperTool.getString("yes.keyword"))
									.append(")").toString();
							if (value.isEmpty())
							{
								continue;
							}
							else if (value.equalsIgnoreCase(emptyField))
							{
								value = "";
							}
							dcmNode.setDescription(value);
							isNeedSetProperty = true;
							break;
						case 6:
							// Only the yes keyword sets force. This is the only prompt that does
							// so; the options use -fs.
							if (value.equalsIgnoreCase(SuperTool.getString("yes.keyword")))
							{
								isForceAdd = true;
							}
							break;
					}
				}
			}
			else if (dcmEnclosure != null)
			{
				// Only the dummy enclosure has prompts here: dimension, unmanaged equipment power
				// and power estimator. Other DcmEnclosure kinds change only their name in
				// interactive mode.
				if (isDummyEnclosure)
				{
					promptCount = 0;
					label = SuperTool.getString("dimension.text");
					for (; isInteractive && promptCount < 3; promptCount++)
					{
						value = null;
						if ((value = nmParser.readLine("%s: ", label)) == null)
						{
							return;
						}

						if (value.startsWith("!") && value.length() == 1)
						{
							isInteractive = false;
							isNeedSetProperty = false;
							break;
						}

						switch (promptCount)
						{
							case 0:
								label = SuperTool.getString("unmanagedEquipmentPower.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmEnclosure.setDimension(value);
								isNeedSetProperty = true;
								break;
							case 1:
								label = SuperTool.getString("powerEstimator.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmEnclosure.setNameplatePwrUnmngdEqpmnt(value);
								isNeedSetProperty = true;
								break;
							case 2:
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmEnclosure.setPwrEstimator(value);
								isNeedSetProperty = true;
								break;
						}
					}
				}
			}
			else
			{
				// Groups get location, static power, PDU power limit, dimension for racks only,
				// and description.
				promptCount = 0;
				label = SuperTool.getString("location.text");
				for (; isInteractive && promptCount < 5; promptCount++)
				{
					if ((value = nmParser.readLine("%s: ", label)) == null)
					{
						return;
					}

					if (value.startsWith("!") && value.length() == 1)
					{
						isInteractive = false;
						isNeedSetProperty = false;
						break;
					}

					switch (promptCount)
					{
						case 0:
							label = SuperTool.getString("staticPower.text");
							if (value.isEmpty())
							{
								continue;
							}
							else if (value.equalsIgnoreCase(emptyField))
							{
								value = "";
							}
							dcmGroup.setLocation(value);
							isNeedSetProperty = true;
							break;
						case 1:
							label = SuperTool.getString("pduPowerLimit.text");
							if (value.isEmpty())
							{
								continue;
							}
							else if (value.equalsIgnoreCase(emptyField))
							{
								value = "";
							}
							dcmGroup.setNameplatePwrUnmngdEqpmnt(value);
							isNeedSetProperty = true;
							break;
						case 2:
							// Only racks have a dimension.
							if (isRack)
							{
								label = SuperTool.getString("dimension.text");
							}
							else
							{
								label = SuperTool.getString("description.text");
								// For non-rack groups, the extra increment skips the dimension
								// step, matching the add prompts.
								promptCount++;
							}
							if (value.isEmpty())
							{
								continue;
							}
							else if (value.equalsIgnoreCase(emptyField))
							{
								value = "";
							}
							dcmGroup.setPduPwrLimit(value);
							isNeedSetProperty = true;
							break;
						case 3:
							label = SuperTool.getString("description.text");
							if (value.isEmpty())
							{
								continue;
							}
							else if (value.equalsIgnoreCase(emptyField))
							{
								value = "";
							}
							dcmGroup.setDimension(value);
							isNeedSetProperty = true;
							break;
						case 4:
							if (value.isEmpty())
							{
								continue;
							}
							else if (value.equalsIgnoreCase(emptyField))
							{
								value = "";
							}
							dcmGroup.setDescription(value);
							isNeedSetProperty = true;
							break;
					}
				}
			}
		}
		else
		{
			// Each flag defers one secret to a hidden prompt after all options are read. Every
			// error path resets them, so no prompt follows an invalid command.
			boolean readBmcPassword = false;
			boolean readOsPassword = false;
			boolean readBmcKey = false;
			boolean readUcsPassword = false;
			boolean readSshPassword = false;
			boolean readHttpPassword = false;
			boolean readSnmpAuthenticationPass = false;
			boolean readSnmpEncryptionPass = false;

			// Every accepted option ends with continue. Only the error branches reach the break at
			// the bottom, so parsing stops at the first bad token.
			while (i < arg.length)
			{
				value = arg[i++];
				// An option takes a value when the next token exists and does not begin with "-".
				// Options ignore case, and each one is gated on the entity kind found above.
				if (i < arg.length && !arg[i].startsWith("-"))
				{
					// -n applies to every kind. The clear keyword cannot blank the name.
					if (value.equalsIgnoreCase("-n"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						node.setName(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isNormalWindows
							&& value.equalsIgnoreCase("-oa"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setInbandAddress(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isNormalWindows
							&& value.equalsIgnoreCase("-ou"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setInbandUsername(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isNormalWindows
							&& value.equalsIgnoreCase("-op"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setInbandPassword(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isNormalServer
							&& value.equalsIgnoreCase("-ba"))
					{
						// -ba cannot be cleared, while -bu, -bp and -bk accept the clear keyword
						// and store an empty string.
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setBmcAddress(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isNormalServer
							&& value.equalsIgnoreCase("-bu"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setBmcUser(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isNormalServer
							&& value.equalsIgnoreCase("-bp"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setBmcPassword(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isNormalServer
							&& value.equalsIgnoreCase("-bk"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setBmcKey(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isNormalServer
							&& value.equalsIgnoreCase("-hc"))
					{
						// -hc takes a value here: "true", ignoring case, enables hard capping, and
						// anything else disables it.
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						if (value.equalsIgnoreCase("true"))
						{
							dcmNode.setHardCapping(true);
						}
						else
						{
							dcmNode.setHardCapping(false);
						}
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isUCSBlade
							&& value.equalsIgnoreCase("-ha"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setHttpsAddress(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isUCSBlade
							&& value.equalsIgnoreCase("-dn"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setDistinguishedName(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isUCSBlade
							&& value.equalsIgnoreCase("-hp"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setHttpsPort(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isUCSBlade
							&& value.equalsIgnoreCase("-uu"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setUcsUser(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isUCSBlade
							&& value.equalsIgnoreCase("-up"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setUcsPassword(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isNormalServer
							&& value.equalsIgnoreCase("-ics"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setIpmiCipherSuite(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && !isNormalServer && !isBlade && !isDummyBMC
							&& value.equalsIgnoreCase("-sa"))
					{
						// -sa is open to every DcmNode kind except BMC servers, blades and dummy
						// nodes. It ignores the clear keyword.
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setSnmpAddress(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && (isSnmpV1 || isSnmpV3)
							&& value.equalsIgnoreCase("-sp"))
					{
						value = arg[i++];
						// -sp maps V1 or V2 to "V1" and V3 to "V3" without changing the kind
						// flags. -scs, -su, -sap and -sep therefore stay gated on the protocol the
						// node had when fetched.
						if (value.equalsIgnoreCase("V1") || value.equalsIgnoreCase("V2"))
						{
							dcmNode.setSnmpProtocol("V1");
							isNeedSetProperty = true;
							continue;
						}
						else if (value.equalsIgnoreCase("V3"))
						{
							dcmNode.setSnmpProtocol("V3");
							isNeedSetProperty = true;
							continue;
						}
						else
						{
							// An unknown protocol falls out of this chain into the break below,
							// which ends option parsing.
							nmParser.getNmOutputer().printInvalidCommand(value);
							nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_MODIFY_DETAIL);
							isNeedSetProperty = false;
							readBmcPassword = false;
							readOsPassword = false;
							readBmcKey = false;
							readSshPassword = false;
							readHttpPassword = false;
							readSnmpAuthenticationPass = false;
							readSnmpEncryptionPass = false;
							nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						}
					}
					else if (dcmNode != null && !isNormalServer && !isBlade && !isDummyBMC
							&& isSnmpV1 && value.equalsIgnoreCase("-scs"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setSnmpCommunityString(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isSnmpV3
							&& value.equalsIgnoreCase("-su"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setSnmpUser(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isSnmpV3
							&& value.equalsIgnoreCase("-sap"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setSnmpAuthenticationPass(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isSnmpV3
							&& value.equalsIgnoreCase("-sep"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setSnmpEncryptionPass(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isEnclosureSshUser
							&& value.equalsIgnoreCase("-ssha"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setSshAddress(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isEnclosureSshUser
							&& value.equalsIgnoreCase("-sshu"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setSshUser(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isEnclosureSshUser
							&& value.equalsIgnoreCase("-sshpw"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setSshPassword(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isEnclosureSshUser
							&& value.equalsIgnoreCase("-sshp"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setSshPort(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isEnclosureSshUser
							&& value.equalsIgnoreCase("-gloe")
							&& dcmNode.getConnectorUName().equalsIgnoreCase(
									"com.intel.dcm.plugin.hpBladeOAPlugin"))
					{
						// -gloe stores "true" or "false" as text, depending on whether the value
						// equals the yes keyword. Only HP Blade OA accepts it.
						value = arg[i++];
						dcmNode.setGroupLimitOnEnclosure(String.valueOf(value.equalsIgnoreCase(SuperTool
								.getString("yes.keyword"))));
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isEnclosureHttpsUser
							&& value.equalsIgnoreCase("-ha"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setHttpsAddress(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isEnclosureHttpsUser
							&& value.equalsIgnoreCase("-hp"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setHttpsPort(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isEnclosureHttpsUser
							&& value.equalsIgnoreCase("-hbu"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setHttpBasicUser(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isEnclosureHttpsUser
							&& value.equalsIgnoreCase("-hbp"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setHttpBasicPassword(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isDcmServer
							&& value.equalsIgnoreCase("-dsa"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setDcmServerAddress(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isDcmServer
							&& value.equalsIgnoreCase("-dsp"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setDcmServerPort(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isDcmServer
							&& value.equalsIgnoreCase("-eha"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setEventHandlerAddress(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isDcmServer
							&& value.equalsIgnoreCase("-ehp"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setEventHandlerPort(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isDcmServer
							&& value.equalsIgnoreCase("-tls"))
					{
						// -tls takes a value here: the yes keyword enables TLS, and any other
						// value disables it.
						value = arg[i++];
						if (value.equalsIgnoreCase(SuperTool.getString("yes.keyword")))
						{
							dcmNode.setEnableTls(true);
						}
						else
						{
							dcmNode.setEnableTls(false);
						}
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isDcmServer
							&& value.equalsIgnoreCase("-pmp"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setPowerMeasurementPeriod(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isDcmServer
							&& value.equalsIgnoreCase("-tmp"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setThermalMeasurementPeriod(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isDcmServer | isEnclosureSshUser
							| isEnclosureHttpsUser
							&& value.equalsIgnoreCase("-ppl"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setPduPowerLimit(value);
						isNeedSetProperty = true;
						continue;
					}
					else if ((dcmNode != null || dcmEnclosure != null) && isDcmServer | isEnclosureSshUser
							| isEnclosureHttpsUser | isDummyEnclosure
							&& value.equalsIgnoreCase("-uep"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						// A DcmNode stores this as unmanaged equipment power, while a DcmEnclosure
						// keeps it as nameplate power for unmanaged equipment.
						if (dcmNode != null)
						{
							dcmNode.setUnmanagedEquipmentPower(value);
						}
						else
						{
							dcmEnclosure.setNameplatePwrUnmngdEqpmnt(value);
						}
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isBlade
							&& value.equalsIgnoreCase("-uuid"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setUuid(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isBlade
							&& value.equalsIgnoreCase("-ea"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setEnclosureAddress(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmEnclosure == null && value.equalsIgnoreCase("-l"))
					{
						// -l applies to nodes and groups, but not to DcmEnclosure objects.
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						if (dcmNode != null)
						{
							dcmNode.setLocation(value);
						}
						else
						{
							dcmGroup.setLocation(value);
						}
						isNeedSetProperty = true;
						continue;
					}
					else if ((dcmGroup != null && isRack && value
							.equalsIgnoreCase("-di"))
							|| (dcmNode != null && value.equalsIgnoreCase("-di")))
					{
						// -di is accepted for any DcmNode and for racks. For other groups it falls
						// to the error branch.
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						if (dcmNode != null)
						{
							dcmNode.setDimension(value);
							isNeedSetProperty = true;
						}
						else if (isRack)
						{
							dcmGroup.setDimension(value);
							isNeedSetProperty = true;
						}
						continue;
					}
					else if (dcmNode != null && !isDcmServer && !isEnclosureSshUser
							&& !isEnclosureHttpsUser && value.equalsIgnoreCase("-np"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setNamePlatePwr(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && !isDcmServer && !isEnclosureSshUser
							&& !isEnclosureHttpsUser && value.equalsIgnoreCase("-dp"))
					{
						// -dp sets derated power and, like -pe, ignores the clear keyword.
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setDeratedPwr(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && (isNormalServer || isBlade || isDummyBMC || isUCSBlade)
							&& value.equalsIgnoreCase("-pe"))
					{
						// -pe sets the power estimator only for BMC servers, blades, dummy nodes
						// and UCS blades.
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setPowerEstimator(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmEnclosure != null && isDummyEnclosure
							&& value.equalsIgnoreCase("-pe"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmEnclosure.setPwrEstimator(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (value.equalsIgnoreCase("-d"))
					{
						// -d is the only valued option accepted for every kind. Which object it
						// writes depends on which of the three references is set.
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						if (dcmNode != null)
						{
							dcmNode.setDescription(value);
						}
						else if (dcmEnclosure != null)
						{
							dcmEnclosure.setDescription(value);
						}
						else
						{
							dcmGroup.setDescription(value);
						}
						isNeedSetProperty = true;
						continue;
					}
					else
					{
						// An unknown or inapplicable option is reported, every change so far is
						// discarded by clearing isNeedSetProperty, and any deferred prompts are
						// cancelled.
						nmParser.getNmOutputer().printInvalidCommand(value);
						nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_MODIFY_DETAIL);
						isNeedSetProperty = false;
						readBmcPassword = false;
						readOsPassword = false;
						readBmcKey = false;
						readUcsPassword = false;
						readSshPassword = false;
						readHttpPassword = false;
						readSnmpAuthenticationPass = false;
						readSnmpEncryptionPass = false;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
					}
				}
				else if (i < arg.length && !arg[i].startsWith("-"))
				{
					if (dcmNode != null && isNormalServer
							&& value.equalsIgnoreCase("-bp"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setBmcPassword(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isNormalServer
							&& value.equalsIgnoreCase("-bk"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setBmcKey(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isNormalWindows
							&& value.equalsIgnoreCase("-op"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setInbandPassword(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isUCSBlade
							&& value.equalsIgnoreCase("-up"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setUcsPassword(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isEnclosureSshUser
							&& value.equalsIgnoreCase("-sshpw"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setSshPassword(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isEnclosureHttpsUser
							&& value.equalsIgnoreCase("-hbp"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setHttpBasicPassword(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isSnmpV3
							&& value.equalsIgnoreCase("-sap"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setSnmpAuthenticationPass(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isSnmpV3
							&& value.equalsIgnoreCase("-sep"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setSnmpEncryptionPass(value);
						isNeedSetProperty = true;
						continue;
					}
					else
					{
						nmParser.getNmOutputer().printInvalidCommand(value);
						nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_MODIFY_DETAIL);
						isNeedSetProperty = false;
						readBmcPassword = false;
						readOsPassword = false;
						readBmcKey = false;
						readUcsPassword = false;
						readSshPassword = false;
						readHttpPassword = false;
						readSnmpAuthenticationPass = false;
						readSnmpEncryptionPass = false;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
					}
				}
				else
				{
					// Secret options given without a value are read from the console.
					if (dcmNode != null && isNormalServer
							&& value.equalsIgnoreCase("-bp"))
					{
						// A valueless secret option only sets its flag here. The hidden read
						// happens after the loop.
						readBmcPassword = true;
						continue;
					}
					else if (dcmNode != null && isNormalServer
							&& value.equalsIgnoreCase("-bk"))
					{
						readBmcKey = true;
						continue;
					}
					else if (dcmNode != null && isNormalWindows
							&& value.equalsIgnoreCase("-op"))
					{
						readOsPassword = true;
						continue;
					}
					else if (dcmNode != null && isUCSBlade
							&& value.equalsIgnoreCase("-up"))
					{
						readUcsPassword = true;
						continue;
					}
					else if (dcmNode != null && isEnclosureSshUser
							&& value.equalsIgnoreCase("-sshpw"))
					{
						readSshPassword = true;
						continue;
					}
					else if (dcmNode != null && isEnclosureHttpsUser
							&& value.equalsIgnoreCase("-hbp"))
					{
						readHttpPassword = true;
						continue;
					}
					else if (dcmNode != null && isSnmpV3
							&& value.equalsIgnoreCase("-sap"))
					{
						readSnmpAuthenticationPass = true;
						continue;
					}
					else if (dcmNode != null && isSnmpV3
							&& value.equalsIgnoreCase("-sep"))
					{
						readSnmpEncryptionPass = true;
						continue;
					}
					else if (value.equalsIgnoreCase("-fs"))
					{
						// -fs is the force switch for modify. It takes no value and applies to
						// every kind.
						isForceAdd = true;
						continue;
					}
					else
					{
						nmParser.getNmOutputer().printInvalidCommand(value);
						nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_MODIFY_DETAIL);
						isNeedSetProperty = false;
						readBmcPassword = false;
						readOsPassword = false;
						readBmcKey = false;
						readUcsPassword = false;
						readSshPassword = false;
						readHttpPassword = false;
						readSnmpAuthenticationPass = false;
						readSnmpEncryptionPass = false;
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
					}
				}
				break;
			}

			// Deferred secrets are read in a fixed order, whatever the option order. A null read
			// returns without saving any change, including changes made by other options.
			if (readBmcPassword)
			{
				char[] bmcPassword = null;
				if ((bmcPassword = nmParser.readPassword("%s: ",
						SuperTool.getString("bmcPassword.text"))) == null)
				{
					return;
				}
				dcmNode.setBmcPassword(String.valueOf(bmcPassword));
				isNeedSetProperty = true;
				// The char buffer is overwritten with spaces once its text has been copied to the
				// node.
				Arrays.fill(bmcPassword, ' ');
			}
			if (readBmcKey)
			{
				char[] bmcKey = null;
				if ((bmcKey = nmParser.readPassword("%s: ", SuperTool.getString("bmcKey.text"))) == null)
				{
					return;
				}
				dcmNode.setBmcKey(String.valueOf(bmcKey));
				isNeedSetProperty = true;
				Arrays.fill(bmcKey, ' ');
			}
			if (readOsPassword)
			{
				char[] osPassword = null;
				if ((osPassword = nmParser.readPassword("%s: ",
						SuperTool.getString("osPassword.text"))) == null)
				{
					return;
				}
				dcmNode.setInbandPassword(String.valueOf(osPassword));
				isNeedSetProperty = true;
				Arrays.fill(osPassword, ' ');
			}
			if (readUcsPassword)
			{
				char[] ucsPassword = null;
				if ((ucsPassword = nmParser.readPassword("%s: ",
						SuperTool.getString("ucsPassword.text"))) == null)
				{
					return;
				}
				dcmNode.setUcsPassword(String.valueOf(ucsPassword));
				isNeedSetProperty = true;
				Arrays.fill(ucsPassword, ' ');
			}
			if (readSshPassword)
			{
				char[] sshPassword = null;
				if ((sshPassword = nmParser.readPassword("%s: ",
						SuperTool.getString("sshPassword.text"))) == null)
				{
					return;
				}
				dcmNode.setSshPassword(String.valueOf(sshPassword));
				isNeedSetProperty = true;
				Arrays.fill(sshPassword, ' ');
			}
			if (readHttpPassword)
			{
				char[] httpPassword = null;
				if ((httpPassword = nmParser.readPassword("%s: ",
						SuperTool.getString("httpBasicPassword.text"))) == null)
				{
					return;
				}
				dcmNode.setHttpBasicPassword(String.valueOf(httpPassword));
				isNeedSetProperty = true;
				Arrays.fill(httpPassword, ' ');
			}
			if (readSnmpAuthenticationPass)
			{
				char[] snmpAuthenticationPass = null;
				if ((snmpAuthenticationPass = nmParser
						.readPassword("%s: ",
								SuperTool.getString("snmpAuthenticationPassword.text"))) == null)
				{
					return;
				}
				dcmNode.setSnmpAuthenticationPass(String.valueOf(snmpAuthenticationPass));
				isNeedSetProperty = true;
				Arrays.fill(snmpAuthenticationPass, ' ');
			}
			if (readSnmpEncryptionPass)
			{
				char[] snmpEncryptionPass = null;
				if ((snmpEncryptionPass = nmParser.readPassword("%s: ",
						SuperTool.getString("snmpEncryptionPassword.text"))) == null)
				{
					return;
				}
				dcmNode.setSnmpEncryptionPass(String.valueOf(snmpEncryptionPass));
				isNeedSetProperty = true;
				Arrays.fill(snmpEncryptionPass, ' ');
			}
		}

		// Only a change that was parsed without error and not abandoned reaches the update.
		if (isNeedSetProperty)
		{
			try
			{
				// The licensing tag is recomputed only for nodes with a non-empty BMC address. For
				// those, an empty BMC password stops the update.
				if (dcmNode != null && !dcmNode.getBmcAddress().isEmpty())
				{
					if (dcmNode.getBmcPassword().isEmpty())
					{
						nmParser.getNmOutputer().printError(
								SuperTool.getString("emptyBmcPassword.errorMessage"));
						nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
						return;
					}

					// The suffix records the result: ",0" for a passing product key, ",1" for a
					// failing one, and ",-1" when software FRU is unsupported. A failing key does
					// not block the update.
					if (NMTool.isSWFRUSupported(dcmNode.getBmcAddress(), dcmNode.getBmcUser(),
							dcmNode.getBmcPassword()))
					{
						if (NMTool.checkSwProductKey(dcmNode.getBmcAddress(), dcmNode.getBmcUser(),
								dcmNode.getBmcPassword()))
						{
							dcmNode.setCustomizedInfo(SecretUtility.aESEncrypt(dcmNode
									.getBmcAddress().getBytes(), dcmNode.getBmcPassword())
									+ ",0");
						}
						else
						{
							dcmNode.setCustomizedInfo(SecretUtility.aESEncrypt(dcmNode
									.getBmcAddress().getBytes(), dcmNode.getBmcPassword())
									+ ",1");
						}
					}
					else
					{
						dcmNode.setCustomizedInfo(SecretUtility.aESEncrypt(dcmNode.getBmcAddress()
								.getBytes(), dcmNode.getBmcPassword())
								+ ",-1");
					}
				}
				// isForceAdd is passed as the force flag. The entity sent is the fetched object
				// with the edits applied.
				nmParser.getDcmCommander().updateEntity(node, isForceAdd, false);
				nmParser.getNmOutputer().printlnMessage(SuperTool.getString("entityModified.message"));
			}
			catch (final Exception e)
			{
				// Any exception from the licensing steps or the commander is printed and mapped to
				// the execute-failed status. The success message is then skipped.
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
				return;
			}
		}
	}

	/*
	 * other entity's commands:
	 * rediscover entity
	 * rediscover node's capabilities
	 * reconnect node
	 */

	public void parseReconnectEntity(String[] arg, int pos) {
		// Reconnects one entity by id. The command must be exactly three tokens, checked the same
		// way as the other single-id handlers.
		int argLength = arg.length;
		if (argLength == 2) {
			this.nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_RECONNECT);
			return;
		}		
		// The id is read before the count check and is used only when exactly three tokens were
		// given.
		String idArg = arg[pos++];		
		if (argLength == 3) {
			if (!this.nmParser.isDigital(idArg)) {
				this.nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				this.nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			try {
				// The commander performs the reconnect. Only an interruption is reported here.
				this.nmParser.getDcmCommander().reconnectEntity(Integer.parseInt(idArg), false);
			} catch (InterruptedException e) {
				this.nmParser.getNmOutputer().printException(e);
				this.nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}			
		} else {
			this.nmParser.getNmOutputer().printInvalidCommand("");
			this.nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_RECONNECT);
			this.nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}	
	}
	
	/**
	 * Rediscovers one entity by id, with the same three-token and numeric-id checks.
	 */
	public void parseRediscoverEntity(String[] arg, int pos) {
		int argLength = arg.length;
		if (argLength == 2) {
			this.nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_REDISCOVER);
			return;
		}		
		String idArg = arg[pos++];		
		if (argLength == 3) {
			if (!this.nmParser.isDigital(idArg)) {
				this.nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				this.nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			try {
				// The commander performs the rediscovery and returns nothing, so nothing is
				// printed on success.
				this.nmParser.getDcmCommander().rediscoverEntity(Integer.parseInt(idArg), false);
			} catch (InterruptedException e) {
				this.nmParser.getNmOutputer().printException(e);
				this.nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}			
		} else {
			this.nmParser.getNmOutputer().printInvalidCommand("");
			this.nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_REDISCOVER);
			this.nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}	
	}	
	
	/**
	 * Rediscovers only the capabilities of one node, validating the id as in the two handlers
	 * above.
	 */
	public void parseRediscoverNodeCapabilities(String[] arg, int pos) {
		int argLength = arg.length;
		if (argLength == 2) {
			this.nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_REDISCOVER_NODE_CAPABILITIES);
			return;
		}		
		String idArg = arg[pos++];		
		if (argLength == 3) {
			if (!this.nmParser.isDigital(idArg)) {
				this.nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				this.nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
				return;
			}
			try {
				// The commander performs the work. Only an interruption sets the execute-failed
				// status.
				this.nmParser.getDcmCommander().rediscoverNodeCapabilities(Integer.parseInt(idArg), false);
			} catch (InterruptedException e) {
				this.nmParser.getNmOutputer().printException(e);
				this.nmParser.setReturnCode(NMParser.EXECUTE_FAILED_STATUS_CODE);
			}			
		} else {
			this.nmParser.getNmOutputer().printInvalidCommand("");
			this.nmParser.getNmOutputer().printHelp(NMOutputer.DCM_ENTITY_REDISCOVER_NODE_CAPABILITIES);
			this.nmParser.setReturnCode(NMParser.INVALID_COMMAND_STATUS_CODE);
		}	
	}

}
