// Part of the DCM server stand-in (DcmStandIn): stands in for the DCM server's entity store - entities (id,
// EntityType, properties) and their group hierarchy (parents and children), its export to and import from XML files
// in ./data_files/, with an action log record for each change. Other areas read entities through entity(id) and
// records through record(id).
package com.intel.dcm.intf.wsdl;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

final class StandInEntities {

	/** Entity types that can hold other entities. */
	static final Set<EntityType> CONTAINERS = EnumSet.of(EntityType.ENCLOSURE, EntityType.RACK, EntityType.ROW,
			EntityType.ROOM, EntityType.DATACENTER, EntityType.LOGICAL_GROUP);

	static final class Entity {
		final int id;
		final EntityType type;
		final Map<EntityProperty, String> properties = new EnumMap<>(EntityProperty.class);
		final List<Integer> children = new ArrayList<>();
		final List<Integer> parents = new ArrayList<>();
		final long created = System.currentTimeMillis();

		Entity(int id, EntityType type) {
			this.id = id;
			this.type = type;
		}

		String name() {
			return properties.get(EntityProperty.NAME);
		}
	}

	private final Map<Integer, Entity> entities = new LinkedHashMap<>();
	private final StandInActionLog log;
	private int nextId = 1;
	/** Told of each entity added or removed (the events area raises its predefined events). */
	java.util.function.BiConsumer<PredefinedEventType, Entity> listener = (type, entity) -> { };

	StandInEntities(StandInActionLog log) {
		this.log = log;
	}

	/** The entity with this id; an error when there is none. */
	synchronized Entity entity(int id) {
		return DcmStandIn.existing(entities.get(id), "Entity " + id);
	}

	/** The entity, which must be of that type; an error otherwise. */
	synchronized Entity entity(int id, EntityType type) {
		Entity entity = entity(id);
		if (entity.type != type)
			throw new IllegalArgumentException("Entity " + id + " \"" + entity.name() + "\" is a " + entity.type
					+ ", not a " + type);
		return entity;
	}

	/** A property of the entity (read under this lock, for the other areas), or null. */
	synchronized String property(Entity entity, EntityProperty property) {
		return entity.properties.get(property);
	}

	synchronized int add(EntityRecord record, boolean forceAdd) {
		if (record == null || record.getType() == null)
			throw new IllegalArgumentException("Entity type missing");
		Entity entity = new Entity(nextId, record.getType());
		merge(entity, record);
		if (entity.name() == null)
			throw new IllegalArgumentException("Entity name missing");
		checkName(entity);
		entities.put(entity.id, entity);
		nextId++;
		log.add(ActionLogType.ENTITY, "Entity " + entity.id + " \"" + entity.name() + "\" (" + entity.type
				+ ") added");
		listener.accept(PredefinedEventType.ENTITY_ADDED, entity);
		return entity.id;
	}

	synchronized EntityRecord record(int id) {
		Entity entity = entities.get(id);
		return entity == null ? null : toRecord(entity);
	}

	/** The record of an entity; an error when there is none. */
	synchronized EntityRecord get(int id) {
		return toRecord(entity(id));
	}

	/** id 0 = top level entities, -1 = all, otherwise the children of that entity; type null = any type. */
	synchronized List<EntityRecord> list(int id, EntityType type) {
		List<EntityRecord> records = new ArrayList<>();
		for (Entity entity : select(id, type))
			records.add(toRecord(entity));
		return records;
	}

	synchronized List<Integer> ids(int id, EntityType type) {
		List<Integer> ids = new ArrayList<>();
		for (Entity entity : select(id, type))
			ids.add(entity.id);
		return ids;
	}

	private List<Entity> select(int id, EntityType type) {
		List<Entity> selected = new ArrayList<>();
		if (id > 0) {
			for (Integer child : entity(id).children)
				selected.add(entities.get(child));
		} else {
			for (Entity entity : entities.values())
				if (id < 0 || entity.parents.isEmpty())
					selected.add(entity);
		}
		selected.removeIf(entity -> type != null && entity.type != type);
		return selected;
	}

