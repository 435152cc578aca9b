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

public class DCMEntityParser extends DCMParser {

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
        int index = 0, length;
        String s;
        DcmNode newDCMNode = null;
        DcmEnclosure newDCMEnc = null;
        DcmGroup newDCMGroup = null;
        boolean isParsed = true;
        boolean forceAdd = false;
        boolean clearExistPolicies = false;
        boolean more;
        EntityType entityType = null;

        length = arg.length;
        if (length == 2) {
            nmParser.getNmOutputer().printHelp('\u001a');
            return;
        }
        s = arg[position++];
        for (EntityType tmpEntityType : EntityType.values()) {
            if (tmpEntityType.toString().equalsIgnoreCase(s)) {
                entityType = tmpEntityType;
                break;
            }
        }
        if (s.equalsIgnoreCase("NM15") || s.equalsIgnoreCase("NM20") || s.equalsIgnoreCase("NM30")
                || s.equalsIgnoreCase("SNM")
                || s.equalsIgnoreCase("IPMI20") || s.equalsIgnoreCase("DELLIDRAC6")
                || s.equalsIgnoreCase("DELLIDRAC7") || s.equalsIgnoreCase("DCMI10")) {
            if (length < 6) {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp('\r');
                nmParser.setReturnCode(2);
                return;
            }
            newDCMNode = new DcmNode();
            newDCMNode.setManagementDcmServerId(-2);
            newDCMNode.setType(ArrayUtility.getIndex(EntityType.values(), EntityType.NODE));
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
            newDCMNode.setName(arg[position++]);
            newDCMNode.setBmcAddress(arg[position++]);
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
                    nmParser.getNmOutputer().printHelp('\r');
                    nmParser.setReturnCode(2);
                    return;
                }
                position = 0;
                length = 11;
                prompt = SuperTool.getString("bmcUser.text");
                nmParser.getNmOutputer().printlnMessage(SuperTool.getString("exit.promptMessage"), new Object[]{"!"});
                while (position < length) {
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
                    if (s.startsWith("!") && s.length() == 1) {
                        isParsed = false;
                        break;
                    }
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
                boolean promptPassword, promptKey;
                promptPassword = promptKey = false;
                while (isParsed && position < length) {
                    s = arg[position++];
                    if (position < length && !arg[position].startsWith("-")) {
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
                            nmParser.getNmOutputer().printHelp('\r');
                            promptPassword = false;
                            promptKey = false;
                            isParsed = false;
                            nmParser.setReturnCode(2);
                        }
                    } else if (position < length && !arg[position].startsWith("-")) {
                        if (s.equalsIgnoreCase("-bp")) {
                            newDCMNode.setBmcPassword(arg[position++]);
                        } else if (s.equalsIgnoreCase("-bk")) {
                            newDCMNode.setBmcKey(arg[position++]);
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp('\r');
                            promptPassword = false;
                            promptKey = false;
                            isParsed = false;
                            nmParser.setReturnCode(2);
                        }
                    } else {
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
                            nmParser.getNmOutputer().printHelp('\r');
                            promptPassword = false;
                            promptKey = false;
                            isParsed = false;
                            nmParser.setReturnCode(2);
                        }
                    }
                }
                // if "-bp" or "-bk" is set without value, display prompt to input it securely
                if (promptPassword) {
                    char[] password;
                    if ((password = nmParser.readPassword("%s: ", SuperTool.getString("bmcPassword.text"))) == null) {
                        return;
                    }
                    newDCMNode.setBmcPassword(String.valueOf(password));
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
            if (length < 7) {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp('\u000e');
                nmParser.setReturnCode(2);
                return;
            }
            newDCMNode = new DcmNode();
            newDCMNode.setManagementDcmServerId(-2);
            newDCMNode.setType(ArrayUtility.getIndex(EntityType.values(), EntityType.NODE));
            newDCMNode.setConnectorDName("WMI Windows");
            newDCMNode.setConnectorUName("com.intel.dcm.plugin.WMIWindowsPlugin");
            newDCMNode.setName(arg[position++]);
            newDCMNode.setInbandAddress(arg[position++]);
            newDCMNode.setDeratedPwr(arg[position++]);
            newDCMNode.setInbandUsername(arg[position++]);
            if (position < length && !arg[position].startsWith("-")) {
                newDCMNode.setInbandPassword(arg[position++]);
            } else {
                char[] ss;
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
                    nmParser.getNmOutputer().printHelp('\u000e');
                    nmParser.setReturnCode(2);
                    return;
                }
                position = 0;
                length = 7;
                prompt = SuperTool.getString("location.text");
                nmParser.getNmOutputer().printlnMessage(SuperTool.getString("exit.promptMessage"), new Object[]{"!"});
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
                            nmParser.getNmOutputer().printHelp('\u000e');
                            isParsed = false;
                            nmParser.setReturnCode(2);
                        }
                    } else if (position < length && !arg[position].startsWith("-")) {
                        nmParser.getNmOutputer().printInvalidCommand(s);
                        nmParser.getNmOutputer().printHelp('\u000e');
                        isParsed = false;
                        nmParser.setReturnCode(2);
                    } else {
                        if (s.equalsIgnoreCase("-fa")) {
                            forceAdd = true;
                        } else if (s.equalsIgnoreCase("-cep")) {
                            clearExistPolicies = true;
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp('\u000e');
                            isParsed = false;
                            nmParser.setReturnCode(2);
                        }
                    }
                }
            }
        } else if (s.equalsIgnoreCase("IBMBLADE") || s.equalsIgnoreCase("HPBLADESERVER")) {
            if (length < 7) {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp('\u000f');
                nmParser.setReturnCode(2);
                return;
            }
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
                    nmParser.getNmOutputer().printHelp('\u000f');
                    nmParser.setReturnCode(2);
                    return;
                }
                position = 0;
                length = 7;
                prompt = SuperTool.getString("location.text");
                nmParser.getNmOutputer().printlnMessage(SuperTool.getString("exit.promptMessage"), new Object[]{"!"});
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
                            nmParser.getNmOutputer().printHelp('\u000f');
                            isParsed = false;
                            nmParser.setReturnCode(2);
                        }
                    } else if (position < length && !arg[position].startsWith("-")) {
                        nmParser.getNmOutputer().printInvalidCommand(s);
                        nmParser.getNmOutputer().printHelp('\u000f');
                        isParsed = false;
                        nmParser.setReturnCode(2);
                    } else {
                        if (s.equalsIgnoreCase("-fa")) {
                            forceAdd = true;
                        } else if (s.equalsIgnoreCase("-cep")) {
                            clearExistPolicies = true;
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp('\u000f');
                            isParsed = false;
                            nmParser.setReturnCode(2);
                        }
                    }
                }
            }
        } else if (s.equalsIgnoreCase("DUMMYPLUGIN")) {
            if (length < 5) {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp('\u0010');
                nmParser.setReturnCode(2);
                return;
            }
            newDCMNode = new DcmNode();
            newDCMNode.setType(ArrayUtility.getIndex(EntityType.values(), EntityType.NODE));
            newDCMNode.setConnectorDName("Dummy Plugin");
            newDCMNode.setConnectorUName("com.intel.dcm.plugin.DummyPlugin");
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
                    nmParser.getNmOutputer().printHelp('\u0010');
                    nmParser.setReturnCode(2);
                    return;
                }
                position = 0;
                length = 7;
                prompt = SuperTool.getString("location.text");
                nmParser.getNmOutputer().printlnMessage(SuperTool.getString("exit.promptMessage"), new Object[]{"!"});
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
                            nmParser.getNmOutputer().printHelp('\u0010');
                            isParsed = false;
                            nmParser.setReturnCode(2);
                        }
                    } else if (position < length && !arg[position].startsWith("-")) {
                        nmParser.getNmOutputer().printInvalidCommand(s);
                        nmParser.getNmOutputer().printHelp('\u0010');
                        isParsed = false;
                        nmParser.setReturnCode(2);
                    } else {
                        if (s.equalsIgnoreCase("-fa")) {
                            forceAdd = true;
                        } else if (s.equalsIgnoreCase("-cep")) {
                            clearExistPolicies = true;
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp('\u0010');
                            isParsed = false;
                            nmParser.setReturnCode(2);
                        }
                    }
                }
            }
        } else if (s.equalsIgnoreCase("CISCOUCS")) {
            if (length < 7) {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp('\u0011');
                nmParser.setReturnCode(2);
                return;
            }
            newDCMNode = new DcmNode();
            newDCMNode.setType(ArrayUtility.getIndex(EntityType.values(), EntityType.NODE));
            newDCMNode.setConnectorDName("Cisco UCS");
            newDCMNode.setConnectorUName("com.intel.dcm.plugin.ciscoUCSPlugin");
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
                    nmParser.getNmOutputer().printHelp('\u0011');
                    nmParser.setReturnCode(2);
                    return;
                }
                position = 0;
                length = 10;
                prompt = SuperTool.getString("httpsPort.text");
                nmParser.getNmOutputer().printlnMessage(SuperTool.getString("exit.promptMessage"), new Object[]{"!"});
                while (position < length) {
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
                            nmParser.getNmOutputer().printHelp('\u0011');
                            promptPassword = false;
                            isParsed = false;
                            nmParser.setReturnCode(2);
                        }
                    } else if (position < length && !arg[position].startsWith("-")) {
                        if (s.equalsIgnoreCase("-up")) {
                            newDCMNode.setUcsPassword(arg[position++]);
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp('\u0011');
                            promptPassword = false;
                            isParsed = false;
                            nmParser.setReturnCode(2);
                        }
                    } else {
                        if (s.equalsIgnoreCase("-up")) {
                            promptPassword = true;
                        } else if (s.equalsIgnoreCase("-fa")) {
                            forceAdd = true;
                        } else if (s.equalsIgnoreCase("-cep")) {
                            clearExistPolicies = true;
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp('\u0011');
                            promptPassword = false;
                            isParsed = false;
                            nmParser.setReturnCode(2);
                        }
                    }
                }
                // if "-up" is set without value, display prompt to input secure password
                if (promptPassword) {
                    char[] password;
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
            boolean v3 = false;
            if (s.equalsIgnoreCase("APCUPSV3") || s.equalsIgnoreCase("APCPDUV3")
                    || s.equalsIgnoreCase("AVOCENTPDUV3") || s.equalsIgnoreCase("DELLPDUV3")
                    || s.equalsIgnoreCase("CISCOSWITCHV3")) {
                v3 = true;
            }
            if (length < 7) {
                nmParser.getNmOutputer().printInvalidCommand("");
                if (v3) {
                    nmParser.getNmOutputer().printHelp('\u0013');
                } else {
                    nmParser.getNmOutputer().printHelp('\u0012');
                }
                nmParser.setReturnCode(2);
                return;
            }
            newDCMNode = new DcmNode();
            newDCMNode.setType(ArrayUtility.getIndex(EntityType.values(), EntityType.NODE));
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
            newDCMNode.setName(arg[position++]);
            newDCMNode.setDeratedPwr(arg[position++]);
            newDCMNode.setSnmpAddress(arg[position++]);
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
                boolean exit;
                String prompt = "";
                nmParser.setDefaultPrompt(SuperTool.getString(""));
                // incorrect command line
                if (position + 1 != length) {
                    nmParser.getNmOutputer().printInvalidCommand("");
                    if (v3) {
                        nmParser.getNmOutputer().printHelp('\u0013');
                    } else {
                        nmParser.getNmOutputer().printHelp('\u0012');
                    }
                    nmParser.setReturnCode(2);
                    return;
                }
                position = 0;
                exit = false;
                nmParser.getNmOutputer().printlnMessage(SuperTool.getString("exit.promptMessage"), new Object[]{"!"});
                if (v3) {
                    prompt = SuperTool.getString("snmpAuthenticationPassword.text");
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
                position = 0;
                length = 6;
                prompt = SuperTool.getString("location.text");
                while (!exit && position < length) {
                    if ((s = nmParser.readLine("%s: ", prompt)) == null) {
                        return;
                    }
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
                boolean promptAuthenticationPassword, promptEncryptionPassword;
                promptAuthenticationPassword = promptEncryptionPassword = false;
                while (isParsed && position < length) {
                    s = arg[position++];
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
                                nmParser.getNmOutputer().printHelp('\u0013');
                            } else {
                                nmParser.getNmOutputer().printHelp('\u0012');
                            }
                            promptAuthenticationPassword = false;
                            promptEncryptionPassword = false;
                            isParsed = false;
                            nmParser.setReturnCode(2);
                        }
                    } else if (position < length && !arg[position].startsWith("-")) {
                        if (s.equalsIgnoreCase("-sap")) {
                            newDCMNode.setSnmpAuthenticationPass(arg[position++]);
                        } else if (s.equalsIgnoreCase("-sep")) {
                            newDCMNode.setSnmpEncryptionPass(arg[position++]);
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            if (v3) {
                                nmParser.getNmOutputer().printHelp('\u0013');
                            } else {
                                nmParser.getNmOutputer().printHelp('\u0012');
                            }
                            promptAuthenticationPassword = false;
                            promptEncryptionPassword = false;
                            isParsed = false;
                            nmParser.setReturnCode(2);
                        }
                    } else {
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
                                nmParser.getNmOutputer().printHelp('\u0013');
                            } else {
                                nmParser.getNmOutputer().printHelp('\u0012');
                            }
                            promptAuthenticationPassword = false;
                            promptEncryptionPassword = false;
                            isParsed = false;
                            nmParser.setReturnCode(2);
                        }
                    }
                }
                // if "-sap" is set without value, display prompt to input secure password
                if (promptAuthenticationPassword) {
                    char[] password;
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
            if (length < 5) {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp('\u0014');
                nmParser.setReturnCode(2);
                return;
            }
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
                    nmParser.getNmOutputer().printHelp('\u0014');
                    nmParser.setReturnCode(2);
                    return;
                }
                position = 0;
                length = 11;
                prompt = SuperTool.getString("sshPort.text");
                nmParser.getNmOutputer().printlnMessage(SuperTool.getString("exit.promptMessage"), new Object[]{"!"});
                while (position < length) {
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
                                position++;
                                break;
                            }
                        case 8:
                            if (s.equalsIgnoreCase(SuperTool.getString("yes.keyword"))) {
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
                        } else if (s.equalsIgnoreCase("-gloe")) {
                            newDCMNode.setGroupLimitOnEnclosure("true");
                        } else if (s.equalsIgnoreCase("-d")) {
                            newDCMNode.setDescription(arg[position++]);
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp('\u0014');
                            promptPassword = false;
                            isParsed = false;
                            nmParser.setReturnCode(2);
                        }
                    } else if (position < length && !arg[position].startsWith("-")) {
                        if (s.equalsIgnoreCase("-sshpw")) {
                            newDCMNode.setSshPassword(arg[position++]);
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp('\u0014');
                            promptPassword = false;
                            isParsed = false;
                            nmParser.setReturnCode(2);
                        }
                    } else {
                        if (s.equalsIgnoreCase("-sshpw")) {
                            promptPassword = true;
                        } else if (s.equalsIgnoreCase("-fa")) {
                            forceAdd = true;
                        } else if (s.equalsIgnoreCase("-cep")) {
                            clearExistPolicies = true;
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp('\u0014');
                            promptPassword = false;
                            isParsed = false;
                            nmParser.setReturnCode(2);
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
            if (length < 5) {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp('\u0015');
                nmParser.setReturnCode(2);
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
                    nmParser.getNmOutputer().printHelp('\u0015');
                    nmParser.setReturnCode(2);
                    return;
                }
                position = 0;
                length = 10;
                prompt = SuperTool.getString("httpsPort.text");
                nmParser.getNmOutputer().printlnMessage(SuperTool.getString("exit.promptMessage"), new Object[]{"!"});
                while (position < length) {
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
                boolean promptPassword = false;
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
                            nmParser.getNmOutputer().printHelp('\u0015');
                            promptPassword = false;
                            isParsed = false;
                            nmParser.setReturnCode(2);
                        }
                    } else if (position < length && !arg[position].startsWith("-")) {
                        if (s.equalsIgnoreCase("-hbp")) {
                            newDCMNode.setHttpBasicPassword(arg[position++]);
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp('\u0015');
                            promptPassword = false;
                            isParsed = false;
                            nmParser.setReturnCode(2);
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
                            nmParser.getNmOutputer().printHelp('\u0015');
                            promptPassword = false;
                            isParsed = false;
                            nmParser.setReturnCode(2);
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
                nmParser.getNmOutputer().printHelp('\u0016');
                nmParser.setReturnCode(2);
                return;
            }
            newDCMEnc = new DcmEnclosure();
            newDCMEnc.setManagementDcmServerId(-2);
            newDCMEnc.setType(ArrayUtility.getIndex(EntityType.values(), EntityType.ENCLOSURE));
            newDCMEnc.setConnectorDName("Dummy Enclosure");
            newDCMEnc.setConnectorUName("com.intel.dcm.plugin.DummyEnclosurePlugin");
            newDCMEnc.setName(arg[position++]);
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
                    nmParser.getNmOutputer().printHelp('\u0016');
                    nmParser.setReturnCode(2);
                    return;
                }
                position = 0;
                length = 5;
                prompt = SuperTool.getString("dimension.text");
                nmParser.getNmOutputer().printlnMessage(SuperTool.getString("exit.promptMessage"), new Object[]{"!"});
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
                            newDCMEnc.setNameplatePwrUnmngdEqpmnt(arg[position++]);
                        } else if (s.equalsIgnoreCase("-d")) {
                            newDCMEnc.setDescription(arg[position++]);
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp('\u0016');
                            isParsed = false;
                            nmParser.setReturnCode(2);
                        }
                    } else if (position < length && !arg[position].startsWith("-")) {
                        nmParser.getNmOutputer().printInvalidCommand(s);
                        nmParser.getNmOutputer().printHelp('\u0016');
                        isParsed = false;
                        nmParser.setReturnCode(2);
                    } else {
                        if (s.equalsIgnoreCase("-fa")) {
                            forceAdd = true;
                        } else if (s.equalsIgnoreCase("-cep")) {
                            clearExistPolicies = true;
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp('\u0016');
                            isParsed = false;
                            nmParser.setReturnCode(2);
                        }
                    }
                }
            }
        } else if (s.equalsIgnoreCase("DCMSERVER")) {
            if (length < 6) {
                nmParser.getNmOutputer().printInvalidCommand("");
                nmParser.getNmOutputer().printHelp('\u0017');
                nmParser.setReturnCode(2);
                return;
            }
            newDCMNode = new DcmNode();
            newDCMNode.setType(ArrayUtility.getIndex(EntityType.values(), EntityType.DCM_SERVER));
            newDCMNode.setConnectorDName("DCM Server Connector");
            newDCMNode.setConnectorUName("com.intel.dcm.plugin.DcmServerConnector");
            newDCMNode.setName(arg[position++]);
            newDCMNode.setDcmServerAddress(arg[position++]);
            newDCMNode.setDcmServerPort(arg[position++]);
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
                    nmParser.getNmOutputer().printHelp('\u0017');
                    nmParser.setReturnCode(2);
                    return;
                }
                position = 0;
                length = 12;
                prompt = SuperTool.getString("eventHandlerAddress.text");
                nmParser.getNmOutputer().printlnMessage(SuperTool.getString("exit.promptMessage"), new Object[]{"!"});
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
                            nmParser.getNmOutputer().printHelp('\u0017');
                            isParsed = false;
                            nmParser.setReturnCode(2);
                        }
                    } else if (position < length && !arg[position].startsWith("-")) {
                        nmParser.getNmOutputer().printInvalidCommand(s);
                        nmParser.getNmOutputer().printHelp('\u0017');
                        isParsed = false;
                        nmParser.setReturnCode(2);
                    } else {
                        if (s.equalsIgnoreCase("-fa")) {
                            forceAdd = true;
                        } else if (s.equalsIgnoreCase("-cep")) {
                            clearExistPolicies = true;
                        } else if (s.equalsIgnoreCase("-tls")) {
                            newDCMNode.setEnableTls(true);
                        } else {
                            nmParser.getNmOutputer().printInvalidCommand(s);
                            nmParser.getNmOutputer().printHelp('\u0017');
                            isParsed = false;
                            nmParser.setReturnCode(2);
                        }
                    }
                }
            }
        } else if (entityType != null
                && (entityType.equals(EntityType.RACK) || entityType.equals(EntityType.ROW) || entityType.equals(EntityType.ROOM) || entityType.equals(EntityType.DATACENTER) || entityType.equals(EntityType.LOGICAL_GROUP))) {
            boolean isRack = false;
            newDCMGroup = new DcmGroup();
            newDCMGroup.setManagementDcmServerId(-2);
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
            if (length < 4) {
                nmParser.getNmOutputer().printInvalidCommand("");
                if (isRack) {
                    nmParser.getNmOutputer().printHelp('\u0018');
                } else {
                    nmParser.getNmOutputer().printHelp('\u0019');
                }
                nmParser.setReturnCode(2);
                return;
            }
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
                        nmParser.getNmOutputer().printHelp('\u0018');
                    } else {
                        nmParser.getNmOutputer().printHelp('\u0019');
                    }
                    nmParser.setReturnCode(2);
                    return;
                }
                position = 0;
                length = 5;
                prompt = SuperTool.getString("location.text");
                nmParser.getNmOutputer().printlnMessage(SuperTool.getString("exit.promptMessage"), new Object[]{"!"});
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
                            newDCMGroup.setNameplatePwrUnmngdEqpmnt(s);
                            prompt = SuperTool.getString("pduPowerLimit.text");
                            break;
                        case 2:
                            newDCMGroup.setPduPwrLimit(s);
                            if (isRack) {
                                prompt = SuperTool.getString("dimension.text");
                            } else {
                                prompt = SuperTool.getString("description.text");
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
                                nmParser.getNmOutputer().printHelp('\u0018');
                            } else {
                                nmParser.getNmOutputer().printHelp('\u0019');
                            }
                            isParsed = false;
                            nmParser.setReturnCode(2);
                        }
                    } else {
                        nmParser.getNmOutputer().printInvalidCommand(s);
                        if (isRack) {
                            nmParser.getNmOutputer().printHelp('\u0018');
                        } else {
                            nmParser.getNmOutputer().printHelp('\u0019');
                        }
                        isParsed = false;
                        nmParser.setReturnCode(2);
                    }
                }
            }
        } else {
            nmParser.getNmOutputer().printInvalidCommand(s);
            nmParser.getNmOutputer().printHelp('\u001a');
            isParsed = false;
            nmParser.setReturnCode(2);
        }
        if (isParsed) {
            try {
                if (newDCMNode != null) {
                    if (NMTool.isSWFRUSupported(newDCMNode.getBmcAddress(),
                            newDCMNode.getBmcUser(), newDCMNode.getBmcPassword())) {
                        if (NMTool.checkSwProductKey(newDCMNode.getBmcAddress(),
                                newDCMNode.getBmcUser(), newDCMNode.getBmcPassword())) {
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
                    index =
                            nmParser.getDcmCommander().addEntity(newDCMNode, forceAdd, false);
                    if (clearExistPolicies) {
                        nmParser.getDcmCommander().clearNodePolicies(index, false);
                    }
                } else if (newDCMEnc != null) {
                    index =
                            nmParser.getDcmCommander().addEntity(newDCMEnc, forceAdd, false);
                    if (clearExistPolicies) {
                        nmParser.getDcmCommander().clearNodePolicies(index, false);
                    }
                } else {
                    index =
                            nmParser.getDcmCommander().addEntity(newDCMGroup, true, false);
                }
                nmParser.getNmOutputer().printlnMessage(SuperTool.getString("entityAdded.message"));
            } catch (Exception e) {
                nmParser.getNmOutputer().printException(e);
                nmParser.setReturnCode(4);
            }
        }
    }
}
