// Stand-in for the Twilio Client SDK's com.twilio.client.impl.session.SessionException (not in the tree): a
// signalling session's failure with its status code.
package com.twilio.client.impl.session;

public class SessionException extends Exception {
  private final int statusCode;

  public SessionException(int statusCode, String message) {
    super(message);
    this.statusCode = statusCode;
  }

  public int getStatusCode() {
    return statusCode;
  }
}
