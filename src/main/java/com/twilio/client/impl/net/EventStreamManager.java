/*
 * Keeps one registry for the whole process, mapping each capability token to its EventStream
 * through a weak reference, so streams no one holds can be collected. createEventStream reuses a
 * live stream for a token, giving it the new listener and features, and otherwise builds a new
 * stream. Streams remove themselves through handleStreamDestroyed. reconnectAll restarts every
 * live stream and prunes collected entries, and the static destroy tears down all streams and
 * clears the singleton, so the next getInstance builds a new manager.
 */
package com.twilio.client.impl.net;

import com.twilio.client.Device;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class EventStreamManager implements EventStreamFactory {

    private static volatile EventStreamManager instance = null;
    private static final Object instanceLock = new Object();

    public static void destroy() {
        synchronized (instanceLock) {
            if (instance != null) {
                instance.destroyAllStreams();
                instance = null;
            }
        }
    }

    /**
     * The references are copied under the lock and destroyed outside it, because each destroy
     * calls handleStreamDestroyed, which would otherwise remove map entries while this loop is
     * still walking the map.
     */
    private void destroyAllStreams() {
        List<WeakReference<EventStream>> streams;
        synchronized (eventStreams) {
            streams = new ArrayList<WeakReference<EventStream>>(eventStreams.values());
        }
        for (WeakReference<EventStream> ref : streams) {
            EventStream stream = ref.get();
            if (stream != null) {
                stream.destroy();
            }
        }
        synchronized (eventStreams) {
            eventStreams.clear();
        }
    }

    public static final EventStreamManager getInstance() {
        // Double-checked locking. Because the field is volatile, a thread that skips the lock
        // still sees a fully built instance.
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new EventStreamManager();
                }
            }
        }
        return instance;
    }

    private final Map<String, WeakReference<EventStream>> eventStreams = new HashMap<String, WeakReference<EventStream>>();

    @Override
    public EventStream createEventStream(String capabilityToken,
                                         Map<Device.Capability, Object> capabilityParams,
                                         EnumSet<EventStream.Feature> features,
                                         EventStream.Listener listener) {
        EventStream stream = null;
        synchronized (eventStreams) {
            WeakReference<EventStream> streamRef = eventStreams.get(capabilityToken);
            if (streamRef != null) {
                stream = streamRef.get();
            } else {
                eventStreams.remove(capabilityToken);
            }
            // A missing entry or a collected stream gets a new stream that replaces the entry. A
            // reused stream keeps its original capabilityParams, and only its listener and
            // features are updated.
            if (stream == null) {
                stream = new EventStream(capabilityToken, capabilityParams, features, listener);
                eventStreams.put(capabilityToken, new WeakReference<EventStream>(stream));
            } else {
                stream.setListener(listener);
                stream.setFeatures(features);
            }
        }
        return stream;
    }

    @Override
    protected void finalize() {
        destroyAllStreams();
    }

    void handleStreamDestroyed(EventStream stream) {
        synchronized (eventStreams) {
            eventStreams.remove(stream.getCapabilityToken());
        }
    }

    /**
     * Holds the map lock through every disconnect and connect, and collected entries are gathered
     * first and then removed after the loop, so the map is never changed while it is being walked.
     */
    public void reconnectAll() {
        synchronized (eventStreams) {
            List<String> expiredConnections = new LinkedList<String>();

            for (Map.Entry<String, WeakReference<EventStream>> entry : eventStreams.entrySet()) {
                WeakReference<EventStream> streamRef = entry.getValue();
                EventStream stream = null;
                if (streamRef != null) {
                    stream = streamRef.get();
                }
                if (stream != null) {
                    stream.disconnect();
                    stream.connect();
                } else {
                    expiredConnections.add(entry.getKey());
                }
            }

            for (String key : expiredConnections) {
                eventStreams.remove(key);
            }
        }
    }
}