	synchronized void update(EntityRecord record, boolean forceAdd) {
		if (record == null)
			throw new IllegalArgumentException("No entity given");
		Entity entity = entity(record.getId());
		if (record.getType() != null && record.getType() != entity.type)
			throw new IllegalArgumentException("Entity " + entity.id + " is a " + entity.type + ", not a "
					+ record.getType());
		Map<EntityProperty, String> old = new EnumMap<>(entity.properties);
		merge(entity, record);
		if (entity.name() == null) {
			entity.properties.clear();
			entity.properties.putAll(old);
			throw new IllegalArgumentException("Entity name missing");
		}
		checkName(entity);
		List<String> changed = new ArrayList<>();
		for (EntityProperty property : EntityProperty.values())
			if (!String.valueOf(old.get(property)).equals(String.valueOf(entity.properties.get(property))))
				changed.add(property.toString());
		log.add(ActionLogType.ENTITY, "Entity " + entity.id + " \"" + entity.name() + "\" updated: "
				+ (changed.isEmpty() ? "no change" : String.join(", ", changed)));
	}

	/** Sets the record's properties; an empty value removes the property. */
	private static void merge(Entity entity, EntityRecord record) {
		for (Property property : record.getProperties()) {
			if (property.getName() == null)
				continue;
			if (property.getValue() == null || property.getValue().trim().isEmpty())
				entity.properties.remove(property.getName());
			else
				entity.properties.put(property.getName(), property.getValue());
		}
	}

	private void checkName(Entity entity) {
		for (Entity other : entities.values())
			if (other.id != entity.id && entity.name().equalsIgnoreCase(other.name()))
				throw new IllegalArgumentException("An entity named \"" + entity.name() + "\" already exists (id "
						+ other.id + ")");
	}

	synchronized void associate(int groupId, int entityId) {
		Entity group = entity(groupId);
		Entity entity = entity(entityId);
		link(group, entity);
		log.add(ActionLogType.ENTITY, "Entity " + entityId + " \"" + entity.name() + "\" added to entity "
				+ groupId + " \"" + group.name() + "\"");
	}

	/**
	 * Puts the entity into the group. A logical group holds any entity; a physical container (enclosure, rack, row,
	 * room, data center) only smaller ones, and an entity has at most one physical container.
	 */
	private void link(Entity group, Entity entity) {
		if (!CONTAINERS.contains(group.type))
			throw new IllegalArgumentException("Entity " + group.id + " is a " + group.type
					+ " and cannot hold other entities");
		if (group.children.contains(entity.id))
			throw new IllegalArgumentException("Entity " + entity.id + " already belongs to entity " + group.id);
		if (group.id == entity.id || ancestors(group).contains(entity.id))
			throw new IllegalArgumentException("Entity " + group.id + " belongs to entity " + entity.id);
		if (group.type != EntityType.LOGICAL_GROUP) {
			if (rank(entity.type) >= rank(group.type))
				throw new IllegalArgumentException("A " + entity.type + " cannot be put into a " + group.type);
			Entity parent = physicalParent(entity);
			if (parent != null)
				throw new IllegalArgumentException("Entity " + entity.id + " is already in " + parent.type + " "
						+ parent.id + " \"" + parent.name() + "\"; disassociate it from there first");
		}
		group.children.add(entity.id);
		entity.parents.add(group.id);
	}

	/** Size of a physical container (nodes and DCM servers 0); a container holds only smaller entities. */
	private static int rank(EntityType type) {
		switch (type) {
		case ENCLOSURE:
			return 1;
		case RACK:
			return 2;
		case ROW:
			return 3;
		case ROOM:
			return 4;
		case DATACENTER:
			return 5;
		case LOGICAL_GROUP:
			return 6;
		default:
			return 0;
		}
	}

	/** The container other than a logical group that holds the entity, or null. */
	private Entity physicalParent(Entity entity) {
		for (Integer parent : entity.parents)
			if (entities.get(parent).type != EntityType.LOGICAL_GROUP)
				return entities.get(parent);
		return null;
	}

	private Set<Integer> ancestors(Entity entity) {
		Set<Integer> ancestors = new LinkedHashSet<>();
		for (Integer parent : entity.parents)
			if (ancestors.add(parent))
				ancestors.addAll(ancestors(entities.get(parent)));
		return ancestors;
	}

