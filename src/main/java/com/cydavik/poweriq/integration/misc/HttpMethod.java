/*
 * HTTP verbs whose names become the outgoing request's HTTP method header.
 */
package com.cydavik.poweriq.integration.misc;

public enum HttpMethod {
  GET, POST, PUT, DELETE
}
