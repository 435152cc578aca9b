package com.velvera.nmtool.outputer;

import com.velvera.jcli.formater.Formater;
import com.velvera.jcli.outputer.Outputer;

import java.io.PrintStream;
import java.text.SimpleDateFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NMOutputer extends Outputer
{
    public static final char DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_DETAIL = 0x013B;
    public static final char DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_ADD = 0x013C;
    public static final char DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_GET  = 0x013D;
    public static final char DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_DELETE = 0x013E;
    public static final char DCM_EXPERT_STORAGE_DEVICE_POWER_PROFILE_MODIFY = 0x013F;

    public static final char DCM_EXPERT_EVALUATE_LOW_UTILIZATION_SERVER = 0x0140;

    public static final char DCM_EXPERT_ANALYZE_COOLING_STATUS = 0x0141;

    public static final char DCM_EXPERT_POWER_MODEL = 0x0142;
    public static final char DCM_EXPERT_POWER_MODEL_ADD = 0x0143;
    public static final char DCM_EXPERT_POWER_MODEL_GET  = 0x0144;
    public static final char DCM_EXPERT_POWER_MODEL_DELETE = 0x0145;
    public static final char DCM_EXPERT_POWER_MODEL_PREDICT_POWER = 0x0146;

    public static final char DCM_EXPERT_PREDICT_POWER = 0x0147;

    public static final char DCM_EXPERT_UTILIZATION_METRICS = 0x0148;
    public static final char DCM_EXPERT_UTILIZATION_METRICS_GET = 0x0149;
    public static final char DCM_EXPERT_UTILIZATION_METRICS_GET_DETAIL = 0x014A;
    
    public static final char DCM_EXPERT_FAN = 0x014B;
    public static final char DCM_EXPERT_FAN_GET_LATEST_PREDICTIVE_FAN_FAILURE = 0x014C;
    public static final char DCM_EXPERT_FAN_REBUILD_FAN_FAILURE_MODEL = 0x014D;
    public static final char DCM_EXPERT_FAN_GET_FAN_FAILURE_MODEL_STATUS = 0x014E;

    public static final char NODE_PRODUCT_KEY = 0x0190;
    public static final char NODE_PRODUCT_KEY_DETAIL = 0x0191;
    public static final char NODE_PRODUCT_KEY_ACTIVATE = 0x0192;
    public static final char NODE_PRODUCT_KEY_ACTIVATE_KEYS = 0x0193;
    public static final char NODE_PRODUCT_KEY_LIST = 0x0194;

    public static final char DCM_REALTIME = 0x019A;
	public static final char DCM_REALTIME_DETAIL = 0x019B;
	public static final char DCM_REALTIME_GET_OUTLET_STATE = 0x019C;
	public static final char DCM_REALTIME_POWER_ON_OUTLET = 0x019D;
	public static final char DCM_REALTIME_POWER_OFF_OUTLET = 0x019E;
	public static final char DCM_REALTIME_GET_REALTIME_UPS_DATA = 0x019F;
	public static final char DCM_REALTIME_GET_REALTIME_PDU_DATA = 0x01A0;
	public static final char DCM_REALTIME_GET_REALTIME_COMPONENT_FAULTS = 0x01A1;
	public static final char DCM_REALTIME_GET_REALTIME_SNMP_WALK_DATA = 0x01A2;
	public static final char DCM_REALTIME_GET_REALTIME_HEALTH_DATA = 0x01A3;	

    private Formater usageFormater = new Formater(" ", "        ", 50, 48, "  ","");
    private Formater commandFormater = new Formater(" ", "        ", 50, 48, "  ","");
    private Formater optionFormater = new Formater(" ", "    ", 20, 48, "  ","");
    private Formater psFormater = new Formater("", " ", 3, 73, " ","");
    
    private boolean printErrorMsg;

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    private int startY;


    private SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    public NMOutputer(PrintStream output){
       super(output);
    }
    
    
    private String concatStrings(String[] str){
        if (str == null){
            return null;
        }
        
        StringBuffer buf = new StringBuffer();
        for (String s : str){
            buf.append(s);
        }
        
        return buf.toString();
        
    }
}
