/*
 * Splits a capability token into three dot-separated segments, URL-safe Base64-decodes each one,
 * logs the header and signature, and reads the payload as JSON. From the payload it keeps the
 * issuer as the account SID, the expiration time, and the scope list. In that list a client
 * incoming scope sets the incoming flag and client name, and a client outgoing scope sets the
 * outgoing flag, the application SID and parameters decoded from appParams. Results stay in fields
 * read by the getters; anything missing from the token keeps its default of null, 0 or false.
 */
package com.twilio.client.impl;

import android.util.Base64;

import com.twilio.client.impl.logging.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CapabilityTokenParser {
  private static final Logger logger = Logger.getLogger(CapabilityTokenParser.class);
  String accountSID = null;
  String applicationSID = null;
  /**
   * Stays 0 unless the payload has a non-null expiration time.
   */
  long expiresTimestamp = 0;
  boolean hasIncomingCapability = false;
  String incomingName = null;
  boolean hasOutgoingCapability = false;
  /**
   * Stays null unless an outgoing scope carries a non-empty appParams value.
   */
  Map<String, String> parameters = null;
  String rawToken = null;
  String decodedPayload = null;

  /*
   * Package protected.
   */
  CapabilityTokenParser() {}

  /**
   * Parses at once, so a constructed parser already holds the token's values, or the parse
   * exception has propagated to the caller.
   */
  protected CapabilityTokenParser(String token) throws CapabilityTokenParseException {
    parse(token);
  }

  protected void extractHeader(String header) {
    logger.i("Capability token HEADER: " + header);
  }

  protected void extractPayload(String payload) {
    logger.i("Capability token PAYLOAD: " + payload);

    // A null payload leaves every field unchanged.
    if (payload != null) {
      try {
        // Stored before the JSON parse, so getDecodedPayload returns the text even when it is not
        // valid JSON.
        decodedPayload = payload;
        // A JSONException stops extraction at that point and is swallowed. Fields set before it
        // keep their values, and later ones keep their defaults.
        final JSONObject jsonObject = new JSONObject(payload);
        String scope = null;

        // isNull is true both for an absent key and for a JSON null, and either case leaves the
        // field at its default.
        if (!jsonObject.isNull(JWTPayload.JWT_PAYLOAD_ISSUER.toString())) {
          accountSID = jsonObject.getString(JWTPayload.JWT_PAYLOAD_ISSUER.toString()).trim();
        }
        if (!jsonObject.isNull(JWTPayload.JWT_PAYLOAD_EXPIRATION_TIME.toString())) {
          expiresTimestamp = jsonObject.getLong(JWTPayload.JWT_PAYLOAD_EXPIRATION_TIME.toString());
        }
        if (!jsonObject.isNull(JWTPayload.JWT_PAYLOAD_SCOPE.toString())) {
          scope = jsonObject.getString(JWTPayload.JWT_PAYLOAD_SCOPE.toString());
        }

        if (scope != null) {
          // The list is trimmed, then split on single spaces, and each entry is examined
          // independently. When two entries grant the same privilege, the later one overwrites the
          // earlier one's values.
          String scopeList[] = scope.trim().split(" ");
          for (int scopeIndex = 0; scopeIndex < scopeList.length; scopeIndex++) {
            ScopeURI scopeUri = new ScopeURI(scopeList[scopeIndex].trim());
            Map<String, String> scopeParameters = scopeUri.getParameters();
            if ("client".equals(scopeUri.getService())
                && "incoming".equals(scopeUri.getPrivilege())) {
              hasIncomingCapability = true;
              // This is null when the incoming scope has no clientName parameter.
              incomingName = scopeParameters.get("clientName");
            } else if ("client".equals(scopeUri.getService())
                && "outgoing".equals(scopeUri.getPrivilege())) {
              hasOutgoingCapability = true;
              applicationSID = scopeParameters.get("appSid");
              if (applicationSID != null) {
                applicationSID = applicationSID.trim();
              }

              if (scopeParameters.containsKey("appParams")) {
                String appParams = scopeParameters.get("appParams");
                if (appParams != null && appParams.length() > 0) {
                  try {
                    // A fresh map is built for each outgoing scope that has appParams, so only the
                    // last such scope's parameters survive.
                    parameters = new HashMap<String, String>();

                    // Worked example: "a=1&b=x%20y&c&=5&d=1=2" gives a=1, b="x y", c="" and d=1.
                    // "=5" is skipped because its key is empty, and d logs a warning. A repeated
                    // key keeps its last value.
                    for (String param : appParams.split("&")) {
                      String pair[] = param.split("=");
                      String key = pair.length > 0 ? URLDecoder.decode(pair[0], "UTF-8") : "";
                      String value = pair.length > 1 ? URLDecoder.decode(pair[1], "UTF-8") : "";
                      if (key.length() > 0) {
                        if (pair.length > 2) {
                          logger
                              .w("Key-value pair \"" + param + "\""
                                  + " in capability token improperly encoded"
                                  + " and will be interpreted incorrectly");
                        }
                        parameters.put(key, value);
                      }

                    }
                  } catch (UnsupportedEncodingException e) {
                    // Java guarantees UTF-8 support, so this wraps the checked exception as an
                    // unchecked one.
                    throw new RuntimeException(e);
                  }
                }
              }
            }
          }
        }
      } catch (JSONException e) {
      }
    }
  }

  protected void extractSignature(String signature) {
    logger.i("Capability token SIGNATURE: " + signature);
  }

  public String getAccountSID() {
    return accountSID;
  }

  public Map<String, String> getApplicationParameters() {
    return parameters;
  }

  public String getApplicationSID() {
    return applicationSID;
  }

  public String getClientName() {
    return incomingName;
  }

  public String getDecodedPayload() {
    return decodedPayload;
  }

  public long getExpirationTimestamp() {
    return expiresTimestamp;
  }

  public boolean hasIncomingCapability() {
    return hasIncomingCapability;
  }

  public boolean hasOutgoingCapability() {
    return hasOutgoingCapability;
  }

  protected void parse(String token) throws CapabilityTokenParseException {
    // The raw token is recorded before any checking, even when it is null or malformed.
    rawToken = token;

    // A null token returns without error and leaves every field at its default.
    if (token != null) {
      token = token.trim();

      // "h.p.s" gives three parts. "h.p" or "h.p.s.x" throws, and so does "h.p.", because split
      // drops trailing empty strings.
      final String[] parts = token.split("\\.");
      if (parts.length != 3) {
        throw new CapabilityTokenParseException("Capability token must have 3 segments");
      }

      for (int index = 0; index < parts.length; index++) {
        // Invalid Base64 makes the decoder throw IllegalArgumentException, not
        // CapabilityTokenParseException. The decoded bytes become a String in the platform default
        // charset.
        final byte[] decoded = Base64.decode(parts[index].getBytes(), Base64.URL_SAFE);
        parts[index] = new String(decoded);
      }

      extractHeader(parts[0]);
      extractPayload(parts[1]);
      extractSignature(parts[2]);
    }
  }
}