	synchronized void disassociate(int groupId, int entityId) {
		Entity group = entity(groupId);
		Entity entity = entity(entityId);
		if (!group.children.remove(Integer.valueOf(entityId)))
			throw new IllegalArgumentException("Entity " + entityId + " does not belong to entity " + groupId);
		entity.parents.remove(Integer.valueOf(groupId));
		log.add(ActionLogType.ENTITY, "Entity " + entityId + " \"" + entity.name() + "\" removed from entity "
				+ groupId + " \"" + group.name() + "\"");
	}

	/**
	 * Removes an entity and the children it leaves without a parent (a child in another group stays); returns the
	 * ids removed.
	 */
	synchronized List<Integer> remove(int id) {
		Entity entity = entity(id);
		List<Integer> removed = new ArrayList<>();
		for (Integer parent : entity.parents)
			entities.get(parent).children.remove(Integer.valueOf(id));
		entities.remove(id);
		for (Integer child : entity.children) {
			Entity member = entities.get(child);
			if (member != null && member.parents.remove(Integer.valueOf(id)) && member.parents.isEmpty())
				removed.addAll(remove(child));
		}
		removed.add(id);
		log.add(ActionLogType.ENTITY, "Entity " + id + " \"" + entity.name() + "\" (" + entity.type + ") removed");
		listener.accept(PredefinedEventType.ENTITY_REMOVED, entity);
		return removed;
	}

	/** Ids of the entities whose property matches the value, ignoring case: all of it, or a part (fullMatch false). */
	synchronized List<Integer> find(EntityProperty property, String value, boolean fullMatch) {
		if (property == null || value == null)
			throw new IllegalArgumentException("Give a property and a value to find");
		List<Integer> ids = new ArrayList<>();
		for (Entity entity : entities.values()) {
			String held = entity.properties.get(property);
			if (held != null && (fullMatch ? held.equalsIgnoreCase(value)
					: held.toLowerCase().contains(value.toLowerCase())))
				ids.add(entity.id);
		}
		return ids;
	}

	/** Id of the physical parent: its container other than a logical group, else for a blade its enclosure; 0 = none. */
	synchronized int physicalParent(int id) {
		Entity entity = entity(id);
		Entity parent = physicalParent(entity);
		if (parent == null)
			parent = enclosureAt(entity);
		return parent == null ? 0 : parent.id;
	}

	/** Ids of the logical groups the entity belongs to directly. */
	synchronized List<Integer> logicalParents(int id) {
		List<Integer> ids = new ArrayList<>();
		for (Integer parent : entity(id).parents)
			if (entities.get(parent).type == EntityType.LOGICAL_GROUP)
				ids.add(parent);
		return ids;
	}

	/** Addresses the entity's device is reached at (BMC, operating system, SNMP, SSH, HTTPS, enclosure, DCM). */
	static final EntityProperty[] ADDRESSES = { EntityProperty.BMC_ADDRESS, EntityProperty.INBAND_ADDRESS,
			EntityProperty.SNMP_ADDRESS, EntityProperty.SSH_ADDRESS, EntityProperty.HTTPS_ADDRESS,
			EntityProperty.DCM_SERVER_ADDRESS, EntityProperty.ENCLOSURE_ADDRESS };

	/** The enclosure entity at the address a blade node names as its enclosure address, or null. */
	private Entity enclosureAt(Entity blade) {
		String address = blade.properties.get(EntityProperty.ENCLOSURE_ADDRESS);
		if (blade.type != EntityType.NODE || address == null)
			return null;
		for (Entity enclosure : entities.values())
			if (enclosure.type == EntityType.ENCLOSURE)
				for (EntityProperty property : ADDRESSES)
					if (address.equalsIgnoreCase(enclosure.properties.get(property)))
						return enclosure;
		return null;
	}

