// Stands in for the DCM web-service API bean AggregationPeriod (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
public class AggregationPeriod {

	protected XMLGregorianCalendar start;
	protected XMLGregorianCalendar end;
	protected int value;

	public XMLGregorianCalendar getStart() {
		return start;
	}

	public void setStart(XMLGregorianCalendar value) {
		this.start = value;
	}

	public XMLGregorianCalendar getEnd() {
		return end;
	}

	public void setEnd(XMLGregorianCalendar value) {
		this.end = value;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}
}
