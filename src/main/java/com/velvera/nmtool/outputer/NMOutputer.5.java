package com.velvera.nmtool.outputer;

import com.intel.dcm.intf.wsdl.EntityDiscoverInfo;
import com.intel.dcm.intf.wsdl.EnumerationRawData;
import com.intel.dcm.intf.wsdl.EvaluationResult;
import com.intel.dcm.intf.wsdl.FanFailureModelStatus;
import com.intel.dcm.intf.wsdl.GlobalProperty;
import com.intel.dcm.intf.wsdl.HealthData;
import com.intel.dcm.intf.wsdl.HealthRawData;
import com.intel.dcm.intf.wsdl.MeasurementDistributionData;
import com.intel.dcm.intf.wsdl.MeasurementDistributionInfo;
import com.intel.dcm.intf.wsdl.ModelInfo;
import com.intel.dcm.intf.wsdl.NetworkDevicePowerProfile;
import com.intel.dcm.intf.wsdl.RawPtData;
import com.velvera.jcli.formater.Formater;
import com.velvera.jcli.outputer.Outputer;
import com.velvera.jcli.shell.SuperTool;
import com.velvera.jdcm.commander.DcmCommander;
import com.velvera.jdcm.data.DcmEvent;
import com.velvera.jdcm.nodes.DcmEnclosure;
import com.velvera.jdcm.nodes.DcmGroup;
import com.velvera.jdcm.nodes.DcmNode;
import com.velvera.jhierarchy.nodes.INode;
import java.text.SimpleDateFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NMOutputer extends Outputer {

    private Logger logger = LoggerFactory.getLogger(this.getClass());
    private SimpleDateFormat dateFormatter = new SimpleDateFormat(
            "yyyy/MM/dd HH:mm:ss");

    /**
	 * @description print the elements of the input entity
	 * 
	 * @param entity
	 *            the entity
	 */
	public void printDcmEntity(INode entity) {

		if (null == entity) {
			if (logger.isDebugEnabled()) {
				logger.debug("entity is null");
			}
			return;
		}

		StringBuffer msg = new StringBuffer();
		Formater formater = new Formater(" ", " ", 15, 61, " ", "");
		String[] strings;
		String[] first;
		String[] second;
		Object[] elements = null;

		if (entity instanceof DcmGroup) {
			if (logger.isDebugEnabled()) {
				logger.debug("get the elements of the group");
			}
			elements = ((DcmGroup) entity).getElements();
			if (logger.isDebugEnabled()) {
				logger.debug("successfully get the elements of the group");
			}
		} else if (entity instanceof DcmNode) {
			if (logger.isDebugEnabled()) {
				logger.debug("get the elements of the node");
			}
			elements = ((DcmNode) entity).getElements();
			if (logger.isDebugEnabled()) {
				logger.debug("successfully get the elements of the node");
			}
		} else if (entity instanceof DcmEnclosure) {
			if (logger.isDebugEnabled()) {
				logger.debug("get the elements of the enclosure");
			}
			elements = ((DcmEnclosure) entity).getElements();

			if (logger.isDebugEnabled()) {
				logger.debug("successfully get the elements of the enclosure");
			}
		}

		if (elements == null) {
			if (logger.isDebugEnabled()) {
				logger.debug("the elements are null");
			}
			return;
		}

		for (Object element : elements) {
			strings = ((String) element).split(",");
			first = new String[] { strings[0] };
			second = new String[] { strings.length >= 2 ? strings[1] : "" };

			msg.append(formater.format(first, second));
		}

		printMessage(msg.toString());
	}

	/**
	 * @description print the information of the entity
	 * 
	 * @param entityDiscoverInfo
	 *            the entity
	 */
	public void printDcmEntityDiscoverInfo(
			final EntityDiscoverInfo entityDiscoverInfo) {

		if (null == entityDiscoverInfo) {
			if (logger.isDebugEnabled()) {
				logger.debug("EntityDiscoverInfo is null");
			}

			return;
		}

		StringBuffer msg = new StringBuffer();
		Formater formater = new Formater(" ", " ", 30, 46, " ", "");
		String[] first;
		String[] second;

		first = new String[] { SuperTool.getString("connectorDName.text") };
		second = new String[] { entityDiscoverInfo.getConnectorName() };

		msg.append(formater.format(first, second));

		first = new String[] { SuperTool.getString("deviceType.text") };
		second = new String[] { entityDiscoverInfo
				.getDeviceType() };

		msg.append(formater.format(first, second));

		first = new String[] { SuperTool.getString("model.text") };
		second = new String[] { entityDiscoverInfo.getModel() };

		msg.append(formater.format(first, second));

		first = new String[] { SuperTool.getString("platformId.text") };
		second = new String[] { entityDiscoverInfo
				.getPlatformId() };

		msg.append(formater.format(first, second));

		first = new String[] { SuperTool.getString("address.text") };
		second = new String[] { entityDiscoverInfo.getAddress() };

		msg.append(formater.format(first, second));

		first = new String[] { SuperTool.getString("nodeCaps.text") };
		second = new String[] { entityDiscoverInfo.getNodeCaps() };

		msg.append(formater.format(first, second));

		first = new String[] { SuperTool.getString("assetTag.text") };
		second = new String[] { entityDiscoverInfo
				.getAssetTag() };

		msg.append(formater.format(first, second));

		first = new String[] { SuperTool.getString("name.text") };
		second = new String[] { entityDiscoverInfo.getName() == null ? ""
				: entityDiscoverInfo.getName() };

		msg.append(formater.format(first, second));

		first = new String[] { SuperTool.getString("distinguishedName.text") };
		second = new String[] { entityDiscoverInfo
				.getDistinguishedName() == null ? "" : entityDiscoverInfo
				.getDistinguishedName() };

		msg.append(formater.format(first, second));

		first = new String[] { SuperTool.getString("serialNumber.text") };
		second = new String[] { entityDiscoverInfo
				.getSerialNumber() == null ? "" : entityDiscoverInfo
				.getSerialNumber() };

		msg.append(formater.format(first, second));

		first = new String[] { SuperTool.getString("otherInfo.text") };
		second = new String[] { entityDiscoverInfo
				.getOtherInfo() == null ? "" : entityDiscoverInfo
				.getOtherInfo() };

		msg.append(formater.format(first, second));

		printMessage(msg.toString());
	}

	/**
	 * @description print the information of the entity list
	 * 
	 * @param entityDiscoverInfos
	 *            the entities
	 */
	public void printDcmEntityDiscoverInfos(
			final List<EntityDiscoverInfo> entityDiscoverInfos) {

		if (null == entityDiscoverInfos) {
			return;
		}

		for (EntityDiscoverInfo entityDiscoverInfo : entityDiscoverInfos) {
			printDcmEntityDiscoverInfo(entityDiscoverInfo);

			printlnMessage("");
		}
	}

	/**
	 * @description print the ids of the entities
	 * 
	 * @param entityIds
	 *            the ids of the entities
	 */
	public void printDcmEntityIds(List<Integer> entityIds) {

		if (null == entityIds) {
			return;
		}

		for (int id : entityIds) {
			printMessage(id + "");

			printlnMessage("");
		}
	}

	/**
	 * @description print the nodes of the entity by tree
	 * 
	 * @param entity
	 *            the entity
	 */
	public void printDcmEntityTree(INode entity, DcmCommander dcmCommander,
			int currentLevel) throws InterruptedException {

		if (null == entity) {
			if (logger.isDebugEnabled()) {
				logger.debug("entity is null");
			}
			return;
		}

		StringBuffer msg = new StringBuffer();
		List<INode> nodes;
		int level = 0;

		for (int i = 0; i < currentLevel; i++) {
			msg.append(" ");
		}

		printlnMessage(msg.toString() + entity.getId() + "-" + entity.getName());

		if (entity instanceof DcmGroup || entity instanceof DcmEnclosure) {
			nodes = dcmCommander.getEntities((int) entity.getId(), null,
					false);

			if (null == nodes) {
				return;
			}

			currentLevel++;
			level = currentLevel;
			for (INode node : nodes) {
				printDcmEntityTree(node, dcmCommander, level);
			}
		}
	}

    /**
     * @description print the information of the enumeration raw data
     *
     * @param enumerationRawData
     *            the enumeration raw data
     */
    public void printDcmEnumerationRawData(
                final EnumerationRawData enumerationRawData) {

        if (null == enumerationRawData) {
            if (logger.isDebugEnabled()) {
                logger.debug("EnumerationRawData is null");
            }
            return;
        }

        StringBuffer msg = new StringBuffer();
        Formater formater = new Formater(" ", " ", 30, 46, " ", "");
        String[] first;
        String[] second;
        List<RawPtData> rawPtDataList;

        rawPtDataList = enumerationRawData.getQueryData();

        /**** print handle ****/
        first = new String[] { SuperTool.getString("handle.text") };
        second = new String[] { String
                .valueOf(enumerationRawData.getEnumerationHandle()) };

        msg.append(formater.format(first, second));

        /**** print expiration date ****/
        first = new String[] { SuperTool.getString("expirationDate.text") };
        second = new String[] { dateFormatter.format(enumerationRawData
                .getExpirationDate().toGregorianCalendar().getTime()) };

        msg.append(formater.format(first, second));

        printMessage(msg.toString());

        /**** print raw data ****/

        if (rawPtDataList.size() < 1) {
            return;
        }
        printlnMessage("");

        printDcmRawPtDataList(rawPtDataList);
    }

    /**
     * @description print the information of the evaluation result
     * @param evaluationResult
     *            the evaluation result
     */
    public void printDcmEvaluationResult(
                final EvaluationResult evaluationResult) {

        if (null == evaluationResult) {
            return;
        }

        StringBuffer msg = new StringBuffer();
        Formater formater = new Formater(" ", " ", 40, 46, " ", "");
        String[] first;
        String[] second;

        /**** print evaluation score ****/
        first = new String[] { SuperTool.getString("evaluationScore.text") };
        second = new String[] { evaluationResult.getEvaluationScore() + "" };

        msg.append(formater.format(first, second));

        /**** print average utilization ****/
        first = new String[] { SuperTool.getString("averageUtilization.text") };
        second = new String[] { evaluationResult.getAverageUtilization() + "" };

        msg.append(formater.format(first, second));

        /**** print 99-percentile utilization ****/
        first = new String[] { SuperTool
                .getString("ninetyNinePercentIleUtilization.text") };
        second = new String[] { evaluationResult
                .getNinetyNinePercentileUtilization() + "" };

        msg.append(formater.format(first, second));

        printMessage(msg.toString());
    }

    /**
     * @description print the information of the dcm event
     *
     * @param dcmEvent
     *            the dcm event
     */
    public void printDcmEvent(final DcmEvent dcmEvent) {
        String msg = getPrintDcmEvent(dcmEvent);

        if (msg != null) {
            printMessage(msg);
        }
    }

    /**
     * @description print the information of the event handler
     * 
     * @param eventHandler
     *            the event handler
     */
    public void printDcmEventHandler(final String eventHandler,
                final boolean header) {

        if (null == eventHandler) {
            if (logger.isDebugEnabled()) {
                logger.debug("event handler is null");
            }
            return;
        }

        StringBuffer msg = new StringBuffer();
        Formater formater = new Formater(" ", " ", 10, 66, " ", "");
        String[] handler = eventHandler.split(",");
        String[] first;
        String[] second;

        if (handler.length != 2) {
            if (logger.isDebugEnabled()) {
                logger.debug("invalid event handler");
            }
            return;
        }

        if (header) {
            first = new String[] { SuperTool.getString("id.text") };
            second = new String[] { SuperTool.getString("handlerUrl.text") };

            msg.append(formater.format(first, second));
        }

        first = new String[] { handler[0] };
        second = new String[] { handler[1] };

        msg.append(formater.format(first, second));

        printMessage(msg.toString());
    }

    /**
     * @description print the information of the event handlers
     * 
     * @param eventHandlers
     *            the event handlers
     */
    public void printDcmEventHandlers(final String[] eventHandlers) {

        if (null == eventHandlers) {
            return;
        }

        boolean first = true;

        for (String eventHandler : eventHandlers) {
            printDcmEventHandler(eventHandler, first);

            first = false;
        }
    }

    /**
     * @description print the information of the fan failure model status
     * 
     * @param fanFailureModelStatus
     *            the fan failure model status
     */
    public void printDcmFanFailureModelStatus(
            final FanFailureModelStatus fanFailureModelStatus) {

        if (null == fanFailureModelStatus) {
            return;
        }

        StringBuffer msg = new StringBuffer();
        Formater formater = new Formater(" ", " ", 30, 46, " ", "");
        String[] first;
        String[] second;

        first = new String[] { SuperTool.getString("state.text") };
        second = new String[] { fanFailureModelStatus.getState() + "" };

        msg.append(formater.format(first, second));

        first = new String[] { SuperTool.getString("time.text") };
        second = new String[] { fanFailureModelStatus.getBuiltTime() == null ? ""
                : dateFormatter.format(fanFailureModelStatus.getBuiltTime()
                        .toGregorianCalendar().getTime()) };

        msg.append(formater.format(first, second));

        printMessage(msg.toString());
    }

    /**
     * @description print the information of the global property
     *
     * @param globalProperty
     *            the global property
     * @param value
     *            the value
     */
    public void printDcmGlobalProperty(final GlobalProperty globalProperty,
                final String value) {

        if (null == globalProperty) {
            if (logger.isDebugEnabled()) {
                logger.debug("global property is null");
            }
            return;
        }

        StringBuffer msg = new StringBuffer();
        Formater formater = new Formater(" ", " ", 56, 20, " ", "");
        String unit = "";

        if (globalProperty.equals(GlobalProperty
                .NODE_POWER_MEASUREMENT_GRANULARITY)
                || globalProperty.equals(GlobalProperty
                        .NODE_POWER_SAMPLING_FREQUENCY)
                || globalProperty.equals(GlobalProperty
                        .NODE_THERMAL_MEASUREMENT_GRANULARITY)
                || globalProperty.equals(GlobalProperty
                        .NODE_THERMAL_SAMPLING_FREQUENCY)) {

            unit = " (" + SuperTool.getString("seconds.unit") + ")";
        } else if (globalProperty.equals(GlobalProperty
                .NODE_BMC_SEL_MONITORING_FREQUENCY)
                || globalProperty.equals(GlobalProperty
                        .NODE_STATUS_MONITORING_FREQUENCY)) {

            unit = " (" + SuperTool.getString("minutes.unit") + ")";
        } else if (globalProperty.equals(GlobalProperty.APP_LOG_MAX_SIZE)) {

            unit = " (" + SuperTool.getString("mb.unit") + ")";
        } else if (globalProperty.equals(GlobalProperty
                .TIME_UNTIL_DB_COMPRESSION)
                || globalProperty.equals(GlobalProperty
                        .TIME_UNTIL_GROUP_DATA_COMPRESSION)
                || globalProperty.equals(GlobalProperty
                        .TIME_UNTIL_NODE_DATA_COMPRESSION)
                || globalProperty.equals(GlobalProperty
                        .TIME_UNTIL_DB_DELETION)
                || globalProperty.equals(GlobalProperty
                        .TIME_UNTIL_GROUP_DATA_DELETION)
                || globalProperty.equals(GlobalProperty
                        .TIME_UNTIL_NODE_DATA_DELETION)
                || globalProperty.equals(GlobalProperty
                        .ACTION_LOG_BACK_TRACKING_PERIOD)) {

            unit = " (" + SuperTool.getString("days.unit") + ")";
        }

        String[] first = new String[] { globalProperty.value(), unit };
        String[] second = new String[] { value == null ? "" : value };

        msg.append(formater.format(first, second));

        printMessage(msg.toString());
    }

    /**
     * @description print the information of the health data
     * 
     * @param healthData
     *            the health data
     */
    public void printDcmHealthData(final HealthData healthData) {

        if (null == healthData) {
            return;
        }

        StringBuffer msg = new StringBuffer();
        Formater formater = new Formater(" ", " ", 15, 61, " ", "");
        String formatStr = "%-30s %-15s %-20s\n";
        String[] first;
        String[] second;

        first = new String[] { SuperTool.getString("entityId.text") };
        second = new String[] { healthData.getEntityId() + "" };

        msg.append(formater.format(first, second));

        first = new String[] { SuperTool.getString("time.text") };
        second = new String[] { healthData.getTimeStamp() == null ? ""
                : dateFormatter.format(healthData.getTimeStamp()
                        .toGregorianCalendar().getTime()) };

        msg.append(formater.format(first, second));

        printMessage(msg.toString());

        printMessage(String.format(formatStr, SuperTool
                .getString("component.text"), SuperTool
                .getString("status.text"), SuperTool
                .getString("description.text")));

        for (HealthRawData healthRawData : healthData.getHealthRawData()) {
            printMessage(String.format(formatStr,
                    healthRawData.getComponentname(), healthRawData.getStatus(),
                    healthRawData.getDesc()));
        }
    }

    /**
     * @description print the information of the health datas
     * 
     * @param healthDatas
     *            the health datas
     */
    public void printDcmHealthDatas(final HealthData[] healthDatas) {

        if (null == healthDatas) {
            return;
        }

        for (HealthData healthData : healthDatas) {
            printDcmHealthData(healthData);

            printlnMessage("");
        }
    }

    /**
     * @description print the information of the measurement distribution raw
     *              data
     * 
     * @param measurementDistributionInfo
     *            the measurement distribution info
     */
    public void printDcmMeasurementDistributionInfo(
            final MeasurementDistributionInfo measurementDistributionInfo) {

        if (null == measurementDistributionInfo) {
            return;
        }

        StringBuffer msg = new StringBuffer();
        Formater formater = new Formater(" ", " ", 35, 61, " ", "");
        String hformatStr = "   %-15s %15s\n";
        String formatStr = "   %11s %19s\n";
        String[] first;
        String[] second;

        first = new String[] { SuperTool.getString("time.text") };
        second = new String[] { dateFormatter
                .format(measurementDistributionInfo.getTime()
                .toGregorianCalendar().getTime()) };

        msg.append(formater.format(first, second));

        first = new String[] { SuperTool.getString("aggregationPeriod.text") };
        second = new String[] { measurementDistributionInfo.getPeriod() + "" };

        msg.append(formater.format(first, second));

        first = new String[] { SuperTool.getString("measurementDistributionDatas.text") };
        second = new String[] { "" };

        msg.append(formater.format(first, second));

        printMessage(msg.toString());

        printMessage(String.format(hformatStr, SuperTool.getString("value.text"),
                SuperTool.getString("proportion.text")));
        for (MeasurementDistributionData measurementDistributionData : measurementDistributionInfo
                .getMdDatas()) {

            printMessage(String.format(formatStr, measurementDistributionData
                    .getValue(), measurementDistributionData.getProportion()));
        }
    }

    /**
     * @description print information of model infos
     * 
     * @param modelInfos
     *            the model infos
     */
    public void printDcmModelInfos(final ModelInfo[] modelInfos) {

        String formatStr = "%-20s %-20s %20s\n";

        printMessage(String.format(formatStr, SuperTool
                .getString("modelId.text"), SuperTool
                .getString("dimension.text"), SuperTool
                .getString("description.text")));

        if (null == modelInfos) {
            return;
        }

        for (ModelInfo modelInfo : modelInfos) {
            printMessage(String.format(formatStr, modelInfo.getModelId(),
                    modelInfo.getDimension(), modelInfo.getDescription()));
        }
    }

    /**
     * @description print the information of the network device power profile
     * 
     * @param networkDevicePowerProfile
     *            the network device power profile
     */
    public void printDcmNetworkDevicePowerProfile(
            final NetworkDevicePowerProfile networkDevicePowerProfile) {

        if (null == networkDevicePowerProfile) {
            if (logger.isDebugEnabled()) {
                logger.debug("network device pwer profile is null");
            }
            return;
        }

        StringBuffer msg = new StringBuffer();
        Formater formater = new Formater(" ", " ", 20, 61, " ", "");
        String[] first;
        String[] second;

        first = new String[] { SuperTool.getString("id.text") };
        second = new String[] { String.valueOf(networkDevicePowerProfile
                .getId()) };

        msg.append(formater.format(first, second));

        first = new String[] { SuperTool.getString("vendor.text") };
        second = new String[] { networkDevicePowerProfile.getVendor() };

        msg.append(formater.format(first, second));

        first = new String[] { SuperTool.getString("series.text") };
        second = new String[] { String.valueOf(networkDevicePowerProfile
                .getSeries()) };

        msg.append(formater.format(first, second));

        first = new String[] { SuperTool.getString("model.text") };
        second = new String[] { networkDevicePowerProfile.getModel() };

        msg.append(formater.format(first, second));

        first = new String[] { SuperTool.getString("typicalPower.text") };
        second = new String[] { String.valueOf(networkDevicePowerProfile
                .getTypicalPower()) };

        msg.append(formater.format(first, second));

        first = new String[] { SuperTool.getString("otherPowerInfo.text") };
        second = new String[] { String.valueOf(networkDevicePowerProfile
                .getOtherPowerInfo()) };

        msg.append(formater.format(first, second));

        printMessage(msg.toString());
    }

    /**
     * @description print the information of the network device power profiles
     * 
     * @param networkDevicePowerProfiles
     *            the network device power profiles
     */
    public void printDcmNetworkDevicePowerProfiles(
            final NetworkDevicePowerProfile[] networkDevicePowerProfiles) {
        if (null == networkDevicePowerProfiles) {
            return;
        }
        for (NetworkDevicePowerProfile networkDevicePowerProfile : networkDevicePowerProfiles) {
            printDcmNetworkDevicePowerProfile(networkDevicePowerProfile);

            printlnMessage("");
        }
    }

}
