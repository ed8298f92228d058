/*
 * Configures a processor for find requests. Its route resource is not fixed: it is read from the
 * request's type element at run time by FindEdmEntityRouteProducer.
 */
package com.cydavik.poweriq.integration;

import com.cydavik.poweriq.integration.misc.HttpMethod;
import com.cydavik.poweriq.integration.rails.RailsDynamicRouteProcessor;
import com.cydavik.poweriq.integration.rails.RailsRestfulRoute;
import com.cydavik.poweriq.integration.rails.RailsRoute;
import com.cydavik.poweriq.integration.rails.XPathMessageProducer;

public class FindEdmEntities extends RailsDynamicRouteProcessor {

  // POSTs the query element of the request to the "find" member of the resource

  public FindEdmEntities() {
    setMessageProducer(new XPathMessageProducer("//*[local-name()='findEdmEntities']/*[local-name()='query']"));
    setRailsRouteProducer(new FindEdmEntityRouteProducer());
    // The route is built with setters instead of the verb-and-format constructor because it also
    // needs its member set to find.
    this.railsRoute = new RailsRestfulRoute();
    this.railsRoute.setFormat(RailsRoute.Format.XML);
    this.railsRoute.setVerb(HttpMethod.POST);
    this.railsRoute.setMember("find");
  }
}
