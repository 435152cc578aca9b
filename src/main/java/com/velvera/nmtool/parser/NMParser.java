/*
 * Reads a command line, or in shell mode one console line at a time, and turns it into calls on a
 * single DcmCommander connection, printing results, help and errors through an NMOutputer. A
 * one-shot run first takes an optional -level pair or -offline word. It then takes a server
 * address, a port and an optional -tls, connects and subscribes the shared event handler. It drops
 * those words and runs the remaining command. The shell command switches to a loop that reads
 * lines until exit or end of input. Most command groups check the connection, then pass the
 * argument array and the index just past their subcommand to one of eight sub-parsers built with
 * this instance. The last command's status, kept in returnCode, goes to System.exit.
 */
package com.velvera.nmtool.parser;

import com.intel.dcm.intf.wsdl.AggregationLevel;
import com.intel.dcm.intf.wsdl.AggregationPeriod;
import com.intel.dcm.intf.wsdl.Day;
import com.intel.dcm.intf.wsdl.EntityProperty;
import com.intel.dcm.intf.wsdl.MetricType;
import com.intel.dcm.intf.wsdl.Property;
import com.intel.dcm.intf.wsdl.QueryType;
import com.sun.org.apache.xml.internal.security.utils.Base64;
import com.velvera.ipmi.MessageCenter;
import com.velvera.ipmi.activation.CSWProductKey;
import com.velvera.jcli.outputer.Outputer;
import com.velvera.jcli.parser.Parser;
import com.velvera.jcli.shell.SuperTool;
import com.velvera.jdcm.certificater.DcmCertificater;
import com.velvera.jdcm.commander.DcmCommander;
import com.velvera.jdcm.events.handlers.DcmEventHandler;
import com.velvera.jdcm.nodes.Server;
import com.velvera.jutility.util.ComputerUtility;
import com.velvera.nmtool.NMTool;
import com.velvera.nmtool.NodeProductKey;
import com.velvera.nmtool.NodeProductKeyUtil;
import com.velvera.nmtool.observer.DcmEventObserver;
import com.velvera.nmtool.outputer.NMOutputer;
import com.velvera.swproductkey.ProductKey;
import com.velvera.swproductkey.ProductKeyActivation;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

import jline.ConsoleReader;
import jline.History;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One instance serves one run. It owns the console reader and its history, the commander
 * connection, and the return code that parse finally hands to System.exit. The helper methods
 * further down are public so code holding this parser can reuse its word cleaning, day-flag
 * conversion, property parsing, prompting and status reporting.
 */
public class NMParser extends Parser {

    /* The standard status code */
    public static final int EXIT_STATUS_CODE = 0;
    /**
     * Process exit codes, with EXIT_STATUS_CODE (zero) above as success. parse resets returnCode
     * to success before each command, so in a one-shot run or a shell session only the last
     * command's outcome reaches System.exit.
     */
    public static final int INVALID_LICENSE_STATUS_CODE = 1;
    public static final int INVALID_COMMAND_STATUS_CODE = 2;
    public static final int CONNECT_FAILED_STATUS_CODE = 3;
    public static final int EXECUTE_FAILED_STATUS_CODE = 4;

    /**
     * Upper-case type-name strings for the kinds of managed servers, blades, enclosures, UPS, PDU
     * and switch devices, plus the management server itself.
     */
    public static final String WMI_WINDOWS_NODE = "WMIWINDOWS";
    public static final String NM15_NODE = "NM15";
    public static final String NM20_NODE = "NM20";
    public static final String NM30_NODE = "NM30";
    public static final String VELVERA_NM_NODE = "SNM";
    public static final String DCMI10_NODE = "DCMI10";
    public static final String IPMI20_NODE = "IPMI20";
    public static final String IBM_BLADE_NODE = "IBMBLADE";
    public static final String HP_BLADE_SERVER_NODE = "HPBLADESERVER";
    public static final String DUMMY_PLIGIN_NODE = "DUMMYPLUGIN";
    public static final String DELL_IDRAC6_NODE = "DELLIDRAC6";
    public static final String DELL_IDRAC7_NODE = "DELLIDRAC7";
    public static final String CISCO_SWITCH_V1_NODE = "CISCOSWITCHV1";
    public static final String CISCO_SWITCH_V2C_NODE = "CISCOSWITCHV2C";
    public static final String CISCO_SWITCH_V3_NODE = "CISCOSWITCHV3";
    public static final String CISCO_UCS_NODE = "CISCOUCS";
    public static final String APC_UPS_V1_NODE = "APCUPSV1";
    public static final String APC_UPS_V2_NODE = "APCUPSV2";
    public static final String APC_UPS_V3_NODE = "APCUPSV3";
    public static final String DELL_UPS_V1_NODE = "DELLUPSV1";
    public static final String EATON_UPS_V1_NODE = "EATONUPSV1";
    public static final String EMERSON_UPS_V1_NODE = "EMERSONUPSV1";
    public static final String APC_PDU_V1_NODE = "APCPDUV1";
    public static final String APC_PDU_V3_NODE = "APCPDUV3";
    public static final String AVOCENT_PDU_V1_NODE = "AVOCENTPDUV1";
    public static final String AVOCENT_PDU_V2_NODE = "AVOCENTPDUV2";
    public static final String AVOCENT_PDU_V3_NODE = "AVOCENTPDUV3";
    public static final String EMERSON_PDU_V1_NODE = "EMERSONPDUV1";
    public static final String EATON_PDU_V1_NODE = "EATONPDUV1";
    public static final String DELL_PDU_V1_NODE = "DELLPDUV1";
    public static final String DELL_PDU_V3_NODE = "DELLPDUV3";
    public static final String SERVERTECH_PDU_V2C_NODE = "SERVERTECHPDUV2C";
    public static final String IBM_AMM_NODE = "IBMAMM";
    public static final String HP_BLADE_OA_NODE = "HPBLADEOA";
    public static final String DELL_CMC_NODE = "DELLCMC";
    public static final String DUMMY_ENCLOSURE_NODE = "DUMMYENCLOSURE";
    public static final String DCM_SERVER = "DCMSERVER";

    /**
     * Any word starting with this prefix counts as an option rather than a value.
     * checkCommandString stops joining a quoted phrase when it meets one, and parseProperties uses
     * it to decide whether an option was given a value or must prompt for one.
     */
    public static final String OPTION_PREFIX = "-";

     //common usage
    public static final String VERSION_USAGE = "-v";
    /**
     * Like -v, both -? and -h work only as the sole word of a program run or shell line. With
     * other words around them they print the usage text and set INVALID_COMMAND_STATUS_CODE.
     */
    public static final String QUESTION_MARK_USAGE = "-?";
    public static final String HELP_USAGE = "-h";

    /**
     * parse recognises -level only when at least one more word follows it. It is accepted before
     * the server address in a one-shot run, or on its own with its value in the shell.
     */
    public static final String LOG_LEVEL_OPTION = "-level";
    
    //Generic & Common
    public static final String MORE_OPTION = "-more";
    /**
     * Option flags for entity properties and other commands. parseProperties maps a subset of them
     * to EntityProperty names, and treats the OS address, user and password flags as aliases that
     * store the BMC properties.
     */
    public static final String RESET_OPTION = "-r";
    public static final String DCM_SERVER_ID_OPTION = "-dsi";
    public static final String ENTITY_TYPE_OPTION = "-ett";
    /**
     * Same text as NODES_OPTION further down, so "-n" carries both meanings; which applies depends
     * on the command whose parser reads it.
     */
    public static final String NAME_OPTION = "-n";
    public static final String BMC_ADDRESS_OPTION = "-ba";
    public static final String BMC_MAC_ADDRESS_OPTION = "-bma";
    public static final String IPMI_CIPHER_SUITE_OPTION = "-ics";
    public static final String BMC_USER_OPTION = "-bu";
    public static final String BMC_PASSWORD_OPTION = "-bp";
    public static final String BMC_KEY_OPTION = "-bk";
    public static final String OS_TYPE_OPTION = "-ot";
    public static final String OS_ADDRESS_OPTION = "-oa";
    public static final String OS_USER_OPTION = "-ou";
    public static final String OS_PASSWORD_OPTION = "-op";
    public static final String UUID_OPTION = "-uuid";
    public static final String ENCLOSURE_ADDRESS_OPTION = "-ea";
    public static final String LOCATION_OPTION = "-l";
    public static final String DIMENSION_OPTION = "-di";
    public static final String NAMEPLATE_POWER_OPTION = "-np";
    public static final String DERATED_POWER_OPTION = "-dp";
    public static final String UCS_USER_OPTION = "-uu";
    public static final String UCS_PASSWORD_OPTION = "-up";
    public static final String DISTINGUISHED_NAME_OPTION = "-dn";
    public static final String POWER_ESTIMATOR_OPTION = "-pe";
    public static final String DESCRIPTION_OPTION = "-d";
    public static final String FORCE_ADDITION_OPTION = "-fa";
    public static final String CLEAR_EXIST_POLICIES_OPTION = "-cep";
    public static final String SNMP_ADDRESS_OPTION = "-sa";
    public static final String SNMP_PROTOCOL_OPTION = "-sp";
    public static final String SNMP_COMMUNITY_STRING_OPTION = "-scs";
    public static final String SNMP_USER_OPTION = "-su";
    public static final String SNMP_AUTHENTICATION_PASSWORD_OPTION = "-sap";
    public static final String SNMP_ENCRYPTION_PASSWORD_OPTION = "-sep";
    public static final String SSH_ADDRESS_OPTION = "-ssha";
    public static final String SSH_PORT_OPTION = "-sshp";
    public static final String SSH_USER_OPTION = "-sshu";
    public static final String SSH_PASSWORD_OPTION = "-sshpw";
    public static final String HTTPS_ADDRESS_OPTION = "-ha";
    public static final String HTTPS_PORT_OPTION = "-hp";
    public static final String HTTP_BASIC_USER_OPTION = "-hbu";
    public static final String HTTP_BASIC_PASSWORD_OPTION = "-hbp";
    public static final String GROUP_LIMIT_ON_ENCLOSURE_OPTION = "-gloe";
    public static final String MGMT_CONSOLE_URL_OPTION = "-mcu";
    public static final String IDRAC_TAG_OPTION = "-it";
    public static final String NODE_IDRAC_TYPE_OPTION = "-nit";
    public static final String DCM_SERVER_ADDRESS_OPTION = "-dsa";
    public static final String DCM_SERVER_PORT_OPTION = "-dsp";
    public static final String EVENT_HANDLER_ADDRESS_OPTION = "-eha";
    public static final String EVENT_HANDLER_PORT_OPTION = "-ehp";
    /**
     * Used in two roles. It is the optional bare word after the port at startup and in the shell's
     * dcm command. In parseProperties it is a property flag whose following word becomes the
     * ENABLE_TLS value.
     */
    public static final String ENABLE_TLS_OPTION = "-tls";

    //Configuration
    public static final String POWER_MEASUREMENT_PERIOD_OPTION = "-pmp";
    /**
     * In parseProperties the power and thermal period flags become the server power and thermal
     * sampling period properties. The unmanaged equipment flag becomes the nameplate power of
     * unmanaged equipment.
     */
    public static final String THERMAL_MEASUREMENT_PERIOD_OPTION = "-tmp";
    public static final String UNMANAGED_EQUIPMENT_POWER_OPTION = "-uep";
    public static final String STATIC_POWER_OPTION = "-spw";
    public static final String PDU_POWER_LIMIT_OPTION = "-ppl";

    public static final String FORCE_SETTING_OPTION = "-fs";
    
    //Data
    public static final String DELETE_COLLECTED_DATA_OPTION = "-dcd";

    public static final String FULL_MATCH_OPTION = "-fm";

    public static final String QUERY_TYPE_OPTION = "-qt";
    public static final String AGGREGATION_LEVEL_OPTION = "-al";
    public static final String START_TIME_OPTION = "-st";
    public static final String END_TIME_OPTION = "-et";
    public static final String TREE_OPTION = "-t";

    //Policy
    public static final String POLICY_TYPE_OPTION = "-pt";
    public static final String THRESHOLD_OPTION = "-thr";
    public static final String RESERVE_BUDGET_OPTION = "-rb";
    public static final String ENABLE_OPTION = "-enable";
    public static final String DISABLE_OPTION = "-disable";
    public static final String UPDATE_PRIORITY_LIST_OPTION = "-upl";
    public static final String APPLY_BETWEEN_OPTION = "-ab";
    public static final String APPLY_DAYS_OPTION = "-ad";

    public static final String AGGREGATION_PERIOD_OPTION = "-ap";

    public static final String EVALUATION_PERIOD_OPTION = "-ep";
    public static final String FEEDBACK_OPTION = "-f";
    public static final String HARD_CAPPING_OPTION = "-hc";

    public static final String VENDOR_OPTION = "-v";
    public static final String MODEL_OPTION = "-mo";
    public static final String NODES_OPTION = "-n";
    public static final String CPU_DESCRIPTION_OPTION = "-cd";
    public static final String CPU_FREQUENCY_OPTION = "-cf";
    public static final String CHIPS_OPTION = "-ch";
    public static final String CORES_OPTION = "-co";
    /**
     * THREADS_OPTION repeats the text of TREE_OPTION, and VENDOR_OPTION repeats "-v" used for the
     * version. A word such as -t or -v is told apart only by which command is parsing it.
     */
    public static final String THREADS_OPTION = "-t";
    public static final String MEMORY_OPTION = "-me";
    public static final String PEAK_POWER_OPTION = "-pp";
    public static final String IDLE_POWER_OPTION = "-ip";

    public static final String SERIES_OPTION = "-s";
    public static final String TYPICAL_POWER_OPTION = "-tp";

