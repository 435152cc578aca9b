// Stands in for the DCM web-service API bean EnumerationRawData (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
public class EnumerationRawData {

	protected int enumerationHandle;
	protected XMLGregorianCalendar expirationDate;
	protected List<RawPtData> queryData;

	public int getEnumerationHandle() {
		return enumerationHandle;
	}

	public void setEnumerationHandle(int value) {
		this.enumerationHandle = value;
	}

	public XMLGregorianCalendar getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(XMLGregorianCalendar value) {
		this.expirationDate = value;
	}

	public List<RawPtData> getQueryData() {
		if (queryData == null) {
			queryData = new ArrayList<>();
		}
		return queryData;
	}
}
