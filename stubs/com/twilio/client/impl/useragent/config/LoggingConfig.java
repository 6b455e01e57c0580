// Stand-in for the Twilio Client SDK's com.twilio.client.impl.useragent.config.LoggingConfig (not in the tree): the
// native stack's console log level.
package com.twilio.client.impl.useragent.config;

public class LoggingConfig {
  public int consoleLevel;
}
