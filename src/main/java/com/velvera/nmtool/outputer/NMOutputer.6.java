package com.velvera.nmtool.outputer;

import com.intel.dcm.intf.wsdl.Day;
import com.intel.dcm.intf.wsdl.EntityPriority;
import com.intel.dcm.intf.wsdl.PduOutletData;
import com.intel.dcm.intf.wsdl.PduPhaseData;
import com.intel.dcm.intf.wsdl.PowerDistributionData;
import com.intel.dcm.intf.wsdl.PowerDistributionInfo;
import com.intel.dcm.intf.wsdl.PredefinedEventType;
import com.intel.dcm.intf.wsdl.PredictiveFanFailureInfo;
import com.intel.dcm.intf.wsdl.PredictiveFanFailureSensorData;
import com.intel.dcm.intf.wsdl.PtData;
import com.intel.dcm.intf.wsdl.RawPtData;
import com.intel.dcm.intf.wsdl.RealTimePduData;
import com.intel.dcm.intf.wsdl.RealTimeUpsData;
import com.intel.dcm.intf.wsdl.UpsBypassEntry;
import com.intel.dcm.intf.wsdl.UpsInputEntry;
import com.intel.dcm.intf.wsdl.UpsOutputEntry;
import com.velvera.jcli.formater.Formater;
import com.velvera.jcli.outputer.Outputer;
import com.velvera.jcli.shell.SuperTool;
import com.velvera.jdcm.data.DcmPolicy;
import java.text.SimpleDateFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NMOutputer extends Outputer {
    // logger
    private Logger logger = LoggerFactory.getLogger(this.getClass());

    // date formatter
    private SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    public void printDcmPhysicalParent(int entityId) {

        if (entityId == 0) {
            printlnMessage(SuperTool.getString("parentIsRoot.message"));
        } else {
            printlnMessage(SuperTool.getString("parentIdIs.message"), new Object[] { entityId });
        }
    }

    /**
     * print dcm policies
     * 
     * @param dcmPolicies
     */
    public void printDcmPolicies(DcmPolicy[] dcmPolicies) {

        if (dcmPolicies == null) {
            return;
        }

        for (DcmPolicy policy : dcmPolicies) {
            this.printDcmPolicy(policy);
            this.printlnMessage("");
        }
    }

    /**
     * print dcm policy
     * 
     * @param dcmPolicy
     */
    public void printDcmPolicy(DcmPolicy dcmPolicy) {

        if (dcmPolicy == null) {

            if (logger.isDebugEnabled()) {
                logger.debug("policy is null");
            }
            return;
        }

        StringBuffer msg = new StringBuffer();
        Formater formater = new Formater(" ", " ", 30, 46, " ", "");

        String[] first, second;
        // id
        first = new String[] { SuperTool.getString("id.text") };
        second = new String[] { String.valueOf(dcmPolicy.getId()) };
        msg.append(formater.format(first, second));

        // enable
        first = new String[] { SuperTool.getString("enable.text") };
        second = new String[] { String.valueOf(dcmPolicy.isEnable()) };
        msg.append(formater.format(first, second));

        // description
        first = new String[] { SuperTool.getString("description.text") };
        second = new String[] { dcmPolicy.getPolicyDescription() };
        msg.append(formater.format(first, second));

        // policy type
        first = new String[] { SuperTool.getString("policyType.text") };
        second = new String[] { dcmPolicy.getPolicyType().value() };
        msg.append(formater.format(first, second));

        // entity id
        first = new String[] { SuperTool.getString("entityId.text") };
        second = new String[] { String.valueOf(dcmPolicy.getEntityId()) };
        msg.append(formater.format(first, second));

        // threshold
        first = new String[] { SuperTool.getString("threshold.text"), " (",
                SuperTool.getString("w.unit"), ")" };
        second = new String[] { String.valueOf(dcmPolicy.getThreshold()) };
        msg.append(formater.format(first, second));

        // reserve budget
        first = new String[] { SuperTool.getString("reserveBudget.text"), " (",
                SuperTool.getString("w.unit"), ")" };
        second = new String[] { String.valueOf(dcmPolicy.getReserveBudget()) };
        msg.append(formater.format(first, second));

        // start time
        first = new String[] { SuperTool.getString("startTime.text") };
        second = new String[] { dcmPolicy.getStartTime() == null ? "" : this.dateFormatter.format(dcmPolicy.getStartTime().toGregorianCalendar().getTime()) };
        msg.append(formater.format(first, second));

        // end time
        first = new String[] { SuperTool.getString("endTime.text") };
        second = new String[] { dcmPolicy.getEndTime() == null ? "" : this.dateFormatter.format(dcmPolicy.getEndTime().toGregorianCalendar().getTime()) };
        msg.append(formater.format(first, second));

        // apply between (start and end are given in minutes of the day)
        first = new String[] { SuperTool.getString("applyBetween.text") };

        int startHour = dcmPolicy.getStartHour();
        int endHour = dcmPolicy.getEndHour();

        if (startHour > 0 && endHour > 0) {
            second = new String[] { startHour / 60 + ":" + startHour % 60 + "~" + endHour / 60
                    + ":" + endHour % 60 };
        } else {
            second = new String[] { "" };
        }

        msg.append(formater.format(first, second));

        // apply days
        first = new String[] { SuperTool.getString("applyDays.text") };

        if (dcmPolicy.getDays() != null) {
            StringBuffer tempStr = new StringBuffer();
            boolean firstRun = true;

            for (Day day : dcmPolicy.getDays()) {
                if (firstRun) {
                    firstRun = false;
                } else {
                    tempStr.append(", ");
                }
                tempStr.append(day.value());
            }
            second = new String[] { tempStr.toString() };
        } else {
            second = new String[] { "" };
        }

        msg.append(formater.format(first, second));

        // priority
        first = new String[] { SuperTool.getString("priority.text") };

        List<EntityPriority> priorityList = dcmPolicy.getPriorityList();
        second = new String[priorityList.size()];
        int i = 0;

        for (EntityPriority entityPriority : priorityList) {

            if (i == 0) {
                second[i++] = (entityPriority.getEntityId() + "-" + entityPriority.getPriority()
                        .value());
            } else {
                second[i++] = (", " + entityPriority.getEntityId() + "-" + entityPriority
                        .getPriority().value());
            }
        }

        msg.append(formater.format(first, second));

        this.printMessage(msg.toString());
    }

    /**
     * print dcm power distribution info
     * 
     * @param powerDistributionInfo
     */
    public void printDcmPowerDistributionInfo(PowerDistributionInfo powerDistributionInfo) {

        if (powerDistributionInfo == null) {
            return;
        }

        // create string
        StringBuffer msg = new StringBuffer();

        // create formater to format string
        Formater formater = new Formater(" ", " ", 30, 61, " ", "");

        // duration
        String[] first = new String[] { SuperTool.getString("duration.text") };
        String[] second = new String[] { powerDistributionInfo.getDuration() + "" };
        msg.append(formater.format(first, second));

        // power distribution datas
        first = new String[] { SuperTool.getString("powerDistributionDatas.text") };
        second = new String[] { "" };
        msg.append(formater.format(first, second));
        this.printMessage(msg.toString());

        // lowerbound	upperbound	proportion
        String hformatStr = "   %-15s %15s %15s\n";
        String formatStr = "   %11s %19s %15s\n";
        this.printMessage(String.format(hformatStr, SuperTool.getString("lowerBound.text"),
                SuperTool.getString("upperBound.text"), SuperTool.getString("proportion.text")));

        for (PowerDistributionData powerDistributionData : powerDistributionInfo.getPdDatas()) {
            this.printMessage(String.format(formatStr, powerDistributionData.getLowerbound(),
                    powerDistributionData.getUpperbound(), powerDistributionData.getProportion()));
        }
    }

    /**
     * print dcm predefined event types
     * 
     * @param predefinedEventTypes
     */
    public void printDcmPredefinedEventTypes(PredefinedEventType[] predefinedEventTypes) {

        if (predefinedEventTypes == null) {
            return;
        }

        for (PredefinedEventType predefinedEventType : predefinedEventTypes) {
            this.printlnMessage(predefinedEventType.value());
        }
    }

    /**
     * print dcm predictive fan failure info
     * 
     * @param predictiveFanFailureInfo
     */
    public void printDcmPredictiveFanFailureInfo(PredictiveFanFailureInfo predictiveFanFailureInfo) {

        if (predictiveFanFailureInfo == null) {
            return;
        }

        StringBuffer msg = new StringBuffer();

        Formater formater = new Formater(" ", " ", 30, 46, " ", "");

        String[] first, second;
        // entity id
        first = new String[] { SuperTool.getString("entityId.text") };
        second = new String[] { predictiveFanFailureInfo.getEntityId() + "" };
        msg.append(formater.format(first, second));

        // time
        first = new String[] { SuperTool.getString("time.text") };
        second = new String[] { this.dateFormatter.format(predictiveFanFailureInfo.getTime()
                .toGregorianCalendar().getTime()) };
        msg.append(formater.format(first, second));

        // data
        first = new String[] { SuperTool.getString("data.text") };
        second = new String[] { "" };
        msg.append(formater.format(first, second));

        // sensor name	value
        String formatStr = "  %-20s %15s\n";
        msg.append(String.format(formatStr, SuperTool.getString("sensorName.text"),
                SuperTool.getString("value.text")));

        for (PredictiveFanFailureSensorData data : predictiveFanFailureInfo.getData()) {
            msg.append(String.format(formatStr, data.getSensorName(), data.getValue()));
        }

        this.printMessage(msg.toString());

        this.printlnMessage("");
    }

    /**
     * print dcm predictive fan failure infos
     * 
     * @param predictiveFanFailureInfos
     */
    public void printDcmPredictiveFanFailureInfos(
            PredictiveFanFailureInfo[] predictiveFanFailureInfos) {

        if (predictiveFanFailureInfos == null) {
            return;
        }

        for (PredictiveFanFailureInfo predictiveFanFailureInfo : predictiveFanFailureInfos) {
            this.printDcmPredictiveFanFailureInfo(predictiveFanFailureInfo);
        }
    }

    /**
     * print pt data
     * 
     * @param ptData
     */
    public void printDcmPtData(PtData[] ptData) {

        if (ptData == null) {
            return;
        }

        // time	value
        String formatStr = "%-20s %15s\n";
        this.printMessage(String.format(formatStr, SuperTool.getString("time.text"),
                SuperTool.getString("value.text")));

        for (PtData aQueryData : ptData) {
            this.printMessage(String.format(formatStr,
                    this.dateFormatter.format(aQueryData.getTime().toGregorianCalendar().getTime()),
                    aQueryData.getValue()));
        }
    }

    /**
     * print raw pt data
     * 
     * @param rawPtData
     */
    public void printDcmRawPtData(RawPtData rawPtData) {

        if (rawPtData == null) {
            return;
        }

        // time	value	period
        String formatStr = "%-20s %15s %15s\n";
        this.printMessage(String.format(formatStr, SuperTool.getString("time.text"),
                SuperTool.getString("value.text"), SuperTool.getString("period.text")));

        this.printMessage(String.format(formatStr, this.dateFormatter.format(rawPtData.getTime()
                .toGregorianCalendar().getTime()), rawPtData.getValue(), rawPtData.getPeriod()));

    }

    /**
     * print raw pt data list
     *
     * @param rawPtDataList
     */
    public void printDcmRawPtDataList(List<RawPtData> rawPtDataList) {

        if (rawPtDataList == null) {
            return;
        }

        // time	value	period
        String formatStr = "%-20s %15s %15s\n";
        this.printMessage(String.format(formatStr, SuperTool.getString("time.text"),
                SuperTool.getString("value.text"), SuperTool.getString("period.text")));

        for (RawPtData rawPtData : rawPtDataList) {

            this.printMessage(String.format(formatStr,
                    this.dateFormatter.format(rawPtData.getTime().toGregorianCalendar().getTime()),
                    rawPtData.getValue(), rawPtData.getPeriod()));

        }
    }

    /**
     * print pdu real time data
     * 
     * @param realTimePduData
     */
    public void printDcmRealTimePduData(RealTimePduData realTimePduData) {

        if (realTimePduData == null) {

            if (logger.isDebugEnabled()) {
                logger.debug("realTimePduData is null");
            }
            return;
        }

        StringBuffer msg = new StringBuffer();
        Formater formater = new Formater(" ", " ", 30, 46, " ", "");

        String[] first, second;
        // outlet number
        first = new String[] { SuperTool.getString("outletNumber.text") };
        second = new String[] { String.valueOf(realTimePduData.getOutletNumber()) };
        msg.append(formater.format(first, second));

        // power
        first = new String[] { SuperTool.getString("power.text") };
        second = new String[] { String.valueOf(realTimePduData.getPower()) };
        msg.append(formater.format(first, second));

        // power unit divisor
        first = new String[] { SuperTool.getString("powerUnitDivisor.text") };
        second = new String[] { String.valueOf(realTimePduData.getPowerUnitDivisor()) };
        msg.append(formater.format(first, second));

        // time
        first = new String[] { SuperTool.getString("time.text") };
        second = new String[] { this.dateFormatter.format(realTimePduData.getTime()
                .toGregorianCalendar().getTime()) };
        msg.append(formater.format(first, second));

        this.printMessage(msg.toString());

        List<PduOutletData> pduOutletDatas = realTimePduData.getOutletData();

        if (pduOutletDatas.size() > 0) {

            this.printlnMessage(SuperTool.getString("OutletData.text") + ":");

            String formatStr = "%-6s %-6s %-6s -%6s %-6s %-6s %6s %-6s\n";
            this.printMessage(String.format(formatStr, SuperTool.getString("index.text"),
                    SuperTool.getString("load.text"), SuperTool.getString("loadUnitDivisor.text"),
                    SuperTool.getString("powerUnitDivisor.text"),
                    SuperTool.getString("voltageUnitDivisor.text"),
                    SuperTool.getString("power.text"), SuperTool.getString("state.text"),
                    SuperTool.getString("voltage.text")));

            for (PduOutletData pduOutletData : pduOutletDatas) {

                this.printMessage(String.format(formatStr, pduOutletData.getIndex(),
                        pduOutletData.getLoad(), pduOutletData.getOutletLoadUnitDivisor(),
                        pduOutletData.getOutletPowerUnitDivisor(),
                        pduOutletData.getOutletVoltageUnitDivisor(), pduOutletData.getPower(),
                        pduOutletData.getState(), pduOutletData.getVoltage()));
            }
        }

        List<PduPhaseData> pduPhaseDatas = realTimePduData.getPhaseData();

        if (pduPhaseDatas.size() > 0) {

            this.printlnMessage(SuperTool.getString("phaseData.text") + ":");

            String formatStr = "%-6s %-6s %-6s -%6s\n";
            this.printMessage(String.format(formatStr, SuperTool.getString("load.text"),
                    SuperTool.getString("loadUnitDivisor.text"),
                    SuperTool.getString("voltageUnitDivisor.text"),
                    SuperTool.getString("voltage.text")));

            for (PduPhaseData pduPhaseData : pduPhaseDatas) {

                this.printMessage(String.format(formatStr, pduPhaseData.getLoad(),
                        pduPhaseData.getPhaseLoadUnitDivisor(),
                        pduPhaseData.getPhaseVoltageUnitDivisor(), pduPhaseData.getVoltage()));
            }
        }
    }

    /**
     * print ups real time data
     * 
     * @param realTimeUpsData
     */
    public void printDcmRealTimeUpsData(RealTimeUpsData realTimeUpsData) {

        if (realTimeUpsData == null) {

            if (logger.isDebugEnabled()) {
                logger.debug("realTimeUpsData is null");
            }
            return;
        }

        StringBuffer msg = new StringBuffer();
        Formater formater = new Formater(" ", " ", 30, 46, " ", "");

        String[] first, second;
        // battery temperature
        first = new String[] { SuperTool.getString("batteryTemperature.text") };
        second = new String[] { String.valueOf(realTimeUpsData.getUpsBatterytemperature()) };
        msg.append(formater.format(first, second));

        // bypass frequency
        first = new String[] { SuperTool.getString("bypassFrequency.text") };
        second = new String[] { String.valueOf(realTimeUpsData.getUPSBypassFrequency()) };
        msg.append(formater.format(first, second));

        // estimated charge remaining
        first = new String[] { SuperTool.getString("estimatedChargeRemaining.text") };
        second = new String[] { String.valueOf(realTimeUpsData.getUPSEstimatedChargeRemaining()) };
        msg.append(formater.format(first, second));

        // estimated minutes remaining
        first = new String[] { SuperTool.getString("estimatedMinutesRemaining.text") };
        second = new String[] { String.valueOf(realTimeUpsData.getUPSEstimatedMinutesRemaining()) };
        msg.append(formater.format(first, second));

        // max load
        first = new String[] { SuperTool.getString("maxLoad.text") };
        second = new String[] { String.valueOf(realTimeUpsData.getUpsMaxLoad()) };
        msg.append(formater.format(first, second));

        // output frequency
        first = new String[] { SuperTool.getString("outputFrequency.text") };
        second = new String[] { String.valueOf(realTimeUpsData.getUPSOutputFrequency()) };
        msg.append(formater.format(first, second));

        // seconds on battery
        first = new String[] { SuperTool.getString("secondsOnBattery.text") };
        second = new String[] { String.valueOf(realTimeUpsData.getUPSSecondsOnBattery()) };
        msg.append(formater.format(first, second));

        // output source
        first = new String[] { SuperTool.getString("outputSource.text") };
        second = new String[] { realTimeUpsData.getUPSOutputSource().value() };
        msg.append(formater.format(first, second));

        this.printMessage(msg.toString());

        List<UpsBypassEntry> upsBypassEntries = realTimeUpsData.getBypassTable();

        if (upsBypassEntries.size() > 0) {
            this.printlnMessage(SuperTool.getString("bypassTable.text") + ":");

            String formatStr = "%-6s %-6s %-6s -%6s\n";
            this.printMessage(String.format(formatStr, SuperTool.getString("index.text"),
                    SuperTool.getString("power.text"), SuperTool.getString("voltage.text"),
                    SuperTool.getString("current.text")));

            for (UpsBypassEntry upsBypassEntry : upsBypassEntries) {

                this.printMessage(String.format(formatStr, upsBypassEntry.getIndex(),
                        upsBypassEntry.getPower(), upsBypassEntry.getVoltage(),
                        upsBypassEntry.getCurrent()));
            }
        }

        List<UpsInputEntry> upsInputEntries = realTimeUpsData.getInputTable();

        if (upsInputEntries.size() > 0) {

            this.printlnMessage(SuperTool.getString("inputTable.text") + ":");

            String formatStr = "%-6s %-6s %-6s -%6s -%6s\n";
            this.printMessage(String.format(formatStr, SuperTool.getString("index.text"),
                    SuperTool.getString("power.text"), SuperTool.getString("voltage.text"),
                    SuperTool.getString("current.text"), SuperTool.getString("frequency.text")));

            for (UpsInputEntry upsInputEntry : upsInputEntries) {

                this.printMessage(String.format(formatStr, upsInputEntry.getIndex(),
                        upsInputEntry.getPower(), upsInputEntry.getVoltage(),
                        upsInputEntry.getCurrent(), upsInputEntry.getFrequency()));
            }
        }

        List<UpsOutputEntry> upsOutputEntries = realTimeUpsData.getOutputTable();

        if (upsOutputEntries.size() > 0) {

            this.printlnMessage(SuperTool.getString("outputTable.text") + ":");

            String formatStr = "%-6s %-6s %-6s -%6s -%6s\n";
            this.printMessage(String.format(formatStr, SuperTool.getString("index.text"),
                    SuperTool.getString("power.text"), SuperTool.getString("voltage.text"),
                    SuperTool.getString("current.text"), SuperTool.getString("percentLoad.text")));

            for (UpsOutputEntry upsOutputEntry : upsOutputEntries) {

                this.printMessage(String.format(formatStr, upsOutputEntry.getIndex(),
                        upsOutputEntry.getPower(), upsOutputEntry.getVoltage(),
                        upsOutputEntry.getCurrent(), upsOutputEntry.getPercentLoad()));
            }
        }
    }
}
