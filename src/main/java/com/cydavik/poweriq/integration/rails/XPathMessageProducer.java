/*
 * Replaces the body with the first node that a fixed XPath expression selects from the body, read
 * as a DOM document, such as the entity element to send to Rails.
 */
package com.cydavik.poweriq.integration.rails;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.w3c.dom.Document;

public class XPathMessageProducer implements Processor {

  private final String expression;

  public XPathMessageProducer(String expression) {
    this.expression = expression;
  }

  public void process(Exchange exchange) throws Exception {
    Document document = exchange.getIn().getBody(Document.class);
    // With no match, evaluate returns null, so the body ends up empty.
    exchange.getIn().setBody(XPathFactory.newInstance().newXPath().evaluate(expression, document, XPathConstants.NODE));
  }
}
