/*
 * Contract for routes that build a request URI; Format names become the lowercase URI extension.
 */
package com.cydavik.poweriq.integration.rails;

public interface RailsRoute {

  enum Format { XML }

  String getUri();
}
