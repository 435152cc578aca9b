// Stands in for the DCM web-service API bean PowerDistributionData (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class PowerDistributionData {

	protected long lowerbound;
	protected long upperbound;
	protected double proportion;

	public long getLowerbound() {
		return lowerbound;
	}

	public void setLowerbound(long value) {
		this.lowerbound = value;
	}

	public long getUpperbound() {
		return upperbound;
	}

	public void setUpperbound(long value) {
		this.upperbound = value;
	}

	public double getProportion() {
		return proportion;
	}

	public void setProportion(double value) {
		this.proportion = value;
	}
}
