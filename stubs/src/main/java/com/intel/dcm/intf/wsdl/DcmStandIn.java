// Stands in for the DCM server: publishes the DcmApi web service on http(s)://127.0.0.1:<port>/dcm and answers
// from what it keeps in memory. Start: java ... com.intel.dcm.intf.wsdl.DcmStandIn <port> [<keystore> <password>]
// (a keystore file, e.g. made by keytool -genkeypair, switches to https). This class only delegates: the state
// lives in the StandIn* classes of this package (entities, discovery, globals, action log, connectors, readings,
// data, policies, events, real time, expert).
package com.intel.dcm.intf.wsdl;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.Calendar;
import java.util.List;
import javax.jws.WebService;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.ws.Endpoint;

@WebService(endpointInterface = "com.intel.dcm.intf.wsdl.DcmApi", targetNamespace = "http://wsdl.intf.dcm.intel.com/",
		serviceName = "DcmService", portName = "DcmApiPort")
public class DcmStandIn implements DcmApi {

	static final String VERSION = "DCM server stand-in 1.0 (NMTool)";
	static final String PATH = "/dcm";


	final StandInActionLog log = new StandInActionLog();
	final StandInGlobals globals = new StandInGlobals(log);
	final StandInEntities entities = new StandInEntities(log);
	final StandInPolicies policies = new StandInPolicies(entities, log);
	final StandInReadings readings = new StandInReadings(entities, globals, policies);
	final StandInData data = new StandInData(readings, log);
	final StandInRealTime realTime = new StandInRealTime(entities, readings, log);
	final StandInExpert expert = new StandInExpert(entities, readings, realTime, log);
	final StandInEvents events = new StandInEvents(log, entities, globals, readings);
	final StandInConnectors connectors = new StandInConnectors(globals, VERSION);
	final StandInDiscovery discovery = new StandInDiscovery(entities, connectors);

	public static void main(String[] args) throws Exception {
		if (args.length != 1 && args.length != 3) {
			System.err.println("usage: DcmStandIn <port> [<keystore> <password>]");
			System.exit(2);
		}
		int port = Integer.parseInt(args[0]);
		String scheme = "http";
		if (args.length == 1) {
			Endpoint.publish("http://127.0.0.1:" + port + PATH, new DcmStandIn());
		} else {
			KeyStore keyStore = KeyStore.getInstance(new File(args[1]), args[2].toCharArray());
			KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			keys.init(keyStore, args[2].toCharArray());
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(keys.getKeyManagers(), null, null);
			HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
			server.setHttpsConfigurator(new HttpsConfigurator(context));
			Endpoint.create(new DcmStandIn()).publish(server.createContext(PATH));
			server.start();
			scheme = "https";
		}
		System.out.println("DCM stand-in listening on " + scheme + "://127.0.0.1:" + port + PATH);
	}

	/** The window from start to end widened to whole aggregation periods (seconds; 0 or less: unchanged). */
	static AggregationPeriod align(Calendar start, Calendar end, int aggregationPeriod) {
		long period = aggregationPeriod * 1000L;
		long from = start == null ? System.currentTimeMillis() : start.getTimeInMillis();
		long to = end == null ? System.currentTimeMillis() : end.getTimeInMillis();
		if (period > 0) {
			from -= Math.floorMod(from, period);
			to += Math.floorMod(period - Math.floorMod(to, period), period);
		}
		return StandInData.period(from, to, aggregationPeriod);
	}

	/** What was looked up; the server's "<what> does not exist" error when it is null. */
	static <T> T existing(T found, String what) {
		if (found == null)
			throw new IllegalArgumentException(what + " does not exist");
		return found;
	}


	// ---- general and configuration ----
	public String getVersion() { return VERSION; }
	public Calendar getSystemTime() { return Calendar.getInstance(); }
	public List<String> getActionLogRecords(ActionLogType type, Calendar start, Calendar end) { return log.get(type, start, end, globals.getInt(GlobalProperty.ACTION_LOG_BACK_TRACKING_PERIOD)); }
	public List<ConnectorInfo> getConnectorList() { return connectors.list(); }
	public List<PropertyEx> getConnectorPropertySet(String connectorUName) { return connectors.propertySet(connectorUName); }
	public List<GlobalPropertyValue> getConfiguration() { return globals.getAll(); }
	public String getGlobalProperty(GlobalProperty property) { return globals.get(property); }
	public void setGlobalProperties(List<GlobalPropertyValue> properties) { globals.set(properties); }
	public AggregationPeriod adjustTime(Calendar start, Calendar end, int aggregationPeriod) { return align(start, end, aggregationPeriod); }

