/*
 * Wraps a realtime message name, subchannel and JSON payload into a single envelope object and
 * returns it as a JSON string.
 */
package com.twilio.client.impl;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RealtimeHelper {

  /**
   * Wraps a payload in a realtime message envelope.
   */
  public static String buildJsonPayload(String message, String subchannel,
          JSONObject payload) throws JSONException {
    JSONObject obj = new JSONObject();
    obj.put("rt.message", message);
    obj.put("rt.subchannel", subchannel);
    obj.put("rt.payload", payload);
    return obj.toString();
  }

}
