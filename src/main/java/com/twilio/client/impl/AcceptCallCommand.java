/*
 * A Runnable that answers the connection's native call when run, for posting to a command thread.
 * Exceptions are logged, not rethrown.
 */
package com.twilio.client.impl;

import com.twilio.client.impl.logging.Logger;
import com.twilio.client.impl.useragent.Call;

public class AcceptCallCommand implements Runnable {
  private static final Logger logger = Logger.getLogger(AcceptCallCommand.class);

  final InternalConnection connection;

  public AcceptCallCommand(InternalConnection connection) {
    if (connection == null) {
      throw new IllegalArgumentException("Connection must be non-null when answering call");
    }

    this.connection = connection;
  }

  @Override
  public void run() {
    try {
      // The handle is cast to Call; a null handle leaves nothing to answer, so the command does
      // nothing.
      final Call call = (Call) connection.getCallHandle();
      if (call != null) {
        // This runs before answer(), so the connection is attached as user data before the call is
        // answered.
        call.setUserData(connection);
        call.answer();
      }
    } catch (Exception e) {
      logger.e("Failed to answer call", e);
    }
  }
}
