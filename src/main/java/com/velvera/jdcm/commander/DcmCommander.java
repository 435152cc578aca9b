/*
 * Wraps the web-service API of one DCM server behind plain Java calls, converting between the jdcm
 * objects and the API beans. connectToDcm must run first: it probes the WSDL with timeouts, builds
 * the JAX-WS port, fixes its endpoint and timeouts, and stores the port together with a DcmView.
 * Every public operation then passes a lambda to call, or to run for void operations. call checks
 * that a connection exists, runs the lambda against the port, records the connection state on the
 * view's model, and turns JAX-WS failures into DcmCallException. A list that comes back null is
 * treated as empty, so array and list results are never null.
 */
package com.velvera.jdcm.commander;

import com.intel.dcm.intf.wsdl.ActionLogType;
import com.intel.dcm.intf.wsdl.AggregationLevel;
import com.intel.dcm.intf.wsdl.AggregationPeriod;
import com.intel.dcm.intf.wsdl.ComponentFault;
import com.intel.dcm.intf.wsdl.ConnectorInfo;
import com.intel.dcm.intf.wsdl.CoolingStatusInfo;
import com.intel.dcm.intf.wsdl.CustomEventRecord;
import com.intel.dcm.intf.wsdl.DcmApi;
import com.intel.dcm.intf.wsdl.EnclosureBladeInfo;
import com.intel.dcm.intf.wsdl.EntityDiscoverInfo;
import com.intel.dcm.intf.wsdl.EntityProperty;
import com.intel.dcm.intf.wsdl.EntityRecord;
import com.intel.dcm.intf.wsdl.EntityType;
import com.intel.dcm.intf.wsdl.EnumerationRawData;
import com.intel.dcm.intf.wsdl.EvaluationResult;
import com.intel.dcm.intf.wsdl.FanFailureModelStatus;
import com.intel.dcm.intf.wsdl.GlobalProperty;
import com.intel.dcm.intf.wsdl.GlobalPropertyValue;
import com.intel.dcm.intf.wsdl.HealthData;
import com.intel.dcm.intf.wsdl.HistoryType;
import com.intel.dcm.intf.wsdl.MeasurementDistributionInfo;
import com.intel.dcm.intf.wsdl.MetricType;
import com.intel.dcm.intf.wsdl.ModelInfo;
import com.intel.dcm.intf.wsdl.NetworkDevicePowerProfile;
import com.intel.dcm.intf.wsdl.PolicyRecord;
import com.intel.dcm.intf.wsdl.PowerDistributionInfo;
import com.intel.dcm.intf.wsdl.PowerOffOption;
import com.intel.dcm.intf.wsdl.PowerUtilizationData;
import com.intel.dcm.intf.wsdl.PredefinedEventType;
import com.intel.dcm.intf.wsdl.PredictiveFanFailureInfo;
import com.intel.dcm.intf.wsdl.Property;
import com.intel.dcm.intf.wsdl.PropertyEx;
import com.intel.dcm.intf.wsdl.ProtocolType;
import com.intel.dcm.intf.wsdl.PtData;
import com.intel.dcm.intf.wsdl.QueryType;
import com.intel.dcm.intf.wsdl.RawPtData;
import com.intel.dcm.intf.wsdl.RealTimePduData;
import com.intel.dcm.intf.wsdl.RealTimeUpsData;
import com.intel.dcm.intf.wsdl.ServerPowerProfile;
import com.intel.dcm.intf.wsdl.ServerScore;
import com.intel.dcm.intf.wsdl.SnmpVariable;
import com.intel.dcm.intf.wsdl.StorageDevicePowerProfile;
import com.intel.dcm.intf.wsdl.TelemetryData;
import com.intel.dcm.intf.wsdl.TemperatureHealthSensorData;
import com.intel.dcm.intf.wsdl.UtilizationMetric;
import com.intel.dcm.intf.wsdl.WorkloadPattern;
import com.velvera.jdcm.data.DcmConfiguration;
import com.velvera.jdcm.data.DcmCustomEvent;
import com.velvera.jdcm.data.DcmGlobalProperty;
import com.velvera.jdcm.data.DcmPolicy;
import com.velvera.jdcm.models.DcmModel;
import com.velvera.jdcm.nodes.EntityProperties;
import com.velvera.jdcm.nodes.Server;
import com.velvera.jdcm.views.DcmView;
import com.velvera.jhierarchy.nodes.INode;
import org.apache.commons.lang3.exception.ExceptionUtils;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.soap.SOAPFaultException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Client of a DCM server: connects to its web-service API and turns every call into the
 * server operation of the same name, converting between the jdcm objects and the API beans.
 * The trailing boolean of the calls is kept for the callers; the tool always passes false
 * and it does not change the request.
 */
public class DcmCommander {
	/** Service name the DCM server publishes its API under */
	private static final QName SERVICE = new QName("http://wsdl.intf.dcm.intel.com/", "DcmService");
	/** Path of the API on the server */
	private static final String PATH = "/dcm";

	/**
	 * Milliseconds allowed to open a TCP connection. Used both by the WSDL probe in connectToDcm
	 * and by the JAX-WS connect-timeout property on every request.
	 */
	private static final int CONNECT_TIMEOUT = 5000;
	/**
	 * Milliseconds the WSDL probe may wait for data while reading the document. SOAP requests use
	 * REQUEST_TIMEOUT instead.
	 */
	private static final int WSDL_TIMEOUT = 10000;
	/**
	 * Milliseconds one SOAP request may take, 60 s. When it runs out, JAX-WS raises a
	 * WebServiceException, which call reports as a lost connection.
	 */
	private static final int REQUEST_TIMEOUT = 60000;

