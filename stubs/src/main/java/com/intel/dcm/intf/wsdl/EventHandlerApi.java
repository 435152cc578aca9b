// Stands in for the event delivery of a DCM server: the web-service operation the server calls on each
// subscribed event handler URL (served by com.velvera.jdcm.events.handlers.DcmEventHandler).
package com.intel.dcm.intf.wsdl;

import javax.jws.WebService;

@WebService(name = "EventHandlerApi", targetNamespace = "http://wsdl.intf.dcm.intel.com/")
public interface EventHandlerApi {

	/**
	 * Deliver one event to the handler.
	 *
	 * @param event the event
	 */
	void handleEvent(EventRecord event);
}
