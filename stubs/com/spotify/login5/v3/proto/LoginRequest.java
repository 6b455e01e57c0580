// Stand-in for the maker's sign-in protocol (com.spotify.login5.v3.proto.LoginRequest): a sign-in request: the
// client, the stored credential, and on a retry the login context and the challenge solutions.
package com.spotify.login5.v3.proto;

import com.google.protobuf.ByteString;
import com.spotify.login5.v3.credentials.proto.StoredCredential;
import standin.StandInMessage;

public final class LoginRequest extends StandInMessage {
  private ClientInfo clientInfo;
  private StoredCredential storedCredential;
  private ByteString loginContext = ByteString.EMPTY;
  private ChallengeSolutions challengeSolutions;

  public static Builder j() { return new Builder(new LoginRequest()); }

  /** A builder that starts from this request. */
  public Builder toBuilder() {
    Builder builder = new Builder(this);
    builder.build();
    return builder;
  }

  /** Sets the stored credential. */
  public static void f(LoginRequest m, StoredCredential credential) { m.storedCredential = credential; }

  /** Sets the client. */
  public static void g(LoginRequest m, ClientInfo clientInfo) { m.clientInfo = clientInfo; }

  /** Sets the login context that a response with challenges gave. */
  public static void h(LoginRequest m, ByteString loginContext) { m.loginContext = loginContext; }

  /** Sets the challenge solutions. */
  public static void i(LoginRequest m, ChallengeSolutions solutions) { m.challengeSolutions = solutions; }

  public ClientInfo getClientInfo() { return clientInfo; }

  public StoredCredential getStoredCredential() { return storedCredential; }

  public ByteString getLoginContext() { return loginContext; }

  public ChallengeSolutions getChallengeSolutions() { return challengeSolutions; }
}
