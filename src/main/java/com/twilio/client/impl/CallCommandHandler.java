/*
 * Contract for running posted call commands and shutting the runner down.
 */
package com.twilio.client.impl;

interface CallCommandHandler {
  public void destroy();

  public void postCommand(Runnable command);
}
