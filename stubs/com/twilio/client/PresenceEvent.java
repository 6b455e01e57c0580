// Stand-in for the Twilio Client SDK's com.twilio.client.PresenceEvent (not in the tree): a client's name and
// whether it is available, as the device hands it to its listener.
package com.twilio.client;

public class PresenceEvent {
  private final String name;
  private final boolean available;

  public PresenceEvent(String name, boolean available) {
    this.name = name;
    this.available = available;
  }

  public String getName() { return name; }

  public boolean isAvailable() { return available; }
}
