// Stand-in for the Twilio Client SDK's com.twilio.client.impl.SendDigitsCommand (not in the tree): sends DTMF
// digits on the connection's call.
package com.twilio.client.impl;

import com.twilio.client.impl.logging.Logger;
import com.twilio.client.impl.session.SessionException;
import com.twilio.client.impl.useragent.Call;

public class SendDigitsCommand implements Runnable {
  private static final Logger logger = Logger.getLogger(SendDigitsCommand.class);

  private final InternalConnection connection;
  private final String digits;

  public SendDigitsCommand(InternalConnection connection, String digits) {
    this.connection = connection;
    this.digits = digits;
  }

  @Override
  public void run() {
    Call call = (Call) connection.getCallHandle();
    if (call != null) {
      try {
        call.dialDtmf(digits);
      } catch (SessionException e) {
        logger.e("Failed to send digits", e);
      }
    }
  }
}
