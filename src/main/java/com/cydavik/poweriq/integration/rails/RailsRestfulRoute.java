/*
 * Mutable description of one Rails REST call. Setters supply the verb, format and path parts, and
 * getUri joins them under the rails.url system property.
 */
package com.cydavik.poweriq.integration.rails;

import com.cydavik.poweriq.integration.misc.HttpMethod;

public class RailsRestfulRoute implements RailsRoute {

  private HttpMethod verb;
  private Format format;
  private String resource;
  private String id;
  private String member;

  public RailsRestfulRoute() {
  }

  public RailsRestfulRoute(HttpMethod verb, Format format) {
    this.verb = verb;
    this.format = format;
  }

  public String getUri() {
    return System.getProperty("rails.url", "http://localhost:3000") + "/" + resource + (id == null ? "" : "/" + id)
        + (member == null ? "" : "/" + member) + "." + format.name().toLowerCase();
  }

  public HttpMethod getVerb() {
    return verb;
  }

  public void setVerb(HttpMethod verb) {
    this.verb = verb;
  }

  public void setFormat(Format format) {
    this.format = format;
  }

  public void setResource(String resource) {
    this.resource = resource;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setMember(String member) {
    this.member = member;
  }
}
