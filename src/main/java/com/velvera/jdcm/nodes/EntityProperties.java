package com.velvera.jdcm.nodes;

import com.intel.dcm.intf.wsdl.EntityProperty;
import com.intel.dcm.intf.wsdl.EntityRecord;
import com.intel.dcm.intf.wsdl.EntityType;
import com.intel.dcm.intf.wsdl.Property;
import com.velvera.jhierarchy.nodes.INode;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The property values of a DCM entity (node, enclosure or group) and the
 * conversion between the jdcm entity objects and the server's entity records.
 */
public final class EntityProperties {
	private static final String DUMMY_ENCLOSURE = "com.intel.dcm.plugin.DummyEnclosurePlugin";

	private final Map<EntityProperty, String> values = new EnumMap<EntityProperty, String>(EntityProperty.class);

	/**
	 * Get a property value
	 * 
	 * @param property entity property
	 * @return value, null when not set
	 */
	String get(EntityProperty property) {
		return values.get(property);
	}

	/**
	 * Get a property value as the BMC getters give it: a device without a BMC (WMI, blade, dummy,
	 * SNMP, enclosure, DCM server) has an empty BMC address, user and password
	 * 
	 * @param property entity property
	 * @return value, "" when not set
	 */
	String getOrEmpty(EntityProperty property) {
		String value = values.get(property);
		return value == null ? "" : value;
	}

	/**
	 * Set a property value; null leaves the property out of the next update
	 * 
	 * @param property entity property
	 * @param value value
	 */
	void set(EntityProperty property, String value) {
		if (value == null)
			values.remove(property);
		else
			values.put(property, value);
	}

	/**
	 * The "label,value" lines the outputer shows for an entity (secrets left out)
	 * 
	 * @param entity entity
	 * @param props its properties
	 * @return elements
	 */
	static Object[] elements(INode entity, EntityProperties props) {
		List<String> lines = new ArrayList<String>();
		lines.add("ID," + entity.getId());
		lines.add("NAME," + entity.getName());
		lines.add("TYPE," + typeOf(entity));
		for (Map.Entry<EntityProperty, String> e : props.values.entrySet()) {
			String name = e.getKey().toString();
			if (name.endsWith("PASSWORD") || name.endsWith("_KEY") || name.equals("CUSTOMIZED_INFO"))
				continue;
			lines.add(name + "," + e.getValue());
		}
		return lines.toArray();
	}

	private static EntityType typeOf(INode entity) {
		int type = entity.getType();
		return type >= 0 && type < EntityType.values().length ? EntityType.values()[type] : null;
	}

	private static EntityProperties of(INode entity) {
		if (entity instanceof DcmNode)
			return ((DcmNode) entity).properties;
		if (entity instanceof DcmEnclosure)
			return ((DcmEnclosure) entity).properties;
		if (entity instanceof DcmGroup)
			return ((DcmGroup) entity).properties;
		throw new IllegalArgumentException("not a DCM entity: " + entity);
	}

	/**
	 * Build the record sent to the server for an entity
	 * 
	 * @param entity a DcmNode, DcmEnclosure or DcmGroup
	 * @return record (id, type, name and every set property)
	 */
	public static EntityRecord toRecord(INode entity) {
		EntityRecord record = new EntityRecord();
		record.setId((int) entity.getId());
		record.setType(typeOf(entity));
		List<Property> list = record.getProperties();
		if (entity.getName() != null)
			list.add(property(EntityProperty.NAME, entity.getName()));
		for (Map.Entry<EntityProperty, String> e : of(entity).values.entrySet())
			if (e.getKey() != EntityProperty.NAME)
				list.add(property(e.getKey(), e.getValue()));
		return record;
	}

	private static Property property(EntityProperty name, String value) {
		Property p = new Property();
		p.setName(name);
		p.setValue(value);
		return p;
	}

	/**
	 * Build the jdcm object for a record received from the server: groups become
	 * DcmGroup, dummy enclosures DcmEnclosure, everything else DcmNode
	 * 
	 * @param record entity record
	 * @return entity with id, type, name, properties and child ids
	 */
	public static INode fromRecord(EntityRecord record) {
		INode entity;
		String connector = null;
		for (Property p : record.getProperties())
			if (p.getName() == EntityProperty.CONNECTOR_UNAME)
				connector = p.getValue();

		EntityType type = record.getType();
		if (type == EntityType.NODE || type == EntityType.DCM_SERVER
				|| (type == EntityType.ENCLOSURE && !DUMMY_ENCLOSURE.equalsIgnoreCase(connector)))
			entity = new DcmNode();
		else if (type == EntityType.ENCLOSURE)
			entity = new DcmEnclosure();
		else
			entity = new DcmGroup();
		EntityProperties props = of(entity);
		entity.setId(record.getId());
		entity.setType(type == null ? -1 : type.ordinal());
		for (Property p : record.getProperties()) {
			if (p.getName() == EntityProperty.NAME)
				entity.setName(p.getValue());
			else if (p.getName() != null)
				props.set(p.getName(), p.getValue());
		}
		for (Integer child : record.getChildren())
			entity.addChild(child.longValue());
		return entity;
	}
}
