// Stands in for the DCM web-service API bean ServerScore (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class ServerScore {

	protected int serverId;
	protected double score;

	public int getServerId() {
		return serverId;
	}

	public void setServerId(int value) {
		this.serverId = value;
	}

	public double getScore() {
		return score;
	}

	public void setScore(double value) {
		this.score = value;
	}
}
