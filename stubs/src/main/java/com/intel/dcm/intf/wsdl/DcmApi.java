// Stands in for the DCM server's SOAP web-service API (namespace http://wsdl.intf.dcm.intel.com/), whose WSDL is
// not available: one operation per server call com.velvera.jdcm.commander.DcmCommander makes. Entities travel as
// EntityRecord (id, EntityType, List<Property>, child ids), policies as PolicyRecord, custom events and
// notifications as CustomEventRecord, global properties as GlobalPropertyValue; everything else as the API beans.
// Entity ids are ints; in getEntities/getEntitiesId id 0 = top level, -1 = all, other = children of that entity.
// Served by DcmStandIn.
package com.intel.dcm.intf.wsdl;

import java.util.Calendar;
import java.util.List;
import javax.jws.WebService;

@WebService(name = "DcmApi", targetNamespace = "http://wsdl.intf.dcm.intel.com/")
public interface DcmApi {

	// ---- general and configuration ----

	String getVersion();

	Calendar getSystemTime();

	List<String> getActionLogRecords(ActionLogType type, Calendar start, Calendar end);

	List<ConnectorInfo> getConnectorList();

	List<PropertyEx> getConnectorPropertySet(String connectorUName);

	List<GlobalPropertyValue> getConfiguration();

	String getGlobalProperty(GlobalProperty property);

	void setGlobalProperties(List<GlobalPropertyValue> properties);

	/** Aligns a query window to the aggregation period: start and end of the result. */
	AggregationPeriod adjustTime(Calendar start, Calendar end, int aggregationPeriod);

	// ---- entities ----

	int addEntity(EntityRecord entity, boolean forceAdd);

	EntityRecord getEntity(int id);

	List<EntityRecord> getEntities(int id, EntityType type);

	List<Integer> getEntitiesId(int id, EntityType type);

	void removeEntity(int id, boolean deleteCollectedData);

	void updateEntity(EntityRecord entity, boolean forceAdd);

	void associateEntity(int groupId, int entityId);

	void disassociateEntity(int groupId, int entityId);

	List<EntityDiscoverInfo> discoverEntities(String ipStart, String ipEnd, String netMask, ProtocolType protocol,
			List<Property> properties);

	EntityDiscoverInfo identifyEntity(String address, List<Property> properties);

	EntityDiscoverInfo identifyEntityByProtocol(ProtocolType protocol, List<Property> properties);

	List<Integer> findEntities(EntityProperty property, String value, boolean fullMatch);

	void exportHierarchy(String fileName);

	void importHierarchy(String fileName, boolean forceAdd);

	EnclosureBladeInfo getEnclosureAndBladeInfo(int id);

	List<Integer> getImmediateLogicalPredecessors(int id);

	int getPhysicalParent(int id);

	void launchPTU(int id);

	void reconnectEntity(int id);

	void rediscoverEntity(int id);

	void rediscoverNodeCapabilities(int id);

	// ---- data ----

	int getActiveIdlePowerEstimation(int id);

	void resetActiveIdlePowerEstimation(int id);

	int getObservedMaxPower(int id);

	void resetObservedMaxPower(int id);

	int getCoolingIndicator(int id, int allowedTemperature, int recommendedTemperature);

	int getOverCoolingIndicator(int id, int allowedTemperature, int recommendedTemperature);

	int getTemperatureRise(int groupId);

	EnumerationRawData dumpMeasurementData(int id, QueryType type, Calendar start, Calendar end);

	EnumerationRawData dumpMetricData(int id, MetricType type, Calendar start, Calendar end);

	double evaluateServerForMigration(int sourceId, int destinationId, int aggregationPeriod);

	double evaluateServerForWorkload(int serverId, WorkloadPattern pattern, int aggregationPeriod);

	List<ServerScore> rankServersForMigration(int sourceId, int aggregationPeriod);

	List<ServerScore> rankServersForWorkload(WorkloadPattern pattern, int aggregationPeriod);

	WorkloadPattern getWorkloadPattern(int serverId, int aggregationPeriod);

	MeasurementDistributionInfo getInletTemperatureDistribution(int id);

	PowerDistributionInfo getPowerDistribution(int id);

	void startCollectingPowerDistribution(int id);

	void stopCollectingPowerDistribution(int id);

	List<HealthData> getLatestHealthDataById(List<Integer> ids, String type);

	List<Integer> getLatestUnhealthyEntities();

	List<HealthData> getLatestUnhealthyEntityData();

	RawPtData getLatestMetricData(int id, MetricType type);

	RawPtData getLatestQueryData(int id, QueryType type);

