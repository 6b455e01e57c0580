/*
 * Implements a call device that turns a capability token into a capabilities map, registers an
 * account for incoming calls, and opens an event stream that delivers presence and roster
 * messages. setCapabilityToken is the central path: it tears down the previous stream and account,
 * parses the new token, registers the account when incoming calls are granted, then either
 * releases the device when nothing was parsed or sets up the event stream. Incoming invites and
 * outgoing connect calls add connections to allConnections, which is guarded by locking the list
 * itself, and didDisconnect removes them. The roster map tracks peers reported available, and
 * every known peer is announced offline whenever the stream goes away. The device parcels only its
 * UUID and is looked up again through the TwilioImpl singleton when unparcelled.
 */
package com.twilio.client.impl;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.twilio.client.Connection;
import com.twilio.client.ConnectionListener;
import com.twilio.client.Device;
import com.twilio.client.DeviceListener;
import com.twilio.client.PresenceEvent;
import com.twilio.client.impl.logging.Logger;
import com.twilio.client.impl.net.EventStream;
import com.twilio.client.impl.net.EventStreamFactory;
import com.twilio.client.impl.net.HttpException;
import com.twilio.client.impl.session.Account;
import com.twilio.client.impl.session.SessionException;
import com.twilio.client.impl.useragent.Call;
import com.twilio.client.impl.useragent.config.AccountConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Device implementation that also receives event stream callbacks. Two instances are equal only
 * when their random UUIDs match, and the UUID is also the only thing written to a parcel.
 */
public class DeviceImpl extends Device implements EventStream.Listener {

    /**
     * One peer currently reported available; stored in roster under the same name taken from the
     * presence message's From value.
     */
    private static class RosterEntry {
        final String name;
        RosterEntry(String name) {
            this.name = name;
        }
    }

    private static final Logger logger = Logger.getLogger(Device.class);

    /**
     * Unparcelling carries no device state: it reads the UUID and asks the TwilioImpl registry for
     * the matching live instance, so the result depends entirely on that lookup.
     */
    public static final Parcelable.Creator<DeviceImpl> CREATOR = new Parcelable.Creator<DeviceImpl>() {

        @Override
        public DeviceImpl createFromParcel(Parcel in) {
            UUID uuid = (UUID) in.readSerializable();

            return TwilioImpl.getInstance().findDeviceByUUID(uuid);
        }

        @Override
        public DeviceImpl[] newArray(int size) {
            // Arrays of devices cannot be unparcelled; any attempt throws.
            throw new UnsupportedOperationException();
        }
    };

    private final UUID uuid = UUID.randomUUID();

    /**
     * Available peers keyed by name. It is filled by presence and roster messages and emptied by
     * handleRosterOffline; it has no lock of its own.
     */
    final private Map<String, RosterEntry> roster =
            new HashMap<String, DeviceImpl.RosterEntry>();

    /**
     * Every access locks this list. Methods that call into connections (disconnectAll,
     * rejectAllPendingExcept) iterate a copy, so the loop is unaffected if those calls lead to
     * didDisconnect removing entries.
     */
    List<Connection> allConnections = new ArrayList<>();
    /**
     * Filled only by setCapabilities and cleared before each parse and on parse failure, so
     * whenever it is non-empty INCOMING and OUTGOING are present as Booleans; other methods rely
     * on this when they cast those values.
     */
    Map<Capability, Object> capabilities = new HashMap<>();
    /**
     * Set to null when the token fails to parse; connect refuses to place a call without it.
     */
    String capabilityToken = null;
    DeviceListener listener = null;
    /**
     * Sent on every incoming invite with this device and the new connection as extras.
     */
    PendingIntent incomingIntent = null;
    /**
     * Created only when the token grants incoming calls; otherwise stays null.
     */
    EventStream eventStream = null;
    /**
     * Features requested for the current stream. Reset to empty on disconnect and before a new
     * token is applied; the presence handlers check PRESENCE_EVENTS here before notifying the
     * listener.
     */
    EnumSet<EventStream.Feature> curFeatures =
            EnumSet.noneOf(EventStream.Feature.class);

    private CallControlManager callControlManager;
    private EventStreamFactory eventStreamFactory;
    private MediaManager mediaManager;
    private ExecutorService networkQueue = Executors.newSingleThreadExecutor();
    private boolean incomingSoundEnabled = true;
    private boolean outgoingSoundEnabled = true;
    private boolean disconnectSoundEnabled = true;
    private Account account;
    private Context context;
    /**
     * Placeholder listener installed when the device is rebuilt from saved state;
     * setDeviceListener clears it and replays state once a real listener replaces it.
     */
    private DeviceListener dummyListener;

