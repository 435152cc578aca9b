package com.velvera.jdcm.data;

import com.intel.dcm.intf.wsdl.GlobalProperty;

import java.util.EnumMap;
import java.util.Map;

/**
 * The global properties of a DCM server, as read in one request.
 */
public class DcmConfiguration {
	private final Map<GlobalProperty, String> values = new EnumMap<GlobalProperty, String>(GlobalProperty.class);

	/**
	 * Constructor
	 * 
	 * @param values property values
	 */
	public DcmConfiguration(Map<GlobalProperty, String> values) {
		this.values.putAll(values);
	}

	/**
	 * Get a global property value
	 * 
	 * @param globalProperty global property
	 * @return value, null if the server did not report it
	 */
	public String getGlobalProperty(GlobalProperty globalProperty) {
		return values.get(globalProperty);
	}
}
