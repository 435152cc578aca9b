// Stands in for the DCM web-service API bean EnclosureBladeInfo (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class EnclosureBladeInfo {

	protected int slotNumberinChassis;
	protected List<BladeInfo> blades;

	public int getSlotNumberinChassis() {
		return slotNumberinChassis;
	}

	public void setSlotNumberinChassis(int value) {
		this.slotNumberinChassis = value;
	}

	public List<BladeInfo> getBlades() {
		if (blades == null) {
			blades = new ArrayList<>();
		}
		return blades;
	}
}