    /**
     * Shared constructor: takes the context and the call control, event stream and media
     * collaborators from TwilioImpl. No token is applied here, so capabilities start empty.
     */
    DeviceImpl(TwilioImpl impl) {
        this.context = TwilioImpl.getContext();
        this.callControlManager = impl.getCallControlManager();
        this.eventStreamFactory = impl.getEventStreamFactory();
        this.mediaManager = impl.getMediaManager();
    }

    /**
     * Rebuilds a device from saved state. When the saved features include presence or incoming
     * calls, a do-nothing listener is installed whose receivePresenceEvents answers with the saved
     * presence flag, so setupEventStream requests the same features as before. For example,
     * features holding only INCOMING_CALLS give a placeholder that answers false, and a token
     * granting incoming then yields only PUBLISH_PRESENCE.
     */
    DeviceImpl(TwilioImpl impl, DeviceStateInfo deviceState) {
        this(impl);

        boolean featurePresence = false;
        boolean featureIncoming = false;
        for (EventStream.Feature feature: deviceState.features) {
            if (feature.equals(EventStream.Feature.PRESENCE_EVENTS)) {
                featurePresence = true;
            } else if (feature.equals(EventStream.Feature.INCOMING_CALLS)) {
                featureIncoming = true;
            }
        }

        incomingIntent = deviceState.incomingIntent;
        // Final copy so the anonymous listener can capture the flag.
        final boolean fPresenceEnabled = featurePresence;
        if (featurePresence || featureIncoming) {
            dummyListener = new DeviceListener() {
                @Override
                public void onStartListening(Device device) { }

                @Override
                public void onStopListening(Device device) { }

                @Override
                public void onStopListening(Device device, int i, String s) { }

                @Override
                public boolean receivePresenceEvents(Device device) {
                    return fPresenceEnabled;
                }

                @Override
                public void onPresenceChanged(Device device, PresenceEvent event) { }
            };
            setDeviceListener(dummyListener);
        }
        // Applied after the listener so setupEventStream sees its presence answer.
        setCapabilityToken(deviceState.capabilityToken);
    }

    /**
     * The listener is set first for the same reason: setCapabilityToken reads it when building the
     * stream's features and reporting registration errors.
     */
    DeviceImpl(TwilioImpl impl, String capabilityToken, DeviceListener listener) {
        this(impl);
        setDeviceListener(listener);
        setCapabilityToken(capabilityToken);
    }

    /**
     * Callback when the EventStream has disconnected and deleted our listener.
     * This method is called from either the network thread if connected, or
     * from the EventStreamFactory.createEventStream() call if not able to connect.
     */
    @Override
    public void onEventStreamDisconnected(Exception e, boolean presenceEnabled) {
        // Features are swapped for an empty set first; the previous set only decides below whether
        // peers are announced offline.
        EnumSet<EventStream.Feature> prevFeatures = curFeatures;
        curFeatures = EnumSet.noneOf(EventStream.Feature.class);

        if (listener != null) {
            // HTTP status 400 maps to a malformed request, 401 to an authorization error and 404
            // to an invalid account. A null exception, a non-HTTP exception or any other status
            // keeps the generic error, so a 500 is reported with GENERIC_ERROR's code and message.
            TwilioError error = TwilioError.GENERIC_ERROR;
            if (e != null) {
                if (e instanceof HttpException) {
                    switch (((HttpException)e).getStatusCode()) {
                        case 400:
                            error = TwilioError.GENERIC_MALFORMED_REQUEST;
                            break;
                        case 401:
                            error = TwilioError.GENERIC_AUTHORIZATION_ERROR;
                            break;
                        case 404:
                            error = TwilioError.INVALID_ACCOUNT;
                            break;
                        default:
                            break;
                    }
                }
            }
            listener.onStopListening(this, error.getCode(), error.getMessage());
        }

        handleRosterOffline(prevFeatures.contains(EventStream.Feature.PRESENCE_EVENTS));
    }

    @Override
    public void onEventStreamDisconnected() {
        EnumSet<EventStream.Feature> prevFeatures = curFeatures;
        curFeatures = EnumSet.noneOf(EventStream.Feature.class);

        handleRosterOffline(prevFeatures.contains(EventStream.Feature.PRESENCE_EVENTS));
    }

    void didConnect(Connection connection) {
    }

