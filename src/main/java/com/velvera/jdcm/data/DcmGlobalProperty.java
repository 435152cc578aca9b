package com.velvera.jdcm.data;

import com.intel.dcm.intf.wsdl.GlobalProperty;

/**
 * A global property value to set on the DCM server; a null value restores the default.
 */
public class DcmGlobalProperty {
	private GlobalProperty globalProperty;
	private String value;

	public GlobalProperty getGlobalProperty() {
		return globalProperty;
	}

	public void setGlobalProperty(GlobalProperty globalProperty) {
		this.globalProperty = globalProperty;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
