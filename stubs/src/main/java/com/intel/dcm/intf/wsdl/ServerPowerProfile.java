// Stands in for the DCM web-service API bean ServerPowerProfile (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Holds a server's power profile as plain fields, each with its own getter and setter, and JAXB
 * binds the fields directly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ServerPowerProfile {

	protected int id;
	protected String vendor;
	protected String model;
	protected int nodes;
	protected String cpuDescription;
	protected int cpuFrequency;
	protected int chips;
	protected int cores;
	protected int threads;
	protected int memory;
	protected int peakPower;
	protected int idlePower;

	public int getId() {
		return id;
	}

	public void setId(int value) {
		this.id = value;
	}

	public String getVendor() {
		return vendor;
	}

	public void setVendor(String value) {
		this.vendor = value;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String value) {
		this.model = value;
	}

	public int getNodes() {
		return nodes;
	}

	public void setNodes(int value) {
		this.nodes = value;
	}

	public String getCpuDescription() {
		return cpuDescription;
	}

	public void setCpuDescription(String value) {
		this.cpuDescription = value;
	}

	public int getCpuFrequency() {
		return cpuFrequency;
	}

	public void setCpuFrequency(int value) {
		this.cpuFrequency = value;
	}

	public int getChips() {
		return chips;
	}

	public void setChips(int value) {
		this.chips = value;
	}

	public int getCores() {
		return cores;
	}

	public void setCores(int value) {
		this.cores = value;
	}

	public int getThreads() {
		return threads;
	}

	public void setThreads(int value) {
		this.threads = value;
	}

	public int getMemory() {
		return memory;
	}

	public void setMemory(int value) {
		this.memory = value;
	}

	public int getPeakPower() {
		return peakPower;
	}

	public void setPeakPower(int value) {
		this.peakPower = value;
	}

	public int getIdlePower() {
		return idlePower;
	}

	public void setIdlePower(int value) {
		this.idlePower = value;
	}
}
