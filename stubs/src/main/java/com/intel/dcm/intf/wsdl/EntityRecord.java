// Transfer bean of the DcmApi stand-in interface: one DCM entity as it
// travels between DcmCommander and the DCM server stand-in - id, EntityType, properties and child ids.
package com.intel.dcm.intf.wsdl;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class EntityRecord {

	protected int id;
	protected EntityType type;
	protected List<Property> properties;
	protected List<Integer> children;

	public int getId() {
		return id;
	}

	public void setId(int value) {
		this.id = value;
	}

	public EntityType getType() {
		return type;
	}

	public void setType(EntityType value) {
		this.type = value;
	}

	public List<Property> getProperties() {
		if (properties == null) {
			properties = new ArrayList<>();
		}
		return properties;
	}

	public List<Integer> getChildren() {
		if (children == null) {
			children = new ArrayList<>();
		}
		return children;
	}
}
