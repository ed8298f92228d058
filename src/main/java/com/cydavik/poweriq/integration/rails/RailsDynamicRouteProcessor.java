/*
 * Prepares an exchange for a Rails REST call. A route producer fills in the shared route from the
 * message, and a message producer reshapes the body. The route's verb and URI then go into headers
 * for the HTTP endpoint and a routing slip.
 */
package com.cydavik.poweriq.integration.rails;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.camel.component.http.HttpMethods;

public class RailsDynamicRouteProcessor implements Processor {

  protected RailsRestfulRoute railsRoute;
  private Processor messageProducer;
  private AbstractRailsRouteProducer railsRouteProducer;

  public void setRailsRoute(RailsRestfulRoute railsRoute) {
    this.railsRoute = railsRoute;
  }

  public void setMessageProducer(Processor messageProducer) {
    this.messageProducer = messageProducer;
  }

  public void setRailsRouteProducer(AbstractRailsRouteProducer railsRouteProducer) {
    this.railsRouteProducer = railsRouteProducer;
  }

  public void process(Exchange exchange) throws Exception {
    railsRouteProducer.setRailsRoute(railsRoute);
    railsRouteProducer.create(exchange);
    // This must run after create, because the route producers run XPath on the original document,
    // which this step may replace or clear.
    messageProducer.process(exchange);
    exchange.getIn().setHeader(HttpMethods.HTTP_METHOD, railsRoute.getVerb().name());
    // The URI is read only after create, so it includes the resource and id just set.
    exchange.getIn().setHeader("routingSlipHeader", railsRoute.getUri());
  }
}
