// Part of the DCM server stand-in (DcmStandIn): stands in for the DCM server's event service - custom events,
// notifications, predefined event subscriptions and event handlers - and delivers its events to the handlers.
package com.intel.dcm.intf.wsdl;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;

final class StandInEvents {

	/** Seconds between two evaluations of the custom event and notification conditions. */
	static final int EVALUATION_SECONDS = 5;

	private static final String NAMESPACE = "http://wsdl.intf.dcm.intel.com/";

	/** A custom event or a notification definition with the time it last fired. */
	private static final class Definition {
		final boolean notification;
		final CustomEventRecord record;
		long fired;

		Definition(boolean notification, CustomEventRecord record) {
			this.notification = notification;
			this.record = record;
		}

		String kind() {
			return notification ? "Notification" : "Custom event";
		}
	}

	private static final class Handler {
		final int id;
		final String url;
		final String key;
		EventHandlerApi port;

		Handler(int id, String url, String key) {
			this.id = id;
			this.url = url;
			this.key = key;
		}
	}

	private final Map<Integer, Definition> customEvents = new LinkedHashMap<>();
	private final Map<Integer, Definition> notifications = new LinkedHashMap<>();
	private final Set<PredefinedEventType> subscribed = EnumSet.noneOf(PredefinedEventType.class);
	private final Map<Integer, Handler> handlers = new LinkedHashMap<>();
	private final StandInActionLog log;
	private final StandInEntities entities;
	private final StandInGlobals globals;
	private final StandInReadings readings;
	private final SecureRandom random = new SecureRandom();
	private int nextCustomEventId = 1, nextNotificationId = 1, nextHandlerId = 1;
	private long nextMessageId = 1;

	StandInEvents(StandInActionLog log, StandInEntities entities, StandInGlobals globals, StandInReadings readings) {
		this.log = log;
		this.entities = entities;
		this.globals = globals;
		this.readings = readings;
		entities.listener = this::entityChanged;
		new Timer("custom event evaluation", true).schedule(new TimerTask() {
			public void run() {
				evaluate(System.currentTimeMillis());
			}
		}, EVALUATION_SECONDS * 1000L, EVALUATION_SECONDS * 1000L);
	}

	// ---- custom events and notifications ----

	private Map<Integer, Definition> store(boolean notification) {
		return notification ? notifications : customEvents;
	}

	private Definition definition(boolean notification, int id) {
		return DcmStandIn.existing(store(notification).get(id), (notification ? "Notification " : "Custom event ") + id);
	}

	/**
	 * Checks a definition's entity, type, operator and evaluation period and copies it (called without this
	 * object's lock: the entities call back into it while they hold theirs).
	 */
	private CustomEventRecord checked(CustomEventRecord event) {
		if (event == null)
			throw new IllegalArgumentException("No event given");
		entities.entity(event.getEntityId());
		if (event.getEventType() == null)
			throw new IllegalArgumentException("Custom event type missing");
		if (event.getConditionOperator() == null)
			throw new IllegalArgumentException("Condition operator missing");
		if (event.getThreshold() < 0)
			throw new IllegalArgumentException("The threshold cannot be negative");
		if (event.getEvalPeriod() < 1)
			throw new IllegalArgumentException("The evaluation period must be at least 1 second");
		CustomEventRecord record = copy(event);
		record.setEventDescription(event.getEventDescription() == null ? "" : event.getEventDescription());
		return record;
	}

	private static String condition(CustomEventRecord record) {
		return record.getEventType() + " " + record.getConditionOperator() + " " + record.getThreshold() + " over "
				+ record.getEvalPeriod() + " s on entity " + record.getEntityId();
	}

	int define(boolean notification, CustomEventRecord event) {
		Definition definition = new Definition(notification, checked(event));
		int id;
		synchronized (this) {
			id = notification ? nextNotificationId++ : nextCustomEventId++;
			definition.record.setId(id);
			store(notification).put(id, definition);
		}
		log.add(ActionLogType.EVENT, definition.kind() + " " + id + " defined: " + condition(definition.record)
				+ (definition.record.isEnable() ? ", enabled" : ", disabled"));
		return id;
	}

	synchronized CustomEventRecord get(boolean notification, int id) {
		return copy(definition(notification, id).record);
	}

	/** The definitions on an entity, or all of them for an id of 0 or less. */
	List<CustomEventRecord> list(boolean notification, int entityId) {
		if (entityId > 0)
			entities.entity(entityId);
		List<CustomEventRecord> records = new ArrayList<>();
		synchronized (this) {
			for (Definition definition : store(notification).values())
				if (entityId <= 0 || definition.record.getEntityId() == entityId)
					records.add(copy(definition.record));
		}
		return records;
	}

