// Stand-in for the Twilio Client SDK's com.twilio.client.impl.analytics.ErrorInfo (not in the tree): why publishing
// an event failed.
package com.twilio.client.impl.analytics;

public class ErrorInfo {
  private final int errorCode;
  private final String errorText;

  public ErrorInfo(int errorCode, String errorText) {
    this.errorCode = errorCode;
    this.errorText = errorText;
  }

  public int getErrorCode() { return errorCode; }
  public String getErrorText() { return errorText; }
}
