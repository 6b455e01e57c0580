package com.twilio.client.impl;

import com.twilio.client.impl.session.SessionException;
import com.twilio.client.impl.useragent.Call;

/**
 * Command class for muting a connection, associated with a call
 */
public class MuteCallCommand implements Runnable {
    InternalConnection connection = null;
    boolean mute = false;

    /*
     * Constructor for a MuteCallCommand
     * 
     * @param connection
     *            The client side call manager object
     * @param mute
     *            mute state
     */
    public MuteCallCommand(InternalConnection connection, boolean mute) throws IllegalArgumentException {
        if (connection == null) {
            throw new IllegalArgumentException("Connection must be non-null when muting");
        }
        // The handle must exist when the command is built. run reads it again when it executes.
        if (connection.getCallHandle() == null) {
            throw new IllegalArgumentException("CallHandle must be non-null when muting");
        }
        this.connection = connection;
        this.mute = mute;
    }

    @Override
    public void run() {
        // Use the adjustTxLevel functionality of the conference/mixer port
        // to mute or unmute
        try {
            // A transmit level of 0.0 silences outgoing audio and 1.0 restores full level.
            Call theCall = (Call) connection.getCallHandle();
            (theCall.getConfPort()).adjustTxLevel(mute ? 0.0f : 1.0f);
        } catch (SessionException e) {
            // Failures to adjust the transmit level are ignored
        }
    }
}
