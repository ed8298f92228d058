/*
 * For each exchange, sets the resource of the inherited rails route from the text of the type
 * element inside a findEdmEntities request, after converting it to the rails resource form.
 */
package com.cydavik.poweriq.integration;

import com.cydavik.poweriq.integration.rails.AbstractRailsRouteProducer;
import com.cydavik.poweriq.integration.rails.RailsUtils;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.apache.camel.Exchange;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;

public class FindEdmEntityRouteProducer extends AbstractRailsRouteProducer {

    private static Logger logger = Logger.getLogger(FindEdmEntityRouteProducer.class);

    // takes the resource from the type element of the findEdmEntities request
    @Override
    public void create(Exchange exchange) throws Exception {
        logger.debug("create rails route");

        XPath xpath = XPathFactory.newInstance().newXPath();
        // getBody(Document.class) asks Camel to convert the body to a DOM, and local-name() in the
        // XPath below lets any namespace prefix match.
        Document document = exchange.getIn().getBody(Document.class);
        String resourceName =
        		(String) xpath.evaluate("//*[local-name()='findEdmEntities']/*[local-name()='type']/text()", document, XPathConstants.STRING);
        // translate to rails convention for endpoint elements
        resourceName = RailsUtils.toRailsResource(resourceName);
        // This changes the inherited railsRoute object, so the resource stays set on it until the
        // next call to create.
        railsRoute.setResource(resourceName);
    }
}
