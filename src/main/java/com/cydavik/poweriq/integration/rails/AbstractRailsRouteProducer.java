/*
 * Base for steps that fill in a shared RailsRestfulRoute from an exchange; setRailsRoute must be
 * called before create, as RailsDynamicRouteProcessor does.
 */
package com.cydavik.poweriq.integration.rails;

import org.apache.camel.Exchange;

public abstract class AbstractRailsRouteProducer {

  protected RailsRestfulRoute railsRoute;

  public void setRailsRoute(RailsRestfulRoute railsRoute) {
    this.railsRoute = railsRoute;
  }

  public abstract void create(Exchange exchange) throws Exception;
}
