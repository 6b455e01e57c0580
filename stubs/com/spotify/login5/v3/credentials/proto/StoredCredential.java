// Stand-in for the maker's sign-in protocol (com.spotify.login5.v3.credentials.proto.StoredCredential): a stored
// sign-in credential (user name and token bytes) sent with a login request.
package com.spotify.login5.v3.credentials.proto;

import com.google.protobuf.ByteString;
import standin.StandInMessage;

public final class StoredCredential extends StandInMessage {
  private String username = "";
  private ByteString data = ByteString.EMPTY;

  public static Builder h() { return new Builder(new StoredCredential()); }

  /** Sets the user name. */
  public static void f(StoredCredential m, String username) { m.username = username; }

  /** Sets the stored token bytes. */
  public static void g(StoredCredential m, ByteString data) { m.data = data; }

  public String getUsername() { return username; }

  public ByteString getData() { return data; }
}
