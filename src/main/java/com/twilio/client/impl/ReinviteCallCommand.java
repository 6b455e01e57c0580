/*
 * Sends a re-INVITE for an existing call to the given SIP URI, using the given account, when run
 * as a Runnable.
 */
package com.twilio.client.impl;

import com.twilio.client.impl.logging.Logger;
import com.twilio.client.impl.session.Account;
import com.twilio.client.impl.session.SessionException;
import com.twilio.client.impl.useragent.Call;

public class ReinviteCallCommand implements Runnable {

    private static final Logger logger = Logger.getLogger(ReinviteCallCommand.class);

    private final String sipUri;
    private final Account account;
    private final Call call;

    public ReinviteCallCommand(Call call, Account account, String sipUri) {
        this.call = call;
        this.account = account;
        this.sipUri = sipUri;
    }

    @Override
    public void run() {
        try {
            // A SessionException is logged and swallowed, so the command never fails outward. The
            // call keeps its earlier signalling path and may miss a remote hangup.
            call.sendReinvite(account, sipUri);
        } catch (SessionException e) {
            logger.e("Failed to update call on IP address change; call will not be notified if the other party hangs up");
        }
    }
}