	/**
	 * The JAX-WS port of the connected server, or null. connectToDcm sets it and close clears it.
	 */
	private DcmApi api;
	/**
	 * Set and cleared together with api. call uses its model to record whether the last request
	 * reached the server.
	 */
	private DcmView dcmView;

	/**
	 * A server call failed: the server refused it (its message) or stopped answering.
	 * Reported as InterruptedException, the exception the callers handle for every call.
	 */
	public static class DcmCallException extends InterruptedException {
		private static final long serialVersionUID = 1L;

		public DcmCallException(String message, Throwable cause) {
			// InterruptedException has no constructor that takes a cause, so the message goes to
			// super and the cause is attached separately.
			super(message);
			// initCause may be called only once per throwable. Calling it here, before anyone else
			// sees the exception, keeps that single call available for the cause.
			initCause(cause);
		}
	}

	/**
	 * A single API operation that returns a value. The lambdas in the public methods implement it,
	 * and call runs each one against the current port.
	 */
	private interface Call<T> {
		T run(DcmApi api);
	}

	/**
	 * Form of Call for API operations that return nothing. run adapts it so that both share the
	 * error handling in call.
	 */
	private interface Action {
		void run(DcmApi api);
	}

	/**
	 * Constructor
	 * 
	 * @param owner not used (the tool passes null)
	 */
	public DcmCommander(Object owner) {
	}

	/**
	 * Every server request passes through here. It returns the API's result unchanged, possibly
	 * null, and throws DcmCallException both when nothing is connected and when the request fails.
	 */
	private <T> T call(Call<T> call) throws InterruptedException {
		// Both fields are read once into locals. If close runs on another thread after the null
		// check, it cannot turn them null halfway through this call.
		DcmApi dcmApi = api;
		DcmView view = dcmView;
		// Fails before any request is sent, either because connectToDcm never succeeded or because
		// close ran. The model is not touched in this case, since no view exists.
		if (dcmApi == null || view == null)
			throw new DcmCallException("Not connected to a DCM server", null);
		try {
			T result = call.run(dcmApi);
			// A request that got an answer clears the lost-connection flag. This lets the model
			// recover after an earlier timeout.
			view.getModel().setLostConnection(false);
			return result;
		} catch (SOAPFaultException e) {
			throw new DcmCallException(e.getFault().getFaultString(), e);
		} catch (WebServiceException e) {
			// Any other JAX-WS failure counts as the server not answering: a refused connection, a
			// timeout, or an unreadable reply. The model is flagged before the exception is
			// thrown, so observers of the model see the state even if the caller drops the
			// exception.
			view.getModel().setLostConnection(true);
			throw new DcmCallException("The DCM server does not answer: " + reason(e), e);
		}
	}

	private void run(Action action) throws InterruptedException {
		// Runs the action inside a Call that returns null. Void operations therefore get exactly
		// the same checks and flag handling as the others.
		call(a -> {
			action.run(a);
			return null;
		});
	}

	/** The message of the innermost cause (the cause itself when it has none) */
	private static Object reason(Throwable e) {
		// Walks the cause chain of e down to its last cause. For connection failures, that
		// innermost exception usually carries the readable text.
		Throwable cause = ExceptionUtils.getRootCause(e);
		// Returns an Object so that string concatenation prints the message when there is one.
		// When the message is null, it prints the throwable's own string form, class name
		// included.
		return cause.getMessage() == null ? cause : cause.getMessage();
	}

	private static <T> List<T> list(List<T> list) {
		// Maps a null list to a new empty ArrayList and returns any other list unchanged. Callers
		// can then call toArray or iterate without checking for null.
		return list == null ? new ArrayList<T>() : list;
	}

	/**
	 * Converts each element in order into a new list, so the result always has as many elements as
	 * the input. A null input list gives an empty result.
	 */
	private static <R, T> List<T> convert(List<R> records, Function<R, T> conversion) {
		List<T> converted = new ArrayList<T>();
		for (R record : list(records))
			converted.add(conversion.apply(record));
		return converted;
	}

