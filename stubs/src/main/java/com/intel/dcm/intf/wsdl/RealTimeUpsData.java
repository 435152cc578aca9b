// Stands in for the DCM web-service API bean RealTimeUpsData (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Holds one UPS snapshot in JAXB-bound fields, so XML names follow the field names, not mixed
 * getter spellings such as getUPSBypassFrequency; the three tables lack setters, start empty on
 * first get and are filled in place.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class RealTimeUpsData {

	protected int upsBatterytemperature;
	protected int upsBypassFrequency;
	protected int upsEstimatedChargeRemaining;
	protected int upsEstimatedMinutesRemaining;
	protected int upsMaxLoad;
	protected int upsOutputFrequency;
	protected int upsSecondsOnBattery;
	protected UpsOutputSource upsOutputSource;
	protected List<UpsBypassEntry> bypassTable;
	protected List<UpsInputEntry> inputTable;
	protected List<UpsOutputEntry> outputTable;

	public int getUpsBatterytemperature() {
		return upsBatterytemperature;
	}

	public void setUpsBatterytemperature(int value) {
		this.upsBatterytemperature = value;
	}

	public int getUPSBypassFrequency() {
		return upsBypassFrequency;
	}

	public void setUPSBypassFrequency(int value) {
		this.upsBypassFrequency = value;
	}

	public int getUPSEstimatedChargeRemaining() {
		return upsEstimatedChargeRemaining;
	}

	public void setUPSEstimatedChargeRemaining(int value) {
		this.upsEstimatedChargeRemaining = value;
	}

	public int getUPSEstimatedMinutesRemaining() {
		return upsEstimatedMinutesRemaining;
	}

	public void setUPSEstimatedMinutesRemaining(int value) {
		this.upsEstimatedMinutesRemaining = value;
	}

	public int getUpsMaxLoad() {
		return upsMaxLoad;
	}

	public void setUpsMaxLoad(int value) {
		this.upsMaxLoad = value;
	}

	public int getUPSOutputFrequency() {
		return upsOutputFrequency;
	}

	public void setUPSOutputFrequency(int value) {
		this.upsOutputFrequency = value;
	}

	public int getUPSSecondsOnBattery() {
		return upsSecondsOnBattery;
	}

	public void setUPSSecondsOnBattery(int value) {
		this.upsSecondsOnBattery = value;
	}

	public UpsOutputSource getUPSOutputSource() {
		return upsOutputSource;
	}

	public void setUPSOutputSource(UpsOutputSource value) {
		this.upsOutputSource = value;
	}

	public List<UpsBypassEntry> getBypassTable() {
		if (bypassTable == null) {
			bypassTable = new ArrayList<>();
		}
		return bypassTable;
	}

	public List<UpsInputEntry> getInputTable() {
		if (inputTable == null) {
			inputTable = new ArrayList<>();
		}
		return inputTable;
	}

	public List<UpsOutputEntry> getOutputTable() {
		if (outputTable == null) {
			outputTable = new ArrayList<>();
		}
		return outputTable;
	}
}
