/*
 * Builds one Camel route that takes requests from a JBI endpoint and passes them through the
 * transformToHeaders method of the userNameTokenTransformer bean. It then strips the SOAP wrapper
 * with XSLT and validates the result against the schema. The exchange goes to the processor bean
 * that matches its root element, then follows the routing slip. The reply is validated before it
 * leaves the route.
 */
package com.cydavik.poweriq.integration;

import com.cydavik.poweriq.integration.camel.TracingInterceptorFactory;

import org.apache.camel.builder.RouteBuilder;
import org.apache.camel.builder.xml.Namespaces;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;

public class EdmServiceRouter extends RouteBuilder {

  static Logger logger = Logger.getLogger(EdmServiceRouter.class);
  static final String ROUTING_SLIP_HEADER = "routingSlipHeader";

  public void configure() {
    logger.info("configuring routes with camel");
    TracingInterceptorFactory.createLog4jTracer(this, logger);

    // The prefix binds the types namespace, so each when() below matches only a root element in
    // that namespace, while the processors' own XPaths use local-name() and ignore the namespace.
    Namespaces typens = new Namespaces("typens", "http://www.cydavik.com/poweriq/integration/types");

    from("jbi:endpoint:http://www.cydavik.com/poweriq/integration/edm/WebServicesRouter/Router").
        beanRef("userNameTokenTransformer", "transformToHeaders").
        to("xslt:com/cydavik/poweriq/integration/xsl/strip-soapy-wrapper.xsl").
        errorHandler(noErrorHandler()).
        to("validator:com/cydavik/poweriq/integration/xsd/poweriq-integration.xsd").
        choice().
        when().xpath("/typens:getEdmEntity", typens).
        beanRef("getEdmEntityProcessor", "process").
        when().xpath("/typens:deleteEdmEntity", typens).
        beanRef("deleteEdmEntityProcessor", "process").
        when().xpath("/typens:getEdmEntityChildren", typens).
        beanRef("getEdmEntityChildrenProcessor", "process").
        when().xpath("/typens:createEdmEntity", typens).
        beanRef("createEdmEntityProcessor", "process").
        when().xpath("/typens:updateEdmEntity", typens).
        beanRef("updateEdmEntityProcessor", "process").
        when().xpath("/typens:findEdmEntities", typens).
        beanRef("findEdmEntitiesProcessor", "process").
        otherwise().
        throwFault("couldn't match exchange message with a processor").
        end().
        routingSlip(ROUTING_SLIP_HEADER).
        convertBodyTo(Document.class).
        to("validator:com/cydavik/poweriq/integration/xsd/poweriq-integration.xsd");
  }
}
