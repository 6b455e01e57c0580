// Stand-in for the Twilio Client SDK's com.twilio.client.impl.session.Message (not in the tree): a received SIP
// message's headers and status line.
package com.twilio.client.impl.session;

import java.util.Map;

public class Message {
  public static final class StatusLine {
    private final int code;
    private final String reason;

    public StatusLine(int code, String reason) {
      this.code = code;
      this.reason = reason;
    }

    public int getCode() { return code; }
    public String getReason() { return reason; }
  }

  private final Map<String, String> headers;
  private final StatusLine statusLine;

  public Message(Map<String, String> headers, StatusLine statusLine) {
    this.headers = headers;
    this.statusLine = statusLine;
  }

  public Map<String, String> getHeaders() { return headers; }
  public StatusLine getStatusLine() { return statusLine; }
}
