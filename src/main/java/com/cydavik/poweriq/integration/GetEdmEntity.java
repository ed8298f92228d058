/*
 * Configures a processor for fetching one entity with a NullifyMessageProducer, a
 * MessageWithIdRouteProducer given the getEdmEntity name, and a RESTful GET route with XML format.
 */
package com.cydavik.poweriq.integration;

import com.cydavik.poweriq.integration.misc.HttpMethod;
import com.cydavik.poweriq.integration.rails.MessageWithIdRouteProducer;
import com.cydavik.poweriq.integration.rails.NullifyMessageProducer;
import com.cydavik.poweriq.integration.rails.RailsDynamicRouteProcessor;
import com.cydavik.poweriq.integration.rails.RailsRestfulRoute;
import com.cydavik.poweriq.integration.rails.RailsRoute;

public class GetEdmEntity extends RailsDynamicRouteProcessor {

  public GetEdmEntity() {
    setMessageProducer(new NullifyMessageProducer());
    setRailsRouteProducer(new MessageWithIdRouteProducer("getEdmEntity"));
    // Unlike GetEdmEntityChildren, this route has no member set.
    setRailsRoute(new RailsRestfulRoute(HttpMethod.GET, RailsRoute.Format.XML));
  }
}