	// ---- entities ----
	public int addEntity(EntityRecord entity, boolean forceAdd) { return entities.add(entity, forceAdd); }
	public EntityRecord getEntity(int id) { return policies.status(entities.get(id)); }
	public List<EntityRecord> getEntities(int id, EntityType type) { return policies.status(entities.list(id, type)); }
	public List<Integer> getEntitiesId(int id, EntityType type) { return entities.ids(id, type); }
	public void removeEntity(int id, boolean deleteCollectedData) {
		List<Integer> removed = entities.remove(id);
		if (deleteCollectedData)
			data.deleteCollected(removed);
	}
	public void updateEntity(EntityRecord entity, boolean forceAdd) { entities.update(entity, forceAdd); }
	public void associateEntity(int groupId, int entityId) { entities.associate(groupId, entityId); }
	public void disassociateEntity(int groupId, int entityId) { entities.disassociate(groupId, entityId); }
	public List<EntityDiscoverInfo> discoverEntities(String ipStart, String ipEnd, String netMask, ProtocolType protocol, List<Property> properties) { return discovery.discover(ipStart, ipEnd, netMask, protocol, properties); }
	public EntityDiscoverInfo identifyEntity(String address, List<Property> properties) { return discovery.identify(address, properties); }
	public EntityDiscoverInfo identifyEntityByProtocol(ProtocolType protocol, List<Property> properties) { return discovery.identify(protocol, properties); }
	public List<Integer> findEntities(EntityProperty property, String value, boolean fullMatch) { return entities.find(property, value, fullMatch); }
	public void exportHierarchy(String fileName) { entities.exportHierarchy(fileName); }
	public void importHierarchy(String fileName, boolean forceAdd) { entities.importHierarchy(fileName, forceAdd); }
	public EnclosureBladeInfo getEnclosureAndBladeInfo(int id) { return entities.enclosureAndBlades(id); }
	public List<Integer> getImmediateLogicalPredecessors(int id) { return entities.logicalParents(id); }
	public int getPhysicalParent(int id) { return entities.physicalParent(id); }
	public void launchPTU(int id) { entities.launchPtu(id, readings); }
	public void reconnectEntity(int id) { discovery.reconnect(id); }
	public void rediscoverEntity(int id) { discovery.rediscover(id); }
	public void rediscoverNodeCapabilities(int id) { discovery.rediscoverCapabilities(id); }

