// Stand-in for the maker's event sender (com.spotify.eventsender.corebridge.EventSenderCoreBridgeImpl): there is no
// native core here to send events; what is handed over is kept in memory and reported persisted.
package com.spotify.eventsender.corebridge;

import com.spotify.eventsender.api.EventPersistedCallback;
import com.spotify.eventsender.api.EventSenderCoreBridge;
import com.spotify.eventsender.api.PersistenceResult;
import java.util.ArrayList;
import java.util.List;

public final class EventSenderCoreBridgeImpl implements EventSenderCoreBridge {
  public final Object sessionStore;
  public final List<byte[][]> sent = new ArrayList<>();

  public EventSenderCoreBridgeImpl(Object sessionStore) {
    this.sessionStore = sessionStore;
  }

  @Override
  public synchronized void send(byte[] eventName, byte[] payload, Object context, EventPersistedCallback callback) {
    sent.add(new byte[][] {eventName, payload});
    if (callback != null) {
      callback.invoke(PersistenceResult.SUCCESS.ordinal());
    }
  }
}
