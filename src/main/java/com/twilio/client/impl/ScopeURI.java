package com.twilio.client.impl;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Represents a scope URI.
 *
 * This is a parsed data object.
 */
class ScopeURI {

  private String service = null;
  private String privilege = null;
  /**
   * Starts as an empty immutable map, so a scope without '?' still has non-null parameters.
   */
  private Map<String, String> params = Collections.emptyMap();

  /**
   * Constructs a new scope URI object by parsing the given string.
   */
  public ScopeURI(String scope) {
    parse(scope);
  }

  // Fills in the service, privilege and parameters from the given string
  private void parse(String scope) {
    if (scope == null) {
      throw new IllegalArgumentException("Scope URI string must be non-null");
    }

    // String.split drops trailing empty strings, so "scope:svc:" gives 2 parts and is rejected. A
    // literal ':' anywhere after the service gives more than 3 parts and is also rejected. For
    // example, "scope:client:outgoing?appSid=AP1" splits into "scope", "client" and
    // "outgoing?appSid=AP1".
    String[] scopeParts = scope.trim().split(":");

    if (scopeParts.length != 3) {
      throw new IllegalArgumentException("Scope URI string must have 3 parts");
    }

    if (! scopeParts[0].equals("scope")) {
      throw new IllegalArgumentException("Invalid scope URI");
    }

    service = scopeParts[1];
    String privParams = scopeParts[2];

    // Look for parameters in the privilege section
    int q = privParams.indexOf('?');

    // none - just a privilege
    if (q == -1) {
      privilege = privParams;
    } else {
      // parse out the privilege and parameters
      privilege = privParams.substring(0, q);
      params = new HashMap<String, String>();

      StringTokenizer st = new StringTokenizer(privParams.substring(q + 1), "&");

      while (st.hasMoreTokens()) {
        // A token without '=' is stored with a null value. A repeated key keeps the last value
        // seen.
        String[] paramsPart = st.nextToken().split("=");

        try {
          String key = URLDecoder.decode(paramsPart[0], "UTF-8");
          String value = (paramsPart.length > 1 ? paramsPart[1] : null);

          if (value != null) {
            value = URLDecoder.decode(value, "UTF-8");
          }
          params.put(key, value);
        } catch (UnsupportedEncodingException e) {
          // Java platforms must support UTF-8, so this path is not expected to run.
          throw new RuntimeException(e);
        }
      }
    }
  }

  /**
   * Gets the parameters of this scope URI
   */
  public Map<String, String> getParameters() {
    return Collections.unmodifiableMap(params);
  }

  /**
   * Gets the privilege of this scope URI
   */
  public String getPrivilege() {
    return privilege;
  }

  /**
   * Gets the service of this scope URI
   */
  public String getService() {
    return service;
  }

  /**
   * Gets a string representation of this scope URI
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();

    sb.append("scope:");
    sb.append(service);
    sb.append(':');
    sb.append(privilege);
    if (params != null && !params.isEmpty()) {
      sb.append('?');

      int count = 0;
      int paramsSize = params.size();

      // Output order follows HashMap iteration, not the order in the parsed string.
      for (String paramName : params.keySet()) {
        count++;
        sb.append(paramName);
        sb.append('=');
        sb.append(params.get(paramName));
        // '&' goes only between entries, never after the last one.
        if ((count != paramsSize)) {
          sb.append('&');
        }
      }
    }
    return sb.toString();
  }

}
