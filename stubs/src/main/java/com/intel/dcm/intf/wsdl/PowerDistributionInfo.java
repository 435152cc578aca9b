// Stands in for the DCM web-service API bean PowerDistributionInfo (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class PowerDistributionInfo {

	protected int duration;
	protected List<PowerDistributionData> pdDatas;

	public int getDuration() {
		return duration;
	}

	public void setDuration(int value) {
		this.duration = value;
	}

	public List<PowerDistributionData> getPdDatas() {
		if (pdDatas == null) {
			pdDatas = new ArrayList<>();
		}
		return pdDatas;
	}
}
