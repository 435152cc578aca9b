/*
 * Observer that prints DCM events through an NMOutputer as they arrive. update acts only when the
 * source is a DcmEventHandler and the payload a DcmEvent; other notifications are dropped
 * silently.
 */
package com.velvera.nmtool.observer;

import com.velvera.jdcm.data.DcmEvent;
import com.velvera.jdcm.events.handlers.DcmEventHandler;
import com.velvera.nmtool.outputer.NMOutputer;

import java.util.Observable;
import java.util.Observer;

public class DcmEventObserver implements Observer {

  private NMOutputer nmOutputer;

  public DcmEventObserver(NMOutputer nmOutputer) {

    this.nmOutputer = nmOutputer;

  }

  @Override
  public void update(Observable observable, Object obj) {
    if (observable == null)
      return;
    if (observable instanceof DcmEventHandler && obj instanceof DcmEvent) {

      // ignore this kind of event.
      DcmEvent event = (DcmEvent) obj;
      // All three conditions must match for the event to be suppressed; other errors, or other
      // failures of this type, are still printed.
      if (event.getSeverityLevel().equals("ERROR") && event.getPredefinedEventType().equals("CANT_SET_NODE_EVENT")
          && event.getInformation().contains("Error:Failed to receive test event from node")) {
        return;
      }
      nmOutputer.printlnMessage("");
      nmOutputer.printDcmEvent(event);
    }
  }

}
