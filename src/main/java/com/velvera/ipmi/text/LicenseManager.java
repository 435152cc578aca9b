/*
 * Picks one of two license back ends for a BMC and forwards each license query or change to it.
 * The choice is made once in the constructor and kept in isHSM. Redfish is used when the software
 * FRU area is absent and the platform is not reported as NotSupported, or when probing throws an
 * IPMIException. Otherwise the IPMI-based ActivationAPI is used. Each call builds a fresh
 * ActivationAPI or RedfishActAPI, so only isHSM carries over between calls.
 */
package com.velvera.ipmi.text;

import com.velvera.ipmi.IPMIException;
import com.velvera.ipmi.IPMIInterface;
import com.velvera.ipmi.IPMIInterfaceConfig;
import com.velvera.ipmi.IPMIOOBLicenseCommand;
import com.velvera.ipmi.IPMISoftwareFRUCommand;
import com.velvera.ipmi.IPMISoftwareFRUCommand.Type;
import com.velvera.ipmi.activation.CSWProductKey;
import com.velvera.redfish.RedfishActAPI;

import java.util.ArrayList;

public class LicenseManager {

	IPMIInterface ipmiInterface;
	IPMIInterfaceConfig ipmiInterfaceConfig;
	boolean isHSM = false;
	
	public LicenseManager(IPMIInterface ipmiInterface, IPMIInterfaceConfig ipmiInterfaceConfig ) {
		this.ipmiInterface = ipmiInterface;
		this.ipmiInterfaceConfig = ipmiInterfaceConfig;
		
		IPMISoftwareFRUCommand ipmisoftwareFRUCommand = new IPMISoftwareFRUCommand(ipmiInterface);
		try {
			// Cases: FRU area present gives false; absent with type NotSupported gives false;
			// absent with any other type gives true. An IPMIException from either probe gives
			// true.
			isHSM = !ipmisoftwareFRUCommand.checkIfSoftwareFRUExist();
			if (isHSM) {
				Type type=ipmisoftwareFRUCommand.getActivationType();
				if (type == Type.NotSupported) {
					isHSM = false;
				}
			}
		} catch (IPMIException e) {
			isHSM = true;
		}
	}
	
	public boolean checkIfLicenseExist() {
		if (isHSM) {
			RedfishActAPI redfishAct = new RedfishActAPI( ipmiInterfaceConfig );
			return redfishAct.checkIfLicenseSupported();
		} else {
			ActivationAPI actool = new ActivationAPI(ipmiInterface);
			ActivationAPI.License license = null;
			try {
				license = actool.getProductKeyLicense(); 
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			// Only SFT_OOB_LIC and SFT_DCMS_SINGLE count as a license; an exception while querying
			// gives false.
			if (license == ActivationAPI.License.SFT_OOB_LIC || license== ActivationAPI.License.SFT_DCMS_SINGLE ) {
				return true;
			} else {
				return false;
			}
		}
	}
	
	public boolean checkIfDCMSLicenseExist() {
		if (isHSM) {
			try {
				ArrayList<CSWProductKey> list = getProductKeyList();
				for(int i=0; i<list.size(); i++) {
					CSWProductKey ck = list.get(i);
					// On the Redfish path a DCMS license is recognized by a name containing
					// "SFT-DCMS-SINGLE"; any exception, including from listing, gives false.
					if (ck.getSwName().contains("SFT-DCMS-SINGLE") ) {
						return true;
					}
				}
				return false;
			} catch (Exception e) {
				return false;
			}
			
		} else {
			ActivationAPI actool = new ActivationAPI(ipmiInterface);
			ActivationAPI.License license = null;
			try {
				license = actool.getProductKeyLicense(); 
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			if (license == ActivationAPI.License.SFT_DCMS_SINGLE ) {
				return true;
			} else {
				return false;
			}
		}
	}
	
	public ArrayList<CSWProductKey> getProductKeyList() throws Exception {
		if (isHSM) {
			RedfishActAPI redfishAct = new RedfishActAPI( ipmiInterfaceConfig );
			return redfishAct.getProductKeyList();
		} else {
			ActivationAPI actool = new ActivationAPI(ipmiInterface);
			ArrayList<CSWProductKey> list = actool.getNodeProductKeyList();
			// When an OOB key is active, a placeholder entry named "SFT-OOB-LIC" with empty dates
			// and signature is appended. A null node list is replaced by an empty one only in that
			// case; otherwise null is returned.
			if (actool.checkOOBKey()) { 
				if (list == null) { 
					list = new ArrayList<CSWProductKey>(); 
				}
				CSWProductKey ck = new CSWProductKey(); 
				
				ck.setSwName("SFT-OOB-LIC"); 
				ck.setExpireDate("");
				ck.setCreateDate("");
				ck.setSignature("");
				list.add(ck);
			}
			return list;
		}
	}
	
	public void clearOOBLicense() throws Exception {
		if (isHSM) {
			RedfishActAPI redfishAct = new RedfishActAPI( ipmiInterfaceConfig );
			redfishAct.clearOOBLicense();
		} else {
			ActivationAPI actool = new ActivationAPI(ipmiInterface);
			actool.clearOOBLicense();
		}
	}
	
	public void clearDCMSLicense() throws Exception {
		if (isHSM) {
			IPMIOOBLicenseCommand ipmiOOBLicenseCommand = new IPMIOOBLicenseCommand(ipmiInterface);
			// On the Redfish path, DCMS licenses are cleared through an IPMI OEM command rather
			// than Redfish.
			ipmiOOBLicenseCommand.clearHSMDCMSLicense();
		} else {
			ActivationAPI actool = new ActivationAPI(ipmiInterface);
			actool.clearNodeProductKeyAll();
		}
	}
	
	public boolean activateLicense(String key) throws Exception {
		// Defaults to activating the key as an OOB key.
		return activateLicense(key, true);
	}
	
	public boolean activateLicense(String key, boolean isOOB) throws Exception {
		if (isHSM) {
			RedfishActAPI redfishAct = new RedfishActAPI(ipmiInterfaceConfig);
			int result = redfishAct.ActivateLicense(key);
			// Result codes from 200 to 210 inclusive count as success, so 204 gives true and 400
			// gives false.
			if ( result >= 200 && result <=  210 ) {
				return true;
			} else {
				return false;
			}
		
		} else {
			if (isOOB) {
				ActivationAPI actool = new ActivationAPI(ipmiInterface);
				return actool.activateOOBKey(key);
			} else {
				ActivationAPI actool = new ActivationAPI(ipmiInterface, key);
				try {
					actool.activateNodeProductKey();
					return true;
				} catch (Exception e) {
					// Any failure during node key activation, such as a duplicate, an expired key
					// or a full index, is reported as false.
					return false;
				}
			}
		}
	}
}
