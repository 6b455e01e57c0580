// Stand-in for OpenTok (com.opentok.android.OpentokError): what went wrong in a session, publisher or subscriber.
package com.opentok.android;

public class OpentokError {
  public enum Domain {
    SessionErrorDomain,
    PublisherErrorDomain,
    SubscriberErrorDomain
  }

  /**
   * Only three of the SDK's many error codes exist here.
   */
  public enum ErrorCode {
    ConnectionFailed,
    SessionStateFailed,
    UnknownError
  }

  private final Domain errorDomain;
  private final ErrorCode errorCode;
  private final String message;

  public OpentokError(Domain errorDomain, ErrorCode errorCode, String message) {
    this.errorDomain = errorDomain;
    this.errorCode = errorCode;
    this.message = message;
  }

  public Domain getErrorDomain() {
    return errorDomain;
  }

  public ErrorCode getErrorCode() {
    return errorCode;
  }

  public String getMessage() {
    return message;
  }
}
