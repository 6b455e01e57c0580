/*
 * Checked exception for a capability token that cannot be parsed; it carries only a message.
 */
package com.twilio.client.impl;

public class CapabilityTokenParseException extends Exception {
  public CapabilityTokenParseException(String message) {
    super(message);
  }
}
