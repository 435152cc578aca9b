// Stands in for the DCM web-service API bean EvaluationResult (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class EvaluationResult {

	protected double evaluationScore;
	protected double averageUtilization;
	protected double ninetyNinePercentileUtilization;

	public double getEvaluationScore() {
		return evaluationScore;
	}

	public void setEvaluationScore(double value) {
		this.evaluationScore = value;
	}

	public double getAverageUtilization() {
		return averageUtilization;
	}

	public void setAverageUtilization(double value) {
		this.averageUtilization = value;
	}

	public double getNinetyNinePercentileUtilization() {
		return ninetyNinePercentileUtilization;
	}

	public void setNinetyNinePercentileUtilization(double value) {
		this.ninetyNinePercentileUtilization = value;
	}
}
