// Stand-in for the Twilio Client SDK's com.twilio.client.impl.analytics.RTCMonitor (not in the tree): samples a
// call's media statistics from the native stack, which can't load on the JVM, so it runs but takes no samples.
package com.twilio.client.impl.analytics;

import com.twilio.client.impl.InternalConnectionImpl;
import com.twilio.client.impl.useragent.Call;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RTCMonitor {
  public interface Listener {
    void onWarning(HashMap<String, Object> warningEntry);

    void onWarningCleared(InternalConnectionImpl.WarningName name);

    void onSample(RTCStatsSample sample);
  }

  private final Call call;
  private final List<Listener> listeners = new CopyOnWriteArrayList<>();
  private volatile boolean running;

  public RTCMonitor(Call call) {
    this.call = call;
  }

  public void addListener(Listener listener) { listeners.add(listener); }

  public boolean isRunning() { return running; }

  public void start() { running = true; }

  public void stop() { running = false; }
}