	/**
	 * The blades of an enclosure (its nodes and the blades naming its address, by id, in slots 1, 2, ...): for an
	 * enclosure all of them and the number of occupied slots, for a blade itself and its slot.
	 */
	synchronized EnclosureBladeInfo enclosureAndBlades(int id) {
		Entity entity = entity(id);
		Entity enclosure = entity;
		if (entity.type != EntityType.ENCLOSURE) {
			enclosure = physicalParent(entity);
			if (enclosure == null || enclosure.type != EntityType.ENCLOSURE)
				enclosure = enclosureAt(entity);
		}
		if (enclosure == null || entity.type != EntityType.ENCLOSURE && entity.type != EntityType.NODE)
			throw new IllegalArgumentException("Entity " + id + " \"" + entity.name()
					+ "\" is neither an enclosure nor a blade in one");
		Set<Entity> blades = new TreeSet<>((a, b) -> Integer.compare(a.id, b.id));
		for (Integer child : enclosure.children)
			if (entities.get(child).type == EntityType.NODE)
				blades.add(entities.get(child));
		for (Entity node : entities.values())
			if (enclosureAt(node) == enclosure)
				blades.add(node);
		EnclosureBladeInfo info = new EnclosureBladeInfo();
		info.setSlotNumberinChassis(entity == enclosure ? blades.size() : 0);
		int slot = 0;
		for (Entity blade : blades) {
			slot++;
			if (entity != enclosure && blade != entity)
				continue;
			BladeInfo bladeInfo = new BladeInfo();
			bladeInfo.setMasterSlotNumber(slot);
			bladeInfo.getSlotNumber().add(slot);
			bladeInfo.setSlotName(blade.name());
			bladeInfo.setGeneration(blade.properties.getOrDefault(EntityProperty.FW_VERSION, ""));
			bladeInfo.setServiceTag(blade.properties.getOrDefault(EntityProperty.UUID, ""));
			bladeInfo.setModel(blade.properties.getOrDefault(EntityProperty.DEVICE_MODEL,
					blade.properties.getOrDefault(EntityProperty.CONNECTOR_DNAME, "")));
			String address = "";
			for (EntityProperty property : ADDRESSES)
				if (property != EntityProperty.ENCLOSURE_ADDRESS && blade.properties.containsKey(property)) {
					address = blade.properties.get(property);
					break;
				}
			bladeInfo.setIPAddress(address);
			bladeInfo.setMACAddress(blade.properties.getOrDefault(EntityProperty.BMC_MAC_ADDRESS, ""));
			info.getBlades().add(bladeInfo);
			if (blade == entity)
				info.setSlotNumberinChassis(slot);
		}
		return info;
	}

	/**
	 * Runs the power and thermal utility on a powered-on node: it finds the node's power range, from its full
	 * power at full load down to the least it draws (the readings' model), and keeps them as its max and min power.
	 */
	void launchPtu(int id, StandInReadings readings) {
		Entity node = entity(id, EntityType.NODE);
		if (!readings.policies.isPoweredOn(id))
			throw new IllegalArgumentException("Node " + id + " \"" + node.name() + "\" is powered off");
		long max = Math.round(readings.fullPower(node));
		long min = Math.round(StandInReadings.LOWEST_SHARE * readings.rating(node));
		if (max <= 0)
			throw new IllegalArgumentException("Node " + id + " \"" + node.name()
					+ "\" has neither a derated nor a nameplate power");
		Map<EntityProperty, String> found = new EnumMap<>(EntityProperty.class);
		found.put(EntityProperty.MAX_PWR_DRAW, String.valueOf(max));
		found.put(EntityProperty.MIN_PWR_DRAW, String.valueOf(min));
		found(id, found, "PTU run: power " + min + " to " + max + " W");
	}

	/** Sets properties the server finds out itself (status, capabilities, power range) and logs what it did. */
	synchronized void found(int id, Map<EntityProperty, String> values, String what) {
		Entity entity = entity(id);
		entity.properties.putAll(values);
		log.add(ActionLogType.ENTITY, "Entity " + id + " \"" + entity.name() + "\" " + what);
	}

	/** The folder of the hierarchy files, in the server's working folder. */
	static final String HIERARCHY_FOLDER = "data_files";

