// Stand-in for the maker's event sender (com.spotify.eventsender.api.EventSenderCoreBridge): where the native core
// hands its events (name bytes, payload bytes) to the event sender.
package com.spotify.eventsender.api;

public interface EventSenderCoreBridge {
  void send(byte[] eventName, byte[] payload, Object context, EventPersistedCallback callback);
}
