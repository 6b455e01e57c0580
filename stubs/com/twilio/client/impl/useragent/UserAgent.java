// Stand-in for the Twilio Client SDK's com.twilio.client.impl.useragent.UserAgent (not in the tree; the SDK's native
// SIP user agent). Its native library can't load on the JVM: init fails with a SessionException, which
// CallControlManager reports as a failed initialisation, and no account, transport, player or recorder is made.
package com.twilio.client.impl.useragent;

import com.twilio.client.impl.session.Account;
import com.twilio.client.impl.session.SessionException;
import com.twilio.client.impl.session.Transport;
import com.twilio.client.impl.useragent.config.AccountConfig;
import com.twilio.client.impl.useragent.config.LoggingConfig;
import com.twilio.client.impl.useragent.config.MediaConfig;
import com.twilio.client.impl.useragent.config.TransportConfig;
import com.twilio.client.impl.useragent.config.UserAgentConfig;

public class UserAgent {
  private static final UserAgent INSTANCE = new UserAgent();

  private UserAgent() {}

  public static UserAgent get() {
    return INSTANCE;
  }

  private static SessionException unavailable() {
    return new SessionException(503, "The native SIP user agent is not available");
  }

  public void init(UserAgentConfig config, LoggingConfig logging, MediaConfig media) throws SessionException {
    throw unavailable();
  }

  public void start() throws SessionException { throw unavailable(); }

  public void destroy() throws SessionException {}

  public boolean canResolveSrvRecords() { return false; }

  public void reconfigureLogging(LoggingConfig config) throws SessionException {}

  public void updateNameservers() throws SessionException { throw unavailable(); }

  public Transport createTransport(Transport.Type type, TransportConfig config) throws SessionException {
    throw unavailable();
  }

  public Account addAccount(AccountConfig config, boolean isDefault) throws SessionException { throw unavailable(); }

  public void deleteAccount(Account account) throws SessionException {}

  public void registerAccount(AccountConfig config) throws SessionException { throw unavailable(); }

  public void unregisterAccount(int accountId) throws SessionException {}

  public Player createPlayer(String uri, boolean loop) throws SessionException { throw unavailable(); }

  public Recorder createRecorder(String uri, int memLength) throws SessionException { throw unavailable(); }
}
