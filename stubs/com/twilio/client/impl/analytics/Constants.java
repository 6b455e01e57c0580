// Stand-in for the Twilio Client SDK's com.twilio.client.impl.analytics.Constants (not in the tree): a call's
// direction and an event's severity, as the insights events carry them.
package com.twilio.client.impl.analytics;

public final class Constants {
  private Constants() {}

  public enum Direction {
    INCOMING("INCOMING"), OUTGOING("OUTGOING");

    private final String value;

    Direction(String value) { this.value = value; }

    @Override
    public String toString() { return value; }
  }

  public enum SeverityLevel { DEBUG, INFO, WARNING, ERROR }
}
