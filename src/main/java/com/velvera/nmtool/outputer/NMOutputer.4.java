package com.velvera.nmtool.outputer;

import com.intel.dcm.intf.wsdl.AggregationPeriod;
import com.intel.dcm.intf.wsdl.BladeInfo;
import com.intel.dcm.intf.wsdl.ComponentFault;
import com.intel.dcm.intf.wsdl.ConnectorInfo;
import com.intel.dcm.intf.wsdl.CoolingStatusInfo;
import com.intel.dcm.intf.wsdl.EnclosureBladeInfo;
import com.intel.dcm.intf.wsdl.ExtendPoint;
import com.intel.dcm.intf.wsdl.GlobalProperty;
import com.intel.dcm.intf.wsdl.Option;
import com.intel.dcm.intf.wsdl.PropertyEx;
import com.intel.dcm.intf.wsdl.PtData;
import com.velvera.jcli.formater.Formater;
import com.velvera.jcli.outputer.Outputer;
import com.velvera.jcli.shell.SuperTool;
import com.velvera.jdcm.data.DcmConfiguration;
import com.velvera.jdcm.data.DcmCustomEvent;
import com.velvera.jdcm.data.DcmEvent;
import com.velvera.jdcm.events.handlers.DcmEventHandler;
import com.velvera.jhierarchy.nodes.INode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
* Formats DCM events, components, cooling, blade and connector data into printable text.
*/
public class NMOutputer extends Outputer {
	private Logger logger = LoggerFactory.getLogger(getClass());
	private int startY;
	private SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

	
	/* Build the printable text of an event from given DcmEvent value object.
	 * If it is null, or its time cannot be parsed, it returns null.
	 * @param DcmEvent input.
	 * @return String the printing string.
	 */ 
	public String getPrintDcmEvent(DcmEvent dcmEvent) {
		if (dcmEvent == null) {
			if (logger.isDebugEnabled()) {
				logger.debug("event is null");
			}
			
			return null;
		}
		
		StringBuffer msg = new StringBuffer();					
		
		Formater formater = new Formater(" ", " ", 30, 46, " ", "");	
		String[] first = {SuperTool.getString("eventId.text")};
		String[] second = {dcmEvent.getMessageId()};		
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("predefinedEventType.text")};
		second = new String[]{dcmEvent.getPredefinedEventType() == null?"":dcmEvent.getPredefinedEventType()};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("customEventId.text")};
		second = new String[]{String.valueOf(dcmEvent.getCustomEventId())};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("policyId.text")};
		second = new String[]{String.valueOf(dcmEvent.getPolicyId())};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("entityId.text")};
		second = new String[]{String.valueOf(dcmEvent.getEntityId())};
		msg.append(formater.format(first, second));
		
		try {
			first = new String[] {SuperTool.getString("eventTime.text")};
			second = new String[]{DcmEventHandler.changeDateFormat(dcmEvent.getEventTime())};
			msg.append(formater.format(first, second));
		} catch (ParseException e) {
			printException(e);
			return null;
		}
		
		
		first = new String[] {SuperTool.getString("severityLevel.text")};
		second = new String[]{dcmEvent.getSeverityLevel()};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("information.text")};
		second = new String[]{dcmEvent.getInformation()};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("data.text")};
		second = new String[]{dcmEvent.getData()};
		msg.append(formater.format(first, second));
		
		return msg.toString();
	}
	
	
	/**
	 * Get the start y position.
	 * 
	 * @return	int	startY
	 */
	public int getStartY() {
		return startY;
	}
	
	/**
	 * Display activate result. 
	 * 
	 * @param	ip	address the result belongs to
	 * @param	activated	whether a key was activated
	 */
	public void printActivateResult(String ip, boolean activated) {
		StringBuffer msg = new StringBuffer();
		Formater formater = new Formater(" ", " ", 20, 60, " ", "");
		String result = "";
		if (activated) {
			result = SuperTool.getString("keyActivated.message");
		} else {	
			result = SuperTool.getString("noKeyToActivate.errorMessage");
		}
		
		String[] first = {ip};
		String[] second = {result};
		msg.append(formater.format(first, second));
		printMessage(msg.toString());
	}	

	public void printActivateResultHeader() {
		StringBuffer msg = new StringBuffer();
		Formater formater = new Formater(" ", " ", 20, 60, " ", "");		
		String[] first = {SuperTool.getString("ip.text")};
		String[] second = {SuperTool.getString("result.text")};
		msg.append(formater.format(first, second));
		printMessage(msg.toString());
	}
	
	/**
	 * display policy aggregation period list
	 * @param AggregationPeriod[] value object
	 */	
	public void printDcmAggregationPeriodList(AggregationPeriod[] aggregationPeriodList) {
		String formatStr = "%-20s %-20s %20s\n";
		
		printMessage(String.format(formatStr, 
				SuperTool.getString("startTime.text"), 
				SuperTool.getString("endTime.text"), 
				SuperTool.getString("aggregationPeriod.text")));
		if (aggregationPeriodList == null) {
			return;
		}		
		
		for (AggregationPeriod ap : aggregationPeriodList) {
			printMessage(String.format(formatStr, 
					dateFormatter.format(ap.getStart().toGregorianCalendar().getTime()),
					dateFormatter.format(ap.getEnd().toGregorianCalendar().getTime()),
					ap.getValue()));
		}
	}
	
	/**
	 * display single component fault message.
	 * @param ComponentFault. DCM component fault value object.
	 * @param header. Indicate to print a table header or not.
	 */
	public void printDcmComponentFault(ComponentFault componentFault,boolean header) {
		if (componentFault == null){
			return;
		}
		
		StringBuffer msg = new StringBuffer();
		
		Formater formater = new Formater(" ", " ", 30, 46, " ", "");	
		
		if(header)
		{
			String[] first = {SuperTool.getString("componentName.text")};
			String[] second = {SuperTool.getString("faultMessage.text")};
			msg.append(formater.format(first, second));
		}
		
		String[] first = {componentFault.getComponentName()};
		String[] second = {componentFault.getFaultMessage()};		
		msg.append(formater.format(first, second));
		printMessage(msg.toString());
	}
	
	/**
	 * display component fault message from given ComponentFault array.
	 * @param ComponentFault[] value object
	 */
	public void printDcmComponentFaults(ComponentFault[] ComponentFaults) {
		if (ComponentFaults == null){
			return;
		}
		
		boolean first = true;
		for (ComponentFault componentFault : ComponentFaults) {
			printDcmComponentFault(componentFault, first);
			first = false;
		}
	}
	
	/**
	 * display DCM configuration
	 * @param DcmConfiguration value object
	 */
	public void printDcmConfiguration(DcmConfiguration dcmConfiguration){
		if (dcmConfiguration == null) {
			if (logger.isDebugEnabled()) {
				logger.debug("configuration is null");
			}
			
			return ;
		}
		
		for(GlobalProperty globalProperty :GlobalProperty.values()){
			printDcmGlobalProperty(globalProperty, dcmConfiguration.getGlobalProperty(globalProperty));			
		}			
	}
	
	/**
	 * display DCM connector
	 * @param ConnectorInfo value object
	 */
	public void printDcmConnectorInfo(ConnectorInfo connectorInfo) {
		if (connectorInfo == null) {
			if (logger.isDebugEnabled()) {
				logger.debug("connector info are null");
			}
			
			return;
		}
		StringBuffer msg = new StringBuffer();
		
		Formater formater = new Formater(" ", " ", 30, 46, " ", "");	
		String[] first = {SuperTool.getString("uniqueName.text")};
		String[] second = {connectorInfo.getUname()};		
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("type.text")};
		second = new String[]{connectorInfo.getType()};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("displayName.text")};
		second = new String[]{connectorInfo.getDisplayName()};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("version.text")};
		second = new String[]{connectorInfo.getVersion()};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("description.text")};
		second = new String[]{connectorInfo.getDescription() == null?"":connectorInfo.getDescription()};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("extendPoint.text")};
		second = new String[]{getPrintArray(connectorInfo.getExtendPoints().toArray(new ExtendPoint[0]), ",")};
		msg.append(formater.format(first, second));	
		
		printMessage(msg.toString());
	}
	
	/**
	 * display connectors from given ConnectorInfo array.
	 * @param ConnectorInfo[] connector
	 */
	public void printDcmConnectorInfo(ConnectorInfo[] connectorInfos) {
		if (connectorInfos == null) {
			if (logger.isDebugEnabled()) {
				logger.debug("connector infos is null");
			}
			
			return ;
		}
		
		for (ConnectorInfo connectorInfo : connectorInfos) {
			printDcmConnectorInfo(connectorInfo);
			
			printlnMessage("");
		}
	}
	
	/**
	 * display connector property
	 * @param PropertyEx connector property 
	 */
	public void printDcmConnectorPropertyEx(PropertyEx propertyEx) {
		if (propertyEx == null) {
			if (logger.isDebugEnabled()) {
				logger.debug("connector property is null");
			}
			
			return;
		}
		StringBuffer msg = new StringBuffer();
		StringBuffer tempString = new StringBuffer();
		
		Formater formater = new Formater(" ", " ", 30, 46, " ", "");	
		
		boolean firstRun = true;
		
		String[] first = {SuperTool.getString("name.text")};
		String[] second = {propertyEx.getName()};		
		msg.append(formater.format(first, second));
		
		for(Option option : propertyEx.getOptions())
		{
			if (firstRun)
			{
				firstRun = false;
			} else {
				tempString.append(" ");
			}
			
			tempString.append(option.getType().value() + "-" + option.getValue());
		}
		
		first = new String[] {SuperTool.getString("type.text") + "-" + SuperTool.getString("value.text")};
		second = new String[]{tempString.toString()};
		msg.append(formater.format(first, second));
		
		printMessage(msg.toString());
	}
	
	/**
	 * display connector properties
	 * @param PropertyEx[] connector properties set 
	 */
	public void printDcmConnectorPropertyEx(PropertyEx[] propertyExs) {
		if (propertyExs == null) {
			return;
		}
		
		for (PropertyEx propertyEx : propertyExs) {
			printDcmConnectorPropertyEx(propertyEx);		
			
			printlnMessage("");
		}
	}
	
	/**
	 * display cooling status info
	 * @param CoolingStatusInfo
	 */
	public void printDcmCoolingStatusInfo(CoolingStatusInfo coolingStatusInfo){
		if (coolingStatusInfo == null) {
			return;
		}
		
		StringBuffer msg = new StringBuffer();
		
		Formater formater = new Formater(" ", " ", 50, 46, " ", "");	
		String[] first = {SuperTool.getString("aggressiveChillerPowerSavingEstimated.text")};
		String[] second = {coolingStatusInfo.getAggressiveChillerPowerSavingEstimated() + ""};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("aggressiveChillerPowerSavingPercentageEstimated.text")};
		second = new String[]{coolingStatusInfo.getAggressiveChillerPowerSavingPercentageEstimated() + ""};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("aggressiveTemperatureRaise.text")};
		second = new String[]{coolingStatusInfo.getAggressiveTemperatureRaise() + ""};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("benefits.text")};
		second = new String[]{coolingStatusInfo.getBenefits() == null ? "" : coolingStatusInfo.getBenefits()};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("chillerPowerEstimated.text")};
		second = new String[]{coolingStatusInfo.getChillerPowerEstimated() + ""};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("conservativeChillerPowerSavingEstimated.text")};
		second = new String[]{coolingStatusInfo.getConservativeChillerPowerSavingEstimated() + ""};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("conservativeChillerPowerSavingPercentageEstimated.text")};
		second = new String[]{coolingStatusInfo.getConservativeChillerPowerSavingPercentageEstimated() + ""};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("conservativeTemperatureRaise.text")};
		second = new String[]{coolingStatusInfo.getConservativeTemperatureRaise() + ""};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("htaChillerPowerSavingEstimated.text")};
		second = new String[]{coolingStatusInfo.getHtaChillerPowerSavingEstimated() + ""};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("htaChillerPowerSavingPercentageEstimated.text")};
		second = new String[]{coolingStatusInfo.getHtaChillerPowerSavingPercentageEstimated() + ""};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("htaTemperatureRaise.text")};
		second = new String[]{coolingStatusInfo.getHtaTemperatureRaise() + ""};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("possibleActions.text")};
		second = new String[]{coolingStatusInfo.getPossibleActions() == null? "" : coolingStatusInfo.getPossibleActions()};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("severity.text")};
		second = new String[]{coolingStatusInfo.getSeverity().value()};
		msg.append(formater.format(first, second));	
		
		first = new String[] {SuperTool.getString("status.text")};
		second = new String[]{coolingStatusInfo.getStatus().value()};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("suggestion.text")};
		second = new String[]{coolingStatusInfo.getSuggestion() == null ? "" :coolingStatusInfo.getSuggestion()};
		msg.append(formater.format(first, second));		

		first = new String[] {SuperTool.getString("prominentData.text")};
		second = new String[]{""}; // data will be printed in a table
		msg.append(formater.format(first, second));				
		
		printMessage(msg.toString());
		
		String headFormatStr = "  %-20s %-15s %15s\n";
		String formatStr = "  %-20s %-15s %11s\n";
		printMessage(String.format(headFormatStr,
				SuperTool.getString("entityId.text"),
				SuperTool.getString("time.text"),
				SuperTool.getString("value.text")
				));		
		for (PtData ptData : coolingStatusInfo.getProminentData()) {
			printMessage(String.format(formatStr,
					ptData.getEntityId(), 
					dateFormatter.format(ptData.getTime().toGregorianCalendar().getTime()),
					ptData.getValue()
					));
		}
	}
	
	/**
	 * display dcm custom event
	 * @param DcmCustomEvent value object
	 */
	public void printDcmCustomEvent(DcmCustomEvent dcmCustomEvent){
		if (dcmCustomEvent == null) {
			if (logger.isDebugEnabled()) {
				logger.debug("custom event is null");
			}
			
			return;
		}
		
		StringBuffer msg = new StringBuffer();		
		
		Formater formater = new Formater(" ", " ", 30, 46, " ", "");	
		String[] first = {SuperTool.getString("id.text")};
		String[] second = {String.valueOf(dcmCustomEvent.getId())};		
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("enable.text")};
		second = new String[]{String.valueOf(dcmCustomEvent.isEnable())};
		msg.append(formater.format(first, second));

		first = new String[] {SuperTool.getString("description.text")};
		second = new String[]{dcmCustomEvent.getEventDescription()};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("customEventType.text")};
		second = new String[]{dcmCustomEvent.getEventType().value()};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("entityId.text")};
		second = new String[]{String.valueOf(dcmCustomEvent.getEntityId())};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("conditionOperator.text")};
		second = new String[]{dcmCustomEvent.getConditionOperator().value()};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("threshold.text")," (", SuperTool.getString("w.unit"),")", };
		second = new String[]{String.valueOf(dcmCustomEvent.getThreshold())};
		msg.append(formater.format(first, second));
		
		first = new String[] {SuperTool.getString("evaluationPeriod.text")};
		second = new String[]{String.valueOf(dcmCustomEvent.getEvalPeriod())};
		msg.append(formater.format(first, second));
		
		printMessage(msg.toString());
	}
	
	/**
	 * Display custom events from given DcmCustomEvent array.
	 * @param events custom events to display
	 */
	public void printDcmCustomEvents(DcmCustomEvent[] events) {
		if (events == null) return;
		
		for (DcmCustomEvent event : events) {
			printDcmCustomEvent(event);
			
			printlnMessage("");
		}
	}
	
	/**
	 * Display DcmEnclosure
	 * @param EnclosureBladeInfo The EnclosureBladeInfo value object to be displayed
	 */
	public void printDcmEnclosureAndBladeInfo(EnclosureBladeInfo enclosureBladeInfo){
		
		if (enclosureBladeInfo == null) {			
			if (logger.isDebugEnabled()) {
				logger.debug("EnclosureBladeInfo is null");
			}
			
			return ;
		}
		
		StringBuffer msg = new StringBuffer();
		
		Formater formater = new Formater(" ", " ", 30, 46, " ", "");	
		List<BladeInfo> bladeInfos = enclosureBladeInfo.getBlades();
		
		//Add enclosure information
		String[] first = {SuperTool.getString("slotNumberInChassis.text")};
		String[] second = {String.valueOf(enclosureBladeInfo.getSlotNumberinChassis())};		
		msg.append(formater.format(first, second));
		printMessage(msg.toString());
		
		if (bladeInfos.size() < 1) {			
			return;
		}
		
		printMessage("");
		
		String formatStr = "%-6s %-6s %-6s %6s %-6s %-10s %-15s %-15s\n";		
		printMessage(String.format(formatStr, 
				SuperTool.getString("generation.text"), 
				SuperTool.getString("masterSlotNumber.text"), 
				SuperTool.getString("slotNumber.text"),
				SuperTool.getString("slotName.text"), 
				SuperTool.getString("serviceTag.text"), 
				SuperTool.getString("model.text"), 
				SuperTool.getString("ipAddress.text"),
				SuperTool.getString("macAddress.text")
				));		

		for (BladeInfo bladeInfo : bladeInfos) {
			printMessage(String.format(formatStr,
					bladeInfo.getGeneration(), 
					bladeInfo.getMasterSlotNumber(),
					bladeInfo.getSlotNumber(),
					bladeInfo.getSlotName(), 
					bladeInfo.getServiceTag(), 
					bladeInfo.getModel(), 
					bladeInfo.getIPAddress(), 
					bladeInfo.getMACAddress()
					));
		}
	}
	
	/**
	 * Display Dcm entities from given entity list.
	 * @param entities entities to display
	 */
	public void printDcmEntities(List<INode> entities) {
		if (entities == null) return;
		
		for (INode entity : entities) {
			printDcmEntity(entity);
			
			printlnMessage("");
		}
	}
	
}
