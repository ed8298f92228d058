/*
 * Configures a processor for create requests by fixing its message producer, its route producer
 * and a RESTful route that uses POST with XML format, all in the constructor.
 */
package com.cydavik.poweriq.integration;

import com.cydavik.poweriq.integration.misc.HttpMethod;
import com.cydavik.poweriq.integration.rails.MessageRouteProducer;
import com.cydavik.poweriq.integration.rails.RailsDynamicRouteProcessor;
import com.cydavik.poweriq.integration.rails.RailsRestfulRoute;
import com.cydavik.poweriq.integration.rails.RailsRoute;
import com.cydavik.poweriq.integration.rails.XPathMessageProducer;

public class CreateEdmEntity extends RailsDynamicRouteProcessor {

  public CreateEdmEntity() {
    setMessageProducer(new XPathMessageProducer("//*[local-name()='createEdmEntity']/*"));
    setRailsRouteProducer(new MessageRouteProducer("createEdmEntity"));
    setRailsRoute(new RailsRestfulRoute(HttpMethod.POST, RailsRoute.Format.XML));
  }
}