	// ---- data ----
	public int getActiveIdlePowerEstimation(int id) { return data.activeIdlePower(id); }
	public void resetActiveIdlePowerEstimation(int id) { data.resetActiveIdlePower(id); }
	public int getObservedMaxPower(int id) { return data.observedMaxPower(id); }
	public void resetObservedMaxPower(int id) { data.resetObservedMaxPower(id); }
	public int getCoolingIndicator(int id, int allowedTemperature, int recommendedTemperature) { return data.coolingIndicator(id, allowedTemperature, recommendedTemperature); }
	public int getOverCoolingIndicator(int id, int allowedTemperature, int recommendedTemperature) { return data.overCoolingIndicator(id, allowedTemperature, recommendedTemperature); }
	public int getTemperatureRise(int groupId) { return data.temperatureRise(groupId); }
	public EnumerationRawData dumpMeasurementData(int id, QueryType type, Calendar start, Calendar end) { return data.dumpQuery(id, type, start, end); }
	public EnumerationRawData dumpMetricData(int id, MetricType type, Calendar start, Calendar end) { return data.dumpMetric(id, type, start, end); }
	public double evaluateServerForMigration(int sourceId, int destinationId, int aggregationPeriod) { return data.evaluateForMigration(sourceId, destinationId, aggregationPeriod); }
	public double evaluateServerForWorkload(int serverId, WorkloadPattern pattern, int aggregationPeriod) { return data.evaluateForWorkload(serverId, pattern, aggregationPeriod); }
	public List<ServerScore> rankServersForMigration(int sourceId, int aggregationPeriod) { return data.rankForMigration(sourceId, aggregationPeriod); }
	public List<ServerScore> rankServersForWorkload(WorkloadPattern pattern, int aggregationPeriod) { return data.rankForWorkload(pattern, aggregationPeriod); }
	public WorkloadPattern getWorkloadPattern(int serverId, int aggregationPeriod) { return data.workloadPattern(serverId, aggregationPeriod); }
	public MeasurementDistributionInfo getInletTemperatureDistribution(int id) { return data.inletTemperatureDistribution(id); }
	public PowerDistributionInfo getPowerDistribution(int id) { return data.powerDistribution(id); }
	public void startCollectingPowerDistribution(int id) { data.startCollecting(id); }
	public void stopCollectingPowerDistribution(int id) { data.stopCollecting(id); }
	public List<HealthData> getLatestHealthDataById(List<Integer> ids, String type) { return data.health(ids, type); }
	public List<Integer> getLatestUnhealthyEntities() { return data.unhealthyEntities(); }
	public List<HealthData> getLatestUnhealthyEntityData() { return data.unhealthyEntityData(); }
	public RawPtData getLatestMetricData(int id, MetricType type) { return data.latestMetric(id, type); }
	public RawPtData getLatestQueryData(int id, QueryType type) { return data.latestQuery(id, type); }
	public List<TelemetryData> getLatestTelemetry(int id) { return data.telemetry(id); }
	public List<AggregationPeriod> getMetricAggregationPeriodList(Calendar start, Calendar end, MetricType type) { return data.metricPeriods(start, end, type); }
	public List<AggregationPeriod> getQueryAggregationPeriodList(Calendar start, Calendar end, QueryType type) { return data.queryPeriods(start, end, type); }
	public List<PtData> getMetricData(int id, MetricType type, AggregationLevel level, Calendar start, Calendar end, int aggregationPeriod) { return data.metric(id, type, level, start, end, aggregationPeriod); }
	public List<PtData> getQueryData(int id, QueryType type, AggregationLevel level, Calendar start, Calendar end, int aggregationPeriod) { return data.query(id, type, level, start, end, aggregationPeriod); }
	public List<PtData> getPolicyHistory(int id, HistoryType type, AggregationLevel level, Calendar start, Calendar end) { return data.policyHistory(id, type, level, start, end); }
	public List<TemperatureHealthSensorData> getServerComponentTemperatureHealthStatus(int id) { return data.componentTemperatures(id); }

	// ---- policies and power control ----
	public int setPolicy(PolicyRecord policy) { return policies.set(policy); }
	public PolicyRecord getPolicy(int id) { return policies.get(id); }
	public List<PolicyRecord> getPolicies(int entityId) { return policies.list(entityId); }
	public void updatePolicy(PolicyRecord policy) { policies.update(policy); }
	public void schedulePolicy(PolicyRecord policy) { policies.schedule(policy); }
	public void setPolicyState(int id, boolean enable) { policies.setState(id, enable); }
	public void removePolicy(int id) { policies.remove(id); }
	public void clearNodePolicies(int nodeId) { policies.clearNode(nodeId); }
	public void disableCore(int id, int coreNumber) { policies.disableCore(id, coreNumber); }
	public void powerOff(List<Integer> ids, PowerOffOption option) { policies.powerOff(ids, option); }
	public void powerOn(List<Integer> ids) { policies.powerOn(ids); }
	public void startPowerSaving(int id) { policies.startPowerSaving(id); }
	public void stopPowerSaving(int id) { policies.stopPowerSaving(id); }
	public void updatePerformanceFeedback(int id, boolean feedback) { policies.updatePerformanceFeedback(id, feedback); }
	public void updateWorkloadIntensity(int id, double intensity) { policies.updateWorkloadIntensity(id, intensity); }

