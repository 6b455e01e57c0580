/*
 * A Runnable that hangs up the connection's native call when run, for posting to a command thread.
 * Exceptions are logged, not rethrown.
 */
package com.twilio.client.impl;

import com.twilio.client.impl.logging.Logger;
import com.twilio.client.impl.useragent.Call;

public class HangupCallCommand implements Runnable {
  private static final Logger logger = Logger.getLogger(HangupCallCommand.class);

  InternalConnection connection = null;

  public HangupCallCommand(InternalConnection connection) {
    // Rejecting null here makes a bad connection fail when the command is built, not later inside
    // run.
    if (connection == null) {
      throw new IllegalArgumentException("Connection must be non-null when hanging up");
    }

    this.connection = connection;
  }

  @Override
  public void run() {
    try {
      final Call call = (Call) connection.getCallHandle();
      // A null handle means no call to hang up, so the command does nothing.
      if (call != null) {
        call.hangup();
      }
    } catch (Exception e) {
      logger.e("Failed to hang up call", e);
    }
  }
}