	/**
	 * Connect to a DCM server (over https when tls; the certificate must be registered
	 * with DcmCertificater first)
	 * 
	 * @param ip server address
	 * @param port server port
	 * @param tls use https
	 * @return true when connected
	 * @throws IOException the server cannot be reached or is no DCM server
	 */
	public boolean connectToDcm(String ip, int port, boolean tls) throws IOException {
		// Drops any previous connection first. If this attempt throws, the commander stays
		// disconnected and does not keep talking to the old server.
		close();
		String address = (tls ? "https" : "http") + "://" + ip + ":" + port + PATH;
		URL wsdl = new URL(address + "?wsdl");
		DcmApi dcmApi;
		try {
			/* read the WSDL once with timeouts: the JAX-WS runtime reads it without */
			URLConnection probe = wsdl.openConnection();
			probe.setConnectTimeout(CONNECT_TIMEOUT);
			probe.setReadTimeout(WSDL_TIMEOUT);
			try (InputStream in = probe.getInputStream()) {
				// The bytes are read and thrown away. The only purpose is to make an unreachable
				// or silent server fail within CONNECT_TIMEOUT and WSDL_TIMEOUT before
				// Service.create reads the same URL.
				in.readAllBytes();
			}
			// Service.create fetches and parses the WSDL again, and getPort builds the proxy for
			// DcmApi. An answer that is not this service's WSDL surfaces here as a
			// WebServiceException.
			dcmApi = Service.create(wsdl, SERVICE).getPort(DcmApi.class);
		} catch (IOException | WebServiceException e) {
			// Wraps both kinds of failure in one IOException that names the address and the
			// root-cause text. The original exception is kept as the cause.
			throw new IOException("Cannot connect to the DCM server at " + address + ": " + reason(e), e);
		}
		// The proxy returned by getPort also implements BindingProvider. Its request context holds
		// the per-port settings that apply to every later call.
		Map<String, Object> context = ((BindingProvider) dcmApi).getRequestContext();
		// Sends requests to the address that was actually dialled rather than to the endpoint
		// named inside the WSDL, which may name a different host.
		context.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address);
		// Property names of the JAX-WS reference implementation, both in milliseconds. Without
		// them, a request could wait indefinitely.
		context.put("com.sun.xml.ws.connect.timeout", CONNECT_TIMEOUT);
		context.put("com.sun.xml.ws.request.timeout", REQUEST_TIMEOUT);
		// The port is stored only once fully configured, so call never uses a proxy without its
		// endpoint and timeouts.
		api = dcmApi;
		// The view is built for this server with a model that refers back to this commander.
		// Connection state from call ends up in that model.
		dcmView = new DcmView(new Server(ip, port, tls), new DcmModel(this));
		// Every failure throws before this point, so a normal return is always true.
		return true;
	}

	/**
	 * Drop the connection
	 */
	public void close() {
		// After this, every operation throws "Not connected to a DCM server" until connectToDcm
		// succeeds again.
		api = null;
		dcmView = null;
	}

	/**
	 * Get the view of the connected server
	 * 
	 * @return view, null when not connected
	 */
	public DcmView getDcmView() {
		// The same object that call updates with the connection state.
		return dcmView;
	}

	// ---- general and configuration ----

	public String getVersion(boolean flag) throws InterruptedException {
		// Every operation below follows this pattern: argument conversion happens outside the
		// lambda, the lambda names the API operation, and the trailing flag never reaches the
		// lambda.
		return call(a -> a.getVersion());
	}

	public Calendar getSystemTime(boolean flag) throws InterruptedException {
		return call(a -> a.getSystemTime());
	}

	public String[] getActionLogRecords(ActionLogType type, Calendar start, Calendar end, boolean flag)
			throws InterruptedException {
		// list turns a null answer into an empty list, so the caller gets an empty array rather
		// than null.
		return list(call(a -> a.getActionLogRecords(type, start, end))).toArray(new String[0]);
	}

	public ConnectorInfo[] getConnectorList(boolean flag) throws InterruptedException {
		return list(call(a -> a.getConnectorList())).toArray(new ConnectorInfo[0]);
	}

	public PropertyEx[] getConnectorPropertySet(String connectorUName, boolean flag) throws InterruptedException {
		return list(call(a -> a.getConnectorPropertySet(connectorUName))).toArray(new PropertyEx[0]);
	}

	public DcmConfiguration getConfiguration(boolean flag) throws InterruptedException {
		// Keyed by the GlobalProperty enum. Properties the server does not report are simply
		// absent from the map.
		Map<GlobalProperty, String> values = new EnumMap<GlobalProperty, String>(GlobalProperty.class);
		for (GlobalPropertyValue value : list(call(a -> a.getConfiguration())))
			values.put(value.getProperty(), value.getValue());
		return new DcmConfiguration(values);
	}

	public String getGlobalProperty(GlobalProperty globalProperty, boolean flag) throws InterruptedException {
		return call(a -> a.getGlobalProperty(globalProperty));
	}

	public void setGlobalProperties(List<DcmGlobalProperty> dcmGlobalProperties, boolean flag)
			throws InterruptedException {
		List<GlobalPropertyValue> values = new ArrayList<GlobalPropertyValue>();
		// The beans are built before the request, in the caller's order. A null list of properties
		// fails here with a NullPointerException, before any connection check.
		for (DcmGlobalProperty property : dcmGlobalProperties) {
			GlobalPropertyValue value = new GlobalPropertyValue();
			value.setProperty(property.getGlobalProperty());
			value.setValue(property.getValue());
			values.add(value);
		}
		run(a -> a.setGlobalProperties(values));
	}

	/**
	 * Align a query window to the aggregation period, in place
	 * 
	 * @param start window start (changed)
	 * @param end window end (changed)
	 * @param aggregationPeriod aggregation period in seconds
	 */
	public void adjustTime(Calendar start, Calendar end, int aggregationPeriod) throws InterruptedException {
		// The server computes the aligned window, and the given calendars are sent unchanged as
		// the request.
		AggregationPeriod window = call(a -> a.adjustTime(start, end, aggregationPeriod));
		// Each bound is copied back as epoch milliseconds. A null calendar, or a bound the server
		// left out, leaves that side of the window as it was.
		if (start != null && window.getStart() != null)
			start.setTimeInMillis(window.getStart().toGregorianCalendar().getTimeInMillis());
		if (end != null && window.getEnd() != null)
			end.setTimeInMillis(window.getEnd().toGregorianCalendar().getTimeInMillis());
	}

	// ---- entities ----

	public int addEntity(INode entity, boolean forceAdd, boolean flag) throws InterruptedException {
		// The entity is converted before call runs, so conversion errors escape as they are and
		// are not reported as server failures.
		EntityRecord record = EntityProperties.toRecord(entity);
		return call(a -> a.addEntity(record, forceAdd));
	}

	public INode getEntity(int id, boolean flag) throws InterruptedException {
		EntityRecord record = call(a -> a.getEntity(id));
		// A null record from the server is returned as null rather than passed to the converter.
		return record == null ? null : EntityProperties.fromRecord(record);
	}

	public List<INode> getEntities(int id, EntityType type, boolean flag) throws InterruptedException {
		// Each record is converted through EntityProperties.fromRecord in order, and a null answer
		// gives an empty list.
		return convert(call(a -> a.getEntities(id, type)), EntityProperties::fromRecord);
	}

	public List<Integer> getEntitiesId(int id, EntityType type, boolean flag) throws InterruptedException {
		// Returns the server's list itself when it is not null. Changes made by the caller go into
		// that list.
		return list(call(a -> a.getEntitiesId(id, type)));
	}

	public void removeEntity(int id, boolean deleteCollectedData, boolean flag) throws InterruptedException {
		run(a -> a.removeEntity(id, deleteCollectedData));
	}

	public void updateEntity(INode entity, boolean forceAdd, boolean flag) throws InterruptedException {
		EntityRecord record = EntityProperties.toRecord(entity);
		run(a -> a.updateEntity(record, forceAdd));
	}

	public void associateEntity(int groupId, int entityId, boolean flag) throws InterruptedException {
		run(a -> a.associateEntity(groupId, entityId));
	}

	public void disassociateEntity(int groupId, int entityId, boolean flag) throws InterruptedException {
		run(a -> a.disassociateEntity(groupId, entityId));
	}

	public List<EntityDiscoverInfo> discoverEntities(String ipStart, String ipEnd, String netMask,
			ProtocolType protocol, List<Property> properties, boolean flag) throws InterruptedException {
		// The properties are passed unchanged, so they must already be API beans.
		return list(call(a -> a.discoverEntities(ipStart, ipEnd, netMask, protocol, properties)));
	}

	public EntityDiscoverInfo identifyEntity(String address, List<Property> properties, boolean flag)
			throws InterruptedException {
		return call(a -> a.identifyEntity(address, properties));
	}

	public EntityDiscoverInfo identifyEntityByProtocol(ProtocolType protocol, List<Property> properties,
			boolean flag) throws InterruptedException {
		return call(a -> a.identifyEntityByProtocol(protocol, properties));
	}

	public List<Integer> findEntities(EntityProperty property, String value, boolean fullMatch, boolean flag)
			throws InterruptedException {
		return list(call(a -> a.findEntities(property, value, fullMatch)));
	}

	public void exportHierarchy(String fileName, boolean flag) throws InterruptedException {
		run(a -> a.exportHierarchy(fileName));
	}

	public void importHierarchy(String fileName, boolean forceAdd, boolean flag) throws InterruptedException {
		run(a -> a.importHierarchy(fileName, forceAdd));
	}

	public EnclosureBladeInfo getEnclosureAndBladeInfo(int id, boolean flag) throws InterruptedException {
		return call(a -> a.getEnclosureAndBladeInfo(id));
	}

	public List<Integer> getImmediateLogicalPredecessors(int id, boolean flag) throws InterruptedException {
		return list(call(a -> a.getImmediateLogicalPredecessors(id)));
	}

	public int getPhysicalParent(int id, boolean flag) throws InterruptedException {
		// The Integer from call is unboxed into the int result.
		return call(a -> a.getPhysicalParent(id));
	}

	public void launchPTU(int id, boolean flag) throws InterruptedException {
		run(a -> a.launchPTU(id));
	}

	public void reconnectEntity(int id, boolean flag) throws InterruptedException {
		run(a -> a.reconnectEntity(id));
	}

	public void rediscoverEntity(int id, boolean flag) throws InterruptedException {
		run(a -> a.rediscoverEntity(id));
	}

	public void rediscoverNodeCapabilities(int id, boolean flag) throws InterruptedException {
		run(a -> a.rediscoverNodeCapabilities(id));
	}

	// ---- data ----

	public int getActiveIdlePowerEstimation(int id, boolean flag) throws InterruptedException {
		// Like the other int results, the boxed value from call is unboxed on return.
		return call(a -> a.getActiveIdlePowerEstimation(id));
	}

	public void resetActiveIdlePowerEstimation(int id, boolean flag) throws InterruptedException {
		run(a -> a.resetActiveIdlePowerEstimation(id));
	}

	public int getObservedMaxPower(int id, boolean flag) throws InterruptedException {
		return call(a -> a.getObservedMaxPower(id));
	}

	public void resetObservedMaxPower(int id, boolean flag) throws InterruptedException {
		run(a -> a.resetObservedMaxPower(id));
	}

	public int getCoolingIndicator(int id, int allowedTemperature, int recommendedTemperature, boolean flag)
			throws InterruptedException {
		return call(a -> a.getCoolingIndicator(id, allowedTemperature, recommendedTemperature));
	}

	public int getOverCoolingIndicator(int id, int allowedTemperature, int recommendedTemperature, boolean flag)
			throws InterruptedException {
		return call(a -> a.getOverCoolingIndicator(id, allowedTemperature, recommendedTemperature));
	}

	public int getTemperatureRise(int groupId, boolean flag) throws InterruptedException {
		return call(a -> a.getTemperatureRise(groupId));
	}

	public EnumerationRawData dumpMeasurementData(int id, QueryType type, Calendar start, Calendar end,
			boolean flag) throws InterruptedException {
		// The raw-data bean is returned as the server built it, with no conversion.
		return call(a -> a.dumpMeasurementData(id, type, start, end));
	}

	public EnumerationRawData dumpMetricData(int id, MetricType type, Calendar start, Calendar end, boolean flag)
			throws InterruptedException {
		return call(a -> a.dumpMetricData(id, type, start, end));
	}

	public double evaluateServerForMigration(int sourceId, int destinationId, int aggregationPeriod, boolean flag)
			throws InterruptedException {
		// The migration score is returned as a double, unboxed from call's result.
		return call(a -> a.evaluateServerForMigration(sourceId, destinationId, aggregationPeriod));
	}

	public double evaluateServerForWorkload(int serverId, WorkloadPattern pattern, int aggregationPeriod,
			boolean flag) throws InterruptedException {
		return call(a -> a.evaluateServerForWorkload(serverId, pattern, aggregationPeriod));
	}

	public ServerScore[] rankServersForMigration(int sourceId, int aggregationPeriod, boolean flag)
			throws InterruptedException {
		// The ranking is returned as the server listed it. An empty ranking gives an empty array.
		return list(call(a -> a.rankServersForMigration(sourceId, aggregationPeriod))).toArray(new ServerScore[0]);
	}

	public ServerScore[] rankServersForWorkload(WorkloadPattern pattern, int aggregationPeriod, boolean flag)
			throws InterruptedException {
		return list(call(a -> a.rankServersForWorkload(pattern, aggregationPeriod))).toArray(new ServerScore[0]);
	}

	public WorkloadPattern getWorkloadPattern(int serverId, int aggregationPeriod, boolean flag)
			throws InterruptedException {
		return call(a -> a.getWorkloadPattern(serverId, aggregationPeriod));
	}

	public MeasurementDistributionInfo getInletTemperatureDistribution(int id, boolean flag)
			throws InterruptedException {
		return call(a -> a.getInletTemperatureDistribution(id));
	}

	public PowerDistributionInfo getPowerDistribution(int id, boolean flag) throws InterruptedException {
		return call(a -> a.getPowerDistribution(id));
	}

	public void startCollectingPowerDistribution(int id, boolean flag) throws InterruptedException {
		run(a -> a.startCollectingPowerDistribution(id));
	}

	public void stopCollectingPowerDistribution(int id, boolean flag) throws InterruptedException {
		run(a -> a.stopCollectingPowerDistribution(id));
	}

	public HealthData[] getLatestHealthDataById(List<Integer> ids, String type, boolean flag)
			throws InterruptedException {
		// The ids and the type string are sent unchanged, and the health beans come back without
		// conversion.
		return list(call(a -> a.getLatestHealthDataById(ids, type))).toArray(new HealthData[0]);
	}

	public List<Integer> getLatestUnhealthyEntities(boolean flag) throws InterruptedException {
		return list(call(a -> a.getLatestUnhealthyEntities()));
	}

	public HealthData[] getLatestUnhealthyEntityData(boolean flag) throws InterruptedException {
		return list(call(a -> a.getLatestUnhealthyEntityData())).toArray(new HealthData[0]);
	}

	public RawPtData getLatestMetricData(int id, MetricType type, boolean flag) throws InterruptedException {
		return call(a -> a.getLatestMetricData(id, type));
	}

	public RawPtData getLatestQueryData(int id, QueryType type, boolean flag) throws InterruptedException {
		return call(a -> a.getLatestQueryData(id, type));
	}

	public TelemetryData[] getLatestTelemetry(int id, boolean flag) throws InterruptedException {
		return list(call(a -> a.getLatestTelemetry(id))).toArray(new TelemetryData[0]);
	}

	public AggregationPeriod[] getMetricAggregationPeriodList(Calendar start, Calendar end, MetricType type,
			boolean flag) throws InterruptedException {
		return list(call(a -> a.getMetricAggregationPeriodList(start, end, type))).toArray(new AggregationPeriod[0]);
	}

	public AggregationPeriod[] getQueryAggregationPeriodList(Calendar start, Calendar end, QueryType type,
			boolean flag) throws InterruptedException {
		return list(call(a -> a.getQueryAggregationPeriodList(start, end, type))).toArray(new AggregationPeriod[0]);
	}

	public PtData[] getMetricData(int id, MetricType type, AggregationLevel level, Calendar start, Calendar end,
			int aggregationPeriod, boolean flag) throws InterruptedException {
		// The window, level and aggregation period go straight to the server. adjustTime can align
		// the window to the period beforehand.
		return list(call(a -> a.getMetricData(id, type, level, start, end, aggregationPeriod)))
				.toArray(new PtData[0]);
	}

	public PtData[] getQueryData(int id, QueryType type, AggregationLevel level, Calendar start, Calendar end,
			int aggregationPeriod, boolean flag) throws InterruptedException {
		return list(call(a -> a.getQueryData(id, type, level, start, end, aggregationPeriod)))
				.toArray(new PtData[0]);
	}

	public PtData[] getPolicyHistory(int id, HistoryType type, AggregationLevel level, Calendar start,
			Calendar end, boolean flag) throws InterruptedException {
		return list(call(a -> a.getPolicyHistory(id, type, level, start, end))).toArray(new PtData[0]);
	}

	public TemperatureHealthSensorData[] getServerComponentTemperatureHealthStatus(int id, boolean flag)
			throws InterruptedException {
		return list(call(a -> a.getServerComponentTemperatureHealthStatus(id)))
				.toArray(new TemperatureHealthSensorData[0]);
	}

	// ---- policies and power control ----

	private static PolicyRecord toRecord(DcmPolicy policy) {
		// Builds a fresh request bean field by field from the policy. The policy itself is not
		// changed.
		PolicyRecord record = new PolicyRecord();
		record.setId(policy.getId());
		record.setEntityId(policy.getEntityId());
		record.setPolicyType(policy.getPolicyType());
		record.setEnable(policy.isEnable());
		record.setThreshold(policy.getThreshold());
		record.setReserveBudget(policy.getReserveBudget());
		record.setPolicyDescription(policy.getPolicyDescription());
		record.setStartTime(policy.getStartTime());
		record.setEndTime(policy.getEndTime());
		record.setStartHour(policy.getStartHour());
		record.setEndHour(policy.getEndHour());
		// The bean's lists are filled with addAll on the lists that its getters return.
		record.getDays().addAll(policy.getDays());
		record.getPriorityList().addAll(policy.getPriorityList());
		// The priority-list update flag travels only in this direction. toPolicy does not read it.
		record.setUpdatePriorityLists(policy.isUpdatePriorityLists());
		return record;
	}

	private static DcmPolicy toPolicy(PolicyRecord record) {
		// Lets getPolicy return null for a missing policy instead of failing on the conversion.
		if (record == null)
			return null;
		DcmPolicy policy = new DcmPolicy();
		policy.setId(record.getId());
		policy.setEntityId(record.getEntityId());
		policy.setPolicyType(record.getPolicyType());
		policy.setEnable(record.isEnable());
		policy.setThreshold(record.getThreshold());
		policy.setReserveBudget(record.getReserveBudget());
		policy.setPolicyDescription(record.getPolicyDescription());
		policy.setStartTime(record.getStartTime());
		policy.setEndTime(record.getEndTime());
		policy.setStartHour(record.getStartHour());
		policy.setEndHour(record.getEndHour());
		// Days and priorities are appended to the lists that the new policy's getters return, so
		// the caller does not share the record's lists.
		policy.getDays().addAll(record.getDays());
		policy.getPriorityList().addAll(record.getPriorityList());
		return policy;
	}

	public int setPolicy(DcmPolicy policy, boolean flag) throws InterruptedException {
		PolicyRecord record = toRecord(policy);
		// The id returned by the server is handed back to the caller.
		return call(a -> a.setPolicy(record));
	}

	public DcmPolicy getPolicy(int id, boolean flag) throws InterruptedException {
		return toPolicy(call(a -> a.getPolicy(id)));
	}

	public DcmPolicy[] getPolicies(int entityId, boolean flag) throws InterruptedException {
		// Each record is converted through toPolicy, so a null element in the answer stays a null
		// element in the array.
		return convert(call(a -> a.getPolicies(entityId)), DcmCommander::toPolicy).toArray(new DcmPolicy[0]);
	}

	public void updatePolicy(DcmPolicy policy, boolean flag) throws InterruptedException {
		PolicyRecord record = toRecord(policy);
		run(a -> a.updatePolicy(record));
	}

	public void schedulePolicy(DcmPolicy policy, boolean flag) throws InterruptedException {
		PolicyRecord record = toRecord(policy);
		run(a -> a.schedulePolicy(record));
	}

	public void setPolicyState(DcmPolicy policy, boolean flag) throws InterruptedException {
		// Only the policy's id and enable flag are sent. Its other fields are ignored here.
		run(a -> a.setPolicyState(policy.getId(), policy.isEnable()));
	}

	public void removePolicy(int id, boolean flag) throws InterruptedException {
		run(a -> a.removePolicy(id));
	}

	public void clearNodePolicies(int nodeId, boolean flag) throws InterruptedException {
		run(a -> a.clearNodePolicies(nodeId));
	}

	public void disableCore(int id, int coreNumber, boolean flag) throws InterruptedException {
		run(a -> a.disableCore(id, coreNumber));
	}

	public void powerOff(List<Integer> ids, PowerOffOption option, boolean flag) throws InterruptedException {
		// The ids and the option go to the server unchanged, and the server applies them.
		run(a -> a.powerOff(ids, option));
	}

	public void powerOn(List<Integer> ids, boolean flag) throws InterruptedException {
		run(a -> a.powerOn(ids));
	}

	public void startPowerSaving(int id, boolean flag) throws InterruptedException {
		run(a -> a.startPowerSaving(id));
	}

	public void stopPowerSaving(int id, boolean flag) throws InterruptedException {
		run(a -> a.stopPowerSaving(id));
	}

	public void updatePerformanceFeedback(int id, boolean feedback, boolean flag) throws InterruptedException {
		run(a -> a.updatePerformanceFeedback(id, feedback));
	}

	public void updateWorkloadIntensity(int id, double intensity, boolean flag) throws InterruptedException {
		run(a -> a.updateWorkloadIntensity(id, intensity));
	}

	// ---- events ----

	private static CustomEventRecord toRecord(DcmCustomEvent event) {
		// The same request bean serves both custom events and notifications, as the callers below
		// show.
		CustomEventRecord record = new CustomEventRecord();
		record.setId(event.getId());
		record.setEntityId(event.getEntityId());
		record.setEventType(event.getEventType());
		record.setConditionOperator(event.getConditionOperator());
		record.setThreshold(event.getThreshold());
		record.setEvalPeriod(event.getEvalPeriod());
		record.setEventDescription(event.getEventDescription());
		record.setEnable(event.isEnable());
		return record;
	}

	/**
	 * Returns null for a null record, so getCustomEvent and getNotification can pass the server's
	 * null through.
	 */
	private static DcmCustomEvent toEvent(CustomEventRecord record) {
		if (record == null)
			return null;
		DcmCustomEvent event = new DcmCustomEvent();
		event.setId(record.getId());
		event.setEntityId(record.getEntityId());
		event.setEventType(record.getEventType());
		event.setConditionOperator(record.getConditionOperator());
		event.setThreshold(record.getThreshold());
		event.setEvalPeriod(record.getEvalPeriod());
		event.setEventDescription(record.getEventDescription());
		event.setEnable(record.isEnable());
		return event;
	}

	public int defineCustomEvent(DcmCustomEvent event, boolean flag) throws InterruptedException {
		CustomEventRecord record = toRecord(event);
		// The id returned by the server is handed back to the caller.
		return call(a -> a.defineCustomEvent(record));
	}

	public int defineNotification(DcmCustomEvent event, boolean flag) throws InterruptedException {
		CustomEventRecord record = toRecord(event);
		// Shares toRecord with defineCustomEvent. Only the API operation differs.
		return call(a -> a.defineNotification(record));
	}

	public DcmCustomEvent getCustomEvent(int id, boolean flag) throws InterruptedException {
		return toEvent(call(a -> a.getCustomEvent(id)));
	}

	public DcmCustomEvent getNotification(int id, boolean flag) throws InterruptedException {
		return toEvent(call(a -> a.getNotification(id)));
	}

	public DcmCustomEvent[] getCustomEvents(int entityId, boolean flag) throws InterruptedException {
		// Each record is converted through toEvent in order, so a null element stays null in the
		// array.
		return convert(call(a -> a.getCustomEvents(entityId)), DcmCommander::toEvent).toArray(new DcmCustomEvent[0]);
	}

	public DcmCustomEvent[] getNotifications(int entityId, boolean flag) throws InterruptedException {
		return convert(call(a -> a.getNotifications(entityId)), DcmCommander::toEvent).toArray(new DcmCustomEvent[0]);
	}

	public void updateCustomEvent(DcmCustomEvent event, boolean flag) throws InterruptedException {
		CustomEventRecord record = toRecord(event);
		run(a -> a.updateCustomEvent(record));
	}

	public void updateNotification(DcmCustomEvent event, boolean flag) throws InterruptedException {
		CustomEventRecord record = toRecord(event);
		run(a -> a.updateNotification(record));
	}

	public void setEventState(DcmCustomEvent event, boolean flag) throws InterruptedException {
		// Only the event's id and enable flag are sent.
		run(a -> a.setEventState(event.getId(), event.isEnable()));
	}

	public void setNotificationState(DcmCustomEvent event, boolean flag) throws InterruptedException {
		run(a -> a.setNotificationState(event.getId(), event.isEnable()));
	}

	public void removeCustomEvent(int id, boolean flag) throws InterruptedException {
		run(a -> a.removeCustomEvent(id));
	}

	public void removeNotification(int id, boolean flag) throws InterruptedException {
		run(a -> a.removeNotification(id));
	}

	public PredefinedEventType[] getPredefinedEventTypes(boolean flag) throws InterruptedException {
		return list(call(a -> a.getPredefinedEventTypes())).toArray(new PredefinedEventType[0]);
	}

	public void subscribePredefinedEvent(List<PredefinedEventType> types, boolean flag) throws InterruptedException {
		// The list of event types is sent unchanged.
		run(a -> a.subscribePredefinedEvent(types));
	}

	public void unsubscribePredefinedEvent(List<PredefinedEventType> types, boolean flag)
			throws InterruptedException {
		run(a -> a.unsubscribePredefinedEvent(types));
	}

	public int subscribeEventHandler(String url, boolean flag) throws InterruptedException {
		// Returns the id the server assigns to the handler. unsubscribeEventHandler and
		// getEventHandler take that id.
		return call(a -> a.subscribeEventHandler(url));
	}

	public void unsubscribeEventHandler(int id, boolean flag) throws InterruptedException {
		run(a -> a.unsubscribeEventHandler(id));
	}

	public String getEventHandler(int id, boolean flag) throws InterruptedException {
		return call(a -> a.getEventHandler(id));
	}

	public String[] getEventHandlers(boolean flag) throws InterruptedException {
		return list(call(a -> a.getEventHandlers())).toArray(new String[0]);
	}

	public String getEventMessageAuthenticationKey(int id, boolean flag) throws InterruptedException {
		return call(a -> a.getEventMessageAuthenticationKey(id));
	}

	// ---- real time ----

	public String[] getOutletState(int id, boolean flag) throws InterruptedException {
		// A null answer gives an empty array.
		return list(call(a -> a.getOutletState(id))).toArray(new String[0]);
	}

	public void powerOffOutlet(int id, int outlet, boolean flag) throws InterruptedException {
		// The outlet number is passed unchanged.
		run(a -> a.powerOffOutlet(id, outlet));
	}

	public void powerOnOutlet(int id, int outlet, boolean flag) throws InterruptedException {
		run(a -> a.powerOnOutlet(id, outlet));
	}

	public ComponentFault[] getRealTimeComponentFaults(int id, boolean flag) throws InterruptedException {
		return list(call(a -> a.getRealTimeComponentFaults(id))).toArray(new ComponentFault[0]);
	}

	public HealthData getRealTimeHealthData(int id, boolean flag) throws InterruptedException {
		return call(a -> a.getRealTimeHealthData(id));
	}

	public RealTimePduData getRealTimePduData(int id, boolean flag) throws InterruptedException {
		return call(a -> a.getRealTimePduData(id));
	}

	public RealTimeUpsData getRealTimeUpsData(int id, boolean flag) throws InterruptedException {
		return call(a -> a.getRealTimeUpsData(id));
	}

	public SnmpVariable[] getRealTimeSnmpWalkData(int id, String oid, boolean flag) throws InterruptedException {
		// The oid is sent as given, and the variables come back unconverted. A null answer gives
		// an empty array.
		return list(call(a -> a.getRealTimeSnmpWalkData(id, oid))).toArray(new SnmpVariable[0]);
	}

	// ---- expert ----

	public void addServerPowerProfile(ServerPowerProfile profile, boolean flag) throws InterruptedException {
		// Profiles are API beans already, so they are passed without conversion.
		run(a -> a.addServerPowerProfile(profile));
	}

	public void updateServerPowerProfile(ServerPowerProfile profile, boolean flag) throws InterruptedException {
		run(a -> a.updateServerPowerProfile(profile));
	}

	public void removeServerPowerProfile(int id, boolean flag) throws InterruptedException {
		run(a -> a.removeServerPowerProfile(id));
	}

	public ServerPowerProfile[] enumerateServerPowerProfiles(boolean flag) throws InterruptedException {
		return list(call(a -> a.enumerateServerPowerProfiles())).toArray(new ServerPowerProfile[0]);
	}

	public void addNetworkDevicePowerProfile(NetworkDevicePowerProfile profile, boolean flag)
			throws InterruptedException {
		run(a -> a.addNetworkDevicePowerProfile(profile));
	}

	public void updateNetworkDevicePowerProfile(NetworkDevicePowerProfile profile, boolean flag)
			throws InterruptedException {
		run(a -> a.updateNetworkDevicePowerProfile(profile));
	}

	public void removeNetworkDevicePowerProfile(int id, boolean flag) throws InterruptedException {
		run(a -> a.removeNetworkDevicePowerProfile(id));
	}

	public NetworkDevicePowerProfile[] enumerateNetworkDevicePowerProfiles(boolean flag)
			throws InterruptedException {
		return list(call(a -> a.enumerateNetworkDevicePowerProfiles())).toArray(new NetworkDevicePowerProfile[0]);
	}

	public void addStorageDevicePowerProfile(StorageDevicePowerProfile profile, boolean flag)
			throws InterruptedException {
		run(a -> a.addStorageDevicePowerProfile(profile));
	}

	public void updateStorageDevicePowerProfile(StorageDevicePowerProfile profile, boolean flag)
			throws InterruptedException {
		run(a -> a.updateStorageDevicePowerProfile(profile));
	}

	public void removeStorageDevicePowerProfile(int id, boolean flag) throws InterruptedException {
		run(a -> a.removeStorageDevicePowerProfile(id));
	}

	public StorageDevicePowerProfile[] enumerateStorageDevicePowerProfiles(boolean flag)
			throws InterruptedException {
		return list(call(a -> a.enumerateStorageDevicePowerProfiles())).toArray(new StorageDevicePowerProfile[0]);
	}

	public void addPowerModel(String description, List<PowerUtilizationData> data, boolean flag)
			throws InterruptedException {
		// The description and the data points go to the server unchanged.
		run(a -> a.addPowerModel(description, data));
	}

	public ModelInfo[] enumeratePowerModels(boolean flag) throws InterruptedException {
		return list(call(a -> a.enumeratePowerModels())).toArray(new ModelInfo[0]);
	}

	public void removePowerModel(int id, boolean flag) throws InterruptedException {
		run(a -> a.removePowerModel(id));
	}

	/**
	 * Unlike the other operations, this one takes no trailing flag. The utilizations list is sent
	 * unchanged.
	 */
	public double predictPower(int id, List<Double> utilizations) throws InterruptedException {
		return call(a -> a.predictPower(id, utilizations));
	}

	public CoolingStatusInfo analyzeCoolingStatus(int id, boolean flag) throws InterruptedException {
		return call(a -> a.analyzeCoolingStatus(id));
	}

	public EvaluationResult evaluateLowUtilizationServer(int id, boolean flag) throws InterruptedException {
		return call(a -> a.evaluateLowUtilizationServer(id));
	}

	public FanFailureModelStatus getFanFailureModelStatus(int id, boolean flag) throws InterruptedException {
		return call(a -> a.getFanFailureModelStatus(id));
	}

	public PredictiveFanFailureInfo[] getLatestPredictiveFanFailure(boolean flag) throws InterruptedException {
		return list(call(a -> a.getLatestPredictiveFanFailure())).toArray(new PredictiveFanFailureInfo[0]);
	}

	public void rebuildFanFailureModel(int id, boolean flag) throws InterruptedException {
		run(a -> a.rebuildFanFailureModel(id));
	}

	public UtilizationMetric[] getUtilizationMetrics(List<Integer> ids, double percentile, boolean flag)
			throws InterruptedException {
		// The ids and the percentile go to the server unchanged. A null answer gives an empty
		// array.
		return list(call(a -> a.getUtilizationMetrics(ids, percentile))).toArray(new UtilizationMetric[0]);
	}
}
