/*
 * Starts a command-line tool only after one of three licensing schemes, picked by LICENSE_TYPE,
 * passes, then hands the arguments to a SuperTool shell. main builds an NMTool around an NMParser,
 * and parse runs checkLicense before superTool.parse. Static helpers open an IPMI session to a
 * node's controller with getIPMIInterfaceConfig, read, decode or activate software product keys,
 * and close the session after their commands. Other helpers walk a DcmCommander's model to decide
 * whether policy or monitoring may apply to nodes under the current license level. The shared
 * state is the static checkFile path, the lazily built NMLicenser and Licenser's static folder
 * settings.
 */
package com.velvera.nmtool;

import com.sun.org.apache.xml.internal.security.exceptions.Base64DecodingException;
import com.sun.org.apache.xml.internal.security.utils.Base64;
import com.velvera.ipmi.ByteUtility;
import com.velvera.ipmi.IPMIException;
import com.velvera.ipmi.IPMIInterface;
import com.velvera.ipmi.IPMIInterfaceConfig;
import com.velvera.ipmi.IPMILanCommand;
import com.velvera.ipmi.IPMINetworkInterface;
import com.velvera.ipmi.IPMISoftwareFRUCommand;
import com.velvera.ipmi.IPMIVersion;
import com.velvera.ipmi.ISessionController;
import com.velvera.ipmi.activation.CSWProductKey;
import com.velvera.ipmi.activation.SoftwareFRU;
import com.velvera.ipmi.text.ActivationAPI;
import com.velvera.ipmi.text.LicenseManager;
import com.velvera.jcli.message.Message;
import com.velvera.jcli.parser.Parser;
import com.velvera.jcli.shell.SuperTool;
import com.velvera.jdcm.commander.DcmCommander;
import com.velvera.jdcm.events.handlers.DcmEventHandler;
import com.velvera.jdcm.models.DcmModel;
import com.velvera.jdcm.nodes.DcmEnclosure;
import com.velvera.jdcm.nodes.DcmGroup;
import com.velvera.jdcm.nodes.DcmNode;
import com.velvera.jhierarchy.nodes.INode;
import com.velvera.jutility.util.CalendarUtility;
import com.velvera.license.GUIDMismatchException;
import com.velvera.license.LicenseException;
import com.velvera.license.Licenser;
import com.velvera.license.ProductDetailsException;
import com.velvera.nmlicense.NMLicenser;
import com.velvera.nmtool.outputer.NMOutputer;
import com.velvera.nmtool.parser.NMParser;
import com.velvera.swproductkey.AESTool;
import com.velvera.swproductkey.IPMICmdErrorCompletionCodeException;
import com.velvera.swproductkey.InvalidMacAddressFormatException;
import com.velvera.swproductkey.InvalidProductKeyFormatException;
import com.velvera.swproductkey.InvalidProductKeyListFormatException;
import com.velvera.swproductkey.InvalidSWFRUIndexException;
import com.velvera.swproductkey.NoSWFRUSupportException;
import com.velvera.swproductkey.ProductKey;
import com.velvera.swproductkey.ProductKeyActivation;
import com.velvera.swproductkey.ProductKeyListInstance;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class NMTool
{
    /**
     * Default trial marker file in the user's home directory; getTrialLeftDay measures the trial's
     * age from this file's last-modified time.
     */
    public static final String CHECK_FILE = System.getProperty("user.home") + File.separator + ".aotljo36";
    /**
     * One event handler shared by the whole process, created when the class loads.
     */
    public static DcmEventHandler dcmEventHandler;
    static
    {
        dcmEventHandler = new DcmEventHandler();
    }
    
    public static final String ver = "1.5.1";
    
    // selects which licensing scheme the switches below use
    public static final int LICENSE_TYPE = 3; 
    
    /**
     * Created on first use by getNmLicenser; read that method's result instead of this field,
     * because the field stays null until then.
     */
    private static NMLicenser nmLicenser;
    
    /**
     * Static, so setCheckFile on any instance changes the path used by every instance and by the
     * static trial helpers.
     */
    private static String checkFile = CHECK_FILE;
    
    /**
     * Returns false if no session controller exists or startup fails. On HSM-capable controllers
     * the key goes straight to LicenseManager. Otherwise the Base64 key is decoded against the
     * node's MAC into a CSWProductKey. Any installed key with the same software ID has its slot
     * blanked, and then ActivationAPI activates the new key. Returns true unless an exception is
     * thrown.
     */
    public static boolean activateNodeProductKey(String ip, String id, String password, String key) throws Exception {
        
        IPMIInterfaceConfig config = getIPMIInterfaceConfig(ip, id, password);
        ISessionController sessionController = IPMIVersion.getSessionController(config);
        if (sessionController == null) {
            return false;
        }

        IPMINetworkInterface ipmini = sessionController.startup(config);

        if (ipmini == null) {
            return false;
        }

        try {
           
            // isHSMSupported logs in again with the same credentials and opens and closes its own
            // separate session.
            if (isHSMSupported(ip, id, password)) {
                LicenseManager licenseManager = new LicenseManager(ipmini, config);
                return licenseManager.activateLicense(key);
            } else {

                // The MAC comes back colon-separated, for example "aa:bb:cc:dd:ee:ff", and is
                // reduced to "aabbccddeeff" so hexToBytes gets a plain hex string.
                String macStr = new IPMILanCommand(ipmini).getMAC().replaceAll(":", "");
                CSWProductKey cswProductKey = (new SoftwareFRU(ByteUtility.hexToBytes(macStr), Base64.decode(key))).toCSWProductKey();
                
                // Both buffers are filled with 0xff and then written over the matching key's index
                // entry and its 256-byte FRU area.
                byte[] fru = new byte[256];
                java.util.Arrays.fill(fru, (byte) 0xff);
                byte[] swFRUID = new byte[1];
                java.util.Arrays.fill(swFRUID, (byte) 0xff);
                
                IPMISoftwareFRUCommand ipmiSoftwareFRUCommand = new IPMISoftwareFRUCommand(ipmini);
                ipmiSoftwareFRUCommand.getActivationType();
                // Opens yet another session. It returns null when no license exists, and then no
                // slot is cleared before activation.
                List<CSWProductKey> cswProductKeyList = getCSWProductKeyList(ip, id, password);
                if (cswProductKeyList != null) {
                    for (CSWProductKey listedKey : cswProductKeyList) {
                        // Entries without a software ID can't be compared by swIDToString, so they
                        // are passed over.
                        if (listedKey.swID == null) {
                            continue;
                        }
                        if (listedKey.swIDToString().equals(cswProductKey.swIDToString())) {
                            // Only the first entry with a matching software ID is blanked, because
                            // the loop breaks after the two writes.
                            ipmiSoftwareFRUCommand.writeSoftwareFRUIndexByID((byte)(0), (byte)listedKey.swFRULocation, swFRUID);
                            ipmiSoftwareFRUCommand.writeSoftwareFRUByID((byte)listedKey.swFRULocation, fru);
                            break;
                        }
                    }
                }
                
                // Runs after any old slot has been blanked, so the new key is activated on top of
                // the cleared entry.
                ActivationAPI activationAPI = new ActivationAPI(ipmini, key);
                activationAPI.activateNodeProductKey();
                
                return true;
            }
        } finally {
            // Runs on every exit from the try, including decode or IPMI failures, so the session
            // opened above is released.
            sessionController.closeSession();
        }
                
    }
    
    /**
     * Recurses through enclosures and groups, giving false as soon as any child gives false; null
     * children count as passing. A DcmNode only has its customized info parsed and then falls
     * through to true. Types other than DcmNode, DcmEnclosure and DcmGroup also give true.
     */
    private static boolean checkSwProductKey(DcmCommander dcmCommander, INode key) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException{
        
        if(key instanceof DcmNode){    
            DcmNode node = (DcmNode)key;
            node.parseCustomizedInfo();
            if(node.getSwExpired() == 1){
            }
        }else if(key instanceof DcmEnclosure || key instanceof DcmGroup){
            List<INode> nodes = dcmCommander.getDcmView().getNodeManager().getChildren(key.getId());
            if(nodes == null){
                return true;
            }
            for(INode child : nodes){
                if(!checkSwProductKey(dcmCommander, child)){
                    return false;
                }
            }
        }
        return true;
    }
    
	/**
	 * True as soon as any installed key's name matches one of the two names, ignoring case. False
	 * when no session opens, no license exists or the list is empty.
	 */
	public static boolean checkSwProductKey(String ip, String id, String password) throws Exception {
		List<CSWProductKey> pks = getCSWProductKeyList(ip, id, password);
		
        if(pks == null || pks.size() < 1){
			return false;
		}
        for(int i=0; i<pks.size(); i++)
		{
			CSWProductKey pk = pks.get(i);
			String name = pk.swName;
			if (name.equalsIgnoreCase("SFT-DCMS-SINGLE") || name.equalsIgnoreCase("SFT-SPM-LIC")) {
			    return true;
			}			
		}
        
        return false;
	}

    /**
     * True if any DcmNode in the subtree reports swExpired 0 or 1. For example, a group whose
     * children report 2 and then 1 returns true at the second child. A group with null children
     * returns false.
     */
    private static boolean existGrantley(DcmCommander dcmCommander, INode key) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException{
        
        if(key instanceof DcmNode){
            DcmNode node = (DcmNode)key;
            node.parseCustomizedInfo();
            if(node.getSwExpired() == 0 || node.getSwExpired() == 1 ){
                return true;
            }
            
        }else if(key instanceof DcmEnclosure || key instanceof DcmGroup){
            List<INode> nodes = dcmCommander.getDcmView().getNodeManager().getChildren(key.getId());
            if(nodes == null){
                return false;
            }
            for(INode child : nodes){
                if(existGrantley(dcmCommander, child)){
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Base64 of the licenser's hash over fixed bytes. checkLicense writes this value into the
     * marker file, and getTrialLeftDay compares the file against it to accept the marker. getBytes
     * uses the platform default charset.
     */
    private static String getCheckString() throws NoSuchAlgorithmException, UnsupportedEncodingException
    {
        return NMLicenser.byteToBase64(getNmLicenser().getHash("NMView".getBytes()));
    }
    
    /**
     * Returns null, not an empty list, when the session can't start or no license exists, so
     * callers must check for null.
     */
    public static List<CSWProductKey> getCSWProductKeyList(String ip, String id, String password) throws Exception {
        IPMIInterfaceConfig config = getIPMIInterfaceConfig(ip, id, password);
        ISessionController sessionController = IPMIVersion.getSessionController(config);
        if (sessionController == null) {
            return null;
        }

        IPMINetworkInterface ipmini = sessionController.startup(config);

        if (ipmini == null) {
            return null;
        }

        try {
            LicenseManager licenseManager = new LicenseManager(ipmini, config);
            if (!licenseManager.checkIfLicenseExist()) {
                return null;
            }
            return licenseManager.getProductKeyList();
        } finally {
            sessionController.closeSession();
        }
    }
    
    /**
     * Copies the credentials into a new config with a fixed privilege byte. Every IPMI helper here
     * builds its session from this.
     */
    public static IPMIInterfaceConfig getIPMIInterfaceConfig(String ip, String id, String password) {
        IPMIInterfaceConfig config = new IPMIInterfaceConfig();
        config.setIp(ip);
        config.setUserName(id);
        config.setPassword(password);
        config.setPrivilege((byte) 0x04);

        return config;
    }    
    
    /**
     * Reads the key from a hidden file in the home directory, or in the current directory when
     * user.home is not set.
     */
    public static byte[] getLicenseKey() throws IOException
    {
        return getNmLicenser().getLicenseKey(System.getProperty("user.home",".") + File.separator + ".nmlk");
    }
    
    /**
     * Maps the active scheme to a level name. Scheme 1 gives Advanced when the activity key checks
     * against the stored key, or otherwise whatever the license file reports. Scheme 2 reads the
     * Edition feature. Scheme 3 gives Advanced only for an activated Advanced edition, and
     * otherwise Trial or Standard by the days left. Any other scheme value returns "".
     */
    public static String getLicenseType() throws Exception
    {
        String levelType = "";
        switch (LICENSE_TYPE) 
        {
            case 1:
                {
                    levelType = "Basic";
                    if (getNmLicenser().checkLicense(getNmLicenser().getActivityKey(), NMTool.getLicenseKey()))
                    {
                        levelType = "Advanced";
                    }
                    else 
                    {
                        levelType = getNmLicenser().getLicenseInfoType(new File("nmview.lic"), "NMView", null,
                                "nmview", null, "YOUR_KEYSTORE_PASSWORD", "nmview.keystore");
                    }
                }
                break;
            case 2:
                {
                    levelType = Licenser.GetFeatureValue("Edition");
                }
                break;
            case 3:
                {
                    // When the product is not activated, levelType stays "", which never equals
                    // Advanced, so the trial check below decides between Trial and Standard.
                    if (Licenser.IsActivated()) levelType = Licenser.GetFeatureValue("Edition");
                    if (!levelType.equalsIgnoreCase("Advanced")) { 
                        // Example: a marker modified 10 days ago gives 35 days left, so the level
                        // becomes "Trial"; once the trial is over, 0 or -1 gives "Standard".
                        int trialDays = getTrialLeftDay();
                        if (trialDays > 0) {
                            levelType = "Trial";
                        } else {
                            levelType = "Standard";
                        }
                    }
                }
                break;
        }
        return levelType;
    }
    
    /**
     * Builds the licenser on first call and returns the same instance afterwards.
     */
    public static NMLicenser getNmLicenser()
    {
        if (nmLicenser == null) 
        {
            nmLicenser = new NMLicenser();
        }
        return nmLicenser;
    }
    
    /**
     * Reads the whole file first, then parses each line that is neither blank nor starting with
     * "#" after trimming. A malformed line throws InvalidProductKeyListFormatException and no
     * array is returned.
     */
    public static ProductKeyListInstance[] getProductKeyListFromFile(String aFile)
            throws IOException, InvalidProductKeyListFormatException {
        List<String> lines = new ArrayList<String>();
        FileReader fileReader = new FileReader(new File(aFile));
        BufferedReader bufferedReader = new BufferedReader(fileReader);
        String aLine;
        while ((aLine = bufferedReader.readLine()) != null) {
            lines.add(aLine);
        }
        fileReader.close();

        List<ProductKeyListInstance> keyInstanceList = new ArrayList<ProductKeyListInstance>();
        for (String line : lines) {
            if (line.trim().length() == 0 || line.trim().indexOf("#") == 0) {
                continue;
            }
            keyInstanceList.add(ProductKeyListInstance.parseAProductKeyListInstance(line));
        }

        // Returns an empty array for a file that has only comments or blank lines.
        return keyInstanceList.toArray(new ProductKeyListInstance[0]);
    }
    
    /**
     * Checks slots 1 through 254 and skips any slot whose SW ID reads back as 0xff. The encrypted
     * key in every other slot is Base64-encoded and then decrypted with the controller's MAC into
     * a ProductKey. Returns an empty list when the controller reports no keys.
     */
    public static List<ProductKey> getSWProductKeyList(String ip, String id, String password)
            throws IPMICmdErrorCompletionCodeException, InvalidSWFRUIndexException, InvalidKeyException,
            Base64DecodingException, UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException,
            InvalidProductKeyFormatException, InvalidMacAddressFormatException, NoSWFRUSupportException {
        
        ArrayList<ProductKey> productKeyList = new ArrayList<ProductKey>();
        ProductKeyActivation pkActivation = new ProductKeyActivation(ip, id, password);
        if (pkActivation.getNumOfProductKey() > 0) {
            ProductKey pk = null;
            byte aSWID;
            String tmpStr;
            for (int i = 1; i < 0xff; i++) {
                aSWID = pkActivation.getProductKeySWID(i);
                if (aSWID != (byte) 0xff) {
                    tmpStr = Base64.encode(pkActivation.getEncryptedProductKey(i));
                    pk = ProductKey.parseByteArray(AESTool.getBase64DecodeAndDecrypted(
                            ProductKey.getNumOfUnencryptBlock(), pkActivation.getMacAddress(), tmpStr));

                    productKeyList.add(pk);
                }
            }
        }

        return productKeyList;
    }    
    
    /**
     * Returns -1 when no trial is recognised. Schemes 1 and 3 use the marker file's age. Scheme 2
     * uses the Trial_expire feature date in UTC.
     */
    public static int getTrialLeftDay() throws NoSuchAlgorithmException, IOException, GUIDMismatchException, ProductDetailsException, LicenseException, ParseException
    {
        int leftDay = -1;
        switch (LICENSE_TYPE) 
        {
            case 1:
            case 3:
                {
                    boolean isFileExpired = false;
                    String checkString = getCheckString();
                    // The marker counts only if its stored content equals the check string; a
                    // mismatched file leaves the result at -1.
                    if (null != checkString 
                            && checkString.equals(NMLicenser.byteToBase64(getNmLicenser().getLicenseKey(checkFile))))
                    {
                        File theCheckFile = new File(checkFile);
                        long nowTime = new Date().getTime();
                        Date fileDate = new Date();
                        fileDate.setTime(theCheckFile.lastModified());
                        long fileTime = fileDate.getTime();
                        // Milliseconds in one day; integer division below drops partial days.
                        long oneDay = 24*60*60*1000;
                        // Example: a marker modified 10.5 days ago gives 10 whole days and 35
                        // left, and one modified exactly 45 days ago gives 0. A file 46 days old,
                        // or one with a future timestamp, takes the else branch.
                        if (fileTime <= nowTime && (nowTime - fileTime)/oneDay <= 45)
                        {
                            long tmp = (45 - (nowTime- fileTime)/oneDay);
                            leftDay = (int) (tmp < 0 ? 0 : tmp);
                        }
                        else
                        {
                            isFileExpired = true;
                        }
                    }
                    // An expired or future-dated marker reports 0 rather than -1, so callers that
                    // test for a value of zero or less treat it as ended.
                    if (isFileExpired) 
                    {
                        leftDay = 0;
                    }
                    
                }
                break;
            case 2:
                {
                    
                    String trialDate = Licenser.GetFeatureValue("Trial_expire");
                    // When IsDateValid reports that the trial has not expired, the remaining days
                    // come from the parsed expiry date; otherwise the result is 0.
                    boolean trialExpired = Licenser.IsDateValid(trialDate, Licenser.TA_HAS_NOT_EXPIRED);

                    if (trialExpired) {
                        // The feature value is parsed as "yyyy-MM-dd HH:mm:ss" in UTC and compared
                        // with the current UTC time. A value in any other format throws
                        // ParseException.
                        SimpleDateFormat Gsdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Gsdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                        Calendar tDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                        tDate.setTime(Gsdf.parse(trialDate));
                        leftDay = CalendarUtility.daysBetween(now, tDate);
                    } else {
                        leftDay = 0;
                    }
                }
        }
        return leftDay;
    }
    
    /**
     * A DcmNode reporting swExpired 0 or 1 may always save a policy, and any other node depends on
     * the policy-node license limit. An enclosure or group containing such a node is judged by
     * checkSwProductKey, and one without such a node by the limit. Any other type is allowed.
     */
    public static boolean isCanSavePolicy(DcmCommander dcmCommander, INode key) throws Exception{
        
        if(key instanceof DcmNode){      
            DcmNode node = (DcmNode)key;
            node.parseCustomizedInfo();
            if(node.getSwExpired() == 0){
                return true;
            }
            if(node.getSwExpired() == 1){
                return true;
            }
            return !NMTool.overLicenseLimitPolicyNodes(dcmCommander);
       
        }else if(key instanceof DcmEnclosure || key instanceof DcmGroup){
            if(existGrantley(dcmCommander, key)){                
                return checkSwProductKey(dcmCommander, key);                
            }else{
                return !NMTool.overLicenseLimitPolicyNodes(dcmCommander);
            } 
        }
        return true;
    }
    
    
    /**
     * False if the login check fails or the session can't start. Otherwise true when no software
     * FRU exists and the activation type is something other than NotSupported. An IPMIException
     * from the FRU check also counts as HSM. getActivationType runs before the try, so its
     * exceptions reach the caller.
     */
    public static boolean isHSMSupported(String ip, String id, String password) {
        boolean isHSM = false;
        if (!ProductKeyActivation.isIpmiLoginable(ip, id, password)) {
            return isHSM;
        }
        IPMIInterfaceConfig config = getIPMIInterfaceConfig(ip, id, password);
        ISessionController sessionController = IPMIVersion.getSessionController(config);
        if (sessionController == null) {
            return isHSM;
        }

        IPMINetworkInterface ipmini = sessionController.startup(config);

        if (ipmini == null) {
            return isHSM;
        }
        IPMISoftwareFRUCommand ipmiSoftwareFRUCommand = new IPMISoftwareFRUCommand(ipmini);
        IPMISoftwareFRUCommand.Type type = ipmiSoftwareFRUCommand.getActivationType();
        try {
            isHSM = !ipmiSoftwareFRUCommand.checkIfSoftwareFRUExist();
            if (isHSM && type == IPMISoftwareFRUCommand.Type.NotSupported) {
                isHSM = false;
            }
        } catch (IPMIException e) {
            isHSM = true;
        } finally {
            sessionController.closeSession();
        }
        return isHSM;
    }  
    
    /**
     * Counts DcmNodes that report neither swExpired 0 nor 1, stopping once the count reaches the
     * limit. Reaching the limit counts as over: with a limit of 50, the 50th counted node gives
     * true. A limit of 0 always gives true.
     */
    private static boolean isOverLicenseLimitMonitorNodes(DcmCommander dcmCommander, int licenseNodes) 
            throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException 
    {
        List<INode> entities = ((DcmModel) dcmCommander.getDcmView().getModel()).getEntities();
        int nodeCount = 0;
        for (INode entity : entities) {
            if (!(entity instanceof DcmNode))
                continue;
            DcmNode node = (DcmNode) entity;
            node.parseCustomizedInfo();
            if (node.getSwExpired() == 0 || node.getSwExpired() == 1)
                continue;
            if (++nodeCount >= licenseNodes)
                break;
        }
        if (nodeCount < licenseNodes) 
        {
            return false;
        } 
        else 
        {
            return true;
        }
    }    
        
    /**
     * Same counting as the monitor check, but only nodes whose policy status is "on", ignoring
     * case, are counted against the limit.
     */
    private static boolean isOverLicenseLimitPolicyNodes(DcmCommander dcmCommander, int licenseNodes) 
            throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException 
    {
        int count = 0;
        List<INode> entities = ((DcmModel) dcmCommander.getDcmView().getModel()).getEntities();
        for (INode entity : entities) {
            if (!(entity instanceof DcmNode))
                continue;
            DcmNode node = (DcmNode) entity;
            node.parseCustomizedInfo();
            if (node.getSwExpired() == 0 || node.getSwExpired() == 1)
                continue;
            if (!node.getNodePolicyStatus().equalsIgnoreCase("on"))
                continue;
            if (++count >= licenseNodes) 
                break;
        }
        if (count < licenseNodes)
            return false;
        else
            return true;
    }    
    
    /**
     * True only when the controller reports the Legacy activation type. False on login failure,
     * when no session starts, or for any other type.
     */
    public static boolean isSWFRUSupported(String ip, String id, String password) throws NoSWFRUSupportException {
        boolean support = false;
        if (!ProductKeyActivation.isIpmiLoginable(ip, id, password)) {
            return support;
        }        
        IPMIInterfaceConfig config = getIPMIInterfaceConfig(ip, id, password);
        ISessionController sessionController = IPMIVersion.getSessionController(config);
        if (sessionController == null) {
            return false;
        }

        IPMINetworkInterface ipmini = sessionController.startup(config);

        if (ipmini == null) {
            return false;
        }
                
        IPMISoftwareFRUCommand ipmiSoftwareFRUCommand = new IPMISoftwareFRUCommand(ipmini);
        IPMISoftwareFRUCommand.Type type = ipmiSoftwareFRUCommand.getActivationType();
        if (type == IPMISoftwareFRUCommand.Type.Legacy) {
            support = true;
        } else if (type == IPMISoftwareFRUCommand.Type.NotSupported) {
        }
        sessionController.closeSession();
        return support;
    }
    
    public static void main(String[] args) throws NoSuchAlgorithmException, UnsupportedEncodingException, GUIDMismatchException, ProductDetailsException, IOException, LicenseException, ParseException, Exception 
    {   
        // The outputer writes to standard output, and parse checks the license before any command
        // runs.
        new NMTool(new NMParser(null, new NMOutputer(System.out))).parse(args);
    }
    
    /**
     * Scheme 1 never limits monitoring. Schemes 2 and 3 give Trial and Advanced no limit and hold
     * Standard to a node limit: the "Monitor node" feature, which must parse as an integer, or 50.
     * Any other level or scheme is treated as over.
     */
    public static boolean overLicenseLimitMonitorNodes(DcmCommander dcmCommander) throws Exception
    {
        switch (LICENSE_TYPE)
        {
            case 1:
                return false;
            case 2:
                {
                    String levelType = getLicenseType();
                    if (levelType.equalsIgnoreCase("Trial"))
                        return false;
                    else if (levelType.equalsIgnoreCase("Advanced"))
                        return false;
                    else if (levelType.equalsIgnoreCase("Standard"))
                        return isOverLicenseLimitMonitorNodes(dcmCommander,
                                Integer.parseInt(Licenser.GetFeatureValue("Monitor node")));
                    else
                        return true;
                }
            case 3:
                {
                    String levelType = getLicenseType();
                    if (levelType.equalsIgnoreCase("Trial"))
                        return false;
                    else if (levelType.equalsIgnoreCase("Advanced"))
                        return false;
                    else if (levelType.equalsIgnoreCase("Standard"))
                        return isOverLicenseLimitMonitorNodes(dcmCommander, 50);
                    else
                        return true;
                }
            default:
                return true;
        }
        
    }
        
    private static boolean overLicenseLimitPolicyNodes(DcmCommander dcmCommander) throws Exception
    {
        // The level is read once, before the switch, so getLicenseType runs even for a scheme with
        // no case below.
        String levelType = getLicenseType();
        
        switch (LICENSE_TYPE) 
        {
            // Evaluation still inside its trial allows 5 policy nodes, and Advanced uses the node
            // count from the license key. Every other level, Basic included, is over the limit.
            case 1:
                if (levelType.equalsIgnoreCase("Evaluation") && getTrialLeftDay() > 0)
                    return isOverLicenseLimitPolicyNodes(dcmCommander, 5);
                else if (levelType.equalsIgnoreCase("Advanced"))
                    return isOverLicenseLimitPolicyNodes(dcmCommander, 
                            getNmLicenser().licenseNodes(getNmLicenser().getActivityKey(), NMTool.getLicenseKey()));
                else
                    return true;
            // Trial within its period and Advanced both use the integer "Management node" feature
            // as the limit; Standard and any other level are over.
            case 2:
                if (levelType.equalsIgnoreCase("Trial") && getTrialLeftDay() > 0)
                    return isOverLicenseLimitPolicyNodes(dcmCommander, 
                            Integer.parseInt(Licenser.GetFeatureValue("Management node")));
                else if (levelType.equalsIgnoreCase("Advanced"))
                    return isOverLicenseLimitPolicyNodes(dcmCommander, 
                            Integer.parseInt(Licenser.GetFeatureValue("Management node")));
                else
                    return true;
            // Trial within its period allows 5 policy nodes and Advanced uses the "Management
            // node" feature. Standard is always over, so on this scheme policies can be saved only
            // on nodes exempted by isCanSavePolicy.
            case 3:
                if (levelType.equalsIgnoreCase("Trial") && getTrialLeftDay() > 0)
                    return isOverLicenseLimitPolicyNodes(dcmCommander, 5);
                else if (levelType.equalsIgnoreCase("Advanced"))
                    return isOverLicenseLimitPolicyNodes(dcmCommander, 
                            Integer.parseInt(Licenser.GetFeatureValue("Management node")));
                else
                    return true;
            default:
                return true;
        }        
    }
    
    /**
     * Shell that receives the arguments after the license check passes.
     */
    private SuperTool superTool;
    /**
     * Set through setLicenseFolder. It is read only while Licenser.LicenseFolder is still null, so
     * it must be set before the first parse.
     */
    private String licensePath;

    public NMTool(Parser parser) {
        superTool = new SuperTool(parser);
    }
    
    /**
     * Scheme 1 creates the marker file on an evaluation's first run, which starts the 45-day
     * clock, and exits later runs whose trial has ended. Scheme 2 exits when the product is not
     * activated or its trial has ended. Scheme 3 only creates the marker if it is missing and
     * never exits. System.exit(0) ends the process with status 0.
     */
    private void checkLicense() throws NoSuchAlgorithmException, UnsupportedEncodingException, GUIDMismatchException, ProductDetailsException, IOException, LicenseException, ParseException, Exception
    {
        switch (LICENSE_TYPE) 
        {
            case 1:
                if (getLicenseType().equalsIgnoreCase("Evaluation"))
                {                    
                    if (!(new File(checkFile).exists()))
                    {
                        getNmLicenser().saveLicenseKey(checkFile, NMTool.getCheckString());
                    }
                    else if (NMTool.getTrialLeftDay() <= 0)
                    {
                        System.out.println(SuperTool.getString("invalidLicense.errorMessage"));
                        System.exit(0);
                    }
                }
                break;
            case 2:
                // Licenser's folder is static, so this setup runs once per process; later
                // licensePath changes have no effect.
                if (Licenser.LicenseFolder == null)
                {
                    if (null == licensePath || licensePath.isEmpty())
                    {
                        // Falls back to the working directory when no folder was given.
                        Licenser.LicenseFolder = "./";
                    }
                    else
                    {
                        Licenser.LicenseFolder = licensePath;
                    }
                    Licenser.VersionGUID = "YOUR_VERSION_GUID";
                    Licenser.SetPDetsLocation();
                }
                // Runs after the folder setup above on every call.
                if (!Licenser.IsActivated())
                {
                    System.out.println(SuperTool.getString("invalidLicense.errorMessage"));
                    System.exit(0);
                }
                else if (getLicenseType().equalsIgnoreCase("Trial") && getTrialLeftDay() <= 0)
                {
                    System.out.println(SuperTool.getString("invalidLicense.errorMessage"));
                    System.exit(0);
                }
                break;
            case 3:
                if (Licenser.LicenseFolder == null)
                {
                    if (null == licensePath || licensePath.isEmpty())
                    {
                        Licenser.LicenseFolder = "./";
                    }
                    else
                    {
                        Licenser.LicenseFolder = licensePath;
                    }
                    Licenser.VersionGUID = "YOUR_VERSION_GUID";
                    Licenser.SetPDetsLocation();
                }
                // Writing the marker on a first run sets its modification time, which
                // getTrialLeftDay later counts from.
                if (!(new File(checkFile).exists()))
                    getNmLicenser().saveLicenseKey(checkFile, NMTool.getCheckString());
                break;
        }
    }
    
    public String getCheckFile() 
    {
        return checkFile;
    }
    
    /**
     * Returns SuperTool's static message object, which is the same for every instance.
     */
    public Message getMessage() {
        return SuperTool.msg;
    }    

    /**
     * checkLicense must run first because it may end the process or create the trial marker before
     * any command executes.
     */
    public void parse(String[] args) throws NoSuchAlgorithmException, UnsupportedEncodingException, GUIDMismatchException, ProductDetailsException, IOException, LicenseException, ParseException, Exception 
    {
        checkLicense();
        superTool.parse(args);
    }
    
    /**
     * Changes the static path, affecting every instance and the static trial calculation, not just
     * this object.
     */
    public void setCheckFile(String file) 
    {
        checkFile = file;
    }
    
    /**
     * Only stored here; checkLicense applies it on its next run if Licenser.LicenseFolder is still
     * null.
     */
    public void setLicenseFolder(String path) 
    {
        licensePath = path;
    }
    
}
