// Stand-in for the Twilio Client SDK's com.twilio.client.impl.useragent.Call (not in the tree; a call of the SDK's
// native SIP user agent). That native agent can't load on the JVM, so no call is ever placed: the constructors
// fail with a SessionException, which the callers report as a disconnect.
package com.twilio.client.impl.useragent;

import com.twilio.client.impl.session.Account;
import com.twilio.client.impl.session.InviteState;
import com.twilio.client.impl.session.SessionException;

public class Call {
  public enum MediaStatus { NONE, ACTIVE, LOCAL_HOLD, REMOTE_HOLD, ERROR }

  public static class Info {
    private final InviteState state;
    private final MediaStatus mediaStatus;
    private final ConfPort confSlot;

    public Info(InviteState state, MediaStatus mediaStatus, ConfPort confSlot) {
      this.state = state;
      this.mediaStatus = mediaStatus;
      this.confSlot = confSlot;
    }

    public InviteState getState() { return state; }
    public MediaStatus getMediaStatus() { return mediaStatus; }
    public ConfPort getConfSlot() { return confSlot; }
  }

  private Object userData;
  private int callId = -1;
  private String mediaServerAddress;

  public Call(Account account, String sipAddress, Object userData, MessageData data) throws SessionException {
    this(account, sipAddress, userData);
  }

  public Call(Account account, String sipAddress, Object userData) throws SessionException {
    throw unavailable();
  }

  private static SessionException unavailable() {
    return new SessionException(503, "The native SIP user agent is not available");
  }

  public Object getUserData() { return userData; }
  public void setUserData(Object userData) { this.userData = userData; }
  /** Hands the user data to the native call; there is none. */
  public void setUserData() {}

  public int getCallId() { return callId; }
  public void setCallId(int callId) { this.callId = callId; }

  public String getMediaServerAddress() { return mediaServerAddress; }
  public void setMediaServerAddress(String address) { this.mediaServerAddress = address; }

  public Info getCallInfo() throws SessionException { throw unavailable(); }
  public ConfPort getConfPort() throws SessionException { throw unavailable(); }
  public void answer() throws SessionException { throw unavailable(); }
  public void hangup() throws SessionException { throw unavailable(); }
  public void reject() throws SessionException { throw unavailable(); }
  public void dialDtmf(String digits) throws SessionException { throw unavailable(); }
  public void sendReinvite(Account account, String sipUri) throws SessionException { throw unavailable(); }
}
