/*
 * Reads the Username and Password elements from the XML body, matched by local name in any
 * namespace, and sets them as an HTTP Basic Authorization header.
 */
package com.cydavik.poweriq.integration;

import java.util.Base64;

import javax.xml.xpath.XPathFactory;

import org.apache.camel.Exchange;
import org.w3c.dom.Document;

public class UserNameTokenTransformer {

  public void transformToHeaders(Exchange exchange) throws Exception {
    String credentials = XPathFactory.newInstance().newXPath().evaluate(
        "concat(//*[local-name()='Username'], ':', //*[local-name()='Password'])", exchange.getIn().getBody(Document.class));
    // If both elements are missing, the XPath concat gives just ":", so the header still gets set.
    exchange.getIn().setHeader("Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes()));
  }
}