	// ---- events ----
	public int defineCustomEvent(CustomEventRecord event) { return events.define(false, event); }
	public int defineNotification(CustomEventRecord event) { return events.define(true, event); }
	public CustomEventRecord getCustomEvent(int id) { return events.get(false, id); }
	public CustomEventRecord getNotification(int id) { return events.get(true, id); }
	public List<CustomEventRecord> getCustomEvents(int entityId) { return events.list(false, entityId); }
	public List<CustomEventRecord> getNotifications(int entityId) { return events.list(true, entityId); }
	public void updateCustomEvent(CustomEventRecord event) { events.update(false, event); }
	public void updateNotification(CustomEventRecord event) { events.update(true, event); }
	public void setEventState(int id, boolean enable) { events.setState(false, id, enable); }
	public void setNotificationState(int id, boolean enable) { events.setState(true, id, enable); }
	public void removeCustomEvent(int id) { events.remove(false, id); }
	public void removeNotification(int id) { events.remove(true, id); }
	public List<PredefinedEventType> getPredefinedEventTypes() { return events.predefinedTypes(); }
	public void subscribePredefinedEvent(List<PredefinedEventType> types) { events.subscribe(types, true); }
	public void unsubscribePredefinedEvent(List<PredefinedEventType> types) { events.subscribe(types, false); }
	public int subscribeEventHandler(String url) { return events.subscribeHandler(url); }
	public void unsubscribeEventHandler(int id) { events.unsubscribeHandler(id); }
	public String getEventHandler(int id) { return events.handlerUrl(id); }
	public List<String> getEventHandlers() { return events.handlerList(); }
	public String getEventMessageAuthenticationKey(int id) { return events.key(id); }

	// ---- real time ----
	public List<String> getOutletState(int id) { return realTime.outletState(id); }
	public void powerOffOutlet(int id, int outlet) { realTime.switchOutlet(id, outlet, false); }
	public void powerOnOutlet(int id, int outlet) { realTime.switchOutlet(id, outlet, true); }
	public List<ComponentFault> getRealTimeComponentFaults(int id) { return realTime.faults(id); }
	public HealthData getRealTimeHealthData(int id) { return realTime.health(id); }
	public RealTimePduData getRealTimePduData(int id) { return realTime.pduData(id); }
	public RealTimeUpsData getRealTimeUpsData(int id) { return realTime.upsData(id); }
	public List<SnmpVariable> getRealTimeSnmpWalkData(int id, String oid) { return realTime.walk(id, oid); }

	// ---- expert ----
	public void addServerPowerProfile(ServerPowerProfile profile) { expert.addServerProfile(profile); }
	public void updateServerPowerProfile(ServerPowerProfile profile) { expert.updateServerProfile(profile); }
	public void removeServerPowerProfile(int id) { expert.removeServerProfile(id); }
	public List<ServerPowerProfile> enumerateServerPowerProfiles() { return expert.serverProfiles(); }
	public void addNetworkDevicePowerProfile(NetworkDevicePowerProfile profile) { expert.addNetworkProfile(profile); }
	public void updateNetworkDevicePowerProfile(NetworkDevicePowerProfile profile) { expert.updateNetworkProfile(profile); }
	public void removeNetworkDevicePowerProfile(int id) { expert.removeNetworkProfile(id); }
	public List<NetworkDevicePowerProfile> enumerateNetworkDevicePowerProfiles() { return expert.networkProfiles(); }
	public void addStorageDevicePowerProfile(StorageDevicePowerProfile profile) { expert.addStorageProfile(profile); }
	public void updateStorageDevicePowerProfile(StorageDevicePowerProfile profile) { expert.updateStorageProfile(profile); }
	public void removeStorageDevicePowerProfile(int id) { expert.removeStorageProfile(id); }
	public List<StorageDevicePowerProfile> enumerateStorageDevicePowerProfiles() { return expert.storageProfiles(); }
	public void addPowerModel(String description, List<PowerUtilizationData> data) { expert.addModel(description, data); }
	public List<ModelInfo> enumeratePowerModels() { return expert.modelInfos(); }
	public void removePowerModel(int id) { expert.removeModel(id); }
	public double predictPower(int id, List<Double> utilizations) { return expert.predict(id, utilizations); }
	public CoolingStatusInfo analyzeCoolingStatus(int id) { return expert.analyzeCooling(id); }
	public EvaluationResult evaluateLowUtilizationServer(int id) { return expert.evaluateLowUtilization(id); }
	public FanFailureModelStatus getFanFailureModelStatus(int id) { return expert.fanModelStatus(id); }
	public List<PredictiveFanFailureInfo> getLatestPredictiveFanFailure() { return expert.predictiveFanFailures(); }
	public void rebuildFanFailureModel(int id) { expert.rebuildFanModel(id); }
	public List<UtilizationMetric> getUtilizationMetrics(List<Integer> ids, double percentile) { return expert.utilizationMetrics(ids, percentile); }
}