	/** Writes every entity (id, type, properties) and the hierarchy to ./data_files/fileName as XML. */
	void exportHierarchy(String fileName) {
		if (fileName == null || fileName.trim().isEmpty())
			throw new IllegalArgumentException("Give a file name");
		Document document = DocumentHelper.createDocument();
		Element root = document.addElement("hierarchy").addAttribute("server", DcmStandIn.VERSION);
		int count;
		synchronized (this) {
			for (Entity entity : entities.values()) {
				Element element = root.addElement("entity").addAttribute("id", String.valueOf(entity.id))
						.addAttribute("type", entity.type.name());
				for (Map.Entry<EntityProperty, String> property : entity.properties.entrySet())
					element.addElement("property").addAttribute("name", property.getKey().name())
							.setText(property.getValue());
				for (Integer child : entity.children)
					element.addElement("child").addAttribute("id", String.valueOf(child));
			}
			count = entities.size();
		}
		Path file = Paths.get(HIERARCHY_FOLDER).resolve(fileName);
		try {
			Files.createDirectories(file.toAbsolutePath().getParent());
			try (OutputStream out = Files.newOutputStream(file)) {
				XMLWriter writer = new XMLWriter(out, OutputFormat.createPrettyPrint());
				writer.write(document);
				writer.flush();
			}
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot write " + file + ": " + e);
		}
		log.add(ActionLogType.ENTITY, "Hierarchy of " + count + " entities exported to " + file);
	}

	/**
	 * Adds the entities of a file written by exportHierarchy (new ids, the same names, properties and hierarchy)
	 * when the server holds none; all or nothing.
	 */
	synchronized void importHierarchy(String fileName, boolean forceAdd) {
		if (!entities.isEmpty())
			throw new IllegalArgumentException("Cannot import a hierarchy while entities exist");
		Path file = Paths.get(fileName);
		if (!Files.isRegularFile(file))
			throw new IllegalArgumentException("No file " + file);
		Element root;
		try {
			root = new SAXReader().read(file.toFile()).getRootElement();
		} catch (DocumentException e) {
			throw new IllegalArgumentException("Cannot read " + file + ": " + e.getMessage());
		}
		int first = nextId;
		Map<String, Entity> byFileId = new LinkedHashMap<>();
		try {
			if (!root.getName().equals("hierarchy"))
				throw new IllegalArgumentException("no <hierarchy> element");
			for (Element element : root.elements("entity")) {
				Entity entity = new Entity(nextId, EntityType.valueOf(element.attributeValue("type")));
				for (Element property : element.elements("property"))
					entity.properties.put(EntityProperty.valueOf(property.attributeValue("name")), property.getText());
				if (entity.name() == null)
					throw new IllegalArgumentException("entity " + element.attributeValue("id") + " has no name");
				checkName(entity);
				if (byFileId.put(element.attributeValue("id"), entity) != null)
					throw new IllegalArgumentException("entity " + element.attributeValue("id") + " twice");
				entities.put(entity.id, entity);
				nextId++;
			}
			for (Element element : root.elements("entity"))
				for (Element child : element.elements("child")) {
					Entity member = byFileId.get(child.attributeValue("id"));
					if (member == null)
						throw new IllegalArgumentException("entity " + element.attributeValue("id")
								+ " holds entity " + child.attributeValue("id") + ", which is not in the file");
					link(byFileId.get(element.attributeValue("id")), member);
				}
		} catch (RuntimeException e) {
			entities.clear();
			nextId = first;
			throw new IllegalArgumentException("Cannot import " + file + ": " + e.getMessage());
		}
		log.add(ActionLogType.ENTITY, "Hierarchy of " + byFileId.size() + " entities imported from " + file
				+ (forceAdd ? " (forced addition)" : ""));
		for (Entity entity : byFileId.values())
			listener.accept(PredefinedEventType.ENTITY_ADDED, entity);
	}

	private static EntityRecord toRecord(Entity entity) {
		EntityRecord record = new EntityRecord();
		record.setId(entity.id);
		record.setType(entity.type);
		for (Map.Entry<EntityProperty, String> entry : entity.properties.entrySet()) {
			Property property = new Property();
			property.setName(entry.getKey());
			property.setValue(entry.getValue());
			record.getProperties().add(property);
		}
		record.getChildren().addAll(entity.children);
		return record;
	}
}
