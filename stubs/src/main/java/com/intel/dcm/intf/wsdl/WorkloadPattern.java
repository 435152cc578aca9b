// Stands in for the DCM web-service API bean WorkloadPattern (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class WorkloadPattern {

	protected int avgCPUUsed;
	protected int avgMemoryUsed;
	protected int avgIOUsed;

	public int getAvgCPUUsed() {
		return avgCPUUsed;
	}

	public void setAvgCPUUsed(int value) {
		this.avgCPUUsed = value;
	}

	public int getAvgMemoryUsed() {
		return avgMemoryUsed;
	}

	public void setAvgMemoryUsed(int value) {
		this.avgMemoryUsed = value;
	}

	public int getAvgIOUsed() {
		return avgIOUsed;
	}

	public void setAvgIOUsed(int value) {
		this.avgIOUsed = value;
	}
}
