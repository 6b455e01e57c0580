// Stand-in for the Twilio Client SDK's com.twilio.client.impl.useragent.ConfPort (not in the tree; the SDK's native
// conference bridge): a port that keeps its transmit level and the ports it sends to.
package com.twilio.client.impl.useragent;

import java.util.ArrayList;
import java.util.List;

public class ConfPort {
  private static ConfPort soundDevice;

  private final List<ConfPort> sinks = new ArrayList<>();
  private float txLevel = 1.0f;

  /** The port of the device's microphone and speaker, or null before the SDK opens it. */
  public static ConfPort getSoundDevice() {
    return soundDevice;
  }

  public void adjustTxLevel(float level) {
    txLevel = level;
  }

  public void connect(ConfPort sink) {
    if (!sinks.contains(sink)) {
      sinks.add(sink);
    }
  }
}
