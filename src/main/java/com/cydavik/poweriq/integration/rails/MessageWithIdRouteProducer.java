/*
 * Adds the entity's id to the resource lookup, so the route's URI gains an /id segment for
 * single-entity operations.
 */
package com.cydavik.poweriq.integration.rails;

import org.apache.camel.Exchange;

public class MessageWithIdRouteProducer extends MessageRouteProducer {

  public MessageWithIdRouteProducer(String elementName) {
    super(elementName);
  }

  @Override
  public void create(Exchange exchange) throws Exception {
    super.create(exchange);
    railsRoute.setId(entityField(exchange, "id"));
  }
}
