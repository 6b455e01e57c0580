// Stand-in for the Twilio Client SDK's com.twilio.client.impl.analytics.RTCStatsSample (not in the tree): one sample
// of a call's media statistics, as JSON.
package com.twilio.client.impl.analytics;

import org.json.JSONException;
import org.json.JSONObject;

public class RTCStatsSample {
  private final long timestamp;
  private final int jitter;
  private final int packetsLost;
  private final int rtt;
  private String callSid;

  public RTCStatsSample(long timestamp, int jitter, int packetsLost, int rtt) {
    this.timestamp = timestamp;
    this.jitter = jitter;
    this.packetsLost = packetsLost;
    this.rtt = rtt;
  }

  public void setCallSid(String callSid) { this.callSid = callSid; }

  public JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {
      json.put("timestamp", timestamp).put("jitter", jitter).put("packetsLost", packetsLost).put("rtt", rtt)
          .put("callSid", callSid);
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    return json;
  }
}