	/** Changes a definition's condition and description; its state changes with setState. */
	void update(boolean notification, CustomEventRecord event) {
		get(notification, event == null ? 0 : event.getId());
		Definition definition = new Definition(notification, checked(event));
		synchronized (this) {
			definition.record.setEnable(definition(notification, event.getId()).record.isEnable());
			store(notification).put(event.getId(), definition);
		}
		CustomEventRecord record = definition.record;
		log.add(ActionLogType.EVENT, definition.kind() + " " + record.getId() + " updated: " + condition(record));
	}

	synchronized void setState(boolean notification, int id, boolean enable) {
		Definition definition = definition(notification, id);
		definition.record.setEnable(enable);
		definition.fired = 0;
		log.add(ActionLogType.EVENT, definition.kind() + " " + id + (enable ? " enabled" : " disabled"));
	}

	synchronized void remove(boolean notification, int id) {
		Definition definition = definition(notification, id);
		store(notification).remove(id);
		log.add(ActionLogType.EVENT, definition.kind() + " " + id + " removed");
	}

	private static CustomEventRecord copy(CustomEventRecord record) {
		CustomEventRecord copy = new CustomEventRecord();
		copy.setId(record.getId());
		copy.setEntityId(record.getEntityId());
		copy.setEventType(record.getEventType());
		copy.setConditionOperator(record.getConditionOperator());
		copy.setThreshold(record.getThreshold());
		copy.setEvalPeriod(record.getEvalPeriod());
		copy.setEventDescription(record.getEventDescription());
		copy.setEnable(record.isEnable());
		return copy;
	}

	/**
	 * Fires each enabled definition whose condition holds on the average reading over its evaluation period,
	 * once per evaluation period while it holds.
	 */
	void evaluate(long now) {
		List<Definition> enabled = new ArrayList<>();
		synchronized (this) {
			for (Definition definition : customEvents.values())
				if (definition.record.isEnable())
					enabled.add(definition);
			for (Definition definition : notifications.values())
				if (definition.record.isEnable())
					enabled.add(definition);
		}
		for (Definition definition : enabled) {
			CustomEventRecord record = definition.record;
			double average;
			try {
				average = average(record, now);
			} catch (RuntimeException e) {
				continue;		// the entity went away meanwhile
			}
			boolean holds;
			switch (record.getConditionOperator()) {
			case GREATER_THAN:
				holds = average > record.getThreshold();
				break;
			case LESS_THAN:
				holds = average < record.getThreshold();
				break;
			default:
				holds = Math.round(average) == record.getThreshold();
			}
			synchronized (this) {
				if (!holds || !record.isEnable()) {
					definition.fired = 0;
					continue;
				}
				if (definition.fired != 0 && now - definition.fired < record.getEvalPeriod() * 1000L)
					continue;
				definition.fired = now;
			}
			String unit = record.getEventType() == CustomEventType.POWER ? " W" : " C";
			EventRecord event = event(definition.notification ? "INFORMATION" : "WARNING", record.getEntityId(),
					definition.kind() + " " + record.getId() + ": " + record.getEventType() + " "
							+ record.getConditionOperator() + " " + record.getThreshold() + unit + " over "
							+ record.getEvalPeriod() + " s"
							+ (record.getEventDescription().isEmpty() ? "" : " (" + record.getEventDescription() + ")"),
					String.format("%s %.1f%s (average over %d s)", record.getEventType(), average, unit,
							record.getEvalPeriod()));
			event.setCustomEventId(record.getId());
			deliver(event);
		}
	}

	/** The reading averaged over the evaluation period, sampled at the configured sampling frequency. */
	private double average(CustomEventRecord record, long now) {
		boolean power = record.getEventType() == CustomEventType.POWER;
		long period = record.getEvalPeriod() * 1000L;
		long step = Math.max(1, globals.getInt(power ? GlobalProperty.NODE_POWER_SAMPLING_FREQUENCY
				: GlobalProperty.NODE_THERMAL_SAMPLING_FREQUENCY)) * 1000L;
		step = Math.max(step, period / 100);
		double sum = 0;
		int samples = 0;
		for (long t = now; t > now - period || samples == 0; t -= step, samples++)
			sum += power ? readings.power(record.getEntityId(), t) : readings.inletTemperature(record.getEntityId(), t);
		return sum / samples;
	}

	// ---- predefined events ----

	/** The subscribed predefined event types. */
	synchronized List<PredefinedEventType> predefinedTypes() {
		return new ArrayList<>(subscribed);
	}

	synchronized void subscribe(List<PredefinedEventType> types, boolean subscribe) {
		if (types == null || types.isEmpty() || types.contains(null))
			throw new IllegalArgumentException("No predefined event type given");
		if (subscribe)
			subscribed.addAll(types);
		else
			subscribed.removeAll(types);
		log.add(ActionLogType.EVENT, "Predefined events " + (subscribe ? "subscribed: " : "unsubscribed: ") + types);
	}

