// Stand-in for the Twilio Client SDK's com.twilio.client.impl.analytics.EventPayload (not in the tree): the JSON body
// of one call event, built field by field.
package com.twilio.client.impl.analytics;

import com.twilio.client.impl.InternalConnectionImpl;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventPayload {
  private final JSONObject payload;

  private EventPayload(JSONObject payload) {
    this.payload = payload;
  }

  public JSONObject getPayload() { return payload; }

  public static class Builder {
    private final JSONObject json = new JSONObject();

    private Builder put(String key, Object value) {
      try {
        json.put(key, value);
      } catch (JSONException e) {
        throw new IllegalArgumentException(e);
      }
      return this;
    }

    public Builder callSid(String callSid) { return put("call_sid", callSid); }
    public Builder tempCallSid(String tempCallSid) { return put("temp_call_sid", tempCallSid); }
    public Builder direction(Constants.Direction direction) { return put("direction", String.valueOf(direction)); }
    public Builder productName(String productName) { return put("product_name", productName); }
    public Builder clientName(String clientName) { return put("client_name", clientName); }
    public Builder payLoadType(String payLoadType) { return put("payload_type", payLoadType); }
    public Builder sampleValue(int value) { return put("sample_value", value); }
    public Builder qualityParam(String param) { return put("quality_param", param); }
    public Builder qualityThreshold(int threshold) { return put("quality_threshold", threshold); }

    public Builder qualityScore(InternalConnectionImpl.QualityScore score) {
      return put("quality_score", score == null ? null : score.getValue());
    }

    public Builder issueName(InternalConnectionImpl.IssueName name) {
      return put("issue_name", name == null ? null : name.toString());
    }

    public Builder sampleList(List<RTCStatsSample> samples) {
      JSONArray array = new JSONArray();
      if (samples != null) {
        for (RTCStatsSample sample : samples) {
          array.put(sample.toJson());
        }
      }
      return put("samples", array);
    }

    public EventPayload build() { return new EventPayload(json); }
  }
}
