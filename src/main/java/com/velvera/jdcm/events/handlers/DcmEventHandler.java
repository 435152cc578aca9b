package com.velvera.jdcm.events.handlers;

import com.intel.dcm.intf.wsdl.EventRecord;
import com.sun.net.httpserver.HttpServer;
import com.velvera.jdcm.data.DcmEvent;

import javax.jws.WebService;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.ws.Endpoint;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Receives the events a DCM server delivers to this machine (web-service operation
 * EventHandlerApi.handleEvent) and hands each one to the observers as a DcmEvent.
 */
public class DcmEventHandler extends java.util.Observable {
	/** Path of the receiver */
	private static final String PATH = "/dcmEventHandler";

	private static final Logger logger = LoggerFactory.getLogger(DcmEventHandler.class);

	private int port;
	private HttpServer server;
	private Endpoint endpoint;

	/**
	 * The web-service receiver the server calls
	 */
	@WebService(endpointInterface = "com.intel.dcm.intf.wsdl.EventHandlerApi",
			targetNamespace = "http://wsdl.intf.dcm.intel.com/", serviceName = "EventHandlerService",
			portName = "EventHandlerPort")
	public static class Receiver {
		private final DcmEventHandler handler;

		public Receiver(DcmEventHandler handler) {
			this.handler = handler;
		}

		public void handleEvent(EventRecord event) {
			handler.deliver(new DcmEvent(event));
		}
	}

	/**
	 * Constructor; the receiver listens on a free port unless setPort chooses one
	 */
	public DcmEventHandler() {
	}

	private void deliver(DcmEvent event) {
		setChanged();
		notifyObservers(event);
	}

	/**
	 * Turn an event time (xsd:dateTime) into the tool's date format
	 * 
	 * @param eventTime time as delivered
	 * @return time as yyyy/MM/dd-HH:mm:ss
	 * @throws ParseException not a date time
	 */
	public static String changeDateFormat(String eventTime) throws ParseException {
		if (eventTime == null)
			throw new ParseException("no event time", 0);
		try {
			return new SimpleDateFormat("yyyy/MM/dd-HH:mm:ss").format(DatatypeFactory.newInstance()
					.newXMLGregorianCalendar(eventTime.trim()).toGregorianCalendar().getTime());
		} catch (IllegalArgumentException | DatatypeConfigurationException e) {
			throw new ParseException("Unparseable date: \"" + eventTime + "\"", 0);
		}
	}

	/**
	 * Start receiving events (nothing happens when already started); the receiver does not keep the
	 * program alive
	 * 
	 * @throws IOException the port cannot be opened
	 */
	public synchronized void startListen() throws IOException {
		if (server != null)
			return;
		if (port < 0 || port > 65535)
			throw new IOException("Invalid port " + port);
		HttpServer httpServer = HttpServer.create(new InetSocketAddress(port), 0);
		Endpoint receiver = Endpoint.create(new Receiver(this));
		receiver.publish(httpServer.createContext(PATH));
		/* the server's threads inherit the daemon state of the thread that starts it */
		Thread starter = new Thread(httpServer::start);
		starter.setDaemon(true);
		starter.start();
		try {
			starter.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		server = httpServer;
		endpoint = receiver;
		port = httpServer.getAddress().getPort();
		if (logger.isDebugEnabled())
			logger.debug("event handler listening on port " + port);
	}

	/**
	 * Stop receiving events
	 */
	public synchronized void stopListen() {
		if (server == null)
			return;
		endpoint.stop();
		server.stop(0);
		server = null;
		endpoint = null;
	}

	public synchronized boolean isStart() {
		return server != null;
	}

	public synchronized int getPort() {
		return port;
	}

	/**
	 * Choose the receiver port and listen on it (a running receiver moves to it)
	 * 
	 * @param port port number
	 */
	public synchronized void setPort(int port) {
		if (port == this.port && server != null)
			return;
		this.port = port;
		stopListen();
		try {
			startListen();
		} catch (IOException e) {
			logger.error("cannot listen on port " + port + ": " + e.getMessage());
		}
	}

	/**
	 * Get the URL the server delivers events to
	 * 
	 * @param host name of this machine
	 * @return URL, null while not listening
	 */
	public synchronized String getEventHandlerUrl(String host) {
		if (server == null)
			return null;
		return "http://" + host + ":" + port + PATH;
	}
}
