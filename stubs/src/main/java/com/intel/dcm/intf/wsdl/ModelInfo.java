// Stands in for the DCM web-service API bean ModelInfo (JAXB type generated from the DCM server's WSDL,
// namespace http://wsdl.intf.dcm.intel.com/), which is not available.
package com.intel.dcm.intf.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class ModelInfo {

	protected int modelId;
	protected int dimension;
	protected String description;

	public int getModelId() {
		return modelId;
	}

	public void setModelId(int value) {
		this.modelId = value;
	}

	public int getDimension() {
		return dimension;
	}

	public void setDimension(int value) {
		this.dimension = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		this.description = value;
	}
}