    /*
     * other power info option
     */
    public static final String OTHER_POWER_INFO_OPTION = "-opi";

    public static final String ALL_OPTION = "-all";

    public static final String ABORT_KEYIN_KEYWORD = "!";

    /**
     * Pattern for explicit start and end times in the eight-word data queries: year/month/day, a
     * dash, then a 24-hour clock with seconds. parseDateTime checks the same shape by hand.
     */
    public static final String DATE_TIME_FORMAT = "yyyy/MM/dd-HH:mm:ss";

    public static final String DATE_TIME_FORMAT_NO_SECOND = "yyyy/MM/dd-HH:mm";

    public static final String TIME_FORMAT_NO_SECOND = "HH:mm";

    /**
     * Formatters built once from the patterns above. DATE_FORMATTER parses the start and end words
     * of the full data queries, and it prints the computed window of the short queries.
     */
    public static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat(
            DATE_TIME_FORMAT);

    public static final SimpleDateFormat DATE_NO_SECOND_FORMATTER = new SimpleDateFormat(
            DATE_TIME_FORMAT_NO_SECOND);

    public static final String dcFilesURI = "/DcmMW/DcmFiles";

    /**
     * A relative path, so it resolves against the process working directory, like the .history
     * file the constructor opens.
     */
    public static final String dcFilesLocation = "./data_files/";

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * The outputer passed to the constructor, cast to NMOutputer. Messages, help text, results and
     * exceptions all go through it.
     */
    private NMOutputer nmOutputer;

    /**
     * The single server connection for this run. isConnected treats it as connected once it holds
     * a DcmView.
     */
    private DcmCommander dcmCommander;

    /**
     * Taken from NMTool rather than created here. The constructor attaches dcmEventObserver to it,
     * and parse detaches the observer and stops listening before it exits.
     */
    private DcmEventHandler dcmEventHandler;

    private DcmEventObserver dcmEventObserver;

    /**
     * When non-null, every console read first points the reader at this stream; when null, the
     * reader keeps its default input.
     */
    private InputStream inputStream;

    /**
     * Line editor with persistent history. parse restores its prompt to the shell text at the
     * start of every command.
     */
    private ConsoleReader reader;

    /**
     * Outcome code of the current command. Sub-parsers and other holders can set it through
     * setReturnCode, and parse passes its last value to System.exit.
     */
    private int returnCode = EXIT_STATUS_CODE;

    /**
     * One sub-parser per command group, each holding this instance. parse hands each one the full
     * argument array and the index of the first word after the subcommand, so they count their own
     * arguments from there.
     */
    private DCMEntityParser dcmEntityParser;

    private DCMDataParser dcmDataParser;

    private DCMExpertParser dcmExpertParser;

    private DCMRealTimeParser dcmRealTimeParser;

    private DCMGeneralParser dcmGeneralParser;

    private DCMPolicyParser dcmPolicyParser;

    private DCMEventParser dcmEventParser;

    private DCMConfigurationParser dcmConfigurationParser;

    /**
     * The outputer must really be an NMOutputer, because it is cast without a check; any other
     * Outputer raises ClassCastException here. NMTool.dcmEventHandler must already be set, since
     * an observer is added to it during construction.
     */
    public NMParser(InputStream inputStream, Outputer outputer) {
        super(outputer);
        this.inputStream = inputStream;
        // Starts unconnected: isConnected reports false until the commander has a DcmView.
        this.dcmCommander = new DcmCommander(null);
        this.nmOutputer = (NMOutputer) outputer;
        this.dcmEventObserver = new DcmEventObserver(this.nmOutputer);

        try {
            /* initialize console reader */
            reader = new ConsoleReader();
            // History is stored in .history in the working directory and keeps at most 200 lines,
            // so shell commands are recalled across runs.
            History history = new History(new File(".history"));
            history.setMaxSize(200);
            reader.setHistory(history);
            reader.setDefaultPrompt(SuperTool.getString("shell.text") + ">");
        } catch (IOException ex) {
            // A reader or history setup failure is only printed; construction carries on with the
            // remaining steps.
            nmOutputer.printException(ex);
        }

        /* get dcm event handler from NMTool */
        dcmEventHandler = NMTool.dcmEventHandler;
        // Registering the observer, which was given the outputer, lets the shared handler pass the
        // events it reports to this parser's output.
        dcmEventHandler.addObserver(this.dcmEventObserver);

        // The sub-parsers are built last, once the commander, outputer, reader and event handler
        // fields of this instance are assigned.
        this.dcmEntityParser = new DCMEntityParser(this);
        this.dcmDataParser = new DCMDataParser(this);
        this.dcmExpertParser = new DCMExpertParser(this);
        this.dcmRealTimeParser = new DCMRealTimeParser(this);
        this.dcmGeneralParser = new DCMGeneralParser(this);
        this.dcmPolicyParser = new DCMPolicyParser(this);
        this.dcmEventParser = new DCMEventParser(this);
        this.dcmConfigurationParser = new DCMConfigurationParser(this);
    }

    /**
     * Joins quoted words back into single arguments, strips the quotes
     * and drops empty arguments.
     *
     * @param args
     * @return the cleaned arguments, at least one (empty) element
     */
    public String[] checkCommandString(String[] args) {
        // A null array yields a single empty word, the same result as a blank line, which the
        // shell loop skips.
        if (args == null) {
            return new String[]{""};
        }

        int nLen = args.length;
        int nCount = 0;
        // tmp is sized for the case where no words are joined or dropped; nCount tracks how many
        // slots are filled.
        String[] tmp = new String[nLen];

        for (int i = 0; i < nLen; i++) {
            // start remembers where a quoted phrase began, so the scan can back out to it if no
            // closing quote turns up.
            int start = i;
            String s;

            if (args[i].startsWith("\"") || args[i].startsWith("'")) {
                // The opening character decides which quote closes the phrase. The other kind
                // inside it, as in "it's", is plain text.
                String quote = args[i].substring(0, 1);
                StringBuffer sb = new StringBuffer(args[i]);

                /* unless the word closes itself, join the following words until the closing quote or the next option */
                while ((args[start].length() == 1 || !args[start].endsWith(quote)) && ++i < nLen) {
                    // An option word ends the phrase unclosed. i is stepped back so the for loop's
                    // increment revisits the option as its own word. The joined part then keeps
                    // its opening quote, since its ends no longer match.
                    if (args[i].startsWith(OPTION_PREFIX)) {
                        i--;
                        break;
                    }
                    sb.append(" ");
                    sb.append(args[i]);
                    if (args[i].endsWith(quote)) {
                        break;
                    }
                }

                // i stays below nLen when the phrase closed or stopped at an option. Running past
                // the end means no closing quote came. For ["\"a", "b"], the scan reaches i = 2,
                // is reset to 0, "\"a" is kept alone, and "b" is handled on the next pass.
                if (i < nLen) {
                    s = sb.toString();
                } else {
                    /* no closing quote found, keep the word alone */
                    i = start;
                    s = args[i];
                }
            } else {
                s = args[i];
            }

            // Emptiness is tested before quotes are stripped. A word written as two quote
            // characters therefore survives as an empty argument, while empty words left by
            // splitting on whitespace are dropped.
            if (!s.isEmpty()) {
                boolean trim = true;

                // Trace ["-n", "\"my", "box\""]: the phrase joins to "\"my box\"", then the
                // matching outer quotes are removed to give "my box". Quoted text skips trimming,
                // so inner and edge spaces are kept exactly.
                if ((s.startsWith("\"") && s.endsWith("\""))
                        || (s.startsWith("'") && s.endsWith("'"))) {
                    s = s.substring(1, s.length() - 1);
                    trim = false;
                }
                if (trim) {
                    s = s.trim();
                }
                tmp[nCount++] = s;
            }
        }

        // All words empty, as with a blank shell line: a single empty word is returned so arg[0]
        // always exists for the caller.
        if (nCount == 0) {
            return new String[]{""};
        }

        String[] result = new String[nCount];
        System.arraycopy(tmp, 0, result, 0, nCount);
        return result;
    }

    /**
     * Converts a string of day digits ('1' = Monday ... '7' = Sunday) into a bit flag.
     *
     * @param day
     * @return the flag, or -1 for an invalid or repeated day
     */
    public byte getDayFlag(String day) {
        // Each day digit sets one bit: '1' sets 0x01 and '7' sets 0x40, the same mapping
        // parseDayFlag reads back. Trace "135": 0x01 | 0x04 | 0x10 = 0x15 (21). An empty string
        // returns 0, meaning no days, and the largest result, 0x7F, still fits a byte.
        byte dayFlag = 0;

        for (int i = 0; i < day.length(); i++) {
            char c = day.charAt(i);

            // A non-digit, '0', or any digit above '7' rejects the whole string at once.
            if (c < '1' || c > '7') {
                return -1;
            }

            byte bit = (byte) (1 << (c - '1'));
            // An already-set bit means the day repeats, so "112" returns -1 instead of ignoring
            // the duplicate.
            if ((dayFlag & bit) == bit) {
                return -1;
            }
            dayFlag |= bit;
        }
        return dayFlag;
    }

    public DcmCommander getDcmCommander() {
        return this.dcmCommander;
    }

    public NMOutputer getNmOutputer() {
        return this.nmOutputer;
    }

    /**
     * Connected means only that the commander holds a DcmView; nothing is sent to the server. With
     * showError true, a failure also prints the no-connection message and sets
     * CONNECT_FAILED_STATUS_CODE, so each command group can simply skip to the next loop pass.
     */
    private boolean isConnected(boolean showError) {
        if (this.dcmCommander.getDcmView() != null) {
            return true;
        }

        if (showError) {
            nmOutputer.printError(SuperTool.getString("noConnection.message"));
            returnCode = CONNECT_FAILED_STATUS_CODE;
        }
        return false;
    }

