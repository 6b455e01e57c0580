/*
 * Extends the public Connection type with the operations behind a call: setup for incoming or
 * outgoing calls, media playback and recording, handlers for call-state changes, and access to an
 * untyped call handle and the owning device. Implementations own the internal lifecycle state
 * reported through InternalState.
 */
package com.twilio.client.impl;

import com.twilio.client.Connection;
import com.twilio.client.ConnectionListener;
import com.twilio.client.impl.session.SessionException;
import com.twilio.client.impl.useragent.Player;
import com.twilio.client.impl.useragent.Recorder;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

public interface InternalConnection extends Connection {

    /**
     * Incoming setup takes the connection's identifier as a string plus a caller name, while
     * outgoing setup takes a call SID and a listener.
     */
    void initIncomingConnection(final Map<String, String> parameters, final DeviceImpl device,
                                final String uuidString, final String callerName);

    void initOutgoingConnection(final Map<String, String> parameters, final DeviceImpl device, final String callSid,
                                  final ConnectionListener connectionListener);


    Player play(final String url, boolean loop) throws SessionException;

    Recorder record(final String mimeType, final int duration, final boolean stereo,
                    final boolean shouldTrimAudio) throws SessionException;

    /**
     * Unlike the four-argument overload, this one takes no MIME type or duration and also declares
     * IOException.
     */
    Recorder record(boolean stereo, boolean shouldTrimAudio) throws SessionException, IOException;

    void setOutgoingCallSid(final String outgoingCallSid);

    void connect();

    UUID getUUID();

    String getToken();

    void handleStateConnecting();

    void handleStateIncoming();

    void handleStateEarly();

    void handleStateCalling();

    void handleStateConfirmed();

    /**
     * Only the disconnected handler takes arguments: an error code and message.
     */
    void handleStateDisconnected(final int errorCode, final String errorMessage);

    void publishDisconnectedConnectionEvent(final InternalState internalState);

    /**
     * The handle is held as a plain Object, so callers must know its real type.
     */
    void setCallHandle(Object result);

    Object getCallHandle();

    DeviceImpl getDevice();

    String getIncomingCallSid();

    void setIncomingCallSoundId(int completionCallbackSoundId);

    InternalState getInternalState();

    /**
     * Six lifecycle states of a connection, declared from UNINITIALIZED to DISCONNECTED.
     */
    enum InternalState {
        UNINITIALIZED, PENDING, CONNECTING, CONNECTED, DISCONNECTING, DISCONNECTED
    }
}
