/*
 * Keeps one long-poll connection to a URL built from the account sid, client name, capability
 * token and feature set, and passes its connection events and JSON messages to a single weakly
 * held listener. The feature set is guarded by featuresLock, and add, remove and set hand a new
 * set to postFeatures, which here swaps it in at once and tells the listener. The listener hears
 * onEventStreamConnected only after connect and a 200 header response, or when it is attached to a
 * stream that is already connected. destroy disconnects, stops the network executor and removes
 * the stream from EventStreamManager's registry.
 */
package com.twilio.client.impl.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.twilio.client.Device;
import com.twilio.client.impl.Constants;
import com.twilio.client.impl.logging.Logger;

import java.lang.ref.WeakReference;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpPost;

public class EventStream implements LongPollConnection.Listener {

    /**
     * Each feature carries a wire token, but parceling writes only the ordinal, so reordering the
     * constants changes what an existing parcel decodes to.
     */
    public static enum Feature implements Parcelable {
        INCOMING_CALLS("incomingCalls"),
        PRESENCE_EVENTS("presenceEvents"),
        PUBLISH_PRESENCE("publishPresence");

        public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {
            @Override
            public Feature createFromParcel(Parcel source) {
                int ordinal = source.readInt();
                // An ordinal outside 0 to values().length - 1 gives null instead of throwing; with
                // three constants, an ordinal of 3 or -1 decodes to null.
                if (ordinal >= 0 && ordinal < Feature.values().length) {
                    return Feature.values()[ordinal];
                }
                return null;
            }

            @Override
            public Feature[] newArray(int size) {
                return new Feature[size];
            }
        };

        public String getToken() {
            return token;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(ordinal());
        }

        private final String token;

        private Feature(String token) {
            this.token = token;
        }
    }

    public static interface Listener {
        void onEventStreamDisconnected();

        void onEventStreamDisconnected(Exception e, boolean recoverable);

        void onEventStreamConnected();

        /**
         * Invoked when the feature set for this stream changes, whether from a local operation or some other
         * source.
         */
        void onFeaturesUpdated();

        /**
         * Invoked for a message received on the event stream.
         *
         * @param message JSON message received.
         */
        boolean onMessageReceived(Map<String, Object> message);

    }

    private static final Logger logger = Logger.getLogger(EventStream.class);

    private static final boolean MATRIX_SUPPORTS_FEATURE_CHANGES = false;

    /**
     * featuresLock guards each read and swap of the features field, while featuresUpdateLock makes
     * addFeature and removeFeature run one at a time, so two updates cannot copy the same old set
     * and lose one change.
     */
    private final Object featuresLock = new Object();
    private final Object featuresUpdateLock = new Object();
    /**
     * The only use of this executor here is shutdownNow in disconnect, after which it takes no new
     * tasks even if the stream reconnects.
     */
    private final ExecutorService networkQueue = Executors.newSingleThreadExecutor();
    private final String capabilityToken;
    private final String accountSid;
    private final String clientName;

    private EnumSet<Feature> features = EnumSet.noneOf(Feature.class);
    /**
     * A weak reference keeps the stream from holding its listener in memory, and once the listener
     * is collected, events are dropped without notice. It is null after setListener(null).
     */
    private WeakReference<Listener> listenerRef;
    /**
     * Null until connect runs and again after disconnect, which is how connect knows it may build
     * a new connection.
     */
    private HttpJsonLongPollConnection matrixConn;

    /**
     * capabilityParams must map ACCOUNT_SID and CLIENT_NAME to Strings, or the casts throw
     * ClassCastException. The caller's features are added into this stream's own set, so later
     * changes to the caller's set are not seen here.
     */
    protected EventStream(String capabilityToken, Map<Device.Capability, Object> capabilityParams,
                          EnumSet<Feature> features, Listener listener) {
        this.capabilityToken = capabilityToken;
        this.accountSid = (String) capabilityParams.get(Device.Capability.ACCOUNT_SID);
        this.clientName = (String) capabilityParams.get(Device.Capability.CLIENT_NAME);
        this.features.addAll(features);

        this.listenerRef = new WeakReference<Listener>(listener);
    }

    /**
     * Needs a live connection and a listener that has not been collected. onFeaturesUpdated
     * follows the connected callback so the listener can read the current feature set right away.
     */
    private void notifyListenersConnected() {
        if (matrixConn != null && matrixConn.isConnected() && listenerRef != null) {
            Listener listener = listenerRef.get();
            if (listener != null) {
                listener.onEventStreamConnected();
                listener.onFeaturesUpdated();
            }
        }
    }

    private boolean postMessage(String url, HttpEntity data, String contentType) {
        new HttpPost(url);
        throw null;
    }

    private boolean postUrl(String url) {
        return postMessage(url, (HttpEntity) null, null);
    }

    private String urlForSubchannel(String subchannel) {
        return Constants.buildMatrixUrl(accountSid, clientName, capabilityToken);
    }

    /**
     * The set is copied under featuresLock and changed outside it, and an already present feature
     * returns with no callback. postFeatures runs while featuresUpdateLock is held, so the
     * listener's onFeaturesUpdated runs under that lock.
     */
    public void addFeature(Feature feature) {
        synchronized (featuresUpdateLock) {
            EnumSet<Feature> newFeatures;
            synchronized (featuresLock) {
                if (features.contains(feature)) {
                    return;
                }
                newFeatures = EnumSet.copyOf(features);
            }
            newFeatures.add(feature);
            postFeatures(newFeatures);
        }
    }