    /**
     * True when the text parses as an int, so "-5" and "+5" pass. Blanks, decimals, null and
     * values beyond the int range, such as "3000000000", fail. Ports, ids and aggregation periods
     * are checked this way before Integer.parseInt is called on them.
     */
    public boolean isDigital(String str) {
        try {
            Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    /**
     * Accepts whatever Double.parseDouble does, including surrounding whitespace, exponents such
     * as "1e3", and the words "NaN" and "Infinity".
     */
    public boolean isDouble(String str) {
        try {
            Double.parseDouble(str);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    /**
     * Parses the given command line and runs the command; in shell mode
     * further commands are read from the console until exit.
     *
     * @param arg
     */
    public void parse(String[] arg) {
        // nArg counts rounds in a one-shot run. Round 1 handles the server address, or a command
        // that needs none. Round 2 runs the command after the address, and reaching 2 ends the
        // loop unless the shell is active. nState indexes the current word in arg.
        int nArg = 0;
        int nState = 0;
        // offLineState marks where the address part starts. It is 0 normally, or just past a
        // leading -offline word or -level pair, and it decides both which word the address check
        // reads and how many words the rebuild drops.
        int offLineState = 0;
        boolean interactive = false;
        boolean offLine = false;
        // Shell lines are split on single whitespace characters, so runs of spaces give empty
        // words that checkCommandString removes.
        Pattern pattern = Pattern.compile("\\s");

        // Clears every observer registered on the shared message center before any command runs.
        MessageCenter.getInstance().deleteObservers();

        // Sets the localized titles the outputer uses for invalid commands, errors and exceptions,
        // so they are in place before any message can be printed.
        nmOutputer.setTitleInvalidCommand(SuperTool.getString("invalid.text") + " "
                + SuperTool.getString("command.text"));
        nmOutputer.setTitleError(SuperTool.getString("error.text") + ": ");
        nmOutputer.setTitleException(SuperTool.getString("exception.text") + ": ");

        int nLen = arg.length;

        /* no arguments, show help */
        if (nLen == 0) {
            // After the full help, the connection is closed and the listener stopped. parse then
            // returns without calling System.exit, leaving the exit status to the caller.
            nmOutputer.printHelp(NMOutputer.ALL_HELP);
            this.dcmCommander.close();

            /* delete observer and stop listening Event Handler */
            this.dcmEventHandler.deleteObserver(this.dcmEventObserver);
            this.dcmEventHandler.stopListen();

            return;
        }

        // By precedence this reads (nArg < 2 && nState < nLen) || interactive. Trace "host 8080
        // X": round 1 connects and rebuilds arg to ["X"], round 2 runs X with nArg at 2, and the
        // loop ends. Once the shell starts, only exit, end of input or a break ends it.
        while (nArg < 2 && nState < nLen || interactive) {
            // Each command starts from success, so the exit code reflects only the last command.
            returnCode = EXIT_STATUS_CODE;
            // Restored on every pass because setDefaultPrompt can change it during a command.
            reader.setDefaultPrompt(SuperTool.getString("shell.text") + ">");

            String cmd = null;

            // nArg stops at 2. In the shell it stays there, so the round-one address check never
            // fires again.
            if (nArg < 2) {
                nArg++;
            }

            if (interactive) {
                // End of input, or a read error that readLine prints and turns into null, returns
                // at once without reaching the observer removal and System.exit at the bottom.
                if ((cmd = this.readLine()) == null) {
                    return;
                }
                arg = pattern.split(cmd);
                // Every shell line is parsed again from index 0, and nLen is the whole line's word
                // count. That is why the shell branches compare nLen with fixed counts.
                arg = checkCommandString(arg);
                nLen = arg.length;
                nState = 0;
            }

            // In a one-shot run nState points at the first unused word: the address in round 1,
            // and the command word in round 2 after the rebuild.
            cmd = arg[nState];

            if (cmd.equalsIgnoreCase(VERSION_USAGE)) {
                // A version is printed only for a bare -v as the sole program argument or shell
                // line. "host 8080 -v" reaches here in round 2 with nArg at 2 and gets the usage
                // error instead.
                if ((nArg == 1 || interactive) && nLen == 1) {
                    try {
                        nmOutputer.printVersion();
                    } catch (Exception e) {
                        nmOutputer.printException(e);
                        returnCode = EXECUTE_FAILED_STATUS_CODE;
                    }
                    // Setting nArg to 2 ends a one-shot run after this command, whatever the
                    // outcome.
                    nArg = 2;
                } else {
                    nmOutputer.printError(SuperTool.getString("invalid.text") + " "
                            + SuperTool.getString("usage.text"));
                    nmOutputer.printHelp(NMOutputer.USAGE);
                    nArg = 2;
                    returnCode = INVALID_COMMAND_STATUS_CODE;
                }
                continue;
            }

            if (cmd.equalsIgnoreCase(QUESTION_MARK_USAGE)
                    || cmd.equalsIgnoreCase(HELP_USAGE)) {
                // Same sole-word rule as -v: "host 8080 -h" lands in round 2 and is rejected as
                // bad usage.
                if ((nArg == 1 || interactive) && nLen == 1) {
                    nmOutputer.printHelp(NMOutputer.ALL_HELP);
                    nArg = 2;
                } else {
                    nmOutputer.printError(SuperTool.getString("invalid.text") + " "
                            + SuperTool.getString("usage.text"));
                    nmOutputer.printHelp(NMOutputer.USAGE);
                    nArg = 2;
                    returnCode = INVALID_COMMAND_STATUS_CODE;
                }
                continue;
            }

            // Node product key commands run in the shell, or while no server connection exists. In
            // a one-shot run they must therefore be the first word. Once round 1 has connected,
            // the word is not matched here and ends up in the final invalid-command branch.
            if ((interactive || !this.isConnected(false))) {

                //Node Product Key
                if (cmd.equalsIgnoreCase(SuperTool.getString("nodeProductKey.command"))) {
                    returnCode = EXIT_STATUS_CODE;
                    // Only the keyword was given: its detail help is printed and the command fails
                    // as invalid.
                    if (nLen - nState == 1) {
                        nmOutputer.printHelp(NMOutputer.NODE_PRODUCT_KEY_DETAIL);
                        nArg = 2;
                        returnCode = INVALID_COMMAND_STATUS_CODE;
                        continue;
                    }

                    // Skips the keyword and reads the subcommand. nState then points at its first
                    // argument, and nLen - nState counts the arguments left.
                    nState++;
                    cmd = arg[nState++];
                    if (cmd.equalsIgnoreCase(SuperTool.getString("activate.command"))) {
                        // activate takes exactly four words: address, user, password and key. The
                        // login is tried first, so a node that refuses the credentials never
                        // reaches the activation call.
                        if (nLen - nState == 4) {
                            String ip = arg[nState++];
                            String id = arg[nState++];
                            String pw = arg[nState++];
                            String key = arg[nState++];
                            boolean result = true;

                            if (!ProductKeyActivation.isIpmiLoginable(ip, id, pw)) {
                                nmOutputer.printError(String.format(
                                        SuperTool.getString("cannotLoginIpmi.errorMessage"), ip,
                                        id));
                                nArg = 2;
                                returnCode = EXECUTE_FAILED_STATUS_CODE;
                                continue;
                            }

                            try {
                                result = NMTool.activateNodeProductKey(ip, id, pw,
                                        key);

                                // The outcome is printed for the address whether activation
                                // reported success or not; only an exception marks the command as
                                // failed.
                                nmOutputer.printActivateResult(ip, result);
                            } catch (Exception e) {
                                nmOutputer.printException(e);

                                returnCode = EXECUTE_FAILED_STATUS_CODE;
                            }
                        } else {
                            nmOutputer.printInvalidCommand("");
                            nmOutputer.printHelp(NMOutputer.NODE_PRODUCT_KEY_ACTIVATE);
                            returnCode = INVALID_COMMAND_STATUS_CODE;
                        }
                    } else if (cmd.equalsIgnoreCase(SuperTool.getString("activateKeys.command"))) {
                        // activateKeys with one word reads address, user, password and key entries
                        // from the named file. Every entry must carry its own user and password.
                        if (nLen - nState == 1) {
                            String filePath = arg[nState++];

                            try {
                                List<NodeProductKey> nodeProductKeyList = NodeProductKeyUtil.parseNodeProductKeyListFromFile(filePath);

                                // A null or empty list is reported as no keys to activate, with
                                // EXECUTE_FAILED_STATUS_CODE.
                                if (nodeProductKeyList == null || nodeProductKeyList.size() < 1) {
                                    nmOutputer.printError(SuperTool.getString("noKeyToActivate.errorMessage"));
                                    nArg = 2;
                                    returnCode = EXECUTE_FAILED_STATUS_CODE;
                                    continue;
                                }

                                boolean result = true;

                                // The header is printed once, and each handled entry then adds one
                                // result line beneath it.
                                nmOutputer.printActivateResultHeader();

                                for (NodeProductKey nodeProductKey : nodeProductKeyList) {
                                    String ip = nodeProductKey.getIp();
                                    String id = nodeProductKey.getId();
                                    String pw = nodeProductKey.getPw();
                                    String key = nodeProductKey.getNPKey();

                                    // Entries flagged as Base64 are re-encoded from their raw key
                                    // bytes. All whitespace, such as line breaks the encoder may
                                    // insert, is removed so the key is a single token.
                                    if (nodeProductKey.isBase64()) {
                                        key = Base64.encode(nodeProductKey.getKey()).replaceAll("\\s", "");
                                    }

                                    // A missing user or password stops the whole batch at this
                                    // entry. Earlier entries keep their printed results, and later
                                    // ones are not attempted.
                                    if (id == null || pw == null) {
                                        nmOutputer.printError(
                                                String.format(SuperTool.getString("emptyBmcIdPassword.errorMessage"), ip));
                                        nArg = 2;
                                        returnCode = EXECUTE_FAILED_STATUS_CODE;
                                        result = false;

                                        break;
                                    }

                                    // A failed login likewise stops the batch, so one unreachable
                                    // node prevents activation of every entry listed after it.
                                    if (!ProductKeyActivation.isIpmiLoginable(ip, id, pw)) {
                                        nmOutputer.printError(String.format(
                                                SuperTool.getString("cannotLoginIpmi.errorMessage"), ip,
                                                id));
                                        nArg = 2;
                                        returnCode = EXECUTE_FAILED_STATUS_CODE;
                                        result = false;

                                        break;
                                    }

                                    // A false result is only printed and the loop moves on. An
                                    // exception from any node, or from reading the file, jumps to
                                    // the catch and ends the batch.
                                    result = NMTool.activateNodeProductKey(ip, id, pw,
                                            key);

                                    nmOutputer.printActivateResult(ip, result);
                                }
                            } catch (Exception e) {
                                nmOutputer.printException(e);

                                returnCode = EXECUTE_FAILED_STATUS_CODE;
                            }
                        } else if (nLen - nState == 3) {
                            String filePath = arg[nState++];

                            try {
                                List<NodeProductKey> nodeProductKeyList = NodeProductKeyUtil.parseNodeProductKeyListFromFile(filePath);

                                if (nodeProductKeyList == null || nodeProductKeyList.size() < 1) {
                                    nmOutputer.printError(SuperTool.getString("noKeyToActivate.errorMessage"));
                                    nArg = 2;
                                    returnCode = EXECUTE_FAILED_STATUS_CODE;
                                    continue;
                                }

                                // The defaults are read only after the list is known to be
                                // non-empty; nState has already moved past the file name.
                                String defaultId = arg[nState++];
                                String defaultPw = arg[nState++];
                                boolean result = true;

                                nmOutputer.printActivateResultHeader();

                                for (NodeProductKey nodeProductKey : nodeProductKeyList) {
                                    String ip = nodeProductKey.getIp();
                                    String id = nodeProductKey.getId();
                                    String pw = nodeProductKey.getPw();
                                    String key = nodeProductKey.getNPKey();

                                    if (nodeProductKey.isBase64()) {
                                        key = Base64.encode(nodeProductKey.getKey()).replaceAll("\\s", "");
                                    }

                                    if (id == null || pw == null) {
                                        id = defaultId;
                                        pw = defaultPw;
                                    }

                                    if (!ProductKeyActivation.isIpmiLoginable(ip, id, pw)) {
                                        nmOutputer.printError(String.format(
                                                SuperTool.getString("cannotLoginIpmi.errorMessage"), ip,
                                                id));
                                        nArg = 2;
                                        returnCode = EXECUTE_FAILED_STATUS_CODE;
                                        result = false;

                                        break;
                                    }

                                    result = NMTool.activateNodeProductKey(ip, id, pw,
                                            key);

                                    nmOutputer.printActivateResult(ip, result);
                                }
                            } catch (Exception e) {
                                nmOutputer.printException(e);

                                returnCode = EXECUTE_FAILED_STATUS_CODE;
                            }
                        } else {
                            nmOutputer.printInvalidCommand("");
                            nmOutputer.printHelp(NMOutputer.NODE_PRODUCT_KEY_ACTIVATE_KEYS);
                            returnCode = INVALID_COMMAND_STATUS_CODE;
                        }
                    } else if (cmd.equalsIgnoreCase(SuperTool.getString("list.command"))) {
                        // list takes an address, user and password, and the login is checked
                        // before any key query.
                        if (nLen - nState == 3) {
                            String ip = arg[nState++];
                            String id = arg[nState++];
                            String pw = arg[nState++];

                            if (!ProductKeyActivation.isIpmiLoginable(ip, id, pw)) {
                                nmOutputer.printError(String.format(
                                        SuperTool.getString("cannotLoginIpmi.errorMessage"), ip,
                                        id));
                                nArg = 2;
                                returnCode = EXECUTE_FAILED_STATUS_CODE;
                                continue;
                            }

                            try {
                                // When NMTool.isSWFRUSupported reports no support, an
                                // invalid-license error is printed with
                                // INVALID_LICENSE_STATUS_CODE and no keys are read.
                                if (!NMTool.isSWFRUSupported(ip, id, pw)) {
                                    nmOutputer.printError(SuperTool.getString("invalidLicense.errorMessage"));
                                    returnCode = INVALID_LICENSE_STATUS_CODE;
                                    continue;
                                }

                                List<CSWProductKey> cswProductKeyList = NMTool.getCSWProductKeyList(ip, id, pw);

                                // No CSW keys means nothing is printed at all for this node.
                                if (cswProductKeyList == null || cswProductKeyList.size() < 1) {
                                    continue;
                                }

                                ProductKeyActivation activation = null;
                                List<ProductKey> swProductKeyList = null;

                                // The activation object and software key list are extras. If
                                // either call throws, the exception is dropped and printing goes
                                // ahead with null for whatever was not obtained.
                                try {
                                    activation = new ProductKeyActivation(ip, id, pw);
                                    swProductKeyList = NMTool.getSWProductKeyList(ip, id, pw);
                                } catch (Exception e) {
                                }

                                nmOutputer.printNodeProductKeys(cswProductKeyList, activation, swProductKeyList);
                            } catch (Exception e) {
                                nmOutputer.printException(e);

                                returnCode = EXECUTE_FAILED_STATUS_CODE;
                            }
                        } else {
                            nmOutputer.printInvalidCommand("");
                            nmOutputer.printHelp(NMOutputer.NODE_PRODUCT_KEY_LIST);
                            returnCode = INVALID_COMMAND_STATUS_CODE;
                        }
                    } else {
                        nmOutputer.printInvalidCommand(cmd);
                        nmOutputer.printHelp(NMOutputer.NODE_PRODUCT_KEY_DETAIL);
                        returnCode = INVALID_COMMAND_STATUS_CODE;
                    }

                    // Paths that reach this point end the one-shot run; in the shell, nArg is
                    // already 2 and the next line is read.
                    nArg = 2;
                    continue;
                    
                    //Node Product key ends here
                }
            }

            // -offline skips the address. nArg is stepped back so this word does not use up a
            // round, and offLineState moves past it. Trace "-offline shell": the next pass sees
            // "shell" with nArg at 1 and offLine set, so the address check is bypassed and the
            // shell opens without a connection.
            if (cmd.equalsIgnoreCase("-offline")) {
                offLine = true;
                nArg--;
                offLineState = nState = nState + 1;

                continue;
            }

            // Recognised only with a following word. A lone trailing -level falls through to the
            // checks below, where in round 1 it would be read as the server address.
            if (cmd.equalsIgnoreCase(LOG_LEVEL_OPTION) && ((nLen - nState) >= 2)) {
                String level;

                /* the level value is read but not applied */
                level = arg[++nState];
                // In the shell the value must be the last word on the line; anything more makes
                // the line invalid.
                if ((nLen - nState) > 1 && interactive) {
                    nmOutputer.printInvalidCommand("");
                    nmOutputer.printHelp(NMOutputer.ALL_HELP);
                    returnCode = INVALID_COMMAND_STATUS_CODE;
                    continue;
                }

                // Trace "-level L host 8080 X": nArg drops back to 0 and nState and offLineState
                // become 2. The next round then reads "host" as the address, and the rebuild drops
                // the first four words to leave ["X"].
                nArg--;
                nState++;
                offLineState = nState;
                continue;
            }

            /* The very first command must be <<-offline>> or <<ip>> if not in shell mode */
            if (!offLine && nArg == 1 && nState == offLineState && !interactive) {
                int nIpPortLen = 0;

                // nIpPortLen counts the words from the address onward. Fewer than two means the
                // port is missing, so the usage is shown and the run ends.
                nIpPortLen = nLen - nState;
                nState++;

                /* check arguments numbers */
                if (nIpPortLen < 2) {
                    nmOutputer.printError(SuperTool.getString("invalid.text") + " "
                            + SuperTool.getString("usage.text"));
                    nmOutputer.printHelp(NMOutputer.USAGE);
                    nArg = 2;
                    returnCode = INVALID_COMMAND_STATUS_CODE;
                    continue;
                }

                String ip = cmd;
                String port = arg[nState++];

                // A non-numeric port leaves the loop at once with INVALID_COMMAND_STATUS_CODE,
                // going straight to the cleanup and System.exit.
                if (!this.isDigital(port)) {
                    nmOutputer.printError(SuperTool.getString("portNotDigital.errorMessage"));
                    returnCode = INVALID_COMMAND_STATUS_CODE;
                    break;
                }

                // -tls is recognised only directly after the port. It is consumed here so it is
                // not mistaken for the command word.
                boolean tls = false;
                if (nState < nLen) {
                    if (arg[nState].equalsIgnoreCase(ENABLE_TLS_OPTION)) {
                        nState++;
                        tls = true;
                    }
                }

                try {
                    if (tls) {
                        // With TLS, the server certificate is registered for that address and port
                        // before the connection is attempted.
                        DcmCertificater.registerCert(ip, Integer.parseInt(port));
                    }
                    // If connectToDcm returns false without throwing, nothing is printed and the
                    // run continues. The command that follows then fails its own connection check
                    // with CONNECT_FAILED_STATUS_CODE.
                    if (this.dcmCommander.connectToDcm(ip, Integer
                            .parseInt(port), tls)) {
                        nmOutputer.printlnMessage(SuperTool.getString("connected.text") + ".");

                        /* Subscribe event handler to DCM server */
                        String eventHandlerUrl = NMTool.dcmEventHandler
                                .getEventHandlerUrl(ComputerUtility
                                        .getHostName());
                        if (eventHandlerUrl != null) {
                            if (logger.isDebugEnabled()) {
                                logger.debug("event handler URL: "
                                        + eventHandlerUrl);
                            }

                            this.dcmCommander.subscribeEventHandler(
                                    eventHandlerUrl, false);
                            if (logger.isDebugEnabled()) {
                                logger.debug("Subscribed event handler.");
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure while registering, connecting or subscribing ends the one-shot
                    // run with EXECUTE_FAILED_STATUS_CODE, skipping the command.
                    nmOutputer.printException(e);
                    returnCode = EXECUTE_FAILED_STATUS_CODE;
                    nArg = 2;
                    continue;
                }

                if (tls) {
                    // The rebuild drops any leading -level pair plus the address, port and -tls,
                    // so the command word lands at index 0. Trace "host 8443 -tls X a" with
                    // offLineState 0: the new array has 5 - 0 - 3 = 2 words, ["X", "a"].
                    String[] aArg = new String[nLen - offLineState - 3];

                    for (int i = offLineState + 3; i < nLen; i++) {
                        aArg[i - offLineState - 3] = arg[i];
                    }
                    arg = aArg;
                    nLen = arg.length;
                    nState = 0;

                } else {
                    // Without TLS only the address and port go. If nothing follows them, as in
                    // "host 8080", the array is empty, nState < nLen fails, and the run exits with
                    // status 0 right after connecting.
                    String[] aArg = new String[nLen - offLineState - 2];

                    for (int i = offLineState + 2; i < nLen; i++) {
                        aArg[i - offLineState - 2] = arg[i];
                    }
                    arg = aArg;
                    nLen = arg.length;
                    nState = 0;
                }
                continue;
            }

            // shell is accepted only as the last remaining word, as in "host 8080 shell" or
            // "-offline shell". A bare "shell" as the first program word is read as a host in
            // round 1 and fails for want of a port. This branch turns on shell mode, prints the
            // header and starts the event listener.
            if (cmd.equalsIgnoreCase(SuperTool.getString("shell.command"))
                    && ((nLen - nState) == 1)) {
                interactive = true;
                nmOutputer.setShellMode(true);
                nmOutputer.printHead();
                try {
                    this.dcmEventHandler.startListen();
                } catch (IOException e) {
                    // A listener start failure is reported, but the shell still opens because
                    // interactive is already set.
                    nmOutputer.printException(e);
                    returnCode = EXECUTE_FAILED_STATUS_CODE;
                }
                continue;
            }

            // Exists only in the shell. Since shell lines start at index 0, nLen counts the whole
            // line: 1 shows help, 2 with status shows the connection, and 3 or 4 connect to an
            // address and port with an optional -tls.
            if (interactive && cmd.equalsIgnoreCase(SuperTool.getString("dcm.command"))) {
                String ip, port;

                if (nLen == 1) {
                    nmOutputer.printHelp(NMOutputer.DCM_DETAIL);
                    continue;
                }

                // arg[nState + 1] is the second word. Only status is accepted in the two-word
                // form, and anything else falls through to the invalid branch.
                if (nLen == 2
                        && arg[nState + 1]
                        .equalsIgnoreCase(SuperTool.getString("status.command"))) {

                    if (!isConnected(true)) {
                        continue;
                    }

                    // Status reads the address, port and TLS flag of the connected server and
                    // whether the view's model has marked the connection as lost.
                    Server dcmServer = this.dcmCommander.getDcmView()
                            .getServer();

                    nmOutputer.printDcmStatus(dcmServer.getIp(), dcmServer
                                    .getPort(), dcmServer.isTls(), this.dcmCommander
                                    .getDcmView().getModel().isLostConnection());

                    continue;
                }

                if (nLen == 3 || nLen == 4) {
                    // nState is stepped past the command word before the address and port are
                    // read, leaving it on the optional fourth word.
                    nState++;
                    ip = arg[nState++];
                    port = arg[nState++];

                    if (!this.isDigital(port)) {
                        nmOutputer
                                .printError(SuperTool.getString("portNotDigital.errorMessage"));
                        returnCode = INVALID_COMMAND_STATUS_CODE;
                        continue;
                    }

                    boolean tls = false;
                    // A fourth word must be -tls; anything else rejects the line before any
                    // connection attempt.
                    if (nState < nLen) {
                        if (arg[nState].equalsIgnoreCase(ENABLE_TLS_OPTION)) {
                            tls = true;
                        } else {
                            nmOutputer.printInvalidCommand(arg[nState]);
                            nmOutputer.printHelp(NMOutputer.DCM_DETAIL);
                            returnCode = INVALID_COMMAND_STATUS_CODE;
                            continue;
                        }
                    }

                    try {
                        if (tls) {
                            DcmCertificater.registerCert(ip, Integer
                                    .parseInt(port));
                        }
                        // Unlike the startup path, a shell reconnect does not subscribe the event
                        // handler; dcmEvent listen with a port does that.
                        if (this.dcmCommander.connectToDcm(ip, Integer
                                .parseInt(port), tls)) {
                            nmOutputer.printlnMessage(SuperTool.getString("connected.text") + ".");
                        }
                    } catch (Exception e) {
                        nmOutputer.printException(e);
                        returnCode = EXECUTE_FAILED_STATUS_CODE;
                    }
                    continue;
                }

                nmOutputer.printInvalidCommand("");
                nmOutputer.printHelp(NMOutputer.DCM_DETAIL);
                returnCode = INVALID_COMMAND_STATUS_CODE;
                continue;
            }

            if (cmd.equalsIgnoreCase(SuperTool.getString("dcmEntity.command"))) {
                // Entity commands need a connection. In a one-shot run the rebuilt array also
                // starts at index 0, so nLen == 1 means the group word alone, which prints help
                // without an error code.
                if (!isConnected(true)) {
                    continue;
                }

                if (nLen == 1) {
                    nmOutputer.printHelp(NMOutputer.DCM_ENTITY_DETAIL);
                    continue;
                }

                // nState moves past the group word and the subcommand, so each handler receives
                // the index of its own first argument.
                nState++;
                cmd = arg[nState++];
                if (cmd.equalsIgnoreCase(SuperTool.getString("add.command"))) {
                    this.dcmEntityParser.parseAddEntity(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("modify.command"))) {
                    this.dcmEntityParser.parseModifyEntity(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("identify.command"))) {
                    this.dcmEntityParser.parseIdentifyEntity(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("discover.command"))) {
                    this.dcmEntityParser.parseDiscoverEntity(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("getEnclosureAndBladeInfo.command"))) {
                    this.dcmEntityParser.parseGetEnclosureAndBladeInfo(arg,
                            nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("delete.command"))) {
                    this.dcmEntityParser.parseDeleteEntity(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("get.command"))) {
                    this.dcmEntityParser.parseGetEntity(arg, nState);
                }  else if (cmd.equalsIgnoreCase(SuperTool.getString("associate.command")) ||
                        cmd.equalsIgnoreCase(SuperTool.getString("disassociate.command"))) {
                    // associate and disassociate share one handler, told apart by the bAssociate
                    // flag.
                    boolean bAssociate = false;
                    if (cmd.equalsIgnoreCase(SuperTool.getString("associate.command"))) {
                        bAssociate = true;
                    }
                    this.dcmEntityParser.parseAssociateDisassociate(bAssociate, arg, nState);
                }else if (cmd.equalsIgnoreCase(SuperTool.getString("rediscover.command"))) {
                    this.dcmEntityParser.parseRediscoverEntity(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("rediscoverNodeCapabilities.command"))) {
                    this.dcmEntityParser.parseRediscoverNodeCapabilities(arg,
                            nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("reconnect.command"))) {
                    this.dcmEntityParser.parseReconnectEntity(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("clearNodePolicies.command"))) {
                    this.dcmEntityParser.parseClearNodePolicies(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("getPhysicalParent.command"))) {
                    this.dcmEntityParser.parseGetPhysicalParent(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("getImmediateLogicalPredecessors.command"))) {
                    this.dcmEntityParser.parseGetImmediateLogicalPredecessors(arg,
                            nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("find.command"))) {
                    this.dcmEntityParser.parseFindEntity(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("importHierarchy.command"))) {
                    this.dcmEntityParser.parseImportHierarchy(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("exportHierarchy.command"))) {
                    this.dcmEntityParser.parseExportHierarchy(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("launchPTU.command"))) {
                    this.dcmEntityParser.parseLaunchPTU(arg, nState);
                } else {
                    // An unknown subcommand prints an invalid command, the group's help, and sets
                    // INVALID_COMMAND_STATUS_CODE. The same pattern closes every group below.
                    nmOutputer.printInvalidCommand(cmd);
                    nmOutputer.printHelp(NMOutputer.DCM_ENTITY_DETAIL);
                    returnCode = INVALID_COMMAND_STATUS_CODE;
                }
                continue;
            }

            // Data commands need a connection. Their subcommands either go to the data sub-parser
            // or, for the query and metric forms, are parsed inline here.
            if (cmd.equalsIgnoreCase(SuperTool.getString("dcmData.command"))) {
                if (!isConnected(true)) {
                    continue;
                }

                if (nLen == 1) {
                    nmOutputer.printHelp(NMOutputer.DCM_DATA_DETAIL);
                    continue;
                }

                nState++;
                cmd = arg[nState++];
                if (cmd.equalsIgnoreCase(SuperTool.getString("queryData.command"))) {
                    // nLen == 2 means nothing follows queryData. The three named forms are checked
                    // first; then the word count chooses the short three-word form or the full
                    // eight-word form.
                    if (nLen == 2) {
                        nmOutputer.printHelp(NMOutputer.DCM_DATA_QUERY_DETAIL);
                        continue;
                    }

                    // arg[nState] is the first word after queryData. The named forms are handed
                    // nState still pointing at that name.
                    if (arg[nState].equalsIgnoreCase(SuperTool.getString("aggregationPeriod.command"))) {
                        this.dcmDataParser.parseQueryAggregationPeriod(arg, nState);
                        continue;
                    }

                    if (arg[nState].equalsIgnoreCase(SuperTool.getString("getLatest.command"))) {
                        this.dcmDataParser.parseGetLatestQueryData(arg, nState);
                        continue;
                    }

                    if (arg[nState].equalsIgnoreCase(SuperTool.getString("dumpMeasurementData.command"))) {
                        this.dcmDataParser.parseDumpMeasurementData(arg, nState);
                        continue;
                    }

                    // Short form, dcmData queryData <id>: queries MAX_PWR at SELF level over the
                    // last hour of the server's clock, using the largest aggregation period the
                    // server offers for that window.
                    if (nLen == 3) {
                        Calendar st;
                        Calendar et;
                        int ap = -1;
                        int id;
                        QueryType qt;
                        AggregationLevel al;

                        try {
                            st = Calendar.getInstance();
                            // The end time comes from the server rather than the local clock, so
                            // the window follows the server's time even if the two clocks differ.
                            et = this.dcmCommander.getSystemTime(false);

                            cmd = arg[nState++];
                            if (!this.isDigital(cmd)) {
                                nmOutputer
                                        .printError(SuperTool.getString("idNotDigital.errorMessage"));
                                returnCode = INVALID_COMMAND_STATUS_CODE;
                                continue;
                            }
                            id = Integer.parseInt(cmd);

                            qt = QueryType.MAX_PWR;
                            al = AggregationLevel.SELF;

                            // st copies et and then moves back 1000 * 60 * 60 = 3,600,000 ms,
                            // exactly one hour.
                            st.setTime(et.getTime());
                            st.add(Calendar.MILLISECOND, 0 - 1000 * 60 * 60);

                            AggregationPeriod[] aps = this.dcmCommander
                                    .getQueryAggregationPeriodList(st, et, qt, false);

                            // Keeps the largest period value. With periods 60 and 300 on offer, ap
                            // becomes 300; if none are offered, ap stays -1 and is passed on
                            // unchanged.
                            for (AggregationPeriod ap0 : aps) {
                                if (ap0.getValue() > ap) {
                                    ap = ap0.getValue();
                                }
                            }

                            // Echoes the equivalent eight-word form with the chosen id, type,
                            // level, times and period. It is printed before adjustTime runs, so
                            // the times shown are those from before that call.
                            nmOutputer
                                    .printlnMessage(SuperTool.getString("dcmData.command")
                                            + " "
                                            + SuperTool.getString("queryData.command")
                                            + " "
                                            + id
                                            + " "
                                            + qt
                                            + " "
                                            + al
                                            + " "
                                            + DATE_FORMATTER.format(st
                                            .getTime())
                                            + " "
                                            + DATE_FORMATTER.format(et
                                            .getTime())
                                            + " " + ap);
                            // adjustTime receives both Calendars and the chosen period before the
                            // query is sent. The debug line repeats the echo after that call.
                            this.dcmCommander.adjustTime(st, et, ap);
                            if (logger.isDebugEnabled()) {
                                logger
                                        .debug(SuperTool.getString("dcmData.command")
                                                + " "
                                                + SuperTool.getString("queryData.command")
                                                + " "
                                                + id
                                                + " "
                                                + qt
                                                + " "
                                                + al
                                                + " "
                                                + DATE_FORMATTER.format(st
                                                .getTime())
                                                + " "
                                                + DATE_FORMATTER.format(et
                                                .getTime())
                                                + " " + ap);
                            }

                            nmOutputer.printDcmPtData(this.dcmCommander.getQueryData(id, qt, al,
                                    st, et, ap, false));
                        } catch (Exception e) {
                            // Any failure in the short form, including the server calls and the id
                            // check's surroundings, is printed with EXECUTE_FAILED_STATUS_CODE.
                            nmOutputer.printException(e);
                            returnCode = EXECUTE_FAILED_STATUS_CODE;
                            continue;
                        }
                    } else if (nLen == 8) {
                        Calendar st = null;
                        Calendar et = null;
                        int ap;
                        int id;
                        QueryType qt;
                        AggregationLevel al;

                        cmd = arg[nState++];
                        if (!this.isDigital(cmd)) {
                            nmOutputer.printError(SuperTool.getString("idNotDigital.errorMessage"));
                            returnCode = INVALID_COMMAND_STATUS_CODE;
                            continue;
                        }
                        id = Integer.parseInt(cmd);

                        cmd = arg[nState++];
                        try {
                            qt = QueryType.valueOf(cmd.toUpperCase());
                        } catch (Exception e) {
                            nmOutputer
                                    .printError(SuperTool.getString("invalidQueryType.errorMessage"));
                            returnCode = INVALID_COMMAND_STATUS_CODE;
                            continue;
                        }

                        cmd = arg[nState++];
                        try {
                            al = AggregationLevel.valueOf(cmd.toUpperCase());
                        } catch (Exception e) {
                            nmOutputer
                                    .printError(SuperTool.getString("invalidAggregationLevel.errorMessage"));
                            returnCode = INVALID_COMMAND_STATUS_CODE;
                            continue;
                        }

                        cmd = arg[nState++];
                        // The null keyword leaves st null, so an open start is passed to
                        // getQueryData. Any other word must match DATE_TIME_FORMAT or the help for
                        // the full form is shown.
                        if (!cmd.equalsIgnoreCase(SuperTool.getString("null.keyword"))) {
                            try {
                                st = Calendar.getInstance();
                                // DATE_FORMATTER.parse reads from the start of the word, and
                                // SimpleDateFormat is lenient by default, so out-of-range fields
                                // roll over instead of failing.
                                st.setTime(DATE_FORMATTER.parse(cmd));
                            } catch (ParseException e) {
                                nmOutputer
                                        .printError(SuperTool.getString("invalidDateTime.errorMessage"));
                                nmOutputer
                                        .printHelp(NMOutputer.DCM_DATA_QUERY_DATA_DETAIL);
                                returnCode = INVALID_COMMAND_STATUS_CODE;
                                continue;
                            }
                        }

                        cmd = arg[nState++];
                        if (!cmd.equalsIgnoreCase(SuperTool.getString("null.keyword"))) {
                            try {
                                et = Calendar.getInstance();
                                et.setTime(DATE_FORMATTER.parse(cmd));
                            } catch (ParseException e) {
                                nmOutputer
                                        .printError(SuperTool.getString("invalidDateTime.errorMessage"));
                                nmOutputer
                                        .printHelp(NMOutputer.DCM_DATA_QUERY_DATA_DETAIL);
                                returnCode = INVALID_COMMAND_STATUS_CODE;
                                continue;
                            }
                        }

                        // The period must parse as an int. It is sent as given, with no check
                        // against the periods the server offers.
                        cmd = arg[nState++];
                        if (!this.isDigital(cmd)) {
                            nmOutputer
                                    .printError(SuperTool.getString("aggregationPeriodNotDigital.errorMessage"));
                            returnCode = INVALID_COMMAND_STATUS_CODE;
                            continue;
                        }
                        ap = Integer.parseInt(cmd);

                        try {
                            nmOutputer.printDcmPtData(this.dcmCommander.getQueryData(id, qt, al,
                                    st, et, ap, false));
                        } catch (Exception e) {
                            nmOutputer.printException(e);
                            returnCode = EXECUTE_FAILED_STATUS_CODE;
                            continue;
                        }
                    } else {
                        nmOutputer.printInvalidCommand("");
                        nmOutputer.printHelp(NMOutputer.DCM_DATA_QUERY_DETAIL);
                        returnCode = INVALID_COMMAND_STATUS_CODE;
                    }
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("metricData.command"))) {
                    if (nLen == 2) {
                        nmOutputer.printHelp(NMOutputer.DCM_DATA_METRIC_DETAIL);
                        continue;
                    }

                    if (arg[nState].equalsIgnoreCase(SuperTool.getString("aggregationPeriod.command"))) {
                        this.dcmDataParser.parseMetricAggregationPeriod(arg, nState);
                        continue;
                    }

                    if (arg[nState].equalsIgnoreCase(SuperTool.getString("getLatest.command"))) {
                        this.dcmDataParser.parseGetLatestMetricData(arg, nState);
                        continue;
                    }

                    if (arg[nState].equalsIgnoreCase(SuperTool.getString("dumpMetricData.command"))) {
                        this.dcmDataParser.parseDumpMetricData(arg, nState);
                        continue;
                    }

                    // Short form, dcmData metricData <id>: AVG_PWR_PER_DIMENSION at SELF level
                    // over the last hour of server time, using the largest metric aggregation
                    // period offered.
                    if (nLen == 3) {
                        Calendar st;
                        Calendar et;
                        int ap = -1;
                        int id;
                        MetricType mt;
                        AggregationLevel al;

                        try {
                            st = Calendar.getInstance();
                            et = this.dcmCommander.getSystemTime(false);

                            cmd = arg[nState++];
                            if (!this.isDigital(cmd)) {
                                nmOutputer
                                        .printError(SuperTool.getString("idNotDigital.errorMessage"));
                                returnCode = INVALID_COMMAND_STATUS_CODE;
                                continue;
                            }
                            id = Integer.parseInt(cmd);

                            mt = MetricType.AVG_PWR_PER_DIMENSION;
                            al = AggregationLevel.SELF;

                            st.setTime(et.getTime());
                            st.add(Calendar.MILLISECOND, 0 - 1000 * 60 * 60);

                            AggregationPeriod[] aps = this.dcmCommander
                                    .getMetricAggregationPeriodList(st, et, mt, false);

                            // Same selection as the query form: the highest offered value wins,
                            // and -1 remains if the list is empty.
                            for (AggregationPeriod ap0 : aps) {
                                if (ap0.getValue() > ap) {
                                    ap = ap0.getValue();
                                }
                            }

                            nmOutputer
                                    .printlnMessage(SuperTool.getString("dcmData.command")
                                            + " "
                                            + SuperTool.getString("metricData.command")
                                            + " "
                                            + id
                                            + " "
                                            + mt
                                            + " "
                                            + al
                                            + " "
                                            + DATE_FORMATTER.format(st
                                            .getTime())
                                            + " "
                                            + DATE_FORMATTER.format(et
                                            .getTime())
                                            + " " + ap);
                            this.dcmCommander.adjustTime(st, et, ap);
                            if (logger.isDebugEnabled()) {
                                logger
                                        .debug(SuperTool.getString("dcmData.command")
                                                + " "
                                                + SuperTool.getString("metricData.command")
                                                + " "
                                                + id
                                                + " "
                                                + mt
                                                + " "
                                                + al
                                                + " "
                                                + DATE_FORMATTER.format(st
                                                .getTime())
                                                + " "
                                                + DATE_FORMATTER.format(et
                                                .getTime())
                                                + " " + ap);
                            }

                            nmOutputer.printDcmPtData(this.dcmCommander.getMetricData(id, mt, al,
                                    st, et, ap, false));
                        } catch (Exception e) {
                            nmOutputer.printException(e);
                            returnCode = EXECUTE_FAILED_STATUS_CODE;
                            continue;
                        }
                    } else if (nLen == 8) {
                        Calendar st = null;
                        Calendar et = null;
                        int ap;
                        int id;
                        MetricType mt;
                        AggregationLevel al;

                        cmd = arg[nState++];
                        if (!this.isDigital(cmd)) {
                            nmOutputer.printError(SuperTool.getString("idNotDigital.errorMessage"));
                            returnCode = INVALID_COMMAND_STATUS_CODE;
                            continue;
                        }
                        id = Integer.parseInt(cmd);

                        cmd = arg[nState++];
                        try {
                            mt = MetricType.valueOf(cmd.toUpperCase());
                        } catch (Exception e) {
                            nmOutputer
                                    .printError(SuperTool.getString("invalidMetricType.errorMessage"));
                            returnCode = INVALID_COMMAND_STATUS_CODE;
                            continue;
                        }

                        cmd = arg[nState++];
                        try {
                            al = AggregationLevel.valueOf(cmd.toUpperCase());
                        } catch (Exception e) {
                            nmOutputer
                                    .printError(SuperTool.getString("invalidAggregationLevel.errorMessage"));
                            returnCode = INVALID_COMMAND_STATUS_CODE;
                            continue;
                        }

                        cmd = arg[nState++];
                        if (!cmd.equalsIgnoreCase(SuperTool.getString("null.keyword"))) {
                            try {
                                st = Calendar.getInstance();
                                st.setTime(DATE_FORMATTER.parse(cmd));
                            } catch (ParseException e) {
                                nmOutputer
                                        .printError(SuperTool.getString("invalidDateTime.errorMessage"));
                                nmOutputer
                                        .printHelp(NMOutputer.DCM_DATA_METRIC_DATA_DETAIL);
                                returnCode = INVALID_COMMAND_STATUS_CODE;
                                continue;
                            }
                        }

                        cmd = arg[nState++];
                        if (!cmd.equalsIgnoreCase(SuperTool.getString("null.keyword"))) {
                            try {
                                et = Calendar.getInstance();
                                et.setTime(DATE_FORMATTER.parse(cmd));
                            } catch (ParseException e) {
                                nmOutputer
                                        .printError(SuperTool.getString("invalidDateTime.errorMessage"));
                                nmOutputer
                                        .printHelp(NMOutputer.DCM_DATA_METRIC_DATA_DETAIL);
                                returnCode = INVALID_COMMAND_STATUS_CODE;
                                continue;
                            }
                        }

                        cmd = arg[nState++];
                        if (!this.isDigital(cmd)) {
                            nmOutputer
                                    .printError(SuperTool.getString("aggregationPeriodNotDigital.errorMessage"));
                            returnCode = INVALID_COMMAND_STATUS_CODE;
                            continue;
                        }
                        ap = Integer.parseInt(cmd);

                        try {
                            nmOutputer.printDcmPtData(this.dcmCommander.getMetricData(id, mt, al,
                                    st, et, ap, false));
                        } catch (Exception e) {
                            nmOutputer.printException(e);
                            returnCode = EXECUTE_FAILED_STATUS_CODE;
                            continue;
                        }
                    } else {
                        nmOutputer.printInvalidCommand("");
                        nmOutputer.printHelp(NMOutputer.DCM_DATA_METRIC_DETAIL);
                        returnCode = INVALID_COMMAND_STATUS_CODE;
                    }
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("policyHistory.command"))) {
                    // These subcommands pass their arguments straight to the data sub-parser,
                    // which counts them from nState on its own.
                    this.dcmDataParser.parsePolicyHistory(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("activeIdlePowerEstimation.command"))) {
                    this.dcmDataParser.parseActiveIdlePowerEstimation(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("observedMaxPower.command"))) {
                    this.dcmDataParser.parseObservedMaxPower(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("coolingIndicator.command"))) {
                    this.dcmDataParser.parseCoolingIndicator(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("overCoolingIndicator.command"))) {
                    this.dcmDataParser.parseOverCoolingIndicator(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("temperatureRise.command"))) {
                    this.dcmDataParser.parseTemperatureRise(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("workloadPattern.command"))) {
                    this.dcmDataParser.parseWorkloadPattern(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("evaluateServerForWorkload.command"))) {
                    this.dcmDataParser.parseEvaluateServerForWorkload(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("rankServersForWorkload.command"))) {
                    this.dcmDataParser.parseRankServersForWorkload(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("evaluateServerForMigration.command"))) {
                    this.dcmDataParser.parseEvaluateServerForMigration(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("rankServersForMigration.command"))) {
                    this.dcmDataParser.parseRankServersForMigration(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("powerDistribution.command"))) {
                    // powerDistribution needs a further word: start collecting, stop collecting,
                    // or get. With nLen == 2 it is missing, and only help is printed without an
                    // error code.
                    if (nLen == 2) {
                        nmOutputer.printHelp(NMOutputer.DCM_DATA_POWER_DISTRIBUTION_DETAIL);
                        continue;
                    }

                    // Reading the operation advances nState, so the handler gets the index after
                    // it.
                    cmd = arg[nState++];
                    if (cmd.equalsIgnoreCase(SuperTool.getString("startCollecting.command"))) {
                        this.dcmDataParser.parseStartCollectingPowerDistribution(
                                arg, nState);
                    } else if (cmd.equalsIgnoreCase(SuperTool.getString("stopCollecting.command"))) {
                        this.dcmDataParser.parseStopCollectingPowerDistribution(
                                arg, nState);
                    } else if (cmd.equalsIgnoreCase(SuperTool.getString("get.command"))) {
                        this.dcmDataParser.parseGetPowerDistribution(arg, nState);
                    } else {
                        nmOutputer.printInvalidCommand(cmd);
                        nmOutputer.printHelp(NMOutputer.DCM_DATA_POWER_DISTRIBUTION_DETAIL);
                        returnCode = INVALID_COMMAND_STATUS_CODE;
                    }
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("inletTemperatureDistribution.command"))) {
                    this.dcmDataParser.parseGetInletTemperatureDistribution(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("serverComponentTemperatureHealthStatus.command"))) {
                    this.dcmDataParser.parseServerComponentTemperatureHealthStatus(arg,
                            nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("getLatestTelemetry.command"))) {
                    this.dcmDataParser.parseGetLatestTelemetry(arg, nState);
                } else if (cmd
                        .equalsIgnoreCase(SuperTool.getString("getLatestUnhealthyEntities.command"))) {
                    this.dcmDataParser.parseGetLatestUnhealthyEntities(arg, nState);
                } else if (cmd
                        .equalsIgnoreCase(SuperTool.getString("getLatestUnhealthyEntityData.command"))) {
                    this.dcmDataParser
                            .parseGetLatestUnhealthyEntityData(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("getLatestHealthData.command"))) {
                    this.dcmDataParser.parseGetLatestHealthData(arg, nState);
                } else {
                    nmOutputer.printInvalidCommand(cmd);
                    nmOutputer.printHelp(NMOutputer.DCM_DATA_DETAIL);
                    returnCode = INVALID_COMMAND_STATUS_CODE;
                }
            } else if (cmd.equalsIgnoreCase(SuperTool.getString("dcmPolicy.command"))) {
                // Policy commands follow the group pattern: connection check, help for the group
                // word alone, then dispatch on the subcommand.
                if (!isConnected(true)) {
                    continue;
                }

                if (nLen == 1) {
                    nmOutputer.printHelp(NMOutputer.DCM_POLICY_DETAIL);
                    continue;
                }

                nState++;
                cmd = arg[nState++];
                if (cmd.equalsIgnoreCase(SuperTool.getString("add.command"))) {
                    this.dcmPolicyParser.parseAddPolicy(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("modify.command"))) {
                    this.dcmPolicyParser.parseModifyPolicy(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("delete.command"))) {
                    this.dcmPolicyParser.parseDeletePolicy(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("get.command"))) {
                    this.dcmPolicyParser.parseGetPolicy(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("powerOn.command"))) {
                    this.dcmPolicyParser.parsePowerOn(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("powerOff.command"))) {
                    this.dcmPolicyParser.parsePowerOff(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("startPowerSaving.command"))) {
                    this.dcmPolicyParser.parseStartPowerSaving(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("stopPowerSaving.command"))) {
                    this.dcmPolicyParser.parseStopPowerSaving(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("updateWorkloadIntensity.command"))) {
                    this.dcmPolicyParser.parseUpdateWorkloadIntensity(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("updatePerformanceFeedback.command"))) {
                    this.dcmPolicyParser.parseUpdatePerformanceFeedback(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("disableCore.command"))) {
                    this.dcmPolicyParser.parseDisableCore(arg, nState);
                } else {
                    nmOutputer.printInvalidCommand(cmd);
                    nmOutputer.printHelp(NMOutputer.DCM_POLICY_DETAIL);
                    returnCode = INVALID_COMMAND_STATUS_CODE;
                }
            } else if (cmd.equalsIgnoreCase(SuperTool.getString("dcmCustomEvent.command"))
                    || cmd.equalsIgnoreCase(SuperTool.getString("dcmNotification.command"))) {
                // Custom events and notifications share one set of handlers. isNotification tells
                // the handler which kind is meant and also picks the matching help text.
                if (!isConnected(true)) {
                    continue;
                }

                boolean isNotification;

                if (cmd.equalsIgnoreCase(SuperTool.getString("dcmCustomEvent.command"))) {
                    isNotification = false;
                } else {
                    isNotification = true;
                }

                if (nLen == 1) {
                    if (isNotification) {
                        nmOutputer
                                .printHelp(NMOutputer.DCM_NOTIFICATION_DETAIL);
                    } else {
                        nmOutputer
                                .printHelp(NMOutputer.DCM_CUSTOM_EVENT_DETAIL);
                    }
                    continue;
                }

                nState++;
                cmd = arg[nState++];
                if (cmd.equalsIgnoreCase(SuperTool.getString("add.command"))) {
                    this.dcmEventParser.parseAddCustomEventNotification(
                            isNotification, arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("modify.command"))) {
                    this.dcmEventParser.parseModifyCustomEventNotification(isNotification,
                            arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("delete.command"))) {
                    this.dcmEventParser.parseDeleteCustomEventNotification(isNotification,
                            arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("get.command"))) {
                    this.dcmEventParser.parseGetCustomEventNotification(isNotification, arg,
                            nState);
                } else {
                    nmOutputer.printInvalidCommand(cmd);
                    if (isNotification) {
                        nmOutputer.printHelp(NMOutputer.DCM_NOTIFICATION_DETAIL);
                    } else {
                        nmOutputer.printHelp(NMOutputer.DCM_CUSTOM_EVENT_DETAIL);
                    }
                    returnCode = INVALID_COMMAND_STATUS_CODE;
                }
            } else if (cmd.equalsIgnoreCase(SuperTool.getString("dcmPredefinedEvent.command"))) {
                // Predefined events can be subscribed, unsubscribed or listed, each through the
                // event sub-parser.
                if (!isConnected(true)) {
                    continue;
                }

                if (nLen == 1) {
                    nmOutputer.printHelp(NMOutputer.DCM_PREDEFINED_EVENT_DETAIL);
                    continue;
                }

                nState++;
                cmd = arg[nState++];
                if (cmd.equalsIgnoreCase(SuperTool.getString("subscribe.command"))) {
                    this.dcmEventParser.parseSubscribePredefinedEvent(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("unsubscribe.command"))) {
                    this.dcmEventParser
                            .parseUnsubscribePredefinedEvent(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("get.command"))) {
                    this.dcmEventParser.parseGetPredefinedEvent(arg, nState);
                } else {
                    nmOutputer.printInvalidCommand(cmd);
                    nmOutputer.printHelp(NMOutputer.DCM_PREDEFINED_EVENT_DETAIL);
                    returnCode = INVALID_COMMAND_STATUS_CODE;
                }
            } else if (cmd.equalsIgnoreCase(SuperTool.getString("dcmEventHandler.command"))) {
                // Event handler subscription commands need the connection, unlike dcmEvent below,
                // which works without one.
                if (!isConnected(true)) {
                    continue;
                }

                if (nLen == 1) {
                    nmOutputer.printHelp(NMOutputer.DCM_EVENT_HANDLER_DETAIL);
                    continue;
                }

                nState++;
                cmd = arg[nState++];
                if (cmd.equalsIgnoreCase(SuperTool.getString("subscribe.command"))) {
                    this.dcmEventParser.parseSubscribeEventHandler(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("unsubscribe.command"))) {
                    this.dcmEventParser.parseUnsubscribeEventHandler(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("get.command"))) {
                    this.dcmEventParser.parseGetEventHandler(arg, nState);
                } else if (cmd
                        .equalsIgnoreCase(SuperTool.getString("getMessageAuthenticationKey.command"))) {
                    this.dcmEventParser.parseGetMessageAuthenticationKey(arg,
                            nState);
                } else {
                    nmOutputer.printInvalidCommand(cmd);
                    nmOutputer.printHelp(NMOutputer.DCM_EVENT_HANDLER_DETAIL);
                    returnCode = INVALID_COMMAND_STATUS_CODE;
                }
            } else if (cmd.equalsIgnoreCase(SuperTool.getString("dcmEvent.command"))) {
                // dcmEvent has no connection check. Its word counts are compared with nLen
                // directly, which fits the shell and the rebuilt one-shot arrays that both start
                // at index 0.
                if (nLen == 1) {
                    nmOutputer.printHelp(NMOutputer.DCM_EVENT_DETAIL);
                    continue;
                }

                nState++;
                cmd = arg[nState++];
                if (cmd.equalsIgnoreCase(SuperTool.getString("listen.command"))) {
                    // listen alone starts the listener on the handler's current port.
                    if (nLen == 2) {
                        try {
                            this.dcmEventHandler.startListen();
                        } catch (IOException e) {
                            nmOutputer.printException(e);
                            returnCode = EXECUTE_FAILED_STATUS_CODE;
                        }
                    } else if (nLen == 3) {
                        // listen with a port sets the handler's port and subscribes its URL, built
                        // from the local host name, on the server. This path does not call
                        // startListen.
                        String port = arg[nState++];

                        if (!this.isDigital(port)) {
                            nmOutputer
                                    .printError(SuperTool.getString("portNotDigital.errorMessage"));
                            returnCode = INVALID_COMMAND_STATUS_CODE;
                            continue;
                        }

                        this.dcmEventHandler.setPort(Integer.parseInt(port));

                        try {
                            this.dcmCommander.subscribeEventHandler(
                                    this.dcmEventHandler
                                            .getEventHandlerUrl(ComputerUtility
                                                    .getHostName()), false);
                        } catch (InterruptedException e) {
                            nmOutputer.printException(e);
                            returnCode = EXECUTE_FAILED_STATUS_CODE;
                        } catch (UnknownHostException e) {
                            nmOutputer.printException(e);
                            returnCode = EXECUTE_FAILED_STATUS_CODE;
                        }
                    } else {
                        nmOutputer.printInvalidCommand("");
                        nmOutputer.printHelp(NMOutputer.DCM_EVENT_LISTEN);
                        returnCode = INVALID_COMMAND_STATUS_CODE;
                    }
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("stop.command"))) {
                    // stop takes no further words.
                    if (nLen == 2) {
                        this.dcmEventHandler.stopListen();
                    } else {
                        nmOutputer.printInvalidCommand("");
                        nmOutputer.printHelp(NMOutputer.DCM_EVENT_STOP);
                        returnCode = INVALID_COMMAND_STATUS_CODE;
                    }
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("status.command"))) {
                    if (nLen == 2) {
                        // status prints the listening port while the handler runs, otherwise a
                        // stopped message.
                        if (this.dcmEventHandler.isStart()) {
                            nmOutputer.printlnMessage(
                                    "%s %d ...", SuperTool.getString("listening.text"),
                                    this.dcmEventHandler.getPort());
                        } else {
                            nmOutputer.printlnMessage("%s.", SuperTool.getString("stopped.text"));
                        }
                    } else {
                        nmOutputer.printInvalidCommand("");
                        nmOutputer.printHelp(NMOutputer.DCM_EVENT_STATUS);
                        returnCode = INVALID_COMMAND_STATUS_CODE;
                    }
                } else {
                    nmOutputer.printInvalidCommand(cmd);
                    nmOutputer.printHelp(NMOutputer.DCM_EVENT_DETAIL);
                    returnCode = INVALID_COMMAND_STATUS_CODE;
                }
            } else if (cmd.equalsIgnoreCase(SuperTool.getString("dcmConfiguration.command"))) {
                // Configuration values are set or read through the configuration sub-parser.
                if (!isConnected(true)) {
                    continue;
                }

                if (nLen == 1) {
                    nmOutputer.printHelp(NMOutputer.DCM_CONFIGURATION_DETAIL);
                    continue;
                }

                nState++;
                cmd = arg[nState++];
                if (cmd.equalsIgnoreCase(SuperTool.getString("set.command"))) {
                    this.dcmConfigurationParser.parseSet(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("get.command"))) {
                    this.dcmConfigurationParser.parseGet(arg, nState);
                } else {
                    nmOutputer.printInvalidCommand(cmd);
                    nmOutputer.printHelp(NMOutputer.DCM_CONFIGURATION_DETAIL);
                    returnCode = INVALID_COMMAND_STATUS_CODE;
                }
            } else if (cmd.equalsIgnoreCase(SuperTool.getString("dcmGeneral.command"))) {
                // General commands cover the server version, its system time, the action log and
                // connectors.
                if (!isConnected(true)) {
                    continue;
                }

                if (nLen == 1) {
                    nmOutputer.printHelp(NMOutputer.DCM_GENERAL_DETAIL);
                    continue;
                }

                nState++;
                cmd = arg[nState++];
                if (cmd.equalsIgnoreCase(SuperTool.getString("version.command"))) {
                    this.dcmGeneralParser.parseVersion(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("systemTime.command"))) {
                    this.dcmGeneralParser.parseSystemTime(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("actionLog.command"))) {
                    this.dcmGeneralParser.parseActionLog(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("connector.command"))) {
                    this.dcmGeneralParser.parseConnector(arg, nState);
                } else {
                    nmOutputer.printInvalidCommand(cmd);
                    nmOutputer.printHelp(NMOutputer.DCM_GENERAL_DETAIL);
                    returnCode = INVALID_COMMAND_STATUS_CODE;
                }
            } else if (cmd.equalsIgnoreCase(SuperTool.getString("dcmRealTime.command"))) {
                // Real-time commands read outlets, UPS, PDU, component fault, SNMP walk and health
                // data, or switch outlets on and off.
                if (!isConnected(true)) {
                    continue;
                }

                if (nLen == 1) {
                    nmOutputer.printHelp(NMOutputer.DCM_REALTIME_DETAIL);
                    continue;
                }

                nState++;
                cmd = arg[nState++];
                if (cmd.equalsIgnoreCase(SuperTool.getString("getOutletState.command"))) {
                    this.dcmRealTimeParser.parseGetOutletState(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("powerOnOutlet.command"))) {
                    this.dcmRealTimeParser.parsePowerOnOutlet(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("powerOffOutlet.command"))) {
                    this.dcmRealTimeParser.parsePowerOffOutlet(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("getRealTimeUpsData.command"))) {
                    this.dcmRealTimeParser.parseGetRealTimeUpsData(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("getRealTimePduData.command"))) {
                    this.dcmRealTimeParser.parseGetRealTimePduData(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("getRealTimeComponentFaults.command"))) {
                    this.dcmRealTimeParser.parseGetRealTimeComponentFaults(arg,
                            nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("getRealTimeSnmpWalkData.command"))) {
                    this.dcmRealTimeParser.parseGetRealTimeSnmpWalkData(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("getRealTimeHealthData.command"))) {
                    this.dcmRealTimeParser.parseGetRealTimeHealthData(arg, nState);
                } else {
                    nmOutputer.printInvalidCommand(cmd);
                    nmOutputer.printHelp(NMOutputer.DCM_REALTIME_DETAIL);
                    returnCode = INVALID_COMMAND_STATUS_CODE;
                }
            } else if (cmd.equalsIgnoreCase(SuperTool.getString("dcmExpert.command"))) {
                // Five expert subcommands are groups that need one more word: server, network and
                // storage device power profiles, power model and fan. For these, nLen == 2 prints
                // the group help and, unlike the top-level groups, sets
                // INVALID_COMMAND_STATUS_CODE.
                if (!isConnected(true)) {
                    continue;
                }

                if (nLen == 1) {
                    nmOutputer.printHelp(NMOutputer.DCM_EXPERT_DETAIL);
                    continue;
                }

                nState++;
                cmd = arg[nState++];
                if (cmd.equalsIgnoreCase(SuperTool.getString("serverPowerProfile.command"))) {
                    if (nLen == 2) {
                        nmOutputer.printHelp(NMOutputer.DCM_EXPERT_SERVER_POWER_PROFILE);
                        returnCode = INVALID_COMMAND_STATUS_CODE;
                        continue;
                    }
                    cmd = arg[nState++];
                    // The third word chooses the operation, and nState then points past it for the
                    // handler.
                    if (cmd.equalsIgnoreCase(SuperTool.getString("add.command"))) {
                        this.dcmExpertParser.parseAddServerPowerProfile(arg, nState);
                    } else if (cmd.equalsIgnoreCase(SuperTool.getString("get.command"))) {
                        this.dcmExpertParser.parseGetServerPowerProfile(arg, nState);
                    } else if (cmd.equalsIgnoreCase(SuperTool.getString("delete.command"))) {
                        this.dcmExpertParser.parseDeleteServerPowerProfile(arg,
                                nState);
                    } else if (cmd.equalsIgnoreCase(SuperTool.getString("modify.command"))) {
                        this.dcmExpertParser.parseModifyServerPowerProfile(arg,
                                nState);
                    } else {
                        // An unknown operation prints an invalid command with an empty name,
                        // followed by the profile help.
                        nmOutputer.printInvalidCommand("");
                        nmOutputer
                                .printHelp(NMOutputer.DCM_EXPERT_SERVER_POWER_PROFILE);
                        returnCode = INVALID_COMMAND_STATUS_CODE;
                    }
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("networkDevicePowerProfile.command"))) {
                    if (nLen == 2) {
                        nmOutputer.printHelp(NMOutputer.DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE);
                        returnCode = INVALID_COMMAND_STATUS_CODE;
                        continue;
                    }
                    cmd = arg[nState++];
                    if (cmd.equalsIgnoreCase(SuperTool.getString("add.command"))) {
                        this.dcmExpertParser.parseAddNetworkDevicePowerProfile(arg,
                                nState);
                    } else if (cmd.equalsIgnoreCase(SuperTool.getString("get.command"))) {
                        this.dcmExpertParser.parseGetNetworkDevicePowerProfile(arg,
                                nState);
                    } else if (cmd.equalsIgnoreCase(SuperTool.getString("delete.command"))) {
                        this.dcmExpertParser.parseDeleteNetworkDevicePowerProfile(
                                arg, nState);
                    } else if (cmd.equalsIgnoreCase(SuperTool.getString("modify.command"))) {
                        this.dcmExpertParser.parseModifyNetworkDevicePowerProfile(
                                arg, nState);
                    } else {
                        nmOutputer.printInvalidCommand("");
                        nmOutputer
                                .printHelp(NMOutputer.DCM_EXPERT_NETWORK_DEVICE_POWER_PROFILE);
                        returnCode = INVALID_COMMAND_STATUS_CODE;
                    }
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("storageDevicePowerProfile.command"))) {
                    if (nLen == 2) {
                        nmOutputer.printHelp(NMOutputer.DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE);
                        returnCode = INVALID_COMMAND_STATUS_CODE;
                        continue;
                    }
                    cmd = arg[nState++];
                    if (cmd.equalsIgnoreCase(SuperTool.getString("add.command"))) {
                        this.dcmExpertParser.parseAddStorageDevicePowerProfile(
                                arg, nState);
                    } else if (cmd.equalsIgnoreCase(SuperTool.getString("get.command"))) {
                        this.dcmExpertParser.parseGetStorageDevicePowerProfile(
                                arg, nState);
                    } else if (cmd.equalsIgnoreCase(SuperTool.getString("delete.command"))) {
                        this.dcmExpertParser.parseDeleteStorageDevicePowerProfile(
                                arg, nState);
                    } else if (cmd.equalsIgnoreCase(SuperTool.getString("modify.command"))) {
                        this.dcmExpertParser.parseModifyStorageDevicePowerProfile(
                                arg, nState);
                    } else {
                        nmOutputer.printInvalidCommand("");
                        nmOutputer
                                .printHelp(NMOutputer.DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE);
                        returnCode = INVALID_COMMAND_STATUS_CODE;
                    }
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("evaluateLowUtilizationServer.command"))) {
                    this.dcmExpertParser
                            .parseEvaluateLowUtilizationServer(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("powerModel.command"))) {
                    if (nLen == 2) {
                        nmOutputer.printHelp(NMOutputer.DCM_EXPERT_POWER_MODEL);
                        returnCode = INVALID_COMMAND_STATUS_CODE;
                        continue;
                    }
                    // Power models also offer a predict operation besides add, get and delete.
                    cmd = arg[nState++];
                    if (cmd.equalsIgnoreCase(SuperTool.getString("add.command"))) {
                        this.dcmExpertParser.parseAddPowerModel(arg, nState);
                    } else if (cmd.equalsIgnoreCase(SuperTool.getString("get.command"))) {
                        this.dcmExpertParser.parseGetPowerModel(arg, nState);
                    } else if (cmd.equalsIgnoreCase(SuperTool.getString("delete.command"))) {
                        this.dcmExpertParser.parseDeletePowerModel(arg, nState);
                    } else if (cmd.equalsIgnoreCase(SuperTool.getString("predictPower.command"))) {
                        this.dcmExpertParser.parsePredictPowerModel(arg, nState);
                    } else {
                        nmOutputer.printInvalidCommand("");
                        nmOutputer.printHelp(NMOutputer.DCM_EXPERT_POWER_MODEL);
                        returnCode = INVALID_COMMAND_STATUS_CODE;
                    }
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("analyzeCoolingStatus.command"))) {
                    this.dcmExpertParser.parseAnalyzeCoolingStatus(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("utilizationMetrics.command"))) {
                    this.dcmExpertParser.parseUtilizationMatrics(arg, nState);
                } else if (cmd.equalsIgnoreCase(SuperTool.getString("fan.command"))) {
                    if (nLen == 2) {
                        nmOutputer.printHelp(NMOutputer.DCM_EXPERT_FAN);
                        returnCode = INVALID_COMMAND_STATUS_CODE;
                        continue;
                    }
                    // Fan commands cover the latest predictive fan failure, rebuilding the failure
                    // model, and the model's status.
                    cmd = arg[nState++];
                    if (cmd.equalsIgnoreCase(SuperTool.getString("getLatestPredictiveFanFailure.command"))) {
                        this.dcmExpertParser.parseGetLatestPredictiveFanFailure(arg, nState);
                    } else if (cmd.equalsIgnoreCase(SuperTool.getString("rebuildFanFailureModel.command"))) {
                        this.dcmExpertParser.parseRebuildFanFailureModel(arg, nState);
                    } else if (cmd.equalsIgnoreCase(SuperTool.getString("getFanFailureModelStatus.command"))) {
                        this.dcmExpertParser.parseGetFanFailureModelStatus(arg, nState);
                    } else {
                        nmOutputer.printInvalidCommand("");
                        nmOutputer.printHelp(NMOutputer.DCM_EXPERT_FAN);
                        returnCode = INVALID_COMMAND_STATUS_CODE;
                    }
                } else {
                    nmOutputer.printInvalidCommand(cmd);
                    nmOutputer.printHelp(NMOutputer.DCM_EXPERT_DETAIL);
                    returnCode = INVALID_COMMAND_STATUS_CODE;
                }
            } else if (interactive && cmd.equalsIgnoreCase(SuperTool.getString("exit.command"))
                    && ((nLen - nState) == 1)) {
                // exit ends the shell only when it is the only word on the line. The loop then
                // breaks to the shared cleanup.
                nmOutputer.printMessage(SuperTool.getString("bye.text") + "!\n");
                break;
            } else if (interactive && cmd.isEmpty()) {
                // A blank shell line arrives as a single empty word and is skipped silently.
                continue;
            } else {
                // Anything else prints the full help with INVALID_COMMAND_STATUS_CODE. This
                // includes a word used outside its context, such as dcm in a one-shot run or exit
                // outside the shell.
                nmOutputer.printInvalidCommand(cmd);
                nmOutputer.printHelp(NMOutputer.ALL_HELP);
                returnCode = INVALID_COMMAND_STATUS_CODE;
            }
        }

        /* delete observer and stop listening Event Handler */
        this.dcmEventHandler.deleteObserver(this.dcmEventObserver);
        this.dcmEventHandler.stopListen();

        // System.exit ends the JVM with the last command's code. parse returns to its caller only
        // for an empty argument list or at end of shell input.
        System.exit(returnCode);
    }

    /**
     * Builds a Calendar from year/month/day-hour:minute:second by hand. It returns null if there
     * is not exactly one dash, if there are not three date parts and three time parts, or if any
     * part is not an int. Each field overwrites the current time, so the milliseconds of the
     * moment of the call remain.
     */
    private Calendar parseDateTime(String s) {
        Calendar c = Calendar.getInstance();
        String[] sa;
        String d;
        String t;

        // Splitting on the dash means any negative number adds a part and makes the text invalid.
        sa = s.split("-");
        if (sa.length != 2) {
            return null;
        }

        d = sa[0];
        t = sa[1];

        sa = d.split("/");
        if (sa.length != 3) {
            return null;
        }

        // Calendar is lenient by default, so values such as day 32 or hour 25 roll into the next
        // month or day rather than being rejected.
        for (int i = 0; i < 3; i++) {
            d = sa[i];
            if (!this.isDigital(d)) {
                return null;
            }

            if (i == 0) {
                c.set(Calendar.YEAR, Integer.parseInt(d));
            } else if (i == 1) {
                // Calendar months count from zero, so month 3 in the text becomes index 2, which
                // is March.
                c.set(Calendar.MONTH, Integer.parseInt(d) - 1);
            } else {
                c.set(Calendar.DATE, Integer.parseInt(d));
            }
        }

        sa = t.split(":");
        if (sa.length != 3) {
            return null;
        }

        for (int i = 0; i < 3; i++) {
            t = sa[i];
            if (!this.isDigital(t)) {
                return null;
            }

            if (i == 0) {
                c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(t));
            } else if (i == 1) {
                c.set(Calendar.MINUTE, Integer.parseInt(t));
            } else {
                c.set(Calendar.SECOND, Integer.parseInt(t));
            }
        }

        return c;
    }

    /**
     * Reverse of getDayFlag: each set bit appends one Day, in Monday-to-Sunday order, to the
     * caller's list, which is not cleared first. Trace 0x15: MONDAY, WEDNESDAY, FRIDAY. A flag of
     * -1 has all seven bits set and would add every day, so callers check for getDayFlag's -1
     * before calling.
     */
    public void parseDayFlag(List<Day> days, byte dayFlag) {
        if ((dayFlag & 0x01) == 0x01) {
            days.add(Day.MONDAY);
        }
        if ((dayFlag & 0x02) == 0x02) {
            days.add(Day.TUESDAY);
        }
        if ((dayFlag & 0x04) == 0x04) {
            days.add(Day.WEDNESDAY);
        }
        if ((dayFlag & 0x08) == 0x08) {
            days.add(Day.THURSDAY);
        }
        if ((dayFlag & 0x10) == 0x10) {
            days.add(Day.FRIDAY);
        }
        if ((dayFlag & 0x20) == 0x20) {
            days.add(Day.SATURDAY);
        }
        if ((dayFlag & 0x40) == 0x40) {
            days.add(Day.SUNDAY);
        }
    }

    /**
     * Reads option/value pairs from arg[nState] up to nLen, which is an end index, and appends
     * Property entries to the caller's list. Returns true when nothing is left to read or a
     * property was added. Returns false on an unknown option, a non-secret option without a value,
     * or a prompt cut short by end of input. Entries added before a false return stay in the list.
     */
    public boolean parseProperties(String[] arg, int nLen, int nState,
                                      List<Property> properties) {
        boolean result = false;
        // Flags for secret options given without a value. Each is prompted for once after the
        // loop, however many times its option appeared.
        boolean bBmcPasswordPrompt = false;
        boolean bOsPasswordPrompt = false;
        boolean bBmcKeyPrompt = false;
        boolean bSnmpAuthenticationPasswordPrompt = false;
        boolean bSnmpEncryptionPasswordPrompt = false;
        boolean bSshPasswordPrompt = false;
        boolean bHttpBasicPasswordPrompt = false;

        // No options at all counts as success.
        if (nState == nLen) {
            return true;
        }

        while (nState < nLen) {
            String cmd;
            Property p;

            // Each pass consumes an option and, when the next word exists and does not start with
            // the prefix, its value. Trace ["-n", "web1", "-bp"] from 0 with nLen 3: -n takes
            // "web1", then -bp has nothing after it and is queued for a prompt.
            cmd = arg[nState++];

            // A value beginning with "-" is never taken, so a negative number cannot be given as a
            // value; for a non-secret option that makes the whole parse fail.
            if (nState < nLen && !arg[nState].startsWith(OPTION_PREFIX)) {
                if (cmd.equalsIgnoreCase(NAME_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.NAME);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(BMC_ADDRESS_OPTION) ||
                        cmd.equalsIgnoreCase(OS_ADDRESS_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.BMC_ADDRESS);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(BMC_USER_OPTION) ||
                        cmd.equalsIgnoreCase(OS_USER_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.BMC_USER);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(BMC_PASSWORD_OPTION) ||
                        cmd.equalsIgnoreCase(OS_PASSWORD_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.BMC_PASSWORD);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(BMC_KEY_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.BMC_KEY);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(BMC_MAC_ADDRESS_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.BMC_MAC_ADDRESS);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(IPMI_CIPHER_SUITE_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.IPMI_CIPHER_SUITE);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                }  else if (cmd.equalsIgnoreCase(SNMP_ADDRESS_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.SNMP_ADDRESS);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(SNMP_PROTOCOL_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.SNMP_PROTOCOL);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(SNMP_COMMUNITY_STRING_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.SNMP_COMMUNITY_STRING);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(SNMP_USER_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.SNMP_USER);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(SNMP_AUTHENTICATION_PASSWORD_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.SNMP_AUTHENTICATION_PASSWORD);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                }
                else if (cmd.equalsIgnoreCase(SNMP_ENCRYPTION_PASSWORD_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.SNMP_ENCRYPTION_PASSWORD);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                }  else if (cmd.equalsIgnoreCase(SSH_ADDRESS_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.SSH_ADDRESS);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(SSH_USER_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.SSH_USER);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(SSH_PASSWORD_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.SSH_PASSWORD);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(SSH_PORT_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.SSH_PORT);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(GROUP_LIMIT_ON_ENCLOSURE_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.GROUP_LIMIT_ON_ENCLOSURE);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(MGMT_CONSOLE_URL_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.MGMT_CONSOLE_URL);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(IDRAC_TAG_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.IDRAC_TAG);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(HTTPS_ADDRESS_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.HTTPS_ADDRESS);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(HTTPS_PORT_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.HTTPS_PORT);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(HTTP_BASIC_USER_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.HTTP_BASIC_USER);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(HTTP_BASIC_PASSWORD_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.HTTP_BASIC_PASSWORD);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                }  else if (cmd.equalsIgnoreCase(DCM_SERVER_ADDRESS_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.DCM_SERVER_ADDRESS);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(DCM_SERVER_PORT_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.DCM_SERVER_PORT);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(EVENT_HANDLER_ADDRESS_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.EVENT_HANDLER_HOST_ADDRESS);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(EVENT_HANDLER_PORT_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.EVENT_HANDLER_PORT);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(ENABLE_TLS_OPTION)) {
                    // Here -tls needs an explicit value, which becomes the ENABLE_TLS property
                    // text, unlike at startup where it stands alone.
                    p = new Property();
                    p.setName(EntityProperty.ENABLE_TLS);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(POWER_MEASUREMENT_PERIOD_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.SERVER_POWER_SAMPLING_PERIOD);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(THERMAL_MEASUREMENT_PERIOD_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.SERVER_THERMAL_SAMPLING_PERIOD);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(DCM_SERVER_ID_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.DCM_SERVER_ID);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                }  else if (cmd.equalsIgnoreCase(PDU_POWER_LIMIT_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.PDU_PWR_LIMIT);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(UNMANAGED_EQUIPMENT_POWER_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.NAMEPLATE_PWR_UNMNGD_EQPMNT);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(UUID_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.UUID);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                }  else if (cmd.equalsIgnoreCase(ENCLOSURE_ADDRESS_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.ENCLOSURE_ADDRESS);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(LOCATION_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.LOCATION);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(DIMENSION_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.DIMENSION);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(NAMEPLATE_POWER_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.NAMEPLATE_PWR);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(DERATED_POWER_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.DERATED_PWR);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(DESCRIPTION_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.DESCRIPTION);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else {
                    // Any other option given with a value is unknown and ends the parse with
                    // false.
                    return false;
                }

                continue;
            }

            if (nState < nLen && !arg[nState].startsWith(OPTION_PREFIX)) {
                if (cmd.equalsIgnoreCase(BMC_PASSWORD_OPTION) ||
                        cmd.equalsIgnoreCase(OS_PASSWORD_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.BMC_PASSWORD);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else if (cmd.equalsIgnoreCase(BMC_KEY_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.BMC_KEY);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                }  else if (cmd.equalsIgnoreCase(SSH_PASSWORD_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.SSH_PASSWORD);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                }  else if (cmd.equalsIgnoreCase(HTTP_BASIC_PASSWORD_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.HTTP_BASIC_PASSWORD);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                }  else if (cmd.equalsIgnoreCase(SNMP_AUTHENTICATION_PASSWORD_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.SNMP_AUTHENTICATION_PASSWORD);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                }
                else if (cmd.equalsIgnoreCase(SNMP_ENCRYPTION_PASSWORD_OPTION)) {
                    p = new Property();
                    p.setName(EntityProperty.SNMP_ENCRYPTION_PASSWORD);
                    p.setValue(arg[nState++]);
                    properties.add(p);
                    result = true;
                } else {
                    return false;
                }

                continue;
            } else {
                // Only the seven secret options may appear without a value, and each just raises
                // its prompt flag. Any other bare option fails the parse.
                if (cmd.equalsIgnoreCase(BMC_PASSWORD_OPTION)) {
                    bBmcPasswordPrompt = true;
                } else if (cmd.equalsIgnoreCase(OS_PASSWORD_OPTION)) {
                    bOsPasswordPrompt = true;
                } else if (cmd.equalsIgnoreCase(BMC_KEY_OPTION)) {
                    bBmcKeyPrompt = true;
                } else if (cmd.equalsIgnoreCase(SSH_PASSWORD_OPTION)) {
                    bSshPasswordPrompt = true;
                } else if (cmd.equalsIgnoreCase(HTTP_BASIC_PASSWORD_OPTION)) {
                    bHttpBasicPasswordPrompt = true;
                } else if (cmd.equalsIgnoreCase(SNMP_AUTHENTICATION_PASSWORD_OPTION)) {
                    bSnmpAuthenticationPasswordPrompt = true;
                } else if (cmd.equalsIgnoreCase(SNMP_ENCRYPTION_PASSWORD_OPTION)) {
                    bSnmpEncryptionPasswordPrompt = true;
                } else {
                    return false;
                }
            }
        }

        // Bare -bp and bare -op lead to one shared prompt whose answer is stored as BMC_PASSWORD.
        // The OS label is shown if -op was among them.
        if (bBmcPasswordPrompt || bOsPasswordPrompt) {
            char[] password;

            password = this.readPassword("%s: ", bOsPasswordPrompt ? SuperTool.getString("osPassword.text") : SuperTool.getString("bmcPassword.text"));
            // A null answer, from end of input or a read error, fails the whole parse and leaves
            // any earlier entries in the list.
            if (password == null) {
                return false;
            }

            Property p = new Property();
            p.setName(EntityProperty.BMC_PASSWORD);
            p.setValue(String.valueOf(password));
            properties.add(p);
            result = true;
            // The char buffer is overwritten with spaces once its text is copied into the property
            // value.
            Arrays.fill(password, ' ');
        }
        // Prompts follow a fixed order no matter how the options were typed: BMC or OS password,
        // BMC key, SSH password, HTTP basic password, then SNMP authentication and SNMP encryption
        // passwords.
        if (bBmcKeyPrompt) {
            char[] key;

            key = this.readPassword("%s: ", SuperTool.getString("bmcKey.text"));
            if (key == null) {
                return false;
            }

            Property p = new Property();
            p.setName(EntityProperty.BMC_KEY);
            p.setValue(String.valueOf(key));
            properties.add(p);
            result = true;
            Arrays.fill(key, ' ');
        }
        if (bSshPasswordPrompt) {
            char[] password;

            password = this.readPassword("%s: ", SuperTool.getString("sshPassword.text"));
            if (password == null) {
                return false;
            }

            Property p = new Property();
            p.setName(EntityProperty.SSH_PASSWORD);
            p.setValue(String.valueOf(password));
            properties.add(p);
            result = true;
            Arrays.fill(password, ' ');
        }
        if (bHttpBasicPasswordPrompt) {
            char[] password;

            password = this.readPassword("%s: ", SuperTool.getString("httpBasicPassword.text"));
            if (password == null) {
                return false;
            }

            Property p = new Property();
            p.setName(EntityProperty.HTTP_BASIC_PASSWORD);
            p.setValue(String.valueOf(password));
            properties.add(p);
            result = true;
            Arrays.fill(password, ' ');
        }
        if (bSnmpAuthenticationPasswordPrompt) {
            char[] password;

            password = this.readPassword("%s: ", SuperTool.getString("snmpAuthenticationPassword.text"));
            if (password == null) {
                return false;
            }

            Property p = new Property();
            p.setName(EntityProperty.SNMP_AUTHENTICATION_PASSWORD);
            p.setValue(String.valueOf(password));
            properties.add(p);
            result = true;
            Arrays.fill(password, ' ');
        }
        if (bSnmpEncryptionPasswordPrompt) {
            char[] password;

            password = this.readPassword("%s: ", SuperTool.getString("snmpEncryptionPassword.text"));
            if (password == null) {
                return false;
            }

            Property p = new Property();
            p.setName(EntityProperty.SNMP_ENCRYPTION_PASSWORD);
            p.setValue(String.valueOf(password));
            properties.add(p);
            result = true;
            Arrays.fill(password, ' ');
        }

        // result is true here, because every option that left the loop normally either added a
        // property or queued a prompt that has now added one.
        return result;
    }

    /**
     * Reads one shell line for parse. When an input stream was supplied, the reader is pointed at
     * it before each read. Read errors are printed and yield null, which parse treats as end of
     * input. History stays on, so shell commands are recorded.
     */
    private String readLine() {
        String line = null;

        if (this.inputStream != null) {
            reader.setInput(inputStream);

            try {
                line = reader.readLine();
            } catch (Exception e) {
                nmOutputer.printException(e);
            }
        } else {
            try {
                line = reader.readLine();
            } catch (IOException e) {
                nmOutputer.printException(e);
            }
        }

        return line;
    }

    /**
     * Prints the formatted message on its own line, then reads the answer with history off, so
     * answers are not added to the .history file. Returns null on end of input or after printing a
     * read error.
     */
    public String readLine(String fmt, Object... objects) {
        String line = null;

        if (this.inputStream != null) {
            reader.setInput(this.inputStream);

            nmOutputer.printlnMessage(fmt, objects);

            try {
                // History is switched off just for this read and back on afterwards, so the next
                // shell command is recorded again.
                reader.setUseHistory(false);
                line = reader.readLine();
                reader.setUseHistory(true);
            } catch (Exception e) {
                nmOutputer.printException(e);
            }
        } else {
            nmOutputer.printlnMessage(fmt, objects);
            try {
                reader.setUseHistory(false);
                line = reader.readLine();
                reader.setUseHistory(true);
            } catch (IOException e) {
                nmOutputer.printException(e);
            }
        }
        return line;
    }

    /**
     * Like readLine(fmt, objects), but reads with a zero mask character, which JLine treats as
     * echoing nothing. Returns the line as a char array, or null on end of input or error.
     * parseProperties overwrites the array after use.
     */
    public char[] readPassword(String fmt, Object... objects) {
        char[] password = null;

        if (this.inputStream != null) {
            reader.setInput(this.inputStream);

            nmOutputer.printlnMessage(fmt, objects);

            try {
                reader.setUseHistory(false);
                // The zero mask hides the typed secret, and history is off so it is not saved to
                // .history.
                String line = reader.readLine(Character.valueOf((char) 0));
                reader.setUseHistory(true);
                if (line != null) {
                    password = line.toCharArray();
                }
            } catch (Exception e) {
                nmOutputer.printException(e);
            }
        } else {
            nmOutputer.printlnMessage(fmt, objects);
            try {
                reader.setUseHistory(false);
                String line = reader.readLine(Character.valueOf((char) 0));
                reader.setUseHistory(true);
                if (line != null) {
                    password = line.toCharArray();
                }
            } catch (IOException e) {
                nmOutputer.printException(e);
            }
        }
        return password;
    }

    /**
     * The change lasts only until the next command, because parse resets the prompt to the shell
     * text at the start of every loop pass.
     */
    public void setDefaultPrompt(String str) {
        reader.setDefaultPrompt(str);
    }

    /**
     * Lets code holding this parser record a command's outcome. parse resets the code before each
     * command and passes the last value to System.exit.
     */
    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }
}
