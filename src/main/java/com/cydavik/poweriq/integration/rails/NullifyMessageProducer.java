/*
 * Clears the message body so the outgoing Rails request carries no payload.
 */
package com.cydavik.poweriq.integration.rails;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

public class NullifyMessageProducer implements Processor {

  public void process(Exchange exchange) {
    exchange.getIn().setBody(null);
  }
}
