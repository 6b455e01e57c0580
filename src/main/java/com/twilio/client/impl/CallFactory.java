/*
 * Creates a native Call for an account from call parameters, user data and a presence handle. The
 * second form also takes a data-channel stream count. Either form may throw SessionException.
 */
package com.twilio.client.impl;

import com.twilio.client.impl.session.Account;
import com.twilio.client.impl.session.SessionException;
import com.twilio.client.impl.useragent.Call;

import java.util.Map;

public interface CallFactory {
  public Call newCall(Account account, Map<String, String> params, Object userData,
      String presenceHandle) throws SessionException;

  public Call newCall(Account account, Map<String, String> params, Object userData,
      String presenceHandle, int dataChannelStreams) throws SessionException;
}
