// Stand-in for the Twilio Client SDK's com.twilio.client.impl.analytics.EventPublisher (not in the tree): publishes
// call events and metrics to the vendor's insights service, which no run reaches, so events are only logged.
package com.twilio.client.impl.analytics;

import com.twilio.client.impl.logging.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventPublisher {
  public interface EventPublisherListener {
    void onError(ErrorInfo errorInfo);
  }

  private static final Logger logger = Logger.getLogger(EventPublisher.class);

  private final String productName;
  private final String token;
  private final List<EventPublisherListener> listeners = new CopyOnWriteArrayList<>();

  public EventPublisher(String productName, String token) {
    this.productName = productName;
    this.token = token;
  }

  public void addListener(EventPublisherListener listener) { listeners.add(listener); }

  public void publish(Constants.SeverityLevel level, String group, String name, JSONObject payload) {
    logger.d(productName + " event " + level + " " + group + "/" + name + ": " + payload);
  }

  public void publishMetrics(String group, String name, JSONArray payload) {
    logger.d(productName + " metrics " + group + "/" + name + ": " + payload);
  }
}