	/** Raises ENTITY_ADDED or ENTITY_REMOVED (called by StandInEntities); a removed entity loses its definitions. */
	void entityChanged(PredefinedEventType type, StandInEntities.Entity entity) {
		synchronized (this) {
			if (type == PredefinedEventType.ENTITY_REMOVED) {
				customEvents.values().removeIf(definition -> definition.record.getEntityId() == entity.id);
				notifications.values().removeIf(definition -> definition.record.getEntityId() == entity.id);
			}
		}
		raise(type, entity.id, "Entity " + entity.id + " \"" + entity.name() + "\" (" + entity.type + ") "
				+ (type == PredefinedEventType.ENTITY_ADDED ? "added" : "removed"));
	}

	/** Delivers a predefined event when its type is subscribed. */
	void raise(PredefinedEventType type, int entityId, String information) {
		synchronized (this) {
			if (!subscribed.contains(type))
				return;
		}
		EventRecord event = event("INFORMATION", entityId, information, "");
		event.setPredefinedEventType(type.value());
		deliver(event);
	}

	private synchronized EventRecord event(String severity, int entityId, String information, String data) {
		EventRecord event = new EventRecord();
		event.setMessageId(String.valueOf(nextMessageId++));
		event.setEntityId(entityId);
		event.setEventTime(StandInReadings.xml(System.currentTimeMillis()).toXMLFormat());
		event.setSeverityLevel(severity);
		event.setInformation(information);
		event.setData(data);
		return event;
	}

	// ---- event handlers ----

	synchronized int subscribeHandler(String url) {
		URL address;
		try {
			address = new URL(url);
		} catch (Exception e) {
			throw new IllegalArgumentException("Invalid event handler URL: " + url);
		}
		if (!address.getProtocol().equals("http") && !address.getProtocol().equals("https")
				|| address.getHost().isEmpty())
			throw new IllegalArgumentException("Invalid event handler URL: " + url);
		for (Handler handler : handlers.values())
			if (handler.url.equals(url))
				return handler.id;
		byte[] key = new byte[16];
		random.nextBytes(key);
		StringBuilder hex = new StringBuilder();
		for (byte b : key)
			hex.append(String.format("%02x", b));
		Handler handler = new Handler(nextHandlerId++, url, hex.toString());
		handlers.put(handler.id, handler);
		log.add(ActionLogType.EVENT, "Event handler " + handler.id + " subscribed: " + url);
		return handler.id;
	}

	private Handler handler(int id) {
		return DcmStandIn.existing(handlers.get(id), "Event handler " + id);
	}

	synchronized void unsubscribeHandler(int id) {
		Handler handler = handler(id);
		handlers.remove(id);
		log.add(ActionLogType.EVENT, "Event handler " + id + " unsubscribed: " + handler.url);
	}

	synchronized String handlerUrl(int id) {
		return handler(id).url;
	}

	/** The handlers as "id,url". */
	synchronized List<String> handlerList() {
		List<String> list = new ArrayList<>();
		for (Handler handler : handlers.values())
			list.add(handler.id + "," + handler.url);
		return list;
	}

	synchronized String key(int id) {
		return handler(id).key;
	}

	/**
	 * Posts an event to every subscribed handler whose host is, or resolves to, a 127.0.0.x address; one that does
	 * not answer misses it.
	 */
	private void deliver(EventRecord event) {
		List<Handler> targets;
		synchronized (this) {
			targets = new ArrayList<>(handlers.values());
		}
		for (Handler handler : targets) {
			synchronized (handler) {
				try {
					if (handler.port == null) {
						/* the address is checked once, before the handler is first contacted */
						String host = new URL(handler.url).getHost();
						if (!StandInDiscovery.loopback(InetAddress.getByName(host).getHostAddress()))
							throw new IllegalStateException("not a 127.0.0.x address");
						/* the handler's WSDL, read first with timeouts: the JAX-WS runtime reads it without */
						URL wsdl = new URL(handler.url + "?wsdl");
						URLConnection probe = wsdl.openConnection();
						probe.setConnectTimeout(2000);
						probe.setReadTimeout(5000);
						try (InputStream in = probe.getInputStream()) {
							in.readAllBytes();
						}
						handler.port = Service.create(wsdl, new QName(NAMESPACE, "EventHandlerService"))
								.getPort(EventHandlerApi.class);
						Map<String, Object> context = ((BindingProvider) handler.port).getRequestContext();
						context.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, handler.url);
						context.put("com.sun.xml.ws.connect.timeout", 2000);
						context.put("com.sun.xml.ws.request.timeout", 5000);
					}
					handler.port.handleEvent(event);
				} catch (Exception e) {
					System.err.println("Event " + event.getMessageId() + " not delivered to event handler "
							+ handler.id + " (" + handler.url + "): " + e.getMessage());
				}
			}
		}
	}
}
