/*
 * Configures a processor for getEdmEntityChildren requests. It uses the same kinds of producers as
 * GetEdmEntity but sends a GET to the children member of the resource.
 */
package com.cydavik.poweriq.integration;

import com.cydavik.poweriq.integration.misc.HttpMethod;
import com.cydavik.poweriq.integration.rails.MessageWithIdRouteProducer;
import com.cydavik.poweriq.integration.rails.NullifyMessageProducer;
import com.cydavik.poweriq.integration.rails.RailsDynamicRouteProcessor;
import com.cydavik.poweriq.integration.rails.RailsRestfulRoute;
import com.cydavik.poweriq.integration.rails.RailsRoute;

public class GetEdmEntityChildren extends RailsDynamicRouteProcessor {

  public GetEdmEntityChildren() {
    setMessageProducer(new NullifyMessageProducer());
    setRailsRouteProducer(new MessageWithIdRouteProducer("getEdmEntityChildren"));
    // Setters are used instead of the verb-and-format constructor so that the member can be set as
    // well.
    this.railsRoute = new RailsRestfulRoute();
    this.railsRoute.setFormat(RailsRoute.Format.XML);
    this.railsRoute.setVerb(HttpMethod.GET);
    this.railsRoute.setMember("children");
  }
}
