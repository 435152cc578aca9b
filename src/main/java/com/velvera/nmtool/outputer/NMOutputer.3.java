package com.velvera.nmtool.outputer;

import com.intel.dcm.intf.wsdl.ActionLogType;
import com.intel.dcm.intf.wsdl.AggregationLevel;
import com.intel.dcm.intf.wsdl.ConditionOperator;
import com.intel.dcm.intf.wsdl.CustomEventType;
import com.intel.dcm.intf.wsdl.EntityProperty;
import com.intel.dcm.intf.wsdl.EntityType;
import com.intel.dcm.intf.wsdl.GlobalProperty;
import com.intel.dcm.intf.wsdl.HistoryType;
import com.intel.dcm.intf.wsdl.MetricType;
import com.intel.dcm.intf.wsdl.PolicyType;
import com.intel.dcm.intf.wsdl.PowerOffOption;
import com.intel.dcm.intf.wsdl.PredefinedEventType;
import com.intel.dcm.intf.wsdl.ProtocolType;
import com.intel.dcm.intf.wsdl.QueryType;
import com.velvera.jcli.formater.Formater;
import com.velvera.jcli.outputer.Outputer;
import com.velvera.jcli.shell.SuperTool;

/**
 * Outputter class of the NM tool.
 * <br><br>
 * It contains the function getHelp to generate the help messages of the tool.
 */
public class NMOutputer extends Outputer {
    private Formater usageFormater = new Formater(" ", "        ", 50, 48, "  ", "");
    private Formater commandFormater = new Formater(" ", "        ", 50, 48, "  ", "");
    private Formater optionFormater = new Formater(" ", "    ", 20, 48, "  ", "");
    private Formater psFormater = new Formater("", " ", 3, 73, " ", "");

