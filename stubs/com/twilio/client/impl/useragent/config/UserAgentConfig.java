// Stand-in for the Twilio Client SDK's com.twilio.client.impl.useragent.config.UserAgentConfig (not in the tree):
// the user agent's callbacks, its session timer and name servers.
package com.twilio.client.impl.useragent.config;

import com.twilio.client.impl.session.Account;
import com.twilio.client.impl.session.Event;
import com.twilio.client.impl.session.Transport;
import com.twilio.client.impl.session.events.RxMessageEvent;
import com.twilio.client.impl.useragent.Call;

public class UserAgentConfig {
  public interface Callbacks {
    void onCallMediaState(Call call);

    void onCallSDPCreated(Call call, String info);

    void onCallState(Call call, Event event);

    void onIncomingCall(Account account, Call call, RxMessageEvent.RxData data);

    void onRegistrationState(Account account, Account.RegistrationInfo info);

    void onTransactionState(Call call, String callSid);

    void onTransportState(Transport transport, Transport.State state, Transport.StateInfo info);
  }

  public final Callbacks callbacks;
  public final int sessionTimerSeconds;
  public final String[] nameservers;

  public UserAgentConfig(Callbacks callbacks, int sessionTimerSeconds, String[] nameservers) {
    this.callbacks = callbacks;
    this.sessionTimerSeconds = sessionTimerSeconds;
    this.nameservers = nameservers;
  }
}