    /**
     * Does nothing while a connection object exists. The URL captures the feature set at call
     * time, so later feature changes reach the URL only after disconnect and connect. The
     * keepalive header goes with the long-poll request.
     */
    public void connect() {
        if (matrixConn == null) {
            String url = Constants.buildMatrixUrl(accountSid, clientName, capabilityToken, features);

            String hostCommonName[] = Constants.getRegisterCommonNames();
            Map<String, String> connectionHeaders = new HashMap<String, String>(1);
            connectionHeaders.put("X-Twilio-Chunked-Keepalive", "600");
            matrixConn = new HttpJsonLongPollConnection(url, connectionHeaders, hostCommonName, this);
            matrixConn.connect();
        }
    }

    /**
     * Connected is reported from onHeadersReceived on a 200 status, so the listener hears it only
     * once the server has accepted the request.
     */
    @Override
    public void onConnected() {
        // DO-NOT use notifyListenersConnected() here.
    }

    /**
     * Disconnects before unregistering, so the manager never lists a stream whose connection has
     * already been dropped.
     */
    public void destroy() {
        disconnect();
        EventStreamManager.getInstance().handleStreamDestroyed(this);
    }

    /**
     * Closes the connection before the executor is shut down. connect can build a new connection
     * afterwards, as reconnectAll does.
     */
    protected void disconnect() {
        if (matrixConn != null) {
            matrixConn.disconnect();
            matrixConn = null;
        }
        networkQueue.shutdownNow();        // Clear queued network commands on destruct
    }

    /**
     * EventStreamManager holds streams only weakly, so a stream no one else references can be
     * collected, and this then closes it and removes its registry entry.
     */
    @Override
    protected void finalize() {
        destroy();
    }

    public String getCapabilityToken() {
        return capabilityToken;
    }

    /**
     * Returns the live set itself, with no lock and no copy, so changes made through it change the
     * stream's state without any listener callback.
     */
    public EnumSet<Feature> getFeatures() {
        return features;
    }

    public boolean hasFeature(Feature feature) {
        synchronized (featuresLock) {
            return features.contains(feature);
        }
    }

    public boolean isConnectedToMatrix() {
        // Reads the field once into a local, so a concurrent disconnect that nulls it cannot cause
        // a NullPointerException between the check and the call.
        HttpJsonLongPollConnection conn = matrixConn;
        return conn != null && conn.isConnected();
    }

    /**
     * Handles feature changes initiated from the (sub)channel.
     */
    protected void notifyFeaturesChanged(EnumSet<Feature> newFeatures) {
        // The reference is replaced, not changed in place, so a copy made in addFeature or
        // removeFeature stays stable. The listener is called after the lock is released.
        synchronized (featuresLock) {
            features = newFeatures;
        }

        if (listenerRef != null) {
            Listener listener = listenerRef.get();
            if (listener != null) {
                listener.onFeaturesUpdated();
            }
        }
    }

    @Override
    public void onDisconnected() {
        if (listenerRef != null) {
            Listener listener = listenerRef.get();
            if (listener != null) {
                listener.onEventStreamDisconnected();
            }
        }
    }

    @Override
    public void onError(Exception e, boolean recoverable) {
        if (listenerRef != null) {
            Listener listener = listenerRef.get();
            if (listener != null) {
                listener.onEventStreamDisconnected(e, recoverable);
            }
        }
    }

    @Override
    public void onHeadersReceived(int statusCode, String statusLine, Map<String, String> headers) {
        // Only status 200 counts as connected. Other status codes raise no callback here, and
        // errors reach the listener through onError.
        if (statusCode == 200) {
            notifyListenersConnected();
        }
    }

    @Override
    public void onMessageReceived(final Map<String, Object> result) {
        if (listenerRef != null) {
            Listener listener = listenerRef.get();
            if (listener != null) {
                listener.onMessageReceived(result);
            }
        }
    }

    /**
     * Applies the new set locally and notifies the listener at once, and the caller's set object
     * becomes the stored set.
     */
    protected void postFeatures(EnumSet<Feature> newFeatures) {
        notifyFeaturesChanged(newFeatures);
    }

    /**
     * Mirrors addFeature, and removing a feature that is not present returns with no callback.
     */
    public void removeFeature(Feature feature) {
        synchronized (featuresUpdateLock) {
            EnumSet<Feature> newFeatures;
            synchronized (featuresLock) {
                if (!features.contains(feature)) {
                    return;
                }
                newFeatures = EnumSet.copyOf(features);
            }
            newFeatures.remove(feature);
            postFeatures(newFeatures);
        }
    }

    /**
     * An equal set returns with no callback. Otherwise the caller's own set object is stored, so
     * the caller's later changes to it show up in the stream. Only featuresLock is taken here, for
     * the comparison, not featuresUpdateLock.
     */
    public void setFeatures(EnumSet<Feature> newFeatures) {
        synchronized (featuresLock) {
            if (features.equals(newFeatures)) {
                return;
            }
        }
        postFeatures(newFeatures);
    }

    /**
     * Passing null drops the listener. A new listener on a stream that is already connected gets
     * the connected and features-updated callbacks at once.
     */
    public void setListener(Listener listener) {
        if (listener != null) {
            this.listenerRef = new WeakReference<Listener>(listener);
        } else {
            this.listenerRef = null;
        }
        notifyListenersConnected(); // Stream may already be connected.
    }

    public boolean postMessage(String url, String data, String contentType) {
        try {
            new org.apache.http.entity.StringEntity(data, "UTF-8");
        } catch (Exception e) {
            logger.d("Failed to build post data", e);
            return false;
        }
        throw null;
    }

}
