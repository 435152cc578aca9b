package com.velvera.jdcm.nodes;

import com.intel.dcm.intf.wsdl.EntityProperty;
import com.velvera.jhierarchy.nodes.Group;

/**
 * A DCM container: rack, row, room, data center or logical group. Its children are
 * the ids of the entities associated with it.
 */
public class DcmGroup extends Group {
	final EntityProperties properties = new EntityProperties();

	/**
	 * Empty constructor
	 */
	public DcmGroup() {
	}

	/**
	 * Get the "label,value" lines describing the group
	 * 
	 * @return elements
	 */
	public Object[] getElements() {
		return EntityProperties.elements(this, properties);
	}

	public void setDescription(String value) {
		properties.set(EntityProperty.DESCRIPTION, value);
	}

	public void setDimension(String value) {
		properties.set(EntityProperty.DIMENSION, value);
	}

	public void setLocation(String value) {
		properties.set(EntityProperty.LOCATION, value);
	}

	public void setManagementDcmServerId(int value) {
		properties.set(EntityProperty.DCM_SERVER_ID, String.valueOf(value));
	}

	public void setNameplatePwrUnmngdEqpmnt(String value) {
		properties.set(EntityProperty.NAMEPLATE_PWR_UNMNGD_EQPMNT, value);
	}

	public void setPduPwrLimit(String value) {
		properties.set(EntityProperty.PDU_PWR_LIMIT, value);
	}
}
