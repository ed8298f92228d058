/*
 * Configures a processor for update requests with an XPath message producer that selects each
 * child of an updateEdmEntity element in any namespace, a MessageWithIdRouteProducer given the
 * updateEdmEntity name, and a PUT route with XML format.
 */
package com.cydavik.poweriq.integration;

import com.cydavik.poweriq.integration.misc.HttpMethod;
import com.cydavik.poweriq.integration.rails.MessageWithIdRouteProducer;
import com.cydavik.poweriq.integration.rails.RailsDynamicRouteProcessor;
import com.cydavik.poweriq.integration.rails.RailsRestfulRoute;
import com.cydavik.poweriq.integration.rails.RailsRoute;
import com.cydavik.poweriq.integration.rails.XPathMessageProducer;

public class UpdateEdmEntity extends RailsDynamicRouteProcessor {

  public UpdateEdmEntity() {
    setMessageProducer(new XPathMessageProducer("//*[local-name()='updateEdmEntity']/*"));
    setRailsRouteProducer(new MessageWithIdRouteProducer("updateEdmEntity"));
    setRailsRoute(new RailsRestfulRoute(HttpMethod.PUT, RailsRoute.Format.XML));
  }
}
