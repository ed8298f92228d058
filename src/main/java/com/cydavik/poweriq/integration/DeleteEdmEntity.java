/*
 * Configures a processor for delete requests with a NullifyMessageProducer, a
 * MessageWithIdRouteProducer given the deleteEdmEntity name, and a RESTful route that uses DELETE
 * with XML format.
 */
package com.cydavik.poweriq.integration;

import com.cydavik.poweriq.integration.misc.HttpMethod;
import com.cydavik.poweriq.integration.rails.MessageWithIdRouteProducer;
import com.cydavik.poweriq.integration.rails.NullifyMessageProducer;
import com.cydavik.poweriq.integration.rails.RailsDynamicRouteProcessor;
import com.cydavik.poweriq.integration.rails.RailsRestfulRoute;
import com.cydavik.poweriq.integration.rails.RailsRoute;

public class DeleteEdmEntity extends RailsDynamicRouteProcessor {

  /**
   * This has the same shape as GetEdmEntity; only the producer name and the HTTP verb differ.
   */
  public DeleteEdmEntity() {
    setMessageProducer(new NullifyMessageProducer());
    setRailsRouteProducer(new MessageWithIdRouteProducer("deleteEdmEntity"));
    setRailsRoute(new RailsRestfulRoute(HttpMethod.DELETE, RailsRoute.Format.XML));
  }
}
