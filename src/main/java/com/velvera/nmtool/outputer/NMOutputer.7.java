package com.velvera.nmtool.outputer;
import com.intel.dcm.intf.wsdl.ServerPowerProfile;
import com.intel.dcm.intf.wsdl.ServerScore;
import com.intel.dcm.intf.wsdl.SnmpVariable;
import com.intel.dcm.intf.wsdl.StorageDevicePowerProfile;
import com.intel.dcm.intf.wsdl.TelemetryData;
import com.intel.dcm.intf.wsdl.TemperatureHealthSensorData;
import com.intel.dcm.intf.wsdl.UtilizationMetric;
import com.intel.dcm.intf.wsdl.WorkloadPattern;
import com.sun.org.apache.xml.internal.security.utils.Base64;
import com.velvera.ipmi.activation.CSWProductKey;
import com.velvera.jcli.formater.Formater;
import com.velvera.jcli.outputer.Outputer;
import com.velvera.jcli.shell.SuperTool;
import com.velvera.license.Licenser;
import com.velvera.nmlicense.NMLicenser;
import com.velvera.nmtool.NMTool;
import com.velvera.swproductkey.ProductKey;
import com.velvera.swproductkey.ProductKeyActivation;
import java.text.SimpleDateFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NMOutputer extends Outputer {

	private boolean printErrorMsg;
	private Logger  logger = LoggerFactory.getLogger(this.getClass());
	private int     startY;
	private SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	
	public void printDcmServerPowerProfile(ServerPowerProfile serverPowerProfile) {
		if (serverPowerProfile == null) {
			if (logger.isDebugEnabled()) logger.debug("server pwer profile is null");
			return;
		}
		
		StringBuffer msg = new StringBuffer();
		Formater formater = new Formater(" ", " ", 15, 61, " ", "");
		
		String[] first = new String[] { SuperTool.getString("id.text") };
		String[] second = new String[] { String.valueOf(serverPowerProfile.getId()) };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("vendor.text") };
		second = new String[] { serverPowerProfile.getVendor() };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("model.text") };
		second = new String[] { serverPowerProfile.getModel() };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("nodes.text") };
		second = new String[] { String.valueOf(serverPowerProfile.getNodes()) };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("cpuDescription.text") };
		second = new String[] { serverPowerProfile.getCpuDescription() };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("cpuFrequency.text") };
		second = new String[] { String.valueOf(serverPowerProfile.getCpuFrequency()) };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("chips.text") };
		second = new String[] { String.valueOf(serverPowerProfile.getChips()) };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("cores.text") };
		second = new String[] { String.valueOf(serverPowerProfile.getCores()) };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("threads.text") };
		second = new String[] { String.valueOf(serverPowerProfile.getThreads()) };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("memory.text") };
		second = new String[] { String.valueOf(serverPowerProfile.getMemory()) };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("peakPower.text") };
		second = new String[] { String.valueOf(serverPowerProfile.getPeakPower()) };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("idlePower.text") };
		second = new String[] { String.valueOf(serverPowerProfile.getIdlePower()) };
		msg.append(formater.format(first, second));
		
		printMessage(msg.toString());
	}
	
	public void printDcmServerPowerProfiles(ServerPowerProfile[] serverPowerProfiles) {
		if (serverPowerProfiles == null) return;
		
		for (ServerPowerProfile serverPowerProfile : serverPowerProfiles) {
			printDcmServerPowerProfile(serverPowerProfile);
			printlnMessage("");
		}
	}
	
	public void printDcmServerScores(ServerScore[] serverScores) {
		if (serverScores == null) return;
		
		String formatStr = "%-20s %15s\n";
		printMessage(String.format(formatStr, SuperTool.getString("serverId.text"), SuperTool.getString("score.text")));
		
		for (ServerScore serverScore : serverScores) {
			printMessage(String.format(formatStr, serverScore.getServerId(), serverScore.getScore()));
		}
	}
	
	public void printDcmSnmpVariables(SnmpVariable[] snmpVariables) {
		if (snmpVariables == null) return;
		
		String formatStr = "%-30s %15s %-15s\n";
		printMessage(String.format(formatStr, SuperTool.getString("oid.text"), SuperTool.getString("value.text"), SuperTool.getString("unit.text")));
		
		for (SnmpVariable snmpVariable : snmpVariables) {
			printMessage(String.format(formatStr, snmpVariable.getOid(), snmpVariable.getValue(), snmpVariable.getUnit()));
		}
	}
	
	public void printDcmStatus(String ip, int port, boolean tls, boolean status) {
		String formatStr = "%-15s %6s %-8s %-10s\n";
		printMessage(String.format(formatStr, 
				SuperTool.getString("ip.text"), 
				SuperTool.getString("port.text"), 
				SuperTool.getString("tls.text"), 
				SuperTool.getString("status.text")));
		printMessage(String.format(formatStr,
				ip,
				port,
				tls,
				status ? SuperTool.getString("disconnect.text"): SuperTool.getString("connected.text")));
	}

	public void printDcmStorageDevicePowerProfile(StorageDevicePowerProfile storageDevicePowerProfile) {
		if (storageDevicePowerProfile == null) {
			if (logger.isDebugEnabled()) logger.debug("storage device pwer profile is null");
			return;
		}
		
		StringBuffer msg = new StringBuffer();
		Formater formater = new Formater(" ", " ", 20, 61, " ", "");
		
		String[] first = new String[] { SuperTool.getString("id.text") };
		String[] second = new String[] { String.valueOf(storageDevicePowerProfile.getId()) };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("vendor.text") };
		second = new String[] { storageDevicePowerProfile.getVendor() };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("series.text") };
		second = new String[] { String.valueOf(storageDevicePowerProfile.getSeries()) };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("model.text") };
		second = new String[] { storageDevicePowerProfile.getModel() };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("typicalPower.text") };
		second = new String[] { String.valueOf(storageDevicePowerProfile.getTypicalPower()) };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("otherPowerInfo.text") };
		second = new String[] { String.valueOf(storageDevicePowerProfile.getOtherPowerInfo()) };
		msg.append(formater.format(first, second));
		
		printMessage(msg.toString());
	}
	
	public void printDcmStorageDevicePowerProfiles(StorageDevicePowerProfile[] storageDevicePowerProfiles) {
		if (storageDevicePowerProfiles == null) return;
		
		for (StorageDevicePowerProfile powerProfile : storageDevicePowerProfiles) {
			printDcmStorageDevicePowerProfile(powerProfile);
			printlnMessage("");
		}
	}
	
	public void printDcmTelemetryDatas(TelemetryData[] telemetryDatas) {
		if (telemetryDatas == null) return;
		
		String formatStr = "%-30s %15s\n";
		printMessage(String.format(formatStr, SuperTool.getString("description.text"), SuperTool.getString("value.text")));
		
		for (TelemetryData telemetryData : telemetryDatas) {
			printMessage(String.format(formatStr, telemetryData.getDesc(), telemetryData.getValue()));
		}
	}
	
	public void printDcmTemperatureHealthSensorDatas(TemperatureHealthSensorData[] temperatureHealthSensorDatas) {
		if (temperatureHealthSensorDatas == null) return;
		
		String formatStr = "%-15s %-15s %15s %15s      %-15s\n";
		printMessage(String.format(formatStr, 
				SuperTool.getString("component.text"), 
				SuperTool.getString("sensorName.text"), 
				SuperTool.getString("sensorReading.text"), 
				SuperTool.getString("threshold.text"),
				SuperTool.getString("valueType.text")));
		
		for (TemperatureHealthSensorData temperatureHealthSensorData : temperatureHealthSensorDatas) {
			printMessage(String.format(formatStr, 
					temperatureHealthSensorData.getComponent(), 
					temperatureHealthSensorData.getSensorName(),
					temperatureHealthSensorData.getSensorReading() + "", 
					temperatureHealthSensorData.getThreshold() + "", 
					temperatureHealthSensorData.getValueType().value()));
		}
	}

	public void printDcmWorkloadPattern(WorkloadPattern workloadPattern) {
		if (workloadPattern == null) return;
		
		StringBuffer msg = new StringBuffer();
		Formater formater = new Formater(" ", " ", 30, 46, " ", "");
		
		String[] first = new String[] { SuperTool.getString("averageCPUUsed.text") };
		String[] second = new String[] { workloadPattern.getAvgCPUUsed() + "" };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("averageMemoryUsed.text") };
		second = new String[] { workloadPattern.getAvgMemoryUsed() + "" };
		msg.append(formater.format(first, second));
		
		first = new String[] { SuperTool.getString("averageIOUsed.text") };
		second = new String[] { workloadPattern.getAvgIOUsed() + "" };
		msg.append(formater.format(first, second));
		
		printMessage(msg.toString());
	}
	
	@Override
	public void printException(Exception e) {
		super.printException(e);
		logger.error(e.toString(), e);
	}
	
	public void printHead() {
		if (!isShellMode()) {
			try {
				printVersion();
			} catch (Exception e) {
				printException(e);
			}
		}
		
		if (printErrorMsg) {
			printError(
					new StringBuffer(SuperTool.getString("invalid.text"))
						.append(" ")
						.append(SuperTool.getString("command.text")).append(".").toString());
			printErrorMsg = false;
		}
	}

	public void printNodeProductKeys(List<CSWProductKey> cswProductKeyList, ProductKeyActivation pkActivation, 
			List<ProductKey> productKeyList) {
		if (cswProductKeyList == null) return;
		
		Formater formater = new Formater(" ", " ", 30, 46, " ", "");
		for (int i = 0; i < cswProductKeyList.size(); i++) {
			StringBuffer msg = new StringBuffer();
			CSWProductKey cswProductKey = cswProductKeyList.get(i);
			
			String[] first = new String[] { SuperTool.getString("type.text") };
			String[] second = new String[] { cswProductKey.getSwName() };
			msg.append(formater.format(first, second));
			
			first = new String[] { SuperTool.getString("expired.text") };
			second = new String[] { String.valueOf(cswProductKey.bExpire) };
			msg.append(formater.format(first, second));
			
			first = new String[] { SuperTool.getString("creationDate.text") };
			second = new String[] { cswProductKey.getCreateDate() };
			msg.append(formater.format(first, second));
			
			first = new String[] { SuperTool.getString("expirationDate.text") };
			second = new String[] { cswProductKey.getExpireDate() };
			msg.append(formater.format(first, second));
			
			first = new String[] { SuperTool.getString("key.text") };
			try {
				String key = cswProductKey.getSignature();
				if ((productKeyList == null || productKeyList.size() > i) 
						&& (key == null || key.isEmpty()) && pkActivation != null) {
					key = Base64.encode(pkActivation.getEncryptedProductKey(i + 1)).replaceAll("\\s", "");
				}
				
				second = new String[] { key };
			} catch (Exception e) {
				printException(e);
			}
			msg.append(formater.format(first, second));
			
			printMessage(msg.toString());
			printlnMessage("");
		}
	}
	
	public void printNodeProductKeys(ProductKeyActivation pkActivation, List<ProductKey> keys){
		if (keys == null) return;
		
		Formater formater = new Formater(" ", " ", 30, 46, " ", "");

		for(int i = 0; i < keys.size(); i++){
			StringBuffer msg = new StringBuffer();
			ProductKey key = keys.get(i);
			
			String[] first = new String[] { SuperTool.getString("type.text") };
			String[] second = new String[] { key.getSWName() };
			msg.append(formater.format(first, second));
			
			first = new String[] { SuperTool.getString("expired.text") };
			second = new String[] { String.valueOf(pkActivation.isProductKeyExpired(key)) };
			msg.append(formater.format(first, second));
			
			first = new String[] { SuperTool.getString("creationDate.text") };
			second = new String[] { dateFormatter.format(key.getKeyCreationDate()) };
			msg.append(formater.format(first, second));
			
			first = new String[] { SuperTool.getString("expirationDate.text") };
			second = new String[] { dateFormatter.format(key.getExpirationDate()) };
			msg.append(formater.format(first, second));
			
			first = new String[] { SuperTool.getString("key.text") };
			try{
				second = new String[] { Base64.encode(pkActivation.getEncryptedProductKey(i+1)).replaceAll("\\s", "") };
			}catch(Exception e){
				printException(e);
			}
			msg.append(formater.format(first, second));
			
			printMessage(msg.toString());
			printlnMessage("");
		}
		
	}
	
	public void printTail() { }

	public void printUtilizationMetrics(UtilizationMetric[] utilizationMetrics) {
		String formatStr = "%-10s %-15s %-20s %-20s\n";
		printMessage(String.format(formatStr, 
				SuperTool.getString("entityId.text"), 
				SuperTool.getString("sampleNumber.text"), 
				SuperTool.getString("averageUtilization.text"), 
				SuperTool.getString("percentileUtilization.text")));
		
		if (utilizationMetrics == null) return;
		
		for (UtilizationMetric utilizationMetric: utilizationMetrics) {
			printMessage(String.format(formatStr,
					utilizationMetric.getEntityId(),
					utilizationMetric.getSampleNumber(),
					utilizationMetric.getAverageUtil(),
					utilizationMetric.getPercentileUtil()));
		}
	}
	
	public void printVersion() throws Exception {
		String licenseType   = NMTool.getLicenseType();
		String licenseInfo   = licenseType + " " + SuperTool.getString("edition.text");

		// the version id of this build is fixed at compile time
		switch(3){
		case 1 :
			if (licenseType.equalsIgnoreCase("Evaluation")) {
				licenseInfo += " ("
					+ SuperTool.getString("left.text") + " "
					+ NMTool.getTrialLeftDay() + " "
					+ SuperTool.getString("days.unit") + ")";
			} else if (licenseType.equalsIgnoreCase("Advanced")) {
				NMLicenser nmLicenser = NMTool.getNmLicenser();
				byte[] aKey = nmLicenser.getActivityKey();
				byte[] lKey = NMTool.getLicenseKey();
				if(nmLicenser.checkLicense(aKey, lKey)) {
					licenseInfo += " (" 
						+ nmLicenser.licenseNodes(aKey, lKey) + " "
						+ SuperTool.getString("nodes.text") + " " 
						+ SuperTool.getString("license.text") + ")";
				}				
			}
			break;
		case 2 :
		case 3 :
			if (licenseType.equalsIgnoreCase("Trial")) {
				licenseInfo += " ("
					+ SuperTool.getString("left.text") + " "
					+ NMTool.getTrialLeftDay() + " "
					+ SuperTool.getString("days.unit") + ")";
			} else if (licenseType.equalsIgnoreCase("Advanced")) {
				licenseInfo += " (" 
					+ Licenser.GetFeatureValue("Management node") + " "
					+ SuperTool.getString("nodes.text") + " " 
					+ SuperTool.getString("license.text") + ")";
			}
			break;
		}
		
		output.println(new StringBuffer(SuperTool.getString("tool.name"))
			.append(" ").append("1.5.1")
			.append(" ").append("-")
			.append(" ").append(licenseInfo));
		output.println(SuperTool.getString("tool.copyright"));
	}
	
	public void setStartY(int startY) {
		this.startY = startY;
	}
}
