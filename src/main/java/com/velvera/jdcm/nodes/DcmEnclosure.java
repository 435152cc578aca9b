package com.velvera.jdcm.nodes;

import com.intel.dcm.intf.wsdl.EntityProperty;
import com.velvera.jhierarchy.nodes.Group;

/**
 * A DCM enclosure that holds other entities (the dummy enclosure connector).
 * Its children are the ids of the entities associated with it.
 */
public class DcmEnclosure extends Group {
	final EntityProperties properties = new EntityProperties();

	/**
	 * Empty constructor
	 */
	public DcmEnclosure() {
	}

	/**
	 * Get the "label,value" lines describing the enclosure
	 * 
	 * @return elements
	 */
	public Object[] getElements() {
		return EntityProperties.elements(this, properties);
	}

	public String getConnectorUName() {
		return properties.get(EntityProperty.CONNECTOR_UNAME);
	}

	public void setCapabilities(String value) {
		properties.set(EntityProperty.CAPABILITIES, value);
	}

	public void setConnectorDName(String value) {
		properties.set(EntityProperty.CONNECTOR_DNAME, value);
	}

	public void setConnectorUName(String value) {
		properties.set(EntityProperty.CONNECTOR_UNAME, value);
	}

	public void setDescription(String value) {
		properties.set(EntityProperty.DESCRIPTION, value);
	}

	public void setDimension(String value) {
		properties.set(EntityProperty.DIMENSION, value);
	}

	public void setEnclosureStatus(String value) {
		properties.set(EntityProperty.ENCLOSURE_STATUS, value);
	}

	public void setManagementDcmServerId(int value) {
		properties.set(EntityProperty.DCM_SERVER_ID, String.valueOf(value));
	}

	public void setNameplatePwrUnmngdEqpmnt(String value) {
		properties.set(EntityProperty.NAMEPLATE_PWR_UNMNGD_EQPMNT, value);
	}

	public void setPwrEstimator(String value) {
		properties.set(EntityProperty.PWR_ESTIMATOR, value);
	}
}
