// Stands in for the DCM web-service API bean CoolingStatusInfo (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class CoolingStatusInfo {

	protected CoolingStatus status;
	protected CoolingStatusSeverity severity;
	protected double chillerPowerEstimated;
	protected int conservativeTemperatureRaise;
	protected double conservativeChillerPowerSavingEstimated;
	protected double conservativeChillerPowerSavingPercentageEstimated;
	protected int aggressiveTemperatureRaise;
	protected double aggressiveChillerPowerSavingEstimated;
	protected double aggressiveChillerPowerSavingPercentageEstimated;
	protected int htaTemperatureRaise;
	protected double htaChillerPowerSavingEstimated;
	protected double htaChillerPowerSavingPercentageEstimated;
	protected String benefits;
	protected String possibleActions;
	protected String suggestion;
	protected List<PtData> prominentData;

	public CoolingStatus getStatus() {
		return status;
	}

	public void setStatus(CoolingStatus value) {
		this.status = value;
	}

	public CoolingStatusSeverity getSeverity() {
		return severity;
	}

	public void setSeverity(CoolingStatusSeverity value) {
		this.severity = value;
	}

	public double getChillerPowerEstimated() {
		return chillerPowerEstimated;
	}

	public void setChillerPowerEstimated(double value) {
		this.chillerPowerEstimated = value;
	}

	public int getConservativeTemperatureRaise() {
		return conservativeTemperatureRaise;
	}

	public void setConservativeTemperatureRaise(int value) {
		this.conservativeTemperatureRaise = value;
	}

	public double getConservativeChillerPowerSavingEstimated() {
		return conservativeChillerPowerSavingEstimated;
	}

	public void setConservativeChillerPowerSavingEstimated(double value) {
		this.conservativeChillerPowerSavingEstimated = value;
	}

	public double getConservativeChillerPowerSavingPercentageEstimated() {
		return conservativeChillerPowerSavingPercentageEstimated;
	}

	public void setConservativeChillerPowerSavingPercentageEstimated(double value) {
		this.conservativeChillerPowerSavingPercentageEstimated = value;
	}

	public int getAggressiveTemperatureRaise() {
		return aggressiveTemperatureRaise;
	}

	public void setAggressiveTemperatureRaise(int value) {
		this.aggressiveTemperatureRaise = value;
	}

	public double getAggressiveChillerPowerSavingEstimated() {
		return aggressiveChillerPowerSavingEstimated;
	}

	public void setAggressiveChillerPowerSavingEstimated(double value) {
		this.aggressiveChillerPowerSavingEstimated = value;
	}

	public double getAggressiveChillerPowerSavingPercentageEstimated() {
		return aggressiveChillerPowerSavingPercentageEstimated;
	}

	public void setAggressiveChillerPowerSavingPercentageEstimated(double value) {
		this.aggressiveChillerPowerSavingPercentageEstimated = value;
	}

	public int getHtaTemperatureRaise() {
		return htaTemperatureRaise;
	}

	public void setHtaTemperatureRaise(int value) {
		this.htaTemperatureRaise = value;
	}

	public double getHtaChillerPowerSavingEstimated() {
		return htaChillerPowerSavingEstimated;
	}

	public void setHtaChillerPowerSavingEstimated(double value) {
		this.htaChillerPowerSavingEstimated = value;
	}

	public double getHtaChillerPowerSavingPercentageEstimated() {
		return htaChillerPowerSavingPercentageEstimated;
	}

	public void setHtaChillerPowerSavingPercentageEstimated(double value) {
		this.htaChillerPowerSavingPercentageEstimated = value;
	}

	public String getBenefits() {
		return benefits;
	}

	public void setBenefits(String value) {
		this.benefits = value;
	}

	public String getPossibleActions() {
		return possibleActions;
	}

	public void setPossibleActions(String value) {
		this.possibleActions = value;
	}

	public String getSuggestion() {
		return suggestion;
	}

	public void setSuggestion(String value) {
		this.suggestion = value;
	}

	public List<PtData> getProminentData() {
		if (prominentData == null) {
			prominentData = new ArrayList<>();
		}
		return prominentData;
	}
}
