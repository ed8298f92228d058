/*
 * Converts a CamelCase type name to a plural snake_case Rails resource name.
 */
package com.cydavik.poweriq.integration.rails;

public class RailsUtils {

  public static String toRailsResource(String name) {
    String resource = name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    // Only a consonant before y gives ies: Battery becomes batteries, while Key becomes keys.
    if (resource.matches(".*[^aeiou]y")) {
      return resource.substring(0, resource.length() - 1) + "ies";
    }
    return resource + (resource.matches(".*(s|x|z|ch|sh)") ? "es" : "s");
  }
}