    protected String getHelp(char type) {
        StringBuffer msg = new StringBuffer();
        // Each help code selects one usage line, an options note, or a group of other help codes.
        switch (type) {
        case '\u0001':
            msg.append(getHelp('\u0002'));
            msg.append(SuperTool.getString("commands.text") + ":\n");
            msg.append(getHelp('\u0006'));
            if (isShellMode()) {
                msg.append(getHelp('\u0007'));
                msg.append(getHelp('\b'));
            }
            msg.append(getHelp('\n'));
            msg.append(getHelp('F'));
            msg.append(getHelp('\u00aa'));
            msg.append(getHelp('\u00dc'));
            msg.append(getHelp('\u00e6'));
            msg.append(getHelp('\u00f0'));
            msg.append(getHelp('\u00fa'));
            msg.append(getHelp('\u0104'));
            msg.append(getHelp('\u010e'));
            msg.append(getHelp('\u0118'));
            msg.append(getHelp('\u019a'));
            msg.append(getHelp('\u012c'));
            break;
        case '\u0002':
            msg.append(SuperTool.getString("usage.text") + ":\n");
            msg.append(getHelp('\u0003'));
            msg.append(getHelp('\u0004'));
            msg.append(getHelp('\u0005'));
            msg.append(getHelp('\u0190'));
            break;
        case '\u0003':
            if (isShellMode()) {
                String[] desc = {"[", SuperTool.getString("command.text"), " ...]"};
                String[] help = {SuperTool.getString("runCommand.command.description")};
                msg.append(usageFormater.format(desc, help));
            } else {
                String[] desc = {"<", SuperTool.getString("ip.text"), "> <", SuperTool.getString("port.text"), "> [", "-tls", "] [", SuperTool.getString("command.text"), " ...]"};
                String[] help = {SuperTool.getString("connectDcm.command.description")};
                msg.append(usageFormater.format(desc, help));
            }
            break;
        case '\u0004':
            String[] desc = {"-?", "|", "-h"};
            String[] help = {SuperTool.getString("questionMark.command.description")};
            msg.append(usageFormater.format(desc, help));
            break;
        case '\u0005':
            desc = new String[] {"-v"};
            help = new String[] {SuperTool.getString("version.command.description")};
            msg.append(usageFormater.format(desc, help));
            break;
        case '\u0006':
            desc = new String[] {SuperTool.getString("shell.command")};
            help = new String[] {SuperTool.getString("shell.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u0007':
            desc = new String[] {SuperTool.getString("exit.command")};
            help = new String[] {SuperTool.getString("exit.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case '\b':
            desc = new String[] {SuperTool.getString("dcm.command"), " ", SuperTool.getString("status.command"), "|<", SuperTool.getString("ip.text"), "> <", SuperTool.getString("port.text"), "> [", "-tls", "]"};
            help = new String[] {SuperTool.getString("dcm.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case '\t':
            desc = new String[] {SuperTool.getString("dcm.command"), " ", SuperTool.getString("status.command")};
            help = new String[] {SuperTool.getString("dcm.status.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcm.command"), " <", SuperTool.getString("ip.text"), "> <", SuperTool.getString("port.text"), "> [", "-tls", "]"};
            help = new String[] {SuperTool.getString("dcm.connect.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case '\n':
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("add.command"),
                    "|", SuperTool.getString("modify.command"), "|", SuperTool.getString("delete.command"), "|",
                    SuperTool.getString("get.command"), "|", SuperTool.getString("associate.command"), "|",
                    SuperTool.getString("disassociate.command"), "|", SuperTool.getString("find.command"), "|",
                    SuperTool.getString("rediscover.command"), "|",
                    SuperTool.getString("rediscoverNodeCapabilities.command"), "|",
                    SuperTool.getString("reconnect.command"), "|",
                    SuperTool.getString("clearNodePolicies.command"), "|",
                    SuperTool.getString("identify.command"), "|",
                    SuperTool.getString("discover.command"), "|",
                    SuperTool.getString("getEnclosureAndBladeInfo.command"), "|",
                    SuperTool.getString("getPhysicalParent.command"), "|",
                    SuperTool.getString("getImmediateLogicalPredecessors.command"), "|",
                    SuperTool.getString("importHierarchy.command"), "|",
                    SuperTool.getString("exportHierarchy.command"), "|",
                    SuperTool.getString("launchPTU.command"), " ..."};
            help = new String[] {SuperTool.getString("dcmEntity.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u000b':
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("add.command")};
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("modify.command")};
            help = new String[] {SuperTool.getString("dcmEntity.modify.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("delete.command")};
            help = new String[] {SuperTool.getString("dcmEntity.delete.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("get.command")};
            help = new String[] {SuperTool.getString("dcmEntity.get.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("associate.command")};
            help = new String[] {SuperTool.getString("dcmEntity.associate.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("disassociate.command")};
            help = new String[] {SuperTool.getString("dcmEntity.disassociate.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("find.command")};
            help = new String[] {SuperTool.getString("dcmEntity.find.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("rediscover.command")};
            help = new String[] {SuperTool.getString("dcmEntity.rediscover.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("reconnect.command")};
            help = new String[] {SuperTool.getString("dcmEntity.reconnect.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("rediscoverNodeCapabilities.command")};
            help = new String[] {SuperTool.getString("dcmEntity.rediscoverNodeCapabilities.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("clearNodePolicies.command")};
            help = new String[] {SuperTool.getString("dcmEntity.clearNodePolicies.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("identify.command")};
            help = new String[] {SuperTool.getString("dcmEntity.identify.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("discover.command")};
            help = new String[] {SuperTool.getString("dcmEntity.discover.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("getEnclosureAndBladeInfo.command")};
            help = new String[] {SuperTool.getString("dcmEntity.getEnclosureAndBladeInfo.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("getPhysicalParent.command")};
            help = new String[] {SuperTool.getString("dcmEntity.getPhysicalParent.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("getImmediateLogicalPredecessors.command")};
            help = new String[] {SuperTool.getString("dcmEntity.getImmediateLogicalPredecessors.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("importHierarchy.command")};
            help = new String[] {SuperTool.getString("dcmEntity.importHierarchy.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("exportHierarchy.command")};
            help = new String[] {SuperTool.getString("dcmEntity.exportHierarchy.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("launchPTU.command")};
            help = new String[] {SuperTool.getString("dcmEntity.launchPTU.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case '\f':
            msg.append(getHelp('\r'));
            msg.append(getHelp('\u000e'));
            msg.append(getHelp('\u000f'));
            msg.append(getHelp('\u0010'));
            msg.append(getHelp('\u0011'));
            msg.append(getHelp('\u0012'));
            msg.append(getHelp('\u0013'));
            msg.append(getHelp('\u0014'));
            msg.append(getHelp('\u0015'));
            msg.append(getHelp('\u0016'));
            msg.append(getHelp('\u0017'));
            msg.append(getHelp('\u0018'));
            msg.append(getHelp('\u0019'));
            break;
        case '\r':
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("add.command"),
                    " ",
                    concatStrings(new String[] {"NM15","|", "NM20","|", "NM30","|","SNM","|","IPMI20","|","DELLIDRAC6","|","DELLIDRAC7","|","DCMI10"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("name.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("bmcAddress.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("deratedPower.text"), ">"}),
                    " [", "-more", "|",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-bu", " <", SuperTool.getString("bmcUser.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-bp", " [", SuperTool.getString("bmcPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-bk", " [", SuperTool.getString("bmcKey.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-ics", " <", SuperTool.getString("ipmiCipherSuite.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-np", " <", SuperTool.getString("nameplatePower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-pe", " <", SuperTool.getString("powerEstimator.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-hc", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-fa", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-cep", "]"}),
                    "]"
            };
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u000e': {
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("add.command"),
                    " ",
                    concatStrings(new String[] {"WMIWINDOWS"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("name.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("osAddress.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("deratedPower.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("osUser.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<[", SuperTool.getString("osPassword.text"), "]>"}),
                    " [", "-more", "|",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-np", " <", SuperTool.getString("nameplatePower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-pe", " <", SuperTool.getString("powerEstimator.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-fa", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-cep", "]"}),
                    "]"
            };
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case '\u000f': {
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("add.command"),
                    " ",
                    concatStrings(new String[] {"IBMBLADE", "|", "HPBLADESERVER"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("name.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("uuid.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("enclosureAddress.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("deratedPower.text"), ">"}),
                    " [", "-more", "|",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-np", " <", SuperTool.getString("nameplatePower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-pe", " <", SuperTool.getString("powerEstimator.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-fa", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-cep", "]"}),
                    "]"
            };
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case '\u0010': {
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("add.command"),
                    " ",
                    concatStrings(new String[] {"DUMMYPLUGIN"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("name.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("deratedPower.text"), ">"}),
                    " [", "-more", "|",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-np", " <", SuperTool.getString("nameplatePower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-pe", " <", SuperTool.getString("powerEstimator.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-fa", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-cep", "]"}),
                    "]"
            };
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case '\u0011': {
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("add.command"),
                    " ",
                    concatStrings(new String[] {"CISCOUCS"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("name.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("httpsAddress.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("distinguishedName.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("deratedPower.text"), ">"}),
                    " [", "-more", "|",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-hp", " <", SuperTool.getString("httpsPort.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-uu", " [", SuperTool.getString("ucsUser.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-up", " [", SuperTool.getString("ucsPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-np", " <", SuperTool.getString("nameplatePower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-pe", " <", SuperTool.getString("powerEstimator.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-fa", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-cep", "]"}),
                    "]"
            };
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case '\u0012': {
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("add.command"),
                    " ",
                    concatStrings(new String[] {"APCUPSV1","|", "APCUPSV2","|", "DELLUPSV1","|","EATONUPSV1","|","EMERSONUPSV1","|","APCPDUV1","|","AVOCENTPDUV1","|","EMERSONPDUV1","|","EATONPDUV1","|","DELLPDUV1","|","AVOCENTPDUV2","|","SERVERTECHPDUV2C","|","CISCOSWITCHV1","|","CISCOSWITCHV2C"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("name.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("deratedPower.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("snmpAddress.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("snmpCommunityString.text"), ">"}),
                    " [", "-more", "|",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-np", " <", SuperTool.getString("nameplatePower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-fa", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-cep", "]"}),
                    "]"
            };
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case '\u0013': {
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("add.command"),
                    " ",
                    concatStrings(new String[] {"APCUPSV3","|", "APCPDUV3","|", "AVOCENTPDUV3","|","DELLPDUV3","|","CISCOSWITCHV3"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("name.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("deratedPower.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("snmpAddress.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("snmpUser.text"), ">"}),
                    " [", "-more", "|",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-sap", " [", SuperTool.getString("snmpAuthenticationPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-sep", " [", SuperTool.getString("snmpEncryptionPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-np", " <", SuperTool.getString("nameplatePower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-fa", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-cep", "]"}),
                    "]"
            };
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case '\u0014': {
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("add.command"),
                    " ",
                    concatStrings(new String[] {"IBMAMM", "|", "HPBLADEOA"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("name.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("sshAddress.text"), ">"}),
                    " [", "-more", "|",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-sshp", " [", SuperTool.getString("sshPort.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-sshu", " <", SuperTool.getString("sshUser.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-sshpw", " [", SuperTool.getString("sshPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ppl", " <", SuperTool.getString("pduPowerLimit.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-uep", " <", SuperTool.getString("unmanagedEquipmentPower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-fa", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-cep", "]"}),
                    "]"
            };
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case '\u0015': {
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("add.command"),
                    " ",
                    concatStrings(new String[] {"DELLCMC"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("name.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("httpsAddress.text"), ">"}),
                    " [", "-more", "|",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-hp", " <", SuperTool.getString("httpsPort.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-hbu", " [", SuperTool.getString("httpBasicUser.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-hbp", " [", SuperTool.getString("httpBasicPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ppl", " <", SuperTool.getString("pduPowerLimit.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-uep", " <", SuperTool.getString("unmanagedEquipmentPower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-fa", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-cep", "]"}),
                    "]"
            };
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case '\u0016': {
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("add.command"),
                    " ",
                    concatStrings(new String[] {"DUMMYENCLOSURE"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("name.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("powerEstimator.text"), ">"}),
                    " [", "-more", "|",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-uep", " <", SuperTool.getString("unmanagedEquipmentPower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-fa", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-cep", "]"}),
                    "]"
            };
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case '\u0017': {
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("add.command"),
                    " ",
                    concatStrings(new String[] {"DCMSERVER"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("name.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("serverAddress.text"), ">"}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("serverPort.text"), ">"}),
                    " [", "-more", "|",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-eha", " <", SuperTool.getString("eventHandlerAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ehp", " [", SuperTool.getString("eventHandlerPort.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-tls","]"}),
                    " ",
                    concatStrings(new String[] {"[","-pmp", " <", SuperTool.getString("powerMeasurementPeriod.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-tmp", " <", SuperTool.getString("thermalMeasurementPeriod.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ppl", " <", SuperTool.getString("pduPowerLimit.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-uep", " <", SuperTool.getString("unmanagedEquipmentPower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-fa", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-cep", "]"}),
                    "]"
            };
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case '\u0018': {
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("add.command"),
                    " ",
                    EntityType.RACK.value(),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("name.text"), ">"}),
                    " [", "-more", "|",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-spw", " <", SuperTool.getString("staticPower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ppl", " <", SuperTool.getString("pduPowerLimit.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    "]"
            };
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case '\u0019':
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("add.command"),
                    " ",
                    concatStrings(new String[] {EntityType.ROW.value(),"|", EntityType.ROOM.value(),"|", EntityType.DATACENTER.value(),"|", EntityType.LOGICAL_GROUP.value()}),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("name.text"), ">"}),
                    " [", "-more", "|",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-spw", " <", SuperTool.getString("staticPower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ppl", " <", SuperTool.getString("pduPowerLimit.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    "]"
            };
            help = new String[] {SuperTool.getString("dcmEntity.add.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u001a':
            msg.append(getHelp('\f'));
            msg.append(getHelp('\u001b'));
            break;
        case '\u001b':
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] {"-more"};
            help = new String[] {SuperTool.getString("more.option.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {"-hc"};
            help = new String[] {SuperTool.getString("dcmEntity.hardCapping.option.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {"-tls"};
            help = new String[] {SuperTool.getString("dcmEntity.enableTls.option.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {"-fa"};
            help = new String[] {SuperTool.getString("dcmEntity.forceAddition.option.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {"-cep"};
            help = new String[] {SuperTool.getString("dcmEntity.clearExistPolicies.option.description")};
            msg.append(optionFormater.format(desc, help));
            break;
        case '\u001c':
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("modify.command"),
                    " ",
                    concatStrings(new String[] {"<", SuperTool.getString("entityId.text"), ">"}),
                    " ", "-more", "|",
                    concatStrings(new String[] {"[","-n", " <", SuperTool.getString("name.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ba", " <", SuperTool.getString("bmcAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-bu", " <", SuperTool.getString("bmcUser.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-bp", " [", SuperTool.getString("bmcPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-bk", " [", SuperTool.getString("bmcKey.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-hc", " <", SuperTool.getString("trueFalse.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-oa", " <", SuperTool.getString("osAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ou", " <", SuperTool.getString("osUser.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-op", " [", SuperTool.getString("osPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-ics", " <", SuperTool.getString("ipmiCipherSuite.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-sa", " <", SuperTool.getString("snmpAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-sp", " ", "V1", "|", "V2", "]", "V3", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-scs", " <", SuperTool.getString("snmpCommunityString.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-su", " <", SuperTool.getString("snmpUser.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-sap", " [", SuperTool.getString("snmpAuthenticationPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-sep", " [", SuperTool.getString("snmpEncryptionPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-ssha", " <", SuperTool.getString("sshAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-sshu", " <", SuperTool.getString("sshUser.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-sshpw", " [", SuperTool.getString("sshPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-sshp", " <", SuperTool.getString("sshPort.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-gloe", " <", SuperTool.getString("groupLimitOnEnclosure.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ha", " <", SuperTool.getString("httpsAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-hp", " <", SuperTool.getString("httpsPort.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-hbu", " <", SuperTool.getString("httpBasicUser.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-hbp", " [", SuperTool.getString("httpBasicPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-uu", " [", SuperTool.getString("ucsUser.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-up", " [", SuperTool.getString("ucsPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-dn", " <", SuperTool.getString("distinguishedName.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-dsa", " <", SuperTool.getString("serverAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-dsp", " <", SuperTool.getString("serverPort.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-eha", " <", SuperTool.getString("eventHandlerAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ehp", " <", SuperTool.getString("eventHandlerPort.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-tls","]"}),
                    " ",
                    concatStrings(new String[] {"[","-pmp", " <", SuperTool.getString("powerMeasurementPeriod.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-tmp", " <", SuperTool.getString("thermalMeasurementPeriod.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-uep", " <", SuperTool.getString("unmanagedEquipmentPower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-spw", " <", SuperTool.getString("staticPower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-np", " <", SuperTool.getString("nameplatePower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-dp", " <", SuperTool.getString("deratedPower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ppl", " <", SuperTool.getString("pduPowerLimit.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-pe", " <", SuperTool.getString("powerEstimator.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-uuid", " <", SuperTool.getString("uuid.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ea", " <", SuperTool.getString("enclosureAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-fs", "]"})
            };
            help = new String[] {SuperTool.getString("dcmEntity.modify.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u001d':
            msg.append(getHelp('\u001c'));
            msg.append(getHelp('\u001e'));
            break;
        case '\u001e':
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] {"-more"};
            help = new String[] {SuperTool.getString("more.option.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {"-sp"};
            help = new String[] {SuperTool.getString("snmpProtocol.text")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {"-hc"};
            help = new String[] {SuperTool.getString("dcmEntity.hardCapping.option.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {"-tls"};
            help = new String[] {SuperTool.getString("dcmEntity.enableTls.option.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {"-fs"};
            help = new String[] {SuperTool.getString("dcmEntity.forceSetting.option.description")};
            msg.append(optionFormater.format(desc, help));
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("removeEntityField.message")).append(".\n"));
            break;
        case '\u001f':
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("delete.command"),
                    " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString(),
                    " ",
                    concatStrings(new String[] {"[","-dcd","]"})
            };
            help = new String[] {SuperTool.getString("dcmEntity.delete.command.description")};
            msg.append(commandFormater.format(desc, help));
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("delete.command"),
                    " ",
                    concatStrings(new String[] {"-all"})
            };
            help = new String[] {SuperTool.getString("dcmEntity.delete.all.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case ' ':
            msg.append(getHelp('\u001f'));
            msg.append(getHelp('!'));
            break;
        case '!':
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] {"-dcd"};
            help = new String[] {SuperTool.getString("dcmEntity.deleteCollectedData.option.description")};
            msg.append(optionFormater.format(desc, help));
            break;
        case '"':
            desc = new String[] { SuperTool.getString("dcmEntity.command"), " ", SuperTool.getString("get.command"), " ",
                    new StringBuffer("[").append(SuperTool.getString("entityId.text")).append("]").toString(),
                    " ", new StringBuffer("[").append("-t").append("]").toString() };
            help = new String[] { SuperTool.getString("dcmEntity.get.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '#':
            msg.append(getHelp('"'));
            msg.append(getHelp('$'));
            break;
        case '$':
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] { "-t" };
            help = new String[] { SuperTool.getString("dcmEntity.tree.option.description") };
            msg.append(optionFormater.format(desc, help));
            break;
        case '%':
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("associate.command"),
                    " ",
                    new StringBuffer("<").append(SuperTool.getString("groupId.text")).append(">").toString(),
                    " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString() };
            help = new String[] { SuperTool.getString("dcmEntity.associate.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '&':
            desc = new String[] { SuperTool.getString("dcmEntity.command"), " ",
                    SuperTool.getString("disassociate.command"), " <", SuperTool.getString("groupId.text"), "> <", SuperTool.getString("entityId.text"), ">" };
            help = new String[] { SuperTool.getString("dcmEntity.disassociate.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\'':
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("rediscover.command"),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("entityId.text")).append(">").toString()};
            help = new String[] {SuperTool.getString("dcmEntity.rediscover.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case '(':
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("rediscoverNodeCapabilities.command"),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("nodeId.text")).append(">").toString()};
            help = new String[] {SuperTool.getString("dcmEntity.rediscoverNodeCapabilities.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case ')':
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("clearNodePolicies.command"),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("nodeId.text")).append(">").toString()};
            help = new String[] {SuperTool.getString("dcmEntity.clearNodePolicies.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case '*':
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("getPhysicalParent.command"),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("entityId.text")).append(">").toString()
            };
            help = new String[] {SuperTool.getString("dcmEntity.getPhysicalParent.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case '+':
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("getImmediateLogicalPredecessors.command"),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("entityId.text")).append(">").toString()
            };
            help = new String[] {SuperTool.getString("dcmEntity.getImmediateLogicalPredecessors.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case ',':
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("find.command"),
                    " ",
                    new StringBuffer("<").append(SuperTool.getString("property.text")).append(">").toString(),
                    " ",
                    new StringBuffer("<").append(SuperTool.getString("searchString.text")).append(">").toString(),
                    " ",
                    concatStrings(new String[] {"[","-fm","]"})
            };
            help = new String[] {SuperTool.getString("dcmEntity.find.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case '-':
            msg.append(getHelp(','));
            msg.append(getHelp('.'));
            break;
        case '.':
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] {"-fm"};
            help = new String[] {SuperTool.getString("dcmEntity.fullMatch.option.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] { SuperTool.getString("ps.text") + "." };
            help = new String[] { SuperTool.getString("property.text"), ": ", getPrintArray(EntityProperty.values(), ","), "." };
            msg.append(psFormater.format(desc, help));
            break;
        case '/':
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("importHierarchy.command"),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("fileName.text")).append(">").toString(),
                    " ",
                    concatStrings(new String[] {"[","-fa","]"})
            };
            help = new String[] {SuperTool.getString("dcmEntity.importHierarchy.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case '0':
            msg.append(getHelp('/'));
            msg.append(getHelp('1'));
            break;
        case '1': {
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] {"-fa"};
            help = new String[] {SuperTool.getString("dcmEntity.forceAddition.option.description")};
            msg.append(optionFormater.format(desc, help));
            break;
        }
        case '2':
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("exportHierarchy.command"),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("fileName.text")).append(">").toString()
            };
            help = new String[] {SuperTool.getString("dcmEntity.exportHierarchy.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case '3': {
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("identify.command"),
                    " ",
                    new StringBuffer("<")
                            .append(SuperTool.getString("connectorDName.text")).append(">").toString(),
                            "|",
                            new StringBuffer("<")
                            .append(SuperTool.getString("protocolType.text")).append(">").toString(),
                            " ",
                            concatStrings(new String[] {"[","-n", " <", SuperTool.getString("name.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-ba", " <", SuperTool.getString("bmcAddress.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-bu", " <", SuperTool.getString("bmcUser.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-bp", " [", SuperTool.getString("bmcPassword.text"), "]]"}),
                            " ",
                            concatStrings(new String[] {"[","-ot", " <", SuperTool.getString("osType.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-oa", " <", SuperTool.getString("osAddress.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-ou", " <", SuperTool.getString("osUser.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-op", " [", SuperTool.getString("osPassword.text"), "]]"}),
                            " ",
                            concatStrings(new String[] {"[","-bk", " [", SuperTool.getString("bmcKey.text"), "]]"}),
                            " ",
                            concatStrings(new String[] {"[","-bma", " <", SuperTool.getString("bmcMacAddress.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-ics", " <", SuperTool.getString("ipmiCipherSuite.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-sa", " <", SuperTool.getString("snmpAddress.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-sp", " ", "V1", "|", "V2", "]", "V3", "]"}),
                            " ",
                            concatStrings(new String[] {"[","-scs", " <", SuperTool.getString("snmpCommunityString.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-su", " <", SuperTool.getString("snmpUser.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-sap", " [", SuperTool.getString("snmpAuthenticationPassword.text"), "]]"}),
                            " ",
                            concatStrings(new String[] {"[","-sep", " [", SuperTool.getString("snmpEncryptionPassword.text"), "]]"}),
                            " ",
                            concatStrings(new String[] {"[","-ssha", " <", SuperTool.getString("sshAddress.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-sshu", " <", SuperTool.getString("sshUser.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-sshpw", " [", SuperTool.getString("sshPassword.text"), "]]"}),
                            " ",
                            concatStrings(new String[] {"[","-sshp", " <", SuperTool.getString("sshPort.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-gloe", " <", SuperTool.getString("groupLimitOnEnclosure.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-mcu", " <", SuperTool.getString("mgmtConsoleUrl.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-it", " <", SuperTool.getString("idracTag.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-nit", " <", SuperTool.getString("nodeIdracType.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-ha", " <", SuperTool.getString("httpsAddress.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-hp", " <", SuperTool.getString("httpsPort.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-hbu", " <", SuperTool.getString("httpBasicUser.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-hbp", " [", SuperTool.getString("httpBasicPassword.text"), "]]"}),
                            " ",
                            concatStrings(new String[] {"[","-uu", " [", SuperTool.getString("ucsUser.text"), "]]"}),
                            " ",
                            concatStrings(new String[] {"[","-up", " [", SuperTool.getString("ucsPassword.text"), "]]"}),
                            " ",
                            concatStrings(new String[] {"[","-dn", " <", SuperTool.getString("distinguishedName.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-dsa", " <", SuperTool.getString("serverAddress.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-dsp", " <", SuperTool.getString("serverPort.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-eha", " <", SuperTool.getString("eventHandlerAddress.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-ehp", " <", SuperTool.getString("eventHandlerPort.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-tls","]"}),
                            " ",
                            concatStrings(new String[] {"[","-pmp", " <", SuperTool.getString("powerMeasurementPeriod.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-tmp", " <", SuperTool.getString("thermalMeasurementPeriod.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-uep", " <", SuperTool.getString("unmanagedEquipmentPower.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-spw", " <", SuperTool.getString("staticPower.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-ett", " <", SuperTool.getString("entityType.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-np", " <", SuperTool.getString("nameplatePower.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-dp", " <", SuperTool.getString("deratedPower.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-ppl", " <", SuperTool.getString("pduPowerLimit.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-pe", " <", SuperTool.getString("powerEstimator.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-uuid", " <", SuperTool.getString("uuid.text"), ">]"}),
                            " ",
                            concatStrings(new String[] {"[","-ea", " <", SuperTool.getString("enclosureAddress.text"), ">]"})
            };
            help = new String[] {SuperTool.getString("dcmEntity.identify.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case '4': {
            msg.append(getHelp('3'));
            msg.append(getHelp('5'));
            break;
        }
        case '5': {
            desc = new String[] { SuperTool.getString("ps.text") + "." };
            help = new String[] { SuperTool.getString("protocolType.text"), ": ", getPrintArray(ProtocolType.values(), ","), "." };
            msg.append(psFormater.format(desc, help));
            desc = new String[] { SuperTool.getString("ps.text") + "." };
            help = new String[] { SuperTool.getString("entityType.text"), ": ", getPrintArray(EntityType.values(), ","), "." };
            msg.append(psFormater.format(desc, help));
            break;
        }
        case '6': {
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("discover.command"),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("startIp.text")).append(">").toString(),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("endIp.text")).append(">").toString(),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("netMask.text")).append(">").toString(),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("protocolType.text")).append(">").toString(),
                    " ",
                    concatStrings(new String[] {"[","-n", " <", SuperTool.getString("name.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ba", " <", SuperTool.getString("bmcAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-bu", " <", SuperTool.getString("bmcUser.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-bp", " [", SuperTool.getString("bmcPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-ot", " <", SuperTool.getString("osType.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-oa", " <", SuperTool.getString("osAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ou", " <", SuperTool.getString("osUser.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-op", " [", SuperTool.getString("osPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-bk", " [", SuperTool.getString("bmcKey.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-bma", " <", SuperTool.getString("bmcMacAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ics", " <", SuperTool.getString("ipmiCipherSuite.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-sa", " <", SuperTool.getString("snmpAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-sp", " ", "V1", "|", "V2", "]", "V3", "]"}),
                    " ",
                    concatStrings(new String[] {"[","-scs", " <", SuperTool.getString("snmpCommunityString.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-su", " <", SuperTool.getString("snmpUser.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-sap", " [", SuperTool.getString("snmpAuthenticationPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-sep", " [", SuperTool.getString("snmpEncryptionPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-ssha", " <", SuperTool.getString("sshAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-sshu", " <", SuperTool.getString("sshUser.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-sshpw", " [", SuperTool.getString("sshPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-sshp", " <", SuperTool.getString("sshPort.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-gloe", " <", SuperTool.getString("groupLimitOnEnclosure.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-mcu", " <", SuperTool.getString("mgmtConsoleUrl.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-it", " <", SuperTool.getString("idracTag.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-nit", " <", SuperTool.getString("nodeIdracType.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ha", " <", SuperTool.getString("httpsAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-hp", " <", SuperTool.getString("httpsPort.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-hbu", " <", SuperTool.getString("httpBasicUser.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-hbp", " [", SuperTool.getString("httpBasicPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-uu", " [", SuperTool.getString("ucsUser.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-up", " [", SuperTool.getString("ucsPassword.text"), "]]"}),
                    " ",
                    concatStrings(new String[] {"[","-dn", " <", SuperTool.getString("distinguishedName.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-dsa", " <", SuperTool.getString("serverAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-dsp", " <", SuperTool.getString("serverPort.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-eha", " <", SuperTool.getString("eventHandlerAddress.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ehp", " <", SuperTool.getString("eventHandlerPort.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-tls","]"}),
                    " ",
                    concatStrings(new String[] {"[","-pmp", " <", SuperTool.getString("powerMeasurementPeriod.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-tmp", " <", SuperTool.getString("thermalMeasurementPeriod.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-uep", " <", SuperTool.getString("unmanagedEquipmentPower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-dsi", " <", SuperTool.getString("dcmServerId.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-l", " <", SuperTool.getString("location.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-spw", " <", SuperTool.getString("staticPower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-di", " <", SuperTool.getString("dimension.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ett", " <", SuperTool.getString("entityType.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-np", " <", SuperTool.getString("nameplatePower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-dp", " <", SuperTool.getString("deratedPower.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-d", " <", SuperTool.getString("description.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ppl", " <", SuperTool.getString("pduPowerLimit.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-pe", " <", SuperTool.getString("powerEstimator.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-uuid", " <", SuperTool.getString("uuid.text"), ">]"}),
                    " ",
                    concatStrings(new String[] {"[","-ea", " <", SuperTool.getString("enclosureAddress.text"), ">]"})
            };
            help = new String[] {SuperTool.getString("dcmEntity.discover.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case '7': {
            msg.append(getHelp('6'));
            msg.append(getHelp('8'));
            break;
        }
        case '8': {
            desc = new String[] { SuperTool.getString("ps.text") + "." };
            help = new String[] { SuperTool.getString("protocolType.text"), ": ", getPrintArray(ProtocolType.values(), ","), "." };
            msg.append(psFormater.format(desc, help));
            desc = new String[] { SuperTool.getString("ps.text") + "." };
            help = new String[] { SuperTool.getString("entityType.text"), ": ", getPrintArray(EntityType.values(), ","), "." };
            msg.append(psFormater.format(desc, help));
            break;
        }
        case '9': {
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("getEnclosureAndBladeInfo.command"),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("entityId.text")).append(">").toString()
            };
            help = new String[] {SuperTool.getString("dcmEntity.getEnclosureAndBladeInfo.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        }
        case ':': {
            msg.append(getHelp('9'));
            break;
        }
        case ';':
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("reconnect.command"),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("entityId.text")).append(">").toString()};
            help = new String[] {SuperTool.getString("dcmEntity.reconnect.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case '<':
            desc = new String[] {
                    SuperTool.getString("dcmEntity.command"),
                    " ",
                    SuperTool.getString("launchPTU.command"),
                    " ",
                    new StringBuffer("<")
                    .append(SuperTool.getString("entityId.text")).append(">").toString()
            };
            help = new String[] {SuperTool.getString("dcmEntity.launchPTU.command.description")};
            msg.append(commandFormater.format(desc, help));
            break;
        case 'F':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ",
                    SuperTool.getString("queryData.command"), "|",
                    SuperTool.getString("metricData.command"), "|",
                    SuperTool.getString("policyHistory.command"), "|",
                    SuperTool.getString("activeIdlePowerEstimation.command"), "|",
                    SuperTool.getString("observedMaxPower.command"), "|",
                    SuperTool.getString("coolingIndicator.command"), "|",
                    SuperTool.getString("overCoolingIndicator.command"), "|",
                    SuperTool.getString("temperatureRise.command"), "|",
                    SuperTool.getString("workloadPattern.command"), "|",
                    SuperTool.getString("evaluateServerForWorkload.command"), "|",
                    SuperTool.getString("rankServersForWorkload.command"), "|",
                    SuperTool.getString("evaluateServerForMigration.command"), "|",
                    SuperTool.getString("rankServersForMigration.command"), "|",
                    SuperTool.getString("powerDistribution.command"), "|",
                    SuperTool.getString("inletTemperatureDistribution.command"), "|",
                    SuperTool.getString("serverComponentTemperatureHealthStatus.command"), "|",
                    SuperTool.getString("getLatestTelemetry.command"), "|",
                    SuperTool.getString("getLatestUnhealthyEntities.command"), "|",
                    SuperTool.getString("getLatestUnhealthyEntityData.command"), "|",
                    SuperTool.getString("getLatestHealthData.command")
            };
            help = new String[] { SuperTool.getString("dcmData.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case 'G':
            msg.append(getHelp('H'));
            msg.append(getHelp('V'));
            msg.append(getHelp('d'));
            msg.append(getHelp('g'));
            msg.append(getHelp('j'));
            msg.append(getHelp('m'));
            msg.append(getHelp('p'));
            msg.append(getHelp('s'));
            msg.append(getHelp('t'));
            msg.append(getHelp('u'));
            msg.append(getHelp('v'));
            msg.append(getHelp('w'));
            msg.append(getHelp('x'));
            msg.append(getHelp('y'));
            msg.append(getHelp('~'));
            msg.append(getHelp('\u0080'));
            msg.append(getHelp('\u0081'));
            msg.append(getHelp('\u0082'));
            msg.append(getHelp('\u0083'));
            msg.append(getHelp('\u0084'));
            break;
        case 'H':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("queryData.command"), " ",
                    SuperTool.getString("aggregationPeriod.command"), "|", SuperTool.getString("getLatest.command"), "|",
                    SuperTool.getString("dumpMeasurementData.command"), "|",
                    concatStrings(new String[] {"<", SuperTool.getString("entityId.text"), ">"}), " ",
                    concatStrings(new String[] {"[<", SuperTool.getString("queryType.text"), ">"}), " ",
                    concatStrings(new String[] {"<", SuperTool.getString("aggregationLevel.text"), ">"}), " ",
                    concatStrings(new String[] {"<", SuperTool.getString("startTime.text"), ">"}), " ",
                    concatStrings(new String[] {"<", SuperTool.getString("endTime.text"), ">"}), " ",
                    concatStrings(new String[] {"<", SuperTool.getString("aggregationPeriod.text"), ">]"})
            };
            help = new String[] { SuperTool.getString("dcmData.queryData.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case 'I':
            msg.append(getHelp('M'));
            msg.append(getHelp('K'));
            msg.append(getHelp('P'));
            msg.append(getHelp('S'));
            msg.append(getHelp('J'));
            break;
        case 'J':
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] {SuperTool.getString("startTime.text")};
            help = new String[] {SuperTool.getString("dcmData.startTime.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("endTime.text")};
            help = new String[] {SuperTool.getString("dcmData.endTime.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("aggregationPeriod.text")};
            help = new String[] {SuperTool.getString("dcmData.aggregationPeriod.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("ps.text")+"."};
            help = new String[] {SuperTool.getString("queryType.text"), ": ", getPrintArray(QueryType.values(), ","), "."};
            msg.append(psFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("ps.text")+"."};
            help = new String[] {SuperTool.getString("aggregationLevel.text"), ": ", getPrintArray(AggregationLevel.values(), ","), "."};
            msg.append(psFormater.format(desc, help));
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("timeFormat.message")).append(": ").append("yyyy/MM/dd-HH:mm:ss").append(".\n"));
            break;
        case 'K':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("queryData.command"), " ",
                    concatStrings(new String[]{"<",SuperTool.getString("entityId.text"), ">"}), " ",
                    concatStrings(new String[]{"[<", SuperTool.getString("queryType.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("aggregationLevel.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("startTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("endTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("aggregationPeriod.text"), ">]"})
            };
            help = new String[] { SuperTool.getString("dcmData.queryData.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case 'L':
            msg.append(getHelp('K'));
            msg.append(getHelp('J'));
            break;
        case 'M':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("queryData.command"), " ",
                    SuperTool.getString("aggregationPeriod.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("startTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("endTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("queryType.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.aggregationPeriod.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case 'N':
            msg.append(getHelp('M'));
            msg.append(getHelp('O'));
            break;
        case 'O':
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] {SuperTool.getString("startTime.text")};
            help = new String[] {SuperTool.getString("dcmData.startTime.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("endTime.text")};
            help = new String[] {SuperTool.getString("dcmData.endTime.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("ps.text")+"."};
            help = new String[] {SuperTool.getString("queryType.text"), ": ", getPrintArray(QueryType.values(), ","), "."};
            msg.append(psFormater.format(desc, help));
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("timeFormat.message")).append(": ").append("yyyy/MM/dd-HH:mm:ss").append(".\n"));
            break;
        case 'P':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("queryData.command"), " ",
                    SuperTool.getString("getLatest.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("queryType.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.getLatest.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case 'Q':
            msg.append(getHelp('P'));
            msg.append(getHelp('R'));
            break;
        case 'R':
            desc = new String[] {SuperTool.getString("ps.text")+"."};
            help = new String[] {SuperTool.getString("queryType.text"), ": ", getPrintArray(QueryType.values(), ","), "."};
            msg.append(psFormater.format(desc, help));
            break;
        case 'S':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("queryData.command"), " ",
                    SuperTool.getString("dumpMeasurementData.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("queryType.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("startTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("endTime.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.dumpMeasurementData.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case 'T':
            msg.append(getHelp('S'));
            msg.append(getHelp('O'));
            break;
        case 'V':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("metricData.command"), " ",
                    SuperTool.getString("aggregationPeriod.command"), "|",
                    SuperTool.getString("getLatest.command"), "|",
                    SuperTool.getString("dumpMetricData.command"), "|",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}), " ",
                    concatStrings(new String[]{"[<", SuperTool.getString("metricType.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("aggregationLevel.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("startTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("endTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("aggregationPeriod.text"), ">]"})
            };
            help = new String[] { SuperTool.getString("dcmData.metricData.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case 'W':
            msg.append(getHelp('['));
            msg.append(getHelp('Y'));
            msg.append(getHelp('^'));
            msg.append(getHelp('a'));
            msg.append(getHelp('X'));
            break;
        case 'X':
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] {SuperTool.getString("startTime.text")};
            help = new String[] {SuperTool.getString("dcmData.startTime.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("endTime.text")};
            help = new String[] {SuperTool.getString("dcmData.endTime.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("aggregationPeriod.text")};
            help = new String[] {SuperTool.getString("dcmData.aggregationPeriod.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("ps.text")+"."};
            help = new String[] {SuperTool.getString("metricType.text"), ": ", getPrintArray(MetricType.values(), ","), "."};
            msg.append(psFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("ps.text")+"."};
            help = new String[] {SuperTool.getString("aggregationLevel.text"), ": ", getPrintArray(AggregationLevel.values(), ","), "."};
            msg.append(psFormater.format(desc, help));
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("timeFormat.message")).append(": ").append("yyyy/MM/dd-HH:mm:ss").append(".\n"));
            break;
        case 'Y':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("metricData.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}), " ",
                    concatStrings(new String[]{"[<", SuperTool.getString("metricType.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("aggregationLevel.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("startTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("endTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("aggregationPeriod.text"), ">]"})
            };
            help = new String[] { SuperTool.getString("dcmData.metricData.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case 'Z':
            msg.append(getHelp('Y'));
            msg.append(getHelp('X'));
            break;
        case '[':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("metricData.command"), " ",
                    SuperTool.getString("aggregationPeriod.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("startTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("endTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("metricType.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.aggregationPeriod.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\\':
            msg.append(getHelp('['));
            msg.append(getHelp(']'));
            break;
        case ']':
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] {SuperTool.getString("startTime.text")};
            help = new String[] {SuperTool.getString("dcmData.startTime.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("endTime.text")};
            help = new String[] {SuperTool.getString("dcmData.endTime.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("metricType.text")};
            help = new String[] {SuperTool.getString("dcmData.aggregationPeriod.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("ps.text")+"."};
            help = new String[] {SuperTool.getString("metricType.text"), ": ", getPrintArray(MetricType.values(), ","), "."};
            msg.append(psFormater.format(desc, help));
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("timeFormat.message")).append(": ").append("yyyy/MM/dd-HH:mm:ss").append(".\n"));
            break;
        case '^':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("metricData.command"), " ",
                    SuperTool.getString("getLatest.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("metricType.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.getLatest.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '_':
            msg.append(getHelp('^'));
            msg.append(getHelp('`'));
            break;
        case '`':
            desc = new String[] {SuperTool.getString("ps.text")+"."};
            help = new String[] {SuperTool.getString("metricType.text"), ": ", getPrintArray(MetricType.values(), ","), "."};
            msg.append(psFormater.format(desc, help));
            break;
        case 'a':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("metricData.command"), " ",
                    SuperTool.getString("dumpMetricData.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("metricType.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("startTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("endTime.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.dumpMetricData.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case 'b':
            msg.append(getHelp('a'));
            msg.append(getHelp(']'));
            break;
        case 'd':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("policyHistory.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}), " ",
                    concatStrings(new String[]{"[<", SuperTool.getString("historyType.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("aggregationLevel.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("startTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("endTime.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.policyHistory.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case 'e':
            msg.append(getHelp('d'));
            msg.append(getHelp('f'));
            break;
        case 'f':
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] {SuperTool.getString("startTime.text")};
            help = new String[] {SuperTool.getString("dcmData.startTime.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("endTime.text")};
            help = new String[] {SuperTool.getString("dcmData.endTime.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("ps.text")+"."};
            help = new String[] {SuperTool.getString("historyType.text"), ": ", getPrintArray(HistoryType.values(), ","), "."};
            msg.append(psFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("ps.text")+"."};
            help = new String[] {SuperTool.getString("aggregationLevel.text"), ": ", getPrintArray(AggregationLevel.values(), ","), "."};
            msg.append(psFormater.format(desc, help));
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("timeFormat.message")).append(": ").append("yyyy/MM/dd-HH:mm:ss").append(".\n"));
            break;
        case 'g':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("activeIdlePowerEstimation.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}), " [", "-r", "]"
            };
            help = new String[] { SuperTool.getString("dcmData.activeIdlePowerEstimation.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case 'h': {
            msg.append(getHelp('g'));
            msg.append(getHelp('i'));
            break;
        }
        case 'i': {
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] { "-r" };
            help = new String[] { SuperTool.getString("dcmData.activeIdlePowerEstimation.reset.option.description") };
            msg.append(optionFormater.format(desc, help));
            break;
        }
        case 'j':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("observedMaxPower.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}), " [", "-r", "]"
            };
            help = new String[] { SuperTool.getString("dcmData.observedMaxPower.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case 'k': {
            msg.append(getHelp('j'));
            msg.append(getHelp('l'));
            break;
        }
        case 'l': {
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] { "-r" };
            help = new String[] { SuperTool.getString("dcmData.observedMaxPower.reset.option.description") };
            msg.append(optionFormater.format(desc, help));
            break;
        }
        case 'm':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("coolingIndicator.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("groupId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("allowedTemperature.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("recommendedTemperature.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.coolingIndicator.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case 'n': {
            msg.append(getHelp('m'));
            msg.append(getHelp('o'));
            break;
        }
        case 'o': {
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] { SuperTool.getString("allowedTemperature.text") };
            help = new String[] { SuperTool.getString("dcmData.allowedTemperature.description") };
            msg.append(optionFormater.format(desc, help));
            desc = new String[] { SuperTool.getString("recommendedTemperature.text") };
            help = new String[] { SuperTool.getString("dcmData.recommendedTemperature.description") };
            msg.append(optionFormater.format(desc, help));
            break;
        }
        case 'p':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("overCoolingIndicator.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("groupId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("allowedTemperature.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("recommendedTemperature.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.overCoolingIndicator.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case 'q': {
            msg.append(getHelp('p'));
            msg.append(getHelp('r'));
            break;
        }
        case 'r': {
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] { SuperTool.getString("allowedTemperature.text") };
            help = new String[] { SuperTool.getString("dcmData.allowedTemperature.description") };
            msg.append(optionFormater.format(desc, help));
            desc = new String[] { SuperTool.getString("recommendedTemperature.text") };
            help = new String[] { SuperTool.getString("dcmData.recommendedTemperature.description") };
            msg.append(optionFormater.format(desc, help));
            break;
        }
        case 's':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("temperatureRise.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("groupId.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.temperatureRise.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case 't':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("workloadPattern.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("serverId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("aggregationPeriod.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.workloadPattern.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case 'u':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("evaluateServerForWorkload.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("serverId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("averageCPUUsed.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("averageMemoryUsed.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("averageIOUsed.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("aggregationPeriod.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.evaluateServerForWorkload.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case 'v':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("rankServersForWorkload.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("averageCPUUsed.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("averageMemoryUsed.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("averageIOUsed.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("aggregationPeriod.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.rankServersForWorkload.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case 'w':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("evaluateServerForMigration.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("sourceId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("destinationId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("aggregationPeriod.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.evaluateServerForMigration.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case 'x':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("rankServersForMigration.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("sourceId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("aggregationPeriod.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmData.rankServersForMigration.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case 'y':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("powerDistribution.command"), " ",
                    SuperTool.getString("startCollecting.command"), "|", SuperTool.getString("stopCollecting.command"), "|",
                    SuperTool.getString("get.command")
            };
            help = new String[] { SuperTool.getString("dcmData.powerDistribution.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case 'z':
            msg.append(getHelp('{'));
            msg.append(getHelp('|'));
            msg.append(getHelp('}'));
            break;
        case '{':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("powerDistribution.command"), " ",
                    SuperTool.getString("startCollecting.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString()
            };
            help = new String[] { SuperTool.getString("dcmData.powerDistribution.startCollecting.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '|':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("powerDistribution.command"), " ",
                    SuperTool.getString("stopCollecting.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString()
            };
            help = new String[] { SuperTool.getString("dcmData.powerDistribution.stopCollecting.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '}':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("powerDistribution.command"), " ",
                    SuperTool.getString("get.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString()
            };
            help = new String[] { SuperTool.getString("dcmData.powerDistribution.get.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '~':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("inletTemperatureDistribution.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString()
            };
            help = new String[] { SuperTool.getString("dcmData.inletTemperatureDistribution.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u0080':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("serverComponentTemperatureHealthStatus.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString()
            };
            help = new String[] { SuperTool.getString("dcmData.serverComponentTemperatureHealthStatus.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u0081':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("getLatestTelemetry.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString()
            };
            help = new String[] { SuperTool.getString("dcmData.getLatestTelemetry.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u0082':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("getLatestUnhealthyEntities.command") };
            help = new String[] { SuperTool.getString("dcmData.getLatestUnhealthyEntities.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u0083':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("getLatestUnhealthyEntityData.command") };
            help = new String[] { SuperTool.getString("dcmData.getLatestUnhealthyEntityData.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u0084':
            desc = new String[] { SuperTool.getString("dcmData.command"), " ", SuperTool.getString("getLatestHealthData.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString(), " ",
                    new StringBuffer("<").append(SuperTool.getString("type.text")).append(">").toString()
            };
            help = new String[] { SuperTool.getString("dcmData.getLatestHealthData.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00aa':
            desc = new String[] { SuperTool.getString("dcmPolicy.command"), " ", SuperTool.getString("add.command"), "|",
                    SuperTool.getString("modify.command"), "|", SuperTool.getString("delete.command"), "|",
                    SuperTool.getString("get.command"), "|",
                    SuperTool.getString("powerOn.command"), "|",
                    SuperTool.getString("powerOff.command"), "|",
                    SuperTool.getString("startPowerSaving.command"), "|",
                    SuperTool.getString("stopPowerSaving.command"), "|",
                    SuperTool.getString("updateWorkloadIntensity.command"), "|",
                    SuperTool.getString("updatePerformanceFeedback.command"), "|",
                    SuperTool.getString("disableCore.command"), " ..."};
            help = new String[] { SuperTool.getString("dcmPolicy.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00ab':
            msg.append(getHelp('\u00ac'));
            msg.append(getHelp('\u00af'));
            msg.append(getHelp('\u00b2'));
            msg.append(getHelp('\u00b3'));
            msg.append(getHelp('\u00b4'));
            msg.append(getHelp('\u00b5'));
            msg.append(getHelp('\u00b8'));
            msg.append(getHelp('\u00b9'));
            msg.append(getHelp('\u00ba'));
            msg.append(getHelp('\u00bd'));
            msg.append(getHelp('\u00c0'));
            break;
        case '\u00ac':
            desc = new String[] { SuperTool.getString("dcmPolicy.command"), " ", SuperTool.getString("add.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("policyType.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("threshold.text"), "(", SuperTool.getString("w.unit"), ")>"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("reserveBudget.text"), "(", SuperTool.getString("w.unit"), ")>"}), " [", "-more", "|",
                    concatStrings(new String[]{"[","-d", " <", SuperTool.getString("description.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-st", " <", SuperTool.getString("startTime.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-et", " <", SuperTool.getString("endTime.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-ab", " <", SuperTool.getString("applyStart.text"), "> <", SuperTool.getString("applyEnd.text"), ">]"}),
                    " ", concatStrings(new String[]{"[","-ad", " <", SuperTool.getString("applyDays.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-enable", "]"}), "]"
            };
            help = new String[] { SuperTool.getString("dcmPolicy.add.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00ad':
            msg.append(getHelp('\u00ac'));
            msg.append(getHelp('\u00ae'));
            break;
        case '\u00ae':
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] { "-more" };
            help = new String[] { SuperTool.getString("more.option.description") };
            msg.append(optionFormater.format(desc, help));
            desc = new String[] { "-enable" };
            help = new String[] { SuperTool.getString("enable.option.description") };
            msg.append(optionFormater.format(desc, help));
            desc = new String[] { SuperTool.getString("ps.text") + "." };
            help = new String[] { SuperTool.getString("policyType.text"), ": ", getPrintArray(PolicyType.values(), ","), "." };
            msg.append(psFormater.format(desc, help));
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("timeFormat.message")).append(": ").append("yyyy/MM/dd-HH:mm").append("(" + SuperTool.getString("startTime.text") + "," + SuperTool.getString("endTime.text") + ") ")
                    .append("HH:mm").append("(" + SuperTool.getString("applyBetween.text") + ").").append("\n"));
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("dayFormat.message")).append(": ").append("ex: 1 or 1267 or 1345 ...").append("\n"));
            break;
        case '\u00af':
            desc = new String[] { SuperTool.getString("dcmPolicy.command"), " ", SuperTool.getString("modify.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("policyId.text"), ">"}),
                    " ", "-more", "|", concatStrings(new String[]{"[","-thr", " <", SuperTool.getString("threshold.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-rb", " <", SuperTool.getString("reserveBudget.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-upl", "]"}), " ",
                    concatStrings(new String[]{"[","-d", " <", SuperTool.getString("description.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-st", " <", SuperTool.getString("startTime.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-et", " <", SuperTool.getString("endTime.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-ab", " <", SuperTool.getString("applyStart.text"), "> <", SuperTool.getString("applyEnd.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-ad", " <", SuperTool.getString("applyDays.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-enable", "]"}), " ",
                    concatStrings(new String[]{"[","-disable", "]"})
            };
            help = new String[] { SuperTool.getString("dcmPolicy.modify.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00b0':
            msg.append(getHelp('\u00af'));
            msg.append(getHelp('\u00b1'));
            break;
        case '\u00b1':
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] { "-more" };
            help = new String[] { SuperTool.getString("more.option.description") };
            msg.append(optionFormater.format(desc, help));
            desc = new String[] { "-upl" };
            help = new String[] { SuperTool.getString("dcmPolicy.updatePriorityList.option.description") };
            msg.append(optionFormater.format(desc, help));
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("removeEntityField.message")).append(".\n"));
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("timeFormat.message")).append(": ").append("yyyy/MM/dd-HH:mm").append("(" + SuperTool.getString("startTime.text") + "," + SuperTool.getString("endTime.text") + ") ")
                    .append("HH:mm").append("(" + SuperTool.getString("applyBetween.text") + ").").append("\n"));
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("dayFormat.message")).append(": ").append("ex: 1 or 1267 or 1345 ...").append("\n"));
            break;
        case '\u00b2':
            desc = new String[] { SuperTool.getString("dcmPolicy.command"), " ", SuperTool.getString("delete.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("policyId.text")).append(">").toString() };
            help = new String[] { SuperTool.getString("dcmPolicy.delete.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00b3':
            desc = new String[] { SuperTool.getString("dcmPolicy.command"), " ", SuperTool.getString("get.command"), " ",
                    new StringBuffer("[").append(SuperTool.getString("policyId.text")).append("]").toString() };
            help = new String[] { SuperTool.getString("dcmPolicy.get.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00b4':
            desc = new String[] { SuperTool.getString("dcmPolicy.command"), " ", SuperTool.getString("powerOn.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString(), " ", "..." };
            help = new String[] { SuperTool.getString("dcmPolicy.powerOn.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00b5':
            desc = new String[] { SuperTool.getString("dcmPolicy.command"), " ", SuperTool.getString("powerOff.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString(), " ", "...", " ",
                    new StringBuffer("<").append(SuperTool.getString("powerOffOption.text")).append(">").toString() };
            help = new String[] { SuperTool.getString("dcmPolicy.powerOff.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00b6':
            msg.append(getHelp('\u00b5'));
            msg.append(getHelp('\u00b7'));
            break;
        case '\u00b7':
            desc = new String[] { SuperTool.getString("ps.text") + "." };
            help = new String[] { SuperTool.getString("powerOffOption.text"), ": ", getPrintArray(PowerOffOption.values(), ","), "." };
            msg.append(psFormater.format(desc, help));
            break;
        case '\u00b8':
            desc = new String[] { SuperTool.getString("dcmPolicy.command"), " ", SuperTool.getString("startPowerSaving.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString() };
            help = new String[] { SuperTool.getString("dcmPolicy.startPowerSaving.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00b9':
            desc = new String[] { SuperTool.getString("dcmPolicy.command"), " ", SuperTool.getString("stopPowerSaving.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString() };
            help = new String[] { SuperTool.getString("dcmPolicy.stopPowerSaving.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00ba':
            desc = new String[] { SuperTool.getString("dcmPolicy.command"), " ", SuperTool.getString("updateWorkloadIntensity.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString(), " ",
                    new StringBuffer("<").append(SuperTool.getString("workload.text")).append(">").toString() };
            help = new String[] { SuperTool.getString("dcmPolicy.updateWorkloadIntensity.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00bb':
            msg.append(getHelp('\u00ba'));
            msg.append(getHelp('\u00bc'));
            break;
        case '\u00bc':
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] { SuperTool.getString("workload.text") };
            help = new String[] { SuperTool.getString("dcmPolicy.workload.description") };
            msg.append(optionFormater.format(desc, help));
            break;
        case '\u00bd':
            desc = new String[] { SuperTool.getString("dcmPolicy.command"), " ", SuperTool.getString("updatePerformanceFeedback.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString(), " ",
                    new StringBuffer("[").append("-f").append("]").toString() };
            help = new String[] { SuperTool.getString("dcmPolicy.updatePerformanceFeedback.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00be': {
            msg.append(getHelp('\u00bd'));
            msg.append(getHelp('\u00bf'));
            break;
        }
        case '\u00bf': {
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] { "-f" };
            help = new String[] { SuperTool.getString("dcmPolicy.feedback.option.description") };
            msg.append(optionFormater.format(desc, help));
            break;
        }
        case '\u00c0':
            desc = new String[] { SuperTool.getString("dcmPolicy.command"), " ", SuperTool.getString("disableCore.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("entityId.text")).append(">").toString(), " ",
                    new StringBuffer("<").append(SuperTool.getString("disableCoreNumber.text")).append(">").toString() };
            help = new String[] { SuperTool.getString("dcmPolicy.disableCore.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00c1': {
            msg.append(getHelp('\u00c0'));
            msg.append(getHelp('\u00c2'));
            break;
        }
        case '\u00c2': {
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] {SuperTool.getString("disableCoreNumber.text")};
            help = new String[] {SuperTool.getString("dcmPolicy.disableCoreNumber.description")};
            msg.append(optionFormater.format(desc, help));
            break;
        }
        case '\u00dc':
            desc = new String[] { SuperTool.getString("dcmCustomEvent.command"), " ", SuperTool.getString("add.command"), "|",
                    SuperTool.getString("modify.command"), "|", SuperTool.getString("delete.command"), "|",
                    SuperTool.getString("get.command"), " ..."};
            help = new String[] { SuperTool.getString("dcmCustomEvent.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00dd':
            msg.append(getHelp('\u00de'));
            msg.append(getHelp('\u00e1'));
            msg.append(getHelp('\u00e4'));
            msg.append(getHelp('\u00e5'));
            break;
        case '\u00de':
            desc = new String[] { SuperTool.getString("dcmCustomEvent.command"), " ", SuperTool.getString("add.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("customEventType.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("conditionOperator.text"), ")>"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("threshold.text"), "(", SuperTool.getString("w.unit"), ")>"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("evaluationPeriod.text"), ")>"}), " [",
                    "-more", "|", concatStrings(new String[]{"[","-d", " <", SuperTool.getString("description.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-enable", "]"}), "]"
            };
            help = new String[] { SuperTool.getString("dcmCustomEvent.add.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00df':
            msg.append(getHelp('\u00de'));
            msg.append(getHelp('\u00e0'));
            break;
        case '\u00e0':
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] {"-more"};
            help = new String[] {SuperTool.getString("more.option.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {"-enable"};
            help = new String[] {SuperTool.getString("enable.option.description")};
            msg.append(optionFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("ps.text")+"."};
            help = new String[] {SuperTool.getString("customEventType.text"), ": ", getPrintArray(CustomEventType.values(), ","), "."};
            msg.append(psFormater.format(desc, help));
            desc = new String[] {SuperTool.getString("ps.text")+"."};
            help = new String[] {SuperTool.getString("conditionOperator.text"), ": ", getPrintArray(ConditionOperator.values(), ","), "."};
            msg.append(psFormater.format(desc, help));
            break;
        case '\u00e1':
            desc = new String[] { SuperTool.getString("dcmCustomEvent.command"), " ", SuperTool.getString("modify.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("eventId.text"), ">"}),
                    " ", "-more", "|", concatStrings(new String[]{"[","-thr", " <", SuperTool.getString("threshold.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-ep", " <", SuperTool.getString("evaluationPeriod.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-d", " <", SuperTool.getString("description.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-enable", "]"}), " ",
                    concatStrings(new String[]{"[","-disable", "]"})
            };
            help = new String[] { SuperTool.getString("dcmCustomEvent.modify.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00e2':
            msg.append(getHelp('\u00e1'));
            msg.append(getHelp('\u00e3'));
            break;
        case '\u00e3':
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] {"-more"};
            help = new String[] {SuperTool.getString("more.option.description")};
            msg.append(optionFormater.format(desc, help));
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("removeEntityField.message")).append(".\n"));
            break;
        case '\u00e4':
            desc = new String[] { SuperTool.getString("dcmCustomEvent.command"), " ", SuperTool.getString("delete.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("eventId.text")).append(">").toString() };
            help = new String[] { SuperTool.getString("dcmCustomEvent.delete.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00e5':
            desc = new String[] { SuperTool.getString("dcmCustomEvent.command"), " ", SuperTool.getString("get.command"), " ",
                    new StringBuffer("[").append(SuperTool.getString("eventId.text")).append("]").toString() };
            help = new String[] { SuperTool.getString("dcmCustomEvent.get.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00e6':
            desc = new String[] { SuperTool.getString("dcmNotification.command"), " ", SuperTool.getString("add.command"), "|",
                    SuperTool.getString("modify.command"), "|", SuperTool.getString("delete.command"), "|",
                    SuperTool.getString("get.command"), " ..."};
            help = new String[] { SuperTool.getString("dcmNotification.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00e7':
            msg.append(getHelp('\u00e8'));
            msg.append(getHelp('\u00eb'));
            msg.append(getHelp('\u00ee'));
            msg.append(getHelp('\u00ef'));
            break;
        case '\u00e8':
            desc = new String[] { SuperTool.getString("dcmNotification.command"), " ", SuperTool.getString("add.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("customEventType.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("conditionOperator.text"), ")>"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("threshold.text"), "(", SuperTool.getString("w.unit"), ")>"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("evaluationPeriod.text"), ")>"}), " [",
                    "-more", "|",
                    concatStrings(new String[]{"[","-d", " <", SuperTool.getString("description.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-enable", "]"}), "]"
            };
            help = new String[] { SuperTool.getString("dcmNotification.add.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00e9':
            msg.append(getHelp('\u00e8'));
            msg.append(getHelp('\u00e0'));
            break;
        case '\u00eb':
            desc = new String[] { SuperTool.getString("dcmNotification.command"), " ", SuperTool.getString("modify.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("notificationId.text"), ">"}),
                    " ", "-more", "|", concatStrings(new String[]{"[","-thr", " <", SuperTool.getString("threshold.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-ep", " <", SuperTool.getString("evaluationPeriod.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-d", " <", SuperTool.getString("description.text"), ">]"}), " ",
                    concatStrings(new String[]{"[","-enable", "]"}), " ",
                    concatStrings(new String[]{"[","-disable", "]"})
            };
            help = new String[] { SuperTool.getString("dcmNotification.modify.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00ec':
            msg.append(getHelp('\u00eb'));
            msg.append(getHelp('\u00e3'));
            break;
        case '\u00ee':
            desc = new String[] { SuperTool.getString("dcmNotification.command"), " ", SuperTool.getString("delete.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("notificationId.text")).append(">").toString() };
            help = new String[] { SuperTool.getString("dcmNotification.delete.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00ef':
            desc = new String[] { SuperTool.getString("dcmNotification.command"), " ", SuperTool.getString("get.command"), " ",
                    new StringBuffer("[").append(SuperTool.getString("notificationId.text")).append("]").toString() };
            help = new String[] { SuperTool.getString("dcmNotification.get.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00f0':
            desc = new String[] { SuperTool.getString("dcmPredefinedEvent.command"), " ", SuperTool.getString("subscribe.command"), "|",
                    SuperTool.getString("unsubscribe.command"), "|", SuperTool.getString("get.command"), " ..." };
            help = new String[] { SuperTool.getString("dcmPredefinedEvent.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00f1':
            msg.append(getHelp('\u00f2'));
            msg.append(getHelp('\u00f5'));
            msg.append(getHelp('\u00f7'));
            break;
        case '\u00f2':
            desc = new String[] { SuperTool.getString("dcmPredefinedEvent.command"), " ", SuperTool.getString("subscribe.command"), " ",
                    "-more", "|", new StringBuffer("<").append(SuperTool.getString("predefinedEventType.text")).append("> ...").toString() };
            help = new String[] { SuperTool.getString("dcmPredefinedEvent.subscribe.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00f3':
            msg.append(getHelp('\u00f2'));
            msg.append(getHelp('\u00f4'));
            break;
        case '\u00f4':
            desc = new String[] { SuperTool.getString("ps.text") + "." };
            help = new String[] { SuperTool.getString("predefinedEventType.text"), ": ", getPrintArray(PredefinedEventType.values(), ","), "." };
            msg.append(psFormater.format(desc, help));
            break;
        case '\u00f5':
            desc = new String[] { SuperTool.getString("dcmPredefinedEvent.command"), " ", SuperTool.getString("unsubscribe.command"), " ",
                    "-more", "|", new StringBuffer("<").append(SuperTool.getString("predefinedEventType.text")).append("> ...").toString() };
            help = new String[] { SuperTool.getString("dcmPredefinedEvent.unsubscribe.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00f6':
            msg.append(getHelp('\u00f5'));
            msg.append(getHelp('\u00f4'));
            break;
        case '\u00f7':
            desc = new String[] { SuperTool.getString("dcmPredefinedEvent.command"), " ", SuperTool.getString("get.command") };
            help = new String[] { SuperTool.getString("dcmPredefinedEvent.get.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00fa':
            desc = new String[] { SuperTool.getString("dcmEventHandler.command"), " ", SuperTool.getString("subscribe.command"), "|",
                    SuperTool.getString("unsubscribe.command"), "|", SuperTool.getString("get.command"), "|",
                    SuperTool.getString("getMessageAuthenticationKey.command"), " ..." };
            help = new String[] { SuperTool.getString("dcmEventHandler.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00fb':
            msg.append(getHelp('\u00fc'));
            msg.append(getHelp('\u00ff'));
            msg.append(getHelp('\u0100'));
            msg.append(getHelp('\u0101'));
            break;
        case '\u00fc':
            desc = new String[] { SuperTool.getString("dcmEventHandler.command"), " ", SuperTool.getString("subscribe.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("handlerUrl.text")).append(">").toString() };
            help = new String[] { SuperTool.getString("dcmEventHandler.subscribe.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u00fd':
            msg.append(getHelp('\u00fc'));
            msg.append(getHelp('\u00fe'));
            break;
        case '\u00fe':
            msg.append(new StringBuffer(SuperTool.getString("description.text")).append(":\n"));
            desc = new String[] { SuperTool.getString("handlerUrl.text") };
            help = new String[] { SuperTool.getString("handlerUrl.description") };
            msg.append(optionFormater.format(desc, help));
            break;
        case '\u00ff':
            desc = new String[] { SuperTool.getString("dcmEventHandler.command"), " ", SuperTool.getString("unsubscribe.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("handlerId.text")).append(">").toString() };
            help = new String[] { SuperTool.getString("dcmEventHandler.unsubscribe.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u0100':
            desc = new String[] { SuperTool.getString("dcmEventHandler.command"), " ", SuperTool.getString("get.command"), " ",
                    new StringBuffer("[").append(SuperTool.getString("handlerId.text")).append("]").toString() };
            help = new String[] { SuperTool.getString("dcmEventHandler.get.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u0101':
            desc = new String[] { SuperTool.getString("dcmEventHandler.command"), " ", SuperTool.getString("getMessageAuthenticationKey.command"), " ",
                    new StringBuffer("<").append(SuperTool.getString("handlerId.text")).append(">").toString() };
            help = new String[] { SuperTool.getString("dcmEventHandler.getMessageAuthenticationKey.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u0104':
            desc = new String[] { SuperTool.getString("dcmEvent.command"), " ", SuperTool.getString("listen.command"), "|", SuperTool.getString("stop.command"), "|",
                    SuperTool.getString("status.command"), " ..." };
            help = new String[] { SuperTool.getString("dcmEvent.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u0105':
            msg.append(getHelp('\u0106'));
            msg.append(getHelp('\u0107'));
            msg.append(getHelp('\u0108'));
            break;
        case '\u0106':
            desc = new String[] { SuperTool.getString("dcmEvent.command"), " ", SuperTool.getString("listen.command"), " ",
                    new StringBuffer("[").append(SuperTool.getString("port.text")).append("]").toString() };
            help = new String[] { SuperTool.getString("dcmEvent.listen.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u0107':
            desc = new String[] { SuperTool.getString("dcmEvent.command"), " ", SuperTool.getString("stop.command") };
            help = new String[] { SuperTool.getString("dcmEvent.stop.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u0108':
            desc = new String[] { SuperTool.getString("dcmEvent.command"), " ", SuperTool.getString("status.command") };
            help = new String[] { SuperTool.getString("dcmEvent.status.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u010e':
            desc = new String[] { SuperTool.getString("dcmConfiguration.command"), " ", SuperTool.getString("set.command"), "|",
                    SuperTool.getString("get.command"), " ..." };
            help = new String[] { SuperTool.getString("dcmConfiguration.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u010f':
            msg.append(getHelp('\u0110'));
            msg.append(getHelp('\u0113'));
            break;
        case '\u0110':
            desc = new String[] { SuperTool.getString("dcmConfiguration.command"), " ", SuperTool.getString("set.command"), " ",
                    "-more", "|", new StringBuffer("<").append(SuperTool.getString("property.text")).append("> <").append(SuperTool.getString("value.text")).append(">").toString() };
            help = new String[] { SuperTool.getString("dcmConfiguration.set.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u0111':
            msg.append(getHelp('\u0110'));
            msg.append(getHelp('\u0112'));
            break;
        case '\u0112':
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("setToDefault.message")).append(".\n"));
            desc = new String[] { SuperTool.getString("ps.text") + "." };
            help = new String[] { SuperTool.getString("property.text"), ": ", getPrintArray(GlobalProperty.values(), ","), "." };
            msg.append(psFormater.format(desc, help));
            break;
        case '\u0113':
            desc = new String[] { SuperTool.getString("dcmConfiguration.command"), " ", SuperTool.getString("get.command"), " ",
                    new StringBuffer("[").append(SuperTool.getString("property.text")).append("]").toString() };
            help = new String[] { SuperTool.getString("dcmConfiguration.get.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u0114':
            msg.append(getHelp('\u0113'));
            msg.append(getHelp('\u0115'));
            break;
        case '\u0115':
            desc = new String[] { SuperTool.getString("ps.text")+"."};
            help = new String[] { SuperTool.getString("property.text"), ": ", getPrintArray(GlobalProperty.values(), ",") ,"."};
            msg.append(psFormater.format(desc, help));
            break;
        case '\u0118':
            desc = new String[] { SuperTool.getString("dcmGeneral.command"), " ", SuperTool.getString("version.command"), "|",
                    SuperTool.getString("systemTime.command"), "|", SuperTool.getString("actionLog.command"), "|",
                    SuperTool.getString("connector.command"), " ..." };
            help = new String[] { SuperTool.getString("dcmGeneral.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u0119':
            msg.append(getHelp('\u011a'));
            msg.append(getHelp('\u011b'));
            msg.append(getHelp('\u011c'));
            msg.append(getHelp('\u011f'));
            break;
        case '\u011a':
            desc = new String[] { SuperTool.getString("dcmGeneral.command"), " ", SuperTool.getString("version.command") };
            help = new String[] { SuperTool.getString("dcmGeneral.version.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u011b':
            desc = new String[] { SuperTool.getString("dcmGeneral.command"), " ", SuperTool.getString("systemTime.command") };
            help = new String[] { SuperTool.getString("dcmGeneral.systemTime.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u011c':
            desc = new String[] { SuperTool.getString("dcmGeneral.command"), " ", SuperTool.getString("actionLog.command"), " ",
                    concatStrings(new String[]{"[<", SuperTool.getString("logType.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("startTime.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("endTime.text"), ">]"})
            };
            help = new String[] { SuperTool.getString("dcmGeneral.actionLog.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u011d':
            msg.append(getHelp('\u011c'));
            msg.append(getHelp('\u011e'));
            break;
        case '\u011e':
            desc = new String[] {SuperTool.getString("ps.text")+"."};
            help = new String[] {SuperTool.getString("logType.text"), ": ", getPrintArray(ActionLogType.values(), ","), "."};
            msg.append(psFormater.format(desc, help));
            msg.append(new StringBuffer(SuperTool.getString("ps.text")).append(". ").append(SuperTool.getString("timeFormat.message")).append(": ").append("yyyy/MM/dd-HH:mm:ss").append(".\n"));
            break;
        case '\u011f':
            desc = new String[] { SuperTool.getString("dcmGeneral.command"), " ", SuperTool.getString("connector.command"), " ",
                    concatStrings(new String[]{"[", SuperTool.getString("uniqueName.text"),"]"})
            };
            help = new String[] { SuperTool.getString("dcmGeneral.connector.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u012c':
            desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("serverPowerProfile.command"), "|",
                    SuperTool.getString("networkDevicePowerProfile.command"), "|",
                    SuperTool.getString("storageDevicePowerProfile.command"), "|",
                    SuperTool.getString("evaluateLowUtilizationServer.command"), "|",
                    SuperTool.getString("analyzeCoolingStatus.command"), "|",
                    SuperTool.getString("powerModel.command"), "|",
                    SuperTool.getString("utilizationMetrics.command"), "|",
                    SuperTool.getString("fan.command"), " ..."};
            help = new String[] { SuperTool.getString("dcmExpert.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u012d':
            msg.append(getHelp('\u012e'));
            msg.append(getHelp('\u0134'));
            msg.append(getHelp('\u013a'));
            msg.append(getHelp('\u0140'));
            msg.append(getHelp('\u0141'));
            msg.append(getHelp('\u0142'));
            msg.append(getHelp('\u0148'));
            msg.append(getHelp('\u014b'));
            break;
        case '\u012e':
            desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("serverPowerProfile.command"), "|",
                    SuperTool.getString("add.command"), "|", SuperTool.getString("get.command"), "|",
                    SuperTool.getString("modify.command"), "|", SuperTool.getString("delete.command") };
            help = new String[] { SuperTool.getString("dcmExpert.serverPowerProfile.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u012f':
            msg.append(getHelp('\u0130'));
            msg.append(getHelp('\u0131'));
            msg.append(getHelp('\u0133'));
            msg.append(getHelp('\u0132'));
            break;
        case '\u0130':
            desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("serverPowerProfile.command"), " ", SuperTool.getString("add.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("vendor.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("model.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("nodes.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("cpuDescription.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("cpuFrequency.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("chips.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("cores.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("threads.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("memory.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("peakPower.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("idlePower.text"), ">"})
            };
            help = new String[] { SuperTool.getString("dcmExpert.serverPowerProfile.add.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u0131':
            desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("serverPowerProfile.command"), " ", SuperTool.getString("get.command") };
            help = new String[] { SuperTool.getString("dcmExpert.serverPowerProfile.get.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u0132':
            desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("serverPowerProfile.command"), " ",
                    SuperTool.getString("delete.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("profileId.text"), ">"})
            } ;
            help = new String[] { SuperTool.getString("dcmExpert.serverPowerProfile.delete.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u0133':
        desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("serverPowerProfile.command"), " ",
                SuperTool.getString("modify.command"), " ",
                concatStrings(new String[]{"<", SuperTool.getString("profileId.text"), ">"}), " ",
                "-more", "|", " ",
                concatStrings(new String[]{"[","-v", " <", SuperTool.getString("vendor.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-mo", " <", SuperTool.getString("model.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-n", " <", SuperTool.getString("nodes.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-cd", " <", SuperTool.getString("cpuDescription.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-cf", " <", SuperTool.getString("cpuFrequency.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-ch", " <", SuperTool.getString("chips.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-co", " <", SuperTool.getString("cores.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-t", " <", SuperTool.getString("threads.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-me", " <", SuperTool.getString("memory.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-pp", " <", SuperTool.getString("peakPower.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-ip", " <", SuperTool.getString("idlePower.text"), ">]"})
        };
        help = new String[] { SuperTool.getString("dcmExpert.serverPowerProfile.modify.command.description") };
        msg.append(commandFormater.format(desc, help));
            break;
        case '\u0134':
            desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("networkDevicePowerProfile.command"), "|",
                    SuperTool.getString("add.command"), "|", SuperTool.getString("get.command"), "|",
                    SuperTool.getString("modify.command"), "|", SuperTool.getString("delete.command") };
            help = new String[] { SuperTool.getString("dcmExpert.networkDevicePowerProfile.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u0135':
            msg.append(getHelp('\u0136'));
            msg.append(getHelp('\u0137'));
            msg.append(getHelp('\u0139'));
            msg.append(getHelp('\u0138'));
            break;
        case '\u0136':
        desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("networkDevicePowerProfile.command"), " ", SuperTool.getString("add.command"), " ",
                concatStrings(new String[]{"<", SuperTool.getString("vendor.text"), ">"}), " ",
                concatStrings(new String[]{"<", SuperTool.getString("model.text"), ">"}), " ",
                concatStrings(new String[]{"<", SuperTool.getString("series.text"), ">"}), " ",
                concatStrings(new String[]{"<", SuperTool.getString("typicalPower.text"), ">"}), " ",
                concatStrings(new String[]{"<", SuperTool.getString("otherPowerInfo.text"), ">"})
        };help = new String[] { SuperTool.getString("dcmExpert.networkDevicePowerProfile.add.command.description") };
        msg.append(commandFormater.format(desc, help));
            break;
        case '\u0137':
        desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("networkDevicePowerProfile.command"), " ", SuperTool.getString("get.command") };
            help = new String[] { SuperTool.getString("dcmExpert.networkDevicePowerProfile.get.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u0138':
        desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("networkDevicePowerProfile.command"), " ",
                SuperTool.getString("delete.command"), " ",
                concatStrings(new String[]{"<", SuperTool.getString("profileId.text"), ">"})
        } ;
        help = new String[] { SuperTool.getString("dcmExpert.networkDevicePowerProfile.delete.command.description") };
        msg.append(commandFormater.format(desc, help));
            break;
        case '\u0139':
        desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("networkDevicePowerProfile.command"), " ",
                SuperTool.getString("modify.command"), " ",
                concatStrings(new String[]{"<", SuperTool.getString("profileId.text"), ">"}), " ",
                "-more", "|",
                concatStrings(new String[]{"[","-v", " <", SuperTool.getString("vendor.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-mo", " <", SuperTool.getString("model.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-s", " <", SuperTool.getString("series.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-tp", " <", SuperTool.getString("typicalPower.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-opi", " <", SuperTool.getString("otherPowerInfo.text"), ">]"})
        };
        help = new String[] { SuperTool.getString("dcmExpert.networkDevicePowerProfile.modify.command.description") };
        msg.append(commandFormater.format(desc, help));
            break;
        case '\u013a':
            desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("storageDevicePowerProfile.command"), "|",
                    SuperTool.getString("add.command"), "|", SuperTool.getString("get.command"), "|",
                    SuperTool.getString("modify.command"), "|", SuperTool.getString("delete.command") };
            help = new String[] { SuperTool.getString("dcmExpert.storageDevicePowerProfile.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u013b':
            msg.append(getHelp('\u013c'));
            msg.append(getHelp('\u013d'));
            msg.append(getHelp('\u013f'));
            msg.append(getHelp('\u013e'));
            break;
        case '\u013c':
        desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("storageDevicePowerProfile.command"), " ", SuperTool.getString("add.command"), " ",
                concatStrings(new String[]{"<", SuperTool.getString("vendor.text"), ">"}), " ",
                concatStrings(new String[]{"<", SuperTool.getString("model.text"), ">"}), " ",
                concatStrings(new String[]{"<", SuperTool.getString("series.text"), ">"}), " ",
                concatStrings(new String[]{"<", SuperTool.getString("typicalPower.text"), ">"}), " ",
                concatStrings(new String[]{"<", SuperTool.getString("otherPowerInfo.text"), ">"})
        };help = new String[] { SuperTool.getString("dcmExpert.storageDevicePowerProfile.add.command.description") };
        msg.append(commandFormater.format(desc, help));
            break;
        case '\u013d':
        desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("storageDevicePowerProfile.command"), " ", SuperTool.getString("get.command") };
            help = new String[] { SuperTool.getString("dcmExpert.storageDevicePowerProfile.get.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u013e':
        desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("storageDevicePowerProfile.command"), " ",
                SuperTool.getString("delete.command"), " ",
                concatStrings(new String[]{"<", SuperTool.getString("profileId.text"), ">"})
        } ;
        help = new String[] { SuperTool.getString("dcmExpert.storageDevicePowerProfile.delete.command.description") };
        msg.append(commandFormater.format(desc, help));
            break;
        case '\u013f':
        desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("storageDevicePowerProfile.command"), " ",
                SuperTool.getString("modify.command"), " ",
                concatStrings(new String[]{"<", SuperTool.getString("profileId.text"), ">"}), " ",
                "-more", "|",
                concatStrings(new String[]{"[","-v", " <", SuperTool.getString("vendor.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-mo", " <", SuperTool.getString("model.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-s", " <", SuperTool.getString("series.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-tp", " <", SuperTool.getString("typicalPower.text"), ">]"}), " ",
                concatStrings(new String[]{"[","-opi", " <", SuperTool.getString("otherPowerInfo.text"), ">]"})
        };
        help = new String[] { SuperTool.getString("dcmExpert.storageDevicePowerProfile.modify.command.description") };
        msg.append(commandFormater.format(desc, help));
            break;
        case '\u0140':
        desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("evaluateLowUtilizationServer.command"), " ",
                concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"})
        };
        help = new String[] { SuperTool.getString("dcmExpert.evaluateLowUtilizationServer.command.description") };
        msg.append(commandFormater.format(desc, help));
            break;
        case '\u0141':
        desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("analyzeCoolingStatus.command"), " ",
                concatStrings(new String[]{"<", SuperTool.getString("roomId.text"), ">"})
        };
        help = new String[] { SuperTool.getString("dcmExpert.analyzeCoolingStatus.command.description") };
        msg.append(commandFormater.format(desc, help));
            break;
        case '\u0142':
            msg.append(getHelp('\u0143'));
            msg.append(getHelp('\u0144'));
            msg.append(getHelp('\u0145'));
            msg.append(getHelp('\u0146'));
            break;
        case '\u0143':
            desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("powerModel.command"), " ", SuperTool.getString("add.command"), " ",
                    concatStrings(new String[]{"<",SuperTool.getString("description.text"), ">"}), " ",
                    concatStrings(new String[]{"<",SuperTool.getString("cpuUtilization.text"), ">"}), " ",
                    concatStrings(new String[]{"<",SuperTool.getString("memoryUtilization.text"), ">"}), " ",
                    concatStrings(new String[]{"<",SuperTool.getString("ioUtilization.text"), ">"}), " ",
                    concatStrings(new String[]{"<",SuperTool.getString("power.text"), ">"}), " ", "..."
            };
            help = new String[] { SuperTool.getString("dcmExpert.powerModel.add.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u0144':
        desc = new String[] {SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("powerModel.command"), " ", SuperTool.getString("get.command")};
        help = new String[] { SuperTool.getString("dcmExpert.powerModel.get.command.description") };
        msg.append(commandFormater.format(desc, help));
            break;
        case '\u0145':
        desc = new String[] {SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("powerModel.command"), " ",
                SuperTool.getString("delete.command"), " ",
                concatStrings(new String[]{"<", SuperTool.getString("modelId.text"), ">"})};
        help = new String[] { SuperTool.getString("dcmExpert.powerModel.delete.command.description") };
        msg.append(commandFormater.format(desc, help));
            break;
        case '\u0146':
        desc = new String[] {SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("powerModel.command"), " ", SuperTool.getString("predictPower.command"), " ",
                concatStrings(new String[]{"<", SuperTool.getString("modelId.text"), ">"}), " ",
                concatStrings(new String[]{"<", SuperTool.getString("cpuUtilization.text"), ">"}), " ",
                concatStrings(new String[]{"<", SuperTool.getString("memoryUtilization.text"), ">"}), " ",
                concatStrings(new String[]{"<", SuperTool.getString("ioUtilization.text"), ">"})
        };
        help = new String[] { SuperTool.getString("dcmExpert.powerModel.predictPower.command.description") };
        msg.append(commandFormater.format(desc, help));
            break;
        case '\u0148':
            msg.append(getHelp('\u0149'));
            break;
        case '\u0149':
        desc = new String[] {SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("utilizationMetrics.command"), " ", SuperTool.getString("get.command"), " ",
                concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}), " ",
                "...", " ",
                concatStrings(new String[]{"<", SuperTool.getString("percentile.text"), ">"})
        };
        help = new String[] { SuperTool.getString("dcmExpert.utilizationMetrics.get.command.description") };
        msg.append(commandFormater.format(desc, help));
            break;
        case '\u014a':
            msg.append(getHelp('\u0149'));
            break;
        case '\u014b':
            msg.append(getHelp('\u014c'));
            msg.append(getHelp('\u014d'));
            msg.append(getHelp('\u014e'));
            break;
        case '\u014c':
            desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("fan.command"), " ",
                    SuperTool.getString("getLatestPredictiveFanFailure.command") };
            help = new String[] { SuperTool.getString("dcmExpert.fan.getLatestPredictiveFanFailure.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u014d':
            desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("fan.command"), " ",
                    SuperTool.getString("rebuildFanFailureModel.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}) };
            help = new String[] { SuperTool.getString("dcmExpert.fan.rebuildFanFailureModel.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u014e':
            desc = new String[] { SuperTool.getString("dcmExpert.command"), " ", SuperTool.getString("fan.command"), " ",
                    SuperTool.getString("getFanFailureModelStatus.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}) };
            help = new String[] { SuperTool.getString("dcmExpert.fan.getFanFailureModelStatus.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u0190':
            desc = new String[] { SuperTool.getString("nodeProductKey.command"), " ", SuperTool.getString("activate.command"), "|",
                    SuperTool.getString("activateKeys.command"), "|", SuperTool.getString("list.command"), " ..."};
            help = new String[] { SuperTool.getString("nodeProductKey.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u0191':
            msg.append(getHelp('\u0192'));
            msg.append(getHelp('\u0193'));
            msg.append(getHelp('\u0194'));
            break;
        case '\u0192':
            desc = new String[] { SuperTool.getString("nodeProductKey.command"), " ", SuperTool.getString("activate.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("bmcAddress.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("bmcUser.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("bmcPassword.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("key.text"), ">"})
            };
            help = new String[] { SuperTool.getString("nodeProductKey.activate.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u0193':
            desc = new String[] { SuperTool.getString("nodeProductKey.command"), " ", SuperTool.getString("activateKeys.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("filePath.text"), ">"}), " ",
                    concatStrings(new String[]{"[<", SuperTool.getString("bmcUser.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("bmcPassword.text"), ">]"})
            };
            help = new String[] { SuperTool.getString("nodeProductKey.activateKeys.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u0194':
            desc = new String[] { SuperTool.getString("nodeProductKey.command"), " ", SuperTool.getString("list.command"), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("bmcAddress.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("bmcUser.text"), ">"}), " ",
                    concatStrings(new String[]{"<", SuperTool.getString("bmcPassword.text"), ">"})
            };
            help = new String[] { SuperTool.getString("nodeProductKey.list.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u019a':
            desc = new String[] {
                    SuperTool.getString("dcmRealTime.command"),
                    " ",
                    SuperTool.getString("getOutletState.command"),
                    "|",
                    SuperTool.getString("powerOnOutlet.command"),
                    "|",
                    SuperTool.getString("powerOffOutlet.command"),
                    "|",
                    SuperTool.getString("getRealTimeUpsData.command"),
                    "|",
                    SuperTool.getString("getRealTimePduData.command"),
                    "|",
                    SuperTool.getString("getRealTimeComponentFaults.command"),
                    "|",
                    SuperTool.getString("getRealTimeSnmpWalkData.command"),
                    "|",
                    SuperTool.getString("getRealTimeHealthData.command"),
                    "|",
                    " ...",
            };
            help = new String[] { SuperTool.getString("dcmRealTime.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u019b':
            msg.append(getHelp('\u019c'));
            msg.append(getHelp('\u019d'));
            msg.append(getHelp('\u019e'));
            msg.append(getHelp('\u019f'));
            msg.append(getHelp('\u01a0'));
            msg.append(getHelp('\u01a1'));
            msg.append(getHelp('\u01a2'));
            msg.append(getHelp('\u01a3'));
            break;
        case '\u019c':
            desc = new String[] {
                    SuperTool.getString("dcmRealTime.command"),
                    " ",
                    SuperTool.getString("getOutletState.command"),
                    " ",
                    new StringBuffer("<")
                            .append(SuperTool.getString("entityId.text")).append(">").toString(),
            };
            help = new String[] { SuperTool.getString("dcmRealTime.getOutletState.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u019d':
            desc = new String[] {
                    SuperTool.getString("dcmRealTime.command"),
                    " ",
                    SuperTool.getString("powerOnOutlet.command"),
                    " ",
                    new StringBuffer("<")
                            .append(SuperTool.getString("entityId.text")).append(">").toString(),
                            " ",
                            new StringBuffer("<")
                            .append(SuperTool.getString("port.text")).append(">").toString(),
            };
            help = new String[] { SuperTool.getString("dcmRealTime.powerOnOutlet.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u019e':
            desc = new String[] {
                    SuperTool.getString("dcmRealTime.command"),
                    " ",
                    SuperTool.getString("powerOffOutlet.command"),
                    " ",
                    new StringBuffer("<")
                            .append(SuperTool.getString("entityId.text")).append(">").toString(),
                            " ",
                            new StringBuffer("<")
                            .append(SuperTool.getString("port.text")).append(">").toString(),
            };
            help = new String[] { SuperTool.getString("dcmRealTime.powerOffOutlet.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u019f':
            desc = new String[] {
                    SuperTool.getString("dcmRealTime.command"),
                    " ",
                    SuperTool.getString("getRealTimeUpsData.command"),
                    " ",
                    new StringBuffer("<")
                            .append(SuperTool.getString("entityId.text")).append(">").toString(),
            };
            help = new String[] { SuperTool.getString("dcmRealTime.getRealTimeUpsData.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u01a0':
            desc = new String[] {
                    SuperTool.getString("dcmRealTime.command"),
                    " ",
                    SuperTool.getString("getRealTimePduData.command"),
                    " ",
                    new StringBuffer("<")
                            .append(SuperTool.getString("entityId.text")).append(">").toString(),
            };
            help = new String[] { SuperTool.getString("dcmRealTime.getRealTimePduData.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u01a1':
            desc = new String[] {
                    SuperTool.getString("dcmRealTime.command"),
                    " ",
                    SuperTool.getString("getRealTimeComponentFaults.command"),
                    " ",
                    concatStrings(new String[]{"<", SuperTool.getString("entityId.text"), ">"}),
            };
            help = new String[] { SuperTool.getString("dcmRealTime.getRealTimeComponentFaults.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u01a2':
            desc = new String[] {
                    SuperTool.getString("dcmRealTime.command"),
                    " ",
                    SuperTool.getString("getRealTimeSnmpWalkData.command"),
                    " ",
                    new StringBuffer("<")
                            .append(SuperTool.getString("entityId.text")).append(">").toString(),
                            " ",
                            new StringBuffer("<")
                            .append(SuperTool.getString("oid.text")).append(">").toString(),
            };
            help = new String[] { SuperTool.getString("dcmRealTime.getRealTimeSnmpWalkData.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        case '\u01a3':
            desc = new String[] {
                    SuperTool.getString("dcmRealTime.command"),
                    " ",
                    SuperTool.getString("getRealTimeHealthData.command"),
                    " ",
                    new StringBuffer("<")
                            .append(SuperTool.getString("entityId.text")).append(">").toString(),
            };
            help = new String[] { SuperTool.getString("dcmRealTime.getRealTimeHealthData.command.description") };
            msg.append(commandFormater.format(desc, help));
            break;
        default:
        	break;
        }
        return msg.toString();
    }
}
