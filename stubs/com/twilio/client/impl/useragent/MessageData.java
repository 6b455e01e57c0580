// Stand-in for the Twilio Client SDK's com.twilio.client.impl.useragent.MessageData (not in the tree): the headers
// that a new call sends.
package com.twilio.client.impl.useragent;

import java.util.Map;

public class MessageData {
  private final Map<String, String> headers;

  public MessageData(Map<String, String> headers) {
    this.headers = headers;
  }

  public Map<String, String> getHeaders() { return headers; }
}
