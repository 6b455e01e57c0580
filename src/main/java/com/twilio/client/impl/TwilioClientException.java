package com.twilio.client.impl;

/**
 * Specific implementation of fall back exception.
 */
public class TwilioClientException extends Exception {

  /**
   * Constructs a TwilioClientException
   * @param message for exception
   */
  public TwilioClientException(String message) {
    // Carries only a message; no cause is chained.
    super(message);
  }
}
