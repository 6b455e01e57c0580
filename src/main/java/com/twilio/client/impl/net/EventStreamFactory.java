/*
 * Gives back an EventStream for a capability token, its capability parameters, a feature set and a
 * listener that receives the stream's events.
 */
package com.twilio.client.impl.net;

import com.twilio.client.Device;

import java.util.EnumSet;
import java.util.Map;

public interface EventStreamFactory {
    public EventStream createEventStream(String capabilityToken,
                                         Map<Device.Capability, Object> capabilityParams,
                                         EnumSet<EventStream.Feature> features,
                                         EventStream.Listener listener);
}
