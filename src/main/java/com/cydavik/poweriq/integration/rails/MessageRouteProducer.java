/*
 * Sets the route's resource from the entity type in the XML body, pluralised by RailsUtils, and
 * lets subclasses read other entity fields the same way.
 */
package com.cydavik.poweriq.integration.rails;

import javax.xml.xpath.XPathFactory;

import org.apache.camel.Exchange;
import org.w3c.dom.Document;

public class MessageRouteProducer extends AbstractRailsRouteProducer {

  private final String elementName;

  public MessageRouteProducer(String elementName) {
    this.elementName = elementName;
  }

  @Override
  public void create(Exchange exchange) throws Exception {
    railsRoute.setResource(RailsUtils.toRailsResource(entityField(exchange, "type")));
  }

  protected String entityField(Exchange exchange, String field) throws Exception {
    // With elementName createEdmEntity and field type, this matches createEdmEntity/edmEntity/type
    // in any namespace; evaluate returns the first match's text, or an empty string when there is
    // none.
    String expression = "//*[local-name()='" + elementName + "']/*/*[local-name()='" + field + "']";
    return XPathFactory.newInstance().newXPath().evaluate(expression, exchange.getIn().getBody(Document.class));
  }
}
