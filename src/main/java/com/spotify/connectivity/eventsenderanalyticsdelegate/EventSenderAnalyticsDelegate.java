/*
 * Passes analytics events through to an event-sender bridge supplied at construction, forwarding
 * each event's data and payload unchanged.
 */
package com.spotify.connectivity.eventsenderanalyticsdelegate;

import com.spotify.connectivity.AnalyticsDelegate;
import com.spotify.eventsender.api.EventSenderCoreBridge;

public class EventSenderAnalyticsDelegate implements AnalyticsDelegate {
    private final EventSenderCoreBridge mEventSenderCoreBridge;

    public EventSenderAnalyticsDelegate(EventSenderCoreBridge eventSenderCoreBridge) {
        this.mEventSenderCoreBridge = eventSenderCoreBridge;
    }

    @Override
    public void logEvent(byte[] eventData, byte[] payload) {
        // The two trailing arguments of send are always null here.
        this.mEventSenderCoreBridge.send(eventData, payload, null, null);
    }
}
