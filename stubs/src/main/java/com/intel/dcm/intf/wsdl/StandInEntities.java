// Part of the DCM server stand-in (DcmStandIn): stands in for the DCM server's entity store - entities (id,
// EntityType, properties) and their group hierarchy (parents and children), with an action log record for each
// change. Other areas read entities through entity(id) and records through record(id).
package com.intel.dcm.intf.wsdl;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
		Entity entity = entities.get(id);
		if (entity == null)
			throw new IllegalArgumentException("Entity " + id + " does not exist");
		return entity;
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
		if (!CONTAINERS.contains(group.type))
			throw new IllegalArgumentException("Entity " + groupId + " is a " + group.type
					+ " and cannot hold other entities");
		if (group.children.contains(entityId))
			throw new IllegalArgumentException("Entity " + entityId + " already belongs to entity " + groupId);
		if (groupId == entityId || ancestors(group).contains(entityId))
			throw new IllegalArgumentException("Entity " + groupId + " belongs to entity " + entityId);
		group.children.add(entityId);
		entity.parents.add(groupId);
		log.add(ActionLogType.ENTITY, "Entity " + entityId + " \"" + entity.name() + "\" added to entity "
				+ groupId + " \"" + group.name() + "\"");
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

	/** Removes an entity, with its descendants when removeChildren (else its children stay). */
	synchronized void remove(int id, boolean removeChildren) {
		Entity entity = entity(id);
		if (removeChildren)
			for (Integer child : new ArrayList<>(entity.children))
				if (entities.containsKey(child))
					remove(child, true);
		for (Integer child : entity.children)
			if (entities.containsKey(child))
				entities.get(child).parents.remove(Integer.valueOf(id));
		for (Integer parent : entity.parents)
			entities.get(parent).children.remove(Integer.valueOf(id));
		entities.remove(id);
		log.add(ActionLogType.ENTITY, "Entity " + id + " \"" + entity.name() + "\" (" + entity.type + ") removed");
		listener.accept(PredefinedEventType.ENTITY_REMOVED, entity);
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
