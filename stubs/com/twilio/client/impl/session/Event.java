// Stand-in for the Twilio Client SDK's com.twilio.client.impl.session.Event (not in the tree): the base of the
// signalling session's events, tagged with their type.
package com.twilio.client.impl.session;

public class Event {
  public enum Type { UNKNOWN, TIMER, TSX_STATE, TX_MSG, RX_MSG, TRANSPORT_ERROR, USER }

  private final Type type;

  protected Event(Type type) {
    this.type = type;
  }

  public Type getType() {
    return type;
  }
}
