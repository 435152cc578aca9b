// Stands in for the DCM web-service API bean UtilizationMetric (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class UtilizationMetric {

	protected int entityId;
	protected int sampleNumber;
	protected double averageUtil;
	protected double percentileUtil;

	public int getEntityId() {
		return entityId;
	}

	public void setEntityId(int value) {
		this.entityId = value;
	}

	public int getSampleNumber() {
		return sampleNumber;
	}

	public void setSampleNumber(int value) {
		this.sampleNumber = value;
	}

	public double getAverageUtil() {
		return averageUtil;
	}

	public void setAverageUtil(double value) {
		this.averageUtil = value;
	}

	public double getPercentileUtil() {
		return percentileUtil;
	}

	public void setPercentileUtil(double value) {
		this.percentileUtil = value;
	}
}
