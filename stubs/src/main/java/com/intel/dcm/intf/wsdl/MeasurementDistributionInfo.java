// Stands in for the DCM web-service API bean MeasurementDistributionInfo (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
public class MeasurementDistributionInfo {

	protected XMLGregorianCalendar time;
	protected int period;
	protected List<MeasurementDistributionData> mdDatas;

	public XMLGregorianCalendar getTime() {
		return time;
	}

	public void setTime(XMLGregorianCalendar value) {
		this.time = value;
	}

	public int getPeriod() {
		return period;
	}

	public void setPeriod(int value) {
		this.period = value;
	}

	public List<MeasurementDistributionData> getMdDatas() {
		if (mdDatas == null) {
			mdDatas = new ArrayList<>();
		}
		return mdDatas;
	}
}