    /**
     * Removing the connection keeps it out of getState's busy check, getCurrentActiveConnection
     * and invite counting.
     */
    void didDisconnect(Connection connection) {
        synchronized (allConnections) {
            allConnections.remove(connection);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    protected void finalize() {
        // Release also runs when the device is garbage collected.
        release();
    }

    /**
     * Linear scan returning the first incoming connection whose call SID matches, or null when
     * none does; outgoing connections are skipped.
     */
    protected InternalConnection findIncomingConnectionByCallSid(String callSid) {
        synchronized (allConnections) {
            for (Connection c : allConnections) {
                InternalConnection internalConnection = (InternalConnection)c;
                if (internalConnection.isIncoming() &&
                    internalConnection.getIncomingCallSid().equals(callSid)) {
                    return internalConnection;
                }
            }
        }
        return null;
    }

    /**
     * Internal function to locate a connection (incoming OR outgoing) by UUID
     *
     * @param uuid
     * @return connection
     */
    protected InternalConnectionImpl findConnectionByUUID(UUID uuid) {
        synchronized (allConnections) {
            for (Connection c : allConnections) {
                InternalConnection internalConnection = (InternalConnection)c;
                if (internalConnection.getUUID().equals(uuid)) {
                    return (InternalConnectionImpl)internalConnection;
                }
            }
        }
        return null;
    }

    private void handleEventCancel(Map<String, Object> json) {
        String callSid = MessageMapHelper.safeGetStringValue(json, "CallSid");

        if (callSid == null) {
            return;
        }

        InternalConnection conn = findIncomingConnectionByCallSid(callSid);
        // Only a still-ringing incoming call is ended; a call that was already answered or
        // rejected is left alone.
        if (conn != null && conn.getState() == Connection.State.PENDING) {
            /*
             * Remove the disconnected incoming connection
             */
            conn.handleStateDisconnected(0, null);
        }
    }

    /**
     * The roster is updated whatever the features are, but the listener only hears about the
     * change when PRESENCE_EVENTS is active. Example: From "client1" with Available "TRUE" adds
     * one entry; a second available message for the same name adds nothing but still fires an
     * event; a later "false" removes it.
     */
    private void handleEventPresence(Map<String, Object> json) {
        String from = MessageMapHelper.safeGetStringValue(json, "From");

        if (from == null) {
            return;
        }

        // Any value other than "true", compared ignoring case, counts as unavailable.
        boolean available = MessageMapHelper.safeGetStringValue(json, "Available").equalsIgnoreCase("true");

        RosterEntry entry = roster.get(from);
        if (available) {
            if (entry == null) {
                entry = new RosterEntry(from);
                roster.put(from, entry);
            }
        }
        else {
            if (entry != null) {
                roster.remove(from);
            }
        }

        if (listener != null && curFeatures.contains(EventStream.Feature.PRESENCE_EVENTS)) {
            listener.onPresenceChanged(this, new PresenceEvent(from, available));
        }
    }

    /**
     * Processes a full roster list by treating each map element as a presence message. It returns
     * early without a listener or without the presence feature, so in that case the roster is not
     * populated at all.
     */
    private void handleEventRoster(Map<String, Object> json) {
        if (listener == null) {
            return;
        }

        if (!curFeatures.contains(EventStream.Feature.PRESENCE_EVENTS)) {
            return;
        }

        Object rchan = json.get("Roster_v2");
        if (rchan != null && rchan instanceof List<?>) {
            List<?> roster = (List<?>) rchan;
            // Elements that are not maps are skipped silently.
            for (Object ent : roster) {
                if (ent instanceof Map<?, ?>) {
                    @SuppressWarnings("unchecked") Map<String, Object> entry = (Map<String, Object>)ent;
                    handleEventPresence(entry);
                }
            }
        }
    }

    /**
     * Announces every known peer as unavailable, only when asked and a listener exists, then
     * empties the roster in every case.
     */
    private void handleRosterOffline(boolean generateEvent) {

        if (generateEvent && listener != null) {
            Set<Map.Entry<String, RosterEntry>> events = roster.entrySet();
            Iterator<Map.Entry<String, RosterEntry>> i = events.iterator();
            while(i.hasNext()) {
                Map.Entry<String, RosterEntry> e = i.next();
                RosterEntry entry = e.getValue();

                listener.onPresenceChanged(this, new PresenceEvent(entry.name, false));
            }
        }

        roster.clear();
    }
    
    /**
     * Builds an incoming connection from the invite headers, attaches a new call to it, records
     * it, plays the ring sound when appropriate, and sends the incoming intent.
     */
    public void handleEventInvite(CallFactory factory, String from, Map<String, String> headers, Call call) {

        /*
         * Read the call parameters passed in the Twilio headers
         */
        Map<String, Object> params = MessageMapHelper.safeGetMapValueFromStringMap(headers, "X-Twilio-Params");
        Map<String, String> map = new HashMap<>(params != null ? params.size() : 0);
        if (params != null) {
            // decode values from URL format
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Parameter values arrive URL-encoded; for example "a%20b" is stored as "a b".
                String value = Uri.decode(entry.getValue().toString());
                map.put(entry.getKey(), value);
            }
        }
        // Null when the parameters lack a CallSid.
        String incomingCallSid = (String) map.get("CallSid");
        final InternalConnection incomingConnection = callControlManager.createIncomingConnection(map, this, from, incomingCallSid);

        /*
         * Create the call object
         */
        try {
            // A session failure here is only logged; the connection is still recorded and the
            // intent still sent.
            Call incomingCall = factory.newCall(account, headers, incomingConnection, null, call.getCallId());
            incomingCall.setUserData(incomingConnection);
            incomingCall.setMediaServerAddress(call.getMediaServerAddress());

            incomingConnection.setCallHandle(incomingCall);
            incomingCall.setUserData();
        }
        catch (SessionException e) {
            logger.e("Failed to create new call ", e);
        }

        int numIncoming = 0;
        int numActive = 0;

        // Counting happens after the new connection is added, so numIncoming includes it.
        // numIncoming == 1 means it is the only ringing call; with one call already connected and
        // this new one pending, numActive is 1 and numIncoming is 1.
        synchronized (allConnections) {
            allConnections.add(incomingConnection);
            for (Connection c : allConnections) {
                switch (c.getState()) {
                case CONNECTING:
                case CONNECTED:
                    numActive++;
                    break;
                case PENDING:
                    numIncoming++;
                    break;
                default:
                    break;
                }
            }
        }

        // No call connecting or connected means the ring plays outside any live call.
        boolean outOfBand = (numActive == 0);

        if (incomingConnection.getState() == Connection.State.PENDING) {
            if (isIncomingSoundEnabled() && numIncoming == 1) {
                int soundId;
                int flags;
                     
                // Out of band the sound is queued with flag value 15 and its id kept on the
                // connection; in band it is queued with 0 and the id is discarded.
                if (outOfBand) {
                    flags = 15;
                }
                else {
                    flags = 0;
                }
                soundId = mediaManager.queueSound(MediaManager.StockSound.INCOMING, flags);
                if (outOfBand) {
                    incomingConnection.setIncomingCallSoundId(soundId);
                }
            }
        }

        if (incomingIntent != null) {
            Intent intent = new Intent();
            // Both extras are parcelable; the device travels as its UUID only.
            intent.putExtra("com.twilio.client.Device", this);
            intent.putExtra("com.twilio.client.Connection", incomingConnection);

            try {
                incomingIntent.send(context, 0, intent);
            }
            catch (PendingIntent.CanceledException ce) {
                logger.e("Unable to send PendingIntent for incoming connection", ce);
            }
        }
    }

    @Override
    public boolean isDisconnectSoundEnabled() {
        return disconnectSoundEnabled;
    }

    @Override
    public boolean isIncomingSoundEnabled() {
        return incomingSoundEnabled;
    }

    @Override
    public boolean isOutgoingSoundEnabled() {
        return outgoingSoundEnabled;
    }

    @Override
    public void onEventStreamConnected() {
    }

    /**
     * Returns true only for presence and roster events; any other or missing EventType returns
     * false to report the message as not handled.
     */
    @Override
    public boolean onMessageReceived(Map<String, Object> message) {

        /*
         * Handle roster and presence
         */
        String eventType = MessageMapHelper.safeGetStringValue(message, "EventType");
        if ("presence".equals(eventType)) {
            handleEventPresence(message);
            return true;
        }

        if ("roster".equals(eventType)) {
            handleEventRoster(message);
            return true;
        }

        return false;
    }

    @Override
    public void onFeaturesUpdated() {
        // Lets TwilioImpl record the new feature state for this device.
        TwilioImpl.getInstance().deviceChanged(this);
    }

    /**
     * Sends a reinvite for each CONNECTED call after a network change; connecting and ringing
     * calls are left alone.
     */
    void onNetworkChanged() {
        synchronized (allConnections) {
            for (Connection c : allConnections) {
                InternalConnection internalConnection = (InternalConnection)c;
                if (internalConnection.getState() == Connection.State.CONNECTED) {
                    logger.d("Sending reinvite for connection " + internalConnection);
                    callControlManager.reinvite(internalConnection);
                }
            }
        }
    }

    /**
     * Rejects every ringing connection other than conn; passing null, as connect does, rejects all
     * of them.
     */
    void rejectAllPendingExcept(Connection conn) {
        List<Connection> notifyList;
        synchronized (allConnections) {
            notifyList = new ArrayList<Connection>(allConnections);
        }

        for (Connection c : notifyList) {
            if (conn != c && c.getState() == Connection.State.PENDING) {
                c.reject();
            }
        }
    }

    @Override
    public void release() {
        // Order matters: the executor stops, calls end, incoming registration is dropped, the
        // stream is detached and destroyed, and only then is the device removed from TwilioImpl.
        if (networkQueue != null) {
            networkQueue.shutdownNow();
            networkQueue = null;
        }

        disconnectAll();
        unlisten();

        if (eventStream != null) {
            // The listener is cleared before destroy so that no further messages from this stream
            // reach the device.
            eventStream.setListener(null);
            eventStream.destroy();
            eventStream = null;
        }

        TwilioImpl.getInstance().deviceReleased(this);
    }

    /**
     * Updates the live stream's presence feature to match the new listener's answer, then replays
     * state when a real listener takes over from the placeholder.
     */
    @Override
    public void setDeviceListener(DeviceListener listener) {
        DeviceListener old = this.listener;

        this.listener = listener;

        boolean presenceEnabled = listener != null && listener.receivePresenceEvents(this);
        if (eventStream != null) {
            if (presenceEnabled) {
                eventStream.addFeature(EventStream.Feature.PRESENCE_EVENTS);
            } else {
                eventStream.removeFeature(EventStream.Feature.PRESENCE_EVENTS);
            }
        }

        // Replay the listening and presence state to a listener that replaces the placeholder
        if (old != null && old == dummyListener && this.listener != null) {
            dummyListener = null;
            // onStartListening fires only if the current token grants incoming calls, and each
            // roster entry is reported available only if the new listener wants presence. For
            // example, two peers in the roster and a presence listener receive two available
            // events.
            boolean fireListening = false;
            if (capabilities.containsKey(Capability.INCOMING)) {
                boolean val = (Boolean)capabilities.get(Capability.INCOMING);
                if (val) {
                    fireListening = true;
                }
            }

            if (fireListening) {
                this.listener.onStartListening(this);
            }

            if (presenceEnabled) {
                for (RosterEntry entry : roster.values()) {
                    PresenceEvent e = new PresenceEvent(entry.name, true);
                    this.listener.onPresenceChanged(this, e);
                }
            }
        }
    }

    @Override
    public void setDisconnectSoundEnabled(boolean disconnectSoundEnabled) {
        this.disconnectSoundEnabled = disconnectSoundEnabled;
    }

    @Override
    public void setIncomingIntent(PendingIntent pendingIntent) {
        this.incomingIntent = pendingIntent;
        // TwilioImpl is notified so the stored device state picks up the new intent.
        TwilioImpl.getInstance().deviceChanged(this);
    }

    @Override
    public void setIncomingSoundEnabled(boolean incomingSoundEnabled) {
        this.incomingSoundEnabled = incomingSoundEnabled;
    }

    @Override
    public void setOutgoingSoundEnabled(boolean outgoingSoundEnabled) {
        this.outgoingSoundEnabled = outgoingSoundEnabled;
    }

    @Override
    public void updateCapabilityToken(String capabilityToken) {
        // Unlike setCapabilityToken, also tells TwilioImpl that the device state changed.
        setCapabilityToken(capabilityToken);
        TwilioImpl.getInstance().deviceChanged(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the UUID is written; CREATOR resolves it back to the live device.
        dest.writeSerializable(uuid);
    }

    /**
     * Account SID, application parameters, application SID and client name are stored only when
     * present; expiration, incoming and outgoing are always stored.
     */
    protected void setCapabilities(CapabilityTokenParser ctp){

        if (ctp.getAccountSID() != null) {
            capabilities.put(Capability.ACCOUNT_SID, ctp.getAccountSID());
        }

        if (ctp.getApplicationParameters() != null) {
            capabilities.put(Capability.APPLICATION_PARAMETERS,
                    ctp.getApplicationParameters());
        }

        capabilities.put(Capability.EXPIRATION, ctp
                .getExpirationTimestamp());
        capabilities.put(Capability.INCOMING, ctp.hasIncomingCapability());
        capabilities.put(Capability.OUTGOING, ctp.hasOutgoingCapability());

        if (ctp.getApplicationSID() != null) {
            capabilities.put(Capability.APPLICATION_SID,
                    ctp.getApplicationSID());
        }

        if (ctp.getClientName() != null) {
            capabilities.put(Capability.CLIENT_NAME, ctp.getClientName());
        }

    }

    /**
     * Replaces the current token: drops the old stream, account and registration entry, tells the
     * listener it stopped listening if the old token allowed incoming, parses the new token,
     * registers an account when incoming is granted, and finally either releases the device or
     * sets up a new stream.
     */
    protected void setCapabilityToken(String token){
        // Close any previous event stream and account.
        if(eventStream != null){
            // Read before the clear so the roster can still be announced offline.
            boolean presenceEnabled =
                    curFeatures.contains(EventStream.Feature.PRESENCE_EVENTS);
            curFeatures.clear();
            eventStream.setListener(null);
            eventStream.destroy();
            eventStream = null;
            handleRosterOffline(presenceEnabled);
        }
        if(account != null){
            callControlManager.removeUserAccount(account);
            account = null;
        }

        //Clear the registeredAccount Map for the previous client name
        if(capabilities.containsKey(Capability.CLIENT_NAME)){
            // Must run before capabilities are cleared, because it needs the previous token's
            // client name to find the registration entry.
            String jsonSum = (String)capabilities.get(Capability.CLIENT_NAME);
            String accountConfigId = callControlManager.getAccountConfigId(jsonSum);
            if(callControlManager.isAccountRegistered(accountConfigId)){
                callControlManager.removeAccountFromRegisteredMap(accountConfigId);
            }
        }

        // The stop notice is sent only when the old token granted incoming calls.
        if (listener != null && !capabilities.isEmpty()) {
            if(capabilities.get(Capability.INCOMING) != null && (boolean)capabilities.get(Capability.INCOMING)) {
                listener.onStopListening(this);
            }
        }

        try{
            //The first thing we want to do when we get a capability token is
            //parse that token and get those capabilities into the capabilities
            //instance variable.
            capabilityToken = token;
            // Cleared before parsing so no entry from the previous token can survive into the new
            // map.
            capabilities.clear();
            CapabilityTokenParser ctp = new CapabilityTokenParser(token);
            setCapabilities(ctp);

            String clientName;
            String accountSID;
            // An account is added only when incoming is granted and both client name and account
            // SID are present.
            if(capabilities.get(Capability.INCOMING) != null && (boolean)capabilities.get(Capability.INCOMING)){
                //Registering for incoming calls needs both the client name
                //and the account SID from the token.
                clientName = (String)capabilities.get(Capability.CLIENT_NAME);
                accountSID = (String)capabilities.get(Capability.ACCOUNT_SID);
                if(clientName != null && accountSID != null){
                    try {
                        account = callControlManager.addUserAccount(clientName, accountSID, capabilityToken);
                        account.setDevice(this);
                    } catch (SessionException se){
                        logger.e("Unable to register for incoming calls", se);
                        if (listener != null) {
                            listener.onStopListening(this, TwilioError.GENERIC_ERROR.getCode(), "Failed to register");
                        }
                    }
                } else {
                  //missing client name or accountSID, so register for incoming will fail
                  //notify the dev, if they have provided a listener
                   String msg = null;
                    // Client name is checked first, so when both are missing the message names the
                    // client name.
                    if (clientName == null) {
                        msg = "Missing client name";
                    } else if (accountSID == null) {
                        msg = "Missing account SID";
                    }
                   if (listener != null) {
                        listener.onStopListening(this, TwilioError.INVALID_JWT_TOKEN.getCode(), msg);
                   }
                }
            }

        } catch (CapabilityTokenParseException e) {
            //If we receive any exception parsing the token
            //clear our capabilities and release all previous setup.
            capabilityToken = null;
            capabilities.clear();
        } catch (Exception e) {
            //If we receive any exception parsing the token
            //clear our capabilities and release all previous setup.
            capabilityToken = null;
            capabilities.clear();
        }

        // Any parse failure leaves the map empty and leads to release. A token granting only
        // outgoing calls is non-empty, so setupEventStream runs but creates no stream.
        if (capabilities.isEmpty()) {
            release();
        } else {
            setupEventStream();
        }
    }

    /**
     * Returns null without placing a call when another connection is connecting or connected, when
     * there is no token, or when creation fails. Otherwise it records the new connection, starts
     * it either after the outgoing sound finishes or at once, and rejects every ringing incoming
     * call.
     */
    @Override
    public Connection connect(Map<String, String> paramMap,
            ConnectionListener connectionListener) {
        //Only allow one active call.
        if (getCurrentActiveConnection() != null) {
            logger.e("Only one connection can be active at a time");
            return null;
        }
        
        if (paramMap == null) {
            // A null parameter map is treated as an empty one.
            paramMap = Collections.emptyMap();
        }

        InternalConnection connection = null;
        if (this.capabilityToken != null) {
            try {
                final InternalConnection outgoingConnection =
                        callControlManager.createOutgoingConnection(
                                paramMap, this, this.capabilityToken, connectionListener);
                if (outgoingConnection != null) {

                    synchronized (allConnections) {
                        allConnections.add(outgoingConnection);
                    }

                    if (isOutgoingSoundEnabled()) {
                        mediaManager.queueSound(MediaManager.StockSound.OUTGOING, 0,
                                new MediaManager.SoundPlaybackListener() {
                            @Override
                            public void onCompletion() {
                                // The connection starts only when the outgoing sound completes.
                                outgoingConnection.connect();
                            }
                        });
                    }
                    else {
                        outgoingConnection.connect();
                    }
                    // Runs after the outgoing connection is added; with null every pending
                    // incoming call is rejected.
                    rejectAllPendingExcept(null);
                    connection = outgoingConnection;
                }
            } catch (Exception e) {
                logger.e("Connecting new call failed", e);
            }
        } else {
            // Without a token the listener is told at once, and it is called here without a null
            // check.
            connectionListener.onDisconnected(null, TwilioError.INVALID_JWT_TOKEN.getCode(), TwilioError.INVALID_JWT_TOKEN.getMessage());
        }
        return connection;
    }

    @Override
    public Map<Capability, Object> getCapabilities() {
        if (capabilities != null) {
            // A read-only view, so callers see later changes to the map but cannot modify it.
            return Collections.unmodifiableMap(capabilities);
        }
        return Collections.emptyMap();
    }

    @Override
    public String getCapabilityToken() {
        return capabilityToken;
    }

    @Override
    public void disconnectAll() {
        List<Connection> notifyList;
        synchronized (allConnections) {
            notifyList = new ArrayList<Connection>(allConnections);
        }

        // Ringing calls are ignored rather than rejected; every other connection is disconnected.
        for (Connection c : notifyList) {
            if (c.getState() == Connection.State.PENDING) {
                c.ignore();
            } else {
                c.disconnect();
            }
        }
    }

    /**
     * OFFLINE when no ConnectivityManager is available, capabilities are empty, the active network
     * is missing or not connected, neither capability is granted, or the client name's account is
     * not registered. BUSY when any connection is connecting or connected; READY otherwise. For
     * example, a connected network, incoming granted, no calls and a registered account give
     * READY.
     */
    @Override
    public State getState() {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm == null) {
            logger.e("Unable to get ConnectivityManager.  Cannot determine Device state.");
            return State.OFFLINE;
        }

        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        final boolean hasIncomingCapability;
        final boolean hasOutgoingCapability;
        if(!getCapabilities().isEmpty()) {
             // These casts rely on INCOMING and OUTGOING always being present in a non-empty map.
             hasIncomingCapability = (boolean) getCapabilities().get(Capability.INCOMING);
             hasOutgoingCapability = (boolean) getCapabilities().get(Capability.OUTGOING);
           
        } else {
            return State.OFFLINE;
        }
        if (networkInfo != null
                && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
        	if(hasIncomingCapability || hasOutgoingCapability) {
                synchronized (allConnections) {
                    for (Connection c : allConnections) {
                    	Connection.State state = c.getState();
                        if (state == Connection.State.CONNECTING || state == Connection.State.CONNECTED) {
                            return State.BUSY;
                        }
                    }
                }
                // The client name can be null when the token has none; it is passed on as is.
                String clientName = (String)this.capabilities.get(Capability.CLIENT_NAME);
                String sum = callControlManager.getAccountConfigId(clientName);
                if (callControlManager.isAccountRegistered(sum)) {
                    return State.READY;
                }
            }
        }
        return State.OFFLINE;
    }

    @Override
    public void listen() {
        // Does nothing unless incoming is granted. registerAccount returning false means the
        // account was already registered: this is only logged and the listener gets no start
        // callback.
        if(capabilities.get(Capability.INCOMING) != null && (boolean)capabilities.get(Capability.INCOMING)){
            // get client Name from the capability Token
            String clientName = (String)capabilities.get(Capability.CLIENT_NAME);
            // get account SID from the capability Token
            String accountSID = (String)capabilities.get(Capability.ACCOUNT_SID);
            AccountConfig accountConfig = null;
            try {
                accountConfig = callControlManager.createUserAccountConfig(
                        clientName, accountSID, capabilityToken);
                if(!callControlManager.registerAccount(accountConfig)){
                    logger.i(clientName+" already registered.");
                }
                else if(listener!=null)
                {
                    listener.onStartListening(this);
                }
            }catch (SessionException se){
                logger.e("Unable to register for incoming calls", se);
                if (listener != null) {
                    listener.onStopListening(this,
                            TwilioError.GENERIC_ERROR.getCode(), "Failed to register");
                }
            }
        }
    }

    @Override
    public void unlisten(){
        // The account's own device supplies the client name, account SID and token for
        // unregistering; afterwards the account reference is dropped. The listener is told it
        // stopped listening even when nothing was registered.
        if(capabilities != null && !capabilities.isEmpty()){
            if((Boolean) capabilities.get(Capability.INCOMING)){
                if(account != null){
                    DeviceImpl deviceImpl = (DeviceImpl) account.getDevice();
                    // Get client name from the capability Token
                    String accountUserName = (String)account.getDevice().getCapabilities().get(Capability
                            .CLIENT_NAME);
                    // Get account SID from the capability Token
                    String accountSID = (String) deviceImpl.capabilities.get(Capability.ACCOUNT_SID);
                    try {
                        AccountConfig accountConfig =
                                callControlManager.createUserAccountConfig(
                                        accountUserName, accountSID, deviceImpl.capabilityToken);
                        callControlManager.unRegisterAccount(accountConfig);
                    } catch (SessionException e){
                        e.printStackTrace();
                    }
                    account = null;
                }
            }
        }
        if(listener != null){
            listener.onStopListening(this);
        }
    }

    /**
     * Adds features to curFeatures: PUBLISH_PRESENCE when incoming is granted and PRESENCE_EVENTS
     * when the listener wants presence. Incoming granted plus a presence listener gives both. The
     * stream is created and connected only when incoming is granted.
     */
    private void setupEventStream() {

        boolean inboundEnabled = capabilities.containsKey(Capability.INCOMING) &&
                (Boolean)capabilities.get(Capability.INCOMING);

        boolean listenPresence = (listener != null) && listener.receivePresenceEvents(this);

        if (inboundEnabled) {
            /*
             * Enable publishing presence if inbound is enabled
             */
            curFeatures.add(EventStream.Feature.PUBLISH_PRESENCE);
        }

        if (listenPresence) {
            curFeatures.add(EventStream.Feature.PRESENCE_EVENTS);
        }

        if (inboundEnabled) {
            eventStream = eventStreamFactory.createEventStream(
                    capabilityToken, capabilities, curFeatures, this
            );
            eventStream.connect();
        }
    }

    UUID getUUID() {
        return uuid;
    }

    EventStream getEventStream() {
        return eventStream;
    }

    EnumSet<EventStream.Feature> getFeatures() {
        // Returns the live set, not a copy.
        return curFeatures;
    }

    PendingIntent getIncomingIntent() {
        return incomingIntent;
    }

    MediaManager getMediaManager() {
        return mediaManager;
    }

    /**
     * Uses the internal state rather than the public one and returns the first connection that is
     * connecting or connected, or null.
     */
    InternalConnection getCurrentActiveConnection() {
        synchronized (allConnections) {
            for (Connection c : allConnections) {
                InternalConnectionImpl internalConnection = (InternalConnectionImpl)c;
                if (internalConnection.getInternalState() == InternalConnection.InternalState.CONNECTING ||
                        internalConnection.getInternalState() == InternalConnection.InternalState.CONNECTED) {
                    return internalConnection;
                }
            }
        }
        return null;
    }

    Account getAccount(){
       return account;
    }

    /**
     * @see Object#equals(Object obj)
     */
    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(Object o) {
        // Identity rests on the UUID alone, matching what is parcelled.
        if (!(o instanceof DeviceImpl)) return false;

        DeviceImpl device = (DeviceImpl) o;
        if (!uuid.equals(device.uuid)) return false;

        return true;
    }
}