	List<TelemetryData> getLatestTelemetry(int id);

	List<AggregationPeriod> getMetricAggregationPeriodList(Calendar start, Calendar end, MetricType type);

	List<AggregationPeriod> getQueryAggregationPeriodList(Calendar start, Calendar end, QueryType type);

	List<PtData> getMetricData(int id, MetricType type, AggregationLevel level, Calendar start, Calendar end,
			int aggregationPeriod);

	List<PtData> getQueryData(int id, QueryType type, AggregationLevel level, Calendar start, Calendar end,
			int aggregationPeriod);

	List<PtData> getPolicyHistory(int id, HistoryType type, AggregationLevel level, Calendar start, Calendar end);

	List<TemperatureHealthSensorData> getServerComponentTemperatureHealthStatus(int id);

	// ---- policies and power control ----

	int setPolicy(PolicyRecord policy);

	PolicyRecord getPolicy(int id);

	List<PolicyRecord> getPolicies(int entityId);

	void updatePolicy(PolicyRecord policy);

	void schedulePolicy(PolicyRecord policy);

	void setPolicyState(int id, boolean enable);

	void removePolicy(int id);

	void clearNodePolicies(int nodeId);

	void disableCore(int id, int coreNumber);

	void powerOff(List<Integer> ids, PowerOffOption option);

	void powerOn(List<Integer> ids);

	void startPowerSaving(int id);

	void stopPowerSaving(int id);

	void updatePerformanceFeedback(int id, boolean feedback);

	void updateWorkloadIntensity(int id, double intensity);

	// ---- events ----

	int defineCustomEvent(CustomEventRecord event);

	int defineNotification(CustomEventRecord event);

	CustomEventRecord getCustomEvent(int id);

	CustomEventRecord getNotification(int id);

	List<CustomEventRecord> getCustomEvents(int entityId);

	List<CustomEventRecord> getNotifications(int entityId);

	void updateCustomEvent(CustomEventRecord event);

	void updateNotification(CustomEventRecord event);

	void setEventState(int id, boolean enable);

	void setNotificationState(int id, boolean enable);

	void removeCustomEvent(int id);

	void removeNotification(int id);

	List<PredefinedEventType> getPredefinedEventTypes();

	void subscribePredefinedEvent(List<PredefinedEventType> types);

	void unsubscribePredefinedEvent(List<PredefinedEventType> types);

	int subscribeEventHandler(String url);

	void unsubscribeEventHandler(int id);

	String getEventHandler(int id);

	List<String> getEventHandlers();

	String getEventMessageAuthenticationKey(int id);

	// ---- real time ----

	List<String> getOutletState(int id);

	void powerOffOutlet(int id, int outlet);

	void powerOnOutlet(int id, int outlet);

	List<ComponentFault> getRealTimeComponentFaults(int id);

	HealthData getRealTimeHealthData(int id);

	RealTimePduData getRealTimePduData(int id);

	RealTimeUpsData getRealTimeUpsData(int id);

	List<SnmpVariable> getRealTimeSnmpWalkData(int id, String oid);

	// ---- expert ----

	void addServerPowerProfile(ServerPowerProfile profile);

	void updateServerPowerProfile(ServerPowerProfile profile);

	void removeServerPowerProfile(int id);

	List<ServerPowerProfile> enumerateServerPowerProfiles();

	void addNetworkDevicePowerProfile(NetworkDevicePowerProfile profile);

	void updateNetworkDevicePowerProfile(NetworkDevicePowerProfile profile);

	void removeNetworkDevicePowerProfile(int id);

	List<NetworkDevicePowerProfile> enumerateNetworkDevicePowerProfiles();

	void addStorageDevicePowerProfile(StorageDevicePowerProfile profile);

	void updateStorageDevicePowerProfile(StorageDevicePowerProfile profile);

	void removeStorageDevicePowerProfile(int id);

	List<StorageDevicePowerProfile> enumerateStorageDevicePowerProfiles();

	void addPowerModel(String description, List<PowerUtilizationData> data);

	List<ModelInfo> enumeratePowerModels();

	void removePowerModel(int id);

	double predictPower(int id, List<Double> utilizations);

	CoolingStatusInfo analyzeCoolingStatus(int id);

	EvaluationResult evaluateLowUtilizationServer(int id);

	FanFailureModelStatus getFanFailureModelStatus(int id);

	List<PredictiveFanFailureInfo> getLatestPredictiveFanFailure();

	void rebuildFanFailureModel(int id);

	List<UtilizationMetric> getUtilizationMetrics(List<Integer> ids, double percentile);
}
