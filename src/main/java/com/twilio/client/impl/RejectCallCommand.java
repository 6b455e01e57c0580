/*
 * Rejects an incoming call when run. The constructor records the connection, its incoming call SID
 * and its call handle, and refuses a null connection or a missing SID.
 */
package com.twilio.client.impl;

import com.twilio.client.impl.logging.Logger;
import com.twilio.client.impl.useragent.Call;

public class RejectCallCommand implements Runnable {

    private static final Logger logger = Logger.getLogger(RejectCallCommand.class);

    private final String callSid;
    private final InternalConnection connection;
    private final Call theCall;

    /**
     * Constructor for an RejectCallCommand
     *
     * @param connection    The client side call manager object
     */
    public RejectCallCommand(InternalConnection connection) throws IllegalArgumentException {
        if (connection == null) {
            throw new IllegalArgumentException("Cannot reject call with null connection");
        }
        this.connection = connection;
        callSid = connection.getIncomingCallSid();
        // The call handle is read before the SID check and may be null; in that case run does
        // nothing and reports no error.
        theCall = (Call)connection.getCallHandle();
        if (callSid == null) {
            throw new IllegalArgumentException("Cannot reject call with no incoming call SID");
        }
    }

    public void run() {
        try {
            if (theCall != null) {
                // The connection is attached to the call as user data before reject, so any later
                // callback for this call can reach it.
                theCall.setUserData(connection);
                theCall.reject();
            }
        } catch (Exception e) {
            logger.e("Failed to answer call", e);
        }
    }
}
